package melnorix.tl.request.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the HidePromoData request; peer is required and never null, and identifier
 * defaults to the interface value.
 */
@SuppressWarnings({"all"})
public final class ImmutableHidePromoData
    implements HidePromoData {
  private final int identifier;
  private final InputPeer peer;

  // Backs of(peer); a null peer throws NullPointerException naming the field.
  private ImmutableHidePromoData(InputPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.identifier = HidePromoData.super.identifier();
  }

  // build() has already checked that peer was supplied, so it is copied without a null check.
  private ImmutableHidePromoData(Builder builder) {
    this.peer = builder.peer;
    // The optional bit separates an explicitly set identifier, including 0, from an unset one.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = HidePromoData.super.identifier();
    }
  }

  // Copy constructor for the with-methods; the caller must supply a non-null peer.
  private ImmutableHidePromoData(int identifier, InputPeer peer) {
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
   * Copy the current immutable object by setting a value for the {@link HidePromoData#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHidePromoData withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableHidePromoData(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HidePromoData#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHidePromoData withPeer(InputPeer value) {
    // Only reference identity is compared; a null argument is not equal to the non-null peer, so
    // it reaches the null check and throws.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableHidePromoData(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHidePromoData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHidePromoData
        && equalTo(0, (ImmutableHidePromoData) another);
  }

  // The int argument is unused; peer is compared with its own equals.
  private boolean equalTo(int synthetic, ImmutableHidePromoData another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h * 33 + value over identifier and then peer, starting at 5381; overflow wraps
    // silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HidePromoData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HidePromoData{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code HidePromoData} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable HidePromoData instance
   */
  public static ImmutableHidePromoData of(InputPeer peer) {
    return new ImmutableHidePromoData(peer);
  }

  /**
   * Creates an immutable copy of a {@link HidePromoData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HidePromoData instance
   */
  public static ImmutableHidePromoData copyOf(HidePromoData instance) {
    if (instance instanceof ImmutableHidePromoData) {
      return (ImmutableHidePromoData) instance;
    }
    return ImmutableHidePromoData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHidePromoData ImmutableHidePromoData}.
   * @return A new ImmutableHidePromoData builder
   */
  public static ImmutableHidePromoData.Builder builder() {
    return new ImmutableHidePromoData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHidePromoData ImmutableHidePromoData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both masks equal 0x1L but apply to separate words: initBits for peer, optBits for
     * identifier.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The peer bit starts set, so build throws until peer(...) clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPeer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.help.HidePromoData} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HidePromoData instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The HidePromoData branch runs first and sets bits, so the TlObject branch does not read
     * identifier again.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof HidePromoData) {
        HidePromoData instance = (HidePromoData) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Throws NullPointerException if the source returns a null peer.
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
     * Initializes the value for the {@link HidePromoData#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link HidePromoData#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHidePromoData ImmutableHidePromoData}.
     * @return An immutable instance of HidePromoData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHidePromoData build() {
      // A nonzero initBits means peer was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHidePromoData(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build HidePromoData, some of required attributes are not set " + attributes;
    }
  }
}
