package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputMediaDice}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInputMediaDice.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableInputMediaDice implements InputMediaDice {
  private final int identifier;
  private final String emoticon;

  // Used only by of(). A null emoticon fails here, while an empty string is accepted.
  private ImmutableInputMediaDice(final String emoticon) {
    this.emoticon =
        Objects.requireNonNull(emoticon, "emoticon");
    // No identifier argument exists on this path, so the interface default is always used.
    this.identifier =
        InputMediaDice.super.identifier();
  }

  // build() has already checked initBits, so emoticon is non-null here.
  private ImmutableInputMediaDice(final ImmutableInputMediaDice.Builder builder) {
    this.emoticon =
        builder.emoticon;
    // The identifier is taken from the builder only if it was set explicitly, so an explicit 0
    // survives. Otherwise the interface default applies.
    this.identifier =
            builder.identifierIsSet()
                    ? builder.identifier
                    : InputMediaDice.super.identifier();
  }

  // Copy path for the with* methods. The value is already checked, so nothing is checked again
  // here.
  private ImmutableInputMediaDice(
          final int identifier,
          final String emoticon) {
    this.identifier = identifier;
    this.emoticon = emoticon;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return this.identifier;
  }

  /**
   * @return The value of the {@code emoticon} attribute
   */
  @Override
  public String emoticon() {
    return this.emoticon;
  }

  /**
   * Copy the current immutable object with {@code identifier} attribute changed.
   * A value equal to the previous value to overwrite the attribute can be used.
   * @param value New value for identifier
   * @return A modified copy or the same instance
   */
  public final ImmutableInputMediaDice withIdentifier(final int value) {
    // The same value returns this instance instead of making a copy.
    if (this.identifier == value) return this;
    return new ImmutableInputMediaDice(value, this.emoticon);
  }

  /**
   * Copy the current immutable object with {@code emoticon} attribute changed.
   * An equals check is used to prevent copying of an equal value by returning {@code this}.
   * @param value A new value for emoticon
   * @return A modified copy or the same instance
   */
  public final ImmutableInputMediaDice withEmoticon(final String value) {
    // A null value makes equals return false, and requireNonNull below then throws with the field
    // name.
    if (this.emoticon.equals(value)) return this;
    final String newValue = Objects.requireNonNull(value, "emoticon");
    return new ImmutableInputMediaDice(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputMediaDice} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(final Object another) {
    if (this == another) return true;
    // Only this exact class counts. Another InputMediaDice implementation with the same values is
    // not equal.
    return another instanceof ImmutableInputMediaDice
            && equalTo(0, (ImmutableInputMediaDice) another);
  }

  // The int parameter is never read. Both fields are non-null by construction.
  private boolean equalTo(final int synthetic, final ImmutableInputMediaDice another) {
    return (this.identifier == another.identifier)
            && this.emoticon.equals(another.emoticon);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code emoticon}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h * 33 + value per field. With identifier 0, the first step gives 177573, and
    // the emoticon hash is then added to 177573 * 33, with int overflow wrapping.
    int h = 5381;
    h += (h << 5) + this.identifier;
    h += (h << 5) + this.emoticon.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputMediaDice} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMediaDice{"
            + "identifier=" + identifier
            + ", emoticon=" + emoticon
            + "}";
  }

  /**
   * Creates an immutable copy of a {@link InputMediaDice} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMediaDice instance
   */
  public static ImmutableInputMediaDice copyOf(final InputMediaDice instance) {
    // An instance of this class is returned as is. Any other implementation is rebuilt, and
    // build() throws if emoticon() returns null.
    if (instance instanceof ImmutableInputMediaDice) {
      return (ImmutableInputMediaDice) instance;
    }
    return ImmutableInputMediaDice.builder()
            .from(instance)
            .build();
  }

	// Shortcut for the single required value. The identifier keeps its default.
	public static ImmutableInputMediaDice of(final String emoticon) {
		return new ImmutableInputMediaDice(emoticon);
	}

  /**
   * Creates a builder for {@link ImmutableInputMediaDice ImmutableInputMediaDice}.
   * @return A new ImmutableInputMediaDice builder
   */
  public static ImmutableInputMediaDice.Builder builder() {
    return new ImmutableInputMediaDice.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputMediaDice ImmutableInputMediaDice}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_EMOTICON = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the emoticon bit set, so build() fails until emoticon(...) has been called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String emoticon;

    private Builder() {
    }

    /** 
     * Fill a builder with attribute values from the provided {@code InputMediaDice} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(final InputMediaDice instance) {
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
     * Fill a builder with attribute values from the provided {@code InputMedia} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(final InputMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All from overloads meet here. The local bits make sure only the first matching view sets the
     * identifier.
     */
    private void from(final Object object) {
      long bits = 0;
      if (object instanceof InputMediaDice) {
        final InputMediaDice instance = (InputMediaDice) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The emoticon comes only from the InputMediaDice view. A generic InputMedia or TlObject
        // leaves it unset, so build() then fails.
        emoticon(instance.emoticon());
      }
      if (object instanceof TlObject) {
        final TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMedia) {
        final InputMedia instance = (InputMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputMediaDice#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputMediaDice#identifier() identifier}.</em> <p>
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
     * Initializes the value for the {@link InputMediaDice#emoticon() emoticon} attribute.
     * @param emoticon The value for emoticon 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder emoticon(String emoticon) {
      this.emoticon = Objects.requireNonNull(emoticon, "emoticon");
      initBits &= ~INIT_BIT_EMOTICON;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputMediaDice ImmutableInputMediaDice}.
     * @return An immutable instance of InputMediaDice
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputMediaDice build() {
      // Throws while emoticon is unset, and the message names it.
      if (this.initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputMediaDice(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      final List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EMOTICON) != 0) attributes.add("emoticon");
      return "Cannot build InputMediaDice, some of required attributes are not set " + attributes;
    }
  }
}
