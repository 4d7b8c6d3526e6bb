package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputNotifyPeer;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableGetNotifyExceptions
    implements GetNotifyExceptions {
  private final int identifier;
  private final int flags;
  private final boolean compareSound;
  private final @Nullable InputNotifyPeer peer;

  private ImmutableGetNotifyExceptions() {
    this.peer = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.compareSound = initShim.compareSound();
    this.initShim = null;
  }

  private ImmutableGetNotifyExceptions(Builder builder) {
    this.peer = builder.peer;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.compareSoundIsSet()) {
      initShim.compareSound(builder.compareSound);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.compareSound = initShim.compareSound();
    this.initShim = null;
  }

  private ImmutableGetNotifyExceptions(
      int identifier,
      int flags,
      boolean compareSound,
      @Nullable InputNotifyPeer peer) {
    this.identifier = identifier;
    this.flags = flags;
    this.compareSound = compareSound;
    this.peer = peer;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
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
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte compareSoundBuildStage = STAGE_UNINITIALIZED;
    private boolean compareSound;

    boolean compareSound() {
      if (compareSoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (compareSoundBuildStage == STAGE_UNINITIALIZED) {
        compareSoundBuildStage = STAGE_INITIALIZING;
        this.compareSound = compareSoundInitialize();
        compareSoundBuildStage = STAGE_INITIALIZED;
      }
      return this.compareSound;
    }

    void compareSound(boolean compareSound) {
      this.compareSound = compareSound;
      compareSoundBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (compareSoundBuildStage == STAGE_INITIALIZING) attributes.add("compareSound");
      return "Cannot build GetNotifyExceptions, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return GetNotifyExceptions.super.identifier();
  }

  private int flagsInitialize() {
    return GetNotifyExceptions.super.flags();
  }

  private boolean compareSoundInitialize() {
    return GetNotifyExceptions.super.compareSound();
  }

  /**{@inheritDoc}*/
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**{@inheritDoc}*/
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**{@inheritDoc}*/
  @Override
  public boolean compareSound() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.compareSound()
        : this.compareSound;
  }

  /**{@inheritDoc}*/
  @Override
  public @Nullable InputNotifyPeer peer() {
    return peer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetNotifyExceptions#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetNotifyExceptions withIdentifier(int value) {
    if (this.identifier == value) return this;
    return validate(new ImmutableGetNotifyExceptions(value, this.flags, this.compareSound, this.peer));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetNotifyExceptions#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetNotifyExceptions withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableGetNotifyExceptions(this.identifier, value, this.compareSound, this.peer));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetNotifyExceptions#compareSound() compareSound} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for compareSound
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetNotifyExceptions withCompareSound(boolean value) {
    if (this.compareSound == value) return this;
    return validate(new ImmutableGetNotifyExceptions(this.identifier, this.flags, value, this.peer));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetNotifyExceptions#peer() peer} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetNotifyExceptions withPeer(@Nullable InputNotifyPeer value) {
    if (this.peer == value) return this;
    return validate(new ImmutableGetNotifyExceptions(this.identifier, this.flags, this.compareSound, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetNotifyExceptions} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetNotifyExceptions
        && equalTo(0, (ImmutableGetNotifyExceptions) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetNotifyExceptions another) {
    return identifier == another.identifier
        && flags == another.flags
        && compareSound == another.compareSound
        && Objects.equals(peer, another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code compareSound}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(compareSound);
    h += (h << 5) + Objects.hashCode(peer);
    return h;
  }

  /**
   * Prints the immutable value {@code GetNotifyExceptions} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetNotifyExceptions{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", compareSound=" + compareSound
        + ", peer=" + peer
        + "}";
  }

  private static final ImmutableGetNotifyExceptions INSTANCE = validate(new ImmutableGetNotifyExceptions());

  /**
   * Returns the shared default instance.
   * @return A immutable instance of the 'GetNotifyExceptions'.
   */
  public static ImmutableGetNotifyExceptions of() {
    return INSTANCE;
  }

  private static ImmutableGetNotifyExceptions validate(ImmutableGetNotifyExceptions instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetNotifyExceptions} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetNotifyExceptions instance
   */
  public static ImmutableGetNotifyExceptions copyOf(GetNotifyExceptions instance) {
    if (instance instanceof ImmutableGetNotifyExceptions) {
      return (ImmutableGetNotifyExceptions) instance;
    }
    return ImmutableGetNotifyExceptions.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetNotifyExceptions ImmutableGetNotifyExceptions}.
   * <pre>
   * ImmutableGetNotifyExceptions.builder()
   *    .identifier(int) // optional {@link GetNotifyExceptions#identifier() identifier}
   *    .flags(int) // optional {@link GetNotifyExceptions#flags() flags}
   *    .compareSound(boolean) // optional {@link GetNotifyExceptions#compareSound() compareSound}
   *    .peer(melnorix.tl.InputNotifyPeer | null) // nullable {@link GetNotifyExceptions#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableGetNotifyExceptions builder
   */
  public static ImmutableGetNotifyExceptions.Builder builder() {
    return new ImmutableGetNotifyExceptions.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetNotifyExceptions ImmutableGetNotifyExceptions}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_COMPARE_SOUND = 0x4L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean compareSound;
    private @Nullable InputNotifyPeer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetNotifyExceptions} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetNotifyExceptions instance) {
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
      if (object instanceof GetNotifyExceptions) {
        GetNotifyExceptions instance = (GetNotifyExceptions) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        compareSound(instance.compareSound());
        {
          InputNotifyPeer peerValue = instance.peer();
          if (peerValue != null) {
            peer(peerValue);
          }
        }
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
     * Initializes the value for the {@link GetNotifyExceptions#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetNotifyExceptions#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetNotifyExceptions#flags() flags} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetNotifyExceptions#flags() flags}.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetNotifyExceptions#compareSound() compareSound} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetNotifyExceptions#compareSound() compareSound}.
     * @param compareSound The value for compareSound 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder compareSound(boolean compareSound) {
      this.compareSound = compareSound;
      optBits |= OPT_BIT_COMPARE_SOUND;
      return this;
    }

    /**
     * Initializes the value for the {@link GetNotifyExceptions#peer() peer} attribute.
     * @param peer The value for peer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(@Nullable InputNotifyPeer peer) {
      this.peer = peer;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetNotifyExceptions ImmutableGetNotifyExceptions}.
     * @return An immutable instance of GetNotifyExceptions
     */
    public ImmutableGetNotifyExceptions build() {
      return ImmutableGetNotifyExceptions.validate(new ImmutableGetNotifyExceptions(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean compareSoundIsSet() {
      return (optBits & OPT_BIT_COMPARE_SOUND) != 0;
    }
  }
}
