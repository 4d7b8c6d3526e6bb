package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Enable or disable the content saving restrictions set by
 * the can_set_noforwards flag of messages.chatFull, channelFull or user.
 */
public final class ImmutableToggleNoForwards implements ToggleNoForwards {
  /**
   * The identifier is always the interface default here. Only the builder or withIdentifier can
   * override it.
   */
  private ImmutableToggleNoForwards(InputPeer peer, boolean enabled) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.enabled = enabled;
    this.identifier = ToggleNoForwards.super.identifier();
  }

  private ImmutableToggleNoForwards(Builder builder) {
    this.peer = builder.peer;
    this.enabled = builder.enabled;
    // If no identifier was given to the builder, the interface default is used, which matches
    // of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ToggleNoForwards.super.identifier();
  }

  /**
   * Unvalidated copy constructor for the with-methods; the caller guarantees the peer is non-null.
   */
  private ImmutableToggleNoForwards(
      int identifier,
      InputPeer peer,
      boolean enabled) {
    this.identifier = identifier;
    this.peer = peer;
    this.enabled = enabled;
  }

  private final int identifier;
  private final InputPeer peer;
  private final boolean enabled;

  /**
   * Identifier of this TL object
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return this.identifier;
  }

  /**
   * Channel/supergroup/user where to apply the changes.
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Whether to forbid or allow access to content.
   * @return The value of the {@code enabled} attribute
   */
  @Override
  public boolean enabled() {
    return enabled;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleNoForwards#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleNoForwards withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableToggleNoForwards(value, this.peer, this.enabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleNoForwards#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleNoForwards withPeer(InputPeer value) {
    // An identical reference returns this before the null check. A different value must be
    // non-null.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableToggleNoForwards(this.identifier, newValue, this.enabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleNoForwards#enabled() enabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for enabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleNoForwards withEnabled(boolean value) {
    if (this.enabled == value) return this;
    return new ImmutableToggleNoForwards(this.identifier, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableToggleNoForwards} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableToggleNoForwards
        && equalTo(0, (ImmutableToggleNoForwards) another);
  }

  /**
   * The peer is non-null in every construction path, so it can be dereferenced directly.
   */
  private boolean equalTo(int synthetic, ImmutableToggleNoForwards another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && enabled == another.enabled;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code enabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h*33 + value for each attribute in order, wrapping on overflow. Example:
    // identifier 0 gives 5381*33 = 177573 before the peer is mixed in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + Boolean.hashCode(enabled);
    return h;
  }

  /**
   * Prints the immutable value {@code ToggleNoForwards} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ToggleNoForwards{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", enabled=" + enabled
        + "}";
  }

  /**
   * Construct a new immutable {@code ToggleNoForwards} instance.
   * @param peer The value for the {@code peer} attribute
   * @param enabled The value for the {@code enabled} attribute
   * @return An immutable ToggleNoForwards instance
   */
  public static ImmutableToggleNoForwards of(InputPeer peer, boolean enabled) {
    return new ImmutableToggleNoForwards(peer, enabled);
  }

  /**
   * Creates an immutable copy of a {@link ToggleNoForwards} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ToggleNoForwards instance
   */
  public static ImmutableToggleNoForwards copyOf(ToggleNoForwards instance) {
    // An existing immutable instance is returned as is, with no copy made.
    if (instance instanceof ImmutableToggleNoForwards) {
      return (ImmutableToggleNoForwards) instance;
    }
    return ImmutableToggleNoForwards.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableToggleNoForwards ImmutableToggleNoForwards}.
   * <pre>
   * ImmutableToggleNoForwards.builder()
   *    .identifier(int) // optional {@link ToggleNoForwards#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link ToggleNoForwards#peer() peer}
   *    .enabled(boolean) // required {@link ToggleNoForwards#enabled() enabled}
   *    .build();
   * </pre>
   * @return A new ImmutableToggleNoForwards builder
   */
  public static ImmutableToggleNoForwards.Builder builder() {
    return new ImmutableToggleNoForwards.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableToggleNoForwards ImmutableToggleNoForwards}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_ENABLED = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both bits start set (0x3 = peer | enabled). Each required setter clears its own bit, so
     * build() succeeds only at 0.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private boolean enabled;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.ToggleNoForwards} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ToggleNoForwards instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch runs first and sets the local bit, so the second branch skips re-reading
     * the identifier. Peer and enabled are copied only from a ToggleNoForwards.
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
      if (object instanceof ToggleNoForwards) {
        ToggleNoForwards instance = (ToggleNoForwards) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // peer() rejects null, so copying from an instance that has no peer throws
        // NullPointerException.
        peer(instance.peer());
        enabled(instance.enabled());
      }
    }

    /**
     * Initializes the value for the {@link ToggleNoForwards#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleNoForwards#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleNoForwards#enabled() enabled} attribute.
     * @param enabled The value for enabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder enabled(boolean enabled) {
      this.enabled = enabled;
      // A required boolean is tracked by a bit, because false cannot be told apart from "never
      // set".
      initBits &= ~INIT_BIT_ENABLED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableToggleNoForwards ImmutableToggleNoForwards}.
     * @return An immutable instance of ToggleNoForwards
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableToggleNoForwards build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableToggleNoForwards(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_ENABLED) != 0) attributes.add("enabled");
      return "Cannot build ToggleNoForwards, some of required attributes are not set " + attributes;
    }
  }
}
