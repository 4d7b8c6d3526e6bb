package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for UpdatePeerBlocked. peerId is non-null in every instance, and blocked is a
 * primitive that must be given explicitly through the builder.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdatePeerBlocked
    implements UpdatePeerBlocked {

  private final int identifier;
  private final Peer peerId;
  private final boolean blocked;

  private ImmutableUpdatePeerBlocked(Peer peerId, boolean blocked) {
    this.peerId = Objects.requireNonNull(peerId, "peerId");
    this.blocked = blocked;
    // Same default identifier that the builder uses when identifier(...) was never called.
    this.identifier = UpdatePeerBlocked.super.identifier();
  }

  private ImmutableUpdatePeerBlocked(Builder builder) {
    this.peerId = builder.peerId;
    this.blocked = builder.blocked;
    // When identifier was not set, the interface default is used instead of the field's zero.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdatePeerBlocked.super.identifier();
  }

  // Unchecked constructor for the with* copies. Its inputs are existing fields, already-checked
  // values or primitives.
  private ImmutableUpdatePeerBlocked(
      int identifier,
      Peer peerId,
      boolean blocked) {
    this.identifier = identifier;
    this.peerId = peerId;
    this.blocked = blocked;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public Peer peerId() {
    return peerId;
  }

  @Override
  public boolean blocked() {
    return blocked;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePeerBlocked#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePeerBlocked withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdatePeerBlocked(value, this.peerId, this.blocked);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePeerBlocked#peerId() peerId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peerId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePeerBlocked withPeerId(Peer value) {
    // Identity check only. An equal but distinct Peer yields a new instance, and null is rejected
    // after the check.
    if (this.peerId == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peerId");
    return new ImmutableUpdatePeerBlocked(this.identifier, newValue, this.blocked);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePeerBlocked#blocked() blocked} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for blocked
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePeerBlocked withBlocked(boolean value) {
    // Booleans compare by value, so setting the current state returns this.
    if (this.blocked == value) return this;
    return new ImmutableUpdatePeerBlocked(this.identifier, this.peerId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdatePeerBlocked} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdatePeerBlocked
        && equalTo(0, (ImmutableUpdatePeerBlocked) another);
  }

  // The int parameter is unused. All three attributes must match, including identifier.
  private boolean equalTo(int synthetic, ImmutableUpdatePeerBlocked another) {
    return identifier == another.identifier
        && peerId.equals(another.peerId)
        && blocked == another.blocked;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peerId}, {@code blocked}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peerId.hashCode();
    // Boolean.hashCode yields 1231 for true and 1237 for false, so the blocked flag always changes
    // the hash.
    h += (h << 5) + Boolean.hashCode(blocked);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdatePeerBlocked} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdatePeerBlocked{"
        + "identifier=" + identifier
        + ", peerId=" + peerId
        + ", blocked=" + blocked
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdatePeerBlocked} instance.
   * @param peerId The value for the {@code peerId} attribute
   * @param blocked The value for the {@code blocked} attribute
   * @return An immutable UpdatePeerBlocked instance
   */
  public static ImmutableUpdatePeerBlocked of(Peer peerId, boolean blocked) {
    return new ImmutableUpdatePeerBlocked(peerId, blocked);
  }

  /**
   * Creates an immutable copy of a {@link UpdatePeerBlocked} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdatePeerBlocked instance
   */
  public static ImmutableUpdatePeerBlocked copyOf(UpdatePeerBlocked instance) {
    // Returns an existing immutable instance unchanged. Otherwise copies through the builder,
    // which rejects a null peerId.
    if (instance instanceof ImmutableUpdatePeerBlocked) {
      return (ImmutableUpdatePeerBlocked) instance;
    }
    return ImmutableUpdatePeerBlocked.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdatePeerBlocked ImmutableUpdatePeerBlocked}.
   * @return A new ImmutableUpdatePeerBlocked builder
   */
  public static ImmutableUpdatePeerBlocked.Builder builder() {
    return new ImmutableUpdatePeerBlocked.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdatePeerBlocked ImmutableUpdatePeerBlocked}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER_ID = 0x1L;
    /**
     * blocked counts as required even though it is a primitive. Leaving it at the field's default
     * false does not satisfy build(); blocked(...) must be called.
     */
    private static final long INIT_BIT_BLOCKED = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 covers peerId (0x1) and blocked (0x2).
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private Peer peerId;
    private boolean blocked;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdatePeerBlocked} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdatePeerBlocked instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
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
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdatePeerBlocked) {
        UpdatePeerBlocked instance = (UpdatePeerBlocked) object;
        // Here the required fields are copied before identifier, unlike the sibling builders. The
        // order has no effect, because the setters are independent.
        peerId(instance.peerId());
        blocked(instance.blocked());
        // Because bits starts at 0, this branch always copies identifier. The later interface
        // branches then skip it.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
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
     * Initializes the value for the {@link UpdatePeerBlocked#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdatePeerBlocked#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePeerBlocked#peerId() peerId} attribute.
     * @param peerId The value for peerId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peerId(Peer peerId) {
      this.peerId = Objects.requireNonNull(peerId, "peerId");
      initBits &= ~INIT_BIT_PEER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePeerBlocked#blocked() blocked} attribute.
     * @param blocked The value for blocked 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder blocked(boolean blocked) {
      this.blocked = blocked;
      // Clears the required bit for any value, false included, which is how an explicit false is
      // told apart from "not set".
      initBits &= ~INIT_BIT_BLOCKED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdatePeerBlocked ImmutableUpdatePeerBlocked}.
     * @return An immutable instance of UpdatePeerBlocked
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdatePeerBlocked build() {
      // Throws when peerId or blocked was never given. For example, a builder with only peerId set
      // reports "[blocked]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdatePeerBlocked(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER_ID) != 0) attributes.add("peerId");
      if ((initBits & INIT_BIT_BLOCKED) != 0) attributes.add("blocked");
      return "Cannot build UpdatePeerBlocked, some of required attributes are not set " + attributes;
    }
  }
}
