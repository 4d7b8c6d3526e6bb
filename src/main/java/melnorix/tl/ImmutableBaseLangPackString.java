package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BaseLangPackString}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBaseLangPackString.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableBaseLangPackString implements BaseLangPackString {
  // key and value are never null on instances built by of() or by the builder.
  private final int identifier;
  private final String key;
  private final String value;

  // Used by of(); either argument being null throws NullPointerException named after that
  // argument.
  private ImmutableBaseLangPackString(String key, String value) {
    this.key = Objects.requireNonNull(key, "key");
    this.value = Objects.requireNonNull(value, "value");
    // The interface default is called directly, not this.identifier(), which would read the unset
    // field.
    this.identifier = BaseLangPackString.super.identifier();
  }

  private ImmutableBaseLangPackString(ImmutableBaseLangPackString.Builder builder) {
    this.key = builder.key;
    this.value = builder.value;
    // A set or copied identifier takes precedence over the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseLangPackString.super.identifier();
  }

  // Raw copy constructor used by the with* methods; it checks and derives nothing.
  private ImmutableBaseLangPackString(int identifier, String key, String value) {
    this.identifier = identifier;
    this.key = key;
    this.value = value;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @Override
  public String key() {
    return key;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public String value() {
    return value;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseLangPackString#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier (can be derived)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseLangPackString withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseLangPackString(value, this.key, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseLangPackString#key() key} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseLangPackString withKey(String value) {
    // The null check comes first, so withKey(null) fails even when key could not be null.
    String newValue = Objects.requireNonNull(value, "key");
    if (this.key.equals(newValue)) return this;
    return new ImmutableBaseLangPackString(this.identifier, newValue, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseLangPackString#value() value} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseLangPackString withValue(String value) {
    // The parameter name shadows the field; this.value is the stored attribute.
    String newValue = Objects.requireNonNull(value, "value");
    if (this.value.equals(newValue)) return this;
    return new ImmutableBaseLangPackString(this.identifier, this.key, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseLangPackString} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseLangPackString
        && equalTo(0, (ImmutableBaseLangPackString) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseLangPackString another) {
    // Field equals calls are safe because key and value are never null here.
    return identifier == another.identifier
        && key.equals(another.key)
        && value.equals(another.value);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code key}, {@code value}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Three rounds of h = h * 33 + x over identifier, key and value, wrapping on overflow; with
    // identifier 0 the first round gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + key.hashCode();
    h += (h << 5) + value.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseLangPackString} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseLangPackString{"
        + "identifier=" + identifier
        + ", key=" + key
        + ", value=" + value
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseLangPackString} instance.
   * @param key The value for the {@code key} attribute
   * @param value The value for the {@code value} attribute
   * @return An immutable BaseLangPackString instance
   */
  public static ImmutableBaseLangPackString of(String key, String value) {
    return new ImmutableBaseLangPackString(key, value);
  }

  /**
   * Creates an immutable copy of a {@link BaseLangPackString} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseLangPackString instance
   */
  public static ImmutableBaseLangPackString copyOf(BaseLangPackString instance) {
    // An existing ImmutableBaseLangPackString is returned as is.
    if (instance instanceof ImmutableBaseLangPackString) {
      return (ImmutableBaseLangPackString) instance;
    }
    return ImmutableBaseLangPackString.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseLangPackString ImmutableBaseLangPackString}.
   * <pre>
   * ImmutableBaseLangPackString.builder()
   *    .identifier(int) // optional {@link BaseLangPackString#identifier() identifier}
   *    .key(String) // required {@link BaseLangPackString#key() key}
   *    .value(String) // required {@link BaseLangPackString#value() value}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseLangPackString builder
   */
  public static ImmutableBaseLangPackString.Builder builder() {
    return new ImmutableBaseLangPackString.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseLangPackString ImmutableBaseLangPackString}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x3 = KEY | VALUE; OPT_BIT_IDENTIFIER is a separate mask, so its 0x1 does
     * not clash with INIT_BIT_KEY.
     */
    private static final long INIT_BIT_KEY = 0x1L;
    private static final long INIT_BIT_VALUE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String key;
    private String value;
    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LangPackString} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LangPackString instance) {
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
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseLangPackString} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseLangPackString instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Local bits: 0x1 identifier, 0x2 key. The first matching interface in the order
     * LangPackString, TlObject, BaseLangPackString supplies each tracked attribute.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof LangPackString) {
        LangPackString instance = (LangPackString) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          // key() rejects null, so a null key from the source throws here.
          key(instance.key());
          bits |= 0x2L;
        }
      }
      // A plain TlObject supplies only the identifier; key and value stay required.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BaseLangPackString) {
        BaseLangPackString instance = (BaseLangPackString) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // value is not tracked in bits and is copied only when the object is a BaseLangPackString;
        // otherwise it must be set explicitly before build().
        value(instance.value());
        if ((bits & 0x2L) == 0) {
          key(instance.key());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseLangPackString#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseLangPackString#key() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder key(String key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseLangPackString#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(String value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseLangPackString ImmutableBaseLangPackString}.
     * @return An immutable instance of BaseLangPackString
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseLangPackString build() {
      // Lists the missing required attributes, e.g. "[key, value]" on a fresh builder.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseLangPackString(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build BaseLangPackString, some of required attributes are not set " + attributes;
    }
  }
}
