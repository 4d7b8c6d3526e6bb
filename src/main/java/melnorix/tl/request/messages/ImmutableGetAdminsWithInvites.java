package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the GetAdminsWithInvites request. peer is never null, and identifier falls
 * back to the interface default when it is not given.
 */
public final class ImmutableGetAdminsWithInvites implements GetAdminsWithInvites {
  private final int identifier;
  private final InputPeer peer;

  /**
   * Used by of(peer). It rejects a null peer up front, and identifier always takes the interface
   * default.
   */
  private ImmutableGetAdminsWithInvites(InputPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.identifier = GetAdminsWithInvites.super.identifier();
  }

  /**
   * Only build() reaches this constructor, after it has checked that peer was set. So builder.peer
   * is non-null here and needs no second check.
   */
  private ImmutableGetAdminsWithInvites(ImmutableGetAdminsWithInvites.Builder builder) {
    this.peer = builder.peer;
    // An identifier set on the builder wins over the default, even when it is 0. The opt bit, not
    // the value, records whether it was given.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetAdminsWithInvites.super.identifier();
    }
  }

  /**
   * Copy path for the with* methods. It assumes both values have already been checked and does no
   * defaulting.
   */
  private ImmutableGetAdminsWithInvites(int identifier, InputPeer peer) {
    this.identifier = identifier;
    this.peer = peer;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetAdminsWithInvites#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAdminsWithInvites withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetAdminsWithInvites(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetAdminsWithInvites#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAdminsWithInvites withPeer(InputPeer value) {
    // Reference identity is tested before the null check. Passing null while the current peer is
    // non-null still fails with NullPointerException.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetAdminsWithInvites(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetAdminsWithInvites} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetAdminsWithInvites
        && equalTo(0, (ImmutableGetAdminsWithInvites) another);
  }

  /**
   * The synthetic parameter is ignored. peer.equals needs no null guard because every constructor
   * path leaves peer non-null.
   */
  private boolean equalTo(int synthetic, ImmutableGetAdminsWithInvites another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style fold: each step adds h*32 plus the next field, and int overflow wraps
    // silently. With identifier 0 the first step gives 5381 + 172192 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetAdminsWithInvites} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetAdminsWithInvites{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code GetAdminsWithInvites} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable GetAdminsWithInvites instance
   */
  public static ImmutableGetAdminsWithInvites of(InputPeer peer) {
    return new ImmutableGetAdminsWithInvites(peer);
  }

  /**
   * Creates an immutable copy of a {@link GetAdminsWithInvites} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetAdminsWithInvites instance
   */
  public static ImmutableGetAdminsWithInvites copyOf(GetAdminsWithInvites instance) {
    // An instance of this class is returned as is, with no copy, because it is already immutable.
    if (instance instanceof ImmutableGetAdminsWithInvites) {
      return (ImmutableGetAdminsWithInvites) instance;
    }
    return ImmutableGetAdminsWithInvites.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetAdminsWithInvites ImmutableGetAdminsWithInvites}.
   * <pre>
   * ImmutableGetAdminsWithInvites.builder()
   *    .identifier(int) // optional {@link GetAdminsWithInvites#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetAdminsWithInvites#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableGetAdminsWithInvites builder
   */
  public static ImmutableGetAdminsWithInvites.Builder builder() {
    return new ImmutableGetAdminsWithInvites.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetAdminsWithInvites ImmutableGetAdminsWithInvites}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT and OPT bits live in separate words, so reusing 0x1 for both is fine. initBits starts
     * with the peer bit set, and build() refuses to run until peer() clears it.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.GetAdminsWithInvites} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetAdminsWithInvites instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * bits is local and starts at 0, so the first identifier copy always runs. The TlObject branch
     * then sees the bit set and skips a second copy of the same value.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetAdminsWithInvites) {
        GetAdminsWithInvites instance = (GetAdminsWithInvites) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // peer() rejects null, so copying from an instance whose peer() returns null throws here.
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
     * Initializes the value for the {@link GetAdminsWithInvites#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as 
     * returned by the initializer of {@link GetAdminsWithInvites#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetAdminsWithInvites#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetAdminsWithInvites ImmutableGetAdminsWithInvites}.
     * @return An immutable instance of GetAdminsWithInvites
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetAdminsWithInvites build() {
      // A non-zero initBits means a required attribute is missing. The exception message lists
      // each one by name.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetAdminsWithInvites(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build GetAdminsWithInvites, some of required attributes are not set " + attributes;
    }
  }
}
