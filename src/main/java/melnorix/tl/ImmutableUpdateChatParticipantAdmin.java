package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Admin status of a chat participant was changed
 */
public final class ImmutableUpdateChatParticipantAdmin implements UpdateChatParticipantAdmin {
  /**
   * The identifier is kept per instance and, like the other fields, takes part in equals, hashCode
   * and toString.
   */
  private final int identifier;
  private final long chatId;
  private final long userId;
  private final boolean isAdmin;
  private final int version;

  /**
   * Used by of(); the identifier is always the interface default here.
   */
  private ImmutableUpdateChatParticipantAdmin(long chatId, long userId, boolean isAdmin, int version) {
    this.chatId = chatId;
    this.userId = userId;
    this.isAdmin = isAdmin;
    this.version = version;
    this.identifier = UpdateChatParticipantAdmin.super.identifier();
  }

  /**
   * Reached only from build() once all four required bits are clear; an explicitly set identifier
   * overrides the default.
   */
  private ImmutableUpdateChatParticipantAdmin(ImmutableUpdateChatParticipantAdmin.Builder builder) {
    this.chatId = builder.chatId;
    this.userId = builder.userId;
    this.isAdmin = builder.isAdmin;
    this.version = builder.version;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateChatParticipantAdmin.super.identifier();
    }
  }

  /**
   * Used by the with-methods to copy every value verbatim, including a non-default identifier.
   */
  private ImmutableUpdateChatParticipantAdmin(int identifier, long chatId, long userId, boolean isAdmin, int version) {
    this.identifier = identifier;
    this.chatId = chatId;
    this.userId = userId;
    this.isAdmin = isAdmin;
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
   * ID of the (de)admined user
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * (de)admined
   * @return The value of the {@code isAdmin} attribute
   */
  @Override
  public boolean isAdmin() {
    return isAdmin;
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
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantAdmin#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantAdmin withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateChatParticipantAdmin(value, this.chatId, this.userId, this.isAdmin, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantAdmin#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantAdmin withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableUpdateChatParticipantAdmin(this.identifier, value, this.userId, this.isAdmin, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantAdmin#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantAdmin withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateChatParticipantAdmin(this.identifier, this.chatId, value, this.isAdmin, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantAdmin#isAdmin() isAdmin} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isAdmin
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantAdmin withIsAdmin(boolean value) {
    // Comparing booleans directly means flipping isAdmin always makes a new instance, and setting
    // the same value returns this.
    if (this.isAdmin == value) return this;
    return new ImmutableUpdateChatParticipantAdmin(this.identifier, this.chatId, this.userId, value, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantAdmin#version() version} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantAdmin withVersion(int value) {
    if (this.version == value) return this;
    return new ImmutableUpdateChatParticipantAdmin(this.identifier, this.chatId, this.userId, this.isAdmin, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateChatParticipantAdmin} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateChatParticipantAdmin
        && equalTo(0, (ImmutableUpdateChatParticipantAdmin) another);
  }

  /**
   * The int parameter is unused and only tells this helper apart from equals.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateChatParticipantAdmin another) {
    return identifier == another.identifier
        && chatId == another.chatId
        && userId == another.userId
        && isAdmin == another.isAdmin
        && version == another.version;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}, {@code userId}, {@code isAdmin}, {@code version}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h * 33 + value per attribute with wrapping int overflow; Boolean.hashCode gives 1231 for
    // true and 1237 for false.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(chatId);
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + Boolean.hashCode(isAdmin);
    h += (h << 5) + version;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateChatParticipantAdmin} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateChatParticipantAdmin{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + ", userId=" + userId
        + ", isAdmin=" + isAdmin
        + ", version=" + version
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateChatParticipantAdmin} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @param userId The value for the {@code userId} attribute
   * @param isAdmin The value for the {@code isAdmin} attribute
   * @param version The value for the {@code version} attribute
   * @return An immutable UpdateChatParticipantAdmin instance
   */
  public static ImmutableUpdateChatParticipantAdmin of(long chatId, long userId, boolean isAdmin, int version) {
    return new ImmutableUpdateChatParticipantAdmin(chatId, userId, isAdmin, version);
  }

  /**
   * Creates an immutable copy of a {@link UpdateChatParticipantAdmin} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateChatParticipantAdmin instance
   */
  public static ImmutableUpdateChatParticipantAdmin copyOf(UpdateChatParticipantAdmin instance) {
    // An existing immutable instance is returned as is rather than copied.
    if (instance instanceof ImmutableUpdateChatParticipantAdmin) {
      return (ImmutableUpdateChatParticipantAdmin) instance;
    }
    return ImmutableUpdateChatParticipantAdmin.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateChatParticipantAdmin ImmutableUpdateChatParticipantAdmin}.
   * <pre>
   * ImmutableUpdateChatParticipantAdmin.builder()
   *    .identifier(int) // optional {@link UpdateChatParticipantAdmin#identifier() identifier}
   *    .chatId(long) // required {@link UpdateChatParticipantAdmin#chatId() chatId}
   *    .userId(long) // required {@link UpdateChatParticipantAdmin#userId() userId}
   *    .isAdmin(boolean) // required {@link UpdateChatParticipantAdmin#isAdmin() isAdmin}
   *    .version(int) // required {@link UpdateChatParticipantAdmin#version() version}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateChatParticipantAdmin builder
   */
  public static ImmutableUpdateChatParticipantAdmin.Builder builder() {
    return new ImmutableUpdateChatParticipantAdmin.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateChatParticipantAdmin ImmutableUpdateChatParticipantAdmin}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required-attribute bits; 0xf covers all four, and build() needs every one cleared. A false
     * isAdmin still has to be set explicitly.
     */
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long INIT_BIT_IS_ADMIN = 0x4L;
    private static final long INIT_BIT_VERSION = 0x8L;
    /**
     * Set only when identifier(int) is called, so an explicit 0 is told apart from "not given".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private long chatId;
    private long userId;
    private boolean isAdmin;
    private int version;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateChatParticipantAdmin} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateChatParticipantAdmin instance) {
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
      // Bit 0x1 records that the identifier was already copied, so the TlObject and Update
      // branches do not read it again.
      long bits = 0;
      if (object instanceof UpdateChatParticipantAdmin) {
        UpdateChatParticipantAdmin instance = (UpdateChatParticipantAdmin) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copies every required attribute, so building from an UpdateChatParticipantAdmin source
        // always succeeds; TlObject or Update sources give only the identifier.
        isAdmin(instance.isAdmin());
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
     * Initializes the value for the {@link UpdateChatParticipantAdmin#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateChatParticipantAdmin#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipantAdmin#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipantAdmin#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipantAdmin#isAdmin() isAdmin} attribute.
     * @param isAdmin The value for isAdmin 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isAdmin(boolean isAdmin) {
      this.isAdmin = isAdmin;
      initBits &= ~INIT_BIT_IS_ADMIN;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipantAdmin#version() version} attribute.
     * @param version The value for version 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(int version) {
      this.version = version;
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateChatParticipantAdmin ImmutableUpdateChatParticipantAdmin}.
     * @return An immutable instance of UpdateChatParticipantAdmin
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateChatParticipantAdmin build() {
      // A remaining bit means a required setter was never called, and the exception message names
      // which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateChatParticipantAdmin(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the unset attributes in field order, e.g. "[isAdmin]" if only that setter was skipped.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_IS_ADMIN) != 0) attributes.add("isAdmin");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      return "Cannot build UpdateChatParticipantAdmin, some of required attributes are not set " + attributes;
    }
  }
}
