package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableAddChatUser implements AddChatUser {
  private final int identifier;
  private final long chatId;
  private final InputUser userId;
  private final int fwdLimit;

  private ImmutableAddChatUser(long chatId, InputUser userId, int fwdLimit) {
    this.chatId = chatId;
    this.userId = Objects.requireNonNull(userId, "userId");
    this.fwdLimit = fwdLimit;
    this.identifier = AddChatUser.super.identifier();
  }

  private ImmutableAddChatUser(ImmutableAddChatUser.Builder builder) {
    this.chatId = builder.chatId;
    this.userId = builder.userId;
    this.fwdLimit = builder.fwdLimit;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = AddChatUser.super.identifier();
    }
  }

  private ImmutableAddChatUser(
      int identifier,
      long chatId,
      InputUser userId,
      int fwdLimit) {
    this.identifier = identifier;
    this.chatId = chatId;
    this.userId = userId;
    this.fwdLimit = fwdLimit;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code chatId} attribute
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public InputUser userId() {
    return userId;
  }

  /**
   * @return The value of the {@code fwdLimit} attribute
   */
  @Override
  public int fwdLimit() {
    return fwdLimit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddChatUser#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddChatUser withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableAddChatUser(value, this.chatId, this.userId, this.fwdLimit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddChatUser#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddChatUser withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableAddChatUser(this.identifier, value, this.userId, this.fwdLimit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddChatUser#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddChatUser withUserId(InputUser value) {
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableAddChatUser(this.identifier, this.chatId, newValue, this.fwdLimit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddChatUser#fwdLimit() fwdLimit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fwdLimit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddChatUser withFwdLimit(int value) {
    if (this.fwdLimit == value) return this;
    return new ImmutableAddChatUser(this.identifier, this.chatId, this.userId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAddChatUser} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAddChatUser
        && equalTo(0, (ImmutableAddChatUser) another);
  }

  private boolean equalTo(int synthetic, ImmutableAddChatUser another) {
    return identifier == another.identifier
        && chatId == another.chatId
        && userId.equals(another.userId)
        && fwdLimit == another.fwdLimit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}, {@code userId}, {@code fwdLimit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(chatId);
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + fwdLimit;
    return h;
  }

  /**
   * Prints the immutable value {@code AddChatUser} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AddChatUser{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + ", userId=" + userId
        + ", fwdLimit=" + fwdLimit
        + "}";
  }

  /**
   * Construct a new immutable {@code AddChatUser} instance.
   *
   * @param chatId The value for the {@code chatId} attribute
   * @param userId The value for the {@code userId} attribute
   * @param fwdLimit The value for the {@code fwdLimit} attribute
   * @return An immutable AddChatUser instance
   */
  public static ImmutableAddChatUser of(long chatId, InputUser userId, int fwdLimit) {
    return new ImmutableAddChatUser(chatId, userId, fwdLimit);
  }

  /**
   * Creates an immutable copy of a {@link AddChatUser} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AddChatUser instance
   */
  public static ImmutableAddChatUser copyOf(AddChatUser instance) {
    if (instance instanceof ImmutableAddChatUser) {
      return (ImmutableAddChatUser) instance;
    }
    return ImmutableAddChatUser.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAddChatUser ImmutableAddChatUser}.
   * <pre>
   * ImmutableAddChatUser.builder()
   *    .identifier(int) // optional {@link AddChatUser#identifier() identifier}
   *    .chatId(long) // required {@link AddChatUser#chatId() chatId}
   *    .userId(melnorix.tl.InputUser) // required {@link AddChatUser#userId() userId}
   *    .fwdLimit(int) // required {@link AddChatUser#fwdLimit() fwdLimit}
   *    .build();
   * </pre>
   * @return A new ImmutableAddChatUser builder
   */
  public static ImmutableAddChatUser.Builder builder() {
    return new ImmutableAddChatUser.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAddChatUser ImmutableAddChatUser}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long INIT_BIT_FWD_LIMIT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long chatId;
    private InputUser userId;
    private int fwdLimit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AddChatUser} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(AddChatUser instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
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
    if (object instanceof AddChatUser) {
      AddChatUser instance = (AddChatUser) object;
      if ((bits & 0x1L) == 0) {
        identifier(instance.identifier());
        bits |= 0x1L;
      }
      fwdLimit(instance.fwdLimit());
      chatId(instance.chatId());
      userId(instance.userId());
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
     * Initializes the value for the {@link AddChatUser#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AddChatUser#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link AddChatUser#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link AddChatUser#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link AddChatUser#fwdLimit() fwdLimit} attribute.
     * @param fwdLimit The value for fwdLimit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fwdLimit(int fwdLimit) {
      this.fwdLimit = fwdLimit;
      initBits &= ~INIT_BIT_FWD_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAddChatUser ImmutableAddChatUser}.
     * @return An immutable instance of AddChatUser
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAddChatUser build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAddChatUser(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_FWD_LIMIT) != 0) attributes.add("fwdLimit");
      return "Cannot build AddChatUser, some of required attributes are not set " + attributes;
    }
  }
}
