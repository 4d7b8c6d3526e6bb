package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Value class for an InputPeerChannel. Both long fields are required through the builder, while
 * identifier is optional and defaults to the interface value.
 */
public final class ImmutableInputPeerChannel implements InputPeerChannel {
  private final int identifier;
  private final long channelId;
  private final long accessHash;

  /**
   * Used only by of(long, long). Primitives need no null checks, and identifier always takes the
   * interface default.
   */
  private ImmutableInputPeerChannel(long channelId, long accessHash) {
    this.channelId = channelId;
    this.accessHash = accessHash;
    this.identifier = InputPeerChannel.super.identifier();
  }

  /**
   * build() has already checked that both required bits were cleared, so the fields hold set
   * values and not just default zeros.
   */
  private ImmutableInputPeerChannel(Builder builder) {
    this.channelId = builder.channelId;
    this.accessHash = builder.accessHash;
    // The builder's identifier is used only if identifier(int) was called. Otherwise the interface
    // default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputPeerChannel.super.identifier();
  }

  /**
   * Used by the with* methods, which carry over the unchanged fields from this instance.
   */
  private ImmutableInputPeerChannel(int identifier, long channelId, long accessHash) {
    this.identifier = identifier;
    this.channelId = channelId;
    this.accessHash = accessHash;
  }

  /**
   * @return natural identifier of TL type
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return channelId field
   */
  @Override
  public long channelId() {
    return channelId;
  }

  /**
   * @return accessHash field
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerChannel#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerChannel withIdentifier(int value) {
    // Primitive comparison: the same value returns this without allocating.
    if (this.identifier == value) return this;
    return new ImmutableInputPeerChannel(value, this.channelId, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerChannel#channelId() channelId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerChannel withChannelId(long value) {
    if (this.channelId == value) return this;
    return new ImmutableInputPeerChannel(this.identifier, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerChannel#accessHash() accessHash} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerChannel withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableInputPeerChannel(this.identifier, this.channelId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPeerChannel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this concrete class can be equal. Another InputPeerChannel implementation with the same
    // values compares unequal.
    return another instanceof ImmutableInputPeerChannel
        && equalTo(0, (ImmutableInputPeerChannel) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputPeerChannel another) {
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
    // h = h*33 + value with int overflow. After identifier, h = 177573 + identifier, and the
    // Long.hashCode of channelId and then accessHash follow. Swapping those two values changes the
    // result.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(channelId);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code InputPeerChannel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPeerChannel{"
        + "identifier=" + identifier
        + ", channelId=" + channelId
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code InputPeerChannel} instance.
   * @param channelId The value for the {@code channelId} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable InputPeerChannel instance
   */
  public static ImmutableInputPeerChannel of(long channelId, long accessHash) {
    // Both values are taken as given, so 0 is accepted for either one.
    return new ImmutableInputPeerChannel(channelId, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link InputPeerChannel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPeerChannel instance
   */
  public static ImmutableInputPeerChannel copyOf(InputPeerChannel instance) {
    // An existing immutable instance is shared rather than copied, because it cannot change.
    if (instance instanceof ImmutableInputPeerChannel) {
      return (ImmutableInputPeerChannel) instance;
    }
    return ImmutableInputPeerChannel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPeerChannel ImmutableInputPeerChannel}.
   * <pre>
   * ImmutableInputPeerChannel.builder()
   *    .identifier(int) // optional {@link InputPeerChannel#identifier() identifier}
   *    .channelId(long) // required {@link InputPeerChannel#channelId() channelId}
   *    .accessHash(long) // required {@link InputPeerChannel#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPeerChannel builder
   */
  public static ImmutableInputPeerChannel.Builder builder() {
    return new ImmutableInputPeerChannel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPeerChannel ImmutableInputPeerChannel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has its own bit. initBits starts as 0x3 = 0x1|0x2, so both channelId
     * and accessHash begin as missing.
     */
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long channelId;
    private long accessHash;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code InputPeerChannel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPeerChannel instance) {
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
     * Fill a builder with attribute values from the provided {@code InputPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPeer instance) {
      // A plain InputPeer fills only identifier, so build() still fails unless channelId and
      // accessHash are set separately.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits make sure identifier is copied once per call, from the most specific
     * interface first. channelId and accessHash come only from an InputPeerChannel.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputPeerChannel) {
        InputPeerChannel instance = (InputPeerChannel) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        accessHash(instance.accessHash());
        channelId(instance.channelId());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputPeer) {
        InputPeer instance = (InputPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputPeerChannel#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPeerChannel#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerChannel#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channelId(long channelId) {
      // Clears only this attribute's bit. 0 is a valid value, and it is the bit, not the value,
      // that marks the attribute as set.
      this.channelId = channelId;
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerChannel#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPeerChannel ImmutableInputPeerChannel}.
     * @return An immutable instance of InputPeerChannel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputPeerChannel build() {
      // Any remaining bit means channelId or accessHash was never given. The message names the
      // missing ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputPeerChannel(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Both checks run, so a builder with nothing set reports [channelId, accessHash].
      if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build InputPeerChannel, some of required attributes are not set " + attributes;
    }
  }
}
