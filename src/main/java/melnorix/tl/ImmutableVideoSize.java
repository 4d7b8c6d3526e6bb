package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable VideoSize. type, w, h and size are required. identifier and flags fall back to the
 * interface defaults, which are computed once during construction through InitShim and then stored
 * in plain fields.
 */
@SuppressWarnings({"all"})
public final class ImmutableVideoSize implements VideoSize {
  private final int identifier;
  private final int flags;
  private final String type;
  private final int w;
  private final int h;
  private final int size;
  private final @Nullable Double videoStartTs;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableVideoSize(
      String type,
      int w,
      int h,
      int size) {
    this.type = Objects.requireNonNull(type, "type");
    this.w = w;
    this.h = h;
    this.size = size;
    this.videoStartTs = null;
    // identifier and flags are resolved only after the plain fields are assigned, so a default
    // that reads type(), w(), h() or size() sees their final values. videoStartTs is always null
    // on this path.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim switches the accessors to the stored fields. The shim is not used after
    // construction.
    this.initShim = null;
  }

  private ImmutableVideoSize(ImmutableVideoSize.Builder builder) {
    // There is no null check here: type() rejects null, and build() runs only after the type bit
    // is cleared, so type is non-null.
    this.type = builder.type;
    this.w = builder.w;
    this.h = builder.h;
    this.size = builder.size;
    this.videoStartTs = builder.videoStartTs;
    // Explicit builder values are marked initialized in the shim, so their defaults are never
    // computed and a default that reads identifier() or flags() sees the explicit value.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableVideoSize(
      int identifier,
      int flags,
      String type,
      int w,
      int h,
      int size,
      @Nullable Double videoStartTs) {
    this.identifier = identifier;
    this.flags = flags;
    this.type = type;
    this.w = w;
    this.h = h;
    this.size = size;
    this.videoStartTs = videoStartTs;
    // This constructor copies identifier and flags as given, so the with-methods never recompute
    // defaults. Changing identifier leaves flags at its current value even if its default depends
    // on identifier.
    this.initShim = null;
  }

  // Field initializers run before constructor bodies, so the shim already exists when a
  // constructor calls it. It is non-null only while a constructor runs.
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Stage tracking detects a default that needs itself, directly or through the other
      // attribute. It then fails with IllegalStateException, naming every attribute still being
      // initialized, instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Used for explicit builder values; marking the stage initialized skips the default.
     */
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

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build VideoSize, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return VideoSize.super.identifier();
  }

  private int flagsInitialize() {
    return VideoSize.super.flags();
  }

  /**
   * Returns the value of the {@code identifier} attribute
   *     <p><em>If {@code identifier()} was not set then the interface's default value is used.</em>
   * @return The identifier
   */
  @Override
  public int identifier() {
    // The shim is read once into a local so the null check and the call use the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Returns the value of the {@code flags} attribute
   *     <p><em>If {@code flags()} was not set then the interface's default value is used.</em>
   * @return The flags
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Returns the value of the {@code type} attribute
   * @return The type
   */
  @Override
  public String type() {
    return type;
  }

  /**
   * @return The value of the {@code w} attribute
   */
  @Override
  public int w() {
    return w;
  }

  /**
   * @return The value of the {@code h} attribute
   */
  @Override
  public int h() {
    return h;
  }

  /**
   * Returns the value of the {@code size} attribute
   * @return The size
   */
  @Override
  public int size() {
    return size;
  }

  /**
   * @return The value of the {@code videoStartTs} attribute
   */
  @Override
  public @Nullable Double videoStartTs() {
    return videoStartTs;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoSize#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoSize withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableVideoSize(
        value,
        this.flags,
        this.type,
        this.w,
        this.h,
        this.size,
        this.videoStartTs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoSize#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoSize withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableVideoSize(
        this.identifier,
        value,
        this.type,
        this.w,
        this.h,
        this.size,
        this.videoStartTs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoSize#type() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoSize withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    // A null value throws NullPointerException with the message "type" before the comparison. An
    // equal string returns this.
    if (this.type.equals(newValue)) return this;
    return new ImmutableVideoSize(
        this.identifier,
        this.flags,
        newValue,
        this.w,
        this.h,
        this.size,
        this.videoStartTs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoSize#w() w} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for w
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoSize withW(int value) {
    if (this.w == value) return this;
    return new ImmutableVideoSize(
        this.identifier,
        this.flags,
        this.type,
        value,
        this.h,
        this.size,
        this.videoStartTs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoSize#h() h} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for h
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoSize withH(int value) {
    if (this.h == value) return this;
    return new ImmutableVideoSize(
        this.identifier,
        this.flags,
        this.type,
        this.w,
        value,
        this.size,
        this.videoStartTs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoSize#size() size} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for size
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoSize withSize(int value) {
    if (this.size == value) return this;
    return new ImmutableVideoSize(
        this.identifier,
        this.flags,
        this.type,
        this.w,
        this.h,
        value,
        this.videoStartTs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoSize#videoStartTs() videoStartTs} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for videoStartTs
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoSize withVideoStartTs(@Nullable Double value) {
    // Objects.equals makes null-to-null a no-op that returns this.
    if (Objects.equals(this.videoStartTs, value)) return this;
    return new ImmutableVideoSize(
        this.identifier,
        this.flags,
        this.type,
        this.w,
        this.h,
        this.size,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoSize} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoSize
        && equalTo(0, (ImmutableVideoSize) another);
  }

  // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
  // Objects.hashCode follows the same rule, keeping equals and hashCode consistent.
  private boolean equalTo(int synthetic, ImmutableVideoSize another) {
    return identifier == another.identifier
        && flags == another.flags
        && type.equals(another.type)
        && w == another.w
        && h == another.h
        && size == another.size
        && Objects.equals(videoStartTs, another.videoStartTs);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code type}, {@code w}, {@code h}, {@code size}, {@code videoStartTs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The variable is named h$ because h is an attribute. Each step multiplies by 33 and adds the
    // next value, so identifier 1 gives 5381 * 33 + 1 = 177574 after the first step. Int overflow
    // wraps silently.
    int h$ = 5381;
    h$ += (h$ << 5) + identifier;
    h$ += (h$ << 5) + flags;
    h$ += (h$ << 5) + type.hashCode();
    h$ += (h$ << 5) + w;
    h$ += (h$ << 5) + h;
    h$ += (h$ << 5) + size;
    h$ += (h$ << 5) + Objects.hashCode(videoStartTs);
    return h$;
  }

  /**
   * Prints the immutable value {@code VideoSize} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VideoSize{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", type=" + type
        + ", w=" + w
        + ", h=" + h
        + ", size=" + size
        + ", videoStartTs=" + videoStartTs
        + "}";
  }

  /**
   * Construct a new immutable {@code VideoSize} instance.
   * @param type The value for the {@code type} attribute
   * @param w The value for the {@code w} attribute
   * @param h The value for the {@code h} attribute
   * @param size The value for the {@code size} attribute
   * @return An immutable VideoSize instance
   */
  public static ImmutableVideoSize of(String type, int w, int h, int size) {
    // Throws NullPointerException when type is null. videoStartTs is null, and identifier and
    // flags take the interface defaults.
    return new ImmutableVideoSize(type, w, h, size);
  }

  /**
   * Creates an immutable copy of a {@link VideoSize} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoSize instance
   */
  public static ImmutableVideoSize copyOf(VideoSize instance) {
    // An instance that is already immutable is returned without copying.
    if (instance instanceof ImmutableVideoSize) {
      return (ImmutableVideoSize) instance;
    }
    return ImmutableVideoSize.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoSize ImmutableVideoSize}.
   * <pre>
   * ImmutableVideoSize.builder()
   *    .identifier(int) // optional {@link VideoSize#identifier() identifier}
   *    .flags(int) // optional {@link VideoSize#flags() flags}
   *    .type(String) // required {@link VideoSize#type() type}
   *    .w(int) // required {@link VideoSize#w() w}
   *    .h(int) // required {@link VideoSize#h() h}
   *    .size(int) // required {@link VideoSize#size() size}
   *    .videoStartTs(Double | null) // nullable {@link VideoSize#videoStartTs() videoStartTs}
   *    .build();
   * </pre>
   * @return A new ImmutableVideoSize builder
   */
  public static ImmutableVideoSize.Builder builder() {
    return new ImmutableVideoSize.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoSize ImmutableVideoSize}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The required bits start all set, since 0xf covers the four below. Each setter clears its
     * bit, and build fails unless all are cleared. The optional bits live in a separate long, so
     * reusing 0x1 and 0x2 does not collide.
     */
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_W = 0x2L;
    private static final long INIT_BIT_H = 0x4L;
    private static final long INIT_BIT_SIZE = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private String type;
    private int w;
    private int h;
    private int size;
    private Double videoStartTs;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.VideoSize} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VideoSize instance) {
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
     * Copies every attribute from a VideoSize. flags and identifier always count as explicitly
     * set, so build does not recompute their defaults. The local bits guard keeps the TlObject
     * branch from copying identifier a second time.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof VideoSize) {
        VideoSize instance = (VideoSize) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        {
          Double videoStartTsValue = instance.videoStartTs();
          // A null videoStartTs in the source leaves any earlier builder value in place rather
          // than clearing it.
          if (videoStartTsValue != null) {
            videoStartTs(videoStartTsValue);
          }
        }
        size(instance.size());
        w(instance.w());
        flags(instance.flags());
        h(instance.h());
        type(instance.type());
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
     * Initializes the value for the {@link VideoSize#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoSize#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoSize#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoSize#w() w} attribute.
     * @param w The value for w 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder w(int w) {
      this.w = w;
      initBits &= ~INIT_BIT_W;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoSize#h() h} attribute.
     * @param h The value for h 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder h(int h) {
      this.h = h;
      initBits &= ~INIT_BIT_H;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoSize#size() size} attribute.
     * @param size The value for size 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder size(int size) {
      this.size = size;
      initBits &= ~INIT_BIT_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoSize#videoStartTs() videoStartTs} attribute.
     * @param videoStartTs The value for videoStartTs (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder videoStartTs(@Nullable Double videoStartTs) {
      // Null is accepted and overwrites any earlier value. No bit tracks this attribute, since
      // null is a valid final value.
      this.videoStartTs = videoStartTs;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVideoSize ImmutableVideoSize}.
     * @return An immutable instance of VideoSize
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableVideoSize build() {
      // The message lists each required attribute not yet set, for example [w, size].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVideoSize(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_W) != 0) attributes.add("w");
      if ((initBits & INIT_BIT_H) != 0) attributes.add("h");
      if ((initBits & INIT_BIT_SIZE) != 0) attributes.add("size");
      return "Cannot build VideoSize, some of required attributes are not set " + attributes;
    }
  }
}
