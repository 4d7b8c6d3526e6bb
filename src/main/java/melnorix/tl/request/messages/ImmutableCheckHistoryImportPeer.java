package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link CheckHistoryImportPeer}.
 */
public final class ImmutableCheckHistoryImportPeer implements CheckHistoryImportPeer {
  /**
   * Either the interface default or a builder-supplied value; the copy constructor never
   * re-validates it.
   */
  private final int identifier;
  private final InputPeer peer;

  /**
   * Path used by of(): only peer is given, so identifier always comes from the interface default.
   */
  private ImmutableCheckHistoryImportPeer(InputPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.identifier = CheckHistoryImportPeer.super.identifier();
  }

  /**
   * peer is not null-checked here because build() requires peer() to have run, and that setter
   * rejects null.
   */
  private ImmutableCheckHistoryImportPeer(ImmutableCheckHistoryImportPeer.Builder builder) {
    this.peer = builder.peer;
    // An explicit identifier, even 0, wins over the default; the opt bit, not the value, records
    // whether one was set.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : CheckHistoryImportPeer.super.identifier();
  }

  /**
   * Copy path for the with* methods; values come from an existing instance or an already checked
   * argument.
   */
  private ImmutableCheckHistoryImportPeer(int identifier, InputPeer peer) {
    this.identifier = identifier;
    this.peer = peer;
  }

  /**
   * TL type identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CheckHistoryImportPeer#identifier() identifier}
   * attribute. A value strict equality will return {@code this} instance.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCheckHistoryImportPeer withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableCheckHistoryImportPeer(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CheckHistoryImportPeer#peer() peer}
   * attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCheckHistoryImportPeer withPeer(InputPeer value) {
    // Reference comparison, not equals: an equal but distinct peer still yields a new instance.
    // The identity test runs before the null check, which is still reached for null because the
    // current peer is never null.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableCheckHistoryImportPeer(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCheckHistoryImportPeer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCheckHistoryImportPeer
        && equalTo(0, (ImmutableCheckHistoryImportPeer) another);
  }

  /**
   * The unused int parameter only separates this overload's signature; peer is compared with
   * equals, unlike withPeer's identity check.
   */
  private boolean equalTo(int synthetic, ImmutableCheckHistoryImportPeer another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h*33 + value with silent int overflow; peer.hashCode() must agree with
    // peer.equals for equal instances to hash alike.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CheckHistoryImportPeer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CheckHistoryImportPeer{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code CheckHistoryImportPeer} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable CheckHistoryImportPeer instance
   */
  public static ImmutableCheckHistoryImportPeer of(InputPeer peer) {
    return new ImmutableCheckHistoryImportPeer(peer);
  }

  /**
   * Creates an immutable copy of a {@link CheckHistoryImportPeer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CheckHistoryImportPeer instance
   */
  public static ImmutableCheckHistoryImportPeer copyOf(CheckHistoryImportPeer instance) {
    // An instance already of this class is returned as is; no copy is made.
    if (instance instanceof ImmutableCheckHistoryImportPeer) {
      return (ImmutableCheckHistoryImportPeer) instance;
    }
    return ImmutableCheckHistoryImportPeer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCheckHistoryImportPeer ImmutableCheckHistoryImportPeer}.
   * <pre>
   * ImmutableCheckHistoryImportPeer.builder()
   *    .peer(melnorix.tl.InputPeer) // required {@link CheckHistoryImportPeer#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableCheckHistoryImportPeer builder
   */
  public static ImmutableCheckHistoryImportPeer.Builder builder() {
    return new ImmutableCheckHistoryImportPeer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCheckHistoryImportPeer ImmutableCheckHistoryImportPeer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the peer bit set; build() throws until peer() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPeer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CheckHistoryImportPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CheckHistoryImportPeer instance) {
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
      // Local mask so identifier is copied once even when the object matches both the
      // CheckHistoryImportPeer and TlObject branches.
      long bits = 0;
      if (object instanceof CheckHistoryImportPeer) {
        CheckHistoryImportPeer instance = (CheckHistoryImportPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Passing through the setter rejects a null peer from a foreign implementation and marks
        // peer as initialized.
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
     * Initializes the value for the {@link CheckHistoryImportPeer#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CheckHistoryImportPeer#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link CheckHistoryImportPeer#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCheckHistoryImportPeer ImmutableCheckHistoryImportPeer}.
     * @return An immutable instance of CheckHistoryImportPeer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCheckHistoryImportPeer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCheckHistoryImportPeer(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists only the still-missing attributes, here at most peer.
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build CheckHistoryImportPeer, some of required attributes are not set " + attributes;
    }
  }
}
