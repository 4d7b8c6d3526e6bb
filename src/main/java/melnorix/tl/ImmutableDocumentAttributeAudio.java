package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable audio attribute. The identifier, flags and voice defaults come from the interface and
 * are resolved once during construction. The waveform is stored as the buffer returned by
 * TlEncodingUtil.copyAsUnpooled and handed out only as duplicates.
 */
@SuppressWarnings({"nullness", "unchecked", "rawtypes"})
public final class ImmutableDocumentAttributeAudio
        implements DocumentAttributeAudio {

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Non-null only while a constructor runs. The accessors route through it, so a default that
  // reads another derived attribute during construction gets that attribute resolved on demand.
  private transient volatile InitShim initShim = new InitShim();

  // Explicit fields are assigned before the derived ones are resolved, so a default that reads
  // them sees their final values.
  private ImmutableDocumentAttributeAudio(int duration) {
    this.duration = duration;
    this.title = null;
    this.performer = null;
    this.waveform = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.voice = initShim.voice();
    // Clearing the shim switches every accessor to the final fields.
    this.initShim = null;
  }

  // Values set on the builder are placed into the shim first, so their interface defaults are
  // never evaluated.
  private ImmutableDocumentAttributeAudio(Builder builder) {
    this.duration = builder.duration;
    this.title = builder.title;
    this.performer = builder.performer;
    this.waveform = builder.waveform_build();
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.voiceIsSet()) {
      initShim.voice(builder.voice);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.voice = initShim.voice();
    this.initShim = null;
  }

  // Used by the with* methods. The shim is dropped at once and all values, including the derived
  // ones, are taken as given without re-running defaults.
  private ImmutableDocumentAttributeAudio(
      int identifier,
      int flags,
      boolean voice,
      int duration,
      @Nullable String title,
      @Nullable String performer,
      ByteBuf waveform) {
    this.initShim = null;
    this.identifier = identifier;
    this.flags = flags;
    this.voice = voice;
    this.duration = duration;
    this.title = title;
    this.performer = performer;
    this.waveform = waveform;
  }

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while an attribute is still initializing means the defaults depend on each other
      // in a cycle. Construction then fails instead of recursing.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableDocumentAttributeAudio.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute as initialized, so its default initializer is skipped.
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
        this.flags = ImmutableDocumentAttributeAudio.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }
    private byte voiceBuildStage = STAGE_UNINITIALIZED;
    private boolean voice;

    boolean voice() {
      if (voiceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (voiceBuildStage == STAGE_UNINITIALIZED) {
        voiceBuildStage = STAGE_INITIALIZING;
        this.voice = ImmutableDocumentAttributeAudio.this.voiceInitialize();
        voiceBuildStage = STAGE_INITIALIZED;
      }
      return this.voice;
    }

    void voice(boolean voice) {
      this.voice = voice;
      voiceBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is currently initializing, which is the chain that forms the
     * cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (voiceBuildStage == STAGE_INITIALIZING) attributes.add("voice");
      return "Cannot build DocumentAttributeAudio, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface default directly. The overriding accessor in this class would route back
    // into the shim.
    return DocumentAttributeAudio.super.identifier();
  }

  private int flagsInitialize() {
    return DocumentAttributeAudio.super.flags();
  }

  private boolean voiceInitialize() {
    return DocumentAttributeAudio.super.voice();
  }

  private final int identifier;
  private final int flags;
  private final boolean voice;
  private final int duration;
  private final @Nullable String title;
  private final @Nullable String performer;
  private final ByteBuf waveform;

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The volatile field is read once into a local, so the null check and the call use the same
    // reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code voice} attribute
   */
  @Override
  public boolean voice() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.voice()
        : this.voice;
  }

  /**
   * @return The value of the {@code duration} attribute
   */
  @Override
  public int duration() {
    return duration;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public @Nullable String title() {
    return title;
  }

  /**
   * @return The value of the {@code performer} attribute
   */
  @Override
  public @Nullable String performer() {
    return performer;
  }

  @Override
  public Optional<ByteBuf> waveform() {
    // Each call returns a fresh duplicate, which shares the bytes but has its own reader and
    // writer indices. A caller reading it does not move the stored buffer's indices. The reference
    // count is not raised.
    return Optional.ofNullable(waveform)
        .map(ByteBuf::duplicate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeAudio#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDocumentAttributeAudio withIdentifier(int value) {
    // Primitive attributes are compared by value, so an unchanged value returns this.
    if (this.identifier == value) return this;
    return new ImmutableDocumentAttributeAudio(value, this.flags, this.voice, this.duration, this.title, this.performer, this.waveform);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeAudio#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDocumentAttributeAudio withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableDocumentAttributeAudio(this.identifier, value, this.voice, this.duration, this.title, this.performer, this.waveform);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeAudio#voice() voice} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for voice
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDocumentAttributeAudio withVoice(boolean value) {
    if (this.voice == value) return this;
    return new ImmutableDocumentAttributeAudio(this.identifier, this.flags, value, this.duration, this.title, this.performer, this.waveform);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeAudio#duration() duration} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for duration
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDocumentAttributeAudio withDuration(int value) {
    if (this.duration == value) return this;
    return new ImmutableDocumentAttributeAudio(this.identifier, this.flags, this.voice, value, this.title, this.performer, this.waveform);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeAudio#title() title} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDocumentAttributeAudio withTitle(@Nullable String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableDocumentAttributeAudio(this.identifier, this.flags, this.voice, this.duration, value, this.performer, this.waveform);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeAudio#performer() performer} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for performer (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDocumentAttributeAudio withPerformer(@Nullable String value) {
    if (Objects.equals(this.performer, value)) return this;
    return new ImmutableDocumentAttributeAudio(this.identifier, this.flags, this.voice, this.duration, this.title, value, this.waveform);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link DocumentAttributeAudio#waveform() waveform} attribute.
   * Shallow reference equality is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for waveform
   * @return A new {@code ImmutableDocumentAttributeAudio} instance
   */
  public ImmutableDocumentAttributeAudio withWaveform(Optional<ByteBuf> value) {
    // An empty Optional clears the waveform. This returns this only when the stored waveform is
    // the same reference, for example when both are null.
    ByteBuf newValue = value.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
    if (this.waveform == newValue) return this;
    return new ImmutableDocumentAttributeAudio(this.identifier, this.flags, this.voice, this.duration, this.title, this.performer, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link DocumentAttributeAudio#waveform() waveform} attribute.
   * Shallow reference equality is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for waveform
   * @return A modified copy of {@code this} object
   */
  public ImmutableDocumentAttributeAudio withWaveform(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.waveform == newValue) return this;
    return new ImmutableDocumentAttributeAudio(this.identifier, this.flags, this.voice, this.duration, this.title, this.performer, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDocumentAttributeAudio} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDocumentAttributeAudio
        && equalTo(0, (ImmutableDocumentAttributeAudio) another);
  }

  private boolean equalTo(int synthetic, ImmutableDocumentAttributeAudio another) {
    // Waveforms are compared through their duplicates. ByteBuf equality looks at the readable
    // bytes only, so distinct buffers with the same content are equal.
    return identifier == another.identifier
        && flags == another.flags
        && voice == another.voice
        && duration == another.duration
        && Objects.equals(title, another.title)
        && Objects.equals(performer, another.performer)
        && waveform().equals(another.waveform());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code voice}, {@code duration}, {@code title}, {@code performer}, {@code waveform}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same scheme as the other attributes: h = 33 * h + value, wrapping on overflow. For example,
    // identifier 0 leaves h at 5381 * 33 = 177573 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(voice);
    h += (h << 5) + duration;
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(performer);
    h += (h << 5) + waveform().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DocumentAttributeAudio}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The waveform is shown as Optional.empty or as Optional[hex of its readable bytes].
    return "DocumentAttributeAudio{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", voice=" + voice
        + ", duration=" + duration
        + ", title=" + title
        + ", performer=" + performer
        + ", waveform=" + waveform().map(ByteBufUtil::hexDump).toString()
        + "}";
  }

  /**
   * Construct a new immutable {@code DocumentAttributeAudio} instance.
   * @param duration The value for the {@code duration} attribute
   * @return An immutable DocumentAttributeAudio instance
   */
  public static ImmutableDocumentAttributeAudio of(int duration) {
    // title, performer and waveform stay null, and identifier, flags and voice take their
    // interface defaults.
    return new ImmutableDocumentAttributeAudio(duration);
  }

  /**
   * Creates an immutable copy of a {@link DocumentAttributeAudio} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DocumentAttributeAudio instance
   */
  public static ImmutableDocumentAttributeAudio copyOf(DocumentAttributeAudio instance) {
    if (instance instanceof ImmutableDocumentAttributeAudio) {
      return (ImmutableDocumentAttributeAudio) instance;
    }
    return ImmutableDocumentAttributeAudio.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDocumentAttributeAudio ImmutableDocumentAttributeAudio}.
   * <pre>
   * ImmutableDocumentAttributeAudio.builder()
   *    .identifier(int) // optional {@link DocumentAttributeAudio#identifier() identifier}
   *    .flags(int) // optional {@link DocumentAttributeAudio#flags() flags}
   *    .voice(boolean) // optional {@link DocumentAttributeAudio#voice() voice}
   *    .duration(int) // required {@link DocumentAttributeAudio#duration() duration}
   *    .title(String | null) // nullable {@link DocumentAttributeAudio#title() title}
   *    .performer(String | null) // nullable {@link DocumentAttributeAudio#performer() performer}
   *    .waveform(io.netty.buffer.ByteBuf) // optional {@link DocumentAttributeAudio#waveform() waveform}
   *    .build();
   * </pre>
   * @return A new ImmutableDocumentAttributeAudio builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDocumentAttributeAudio ImmutableDocumentAttributeAudio}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_DURATION and OPT_BIT_IDENTIFIER share the value 0x1 but live in separate masks,
     * initBits and optBits.
     */
    private static final long INIT_BIT_DURATION = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_VOICE = 0x4L;
    /**
     * Starts with duration's bit set. build() fails until duration() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean voice;
    private int duration;
    private @Nullable String title;
    private @Nullable String performer;
    private @Nullable ByteBuf waveform_value = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.DocumentAttribute} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DocumentAttribute instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.DocumentAttributeAudio} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DocumentAttributeAudio instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits copy identifier once across the matching interfaces. title and performer
      // are copied only when non-null, so a null in the source keeps the builder's value. voice,
      // flags, duration and waveform are always overwritten, and an absent waveform clears it.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DocumentAttribute) {
        DocumentAttribute instance = (DocumentAttribute) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DocumentAttributeAudio) {
        DocumentAttributeAudio instance = (DocumentAttributeAudio) object;
        voice(instance.voice());
        duration(instance.duration());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        String performerValue = instance.performer();
        if (performerValue != null) {
          performer(performerValue);
        }
        flags(instance.flags());
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        waveform(instance.waveform());
      }
    }

    /**
     * Initializes the value for the {@link DocumentAttributeAudio#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DocumentAttributeAudio#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeAudio#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DocumentAttributeAudio#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeAudio#voice() voice} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DocumentAttributeAudio#voice() voice}.</em>
     * @param voice The value for voice 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder voice(boolean voice) {
      this.voice = voice;
      optBits |= OPT_BIT_VOICE;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeAudio#duration() duration} attribute.
     * @param duration The value for duration 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder duration(int duration) {
      this.duration = duration;
      // Any value, including 0, marks the required duration as supplied.
      initBits &= ~INIT_BIT_DURATION;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeAudio#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeAudio#performer() performer} attribute.
     * @param performer The value for performer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder performer(@Nullable String performer) {
      this.performer = performer;
      return this;
    }

    /**
     * Initializes the optional value {@link DocumentAttributeAudio#waveform() waveform} to waveform.
     * @param waveform The value for waveform (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("boxing")
    public Builder waveform(@Nullable ByteBuf waveform) {
      // Passing null clears a previously set waveform.
      this.waveform_value = waveform != null ? TlEncodingUtil.copyAsUnpooled(waveform) : null;
      return this;
    }

    /**
     * Initializes the optional value {@link DocumentAttributeAudio#waveform() waveform} to waveform.
     * @param waveform The value for waveform
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("boxing")
    public Builder waveform(Optional<ByteBuf> waveform) {
      this.waveform_value = waveform.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableDocumentAttributeAudio ImmutableDocumentAttributeAudio}.
     * @return An immutable instance of DocumentAttributeAudio
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDocumentAttributeAudio build() {
      // The exception names each required attribute that is still unset.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDocumentAttributeAudio(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean voiceIsSet() {
      return (optBits & OPT_BIT_VOICE) != 0;
    }

    private ByteBuf waveform_build() {
      return waveform_value;
    }
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DURATION) != 0) attributes.add("duration");
      return "Cannot build DocumentAttributeAudio, some of required attributes are not set " + attributes;
    }
  }

}
