package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable request value holding a peer and an admin user; both are non-null in every instance
 * built through of(), the builder or the with-methods.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableDeleteRevokedExportedChatInvites implements DeleteRevokedExportedChatInvites {
  private final int identifier;
  private final InputPeer peer;
  private final InputUser adminId;

  // Path used by of(): nulls are rejected here, and identifier always takes the interface default.
  private ImmutableDeleteRevokedExportedChatInvites(InputPeer peer, InputUser adminId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.adminId = Objects.requireNonNull(adminId, "adminId");
    this.identifier = DeleteRevokedExportedChatInvites.super.identifier();
  }

  // No null checks here because build() only reaches this constructor after both required setters
  // ran, and those setters already reject null.
  private ImmutableDeleteRevokedExportedChatInvites(ImmutableDeleteRevokedExportedChatInvites.Builder builder) {
    this.peer = builder.peer;
    this.adminId = builder.adminId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : DeleteRevokedExportedChatInvites.super.identifier();
  }

  // Copy path for the with-methods; callers pass values that are already checked, so nothing is
  // revalidated.
  private ImmutableDeleteRevokedExportedChatInvites(
      int identifier,
      InputPeer peer,
      InputUser adminId) {
    this.identifier = identifier;
    this.peer = peer;
    this.adminId = adminId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code adminId} attribute
   */
  @Override
  public InputUser adminId() {
    return adminId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteRevokedExportedChatInvites#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteRevokedExportedChatInvites withIdentifier(int value) {
    // Plain int comparison, so an unchanged value returns this instance rather than a new one.
    if (this.identifier == value) return this;
    return new ImmutableDeleteRevokedExportedChatInvites(value, this.peer, this.adminId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteRevokedExportedChatInvites#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteRevokedExportedChatInvites withPeer(InputPeer value) {
    // Same reference returns this before the null check runs, so passing the current value never
    // throws.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableDeleteRevokedExportedChatInvites(this.identifier, newValue, this.adminId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteRevokedExportedChatInvites#adminId() adminId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adminId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteRevokedExportedChatInvites withAdminId(InputUser value) {
    if (this.adminId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "adminId");
    return new ImmutableDeleteRevokedExportedChatInvites(this.identifier, this.peer, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeleteRevokedExportedChatInvites} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeleteRevokedExportedChatInvites
        && equalTo(0, (ImmutableDeleteRevokedExportedChatInvites) another);
  }

  // The int parameter is ignored; peer and adminId are compared with equals, so two separately
  // built equal peers still match.
  private boolean equalTo(int synthetic, ImmutableDeleteRevokedExportedChatInvites another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && adminId.equals(another.adminId);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code adminId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash starts at 5381 and each step adds h * 33 plus the attribute, so attribute order changes
    // the result; int overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + adminId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeleteRevokedExportedChatInvites} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeleteRevokedExportedChatInvites{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", adminId=" + adminId
        + "}";
  }

  /**
   * Construct a new immutable {@code DeleteRevokedExportedChatInvites} instance.
   * @param peer The value for the {@code peer} attribute
   * @param adminId The value for the {@code adminId} attribute
   * @return An immutable DeleteRevokedExportedChatInvites instance
   */
  public static ImmutableDeleteRevokedExportedChatInvites of(InputPeer peer, InputUser adminId) {
    return new ImmutableDeleteRevokedExportedChatInvites(peer, adminId);
  }

  /**
   * Creates an immutable copy of a {@link DeleteRevokedExportedChatInvites} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeleteRevokedExportedChatInvites instance
   */
  public static ImmutableDeleteRevokedExportedChatInvites copyOf(DeleteRevokedExportedChatInvites instance) {
    // An instance of this class is returned as is, since it cannot change.
    if (instance instanceof ImmutableDeleteRevokedExportedChatInvites) {
      return (ImmutableDeleteRevokedExportedChatInvites) instance;
    }
    return ImmutableDeleteRevokedExportedChatInvites.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeleteRevokedExportedChatInvites ImmutableDeleteRevokedExportedChatInvites}.
   * <pre>
   * ImmutableDeleteRevokedExportedChatInvites.builder()
   *    .identifier(int) // optional {@link DeleteRevokedExportedChatInvites#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link DeleteRevokedExportedChatInvites#peer() peer}
   *    .adminId(melnorix.tl.InputUser) // required {@link DeleteRevokedExportedChatInvites#adminId() adminId}
   *    .build();
   * </pre>
   * @return A new ImmutableDeleteRevokedExportedChatInvites builder
   */
  public static ImmutableDeleteRevokedExportedChatInvites.Builder builder() {
    return new ImmutableDeleteRevokedExportedChatInvites.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeleteRevokedExportedChatInvites ImmutableDeleteRevokedExportedChatInvites}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required bits start set in initBits and are cleared by their setters; optional bits start
     * clear in optBits and are set by their setters, so one bit value can serve both masks.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_ADMIN_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means both peer and adminId are still missing.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private InputUser adminId;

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
     * Fill a builder with attribute values from the provided {@code DeleteRevokedExportedChatInvites} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeleteRevokedExportedChatInvites instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask makes identifier copy once even when the object is both a TlObject and a
     * DeleteRevokedExportedChatInvites.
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
      if (object instanceof DeleteRevokedExportedChatInvites) {
        DeleteRevokedExportedChatInvites instance = (DeleteRevokedExportedChatInvites) object;
        // These setters throw NullPointerException if the source returns null for a required
        // attribute.
        adminId(instance.adminId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link DeleteRevokedExportedChatInvites#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeleteRevokedExportedChatInvites#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, so the interface default is skipped at build time, even if
      // the value given is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteRevokedExportedChatInvites#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteRevokedExportedChatInvites#adminId() adminId} attribute.
     * @param adminId The value for adminId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder adminId(InputUser adminId) {
      this.adminId = Objects.requireNonNull(adminId, "adminId");
      initBits &= ~INIT_BIT_ADMIN_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeleteRevokedExportedChatInvites ImmutableDeleteRevokedExportedChatInvites}.
     * @return An immutable instance of DeleteRevokedExportedChatInvites
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeleteRevokedExportedChatInvites build() {
      checkRequiredAttributes();
      return new ImmutableDeleteRevokedExportedChatInvites(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean peerIsSet() {
      return (initBits & INIT_BIT_PEER) == 0;
    }

    private boolean adminIdIsSet() {
      return (initBits & INIT_BIT_ADMIN_ID) == 0;
    }

    private void checkRequiredAttributes() {
      // Any bit still set means a required setter was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists each missing attribute by name, e.g. "[peer, adminId]" when neither was set.
      if (!peerIsSet()) attributes.add("peer");
      if (!adminIdIsSet()) attributes.add("adminId");
      return "Cannot build DeleteRevokedExportedChatInvites, some of required attributes are not set " + attributes;
    }
  }
}
