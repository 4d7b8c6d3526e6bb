package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * New photo
 */
@SuppressWarnings("unused")
public final class ImmutableInputMediaPhoto
        implements InputMediaPhoto {
  /**
   * identifier and flags are resolved once during construction, from the builder or from the
   * InputMediaPhoto defaults, and then kept as final fields.
   */
  private final int identifier;
  private final int flags;
  private final InputPhoto id;
  private final @Nullable Integer ttlSeconds;

  /**
   * Used by of(id). ttlSeconds starts as null, and identifier and flags come from the interface
   * defaults.
   */
  private ImmutableInputMediaPhoto(InputPhoto id) {
    this.id = Objects.requireNonNull(id, "id");
    this.ttlSeconds = null;
    // initShim is set by its field initializer, which runs before this constructor body.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * id is not checked again here because build() only calls this constructor after its init bit
   * has been cleared.
   */
  private ImmutableInputMediaPhoto(ImmutableInputMediaPhoto.Builder builder) {
    this.id = builder.id;
    this.ttlSeconds = builder.ttlSeconds;
    // Only explicitly set values skip the defaults, and an explicit 0 still counts as set.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // From here on, the accessors read the final fields.
    this.initShim = null;
  }

  /**
   * Used by the with* methods, which pass values that are already resolved and checked.
   */
  private ImmutableInputMediaPhoto(
      int identifier,
      int flags,
      InputPhoto id,
      @Nullable Integer ttlSeconds) {
    this.identifier = identifier;
    this.flags = flags;
    this.id = id;
    this.ttlSeconds = ttlSeconds;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Non-null only during construction, so that default initializers calling back into identifier()
   * or flags() get the computed value.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks a stage per derived attribute so that a cycle among default initializers throws
   * IllegalStateException instead of overflowing the stack.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reentry while the same attribute is still being computed signals a cycle.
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

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build InputMediaPhoto, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  private int identifierInitialize() {
    // Falls back to the default method declared on InputMediaPhoto.
    return InputMediaPhoto.super.identifier();
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  private int flagsInitialize() {
    return InputMediaPhoto.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once so the null check and the call use the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Additional flags.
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
   * Photo to send
   * @return The value of the {@code id} attribute
   */
  @Override
  public InputPhoto id() {
    return id;
  }

  /**
   * Time to live of the photo
   * @return The value of the {@code ttlSeconds} attribute
   */
  @Override
  public @Nullable Integer ttlSeconds() {
    return ttlSeconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaPhoto#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaPhoto withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputMediaPhoto(value, this.flags, this.id, this.ttlSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaPhoto#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaPhoto withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputMediaPhoto(this.identifier, value, this.id, this.ttlSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaPhoto#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaPhoto withId(InputPhoto value) {
    // The stored id is never null, so a null argument fails the identity check and then
    // requireNonNull.
    if (this.id == value) return this;
    InputPhoto newValue = Objects.requireNonNull(value, "id");
    return new ImmutableInputMediaPhoto(this.identifier, this.flags, newValue, this.ttlSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaPhoto#ttlSeconds() ttlSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ttlSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaPhoto withTtlSeconds(@Nullable Integer value) {
    // Compares the boxed values with equals, so two distinct Integer objects holding the same
    // number return this, and so do two nulls.
    if (Objects.equals(this.ttlSeconds, value)) return this;
    return new ImmutableInputMediaPhoto(this.identifier, this.flags, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputMediaPhoto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputMediaPhoto
        && equalTo(0, (ImmutableInputMediaPhoto) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputMediaPhoto another) {
    // identifier and flags take part in equality, and ttlSeconds uses Objects.equals so that two
    // absent values match.
    return identifier == another.identifier
        && flags == another.flags
        && id.equals(another.id)
        && Objects.equals(ttlSeconds, another.ttlSeconds);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code id}, {@code ttlSeconds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value with int wrap-around. Starting from 5381 with identifier 0,
    // the first step gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(ttlSeconds);
    return h;
  }

  /**
   * Prints the immutable value {@code InputMediaPhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMediaPhoto{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", id=" + id
        + ", ttlSeconds=" + ttlSeconds
        + "}";
  }

  /**
   * Construct a new immutable {@code InputMediaPhoto} instance.
   * @param id The value for the {@code id} attribute
   * @return An immutable InputMediaPhoto instance
   */
  public static ImmutableInputMediaPhoto of(InputPhoto id) {
    return new ImmutableInputMediaPhoto(id);
  }

  /**
   * Creates an immutable copy of a {@link InputMediaPhoto} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMediaPhoto instance
   */
  public static ImmutableInputMediaPhoto copyOf(InputMediaPhoto instance) {
    // An instance of this class is returned as is, not copied.
    if (instance instanceof ImmutableInputMediaPhoto) {
      return (ImmutableInputMediaPhoto) instance;
    }
    return ImmutableInputMediaPhoto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputMediaPhoto ImmutableInputMediaPhoto}.
   * <pre>
   * ImmutableInputMediaPhoto.builder()
   *    .identifier(int) // optional {@link InputMediaPhoto#identifier() identifier}
   *    .flags(int) // optional {@link InputMediaPhoto#flags() flags}
   *    .id(melnorix.tl.InputPhoto) // required {@link InputMediaPhoto#id() id}
   *    .ttlSeconds(Integer | null) // nullable {@link InputMediaPhoto#ttlSeconds() ttlSeconds}
   *    .build();
   * </pre>
   * @return A new ImmutableInputMediaPhoto builder
   */
  public static ImmutableInputMediaPhoto.Builder builder() {
    return new ImmutableInputMediaPhoto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputMediaPhoto ImmutableInputMediaPhoto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * The single required attribute, id, uses bit 0x1, which id(...) clears.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private InputPhoto id;
    private Integer ttlSeconds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputMediaPhoto} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMediaPhoto instance) {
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

    /**
     * Fill a builder with attribute values from the provided {@code InputMedia} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits ensures identifier is taken only from the first matching branch. ttlSeconds is copied
     * only when non-null, so an absent value never replaces one already in the builder.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputMediaPhoto) {
        InputMediaPhoto instance = (InputMediaPhoto) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
        Integer ttlSecondsValue = instance.ttlSeconds();
        if (ttlSecondsValue != null) {
          ttlSeconds(ttlSecondsValue);
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMedia) {
        InputMedia instance = (InputMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputMediaPhoto#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaPhoto#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaPhoto#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(InputPhoto id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaPhoto#ttlSeconds() ttlSeconds} attribute.
     * @param ttlSeconds The value for ttlSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ttlSeconds(@Nullable Integer ttlSeconds) {
      // No init bit, so null is accepted and build() does not check ttlSeconds.
      this.ttlSeconds = ttlSeconds;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputMediaPhoto ImmutableInputMediaPhoto}.
     * @return An immutable instance of InputMediaPhoto
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputMediaPhoto build() {
      // A set bit means id was never given, and the message then lists [id].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputMediaPhoto(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build InputMediaPhoto, some of required attributes are not set " + attributes;
    }
  }
}
