package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a dice media item: emoticon is non-null and every field is final, so equals
 * and hashCode cover identifier, value and emoticon.
 */
public final class ImmutableMessageMediaDice implements MessageMediaDice {
  private final int identifier;
  private final int value;
  private final String emoticon;

  private ImmutableMessageMediaDice(int value, String emoticon) {
    this.value = value;
    this.emoticon = Objects.requireNonNull(emoticon, "emoticon");
    // The identifier is always the interface default here; only the builder or withIdentifier can
    // give it a different value.
    this.identifier = MessageMediaDice.super.identifier();
  }

  private ImmutableMessageMediaDice(ImmutableMessageMediaDice.Builder builder) {
    this.value = builder.value;
    this.emoticon = builder.emoticon;
    // The optional bit decides this, so a builder that explicitly set 0 keeps 0 instead of getting
    // the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageMediaDice.super.identifier();
  }

  /**
   * Used by the with* methods; it has no null check because emoticon is either copied from this
   * instance or checked by the caller.
   */
  private ImmutableMessageMediaDice(int identifier, int value, String emoticon) {
    this.identifier = identifier;
    this.value = value;
    this.emoticon = emoticon;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Dice value
   * @return The value of the {@code value} attribute
   */
  @Override
  public int value() {
    return value;
  }

  /**
   * Emoji-code
   * @return The value of the {@code emoticon} attribute
   */
  @Override
  public String emoticon() {
    return emoticon;
  }

  /**
   * Copy the current immutable object with a value for the {@link #identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaDice withIdentifier(int value) {
    // An equal value returns the same instance, so the result is only sometimes a new object.
    if (this.identifier == value) return this;
    return new ImmutableMessageMediaDice(value, this.value, this.emoticon);
  }

  /**
   * Copy the current immutable object with a value for the {@link #value() value} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaDice withValue(int value) {
    if (this.value == value) return this;
    return new ImmutableMessageMediaDice(this.identifier, value, this.emoticon);
  }

  /**
   * Copy the current immutable object with a value for the {@link #emoticon() emoticon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emoticon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaDice withEmoticon(String value) {
    // A null emoticon throws here before any comparison is made.
    String newValue = Objects.requireNonNull(value, "emoticon");
    if (this.emoticon.equals(newValue)) return this;
    return new ImmutableMessageMediaDice(this.identifier, this.value, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageMediaDice} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageMediaDice
        && equalTo(0, (ImmutableMessageMediaDice) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageMediaDice another) {
    // Identifier is part of equality, so the same dice value and emoticon with different
    // identifiers are not equal.
    return identifier == another.identifier
        && value == another.value
        && emoticon.equals(another.emoticon);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code value}, {@code emoticon}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is the same h * 33 + x scheme; for example identifier 0 and value 3 give h = 5381 * 33
    // = 177573, then 177573 * 33 + 3 = 5859912, before emoticon is added.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + value;
    h += (h << 5) + emoticon.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageMediaDice} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageMediaDice{"
        + "identifier=" + identifier
        + ", value=" + value
        + ", emoticon=" + emoticon
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageMediaDice} instance.
   * @param value The value for the {@code value} attribute
   * @param emoticon The value for the {@code emoticon} attribute
   * @return An immutable MessageMediaDice instance
   */
  public static ImmutableMessageMediaDice of(int value, String emoticon) {
    return new ImmutableMessageMediaDice(value, emoticon);
  }

  /**
   * Creates an immutable copy of a {@link MessageMediaDice} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageMediaDice instance
   */
  public static ImmutableMessageMediaDice copyOf(MessageMediaDice instance) {
    // An existing immutable instance is reused as is, not copied.
    if (instance instanceof ImmutableMessageMediaDice) {
      return (ImmutableMessageMediaDice) instance;
    }
    return ImmutableMessageMediaDice.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageMediaDice ImmutableMessageMediaDice}.
   * <pre>
   * ImmutableMessageMediaDice.builder()
   *    .identifier(int) // optional {@link MessageMediaDice#identifier() identifier}
   *    .value(int) // required {@link MessageMediaDice#value() value}
   *    .emoticon(String) // required {@link MessageMediaDice#emoticon() emoticon}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageMediaDice builder
   */
  public static ImmutableMessageMediaDice.Builder builder() {
    return new ImmutableMessageMediaDice.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageMediaDice ImmutableMessageMediaDice}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Two required bits make up initBits 0x3; value and emoticon each clear their own bit, and
     * build() needs both bits cleared.
     */
    private static final long INIT_BIT_VALUE = 0x1L;
    private static final long INIT_BIT_EMOTICON = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int value;
    private String emoticon;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMedia} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMediaDice} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMediaDice instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits mask stops identifier from being read more than once when the object matches
     * several of these interfaces.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageMedia) {
        MessageMedia instance = (MessageMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Only a MessageMediaDice source gives value and emoticon; other sources leave those bits
      // set, so build() throws.
      if (object instanceof MessageMediaDice) {
        MessageMediaDice instance = (MessageMediaDice) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        value(instance.value());
        emoticon(instance.emoticon());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageMediaDice#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageMediaDice#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records an explicit identifier so build() will not replace it with the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaDice#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(int value) {
      this.value = value;
      // A value of 0 still counts as set, because what is tracked is the cleared bit, not the
      // field contents.
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaDice#emoticon() emoticon} attribute.
     * @param emoticon The value for emoticon 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder emoticon(String emoticon) {
      this.emoticon = Objects.requireNonNull(emoticon, "emoticon");
      initBits &= ~INIT_BIT_EMOTICON;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageMediaDice ImmutableMessageMediaDice}.
     * @return An immutable instance of MessageMediaDice
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageMediaDice build() {
      // A non-zero initBits means value or emoticon was never set; the message names each one
      // still missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageMediaDice(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      if ((initBits & INIT_BIT_EMOTICON) != 0) attributes.add("emoticon");
      return "Cannot build MessageMediaDice, some of required attributes are not set " + attributes;
    }
  }
}
