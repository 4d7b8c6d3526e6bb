package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link FolderPeer}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableFolderPeer.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableFolderPeer implements FolderPeer {
  // Stored rather than computed on each call. It takes the builder's value if one was set,
  // otherwise FolderPeer's default identifier(). It takes part in equals and hashCode.
  private final int identifier;
  private final Peer peer;
  private final int folderId;

  // Used only by of(). peer is null-checked here, while folderId accepts any int, including zero
  // and negatives.
  private ImmutableFolderPeer(Peer peer, int folderId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.folderId = folderId;
    this.identifier = FolderPeer.super.identifier();
  }

  // No null check on peer here: build() calls this only after peer(...) has cleared its init bit,
  // and peer(...) already rejects null.
  private ImmutableFolderPeer(ImmutableFolderPeer.Builder builder) {
    this.peer = builder.peer;
    this.folderId = builder.folderId;
    // An identifier set on the builder wins over the interface default. Because from() always sets
    // it, copyOf of another FolderPeer keeps that object's identifier.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = FolderPeer.super.identifier();
    }
  }

  // Used by the with* methods. They pass fields of an existing instance or a value they have
  // already checked, so nothing is validated here.
  private ImmutableFolderPeer(
      int identifier,
      Peer peer,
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
   * @return The value of the {@code peer} attribute
   */
  @Override
  public Peer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code folderId} attribute
   */
  @Override
  public int folderId() {
    return folderId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FolderPeer#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFolderPeer withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableFolderPeer(value, this.peer, this.folderId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FolderPeer#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFolderPeer withPeer(Peer value) {
    // The reference check comes first, so passing the current peer returns this without the null
    // check. Any other value, including null, goes through requireNonNull.
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableFolderPeer(this.identifier, newValue, this.folderId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FolderPeer#folderId() folderId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for folderId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFolderPeer withFolderId(int value) {
    if (this.folderId == value) return this;
    return new ImmutableFolderPeer(this.identifier, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFolderPeer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // instanceof is false for null and for other FolderPeer implementations, so equality holds
    // only between ImmutableFolderPeer instances.
    return another instanceof ImmutableFolderPeer
        && equalTo(0, (ImmutableFolderPeer) another);
  }

  private boolean equalTo(int synthetic, ImmutableFolderPeer another) {
    // peer is never null here, because every construction path rejects null.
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
    // Each step computes h = h * 33 + value with int wraparound. Starting from 5381, h after
    // identifier is 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + folderId;
    return h;
  }

  /**
   * Prints the immutable value {@code FolderPeer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FolderPeer{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", folderId=" + folderId
        + "}";
  }

  /**
   * Construct a new immutable {@code FolderPeer} instance.
   * @param peer The value for the {@code peer} attribute
   * @param folderId The value for the {@code folderId} attribute
   * @return An immutable FolderPeer instance
   */
  public static ImmutableFolderPeer of(Peer peer, int folderId) {
    return new ImmutableFolderPeer(peer, folderId);
  }

  /**
   * Creates an immutable copy of a {@link FolderPeer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FolderPeer instance
   */
  public static ImmutableFolderPeer copyOf(FolderPeer instance) {
    // Instances never change, so handing back the same object is equivalent to copying it.
    if (instance instanceof ImmutableFolderPeer) {
      return (ImmutableFolderPeer) instance;
    }
    return ImmutableFolderPeer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFolderPeer ImmutableFolderPeer}.
   * <pre>
   * ImmutableFolderPeer.builder()
   *    .identifier() // optional {@link FolderPeer#identifier() identifier}
   *    .peer(melnorix.tl.Peer) // required {@link FolderPeer#peer() peer}
   *    .folderId(int) // required {@link FolderPeer#folderId() folderId}
   *    .build();
   * </pre>
   * @return A new ImmutableFolderPeer builder
   */
  public static ImmutableFolderPeer.Builder builder() {
    return new ImmutableFolderPeer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFolderPeer ImmutableFolderPeer}.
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
     * Both required bits start set (0x3 = peer | folderId). Each required setter clears its own
     * bit, and build() requires the mask to be zero.
     */
    private long initBits = 0x3L;
    /**
     * Kept apart from initBits. It records which optional attributes were given explicitly, so an
     * explicit identifier of zero is kept instead of being replaced by the default.
     */
    private long optBits;

    private int identifier;
    private Peer peer;
    private int folderId;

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
     * Fill a builder with attribute values from the provided {@code FolderPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FolderPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // A FolderPeer is also a TlObject, so it matches both checks below. This local mask ensures
      // identifier is read only once, from the first matching view.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof FolderPeer) {
        FolderPeer instance = (FolderPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // peer(...) rejects null, so a source whose peer() returns null fails here with
        // NullPointerException.
        peer(instance.peer());
        folderId(instance.folderId());
      }
    }

    /**
     * Initializes the value for the {@link FolderPeer#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link FolderPeer#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      // Calling this again leaves the bit cleared, and the last value wins.
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link FolderPeer#folderId() folderId} attribute.
     * @param folderId The value for folderId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folderId(int folderId) {
      this.folderId = folderId;
      initBits &= ~INIT_BIT_FOLDER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFolderPeer ImmutableFolderPeer}.
     * @return An immutable instance of FolderPeer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFolderPeer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFolderPeer(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists only the missing names, in bit order. A fresh builder reports "[peer, folderId]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_FOLDER_ID) != 0) attributes.add("folderId");
      return "Cannot build FolderPeer, some of required attributes are not set " + attributes;
    }
  }
}
