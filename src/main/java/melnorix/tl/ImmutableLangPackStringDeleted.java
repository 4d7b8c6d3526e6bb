package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableLangPackStringDeleted
    implements LangPackStringDeleted {
  private final int identifier;
  private final String key;

  private ImmutableLangPackStringDeleted(String key) {
    this.key = Objects.requireNonNull(key, "key");
    // Identifier is not passed to of(), so it takes the default declared on LangPackStringDeleted.
    this.identifier = LangPackStringDeleted.super.identifier();
  }

  private ImmutableLangPackStringDeleted(Builder builder) {
    this.key = builder.key;
    // A builder that never set identifier falls back to the interface default rather than its own
    // field value of 0.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : LangPackStringDeleted.super.identifier();
  }

  // Used by the with-methods; the values come from an existing instance, so no null check is
  // repeated.
  private ImmutableLangPackStringDeleted(
      int identifier,
      String key) {
    this.identifier = identifier;
    this.key = key;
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
   * Copy the current immutable object by setting a value for the {@link LangPackStringDeleted#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLangPackStringDeleted withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableLangPackStringDeleted(value, this.key);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackStringDeleted#key() key} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLangPackStringDeleted withKey(String value) {
    String newValue = Objects.requireNonNull(value, "key");
    // An equal key returns this unchanged, so callers must not rely on getting a new instance
    // back.
    if (this.key.equals(newValue)) return this;
    return new ImmutableLangPackStringDeleted(this.identifier, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLangPackStringDeleted
        && equalTo(0, (ImmutableLangPackStringDeleted) another);
  }

  // The first parameter is never read; key is never null here because every creation path checks
  // it.
  private boolean equalTo(int synthetic, ImmutableLangPackStringDeleted another) {
    return identifier == another.identifier
        && key.equals(another.key);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code key}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value. The first step gives 5381 * 33 + identifier = 177573 +
    // identifier; int overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + key.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LangPackStringDeleted} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LangPackStringDeleted{"
        + "identifier=" + identifier
        + ", key=" + key
        + "}";
  }

  /**
   * Construct a new immutable {@code LangPackStringDeleted} instance.
   * @param key The value for the {@code key} attribute
   * @return An immutable LangPackStringDeleted instance
   */
  public static ImmutableLangPackStringDeleted of(String key) {
    return new ImmutableLangPackStringDeleted(key);
  }

  /**
   * Creates an immutable copy of a {@link LangPackStringDeleted} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LangPackStringDeleted instance
   */
  public static ImmutableLangPackStringDeleted copyOf(LangPackStringDeleted instance) {
    // An instance of this class is returned as is, with no copy.
    if (instance instanceof ImmutableLangPackStringDeleted) {
      return (ImmutableLangPackStringDeleted) instance;
    }
    return ImmutableLangPackStringDeleted.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLangPackStringDeleted ImmutableLangPackStringDeleted}.
   * <pre>
   * ImmutableLangPackStringDeleted.builder()
   *    .identifier(int) // optional {@link LangPackStringDeleted#identifier() identifier}
   *    .key(String) // required {@link LangPackStringDeleted#key() key}
   *    .build();
   * </pre>
   * @return A new ImmutableLangPackStringDeleted builder
   */
  public static ImmutableLangPackStringDeleted.Builder builder() {
    return new ImmutableLangPackStringDeleted.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLangPackStringDeleted ImmutableLangPackStringDeleted}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_KEY = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the key bit set; build() throws until key() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String key;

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
     * Fill a builder with attribute values from the provided {@code LangPackStringDeleted} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LangPackStringDeleted instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies each attribute from the first matching interface only. The local bits mask records
     * what is already copied: 0x1 for identifier, 0x2 for key.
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
          key(instance.key());
          bits |= 0x2L;
        }
      }
      // Identifier is already copied by the LangPackString branch when it applies, so this branch
      // only fills it in for a plain TlObject.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof LangPackStringDeleted) {
        LangPackStringDeleted instance = (LangPackStringDeleted) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          key(instance.key());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link LangPackStringDeleted#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LangPackStringDeleted#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackStringDeleted#key() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder key(String key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLangPackStringDeleted ImmutableLangPackStringDeleted}.
     * @return An immutable instance of LangPackStringDeleted
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableLangPackStringDeleted build() {
      // A missing key leaves initBits at 0x1, which aborts the build and names "key" in the
      // message.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLangPackStringDeleted(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      return "Cannot build LangPackStringDeleted, some of required attributes are not set " + attributes;
    }
  }
}
