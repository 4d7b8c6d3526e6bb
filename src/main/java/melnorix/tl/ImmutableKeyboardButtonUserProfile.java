package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a keyboard button tied to a user. text is never null. identifier falls back
 * to the interface default when not supplied; it is resolved once in the constructor and then
 * stored.
 */
public final class ImmutableKeyboardButtonUserProfile implements KeyboardButtonUserProfile {
  private final int identifier;
  private final String text;
  private final long userId;

  private ImmutableKeyboardButtonUserProfile(String text, long userId) {
    this.text = Objects.requireNonNull(text, "text");
    this.userId = userId;
    // Assigned last, so a default identifier that reads text or userId sees the values set above.
    this.identifier = KeyboardButtonUserProfile.super.identifier();
  }

  private ImmutableKeyboardButtonUserProfile(ImmutableKeyboardButtonUserProfile.Builder builder) {
    this.text = builder.text;
    this.userId = builder.userId;
    // An explicitly set identifier wins even when it is 0; otherwise the interface default is
    // used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : KeyboardButtonUserProfile.super.identifier();
  }

  /**
   * Used by the with-methods, which pass values that are already checked, so no null check or
   * default happens here.
   */
  private ImmutableKeyboardButtonUserProfile(int identifier, String text, long userId) {
    this.identifier = identifier;
    this.text = text;
    this.userId = userId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return Button text
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * Returns a copy of this {@code KeyboardButtonUserProfile} with a value for the {@link KeyboardButtonUserProfile#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonUserProfile withIdentifier(int value) {
    // Primitive comparison; an equal value returns this instead of allocating a copy.
    if (this.identifier == value) return this;
    return new ImmutableKeyboardButtonUserProfile(value, this.text, this.userId);
  }

  /**
   * Returns a copy of this {@code KeyboardButtonUserProfile} with a value for the {@link KeyboardButtonUserProfile#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonUserProfile withText(String value) {
    // Null is rejected before the comparison, so withText(null) always throws
    // NullPointerException.
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableKeyboardButtonUserProfile(this.identifier, newValue, this.userId);
  }

  /**
   * Returns a copy of this {@code KeyboardButtonUserProfile} with a value for the {@link KeyboardButtonUserProfile#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonUserProfile withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableKeyboardButtonUserProfile(this.identifier, this.text, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableKeyboardButtonUserProfile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyboardButtonUserProfile
        && equalTo(0, (ImmutableKeyboardButtonUserProfile) another);
  }

  private boolean equalTo(int synthetic, ImmutableKeyboardButtonUserProfile another) {
    // All three stored attributes are compared, so two buttons that differ only in identifier are
    // not equal.
    return identifier == another.identifier
        && text.equals(another.text)
        && userId == another.userId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value starting from 5381, and int overflow wraps silently. For
    // identifier 0 the first step gives 5381 * 33 + 0 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    // Long.hashCode folds the high and low 32 bits of userId together, so ids that differ only in
    // the upper half still change the hash.
    h += (h << 5) + Long.hashCode(userId);
    return h;
  }

  /**
   * Prints the immutable value {@code KeyboardButtonUserProfile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "KeyboardButtonUserProfile{"
        + "identifier=" + identifier
        + ", text=" + text
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code KeyboardButtonUserProfile} instance.
   * @param text The value for the {@code text} attribute
   * @param userId The value for the {@code userId} attribute
   * @return An immutable KeyboardButtonUserProfile instance
   */
  public static ImmutableKeyboardButtonUserProfile of(String text, long userId) {
    return new ImmutableKeyboardButtonUserProfile(text, userId);
  }

  /**
   * Creates an immutable copy of a {@link KeyboardButtonUserProfile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable KeyboardButtonUserProfile instance
   */
  public static ImmutableKeyboardButtonUserProfile copyOf(KeyboardButtonUserProfile instance) {
    // An instance that is already immutable is returned as is, since it cannot change.
    if (instance instanceof ImmutableKeyboardButtonUserProfile) {
      return (ImmutableKeyboardButtonUserProfile) instance;
    }
    // Going through the builder applies the usual null checks, so a source whose text is null
    // fails with NullPointerException.
    return ImmutableKeyboardButtonUserProfile.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableKeyboardButtonUserProfile ImmutableKeyboardButtonUserProfile}.
   * <pre>
   * ImmutableKeyboardButtonUserProfile.builder()
   *    .identifier(int) // optional {@link KeyboardButtonUserProfile#identifier() identifier}
   *    .text(String) // required {@link KeyboardButtonUserProfile#text() text}
   *    .userId(long) // required {@link KeyboardButtonUserProfile#userId() userId}
   *    .build();
   * </pre>
   * @return A new ImmutableKeyboardButtonUserProfile builder
   */
  public static ImmutableKeyboardButtonUserProfile.Builder builder() {
    return new ImmutableKeyboardButtonUserProfile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableKeyboardButtonUserProfile ImmutableKeyboardButtonUserProfile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts as 0x3 because text and userId are required. Each setter clears its bit, and
     * build() refuses while any bit remains. optBits records whether identifier was set
     * explicitly.
     */
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String text;
    private long userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code KeyboardButtonUserProfile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButtonUserProfile instance) {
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
    public final Builder from(KeyboardButton instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits tracks what this call has already copied, so identifier (0x1) and text (0x2) come
      // from the first matching view only. userId is always copied from a
      // KeyboardButtonUserProfile. The variable is local, so a later from() call overwrites again.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof KeyboardButtonUserProfile) {
        KeyboardButtonUserProfile instance = (KeyboardButtonUserProfile) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        userId(instance.userId());
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
      }
      if (object instanceof KeyboardButton) {
        KeyboardButton instance = (KeyboardButton) object;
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
     * Initializes the value for the {@link KeyboardButtonUserProfile#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link KeyboardButtonUserProfile#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonUserProfile#text() text} attribute.
     * @param text The value for text
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonUserProfile#userId() userId} attribute.
     * @param userId The value for userId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableKeyboardButtonUserProfile ImmutableKeyboardButtonUserProfile}.
     * @return An immutable instance of KeyboardButtonUserProfile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableKeyboardButtonUserProfile build() {
      // Any bit still set names a missing required attribute. For example, after only text(...)
      // initBits is 0x2 and the message lists [userId].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableKeyboardButtonUserProfile(this);
    }

    /**
     * True only after identifier(...) was called, directly or through from().
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build KeyboardButtonUserProfile, some of required attributes are not set " + attributes;
    }
  }
}
