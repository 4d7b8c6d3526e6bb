package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with required adminId, invitesCount and revokedInvitesCount plus an identifier
 * that defaults to the interface value.
 */
public final class ImmutableChatAdminWithInvites implements ChatAdminWithInvites {
  private final int identifier;
  private final long adminId;
  private final int invitesCount;
  private final int revokedInvitesCount;

  private ImmutableChatAdminWithInvites(
      long adminId,
      int invitesCount,
      int revokedInvitesCount) {
    this.adminId = adminId;
    this.invitesCount = invitesCount;
    this.revokedInvitesCount = revokedInvitesCount;
    // of() offers no identifier argument, so it always takes the interface default.
    this.identifier = ChatAdminWithInvites.super.identifier();
  }

  private ImmutableChatAdminWithInvites(ImmutableChatAdminWithInvites.Builder builder) {
    this.adminId = builder.adminId;
    this.invitesCount = builder.invitesCount;
    this.revokedInvitesCount = builder.revokedInvitesCount;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChatAdminWithInvites.super.identifier();
  }

  private ImmutableChatAdminWithInvites(
      int identifier,
      long adminId,
      int invitesCount,
      int revokedInvitesCount) {
    this.identifier = identifier;
    this.adminId = adminId;
    this.invitesCount = invitesCount;
    this.revokedInvitesCount = revokedInvitesCount;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code adminId} attribute
   */
  @Override
  public long adminId() {
    return adminId;
  }

  /**
   * @return The value of the {@code invitesCount} attribute
   */
  @Override
  public int invitesCount() {
    return invitesCount;
  }

  /**
   * @return The value of the {@code revokedInvitesCount} attribute
   */
  @Override
  public int revokedInvitesCount() {
    return revokedInvitesCount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminWithInvites#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminWithInvites withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Unlike the Mentions and Recent variants, there is no validate step here, so each change
    // yields a new object.
    return new ImmutableChatAdminWithInvites(value, this.adminId, this.invitesCount, this.revokedInvitesCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminWithInvites#adminId() adminId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adminId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminWithInvites withAdminId(long value) {
    if (this.adminId == value) return this;
    return new ImmutableChatAdminWithInvites(this.identifier, value, this.invitesCount, this.revokedInvitesCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminWithInvites#invitesCount() invitesCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invitesCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminWithInvites withInvitesCount(int value) {
    if (this.invitesCount == value) return this;
    return new ImmutableChatAdminWithInvites(this.identifier, this.adminId, value, this.revokedInvitesCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminWithInvites#revokedInvitesCount() revokedInvitesCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for revokedInvitesCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminWithInvites withRevokedInvitesCount(int value) {
    if (this.revokedInvitesCount == value) return this;
    return new ImmutableChatAdminWithInvites(this.identifier, this.adminId, this.invitesCount, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatAdminWithInvites} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChatAdminWithInvites
        && equalTo(0, (ImmutableChatAdminWithInvites) another);
  }

  private boolean equalTo(int synthetic, ImmutableChatAdminWithInvites another) {
    return identifier == another.identifier
        && adminId == another.adminId
        && invitesCount == another.invitesCount
        && revokedInvitesCount == another.revokedInvitesCount;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code adminId}, {@code invitesCount}, {@code revokedInvitesCount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the high and low 32 bits of adminId together before it is mixed in.
    h += (h << 5) + Long.hashCode(adminId);
    h += (h << 5) + invitesCount;
    h += (h << 5) + revokedInvitesCount;
    return h;
  }

  /**
   * Prints the immutable value {@code ChatAdminWithInvites} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatAdminWithInvites{"
        + "identifier=" + identifier
        + ", adminId=" + adminId
        + ", invitesCount=" + invitesCount
        + ", revokedInvitesCount=" + revokedInvitesCount
        + "}";
  }

  /**
   * Constructs a new immutable {@link ChatAdminWithInvites} instance.
   * @param adminId The value for the {@code adminId} attribute
   * @param invitesCount The value for the {@code invitesCount} attribute
   * @param revokedInvitesCount The value for the {@code revokedInvitesCount} attribute
   * @return An immutable ChatAdminWithInvites instance
   */
  public static ImmutableChatAdminWithInvites of(long adminId, int invitesCount, int revokedInvitesCount) {
    return new ImmutableChatAdminWithInvites(adminId, invitesCount, revokedInvitesCount);
  }

  /**
   * Creates an immutable copy of a {@link ChatAdminWithInvites} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @return A new immutable instance
   */
  public static ImmutableChatAdminWithInvites copyOf(ChatAdminWithInvites instance) {
    if (instance instanceof ImmutableChatAdminWithInvites) {
      return (ImmutableChatAdminWithInvites) instance;
    }
    return ImmutableChatAdminWithInvites.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChatAdminWithInvites ImmutableChatAdminWithInvites}.
   * <pre>
   * ImmutableChatAdminWithInvites.builder()
   *    .identifier(int) // optional {@link ChatAdminWithInvites#identifier() identifier}
   *    .adminId(long) // required {@link ChatAdminWithInvites#adminId() adminId}
   *    .invitesCount(int) // required {@link ChatAdminWithInvites#invitesCount() invitesCount}
   *    .revokedInvitesCount(int) // required {@link ChatAdminWithInvites#revokedInvitesCount() revokedInvitesCount}
   *    .build();
   * </pre>
   * @return A new ImmutableChatAdminWithInvites builder
   */
  public static ImmutableChatAdminWithInvites.Builder builder() {
    return new ImmutableChatAdminWithInvites.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatAdminWithInvites ImmutableChatAdminWithInvites}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ADMIN_ID = 0x1L;
    private static final long INIT_BIT_INVITES_COUNT = 0x2L;
    private static final long INIT_BIT_REVOKED_INVITES_COUNT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 marks all three required attributes as missing; each setter clears its own bit (1, 2,
     * 4).
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long adminId;
    private int invitesCount;
    private int revokedInvitesCount;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatAdminWithInvites} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatAdminWithInvites instance) {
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
     * Copying from a ChatAdminWithInvites sets all three required values; a plain TlObject gives
     * only identifier, so build() will still fail.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChatAdminWithInvites) {
        ChatAdminWithInvites instance = (ChatAdminWithInvites) object;
        adminId(instance.adminId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        invitesCount(instance.invitesCount());
        revokedInvitesCount(instance.revokedInvitesCount());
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
     * Initializes the value for the {@link ChatAdminWithInvites#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminWithInvites#adminId() adminId} attribute.
     * @param adminId The value for adminId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder adminId(long adminId) {
      this.adminId = adminId;
      initBits &= ~INIT_BIT_ADMIN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminWithInvites#invitesCount() invitesCount} attribute.
     * @param invitesCount The value for invitesCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invitesCount(int invitesCount) {
      this.invitesCount = invitesCount;
      initBits &= ~INIT_BIT_INVITES_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminWithInvites#revokedInvitesCount() revokedInvitesCount} attribute.
     * @param revokedInvitesCount The value for revokedInvitesCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder revokedInvitesCount(int revokedInvitesCount) {
      this.revokedInvitesCount = revokedInvitesCount;
      initBits &= ~INIT_BIT_REVOKED_INVITES_COUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatAdminWithInvites ImmutableChatAdminWithInvites}.
     * @return An immutable instance of ChatAdminWithInvites
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChatAdminWithInvites build() {
      // Leftover bits are listed by formatRequiredAttributesMessage, for example "[invitesCount]"
      // when only that value was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChatAdminWithInvites(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Attribute names are listed in bit order: adminId, invitesCount, revokedInvitesCount.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ADMIN_ID) != 0) attributes.add("adminId");
      if ((initBits & INIT_BIT_INVITES_COUNT) != 0) attributes.add("invitesCount");
      if ((initBits & INIT_BIT_REVOKED_INVITES_COUNT) != 0) attributes.add("revokedInvitesCount");
      return "Cannot build ChatAdminWithInvites, some of required attributes are not set " + attributes;
    }
  }
}
