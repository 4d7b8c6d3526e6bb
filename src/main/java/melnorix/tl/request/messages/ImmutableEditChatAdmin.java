package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Make the specified user an admin of a basic group chat.
 */
public final class ImmutableEditChatAdmin
    implements EditChatAdmin {
  /**
   * identifier is stored per instance rather than read from the interface each time, so a value
   * set through the builder or withIdentifier survives copying and takes part in equals and
   * hashCode.
   */
  private final int identifier;
  private final long chatId;
  private final InputUser userId;
  private final boolean isAdmin;

  /**
   * Used by of(); userId is null-checked here because this path bypasses the builder's own check.
   */
  private ImmutableEditChatAdmin(
      long chatId,
      InputUser userId,
      boolean isAdmin) {
    this.chatId = chatId;
    this.userId = Objects.requireNonNull(userId, "userId");
    this.isAdmin = isAdmin;
    // identifier is assigned last so the interface default is read only after every other field is
    // set.
    this.identifier = EditChatAdmin.super.identifier();
  }

  /**
   * build() reaches this constructor only when initBits is zero, so userId has already passed the
   * builder's null check and is not checked again.
   */
  private ImmutableEditChatAdmin(ImmutableEditChatAdmin.Builder builder) {
    this.chatId = builder.chatId;
    this.userId = builder.userId;
    this.isAdmin = builder.isAdmin;
    // Without an explicit identifier the interface default is used, so a builder left untouched
    // and of() give the same identifier.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = EditChatAdmin.super.identifier();
    }
  }

  /**
   * Copy constructor for the with* methods; it does no null checks, so each caller must pass
   * non-null references.
   */
  private ImmutableEditChatAdmin(int identifier, long chatId, InputUser userId, boolean isAdmin) {
    this.identifier = identifier;
    this.chatId = chatId;
    this.userId = userId;
    this.isAdmin = isAdmin;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Chat ID to promote
   * 
   * @return The value of the {@code chatId} attribute
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * User ID to make admin
   * 
   * @return The value of the {@code userId} attribute
   */
  @Override
  public InputUser userId() {
    return userId;
  }

  /**
   * Whether to make them an admin
   * 
   * @return The value of the {@code isAdmin} attribute
   */
  @Override
  public boolean isAdmin() {
    return isAdmin;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatAdmin#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatAdmin withIdentifier(int value) {
    // Returning this when the value is unchanged avoids an allocation; callers must not rely on
    // getting a distinct instance.
    if (this.identifier == value) return this;
    return new ImmutableEditChatAdmin(value, this.chatId, this.userId, this.isAdmin);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatAdmin#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatAdmin withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableEditChatAdmin(this.identifier, value, this.userId, this.isAdmin);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatAdmin#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatAdmin withUserId(InputUser value) {
    // The shortcut compares references only, so an equal but distinct InputUser still produces a
    // new copy.
    if (this.userId == value) return this;
    // The null check comes after the reference test, but a null can never match the stored
    // non-null userId, so null is always rejected.
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableEditChatAdmin(this.identifier, this.chatId, newValue, this.isAdmin);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatAdmin#isAdmin() isAdmin} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isAdmin
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatAdmin withIsAdmin(boolean value) {
    if (this.isAdmin == value) return this;
    return new ImmutableEditChatAdmin(this.identifier, this.chatId, this.userId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEditChatAdmin} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this concrete class can be equal; another implementation of EditChatAdmin with the same
    // values is not equal.
    return another instanceof ImmutableEditChatAdmin
        && equalTo(0, (ImmutableEditChatAdmin) another);
  }

  private boolean equalTo(int synthetic, ImmutableEditChatAdmin another) {
    // identifier is part of equality, so two requests that differ only in identifier are not
    // equal.
    return identifier == another.identifier
        && chatId == another.chatId
        && userId.equals(another.userId)
        && isAdmin == another.isAdmin;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}, {@code userId}, {@code isAdmin}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381 and folds in each field as h = h * 33 + field, with int overflow
    // wrapping silently. With all fields zero, the first step gives 5381 * 33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(chatId);
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + Boolean.hashCode(isAdmin);
    return h;
  }

  /**
   * Prints the immutable value {@code EditChatAdmin} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EditChatAdmin{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + ", userId=" + userId
        + ", isAdmin=" + isAdmin
        + "}";
  }

  /**
   * Construct a new immutable {@code EditChatAdmin} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @param userId The value for the {@code userId} attribute
   * @param isAdmin The value for the {@code isAdmin} attribute
   * @return An immutable EditChatAdmin instance
   */
  public static ImmutableEditChatAdmin of(long chatId, InputUser userId, boolean isAdmin) {
    return new ImmutableEditChatAdmin(chatId, userId, isAdmin);
  }

  /**
   * Creates an immutable copy of a {@link EditChatAdmin} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EditChatAdmin instance
   */
  public static ImmutableEditChatAdmin copyOf(EditChatAdmin instance) {
    // An instance that is already immutable is returned as is, with no copy made.
    if (instance instanceof ImmutableEditChatAdmin) {
      return (ImmutableEditChatAdmin) instance;
    }
    return ImmutableEditChatAdmin.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEditChatAdmin ImmutableEditChatAdmin}.
   * <pre>
   * ImmutableEditChatAdmin.builder()
   *    .chatId(long) // required {@link EditChatAdmin#chatId() chatId}
   *    .userId(melnorix.tl.InputUser) // required {@link EditChatAdmin#userId() userId}
   *    .isAdmin(boolean) // required {@link EditChatAdmin#isAdmin() isAdmin}
   *    .build();
   * </pre>
   * @return A new ImmutableEditChatAdmin builder
   */
  public static ImmutableEditChatAdmin.Builder builder() {
    return new ImmutableEditChatAdmin.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEditChatAdmin ImmutableEditChatAdmin}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long INIT_BIT_IS_ADMIN = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The three low bits are set at the start, one per required attribute, and each setter clears
     * its own bit. build() succeeds only when all three have been cleared.
     */
    private long initBits = 0x7L;
    /**
     * optBits tracks only whether identifier has been set explicitly; it is not a required
     * attribute.
     */
    private long optBits;

    private int identifier;
    private long chatId;
    private InputUser userId;
    private boolean isAdmin;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EditChatAdmin} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EditChatAdmin instance) {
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
     * bits is local and starts at zero, so the identifier check inside each branch always passes.
     * The TlObject branch then sets identifier a second time from the same object.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof EditChatAdmin) {
        EditChatAdmin instance = (EditChatAdmin) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // These setters clear the required bits, so after from() the builder can be built without
        // further calls.
        isAdmin(instance.isAdmin());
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
     * Initializes the value for the {@link EditChatAdmin#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EditChatAdmin#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditChatAdmin#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link EditChatAdmin#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link EditChatAdmin#isAdmin() isAdmin} attribute.
     * @param isAdmin The value for isAdmin 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isAdmin(boolean isAdmin) {
      this.isAdmin = isAdmin;
      initBits &= ~INIT_BIT_IS_ADMIN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEditChatAdmin ImmutableEditChatAdmin}.
     * @return An immutable instance of EditChatAdmin
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEditChatAdmin build() {
      // A single missing attribute fails the build, and the message lists every attribute that is
      // still missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEditChatAdmin(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names are listed in bit order: chatId, userId, isAdmin.
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_IS_ADMIN) != 0) attributes.add("isAdmin");
      return "Cannot build EditChatAdmin, some of required attributes are not set " + attributes;
    }
  }
}
