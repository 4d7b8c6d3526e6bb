package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Delete an exported chat invite
 */
public final class ImmutableDeleteExportedChatInvite implements DeleteExportedChatInvite {
  private final int identifier;
  private final InputPeer peer;
  private final String link;

  /**
   * Both references are checked for null here because equals and hashCode dereference them without
   * guards.
   */
  private ImmutableDeleteExportedChatInvite(InputPeer peer, String link) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.link = Objects.requireNonNull(link, "link");
    this.identifier = DeleteExportedChatInvite.super.identifier();
  }

  /**
   * The builder's peer and link were checked for null by their setters, and build() ensures both
   * were set, so no check is repeated here.
   */
  private ImmutableDeleteExportedChatInvite(ImmutableDeleteExportedChatInvite.Builder builder) {
    this.peer = builder.peer;
    this.link = builder.link;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : DeleteExportedChatInvite.super.identifier();
  }

  /**
   * Used by the with-methods, which pass values that are already checked or already held.
   */
  private ImmutableDeleteExportedChatInvite(int identifier, InputPeer peer, String link) {
    this.identifier = identifier;
    this.peer = peer;
    this.link = link;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Chat
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Invite link
   */
  @Override
  public String link() {
    return link;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteExportedChatInvite#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteExportedChatInvite withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableDeleteExportedChatInvite(value, this.peer, this.link);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteExportedChatInvite#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteExportedChatInvite withPeer(InputPeer value) {
    // Identity is checked before the null check, so only a different reference costs a check and a
    // copy.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableDeleteExportedChatInvite(this.identifier, newValue, this.link);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteExportedChatInvite#link() link} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for link
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteExportedChatInvite withLink(String value) {
    // Unlike peer, link is compared by value, so an equal but distinct string returns this; null
    // is rejected first because the check calls equals.
    String newValue = Objects.requireNonNull(value, "link");
    if (this.link.equals(newValue)) return this;
    return new ImmutableDeleteExportedChatInvite(this.identifier, this.peer, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeleteExportedChatInvite
        && equalTo(0, (ImmutableDeleteExportedChatInvite) another);
  }

  private boolean equalTo(int synthetic, ImmutableDeleteExportedChatInvite another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && link.equals(another.link);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code link}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-multiplier fold as the other requests, for example identifier 0 gives 5381 * 33 =
    // 177573 before peer is added.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + link.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DeleteExportedChatInvite{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", link=" + link
        + "}";
  }

  /**
   * Construct a new immutable {@code DeleteExportedChatInvite} instance.
   * @param peer The value for the {@code peer} attribute
   * @param link The value for the {@code link} attribute
   * @return An immutable DeleteExportedChatInvite instance
   */
  public static ImmutableDeleteExportedChatInvite of(InputPeer peer, String link) {
    return new ImmutableDeleteExportedChatInvite(peer, link);
  }

  /**
   * Creates an immutable copy of a {@link DeleteExportedChatInvite} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeleteExportedChatInvite instance
   */
  public static ImmutableDeleteExportedChatInvite copyOf(DeleteExportedChatInvite instance) {
    if (instance instanceof ImmutableDeleteExportedChatInvite) {
      return (ImmutableDeleteExportedChatInvite) instance;
    }
    return ImmutableDeleteExportedChatInvite.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeleteExportedChatInvite ImmutableDeleteExportedChatInvite}.
   * <pre>
   * ImmutableDeleteExportedChatInvite.builder()
   *    .identifier(int) // optional {@link DeleteExportedChatInvite#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link DeleteExportedChatInvite#peer() peer}
   *    .link(String) // required {@link DeleteExportedChatInvite#link() link}
   *    .build();
   * </pre>
   * @return A new ImmutableDeleteExportedChatInvite builder
   */
  public static ImmutableDeleteExportedChatInvite.Builder builder() {
    return new ImmutableDeleteExportedChatInvite.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeleteExportedChatInvite ImmutableDeleteExportedChatInvite}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_LINK = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both peer (0x1) and link (0x2) must be set before build() succeeds.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private String link;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeleteExportedChatInvite} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeleteExportedChatInvite.Builder from(DeleteExportedChatInvite instance) {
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
    public final ImmutableDeleteExportedChatInvite.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * A DeleteExportedChatInvite is also a TlObject, so the local bits stop identifier from being
     * read twice.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof DeleteExportedChatInvite) {
        DeleteExportedChatInvite instance = (DeleteExportedChatInvite) object;
        // link() and peer() reject null, so copying from an instance that returns null for either
        // throws here.
        link(instance.link());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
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
     * Initializes the value for the {@link DeleteExportedChatInvite#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeleteExportedChatInvite#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeleteExportedChatInvite.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteExportedChatInvite#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeleteExportedChatInvite.Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteExportedChatInvite#link() link} attribute.
     * @param link The value for link 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeleteExportedChatInvite.Builder link(String link) {
      this.link = Objects.requireNonNull(link, "link");
      initBits &= ~INIT_BIT_LINK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeleteExportedChatInvite ImmutableDeleteExportedChatInvite}.
     * @return An immutable instance of DeleteExportedChatInvite
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeleteExportedChatInvite build() {
      // If a required attribute is missing, build() throws an IllegalStateException that names it,
      // for example "[link]" when only peer was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeleteExportedChatInvite(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_LINK) != 0) attributes.add("link");
      return "Cannot build DeleteExportedChatInvite, some of required attributes are not set " + attributes;
    }
  }
}
