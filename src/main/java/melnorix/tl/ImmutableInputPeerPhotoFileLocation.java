package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable InputPeerPhotoFileLocation value. peer is required and non-null, photoId is required,
 * and identifier, flags and big fall back to the interface defaults when unset.
 */
@SuppressWarnings({"all"})
public final class ImmutableInputPeerPhotoFileLocation implements InputPeerPhotoFileLocation {
  private final int identifier;
  private final int flags;
  private final boolean big;
  /**
   * Peer from which to extract the profile picture.
   */
  private final InputPeer peer;
  /**
   * Profile picture ID.
   */
  private final long photoId;

  // Used by of(peer, photoId). The fields are assigned before the shim defaults run, so default
  // initializers that read peer or photoId see the real values.
  private ImmutableInputPeerPhotoFileLocation(InputPeer peer, long photoId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.photoId = photoId;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // All three defaults are resolved while the shim is still live, and only then is it cleared.
    // Clearing it earlier would make the accessors return the zero fields.
    this.big = initShim.big();
    this.initShim = null;
  }

  // The builder has already guaranteed that peer and photoId were set. Only explicitly set
  // optional attributes override the defaults.
  private ImmutableInputPeerPhotoFileLocation(ImmutableInputPeerPhotoFileLocation.Builder builder) {
    this.peer = builder.peer;
    this.photoId = builder.photoId;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.bigIsSet()) {
      initShim.big(builder.big);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.big = initShim.big();
    this.initShim = null;
  }

  // Copy constructor for the with-methods. It does no null check, so callers must pass a peer that
  // is non-null.
  private ImmutableInputPeerPhotoFileLocation(
      int identifier,
      int flags,
      boolean big,
      InputPeer peer,
      long photoId) {
    this.identifier = identifier;
    this.flags = flags;
    this.big = big;
    this.peer = peer;
    this.photoId = photoId;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Non-null only during construction. Accessors that are called from default initializers are
  // routed through it.
  private transient volatile InitShim initShim = new InitShim();

  // Lazily resolves identifier, flags and big, and reports any cycle among their default
  // initializers.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableInputPeerPhotoFileLocation.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = ImmutableInputPeerPhotoFileLocation.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte bigBuildStage = STAGE_UNINITIALIZED;
    private boolean big;

    /**
     * Same three-stage guard as the other attributes. Re-entry while INITIALIZING throws
     * IllegalStateException rather than overflowing the stack.
     */
    boolean big() {
      if (bigBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (bigBuildStage == STAGE_UNINITIALIZED) {
        bigBuildStage = STAGE_INITIALIZING;
        this.big = ImmutableInputPeerPhotoFileLocation.this.bigInitialize();
        bigBuildStage = STAGE_INITIALIZED;
      }
      return this.big;
    }

    void big(boolean big) {
      this.big = big;
      bigBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (bigBuildStage == STAGE_INITIALIZING) attributes.add("big");
      return "Cannot build InputPeerPhotoFileLocation, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return InputPeerPhotoFileLocation.super.identifier();
  }

  private int flagsInitialize() {
    return InputPeerPhotoFileLocation.super.flags();
  }

  // Delegates to the interface default, which can itself read flags(). That read is resolved
  // through the shim while construction is still in progress.
  private boolean bigInitialize() {
    return InputPeerPhotoFileLocation.super.big();
  }

  /**
   * Identifier of a constructor that defines current TL type.
   * @return The identifier.
   */
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Bitmask flags to indicate the presence of another fields.
   * @return The flags.
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code big} attribute
   */
  @Override
  public boolean big() {
    // During construction this goes through the shim, so a default computed from other attributes
    // gets consistent values.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.big()
        : this.big;
  }

  /**
   * Peer from which to extract the profile picture.
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Profile picture ID.
   * @return The value of the {@code photoId} attribute
   */
  @Override
  public long photoId() {
    return photoId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerPhotoFileLocation#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerPhotoFileLocation withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Unlike the notify-settings class, these copies are not interned, so equal values can be
    // separate objects.
    return new ImmutableInputPeerPhotoFileLocation(value, this.flags, this.big, this.peer, this.photoId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerPhotoFileLocation#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerPhotoFileLocation withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputPeerPhotoFileLocation(this.identifier, value, this.big, this.peer, this.photoId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerPhotoFileLocation#big() big} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for big
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerPhotoFileLocation withBig(boolean value) {
    if (this.big == value) return this;
    return new ImmutableInputPeerPhotoFileLocation(this.identifier, this.flags, value, this.peer, this.photoId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerPhotoFileLocation#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerPhotoFileLocation withPeer(InputPeer value) {
    // Reference check before the null check, so withPeer(null) on an object whose peer is null
    // would return this. After construction, though, peer is always non-null.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableInputPeerPhotoFileLocation(this.identifier, this.flags, this.big, newValue, this.photoId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerPhotoFileLocation#photoId() photoId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for photoId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerPhotoFileLocation withPhotoId(long value) {
    if (this.photoId == value) return this;
    return new ImmutableInputPeerPhotoFileLocation(this.identifier, this.flags, this.big, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPeerPhotoFileLocation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPeerPhotoFileLocation
        && equalTo(0, (ImmutableInputPeerPhotoFileLocation) another);
  }

  // peer.equals is safe without a null check because every construction path requires a non-null
  // peer.
  private boolean equalTo(int synthetic, ImmutableInputPeerPhotoFileLocation another) {
    return identifier == another.identifier
        && flags == another.flags
        && big == another.big
        && peer.equals(another.peer)
        && photoId == another.photoId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code big}, {@code peer}, {@code photoId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h*33 accumulation starting from 5381. big contributes 1231 or 1237 through
    // Boolean.hashCode, and photoId is folded to an int with Long.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(big);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + Long.hashCode(photoId);
    return h;
  }

  /**
   * Prints the immutable value {@code InputPeerPhotoFileLocation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPeerPhotoFileLocation{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", big=" + big
        + ", peer=" + peer
        + ", photoId=" + photoId
        + "}";
  }

  /**
   * Construct a new immutable {@code InputPeerPhotoFileLocation} instance.
   * @param peer The value for the {@code peer} attribute
   * @param photoId The value for the {@code photoId} attribute
   * @return An immutable InputPeerPhotoFileLocation instance
   */
  public static ImmutableInputPeerPhotoFileLocation of(InputPeer peer, long photoId) {
    return new ImmutableInputPeerPhotoFileLocation(peer, photoId);
  }

  /**
   * Creates an immutable copy of a {@link InputPeerPhotoFileLocation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPeerPhotoFileLocation instance
   */
  public static ImmutableInputPeerPhotoFileLocation copyOf(InputPeerPhotoFileLocation instance) {
    if (instance instanceof ImmutableInputPeerPhotoFileLocation) {
      return (ImmutableInputPeerPhotoFileLocation) instance;
    }
    return ImmutableInputPeerPhotoFileLocation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPeerPhotoFileLocation ImmutableInputPeerPhotoFileLocation}.
   * <pre>
   * ImmutableInputPeerPhotoFileLocation.builder()
   *    .identifier(int) // optional {@link InputPeerPhotoFileLocation#identifier() identifier}
   *    .flags(int) // optional {@link InputPeerPhotoFileLocation#flags() flags}
   *    .big(boolean) // optional {@link InputPeerPhotoFileLocation#big() big}
   *    .peer(melnorix.tl.InputPeer) // required {@link InputPeerPhotoFileLocation#peer() peer}
   *    .photoId(long) // required {@link InputPeerPhotoFileLocation#photoId() photoId}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPeerPhotoFileLocation builder
   */
  public static ImmutableInputPeerPhotoFileLocation.Builder builder() {
    return new ImmutableInputPeerPhotoFileLocation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPeerPhotoFileLocation ImmutableInputPeerPhotoFileLocation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits start set (0x3) and are cleared as the required attributes arrive. OPT bits start
     * clear and are set as the optional attributes arrive.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_PHOTO_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_BIG = 0x4L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean big;
    private InputPeer peer;
    private long photoId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputFileLocation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputFileLocation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Notably, the original object can be of a any combination of type;
     * attributes present in the object type will be applied, the rest ignored.
     * If none of the {@link TlObject} subtypes were detected,
     * no operation is performed.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputPeerPhotoFileLocation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPeerPhotoFileLocation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The InputFileLocation and TlObject branches only copy identifier. The full copy of peer,
     * photoId, big and flags happens only when the source is an InputPeerPhotoFileLocation.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputFileLocation) {
        InputFileLocation instance = (InputFileLocation) object;
        // The bits guard makes the first matching type supply identifier, and the later branches
        // skip it.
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
      if (object instanceof InputPeerPhotoFileLocation) {
        InputPeerPhotoFileLocation instance = (InputPeerPhotoFileLocation) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        big(instance.big());
        photoId(instance.photoId());
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link InputPeerPhotoFileLocation#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerPhotoFileLocation#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerPhotoFileLocation#big() big} attribute.
     * @param big The value for big 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder big(boolean big) {
      this.big = big;
      optBits |= OPT_BIT_BIG;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerPhotoFileLocation#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      // A null peer fails here and does not clear the required bit, so the builder stays
      // unbuildable.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerPhotoFileLocation#photoId() photoId} attribute.
     * @param photoId The value for photoId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder photoId(long photoId) {
      this.photoId = photoId;
      initBits &= ~INIT_BIT_PHOTO_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPeerPhotoFileLocation ImmutableInputPeerPhotoFileLocation}.
     * @return An immutable instance of InputPeerPhotoFileLocation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputPeerPhotoFileLocation build() {
      // Any required bit still set means peer or photoId was never given. The message lists every
      // one that is missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputPeerPhotoFileLocation(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean bigIsSet() {
      return (optBits & OPT_BIT_BIG) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_PHOTO_ID) != 0) attributes.add("photoId");
      return "Cannot build InputPeerPhotoFileLocation, some of required attributes are not set " + attributes;
    }
  }
}
