package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Chat invite has changed
 */
public final class ImmutableChannelAdminLogEventActionExportedInviteEdit implements ChannelAdminLogEventActionExportedInviteEdit {
  /**
   * The identifier is kept in a field rather than recomputed, so a value given through the builder
   * or withIdentifier survives copies and takes part in equals and hashCode.
   */
  private final int identifier;
  private final ExportedChatInvite prevInvite;
  private final ExportedChatInvite newInvite;

  private ImmutableChannelAdminLogEventActionExportedInviteEdit(ExportedChatInvite prevInvite, ExportedChatInvite newInvite) {
    this.prevInvite = Objects.requireNonNull(prevInvite, "prevInvite");
    this.newInvite = Objects.requireNonNull(newInvite, "newInvite");
    // The identifier is taken from the interface default, since this factory path accepts no
    // identifier of its own.
    this.identifier = ChannelAdminLogEventActionExportedInviteEdit.super.identifier();
  }

  private ImmutableChannelAdminLogEventActionExportedInviteEdit(ImmutableChannelAdminLogEventActionExportedInviteEdit.Builder builder) {
    // Neither field is checked for null here, because build() only reaches this constructor once
    // both setters have run, and each setter rejects null.
    this.prevInvite = builder.prevInvite;
    this.newInvite = builder.newInvite;
    // An identifier is used only if the builder was explicitly given one; otherwise the interface
    // default applies, so an unset builder matches of().
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ChannelAdminLogEventActionExportedInviteEdit.super.identifier();
    }
  }

  /**
   * This constructor runs no checks; the with* methods that call it have already validated any new
   * value.
   */
  private ImmutableChannelAdminLogEventActionExportedInviteEdit(int identifier, ExportedChatInvite prevInvite, ExportedChatInvite newInvite) {
    this.identifier = identifier;
    this.prevInvite = prevInvite;
    this.newInvite = newInvite;
  }

  /**
   * @return The computed identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Previous invite
   */
  @Override
  public ExportedChatInvite prevInvite() {
    return prevInvite;
  }

  /**
   * New invite
   */
  @Override
  public ExportedChatInvite newInvite() {
    return newInvite;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionExportedInviteEdit#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionExportedInviteEdit withIdentifier(int value) {
    // Only a primitive comparison is needed here; an equal identifier returns the same instance
    // instead of allocating a copy.
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionExportedInviteEdit(value, this.prevInvite, this.newInvite);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionExportedInviteEdit#prevInvite() prevInvite} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for prevInvite
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionExportedInviteEdit withPrevInvite(ExportedChatInvite value) {
    // This is a reference check, not equals(), so an equal but distinct invite still produces a
    // new copy. Null fails the reference check and is rejected on the next line.
    if (this.prevInvite == value) return this;
    ExportedChatInvite newValue = Objects.requireNonNull(value, "prevInvite");
    return new ImmutableChannelAdminLogEventActionExportedInviteEdit(this.identifier, newValue, this.newInvite);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionExportedInviteEdit#newInvite() newInvite} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newInvite
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionExportedInviteEdit withNewInvite(ExportedChatInvite value) {
    if (this.newInvite == value) return this;
    ExportedChatInvite newValue = Objects.requireNonNull(value, "newInvite");
    return new ImmutableChannelAdminLogEventActionExportedInviteEdit(this.identifier, this.prevInvite, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionExportedInviteEdit} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionExportedInviteEdit
        && equalTo(0, (ImmutableChannelAdminLogEventActionExportedInviteEdit) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionExportedInviteEdit another) {
    // The identifier is compared first as the cheapest test. Both invites are non-null on every
    // construction path, so equals is called without null guards.
    return identifier == another.identifier
        && prevInvite.equals(another.prevInvite)
        && newInvite.equals(another.newInvite);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code prevInvite}, {@code newInvite}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This adds each attribute as h = h * 33 + value, starting from 5381. For example, with
    // identifier 7 the first step gives 5381 + 172192 + 7 = 177580. Int overflow wraps silently,
    // which is acceptable for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + prevInvite.hashCode();
    h += (h << 5) + newInvite.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionExportedInviteEdit} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionExportedInviteEdit{"
        + "identifier=" + identifier
        + ", prevInvite=" + prevInvite
        + ", newInvite=" + newInvite
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionExportedInviteEdit} instance.
   * @param prevInvite The value for the {@code prevInvite} attribute
   * @param newInvite The value for the {@code newInvite} attribute
   * @return An immutable ChannelAdminLogEventActionExportedInviteEdit instance
   */
  public static ImmutableChannelAdminLogEventActionExportedInviteEdit of(ExportedChatInvite prevInvite, ExportedChatInvite newInvite) {
    return new ImmutableChannelAdminLogEventActionExportedInviteEdit(prevInvite, newInvite);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionExportedInviteEdit} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionExportedInviteEdit instance
   */
  public static ImmutableChannelAdminLogEventActionExportedInviteEdit copyOf(ChannelAdminLogEventActionExportedInviteEdit instance) {
    // An instance that is already immutable cannot change, so it is returned as is rather than
    // copied.
    if (instance instanceof ImmutableChannelAdminLogEventActionExportedInviteEdit) {
      return (ImmutableChannelAdminLogEventActionExportedInviteEdit) instance;
    }
    return ImmutableChannelAdminLogEventActionExportedInviteEdit.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionExportedInviteEdit ImmutableChannelAdminLogEventActionExportedInviteEdit}.
   * <pre>
   * ImmutableChannelAdminLogEventActionExportedInviteEdit.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionExportedInviteEdit#identifier() identifier}
   *    .prevInvite(melnorix.tl.ExportedChatInvite) // required {@link ChannelAdminLogEventActionExportedInviteEdit#prevInvite() prevInvite}
   *    .newInvite(melnorix.tl.ExportedChatInvite) // required {@link ChannelAdminLogEventActionExportedInviteEdit#newInvite() newInvite}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionExportedInviteEdit builder
   */
  public static ImmutableChannelAdminLogEventActionExportedInviteEdit.Builder builder() {
    return new ImmutableChannelAdminLogEventActionExportedInviteEdit.Builder();
  }

  /**
   * Builds instances of {@link ImmutableChannelAdminLogEventActionExportedInviteEdit ImmutableChannelAdminLogEventActionExportedInviteEdit}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PREV_INVITE = 0x1L;
    private static final long INIT_BIT_NEW_INVITE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set. Each required setter clears its own bit, and build() refuses
     * while any bit remains: 0x3 means both are missing, 0x0 means ready.
     */
    private long initBits = 0x3L;
    /**
     * optBits is a separate mask from initBits, so OPT_BIT_IDENTIFIER can reuse the value 0x1
     * without clashing with INIT_BIT_PREV_INVITE.
     */
    private long optBits;

    private int identifier;
    private ExportedChatInvite prevInvite;
    private ExportedChatInvite newInvite;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionExportedInviteEdit} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionExportedInviteEdit instance) {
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
      // The local bits mask stops identifier from being copied more than once when the object
      // matches several of the checks below. The most specific type is checked first, so it wins.
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionExportedInviteEdit) {
        ChannelAdminLogEventActionExportedInviteEdit instance = (ChannelAdminLogEventActionExportedInviteEdit) object;
        // prevInvite and newInvite are copied only from the specific action type. A plain TlObject
        // or ChannelAdminLogEventAction supplies only the identifier, so build() will then fail
        // unless both invites are set separately.
        prevInvite(instance.prevInvite());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        newInvite(instance.newInvite());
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
     * Initializes the value for the {@link ChannelAdminLogEventActionExportedInviteEdit#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionExportedInviteEdit#prevInvite() prevInvite} attribute.
     * @param prevInvite The value for prevInvite 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder prevInvite(ExportedChatInvite prevInvite) {
      this.prevInvite = Objects.requireNonNull(prevInvite, "prevInvite");
      initBits &= ~INIT_BIT_PREV_INVITE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionExportedInviteEdit#newInvite() newInvite} attribute.
     * @param newInvite The value for newInvite 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newInvite(ExportedChatInvite newInvite) {
      this.newInvite = Objects.requireNonNull(newInvite, "newInvite");
      initBits &= ~INIT_BIT_NEW_INVITE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionExportedInviteEdit ImmutableChannelAdminLogEventActionExportedInviteEdit}.
     * @return An immutable instance of ChannelAdminLogEventActionExportedInviteEdit
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionExportedInviteEdit build() {
      // Any bit still set means a required invite was never given; the message lists each one that
      // is missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionExportedInviteEdit(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names are added in declaration order, so a builder with nothing set reports "[prevInvite,
      // newInvite]".
      if ((initBits & INIT_BIT_PREV_INVITE) != 0) attributes.add("prevInvite");
      if ((initBits & INIT_BIT_NEW_INVITE) != 0) attributes.add("newInvite");
      return "Cannot build ChannelAdminLogEventActionExportedInviteEdit, some of required attributes are not set " + attributes;
    }
  }
}
