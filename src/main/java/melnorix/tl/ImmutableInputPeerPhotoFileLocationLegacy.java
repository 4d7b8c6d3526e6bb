package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableInputPeerPhotoFileLocationLegacy
    implements InputPeerPhotoFileLocationLegacy {
  private final int identifier;
  private final int flags;
  private final boolean big;
  private final InputPeer peer;
  private final long volumeId;
  private final int localId;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableInputPeerPhotoFileLocationLegacy(
      InputPeer peer,
      long volumeId,
      int localId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.volumeId = volumeId;
    this.localId = localId;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.big = initShim.big();
    this.initShim = null;
  }

  private ImmutableInputPeerPhotoFileLocationLegacy(ImmutableInputPeerPhotoFileLocationLegacy.Builder builder) {
    this.peer = builder.peer;
    this.volumeId = builder.volumeId;
    this.localId = builder.localId;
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

  private ImmutableInputPeerPhotoFileLocationLegacy(
      int identifier,
      int flags,
      boolean big,
      InputPeer peer,
      long volumeId,
      int localId) {
    this.identifier = identifier;
    this.flags = flags;
    this.big = big;
    this.peer = peer;
    this.volumeId = volumeId;
    this.localId = localId;
    this.initShim = null;
  }

  private transient volatile ImmutableInputPeerPhotoFileLocationLegacy.InitShim initShim = new ImmutableInputPeerPhotoFileLocationLegacy.InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableInputPeerPhotoFileLocationLegacy.this.identifierInitialize();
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
        this.flags = ImmutableInputPeerPhotoFileLocationLegacy.this.flagsInitialize();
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

    boolean big() {
      if (bigBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (bigBuildStage == STAGE_UNINITIALIZED) {
        bigBuildStage = STAGE_INITIALIZING;
        this.big = ImmutableInputPeerPhotoFileLocationLegacy.this.bigInitialize();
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
      return "Cannot build InputPeerPhotoFileLocationLegacy, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Initializes the value for the {@link InputPeerPhotoFileLocationLegacy#identifier() identifier} attribute.
   * @return The initialized value
   */
  private int identifierInitialize() {
    return InputPeerPhotoFileLocationLegacy.super.identifier();
  }

  /**
   * Initializes the value for the {@link InputPeerPhotoFileLocationLegacy#flags() flags} attribute.
   * @return The initialized value
   */
  private int flagsInitialize() {
    return InputPeerPhotoFileLocationLegacy.super.flags();
  }

  /**
   * Initializes the value for the {@link InputPeerPhotoFileLocationLegacy#big() big} attribute.
   * @return The initialized value
   */
  private boolean bigInitialize() {
    return InputPeerPhotoFileLocationLegacy.super.big();
  }

  /**
   * input type identifier
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    ImmutableInputPeerPhotoFileLocationLegacy.InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    ImmutableInputPeerPhotoFileLocationLegacy.InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code big} attribute
   */
  @Override
  public boolean big() {
    ImmutableInputPeerPhotoFileLocationLegacy.InitShim shim = this.initShim;
    return shim != null
        ? shim.big()
        : this.big;
  }

  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code volumeId} attribute
   */
  @Override
  public long volumeId() {
    return volumeId;
  }

  /**
   * @return The value of the {@code localId} attribute
   */
  @Override
  public int localId() {
    return localId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerPhotoFileLocationLegacy#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerPhotoFileLocationLegacy withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputPeerPhotoFileLocationLegacy(value, this.flags, this.big, this.peer, this.volumeId, this.localId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerPhotoFileLocationLegacy#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerPhotoFileLocationLegacy withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputPeerPhotoFileLocationLegacy(this.identifier, value, this.big, this.peer, this.volumeId, this.localId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerPhotoFileLocationLegacy#big() big} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for big
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerPhotoFileLocationLegacy withBig(boolean value) {
    if (this.big == value) return this;
    return new ImmutableInputPeerPhotoFileLocationLegacy(this.identifier, this.flags, value, this.peer, this.volumeId, this.localId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerPhotoFileLocationLegacy#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerPhotoFileLocationLegacy withPeer(InputPeer value) {
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableInputPeerPhotoFileLocationLegacy(this.identifier, this.flags, this.big, newValue, this.volumeId, this.localId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerPhotoFileLocationLegacy#volumeId() volumeId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for volumeId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerPhotoFileLocationLegacy withVolumeId(long value) {
    if (this.volumeId == value) return this;
    return new ImmutableInputPeerPhotoFileLocationLegacy(this.identifier, this.flags, this.big, this.peer, value, this.localId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerPhotoFileLocationLegacy#localId() localId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerPhotoFileLocationLegacy withLocalId(int value) {
    if (this.localId == value) return this;
    return new ImmutableInputPeerPhotoFileLocationLegacy(this.identifier, this.flags, this.big, this.peer, this.volumeId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPeerPhotoFileLocationLegacy} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPeerPhotoFileLocationLegacy
        && equalTo(0, (ImmutableInputPeerPhotoFileLocationLegacy) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputPeerPhotoFileLocationLegacy another) {
    return identifier == another.identifier
        && flags == another.flags
        && big == another.big
        && peer.equals(another.peer)
        && volumeId == another.volumeId
        && localId == another.localId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code big}, {@code peer}, {@code volumeId}, {@code localId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(big);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + Long.hashCode(volumeId);
    h += (h << 5) + localId;
    return h;
  }

  /**
   * Prints the immutable value {@code InputPeerPhotoFileLocationLegacy} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPeerPhotoFileLocationLegacy{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", big=" + big
        + ", peer=" + peer
        + ", volumeId=" + volumeId
        + ", localId=" + localId
        + "}";
  }

  /**
   * Construct a new immutable {@code InputPeerPhotoFileLocationLegacy} instance.
     * @param peer The value for the {@code peer} attribute
     * @param volumeId The value for the {@code volumeId} attribute
     * @param localId The value for the {@code localId} attribute
   * @return An immutable InputPeerPhotoFileLocationLegacy instance
   */
  public static ImmutableInputPeerPhotoFileLocationLegacy of(InputPeer peer, long volumeId, int localId) {
    return new ImmutableInputPeerPhotoFileLocationLegacy(peer, volumeId, localId);
  }

  /**
   * Creates an immutable copy of a {@link InputPeerPhotoFileLocationLegacy} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPeerPhotoFileLocationLegacy instance
   */
  public static ImmutableInputPeerPhotoFileLocationLegacy copyOf(InputPeerPhotoFileLocationLegacy instance) {
    if (instance instanceof ImmutableInputPeerPhotoFileLocationLegacy) {
      return (ImmutableInputPeerPhotoFileLocationLegacy) instance;
    }
    return ImmutableInputPeerPhotoFileLocationLegacy.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPeerPhotoFileLocationLegacy ImmutableInputPeerPhotoFileLocationLegacy}.
   * <pre>
   * ImmutableInputPeerPhotoFileLocationLegacy.builder()
   *    .identifier(int) // optional {@link InputPeerPhotoFileLocationLegacy#identifier() identifier}
   *    .flags(int) // optional {@link InputPeerPhotoFileLocationLegacy#flags() flags}
   *    .big(boolean) // optional {@link InputPeerPhotoFileLocationLegacy#big() big}
   *    .peer(melnorix.tl.InputPeer) // required {@link InputPeerPhotoFileLocationLegacy#peer() peer}
   *    .volumeId(long) // required {@link InputPeerPhotoFileLocationLegacy#volumeId() volumeId}
   *    .localId(int) // required {@link InputPeerPhotoFileLocationLegacy#localId() localId}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPeerPhotoFileLocationLegacy builder
   */
  public static ImmutableInputPeerPhotoFileLocationLegacy.Builder builder() {
    return new ImmutableInputPeerPhotoFileLocationLegacy.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPeerPhotoFileLocationLegacy ImmutableInputPeerPhotoFileLocationLegacy}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_VOLUME_ID = 0x2L;
    private static final long INIT_BIT_LOCAL_ID = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_BIG = 0x4L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean big;
    private InputPeer peer;
    private long volumeId;
    private int localId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance} object.
     * This is equivalent to invoking individual {@code with*} methods with attribute values
     * retrieved from the instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputFileLocation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance} object.
     * This is equivalent to invoking individual {@code with*} methods with attribute values
     * retrieved from the instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPeerPhotoFileLocationLegacy instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance} object.
     * This is equivalent to invoking individual {@code with*} methods with attribute values
     * retrieved from the instance.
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
      if (object instanceof InputFileLocation) {
        InputFileLocation instance = (InputFileLocation) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputPeerPhotoFileLocationLegacy) {
        InputPeerPhotoFileLocationLegacy instance = (InputPeerPhotoFileLocationLegacy) object;
        flags(instance.flags());
        volumeId(instance.volumeId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        big(instance.big());
        localId(instance.localId());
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
     * Initializes the value for the {@link InputPeerPhotoFileLocationLegacy#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPeerPhotoFileLocationLegacy#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerPhotoFileLocationLegacy#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPeerPhotoFileLocationLegacy#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerPhotoFileLocationLegacy#big() big} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPeerPhotoFileLocationLegacy#big() big}.</em>
     * @param big The value for big 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder big(boolean big) {
      this.big = big;
      optBits |= OPT_BIT_BIG;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerPhotoFileLocationLegacy#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerPhotoFileLocationLegacy#volumeId() volumeId} attribute.
     * @param volumeId The value for volumeId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder volumeId(long volumeId) {
      this.volumeId = volumeId;
      initBits &= ~INIT_BIT_VOLUME_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerPhotoFileLocationLegacy#localId() localId} attribute.
     * @param localId The value for localId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localId(int localId) {
      this.localId = localId;
      initBits &= ~INIT_BIT_LOCAL_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPeerPhotoFileLocationLegacy ImmutableInputPeerPhotoFileLocationLegacy}.
     * @return An immutable instance of InputPeerPhotoFileLocationLegacy
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputPeerPhotoFileLocationLegacy build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputPeerPhotoFileLocationLegacy(this);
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
      if ((initBits & INIT_BIT_VOLUME_ID) != 0) attributes.add("volumeId");
      if ((initBits & INIT_BIT_LOCAL_ID) != 0) attributes.add("localId");
      return "Cannot build InputPeerPhotoFileLocationLegacy, some of required attributes are not set " + attributes;
    }
  }
}
