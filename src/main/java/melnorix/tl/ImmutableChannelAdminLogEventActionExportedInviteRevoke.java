package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The invite was revoked
 */
public final class ImmutableChannelAdminLogEventActionExportedInviteRevoke implements ChannelAdminLogEventActionExportedInviteRevoke {
  /**
   * The identifier is stored per instance, so a builder-supplied or withIdentifier value overrides
   * the interface default and counts in equals and hashCode.
   */
  private final int identifier;
  private final ExportedChatInvite invite;

  private ImmutableChannelAdminLogEventActionExportedInviteRevoke(ExportedChatInvite invite) {
    this.invite = Objects.requireNonNull(invite, "invite");
    // The identifier falls back to the interface default because of() takes no identifier.
    this.identifier = ChannelAdminLogEventActionExportedInviteRevoke.super.identifier();
  }

  private ImmutableChannelAdminLogEventActionExportedInviteRevoke(ImmutableChannelAdminLogEventActionExportedInviteRevoke.Builder builder) {
    // invite is not null-checked again here, because build() calls this constructor only after
    // invite() has accepted a non-null value.
    this.invite = builder.invite;
    // The default identifier is used unless the builder's optional bit shows that identifier() was
    // called.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ChannelAdminLogEventActionExportedInviteRevoke.super.identifier();
    }
  }

  /**
   * This constructor runs no validation; its callers pass either existing fields or an already
   * checked value.
   */
  private ImmutableChannelAdminLogEventActionExportedInviteRevoke(int identifier, ExportedChatInvite invite) {
    this.identifier = identifier;
    this.invite = invite;
  }

  /**
   * @return The computed identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The invite that was revoked
   */
  @Override
  public ExportedChatInvite invite() {
    return invite;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionExportedInviteRevoke#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionExportedInviteRevoke withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionExportedInviteRevoke(value, this.invite);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionExportedInviteRevoke#invite() invite} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invite
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionExportedInviteRevoke withInvite(ExportedChatInvite value) {
    // A reference check returns this for the identical object. An equal but different invite still
    // yields a new instance, and null is rejected just below.
    if (this.invite == value) return this;
    ExportedChatInvite newValue = Objects.requireNonNull(value, "invite");
    return new ImmutableChannelAdminLogEventActionExportedInviteRevoke(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionExportedInviteRevoke} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionExportedInviteRevoke
        && equalTo(0, (ImmutableChannelAdminLogEventActionExportedInviteRevoke) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionExportedInviteRevoke another) {
    // invite is never null after construction, so equals is called on it directly.
    return identifier == another.identifier
        && invite.equals(another.invite);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code invite}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, seeded with 5381. For example, identifier 0 gives
    // 177573 after the first step. Overflow wraps and is harmless here.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + invite.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionExportedInviteRevoke} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionExportedInviteRevoke{"
        + "identifier=" + identifier
        + ", invite=" + invite
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionExportedInviteRevoke} instance.
   * @param invite The value for the {@code invite} attribute
   * @return An immutable ChannelAdminLogEventActionExportedInviteRevoke instance
   */
  public static ImmutableChannelAdminLogEventActionExportedInviteRevoke of(ExportedChatInvite invite) {
    return new ImmutableChannelAdminLogEventActionExportedInviteRevoke(invite);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionExportedInviteRevoke} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionExportedInviteRevoke instance
   */
  public static ImmutableChannelAdminLogEventActionExportedInviteRevoke copyOf(ChannelAdminLogEventActionExportedInviteRevoke instance) {
    // An existing immutable instance is shared instead of copied, since its state cannot change.
    if (instance instanceof ImmutableChannelAdminLogEventActionExportedInviteRevoke) {
      return (ImmutableChannelAdminLogEventActionExportedInviteRevoke) instance;
    }
    return ImmutableChannelAdminLogEventActionExportedInviteRevoke.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionExportedInviteRevoke ImmutableChannelAdminLogEventActionExportedInviteRevoke}.
   * <pre>
   * ImmutableChannelAdminLogEventActionExportedInviteRevoke.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionExportedInviteRevoke#identifier() identifier}
   *    .invite(melnorix.tl.ExportedChatInvite) // required {@link ChannelAdminLogEventActionExportedInviteRevoke#invite() invite}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionExportedInviteRevoke builder
   */
  public static ImmutableChannelAdminLogEventActionExportedInviteRevoke.Builder builder() {
    return new ImmutableChannelAdminLogEventActionExportedInviteRevoke.Builder();
  }

  /**
   * Builds instances of {@link ImmutableChannelAdminLogEventActionExportedInviteRevoke ImmutableChannelAdminLogEventActionExportedInviteRevoke}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_INVITE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The single required bit starts set and is cleared by invite(). build() throws while it is
     * still set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private ExportedChatInvite invite;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionExportedInviteRevoke} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionExportedInviteRevoke instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local mask makes the first matching type supply the identifier; the later checks skip
      // it.
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionExportedInviteRevoke) {
        ChannelAdminLogEventActionExportedInviteRevoke instance = (ChannelAdminLogEventActionExportedInviteRevoke) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // invite is copied only when the source is this specific action type. A generic TlObject
        // or ChannelAdminLogEventAction source leaves it unset, and build() then throws.
        invite(instance.invite());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChannelAdminLogEventAction) {
        ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionExportedInviteRevoke#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionExportedInviteRevoke#invite() invite} attribute.
     * @param invite The value for invite 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invite(ExportedChatInvite invite) {
      this.invite = Objects.requireNonNull(invite, "invite");
      initBits &= ~INIT_BIT_INVITE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionExportedInviteRevoke ImmutableChannelAdminLogEventActionExportedInviteRevoke}.
     * @return An immutable instance of ChannelAdminLogEventActionExportedInviteRevoke
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionExportedInviteRevoke build() {
      // A non-zero initBits means invite() was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionExportedInviteRevoke(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_INVITE) != 0) attributes.add("invite");
      return "Cannot build ChannelAdminLogEventActionExportedInviteRevoke, some of required attributes are not set " + attributes;
    }
  }
}
