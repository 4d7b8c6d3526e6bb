package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BaseInputWallPaper}.
 */
public final class ImmutableBaseInputWallPaper implements BaseInputWallPaper {
  /**
   * identifier is a stored field rather than a fresh call to the interface default. A value
   * supplied by the builder, from() or withIdentifier is therefore kept, and it affects both
   * equals and hashCode.
   */
  private final int identifier;
  private final long id;
  private final long accessHash;

  /**
   * Serves of(). This path takes no identifier, so the interface default is always used.
   */
  private ImmutableBaseInputWallPaper(long id, long accessHash) {
    this.id = id;
    this.accessHash = accessHash;
    this.identifier = BaseInputWallPaper.super.identifier();
  }

  /**
   * Only build() calls this, after confirming that id and accessHash were both set. identifier is
   * the builder's value when one was recorded, including one copied by from(), and otherwise the
   * interface default.
   */
  private ImmutableBaseInputWallPaper(Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseInputWallPaper.super.identifier();
  }

  /**
   * Copy constructor for the withX methods. The values are stored unchanged with no defaulting, so
   * a non-default identifier carries over.
   */
  private ImmutableBaseInputWallPaper(int identifier, long id, long accessHash) {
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
   * Copy the current immutable object by setting a value for the {@link BaseInputWallPaper#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputWallPaper withIdentifier(int value) {
    // Equal values return this with no allocation, so callers cannot count on receiving a distinct
    // object.
    if (this.identifier == value) return this;
    return new ImmutableBaseInputWallPaper(value, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputWallPaper#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputWallPaper withId(long value) {
    if (this.id == value) return this;
    return new ImmutableBaseInputWallPaper(this.identifier, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputWallPaper#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputWallPaper withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseInputWallPaper(this.identifier, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputWallPaper} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality includes identifier. Wallpapers with matching id and accessHash but a different
    // identifier compare unequal.
    return another instanceof ImmutableBaseInputWallPaper
        && equalTo(0, (ImmutableBaseInputWallPaper) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseInputWallPaper another) {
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
    // (h << 5) + h is h * 33, so each step is h = h * 33 + value, with int overflow wrapping
    // silently. Example: identifier 1, id 2, accessHash 3 gives 5381*33+1 = 177574, then
    // 177574*33+2 = 5859944, then 5859944*33+3 = 193378155.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode reduces the 64-bit value to 32 bits by XOR of its two halves, so separate ids
    // can collide.
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputWallPaper} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputWallPaper{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseInputWallPaper} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable BaseInputWallPaper instance
   */
  public static ImmutableBaseInputWallPaper of(long id, long accessHash) {
    return new ImmutableBaseInputWallPaper(id, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputWallPaper} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputWallPaper instance
   */
  public static ImmutableBaseInputWallPaper copyOf(BaseInputWallPaper instance) {
    // Already-immutable input is returned without copying. Any other implementation is read
    // through its accessors, keeping its identifier instead of resetting it to the default.
    if (instance instanceof ImmutableBaseInputWallPaper) {
      return (ImmutableBaseInputWallPaper) instance;
    }
    return ImmutableBaseInputWallPaper.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputWallPaper ImmutableBaseInputWallPaper}.
   * <pre>
   * ImmutableBaseInputWallPaper.builder()
   *    .identifier(int) // optional {@link BaseInputWallPaper#identifier() identifier}
   *    .id(long) // required {@link BaseInputWallPaper#id() id}
   *    .accessHash(long) // required {@link BaseInputWallPaper#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputWallPaper builder
   */
  public static ImmutableBaseInputWallPaper.Builder builder() {
    return new ImmutableBaseInputWallPaper.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputWallPaper ImmutableBaseInputWallPaper}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits begins at 0x3, one bit per required attribute, and each required setter clears its
     * own bit; build() rejects the builder while any bit is left. OPT_BIT_IDENTIFIER has the same
     * value 0x1 but is kept in optBits, so it cannot mask INIT_BIT_ID.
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
     * Fill a builder with attribute values from the provided {@code BaseInputWallPaper} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseInputWallPaper instance) {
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
     * Fill a builder with attribute values from the provided {@code InputWallPaper} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputWallPaper instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Shared implementation behind the typed from overloads. The local bits mask copies identifier
     * a single time when the object matches several checked types, taking it from the first
     * matching branch. id and accessHash are copied only by the BaseInputWallPaper branch, so a
     * plain TlObject or InputWallPaper leaves them required.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseInputWallPaper) {
        BaseInputWallPaper instance = (BaseInputWallPaper) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // These overwrite earlier builder values, so when from is called twice the later
        // instance's values win.
        accessHash(instance.accessHash());
        id(instance.id());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputWallPaper) {
        InputWallPaper instance = (InputWallPaper) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseInputWallPaper#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseInputWallPaper#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Flags identifier as explicitly given, so the builder constructor keeps it over the
      // interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputWallPaper#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      // Clearing this bit is required for build() to succeed; setting id again only updates the
      // stored value.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputWallPaper#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputWallPaper ImmutableBaseInputWallPaper}.
     * @return An immutable instance of BaseInputWallPaper
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputWallPaper build() {
      // A leftover bit in initBits marks a required attribute that was never set. Throwing before
      // construction means no instance is made from the fields' zero defaults.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputWallPaper(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Missing names are listed in bit order. When neither is set, the message ends in [id,
     * accessHash].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build BaseInputWallPaper, some of required attributes are not set " + attributes;
    }
  }
}
