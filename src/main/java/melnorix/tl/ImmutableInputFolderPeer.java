package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable pairing of an input peer with a folder ID; peer is never null.
 */
public final class ImmutableInputFolderPeer implements InputFolderPeer {
  private final int identifier;
  private final InputPeer peer;
  private final int folderId;

  private ImmutableInputFolderPeer(InputPeer peer, int folderId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.folderId = folderId;
    this.identifier = InputFolderPeer.super.identifier();
  }

  private ImmutableInputFolderPeer(ImmutableInputFolderPeer.Builder builder) {
    this.peer = builder.peer;
    this.folderId = builder.folderId;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = InputFolderPeer.super.identifier();
    }
  }

  /**
   * Unchecked constructor used by the with* methods, whose arguments are already validated or come
   * from this instance.
   */
  private ImmutableInputFolderPeer(
      int identifier,
      InputPeer peer,
      int folderId) {
    this.identifier = identifier;
    this.peer = peer;
    this.folderId = folderId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Peer
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Folder ID
   * @return The value of the {@code folderId} attribute
   */
  @Override
  public int folderId() {
    return folderId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputFolderPeer#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputFolderPeer withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputFolderPeer(value, this.peer, this.folderId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputFolderPeer#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputFolderPeer withPeer(InputPeer value) {
    // Identity is checked before the null check, so passing the current peer returns this. A
    // different but equal peer still produces a new copy.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableInputFolderPeer(this.identifier, newValue, this.folderId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputFolderPeer#folderId() folderId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for folderId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputFolderPeer withFolderId(int value) {
    if (this.folderId == value) return this;
    return new ImmutableInputFolderPeer(this.identifier, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputFolderPeer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputFolderPeer
         && equalTo(0, (ImmutableInputFolderPeer) another);
  }

  /**
   * The unused int parameter only gives this helper a distinct signature; equality compares
   * identifier, peer by equals, and folderId.
   */
  @SuppressWarnings("MethodCanBeStatic")
  private boolean equalTo(int synthetic, ImmutableInputFolderPeer another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && folderId == another.folderId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code folderId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same hashing scheme as the other types: h*33 + field per attribute, starting from 5381 and
    // wrapping on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + folderId;
    return h;
  }

  /**
   * Prints the immutable value {@code InputFolderPeer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputFolderPeer{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", folderId=" + folderId
        + "}";
  }

  /**
   * Construct a new immutable {@code InputFolderPeer} instance.
   * @param peer The value for the {@code peer} attribute
   * @param folderId The value for the {@code folderId} attribute
   * @return An immutable InputFolderPeer instance
   */
  public static ImmutableInputFolderPeer of(InputPeer peer, int folderId) {
    return new ImmutableInputFolderPeer(peer, folderId);
  }

  /**
   * Creates an immutable copy of a {@link InputFolderPeer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputFolderPeer instance
   */
  public static ImmutableInputFolderPeer copyOf(InputFolderPeer instance) {
    if (instance instanceof ImmutableInputFolderPeer) {
      return (ImmutableInputFolderPeer) instance;
    }
    return ImmutableInputFolderPeer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputFolderPeer ImmutableInputFolderPeer}.
   * <pre>
   * ImmutableInputFolderPeer.builder()
   *    .identifier(int) // optional {@link InputFolderPeer#identifier() identifier}
   *    .peer(InputPeer) // required {@link InputFolderPeer#peer() peer}
   *    .folderId(int) // required {@link InputFolderPeer#folderId() folderId}
   *    .build();
   * </pre>
   * @return A new ImmutableInputFolderPeer builder
   */
  public static ImmutableInputFolderPeer.Builder builder() {
    return new ImmutableInputFolderPeer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputFolderPeer ImmutableInputFolderPeer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_FOLDER_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Bits 0x1 for peer and 0x2 for folderId start set; build() throws until both are cleared.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int folderId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputFolderPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputFolderPeer instance) {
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
      if (object instanceof InputFolderPeer) {
        InputFolderPeer instance = (InputFolderPeer) object;
        // bits is still zero here, so this test is always true. The guard only matters for the
        // TlObject branch below, which is skipped once the identifier has been copied.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // peer() throws NullPointerException if the source returns a null peer, so copying a
        // malformed instance fails at this point rather than in build().
        peer(instance.peer());
        folderId(instance.folderId());
      }
      // A TlObject that is not an InputFolderPeer supplies only its identifier, and build() then
      // fails for the missing peer and folderId.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputFolderPeer#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputFolderPeer#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputFolderPeer#folderId() folderId} attribute.
     * @param folderId The value for folderId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folderId(int folderId) {
      this.folderId = folderId;
      initBits &= ~INIT_BIT_FOLDER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputFolderPeer ImmutableInputFolderPeer}.
     * @return An immutable instance of InputFolderPeer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputFolderPeer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputFolderPeer(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_FOLDER_ID) != 0) attributes.add("folderId");
      return "Cannot build InputFolderPeer, some of required attributes are not set " + attributes;
    }
  }
}
