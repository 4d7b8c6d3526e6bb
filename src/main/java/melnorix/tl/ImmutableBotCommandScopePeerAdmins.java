package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable BotCommandScopePeerAdmins holding identifier and a required non-null peer. No instance
 * is shared, so each construction and each changing with* call allocates a new object.
 */
@SuppressWarnings({"all"})
public final class ImmutableBotCommandScopePeerAdmins implements BotCommandScopePeerAdmins {
  private final int identifier;
  private final InputPeer peer;

  // Rejects a null peer; identifier comes from the interface default method.
  private ImmutableBotCommandScopePeerAdmins(InputPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.identifier = BotCommandScopePeerAdmins.super.identifier();
  }

  // peer is not null-checked here because build() requires peer() to have run, and peer() already
  // rejects null.
  private ImmutableBotCommandScopePeerAdmins(ImmutableBotCommandScopePeerAdmins.Builder builder) {
    this.peer = builder.peer;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BotCommandScopePeerAdmins.super.identifier();
  }

  // Called only from the with* methods after they have validated their arguments.
  private ImmutableBotCommandScopePeerAdmins(int identifier, InputPeer peer) {
    this.identifier = identifier;
    this.peer = peer;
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
   * Copy the current immutable object by setting a value for the {@link BotCommandScope#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCommandScopePeerAdmins withIdentifier(int value) {
    // Returns this for an unchanged value and otherwise keeps the same peer reference.
    if (this.identifier == value) return this;
    return new ImmutableBotCommandScopePeerAdmins(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCommandScopePeerAdmins#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCommandScopePeerAdmins withPeer(InputPeer value) {
    // Uses reference identity, not equals(), so a distinct but equal peer still produces a copy.
    // Because this.peer is never null, passing null skips this return and throws in
    // requireNonNull.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableBotCommandScopePeerAdmins(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotCommandScopePeerAdmins} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBotCommandScopePeerAdmins
        && equalTo(0, (ImmutableBotCommandScopePeerAdmins) another);
  }

  // peer is never null once constructed, so peer.equals cannot throw NullPointerException.
  private boolean equalTo(int synthetic, ImmutableBotCommandScopePeerAdmins another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each attribute is folded in as h * 33 + value, starting at 5381. Identifier 0 gives 177573
    // before peer.hashCode() is mixed in. Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BotCommandScopePeerAdmins} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotCommandScopePeerAdmins{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code BotCommandScopePeerAdmins} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable BotCommandScopePeerAdmins instance
   */
  public static ImmutableBotCommandScopePeerAdmins of(InputPeer peer) {
    return new ImmutableBotCommandScopePeerAdmins(peer);
  }

  /**
   * Creates an immutable copy of a {@link BotCommandScopePeerAdmins} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotCommandScopePeerAdmins instance
   */
  public static ImmutableBotCommandScopePeerAdmins copyOf(BotCommandScopePeerAdmins instance) {
    // Returned as is when the argument is already this immutable class.
    if (instance instanceof ImmutableBotCommandScopePeerAdmins) {
      return (ImmutableBotCommandScopePeerAdmins) instance;
    }
    return ImmutableBotCommandScopePeerAdmins.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotCommandScopePeerAdmins ImmutableBotCommandScopePeerAdmins}.
   * <pre>
   * ImmutableBotCommandScopePeerAdmins.builder()
   *    .identifier(int) // optional {@link BotCommandScopePeerAdmins#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link BotCommandScopePeerAdmins#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableBotCommandScopePeerAdmins builder
   */
  public static ImmutableBotCommandScopePeerAdmins.Builder builder() {
    return new ImmutableBotCommandScopePeerAdmins.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotCommandScopePeerAdmins ImmutableBotCommandScopePeerAdmins}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both constants equal 0x1, but one indexes initBits and the other optBits, so they never
     * interfere. initBits starts at 0x1 because peer has not been supplied yet.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPeer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotCommandScope} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopePeerAdmins.Builder from(BotCommandScope instance) {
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
    public final ImmutableBotCommandScopePeerAdmins.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotCommandScopePeerAdmins} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopePeerAdmins.Builder from(BotCommandScopePeerAdmins instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is copied by the first matching branch only, since bits starts at zero on each
     * call. peer is copied only when the object is a BotCommandScopePeerAdmins. For any other
     * BotCommandScope or TlObject, peer stays unset and build() fails until peer() is called.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BotCommandScope) {
        BotCommandScope instance = (BotCommandScope) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BotCommandScopePeerAdmins) {
        BotCommandScopePeerAdmins instance = (BotCommandScopePeerAdmins) object;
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
     * Initializes the value for the {@link BotCommandScope#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotCommandScope#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopePeerAdmins.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BotCommandScopePeerAdmins#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopePeerAdmins.Builder peer(InputPeer peer) {
      // Clearing the bit marks peer as supplied; calling again replaces the previous value.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotCommandScopePeerAdmins ImmutableBotCommandScopePeerAdmins}.
     * @return An immutable instance of BotCommandScopePeerAdmins
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBotCommandScopePeerAdmins build() {
      // A remaining init bit means a required attribute is absent, so no instance is created.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBotCommandScopePeerAdmins(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Builds the error text from the missing names, e.g. "... are not set [peer]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build BotCommandScopePeerAdmins, some of required attributes are not set " + attributes;
    }
  }
}
