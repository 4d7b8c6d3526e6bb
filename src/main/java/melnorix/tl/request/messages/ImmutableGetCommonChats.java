package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableGetCommonChats
    implements GetCommonChats {
  private final int identifier;
  private final InputUser userId;
  private final long maxId;
  private final int limit;

  private ImmutableGetCommonChats(
      InputUser userId,
      long maxId,
      int limit) {
    this.userId = Objects.requireNonNull(userId, "userId");
    this.maxId = maxId;
    this.limit = limit;
    // identifier is computed eagerly from the interface default. This class has no lazy shim, so
    // that default must not depend on instance state that is not yet assigned. userId, maxId and
    // limit are set before this line.
    this.identifier = GetCommonChats.super.identifier();
  }

  private ImmutableGetCommonChats(ImmutableGetCommonChats.Builder builder) {
    this.userId = builder.userId;
    this.maxId = builder.maxId;
    this.limit = builder.limit;
    // An identifier set explicitly on the builder wins. Otherwise the interface default is used.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetCommonChats.super.identifier();
    }
  }

  private ImmutableGetCommonChats(
      int identifier,
      InputUser userId,
      long maxId,
      int limit) {
    // Used by the with* methods with values already validated, so userId is not checked again
    // here.
    this.identifier = identifier;
    this.userId = userId;
    this.maxId = maxId;
    this.limit = limit;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * User ID
   * @return The value of the {@code userId} attribute
   */
  @Override
  public InputUser userId() {
    return userId;
  }

  /**
   * Maximum ID to return
   * @return The value of the {@code maxId} attribute
   */
  @Override
  public long maxId() {
    return maxId;
  }

  /**
   * Maximum number of results to return
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetCommonChats#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetCommonChats withIdentifier(int value) {
    // An equal value returns this instead of a copy.
    if (this.identifier == value) return this;
    return new ImmutableGetCommonChats(value, this.userId, this.maxId, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetCommonChats#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetCommonChats withUserId(InputUser value) {
    // The reference comparison runs before the null check, so null still throws when userId is
    // set. An equal but distinct InputUser produces a new copy.
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableGetCommonChats(this.identifier, newValue, this.maxId, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetCommonChats#maxId() maxId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetCommonChats withMaxId(long value) {
    if (this.maxId == value) return this;
    return new ImmutableGetCommonChats(this.identifier, this.userId, value, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetCommonChats#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetCommonChats withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetCommonChats(this.identifier, this.userId, this.maxId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetCommonChats} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetCommonChats
        && equalTo(0, (ImmutableGetCommonChats) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetCommonChats another) {
    return identifier == another.identifier
        && userId.equals(another.userId)
        && maxId == another.maxId
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code maxId}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash, h = h*33 + field at each step with int overflow. maxId is folded
    // into an int with Long.hashCode, which XORs its high and low 32 bits.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + Long.hashCode(maxId);
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code GetCommonChats} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetCommonChats{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", maxId=" + maxId
        + ", limit=" + limit
        + "}";
  }

  /**
   * Construct a new immutable {@code GetCommonChats} instance.
   * @param userId The value for the {@code userId} attribute
   * @param maxId The value for the {@code maxId} attribute
   * @param limit The value for the {@code limit} attribute
   * @return An immutable GetCommonChats instance
   */
  public static ImmutableGetCommonChats of(InputUser userId, long maxId, int limit) {
    return new ImmutableGetCommonChats(userId, maxId, limit);
  }

  /**
   * Creates an immutable copy of a {@link GetCommonChats} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetCommonChats instance
   */
  public static ImmutableGetCommonChats copyOf(GetCommonChats instance) {
    // An instance that is already immutable is returned as is, with no copy.
    if (instance instanceof ImmutableGetCommonChats) {
      return (ImmutableGetCommonChats) instance;
    }
    return ImmutableGetCommonChats.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetCommonChats ImmutableGetCommonChats}.
   * <pre>
   * ImmutableGetCommonChats.builder()
   *    .identifier(int) // optional {@link GetCommonChats#identifier() identifier}
   *    .userId(melnorix.tl.InputUser) // required {@link GetCommonChats#userId() userId}
   *    .maxId(long) // required {@link GetCommonChats#maxId() maxId}
   *    .limit(int) // required {@link GetCommonChats#limit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableGetCommonChats builder
   */
  public static ImmutableGetCommonChats.Builder builder() {
    return new ImmutableGetCommonChats.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetCommonChats ImmutableGetCommonChats}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_MAX_ID = 0x2L;
    private static final long INIT_BIT_LIMIT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 is the three INIT bits 0x1|0x2|0x4 set together, meaning userId, maxId and limit are all
     * still unset. OPT_BIT_IDENTIFIER lives in optBits, so its reuse of 0x1 does not collide.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputUser userId;
    private long maxId;
    private int limit;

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
     * Fill a builder with attribute values from the provided {@code GetCommonChats} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetCommonChats instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits ensures identifier is copied only once when the object is both a TlObject and a
     * GetCommonChats. All other attributes overwrite whatever the builder holds.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetCommonChats) {
        GetCommonChats instance = (GetCommonChats) object;
        limit(instance.limit());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        maxId(instance.maxId());
        userId(instance.userId());
      }
    }

    /**
     * Initializes the value for the {@link GetCommonChats#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetCommonChats#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(InputUser userId) {
      // A null userId fails here, and the init bit stays set, so build() still reports userId as
      // missing.
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetCommonChats#maxId() maxId} attribute.
     * @param maxId The value for maxId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxId(long maxId) {
      this.maxId = maxId;
      initBits &= ~INIT_BIT_MAX_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetCommonChats#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetCommonChats ImmutableGetCommonChats}.
     * @return An immutable instance of GetCommonChats
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetCommonChats build() {
      // build() fails with IllegalStateException naming every required attribute not yet set, for
      // example [userId, maxId].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetCommonChats(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build GetCommonChats, some of required attributes are not set " + attributes;
    }
  }
}
