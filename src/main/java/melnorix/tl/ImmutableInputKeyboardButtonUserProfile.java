package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputKeyboardButtonUserProfile}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInputKeyboardButtonUserProfile.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableInputKeyboardButtonUserProfile
        implements InputKeyboardButtonUserProfile {
  // Taken from the builder when set, otherwise from the interface's default identifier();
  // withIdentifier can replace it afterwards.
  private final int identifier;
  private final String text;
  private final InputUser userId;

  // Used only by of(). Both values are required, so a null fails here with a NullPointerException
  // naming the field.
  private ImmutableInputKeyboardButtonUserProfile(final String text, final InputUser userId) {
    this.text =
        Objects.requireNonNull(text, "text");
    this.userId =
        Objects.requireNonNull(userId, "userId");
    // There is no argument for the identifier, so this path always takes the interface default.
    this.identifier =
        InputKeyboardButtonUserProfile.super.identifier();
  }

  // build() has already checked initBits, so text and userId are non-null here and need no second
  // check.
  private ImmutableInputKeyboardButtonUserProfile(final ImmutableInputKeyboardButtonUserProfile.Builder builder) {
    this.text =
        builder.text;
    this.userId =
        builder.userId;
    // The optional bit tells an explicit identifier apart from an unset one. That way an explicit
    // 0 is kept rather than treated as missing.
    this.identifier =
            builder.identifierIsSet()
                    ? builder.identifier
                    : InputKeyboardButtonUserProfile.super.identifier();
  }

  // Copy path for the with* methods. Callers pass values that are already non-null or already
  // checked, so nothing is checked here.
  private ImmutableInputKeyboardButtonUserProfile(
          final int identifier,
          final String text,
          final InputUser userId) {
    this.identifier = identifier;
    this.text = text;
    this.userId = userId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return this.identifier;
  }

  /**
   * The text to display on the button
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return this.text;
  }

  /**
   * Target user
   * @return The value of the {@code userId} attribute
   */
  @Override
  public InputUser userId() {
    return this.userId;
  }

  /**
   * Copy the current immutable object with {@code identifier} attribute changed.
   * A value equal to the previous value to overwrite the attribute can be used.
   * @param value New value for identifier
   * @return A modified copy or the same instance
   */
  public final ImmutableInputKeyboardButtonUserProfile withIdentifier(final int value) {
    // An int cannot be null, so an equal value simply returns this instance unchanged.
    if (this.identifier == value) return this;
    return new ImmutableInputKeyboardButtonUserProfile(
            value,
            this.text,
            this.userId);
  }

  /**
   * Copy the current immutable object with {@code text} attribute changed.
   * An equals check is used to prevent copying of an equal value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy or the same instance
   */
  public final ImmutableInputKeyboardButtonUserProfile withText(final String value) {
    // A null value fails equals and falls through, so requireNonNull on the next line throws with
    // the field name.
    if (this.text.equals(value)) return this;
    final String newValue = Objects.requireNonNull(value, "text");
    return new ImmutableInputKeyboardButtonUserProfile(
            this.identifier,
            newValue,
            this.userId);
  }

  /**
   * Copy the current immutable object with {@code userId} attribute changed.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy or the same instance
   */
  public final ImmutableInputKeyboardButtonUserProfile withUserId(final InputUser value) {
    // Uses reference identity, not equals. An equal but distinct InputUser still produces a new
    // copy.
    if (this.userId == value) return this;
    final InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableInputKeyboardButtonUserProfile(
            this.identifier,
            this.text,
            newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputKeyboardButtonUserProfile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(final Object another) {
    // Only this exact class counts. Another implementation of InputKeyboardButtonUserProfile with
    // the same values is not equal.
    if (this == another) return true;
    return another instanceof ImmutableInputKeyboardButtonUserProfile
            && equalTo(0, (ImmutableInputKeyboardButtonUserProfile) another);
  }

  // The int parameter is never read. All fields are non-null by construction, so equals is called
  // without null checks.
  private boolean equalTo(final int synthetic, final ImmutableInputKeyboardButtonUserProfile another) {
    return (this.identifier == another.identifier)
            && this.text.equals(another.text)
            && this.userId.equals(another.userId);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, because (h << 5) + h is 33h. With identifier 0, the
    // first step gives 5381 * 33 = 177573, and int overflow simply wraps. Keep this in step with
    // equalTo: every field compared there must feed the hash.
    int h = 5381;
    h += (h << 5) + this.identifier;
    h += (h << 5) + this.text.hashCode();
    h += (h << 5) + this.userId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputKeyboardButtonUserProfile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputKeyboardButtonUserProfile{"
            + "identifier=" + identifier
            + ", text=" + text
            + ", userId=" + userId
            + "}";
  }

  /**
   * Creates an immutable copy of a {@link InputKeyboardButtonUserProfile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputKeyboardButtonUserProfile instance
   */
  public static ImmutableInputKeyboardButtonUserProfile copyOf(final InputKeyboardButtonUserProfile instance) {
    // An instance of this class is returned as is, with no copy. Any other implementation is
    // rebuilt through the builder, which throws if text or userId comes back null.
    if (instance instanceof ImmutableInputKeyboardButtonUserProfile) {
      return (ImmutableInputKeyboardButtonUserProfile) instance;
    }
    return ImmutableInputKeyboardButtonUserProfile.builder()
            .from(instance)
            .build();
  }

	// Shortcut for the two required values. The identifier keeps its default.
	public static ImmutableInputKeyboardButtonUserProfile of(final String text, final InputUser userId) {
		return new ImmutableInputKeyboardButtonUserProfile(text, userId);
	}

  /**
   * Creates a builder for {@link ImmutableInputKeyboardButtonUserProfile ImmutableInputKeyboardButtonUserProfile}.
   * @return A new ImmutableInputKeyboardButtonUserProfile builder
   */
  public static ImmutableInputKeyboardButtonUserProfile.Builder builder() {
    return new ImmutableInputKeyboardButtonUserProfile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputKeyboardButtonUserProfile ImmutableInputKeyboardButtonUserProfile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts with every required bit set, and each setter clears its own bit. build()
     * succeeds only once all of them are cleared.
     */
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    /**
     * Optional bits live in their own word, so this value shares 0x1 with INIT_BIT_TEXT without a
     * clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String text;
    private InputUser userId;

    private Builder() {
    }

    /** 
     * Fill a builder with attribute values from the provided {@code InputKeyboardButtonUserProfile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(final InputKeyboardButtonUserProfile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /** 
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(final TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /** 
     * Fill a builder with attribute values from the provided {@code KeyboardButton} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(final KeyboardButton instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All public from overloads meet here, so one object can match several of the instanceof
     * views. The local bits record which fields are already taken, so a later view does not copy
     * the same field again. Only the first matching view supplies identifier and text.
     */
    private void from(final Object object) {
      long bits = 0;
      if (object instanceof InputKeyboardButtonUserProfile) {
        final InputKeyboardButtonUserProfile instance = (InputKeyboardButtonUserProfile) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // userId exists only on InputKeyboardButtonUserProfile, so it is copied from the first
        // view only, without a bit.
        userId(instance.userId());
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
      }
      if (object instanceof TlObject) {
        final TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A plain KeyboardButton can supply text but not userId. build() still needs userId to be
      // set separately.
      if (object instanceof KeyboardButton) {
        final KeyboardButton instance = (KeyboardButton) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputKeyboardButtonUserProfile#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputKeyboardButtonUserProfile#identifier() identifier}.</em> <p>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit, so the default from the interface is not used at build
      // time.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputKeyboardButtonUserProfile#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      // Clears only this field's bit. Calling the setter again overwrites the value and keeps the
      // bit cleared.
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link InputKeyboardButtonUserProfile#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputKeyboardButtonUserProfile ImmutableInputKeyboardButtonUserProfile}.
     * @return An immutable instance of InputKeyboardButtonUserProfile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputKeyboardButtonUserProfile build() {
      // Any required bit still set means a required setter was never called. The message lists the
      // missing names.
      if (this.initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputKeyboardButtonUserProfile(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Attribute names are added in declaration order, for example "[text, userId]" when neither
     * was set.
     */
    private String formatRequiredAttributesMessage() {
      final List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build InputKeyboardButtonUserProfile, some of required attributes are not set " + attributes;
    }
  }
}
