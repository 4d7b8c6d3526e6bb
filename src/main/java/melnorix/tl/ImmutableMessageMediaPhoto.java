package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public final class ImmutableMessageMediaPhoto
    implements MessageMediaPhoto {

  private final int identifier;
  private final int flags;
  private final @Nullable Photo photo;
  private final @Nullable Integer ttlSeconds;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Builds the shared default instance: photo and ttlSeconds stay null, and identifier and flags
   * come from the interface defaults through initShim.
   */
  private ImmutableMessageMediaPhoto() {
    this.photo = null;
    this.ttlSeconds = null;
    // initShim is read here before its own field initializer line appears in the source, but Java
    // runs field initializers before any constructor body, so the shim already exists at this
    // point.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Dropping the shim makes the accessors return the final fields from now on. Any read during
    // construction goes through the shim instead.
    this.initShim = null;
  }

  /**
   * A builder value wins over the interface default only when its opt bit is set. An explicit 0
   * therefore still counts as set.
   */
  private ImmutableMessageMediaPhoto(ImmutableMessageMediaPhoto.Builder builder) {
    this.photo = builder.photo;
    this.ttlSeconds = builder.ttlSeconds;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Reading through the shim resolves a default for any attribute the builder left unset. If two
    // defaults read each other through the accessors, this throws IllegalStateException instead of
    // recursing forever.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Used by the with* copies. All four values are already known, so no defaults are computed and
   * the shim is discarded at once.
   */
  private ImmutableMessageMediaPhoto(int identifier, int flags, @Nullable Photo photo, @Nullable Integer ttlSeconds) {
    this.identifier = identifier;
    this.flags = flags;
    this.photo = photo;
    this.ttlSeconds = ttlSeconds;
    this.initShim = null;
  }

  /**
   * It is volatile so that a thread seeing null also sees the final values. It is transient so
   * that it is never written out, because it is only meaningful while the constructor runs.
   */
  private transient volatile ImmutableMessageMediaPhoto.InitShim initShim = new ImmutableMessageMediaPhoto.InitShim();

  // Resolves default attribute values during construction and detects initializer cycles.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Seeing INITIALIZING here means this default, directly or through another attribute, asked
      // for itself.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value skips default computation entirely, so it can never take part in a cycle.
     */
    void identifier(int value) {
      this.identifier = value;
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

    void flags(int value) {
      this.flags = value;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is mid-initialization, so that the message names all members of
     * the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build MessageMediaPhoto, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface default directly. Calling this.identifier() would route back into the
    // shim.
    return MessageMediaPhoto.super.identifier();
  }

  private int flagsInitialize() {
    return MessageMediaPhoto.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // While the constructor runs, the final field is not yet assigned, so reads must go through
    // the shim until it is set to null.
    ImmutableMessageMediaPhoto.InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    ImmutableMessageMediaPhoto.InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code photo} attribute
   */
  @Override
  public @Nullable Photo photo() {
    return photo;
  }

  /**
   * @return The value of the {@code ttlSeconds} attribute
   */
  @Override
  public @Nullable Integer ttlSeconds() {
    return ttlSeconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaPhoto#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaPhoto withIdentifier(int value) {
    // This compares the field, not identifier(). That is safe because with* can only be called on
    // a fully built instance.
    if (this.identifier == value) return this;
    // validate swaps in the shared INSTANCE when the copy ends up equal to the defaults.
    return validate(new ImmutableMessageMediaPhoto(value, this.flags, this.photo, this.ttlSeconds));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaPhoto#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaPhoto withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableMessageMediaPhoto(this.identifier, value, this.photo, this.ttlSeconds));
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link MessageMediaPhoto#photo() photo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for photo
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessageMediaPhoto withPhoto(@Nullable Photo value) {
    // Reference comparison only: an equal but distinct Photo still produces a new copy.
    if (this.photo == value) return this;
    return validate(new ImmutableMessageMediaPhoto(this.identifier, this.flags, value, this.ttlSeconds));
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link MessageMediaPhoto#ttlSeconds() ttlSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for ttlSeconds
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessageMediaPhoto withTtlSeconds(@Nullable Integer value) {
    if (Objects.equals(this.ttlSeconds, value)) return this;
    return validate(new ImmutableMessageMediaPhoto(this.identifier, this.flags, this.photo, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageMediaPhoto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageMediaPhoto
        && equalTo(0, (ImmutableMessageMediaPhoto) another);
  }

  /**
   * The unused int parameter keeps this signature separate from equals(Object).
   */
  private boolean equalTo(int synthetic, ImmutableMessageMediaPhoto another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(photo, another.photo)
        && Objects.equals(ttlSeconds, another.ttlSeconds);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code photo}, {@code ttlSeconds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash: each step computes h*33 + value. Overflow just wraps around, which is
    // fine for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(photo);
    h += (h << 5) + Objects.hashCode(ttlSeconds);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageMediaPhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageMediaPhoto{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", photo=" + photo
        + ", ttlSeconds=" + ttlSeconds
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is still null, so validate returns the new object
   * unchanged and it becomes the singleton.
   */
  private static final ImmutableMessageMediaPhoto INSTANCE = validate(new ImmutableMessageMediaPhoto());

  /**
   * Returns the shared instance with default attribute values.
   * @return An immutable instance of MessageMediaPhoto
   */
  public static ImmutableMessageMediaPhoto of() {
    return INSTANCE;
  }

  /**
   * Interns values equal to the defaults, so that every default-valued result is the same object.
   * The null check covers the call made while INSTANCE itself is being built.
   */
  private static ImmutableMessageMediaPhoto validate(ImmutableMessageMediaPhoto instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link MessageMediaPhoto} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageMediaPhoto instance
   */
  public static ImmutableMessageMediaPhoto copyOf(MessageMediaPhoto instance) {
    // A value already of this class is returned as is, with no copy made.
    if (instance instanceof ImmutableMessageMediaPhoto) {
      return (ImmutableMessageMediaPhoto) instance;
    }
    return ImmutableMessageMediaPhoto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageMediaPhoto ImmutableMessageMediaPhoto}.
   * @return A new ImmutableMessageMediaPhoto builder
   */
  public static ImmutableMessageMediaPhoto.Builder builder() {
    return new ImmutableMessageMediaPhoto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageMediaPhoto ImmutableMessageMediaPhoto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Only identifier and flags are tracked, because they are the only attributes with computed
     * defaults. A null photo or ttlSeconds simply stays null.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private @Nullable Photo photo;
    private @Nullable Integer ttlSeconds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMediaPhoto} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageMediaPhoto.Builder from(MessageMediaPhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMedia} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageMediaPhoto.Builder from(MessageMedia instance) {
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
    public final ImmutableMessageMediaPhoto.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits make identifier be taken from the first matching type only. Later checks
      // for supertypes must not overwrite it.
      long bits = 0;
      if (object instanceof MessageMediaPhoto) {
        MessageMediaPhoto instance = (MessageMediaPhoto) object;
        // flags is always copied. A null photo or ttlSeconds is skipped, so it never clears a
        // value the builder already holds.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        Photo photoValue = instance.photo();
        if (photoValue != null) {
          photo(photoValue);
        }
        Integer ttlSecondsValue = instance.ttlSeconds();
        if (ttlSecondsValue != null) {
          ttlSeconds(ttlSecondsValue);
        }
      }
      if (object instanceof MessageMedia) {
        MessageMedia instance = (MessageMedia) object;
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
    }

    /**
     * Initializes the value for the {@link MessageMediaPhoto#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageMediaPhoto.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaPhoto#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageMediaPhoto.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the optional value {@link MessageMediaPhoto#photo() photo} to photo.
     * @param photo The value for photo
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageMediaPhoto.Builder photo(@Nullable Photo photo) {
      this.photo = photo;
      return this;
    }

    /**
     * Initializes the optional value {@link MessageMediaPhoto#ttlSeconds() ttlSeconds} to ttlSeconds.
     * @param ttlSeconds The value for ttlSeconds
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageMediaPhoto.Builder ttlSeconds(@Nullable Integer ttlSeconds) {
      this.ttlSeconds = ttlSeconds;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageMediaPhoto ImmutableMessageMediaPhoto}.
     * @return An immutable instance of MessageMediaPhoto
     */
    public ImmutableMessageMediaPhoto build() {
      // Missing attributes are never an error here: identifier and flags fall back to interface
      // defaults, and the others may be null.
      return ImmutableMessageMediaPhoto.validate(new ImmutableMessageMediaPhoto(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
  }
}
