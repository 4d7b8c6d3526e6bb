package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableUpdateReadHistoryOutbox implements UpdateReadHistoryOutbox {
  private final int identifier;
  private final Peer peer;
  private final int maxId;
  private final int pts;
  private final int ptsCount;

  private ImmutableUpdateReadHistoryOutbox(Peer peer, int maxId, int pts, int ptsCount) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.maxId = maxId;
    this.pts = pts;
    this.ptsCount = ptsCount;
    // This constructor always uses the interface default identifier, since of() accepts none.
    this.identifier = UpdateReadHistoryOutbox.super.identifier();
  }

  private ImmutableUpdateReadHistoryOutbox(ImmutableUpdateReadHistoryOutbox.Builder builder) {
    this.peer = builder.peer;
    this.maxId = builder.maxId;
    this.pts = builder.pts;
    this.ptsCount = builder.ptsCount;
    // An identifier set on the builder wins; otherwise the interface default is used.
    this.identifier = builder.identifierIsSet() ? builder.identifier : UpdateReadHistoryOutbox.super.identifier();
  }

  // Copy constructor used by the with* methods: it applies no null check and no defaults, so
  // callers must pass a non-null peer.
  private ImmutableUpdateReadHistoryOutbox(
      int identifier,
      Peer peer,
      int maxId,
      int pts,
      int ptsCount) {
    this.identifier = identifier;
    this.peer = peer;
    this.maxId = maxId;
    this.pts = pts;
    this.ptsCount = ptsCount;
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
  public Peer peer() {
    return peer;
  }

  /**
   * Maximum ID of messages read
   * @return The value of the {@code maxId} attribute
   */
  @Override
  public int maxId() {
    return maxId;
  }

  /**
   * PTS
   * @return The value of the {@code pts} attribute
   */
  @Override
  public int pts() {
    return pts;
  }

  /**
   * PTS count
   * @return The value of the {@code ptsCount} attribute
   */
  @Override
  public int ptsCount() {
    return ptsCount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadHistoryOutbox#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadHistoryOutbox withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateReadHistoryOutbox(value, this.peer, this.maxId, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadHistoryOutbox#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadHistoryOutbox withPeer(Peer value) {
    // A reference equal to the current peer returns this before the null check is reached.
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUpdateReadHistoryOutbox(this.identifier, newValue, this.maxId, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadHistoryOutbox#maxId() maxId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadHistoryOutbox withMaxId(int value) {
    if (this.maxId == value) return this;
    return new ImmutableUpdateReadHistoryOutbox(this.identifier, this.peer, value, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadHistoryOutbox#pts() pts} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadHistoryOutbox withPts(int value) {
    if (this.pts == value) return this;
    return new ImmutableUpdateReadHistoryOutbox(this.identifier, this.peer, this.maxId, value, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadHistoryOutbox#ptsCount() ptsCount} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ptsCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadHistoryOutbox withPtsCount(int value) {
    if (this.ptsCount == value) return this;
    return new ImmutableUpdateReadHistoryOutbox(this.identifier, this.peer, this.maxId, this.pts, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateReadHistoryOutbox} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateReadHistoryOutbox
        && equalTo(0, (ImmutableUpdateReadHistoryOutbox) another);
  }

  // The unused int parameter only distinguishes this private overload from equals.
  private boolean equalTo(int synthetic, ImmutableUpdateReadHistoryOutbox another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && maxId == another.maxId
        && pts == another.pts
        && ptsCount == another.ptsCount;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code maxId}, {@code pts}, {@code ptsCount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same order-dependent h*33 + value hash as the inbox type, starting from 5381. Overflow
    // wraps, which is fine for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + maxId;
    h += (h << 5) + pts;
    h += (h << 5) + ptsCount;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateReadHistoryOutbox} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateReadHistoryOutbox{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", maxId=" + maxId
        + ", pts=" + pts
        + ", ptsCount=" + ptsCount
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateReadHistoryOutbox} instance.
   * @param peer The value for the {@code peer} attribute
   * @param maxId The value for the {@code maxId} attribute
   * @param pts The value for the {@code pts} attribute
   * @param ptsCount The value for the {@code ptsCount} attribute
   * @return An immutable UpdateReadHistoryOutbox instance
   */
  public static ImmutableUpdateReadHistoryOutbox of(Peer peer, int maxId, int pts, int ptsCount) {
    return new ImmutableUpdateReadHistoryOutbox(peer, maxId, pts, ptsCount);
  }

  /**
   * Creates an immutable copy of a {@link UpdateReadHistoryOutbox} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateReadHistoryOutbox instance
   */
  public static ImmutableUpdateReadHistoryOutbox copyOf(UpdateReadHistoryOutbox instance) {
    // An existing immutable instance is returned as is, without copying.
    if (instance instanceof ImmutableUpdateReadHistoryOutbox) {
      return (ImmutableUpdateReadHistoryOutbox) instance;
    }
    return ImmutableUpdateReadHistoryOutbox.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateReadHistoryOutbox ImmutableUpdateReadHistoryOutbox}.
   * <pre>
   * ImmutableUpdateReadHistoryOutbox.builder()
   *    .identifier(int) // optional {@link UpdateReadHistoryOutbox#identifier() identifier}
   *    .peer(melnorix.tl.Peer) // required {@link UpdateReadHistoryOutbox#peer() peer}
   *    .maxId(int) // required {@link UpdateReadHistoryOutbox#maxId() maxId}
   *    .pts(int) // required {@link UpdateReadHistoryOutbox#pts() pts}
   *    .ptsCount(int) // required {@link UpdateReadHistoryOutbox#ptsCount() ptsCount}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateReadHistoryOutbox builder
   */
  public static ImmutableUpdateReadHistoryOutbox.Builder builder() {
    return new ImmutableUpdateReadHistoryOutbox.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateReadHistoryOutbox ImmutableUpdateReadHistoryOutbox}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Four required attributes; the initial initBits value 0xf covers them all, and build()
     * requires every bit to be cleared.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MAX_ID = 0x2L;
    private static final long INIT_BIT_PTS = 0x4L;
    private static final long INIT_BIT_PTS_COUNT = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private Peer peer;
    private int maxId;
    private int pts;
    private int ptsCount;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateReadHistoryOutbox} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateReadHistoryOutbox instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(PtsUpdate instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits guard stops ptsCount, identifier and pts from being copied again when the same
     * object is also a PtsUpdate, TlObject or Update. The first, most specific branch supplies
     * each value.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateReadHistoryOutbox) {
        UpdateReadHistoryOutbox instance = (UpdateReadHistoryOutbox) object;
        if ((bits & 0x2L) == 0) {
          ptsCount(instance.ptsCount());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        maxId(instance.maxId());
        peer(instance.peer());
        if ((bits & 0x4L) == 0) {
          pts(instance.pts());
          bits |= 0x4L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Reached only by objects that are not an UpdateReadHistoryOutbox, or for values the earlier
      // branches left uncopied. It fills pts and ptsCount from the PtsUpdate view.
      if (object instanceof PtsUpdate) {
        PtsUpdate instance = (PtsUpdate) object;
        if ((bits & 0x2L) == 0) {
          ptsCount(instance.ptsCount());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          pts(instance.pts());
          bits |= 0x4L;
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
     * Initializes the value for the {@link UpdateReadHistoryOutbox#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadHistoryOutbox#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadHistoryOutbox#maxId() maxId} attribute.
     * @param maxId The value for maxId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxId(int maxId) {
      this.maxId = maxId;
      initBits &= ~INIT_BIT_MAX_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadHistoryOutbox#pts() pts} attribute.
     * @param pts The value for pts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pts(int pts) {
      this.pts = pts;
      initBits &= ~INIT_BIT_PTS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadHistoryOutbox#ptsCount() ptsCount} attribute.
     * @param ptsCount The value for ptsCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ptsCount(int ptsCount) {
      this.ptsCount = ptsCount;
      initBits &= ~INIT_BIT_PTS_COUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateReadHistoryOutbox ImmutableUpdateReadHistoryOutbox}.
     * @return An immutable instance of UpdateReadHistoryOutbox
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateReadHistoryOutbox build() {
      // A nonzero initBits means some required attribute is unset; the message names each missing
      // one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateReadHistoryOutbox(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
      if ((initBits & INIT_BIT_PTS) != 0) attributes.add("pts");
      if ((initBits & INIT_BIT_PTS_COUNT) != 0) attributes.add("ptsCount");
      return "Cannot build UpdateReadHistoryOutbox, some of required attributes are not set " + attributes;
    }
  }
}
