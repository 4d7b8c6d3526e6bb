package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * User joined the chat using a chat invite link
 */
@SuppressWarnings("all")
public final class ImmutableMessageActionChatJoinedByLink implements MessageActionChatJoinedByLink {
  /**
   * Defaults to the interface's identifier() unless a builder or withIdentifier supplies another.
   */
  private final int identifier;
  private final long inviterId;

  private ImmutableMessageActionChatJoinedByLink(long inviterId) {
    this.inviterId = inviterId;
    this.identifier = MessageActionChatJoinedByLink.super.identifier();
  }

  private ImmutableMessageActionChatJoinedByLink(Builder builder) {
    this.inviterId = builder.inviterId;
    // Without an explicit identifier on the builder, the interface default is used.
    this.identifier = builder.identifierIsSet() ? builder.identifier : MessageActionChatJoinedByLink.super.identifier();
  }

  private ImmutableMessageActionChatJoinedByLink(int identifier, long inviterId) {
    this.identifier = identifier;
    this.inviterId = inviterId;
  }

  /**
   * @return the value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return the value of the {@code inviterId} attribute
   */
  @Override
  public long inviterId() {
    return inviterId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionChatJoinedByLink#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionChatJoinedByLink withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageActionChatJoinedByLink(value, this.inviterId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionChatJoinedByLink#inviterId() inviterId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inviterId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionChatJoinedByLink withInviterId(long value) {
    if (this.inviterId == value) return this;
    // Compared by value; an unchanged inviterId returns this.
    return new ImmutableMessageActionChatJoinedByLink(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionChatJoinedByLink} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionChatJoinedByLink
        && equalTo(0, (ImmutableMessageActionChatJoinedByLink) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageActionChatJoinedByLink another) {
    // Both identifier and inviterId must match for equality.
    return identifier == another.identifier
        && inviterId == another.inviterId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code inviterId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the 64-bit id to int as (int)(v ^ (v >>> 32)) before mixing.
    h += (h << 5) + Long.hashCode(inviterId);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionChatJoinedByLink} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionChatJoinedByLink{"
        + "identifier=" + identifier
        + ", inviterId=" + inviterId
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionChatJoinedByLink} instance.
   * @param inviterId The value for the {@code inviterId} attribute
   * @return An immutable MessageActionChatJoinedByLink instance
   */
  public static ImmutableMessageActionChatJoinedByLink of(long inviterId) {
    return new ImmutableMessageActionChatJoinedByLink(inviterId);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionChatJoinedByLink} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionChatJoinedByLink instance
   */
  public static ImmutableMessageActionChatJoinedByLink copyOf(MessageActionChatJoinedByLink instance) {
    if (instance instanceof ImmutableMessageActionChatJoinedByLink) {
      return (ImmutableMessageActionChatJoinedByLink) instance;
    }
    return ImmutableMessageActionChatJoinedByLink.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionChatJoinedByLink ImmutableMessageActionChatJoinedByLink}.
   * <pre>
   * ImmutableMessageActionChatJoinedByLink.builder()
   *    .identifier(int) // optional {@link MessageActionChatJoinedByLink#identifier() identifier}
   *    .inviterId(long) // required {@link MessageActionChatJoinedByLink#inviterId() inviterId}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionChatJoinedByLink builder
   */
  public static ImmutableMessageActionChatJoinedByLink.Builder builder() {
    return new ImmutableMessageActionChatJoinedByLink.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionChatJoinedByLink ImmutableMessageActionChatJoinedByLink}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_INVITER_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * inviterId starts out missing; build throws until inviterId(...) is called, even with 0.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long inviterId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageActionChatJoinedByLink} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionChatJoinedByLink instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
      // The branches run from most specific to least specific here, so identifier and inviterId
      // are both taken from this view first.
      if (object instanceof MessageActionChatJoinedByLink) {
        MessageActionChatJoinedByLink instance = (MessageActionChatJoinedByLink) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        inviterId(instance.inviterId());
      }
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
        // Always skipped, since the branch above set bit 0x1 for any MessageActionChatJoinedByLink
        // source.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Taken only when the object is a plain TlObject of another kind; then identifier is copied
      // and inviterId stays unset, so build would throw.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageActionChatJoinedByLink#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionChatJoinedByLink#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionChatJoinedByLink#inviterId() inviterId} attribute.
     * @param inviterId The value for inviterId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inviterId(long inviterId) {
      this.inviterId = inviterId;
      // Clearing the bit marks inviterId as provided whatever its value.
      initBits &= ~INIT_BIT_INVITER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionChatJoinedByLink ImmutableMessageActionChatJoinedByLink}.
     * @return An immutable instance of MessageActionChatJoinedByLink
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionChatJoinedByLink build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionChatJoinedByLink(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists "inviterId" only when it was never set.
      if ((initBits & INIT_BIT_INVITER_ID) != 0) attributes.add("inviterId");
      return "Cannot build MessageActionChatJoinedByLink, some of required attributes are not set " + attributes;
    }
  }
}
