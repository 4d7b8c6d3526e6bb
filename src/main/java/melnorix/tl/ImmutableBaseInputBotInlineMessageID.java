package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * This class is the default immutable implementation of the interface {@link BaseInputBotInlineMessageID}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBaseInputBotInlineMessageID.builder()}.
 */
public final class ImmutableBaseInputBotInlineMessageID implements BaseInputBotInlineMessageID {
  /**
   * The identifier is stored per instance rather than always read from the interface default, so a
   * builder or withIdentifier can override it and the override takes part in equals, hashCode and
   * toString.
   */
  private final int identifier;
  private final int dcId;
  private final long id;
  private final long accessHash;

  /**
   * Used by of(): identifier always takes the interface default, and the three other values are
   * stored as given, with no range checks on any of them.
   */
  private ImmutableBaseInputBotInlineMessageID(int dcId, long id, long accessHash) {
    this.dcId = dcId;
    this.id = id;
    this.accessHash = accessHash;
    // Evaluated last, after the other fields are assigned, so a default that reads dcId, id or
    // accessHash through the accessors sees the values already set.
    this.identifier = BaseInputBotInlineMessageID.super.identifier();
  }

  private ImmutableBaseInputBotInlineMessageID(ImmutableBaseInputBotInlineMessageID.Builder builder) {
    this.dcId = builder.dcId;
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    // optBits records whether identifier() was called on the builder. Without that bit an explicit
    // value of 0 could not be told apart from "never set", since both leave the builder field at
    // 0.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseInputBotInlineMessageID.super.identifier();
  }

  /**
   * Copy constructor for the with* methods: it stores all four values verbatim and never consults
   * the interface default, so an overridden identifier survives later copies.
   */
  private ImmutableBaseInputBotInlineMessageID(
      int identifier,
      int dcId,
      long id,
      long accessHash) {
    this.identifier = identifier;
    this.dcId = dcId;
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
   * DC ID.
   * @return The value of the {@code dcId} attribute
   */
  @Override
  public int dcId() {
    return dcId;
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
   * Copy the current immutable object by setting a value for the {@link BaseInputBotInlineMessageID#identifier() identifier} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputBotInlineMessageID withIdentifier(int value) {
    // Primitive comparison; an equal value returns the same instance, so callers must not rely on
    // with* always producing a new object.
    if (this.identifier == value) return this;
    return new ImmutableBaseInputBotInlineMessageID(value, this.dcId, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputBotInlineMessageID#dcId() dcId} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dcId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputBotInlineMessageID withDcId(int value) {
    if (this.dcId == value) return this;
    return new ImmutableBaseInputBotInlineMessageID(this.identifier, value, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputBotInlineMessageID#id() id} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputBotInlineMessageID withId(long value) {
    if (this.id == value) return this;
    return new ImmutableBaseInputBotInlineMessageID(this.identifier, this.dcId, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputBotInlineMessageID#accessHash() accessHash} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputBotInlineMessageID withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseInputBotInlineMessageID(this.identifier, this.dcId, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputBotInlineMessageID} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseInputBotInlineMessageID
        && equalTo(0, (ImmutableBaseInputBotInlineMessageID) another);
  }

  /**
   * The int parameter is ignored; only the four primitive fields are compared, so two instances
   * with equal values are equal even if one got its identifier from a builder and the other from
   * the default.
   */
  private boolean equalTo(int synthetic, ImmutableBaseInputBotInlineMessageID another) {
    return identifier == another.identifier
        && dcId == another.dcId
        && id == another.id
        && accessHash == another.accessHash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code dcId}, {@code id}, {@code accessHash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and for each field does h = h * 33 + value, since h += (h << 5) + x is h +
    // 32h + x. With identifier 0 the first step gives 5381 * 33 = 177573. int overflow wraps
    // silently, which is harmless for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + dcId;
    // Long.hashCode folds the 64-bit value to 32 bits as (int)(v ^ (v >>> 32)), so ids differing
    // only in bits that cancel under this fold will collide.
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputBotInlineMessageID} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputBotInlineMessageID{"
        + "identifier=" + identifier
        + ", dcId=" + dcId
        + ", id=" + id
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseInputBotInlineMessageID} instance.
   * @param dcId The value for the {@code dcId} attribute
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable BaseInputBotInlineMessageID instance
   */
  public static ImmutableBaseInputBotInlineMessageID of(int dcId, long id, long accessHash) {
    return new ImmutableBaseInputBotInlineMessageID(dcId, id, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputBotInlineMessageID} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputBotInlineMessageID instance
   */
  public static ImmutableBaseInputBotInlineMessageID copyOf(BaseInputBotInlineMessageID instance) {
    // An instance that is already of this class is returned as is, not copied. Any other
    // implementation goes through the builder, which throws a NullPointerException on null.
    if (instance instanceof ImmutableBaseInputBotInlineMessageID) {
      return (ImmutableBaseInputBotInlineMessageID) instance;
    }
    return ImmutableBaseInputBotInlineMessageID.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputBotInlineMessageID ImmutableBaseInputBotInlineMessageID}.
   * <pre>
   * ImmutableBaseInputBotInlineMessageID.builder()
   *    .identifier(int) // optional {@link BaseInputBotInlineMessageID#identifier() identifier}
   *    .dcId(int) // required {@link BaseInputBotInlineMessageID#dcId() dcId}
   *    .id(long) // required {@link BaseInputBotInlineMessageID#id() id}
   *    .accessHash(long) // required {@link BaseInputBotInlineMessageID#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputBotInlineMessageID builder
   */
  public static ImmutableBaseInputBotInlineMessageID.Builder builder() {
    return new ImmutableBaseInputBotInlineMessageID.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputBotInlineMessageID ImmutableBaseInputBotInlineMessageID}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits, which starts as 0x7, all three set. A
     * setter clears its bit, so build() succeeds only when initBits reaches 0. For example, if
     * only dcId is set, 0x7 becomes 0x6, and the message lists id and accessHash.
     */
    private static final long INIT_BIT_DC_ID = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private static final long INIT_BIT_ACCESS_HASH = 0x4L;
    /**
     * optBits tracks optional attributes separately from initBits, so setting identifier never
     * counts toward the required set.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int dcId;
    private long id;
    private long accessHash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineMessageID} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineMessageID.Builder from(InputBotInlineMessageID instance) {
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
    public final ImmutableBaseInputBotInlineMessageID.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseInputBotInlineMessageID} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineMessageID.Builder from(BaseInputBotInlineMessageID instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask makes sure each attribute is copied at most once when the object matches
     * several of the checked types. Its bit numbers are local to this method and do not match the
     * INIT_BIT constants. id is read only from BaseInputBotInlineMessageID, so a plain
     * InputBotInlineMessageID or TlObject source leaves id unset and build() will then throw.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputBotInlineMessageID) {
        InputBotInlineMessageID instance = (InputBotInlineMessageID) object;
        // For an InputBotInlineMessageID source, dcId, identifier and accessHash are taken here
        // first. The later BaseInputBotInlineMessageID branch skips them because their bits are
        // already marked.
        if ((bits & 0x2L) == 0) {
          dcId(instance.dcId());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          accessHash(instance.accessHash());
          bits |= 0x4L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BaseInputBotInlineMessageID) {
        BaseInputBotInlineMessageID instance = (BaseInputBotInlineMessageID) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          accessHash(instance.accessHash());
          bits |= 0x4L;
        }
        // id has no bit guard because no earlier branch sets it. A second from() call still
        // overwrites id, and the guarded fields as well, since bits is reset on every call.
        id(instance.id());
        if ((bits & 0x2L) == 0) {
          dcId(instance.dcId());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseInputBotInlineMessageID#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseInputBotInlineMessageID#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineMessageID.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, which makes the built instance keep this value instead
      // of the interface default, even when the value is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputBotInlineMessageID#dcId() dcId} attribute.
     * @param dcId The value for dcId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineMessageID.Builder dcId(int dcId) {
      this.dcId = dcId;
      initBits &= ~INIT_BIT_DC_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputBotInlineMessageID#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineMessageID.Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputBotInlineMessageID#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineMessageID.Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputBotInlineMessageID ImmutableBaseInputBotInlineMessageID}.
     * @return An immutable instance of BaseInputBotInlineMessageID
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputBotInlineMessageID build() {
      // Any remaining bit means a required attribute was never set. The exception names the
      // missing attributes instead of building with zero defaults.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputBotInlineMessageID(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DC_ID) != 0) attributes.add("dcId");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build BaseInputBotInlineMessageID, some of required attributes are not set " + attributes;
    }
  }
}
