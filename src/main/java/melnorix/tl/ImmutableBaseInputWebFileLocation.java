package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BaseInputWebFileLocation}.
 */
public final class ImmutableBaseInputWebFileLocation implements BaseInputWebFileLocation {
  /**
   * identifier is kept as a field rather than recomputed from the interface. A value set via the
   * builder, from() or withIdentifier survives, and equals and hashCode rely on it. url is never
   * null in a built instance, which is what lets equalTo and hashCode call it directly.
   */
  private final int identifier;
  private final String url;
  private final long accessHash;

  /**
   * Backs of(). This is the only constructor that null-checks url itself, because callers reach it
   * directly. identifier always takes the interface default.
   */
  private ImmutableBaseInputWebFileLocation(String url, long accessHash) {
    this.url = Objects.requireNonNull(url, "url");
    this.accessHash = accessHash;
    this.identifier = BaseInputWebFileLocation.super.identifier();
  }

  private ImmutableBaseInputWebFileLocation(Builder builder) {
    // No null check needed here: build() only gets this far once url() has run, and url() rejects
    // null. identifier uses the builder's value if one was recorded, otherwise the interface
    // default.
    this.url = builder.url;
    this.accessHash = builder.accessHash;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseInputWebFileLocation.super.identifier();
  }

  /**
   * Used by the withX copies. url is taken unchecked because it is either this.url or a value
   * withUrl has already null-checked. No default is applied, so a custom identifier is kept.
   */
  private ImmutableBaseInputWebFileLocation(int identifier, String url, long accessHash) {
    this.identifier = identifier;
    this.url = url;
    this.accessHash = accessHash;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputWebFileLocation#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputWebFileLocation withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseInputWebFileLocation(value, this.url, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputWebFileLocation#url() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of this object
   */
  public final ImmutableBaseInputWebFileLocation withUrl(String value) {
    // The null check must come before the equals call, which would otherwise throw on null with a
    // less specific error. Equal content returns this even when the String is a different object.
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableBaseInputWebFileLocation(this.identifier, newValue, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputWebFileLocation#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputWebFileLocation withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseInputWebFileLocation(this.identifier, this.url, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputWebFileLocation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // identifier is compared too. Locations with the same url and accessHash but a different
    // identifier are not equal.
    return another instanceof ImmutableBaseInputWebFileLocation
        && equalTo(0, (ImmutableBaseInputWebFileLocation) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseInputWebFileLocation another) {
    // url is compared by content with String.equals, so two distinct String objects holding the
    // same text still match.
    return identifier == another.identifier
        && url.equals(another.url)
        && accessHash == another.accessHash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code url}, {@code accessHash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value, since (h << 5) + h equals h * 33; int overflow wraps
    // silently. Example: identifier 1, url "a" (hash 97), accessHash 3 gives 5381*33+1 = 177574,
    // then 177574*33+97 = 5860039, then 5860039*33+3 = 193381290.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + url.hashCode();
    // Long.hashCode XORs the high and low 32 bits, so different accessHash values can hash the
    // same.
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputWebFileLocation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputWebFileLocation{"
        + "identifier=" + identifier
        + ", url=" + url
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseInputWebFileLocation} instance.
   * @param url The value for the {@code url} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable BaseInputWebFileLocation instance
   */
  public static ImmutableBaseInputWebFileLocation of(String url, long accessHash) {
    return new ImmutableBaseInputWebFileLocation(url, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputWebFileLocation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputWebFileLocation instance
   */
  public static ImmutableBaseInputWebFileLocation copyOf(BaseInputWebFileLocation instance) {
    // An immutable instance is returned unchanged. Other implementations go through the builder,
    // so a null url from their accessor fails in url() with a NullPointerException rather than in
    // build().
    if (instance instanceof ImmutableBaseInputWebFileLocation) {
      return (ImmutableBaseInputWebFileLocation) instance;
    }
    return ImmutableBaseInputWebFileLocation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputWebFileLocation ImmutableBaseInputWebFileLocation}.
   * <pre>
   * ImmutableBaseInputWebFileLocation.builder()
   *    .identifier(int) // optional {@link BaseInputWebFileLocation#identifier() identifier}
   *    .url(String) // required {@link BaseInputWebFileLocation#url() url}
   *    .accessHash(long) // required {@link BaseInputWebFileLocation#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputWebFileLocation builder
   */
  public static ImmutableBaseInputWebFileLocation.Builder builder() {
    return new ImmutableBaseInputWebFileLocation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputWebFileLocation ImmutableBaseInputWebFileLocation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x3, one bit each for url and accessHash; each setter clears its own bit,
     * and build() throws while any bit is set. OPT_BIT_IDENTIFIER is also 0x1 but is kept in
     * optBits, so the two never overlap.
     */
    private static final long INIT_BIT_URL = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String url;
    private long accessHash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseInputWebFileLocation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseInputWebFileLocation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputWebFileLocation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputWebFileLocation instance) {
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
     * Common body of the typed from overloads. The local bits mask copies identifier only once
     * when the object matches several checked types, and the first matching branch provides it.
     * url and accessHash come only from the BaseInputWebFileLocation branch, so a plain
     * InputWebFileLocation or TlObject leaves them required.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseInputWebFileLocation) {
        BaseInputWebFileLocation instance = (BaseInputWebFileLocation) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // These replace anything set earlier. If url() throws on null, accessHash has already been
        // overwritten while url keeps its old value.
        accessHash(instance.accessHash());
        url(instance.url());
      }
      if (object instanceof InputWebFileLocation) {
        InputWebFileLocation instance = (InputWebFileLocation) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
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
     * Initializes the value for the {@link BaseInputWebFileLocation#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseInputWebFileLocation#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set so the builder constructor keeps it instead of falling
      // back to the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputWebFileLocation#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      // Rejecting null here is what makes url non-null in every built instance; a failed call
      // leaves the URL bit still set.
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputWebFileLocation#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputWebFileLocation ImmutableBaseInputWebFileLocation}.
     * @return An immutable instance of BaseInputWebFileLocation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputWebFileLocation build() {
      // A bit left in initBits names a required attribute never set. Checking first stops an
      // instance from being built with a null url or a zero accessHash default.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputWebFileLocation(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Missing names appear in bit order. With neither set, the message ends in [url, accessHash].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build BaseInputWebFileLocation, some of required attributes are not set " + attributes;
    }
  }
}
