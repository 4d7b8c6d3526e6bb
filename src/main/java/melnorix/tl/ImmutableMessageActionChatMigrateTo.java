package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding an identifier and a channel id. There is no canonical instance, so every
 * factory and builder call allocates a new object.
 */
public final class ImmutableMessageActionChatMigrateTo implements MessageActionChatMigrateTo {
  private final int identifier;
  private final long channelId;

  private ImmutableMessageActionChatMigrateTo(long channelId) {
    this.channelId = channelId;
    // channelId is required and taken as given. identifier falls back to the interface default.
    this.identifier = MessageActionChatMigrateTo.super.identifier();
  }

  private ImmutableMessageActionChatMigrateTo(Builder builder) {
    this.channelId = builder.channelId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageActionChatMigrateTo.super.identifier();
  }

  private ImmutableMessageActionChatMigrateTo(
      int identifier,
      long channelId) {
    this.identifier = identifier;
    this.channelId = channelId;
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
   * Copy current immutable object by setting a value for the {@link MessageAction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionChatMigrateTo withIdentifier(int value) {
    if (this.identifier == value) return this;
    // No validate step here, unlike the single-field classes. A new instance is allocated whenever
    // the value differs.
    return new ImmutableMessageActionChatMigrateTo(value, this.channelId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link MessageActionChatMigrateTo#channelId() channelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionChatMigrateTo withChannelId(long value) {
    if (this.channelId == value) return this;
    return new ImmutableMessageActionChatMigrateTo(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionChatMigrateTo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionChatMigrateTo
        && equalTo(0, (ImmutableMessageActionChatMigrateTo) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageActionChatMigrateTo another) {
    return identifier == another.identifier
        && channelId == another.channelId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channelId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the high and low 32 bits with XOR, so channelId values that differ only
    // in ways that cancel out can share a hash.
    h += (h << 5) + Long.hashCode(channelId);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionChatMigrateTo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionChatMigrateTo{"
        + "identifier=" + identifier
        + ", channelId=" + channelId
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionChatMigrateTo} instance.
   * @param channelId The value for the {@code channelId} attribute
   * @return An immutable MessageActionChatMigrateTo instance
   */
  public static ImmutableMessageActionChatMigrateTo of(long channelId) {
    return new ImmutableMessageActionChatMigrateTo(channelId);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionChatMigrateTo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionChatMigrateTo instance
   */
  public static ImmutableMessageActionChatMigrateTo copyOf(MessageActionChatMigrateTo instance) {
    if (instance instanceof ImmutableMessageActionChatMigrateTo) {
      return (ImmutableMessageActionChatMigrateTo) instance;
    }
    return ImmutableMessageActionChatMigrateTo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionChatMigrateTo ImmutableMessageActionChatMigrateTo}.
   * <pre>
   * ImmutableMessageActionChatMigrateTo.builder()
   *    .identifier(int) // optional {@link MessageAction#identifier() identifier}
   *    .channelId(long) // required {@link MessageActionChatMigrateTo#channelId() channelId}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionChatMigrateTo builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionChatMigrateTo ImmutableMessageActionChatMigrateTo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both masks use bit 0 but sit in separate fields, initBits and optBits, so they never
     * collide.
     */
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the channelId bit set. Setting channelId clears it, and build requires every
     * init bit to be zero.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long channelId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageActionChatMigrateTo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionChatMigrateTo instance) {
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // channelId is copied on every call. identifier is skipped here if the MessageAction branch
      // above already copied it.
      if (object instanceof MessageActionChatMigrateTo) {
        MessageActionChatMigrateTo instance = (MessageActionChatMigrateTo) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        channelId(instance.channelId());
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
     * Initializes the value for the {@link MessageAction#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageAction#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionChatMigrateTo#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channelId(long channelId) {
      this.channelId = channelId;
      // Clears the required-field bit. Setting channelId twice is allowed and the last value wins.
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionChatMigrateTo ImmutableMessageActionChatMigrateTo}.
     * @return An immutable instance of MessageActionChatMigrateTo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionChatMigrateTo build() {
      // Throws IllegalStateException listing the missing names, rather than building with the
      // default channelId of 0.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionChatMigrateTo(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Only channelId can be missing. For example, the message ends with "[channelId]".
      if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
      return "Cannot build MessageActionChatMigrateTo, some of required attributes are not set " + attributes;
    }
  }
}
