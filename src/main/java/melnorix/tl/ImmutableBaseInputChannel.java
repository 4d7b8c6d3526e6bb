package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BaseInputChannel}.
 */
public final class ImmutableBaseInputChannel
    implements BaseInputChannel {
  private final int identifier;
  private final long channelId;
  private final long accessHash;

  private ImmutableBaseInputChannel(long channelId, long accessHash) {
    this.channelId = channelId;
    this.accessHash = accessHash;
    // Without an explicit identifier the value comes from the interface's default, so an instance
    // made by of() carries whatever BaseInputChannel.super.identifier() returns.
    this.identifier = BaseInputChannel.super.identifier();
  }

  private ImmutableBaseInputChannel(ImmutableBaseInputChannel.Builder builder) {
    this.channelId = builder.channelId;
    this.accessHash = builder.accessHash;
    // The identifier is optional: it is taken from the builder only when identifier() was called,
    // tracked by optBits rather than by the int value, so an explicit 0 is still honoured.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = BaseInputChannel.super.identifier();
    }
  }

  /**
   * Used only by the with* copy methods, which already hold valid values, so no defaulting or
   * checks happen here.
   */
  private ImmutableBaseInputChannel(int identifier, long channelId, long accessHash) {
    this.identifier = identifier;
    this.channelId = channelId;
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
   * @return The value of the {@code channelId} attribute
   */
  @Override
  public long channelId() {
    return channelId;
  }

  /**
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputChannel#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputChannel withIdentifier(int value) {
    // Returning this on an equal value avoids an allocation; callers must not rely on getting a
    // distinct object back.
    if (this.identifier == value) return this;
    return new ImmutableBaseInputChannel(value, this.channelId, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputChannel#channelId() channelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputChannel withChannelId(long value) {
    if (this.channelId == value) return this;
    return new ImmutableBaseInputChannel(this.identifier, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputChannel#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputChannel withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseInputChannel(this.identifier, this.channelId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputChannel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Equality needs the same concrete class; another BaseInputChannel with identical values is
    // not equal unless it is also this immutable type.
    if (this == another) return true;
    return another instanceof ImmutableBaseInputChannel
        && equalTo(0, (ImmutableBaseInputChannel) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseInputChannel another) {
    return identifier == another.identifier
        && channelId == another.channelId
        && accessHash == another.accessHash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channelId}, {@code accessHash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Chained djb2-style mixing, h = h * 33 + field, folding each attribute in turn; int overflow
    // simply wraps, which is fine for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(channelId);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputChannel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputChannel{"
        + "identifier=" + identifier
        + ", channelId=" + channelId
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link BaseInputChannel} value.
   * @param channelId The value for the {@code channelId} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable BaseInputChannel instance
   */
  public static ImmutableBaseInputChannel of(long channelId, long accessHash) {
    return new ImmutableBaseInputChannel(channelId, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputChannel} instance.
   * Leaves default attribute values intact unless modified in copy.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputChannel instance
   */
  public static ImmutableBaseInputChannel copyOf(BaseInputChannel instance) {
    // An instance that is already of this type is returned as is, since it cannot change.
    if (instance instanceof ImmutableBaseInputChannel) {
      return (ImmutableBaseInputChannel) instance;
    }
    return ImmutableBaseInputChannel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputChannel ImmutableBaseInputChannel}.
   * <pre>
   * ImmutableBaseInputChannel.builder()
   *    .identifier(int) // optional {@link BaseInputChannel#identifier() identifier}
   *    .channelId(long) // required {@link BaseInputChannel#channelId() channelId}
   *    .accessHash(long) // required {@link BaseInputChannel#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputChannel builder
   */
  public static ImmutableBaseInputChannel.Builder builder() {
    return new ImmutableBaseInputChannel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputChannel ImmutableBaseInputChannel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    /**
     * Lives in optBits, separate from initBits, so sharing the value 0x1 with INIT_BIT_CHANNEL_ID
     * does not clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Each set bit marks a required attribute not yet given (0x1 channelId, 0x2 accessHash); the
     * setters clear them and build() requires 0.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long channelId;
    private long accessHash;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code InputChannel} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputChannel instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseInputChannel} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseInputChannel instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits make identifier copy only once, from the first matching supertype; later
      // branches skip it.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputChannel) {
        InputChannel instance = (InputChannel) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BaseInputChannel) {
        BaseInputChannel instance = (BaseInputChannel) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only a BaseInputChannel source carries channelId and accessHash; a plain TlObject or
        // InputChannel fills identifier alone, so build() still fails on the missing required
        // fields.
        accessHash(instance.accessHash());
        channelId(instance.channelId());
      }
    }

    /**
     * Initializes the value for the {@link BaseInputChannel#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputChannel#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channelId(long channelId) {
      this.channelId = channelId;
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputChannel#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputChannel ImmutableBaseInputChannel}.
     * @return An immutable instance of BaseInputChannel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputChannel build() {
      // Reports every required attribute still missing, e.g. initBits 0x3 names both channelId and
      // accessHash.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputChannel(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The names are listed in declaration order, one per bit still set.
      if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build BaseInputChannel, some of required attributes are not set " + attributes;
    }
  }
}
