package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BaseInputTheme}.
 */
public final class ImmutableBaseInputTheme implements BaseInputTheme {
  /**
   * identifier is stored per instance rather than read from the interface on each call. A value
   * set through the builder or withIdentifier therefore survives, and it takes part in equals and
   * hashCode.
   */
  private final int identifier;
  private final long id;
  private final long accessHash;

  /**
   * Used only by of(). identifier always gets the interface default here, because this path cannot
   * pass one in.
   */
  private ImmutableBaseInputTheme(long id, long accessHash) {
    this.id = id;
    this.accessHash = accessHash;
    this.identifier = BaseInputTheme.super.identifier();
  }

  /**
   * Reached only from build(), after initBits shows that id and accessHash were both set.
   * identifier falls back to the interface default unless the builder recorded a value, including
   * one copied by from().
   */
  private ImmutableBaseInputTheme(Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseInputTheme.super.identifier();
  }

  /**
   * Copy path for the withX methods. It stores the values exactly as given with no defaulting, so
   * a non-default identifier is kept.
   */
  private ImmutableBaseInputTheme(int identifier, long id, long accessHash) {
    this.identifier = identifier;
    this.id = id;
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
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputTheme#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputTheme withIdentifier(int value) {
    // Returning this for an equal value avoids an allocation, so a caller may get back the same
    // instance rather than a new one.
    if (this.identifier == value) return this;
    return new ImmutableBaseInputTheme(value, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputTheme#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputTheme withId(long value) {
    if (this.id == value) return this;
    return new ImmutableBaseInputTheme(this.identifier, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputTheme#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputTheme withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseInputTheme(this.identifier, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputTheme} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // identifier is compared as well. Two themes with the same id and accessHash but a different
    // identifier are not equal.
    return another instanceof ImmutableBaseInputTheme
        && equalTo(0, (ImmutableBaseInputTheme) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseInputTheme another) {
    return identifier == another.identifier
        && id == another.id
        && accessHash == another.accessHash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code accessHash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, because (h << 5) + h is h * 32 + h; int overflow
    // wraps silently. Example: identifier 1, id 2, accessHash 3 gives 5381*33+1 = 177574, then
    // 177574*33+2 = 5859944, then 5859944*33+3 = 193378155.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the 64 bits into 32 by XOR of the high and low halves, so distinct ids
    // can share a hash.
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputTheme} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputTheme{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseInputTheme} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable BaseInputTheme instance
   */
  public static ImmutableBaseInputTheme of(long id, long accessHash) {
    return new ImmutableBaseInputTheme(id, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputTheme} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputTheme instance
   */
  public static ImmutableBaseInputTheme copyOf(BaseInputTheme instance) {
    // An existing immutable instance is returned unchanged. Any other implementation is read
    // through its accessors, so its identifier is carried over rather than reset to the default.
    if (instance instanceof ImmutableBaseInputTheme) {
      return (ImmutableBaseInputTheme) instance;
    }
    return ImmutableBaseInputTheme.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputTheme ImmutableBaseInputTheme}.
   * <pre>
   * ImmutableBaseInputTheme.builder()
   *    .identifier(int) // optional {@link BaseInputTheme#identifier() identifier}
   *    .id(long) // required {@link BaseInputTheme#id() id}
   *    .accessHash(long) // required {@link BaseInputTheme#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputTheme builder
   */
  public static ImmutableBaseInputTheme.Builder builder() {
    return new ImmutableBaseInputTheme.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputTheme ImmutableBaseInputTheme}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits. initBits starts with both bits set (0x3),
     * and the matching setter clears its bit; build() fails while any bit remains.
     * OPT_BIT_IDENTIFIER reuses 0x1 but lives in optBits, so it never clashes with INIT_BIT_ID.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long id;
    private long accessHash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseInputTheme} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseInputTheme instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputTheme} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputTheme instance) {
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
     * Shared body of the typed from overloads. The local bits mask makes identifier copy only
     * once, even when the object matches several of the checked types; the first matching branch
     * wins. Only the BaseInputTheme branch copies id and accessHash, so an object that is only an
     * InputTheme or TlObject leaves both still required.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseInputTheme) {
        BaseInputTheme instance = (BaseInputTheme) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // These overwrite anything set earlier on this builder, so after two from calls the second
        // instance's values win.
        accessHash(instance.accessHash());
        id(instance.id());
      }
      if (object instanceof InputTheme) {
        InputTheme instance = (InputTheme) object;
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
     * Initializes the value for the {@link BaseInputTheme#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseInputTheme#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set so that the builder constructor keeps it instead of
      // taking the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputTheme#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      // Clearing this bit is what lets build() pass; setting id again only overwrites the value.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputTheme#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputTheme ImmutableBaseInputTheme}.
     * @return An immutable instance of BaseInputTheme
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputTheme build() {
      // A bit still left in initBits means a required attribute was never set. The check runs
      // before construction, so no instance is built from the fields' zero defaults.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputTheme(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the missing names in bit order. With neither attribute set, the message ends in [id,
     * accessHash].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build BaseInputTheme, some of required attributes are not set " + attributes;
    }
  }
}
