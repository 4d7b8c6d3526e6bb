package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A member has left the chat
 */
public final class ImmutableUpdateChatParticipantDelete implements UpdateChatParticipantDelete {
  /**
   * The per-instance identifier may differ from the interface default and counts in equality and
   * hashing.
   */
  private final int identifier;
  private final long chatId;
  private final long userId;
  private final int version;

  /**
   * Used by of(); the identifier is always taken from the interface default.
   */
  private ImmutableUpdateChatParticipantDelete(long chatId, long userId, int version) {
    this.chatId = chatId;
    this.userId = userId;
    this.version = version;
    this.identifier = UpdateChatParticipantDelete.super.identifier();
  }

  /**
   * Called only by build() after all three required bits are cleared; an explicitly set identifier
   * wins over the default.
   */
  private ImmutableUpdateChatParticipantDelete(ImmutableUpdateChatParticipantDelete.Builder builder) {
    this.chatId = builder.chatId;
    this.userId = builder.userId;
    this.version = builder.version;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateChatParticipantDelete.super.identifier();
    }
  }

  /**
   * Verbatim copy used by the with-methods; no default is recomputed, so a custom identifier is
   * kept.
   */
  private ImmutableUpdateChatParticipantDelete(int identifier, long chatId, long userId, int version) {
    this.identifier = identifier;
    this.chatId = chatId;
    this.userId = userId;
    this.version = version;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * ID of the chat
   * @return The value of the {@code chatId} attribute
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * ID of the member that left
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * Chat version number
   * @return The value of the {@code version} attribute
   */
  @Override
  public int version() {
    return version;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantDelete#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantDelete withIdentifier(int value) {
    // An equal value returns this unchanged, so no instance is allocated.
    if (this.identifier == value) return this;
    return new ImmutableUpdateChatParticipantDelete(value, this.chatId, this.userId, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantDelete#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantDelete withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableUpdateChatParticipantDelete(this.identifier, value, this.userId, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantDelete#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantDelete withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateChatParticipantDelete(this.identifier, this.chatId, value, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantDelete#version() version} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantDelete withVersion(int value) {
    if (this.version == value) return this;
    return new ImmutableUpdateChatParticipantDelete(this.identifier, this.chatId, this.userId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateChatParticipantDelete} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateChatParticipantDelete
        && equalTo(0, (ImmutableUpdateChatParticipantDelete) another);
  }

  /**
   * The synthetic parameter is unused; all four attributes must match.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateChatParticipantDelete another) {
    return identifier == another.identifier
        && chatId == another.chatId
        && userId == another.userId
        && version == another.version;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}, {@code userId}, {@code version}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value, wrapping on overflow. Example: with identifier 0, after the
    // first step h = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(chatId);
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + version;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateChatParticipantDelete} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateChatParticipantDelete{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + ", userId=" + userId
        + ", version=" + version
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateChatParticipantDelete} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @param userId The value for the {@code userId} attribute
   * @param version The value for the {@code version} attribute
   * @return An immutable UpdateChatParticipantDelete instance
   */
  public static ImmutableUpdateChatParticipantDelete of(long chatId, long userId, int version) {
    return new ImmutableUpdateChatParticipantDelete(chatId, userId, version);
  }

  /**
   * Creates an immutable copy of a {@link UpdateChatParticipantDelete} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateChatParticipantDelete instance
   */
  public static ImmutableUpdateChatParticipantDelete copyOf(UpdateChatParticipantDelete instance) {
    if (instance instanceof ImmutableUpdateChatParticipantDelete) {
      return (ImmutableUpdateChatParticipantDelete) instance;
    }
    return ImmutableUpdateChatParticipantDelete.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateChatParticipantDelete ImmutableUpdateChatParticipantDelete}.
   * <pre>
   * ImmutableUpdateChatParticipantDelete.builder()
   *    .identifier(int) // optional {@link UpdateChatParticipantDelete#identifier() identifier}
   *    .chatId(long) // required {@link UpdateChatParticipantDelete#chatId() chatId}
   *    .userId(long) // required {@link UpdateChatParticipantDelete#userId() userId}
   *    .version(int) // required {@link UpdateChatParticipantDelete#version() version}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateChatParticipantDelete builder
   */
  public static ImmutableUpdateChatParticipantDelete.Builder builder() {
    return new ImmutableUpdateChatParticipantDelete.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateChatParticipantDelete ImmutableUpdateChatParticipantDelete}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bits for the three required attributes; 0x7 means all are missing, and build() requires
     * zero.
     */
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long INIT_BIT_VERSION = 0x4L;
    /**
     * Kept apart from initBits so an identifier of 0 can still be recorded as explicitly set.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long chatId;
    private long userId;
    private int version;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateChatParticipantDelete} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateChatParticipantDelete instance) {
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
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Tracks whether the identifier was taken already, so only the first matching type branch
      // copies it.
      long bits = 0;
      if (object instanceof UpdateChatParticipantDelete) {
        UpdateChatParticipantDelete instance = (UpdateChatParticipantDelete) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The full set of required attributes comes only from an UpdateChatParticipantDelete
        // source; other source types leave them unset.
        chatId(instance.chatId());
        userId(instance.userId());
        version(instance.version());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipantDelete#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateChatParticipantDelete#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipantDelete#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipantDelete#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipantDelete#version() version} attribute.
     * @param version The value for version 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(int version) {
      this.version = version;
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateChatParticipantDelete ImmutableUpdateChatParticipantDelete}.
     * @return An immutable instance of UpdateChatParticipantDelete
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateChatParticipantDelete build() {
      // Fails rather than building with zero-valued ids when a required setter was skipped.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateChatParticipantDelete(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * The message names only the missing attributes, e.g. "[chatId, version]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      return "Cannot build UpdateChatParticipantDelete, some of required attributes are not set " + attributes;
    }
  }
}
