package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable value of GetExportedChatInvite: peer and link are required and non-null, and
 * identifier defaults to the interface value.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetExportedChatInvite implements GetExportedChatInvite {
  private final int identifier;
  private final InputPeer peer;
  private final String link;

  // Used by of(peer, link). Both are null-checked here because the builder is bypassed, and
  // identifier takes the interface default.
  private ImmutableGetExportedChatInvite(InputPeer peer, String link) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.link = Objects.requireNonNull(link, "link");
    // super.identifier() reads the interface default, not this class's override, which would
    // return the unset field.
    this.identifier = GetExportedChatInvite.super.identifier();
  }

  // peer and link were checked in the builder, because build() only calls this constructor once
  // both init bits are cleared.
  private ImmutableGetExportedChatInvite(ImmutableGetExportedChatInvite.Builder builder) {
    this.peer = builder.peer;
    this.link = builder.link;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetExportedChatInvite.super.identifier();
  }

  // Copy constructor for the with* methods. It performs no null checks, so callers must pass the
  // current or already-checked values.
  private ImmutableGetExportedChatInvite(
      int identifier,
      InputPeer peer,
      String link) {
    this.identifier = identifier;
    this.peer = peer;
    this.link = link;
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
   * @return The value of the {@code link} attribute
   */
  @Override
  public String link() {
    return link;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetExportedChatInvite#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetExportedChatInvite withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetExportedChatInvite(value, this.peer, this.link);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetExportedChatInvite#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetExportedChatInvite withPeer(InputPeer value) {
    // The reference check runs first, so passing the same object returns this without a null
    // check. Since peer is never null, a null argument still reaches requireNonNull and throws.
    if (this.peer == value) return this;
    // Equality is by reference only. An equal but distinct InputPeer still produces a new
    // instance.
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetExportedChatInvite(this.identifier, newValue, this.link);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetExportedChatInvite#link() link} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for link
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetExportedChatInvite withLink(String value) {
    // link is compared by value after the null check, so an equal string returns this.
    String newValue = Objects.requireNonNull(value, "link");
    if (this.link.equals(newValue)) return this;
    return new ImmutableGetExportedChatInvite(this.identifier, this.peer, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetExportedChatInvite} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetExportedChatInvite
        && equalTo(0, (ImmutableGetExportedChatInvite) another);
  }

  // All three attributes are non-null by construction, so their equals() methods are called
  // directly. The int parameter is unused.
  private boolean equalTo(int synthetic, ImmutableGetExportedChatInvite another) {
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
    // Each step is h = h * 33 + attribute, starting from 5381. Field order matters: swapping the
    // peer and link lines changes every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + link.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetExportedChatInvite} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetExportedChatInvite{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", link=" + link
        + "}";
  }

  /**
   * Construct a new immutable {@code GetExportedChatInvite} instance.
   *
   * @param peer The value for the {@code peer} attribute
   * @param link The value for the {@code link} attribute
   * @return An immutable GetExportedChatInvite instance
   */
  public static ImmutableGetExportedChatInvite of(InputPeer peer, String link) {
    return new ImmutableGetExportedChatInvite(peer, link);
  }

  /**
   * Creates an immutable copy of a {@link GetExportedChatInvite} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetExportedChatInvite instance
   */
  public static ImmutableGetExportedChatInvite copyOf(GetExportedChatInvite instance) {
    // Already immutable, so it is returned unchanged and the identity is kept.
    if (instance instanceof ImmutableGetExportedChatInvite) {
      return (ImmutableGetExportedChatInvite) instance;
    }
    // A foreign instance is validated through the builder. A null peer or link from it throws
    // NullPointerException before build().
    return ImmutableGetExportedChatInvite.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetExportedChatInvite ImmutableGetExportedChatInvite}.
   * <pre>
   * ImmutableGetExportedChatInvite.builder()
   *    .identifier(int) // optional {@link GetExportedChatInvite#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetExportedChatInvite#peer() peer}
   *    .link(String) // required {@link GetExportedChatInvite#link() link}
   *    .build();
   * </pre>
   * @return A new ImmutableGetExportedChatInvite builder
   */
  public static ImmutableGetExportedChatInvite.Builder builder() {
    return new ImmutableGetExportedChatInvite.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetExportedChatInvite ImmutableGetExportedChatInvite}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit 0x1 stands for peer and 0x2 for link. Together they make the starting initBits value of
     * 0x3.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_LINK = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required attributes start missing. Each setter clears its own bit.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private String link;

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
     * Fill a builder with attribute values from the provided {@code GetExportedChatInvite} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetExportedChatInvite instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is copied from whichever interface matches first. The local bits variable stops
     * the GetExportedChatInvite branch from copying it a second time. The order of the setter
     * calls has no effect, because each one only writes its own field and bit.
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
      if (object instanceof GetExportedChatInvite) {
        GetExportedChatInvite instance = (GetExportedChatInvite) object;
        // A null link or peer from the source throws here. Fields already set on the builder stay
        // changed.
        link(instance.link());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link GetExportedChatInvite#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetExportedChatInvite#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Once set, even to 0, this value overrides the interface default in build().
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetExportedChatInvite#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetExportedChatInvite#link() link} attribute.
     * @param link The value for link 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder link(String link) {
      this.link = Objects.requireNonNull(link, "link");
      initBits &= ~INIT_BIT_LINK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetExportedChatInvite ImmutableGetExportedChatInvite}.
     * @return An immutable instance of GetExportedChatInvite
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetExportedChatInvite build() {
      // For example, initBits of 0x2 means only link is missing, and the message names just
      // "link".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetExportedChatInvite(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the missing names in bit order: peer first, then link.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_LINK) != 0) attributes.add("link");
      return "Cannot build GetExportedChatInvite, some of required attributes are not set " + attributes;
    }
  }
}
