package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableCodeSettings implements CodeSettings {
  private final int identifier;
  private final int flags;
  private final boolean allowFlashcall;
  private final boolean currentNumber;
  private final boolean allowAppHash;
  private final boolean allowMissedCall;
  private final @Nullable List<ByteBuf> logoutTokens;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableCodeSettings() {
    // Every attribute comes from the interface defaults, and logoutTokens is absent rather than
    // empty.
    this.logoutTokens = null;
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    this.allowFlashcall = this.initShim.allowFlashcall();
    this.currentNumber = this.initShim.currentNumber();
    this.allowAppHash = this.initShim.allowAppHash();
    this.allowMissedCall = this.initShim.allowMissedCall();
    this.initShim = null;
  }

  private ImmutableCodeSettings(ImmutableCodeSettings.Builder builder) {
    // Assigned before any default is computed, so a default that reads logoutTokens() sees the
    // builder's list.
    this.logoutTokens = builder.logoutTokens_build();
    // Only attributes marked in the builder's bit set are pushed into the shim. The rest fall back
    // to the CodeSettings defaults when read at the end of this constructor.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.allowFlashcallIsSet()) {
      initShim.allowFlashcall(builder.allowFlashcall);
    }
    if (builder.currentNumberIsSet()) {
      initShim.currentNumber(builder.currentNumber);
    }
    if (builder.allowAppHashIsSet()) {
      initShim.allowAppHash(builder.allowAppHash);
    }
    if (builder.allowMissedCallIsSet()) {
      initShim.allowMissedCall(builder.allowMissedCall);
    }
    // Reading through the shim forces any remaining defaults to be computed now. A cycle among
    // them throws IllegalStateException out of build().
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    this.allowFlashcall = this.initShim.allowFlashcall();
    this.currentNumber = this.initShim.currentNumber();
    this.allowAppHash = this.initShim.allowAppHash();
    this.allowMissedCall = this.initShim.allowMissedCall();
    this.initShim = null;
  }

  private ImmutableCodeSettings(
      int identifier,
      int flags,
      boolean allowFlashcall,
      boolean currentNumber,
      boolean allowAppHash,
      boolean allowMissedCall,
      @Nullable List<ByteBuf> logoutTokens) {
    this.identifier = identifier;
    this.flags = flags;
    this.allowFlashcall = allowFlashcall;
    this.currentNumber = currentNumber;
    this.allowAppHash = allowAppHash;
    this.allowMissedCall = allowMissedCall;
    this.logoutTokens = logoutTokens;
    // All values are given explicitly, so no default is consulted and the shim is dropped at once.
    this.initShim = null;
  }

  // Field initializers run before any constructor body, so the shim already exists when the
  // constructors use it, even though it is declared below them. Each constructor nulls it at the
  // end, and from then on the accessors read the final fields. It is volatile so a thread that
  // sees null also sees the assigned fields.
  private transient volatile ImmutableCodeSettings.InitShim initShim = new ImmutableCodeSettings.InitShim();

  @SuppressWarnings("AnnotateFormatMethod")
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // The stage is INITIALIZING only if this attribute's own default is still running and has
      // called back into this accessor. That is a dependency cycle, so it fails instead of
      // recursing.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableCodeSettings.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value supplied by the builder is marked INITIALIZED, so identifierInitialize is never
     * called for it.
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
        this.flags = ImmutableCodeSettings.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte allowFlashcallBuildStage = STAGE_UNINITIALIZED;
    private boolean allowFlashcall;

    boolean allowFlashcall() {
      if (allowFlashcallBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (allowFlashcallBuildStage == STAGE_UNINITIALIZED) {
        allowFlashcallBuildStage = STAGE_INITIALIZING;
        this.allowFlashcall = ImmutableCodeSettings.this.allowFlashcallInitialize();
        allowFlashcallBuildStage = STAGE_INITIALIZED;
      }
      return this.allowFlashcall;
    }

    void allowFlashcall(boolean allowFlashcall) {
      this.allowFlashcall = allowFlashcall;
      allowFlashcallBuildStage = STAGE_INITIALIZED;
    }

    private byte currentNumberBuildStage = STAGE_UNINITIALIZED;
    private boolean currentNumber;

    boolean currentNumber() {
      if (currentNumberBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (currentNumberBuildStage == STAGE_UNINITIALIZED) {
        currentNumberBuildStage = STAGE_INITIALIZING;
        this.currentNumber = ImmutableCodeSettings.this.currentNumberInitialize();
        currentNumberBuildStage = STAGE_INITIALIZED;
      }
      return this.currentNumber;
    }

    void currentNumber(boolean currentNumber) {
      this.currentNumber = currentNumber;
      currentNumberBuildStage = STAGE_INITIALIZED;
    }

    private byte allowAppHashBuildStage = STAGE_UNINITIALIZED;
    private boolean allowAppHash;

    boolean allowAppHash() {
      if (allowAppHashBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (allowAppHashBuildStage == STAGE_UNINITIALIZED) {
        allowAppHashBuildStage = STAGE_INITIALIZING;
        this.allowAppHash = ImmutableCodeSettings.this.allowAppHashInitialize();
        allowAppHashBuildStage = STAGE_INITIALIZED;
      }
      return this.allowAppHash;
    }

    void allowAppHash(boolean allowAppHash) {
      this.allowAppHash = allowAppHash;
      allowAppHashBuildStage = STAGE_INITIALIZED;
    }

    private byte allowMissedCallBuildStage = STAGE_UNINITIALIZED;
    private boolean allowMissedCall;

    boolean allowMissedCall() {
      if (allowMissedCallBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (allowMissedCallBuildStage == STAGE_UNINITIALIZED) {
        allowMissedCallBuildStage = STAGE_INITIALIZING;
        this.allowMissedCall = ImmutableCodeSettings.this.allowMissedCallInitialize();
        allowMissedCallBuildStage = STAGE_INITIALIZED;
      }
      return this.allowMissedCall;
    }

    void allowMissedCall(boolean allowMissedCall) {
      this.allowMissedCall = allowMissedCall;
      allowMissedCallBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose default is still running. With nested defaults this names the
     * whole chain that closed the cycle, for example [flags, identifier].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (allowFlashcallBuildStage == STAGE_INITIALIZING) attributes.add("allowFlashcall");
      if (currentNumberBuildStage == STAGE_INITIALIZING) attributes.add("currentNumber");
      if (allowAppHashBuildStage == STAGE_INITIALIZING) attributes.add("allowAppHash");
      if (allowMissedCallBuildStage == STAGE_INITIALIZING) attributes.add("allowMissedCall");
      return "Cannot build CodeSettings, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return CodeSettings.super.identifier();
  }

  private int flagsInitialize() {
    return CodeSettings.super.flags();
  }

  private boolean allowFlashcallInitialize() {
    return CodeSettings.super.allowFlashcall();
  }

  private boolean currentNumberInitialize() {
    return CodeSettings.super.currentNumber();
  }

  private boolean allowAppHashInitialize() {
    return CodeSettings.super.allowAppHash();
  }

  private boolean allowMissedCallInitialize() {
    return CodeSettings.super.allowMissedCall();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once, so the null check and the use see the same reference. While
    // the shim is non-null (during construction only), values come from it, because the final
    // fields may not be assigned yet.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  @Override
  public boolean allowFlashcall() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.allowFlashcall()
        : this.allowFlashcall;
  }

  @Override
  public boolean currentNumber() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.currentNumber()
        : this.currentNumber;
  }

  @Override
  public boolean allowAppHash() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.allowAppHash()
        : this.allowAppHash;
  }

  @Override
  public boolean allowMissedCall() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.allowMissedCall()
        : this.allowMissedCall;
  }

  /**
   * @return A list of duplicates of the stored buffers, in the same order, if present
   */
  @Override
  public Optional<List<ByteBuf>> logoutTokens() {
    // Each call returns a new list of duplicates. These share content with the stored buffers but
    // have their own reader and writer indices, so reading them never moves the stored buffers'
    // indices. An absent list yields Optional.empty, not an empty list.
    return Optional.ofNullable(logoutTokens)
        .map(l -> l.stream().map(ByteBuf::duplicate).collect(Collectors.toList()));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeSettings#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCodeSettings withIdentifier(int value) {
    // Primitive comparison. Setting the current value returns this without allocating.
    if (this.identifier == value) return this;
    return validate(new ImmutableCodeSettings(
        value,
        this.flags,
        this.allowFlashcall,
        this.currentNumber,
        this.allowAppHash,
        this.allowMissedCall,
        this.logoutTokens));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeSettings#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCodeSettings withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableCodeSettings(
        this.identifier,
        value,
        this.allowFlashcall,
        this.currentNumber,
        this.allowAppHash,
        this.allowMissedCall,
        this.logoutTokens));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeSettings#allowFlashcall() allowFlashcall} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for allowFlashcall
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCodeSettings withAllowFlashcall(boolean value) {
    if (this.allowFlashcall == value) return this;
    return validate(new ImmutableCodeSettings(
        this.identifier,
        this.flags,
        value,
        this.currentNumber,
        this.allowAppHash,
        this.allowMissedCall,
        this.logoutTokens));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeSettings#currentNumber() currentNumber} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentNumber
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCodeSettings withCurrentNumber(boolean value) {
    if (this.currentNumber == value) return this;
    return validate(new ImmutableCodeSettings(
        this.identifier,
        this.flags,
        this.allowFlashcall,
        value,
        this.allowAppHash,
        this.allowMissedCall,
        this.logoutTokens));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeSettings#allowAppHash() allowAppHash} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for allowAppHash
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCodeSettings withAllowAppHash(boolean value) {
    if (this.allowAppHash == value) return this;
    return validate(new ImmutableCodeSettings(
        this.identifier,
        this.flags,
        this.allowFlashcall,
        this.currentNumber,
        value,
        this.allowMissedCall,
        this.logoutTokens));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeSettings#allowMissedCall() allowMissedCall} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for allowMissedCall
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCodeSettings withAllowMissedCall(boolean value) {
    if (this.allowMissedCall == value) return this;
    return validate(new ImmutableCodeSettings(
        this.identifier,
        this.flags,
        this.allowFlashcall,
        this.currentNumber,
        this.allowAppHash,
        value,
        this.logoutTokens));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeSettings#logoutTokens() logoutTokens}.
   * @param value The value or iterable elements to set
   * @return A modified copy of {@code this} object
   */
  public ImmutableCodeSettings withLogoutTokens(Optional<? extends Iterable<ByteBuf>> value) {
    // Each buffer is copied with copyAsUnpooled, so later changes to the caller's buffers do not
    // reach this object. An empty Optional makes the attribute absent.
    List<ByteBuf> newValue = value.map(i -> StreamSupport.stream(i.spliterator(), false)
        .map(TlEncodingUtil::copyAsUnpooled).collect(Collectors.toList())).orElse(null);
    // newValue is a freshly built list or null, so this check returns this only when both the old
    // and new values are absent.
    if (this.logoutTokens == newValue) return this;
    return validate(new ImmutableCodeSettings(
        this.identifier,
        this.flags,
        this.allowFlashcall,
        this.currentNumber,
        this.allowAppHash,
        this.allowMissedCall,
        newValue));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeSettings#logoutTokens() logoutTokens}.
   * @param value The elements to set
   * @return A modified copy of {@code this} object
   */
  public ImmutableCodeSettings withLogoutTokens(Iterable<? extends ByteBuf> value) {
    List<ByteBuf> newValue = StreamSupport.stream(value.spliterator(), false)
        .map(TlEncodingUtil::copyAsUnpooled).collect(Collectors.toList());
    if (this.logoutTokens == newValue) return this;
    return validate(new ImmutableCodeSettings(this.identifier, this.flags, this.allowFlashcall, this.currentNumber, this.allowAppHash, this.allowMissedCall, newValue));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCodeSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    // Only another ImmutableCodeSettings can be equal. Other CodeSettings implementations with the
    // same values are not.
    return another instanceof ImmutableCodeSettings
        && equalTo(0, (ImmutableCodeSettings) another);
  }

  // Compares logoutTokens through Optional and ByteBuf equality, that is, by readable bytes rather
  // than identity. An absent list is never equal to a present empty one.
  private boolean equalTo(int synthetic, ImmutableCodeSettings another) {
    return identifier == another.identifier
        && flags == another.flags
        && allowFlashcall == another.allowFlashcall
        && currentNumber == another.currentNumber
        && allowAppHash == another.allowAppHash
        && allowMissedCall == another.allowMissedCall
        && logoutTokens().equals(another.logoutTokens());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code allowFlashcall}, {@code currentNumber}, {@code allowAppHash}, {@code allowMissedCall}, {@code logoutTokens}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Runs the djb2-style step h = h * 33 + x, which overflows silently. Example: starting from
    // 5381 with identifier 0 gives 5381 * 33 = 177573 after the first step. Boolean.hashCode
    // contributes 1231 for true and 1237 for false.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(allowFlashcall);
    h += (h << 5) + Boolean.hashCode(currentNumber);
    h += (h << 5) + Boolean.hashCode(allowAppHash);
    h += (h << 5) + Boolean.hashCode(allowMissedCall);
    h += (h << 5) + logoutTokens().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CodeSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CodeSettings{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", allowFlashcall=" + allowFlashcall
        + ", currentNumber=" + currentNumber
        + ", allowAppHash=" + allowAppHash
        + ", allowMissedCall=" + allowMissedCall
        + ", logoutTokens=" + logoutTokens().map(l -> l.stream().map(ByteBufUtil::hexDump)
            .collect(Collectors.joining(", ", "[", "]")))
        + "}";
  }

  // While this initializer runs, INSTANCE is still null, so validate returns the new object
  // itself. That object then becomes the shared default that later equal values collapse to.
  private static final ImmutableCodeSettings INSTANCE = validate(new ImmutableCodeSettings());

  /**
   * Returns an empty immutable objects.
   * @return An immutable objects
   */
  public static ImmutableCodeSettings of() {
    return INSTANCE;
  }

  // Interns values equal to the default. Any build or with-copy whose attributes all match
  // INSTANCE returns INSTANCE, so callers may get a shared object instead of a fresh one. The null
  // guard covers the single call made while INSTANCE itself is being created.
  private static ImmutableCodeSettings validate(ImmutableCodeSettings instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link CodeSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CodeSettings instance
   */
  public static ImmutableCodeSettings copyOf(CodeSettings instance) {
    // An immutable instance is returned as is. Any other implementation is read through its
    // accessors, and every attribute counts as explicitly set.
    if (instance instanceof ImmutableCodeSettings) {
      return (ImmutableCodeSettings) instance;
    }
    return builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCodeSettings ImmutableCodeSettings}.
   * <pre>
   * ImmutableCodeSettings.builder()
   *    .identifier(int) // optional {@link CodeSettings#identifier() identifier}
   *    .flags(int) // optional {@link CodeSettings#flags() flags}
   *    .allowFlashcall(boolean) // optional {@link CodeSettings#allowFlashcall() allowFlashcall}
   *    .currentNumber(boolean) // optional {@link CodeSettings#currentNumber() currentNumber}
   *    .allowAppHash(boolean) // optional {@link CodeSettings#allowAppHash() allowAppHash}
   *    .allowMissedCall(boolean) // optional {@link CodeSettings#allowMissedCall() allowMissedCall}
   *    .addLogoutToken|addAllLogoutTokens(ByteBuf) // {@link CodeSettings#logoutTokens() logoutTokens} elements
   *    .build();
   * </pre>
   * @return A new ImmutableCodeSettings builder
   */
  public static ImmutableCodeSettings.Builder builder() {
    return new ImmutableCodeSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCodeSettings ImmutableCodeSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each bit records that the matching attribute was set explicitly. An unset attribute is left
     * to its CodeSettings default, not to this builder's zero or false field.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_ALLOW_FLASHCALL = 0x4L;
    private static final long OPT_BIT_CURRENT_NUMBER = 0x8L;
    private static final long OPT_BIT_ALLOW_APP_HASH = 0x10L;
    private static final long OPT_BIT_ALLOW_MISSED_CALL = 0x20L;
    private long optBits;

    private Optional<List<ByteBuf>> logoutTokens_value = Optional.empty();
    private int identifier;
    private int flags;
    private boolean allowFlashcall;
    private boolean currentNumber;
    private boolean allowAppHash;
    private boolean allowMissedCall;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CodeSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CodeSettings instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The bit set makes sure identifier is copied only once. The CodeSettings branch copies it
      // first, so the TlObject branch skips it for the same object.
      long bits = 0;
      if (object instanceof CodeSettings) {
        CodeSettings instance = (CodeSettings) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copying from a CodeSettings sets every attribute, defaults included, so none of the
        // copied values is recomputed from the interface defaults.
        logoutTokens(instance.logoutTokens());
        allowFlashcall(instance.allowFlashcall());
        allowMissedCall(instance.allowMissedCall());
        flags(instance.flags());
        allowAppHash(instance.allowAppHash());
        currentNumber(instance.currentNumber());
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
     * Initializes the value for the {@link CodeSettings#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link CodeSettings#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link CodeSettings#allowFlashcall() allowFlashcall} attribute.
     * @param allowFlashcall The value for allowFlashcall 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder allowFlashcall(boolean allowFlashcall) {
      this.allowFlashcall = allowFlashcall;
      optBits |= OPT_BIT_ALLOW_FLASHCALL;
      return this;
    }

    /**
     * Initializes the value for the {@link CodeSettings#currentNumber() currentNumber} attribute.
     * @param currentNumber The value for currentNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currentNumber(boolean currentNumber) {
      this.currentNumber = currentNumber;
      optBits |= OPT_BIT_CURRENT_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link CodeSettings#allowAppHash() allowAppHash} attribute.
     * @param allowAppHash The value for allowAppHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder allowAppHash(boolean allowAppHash) {
      this.allowAppHash = allowAppHash;
      optBits |= OPT_BIT_ALLOW_APP_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link CodeSettings#allowMissedCall() allowMissedCall} attribute.
     * @param allowMissedCall The value for allowMissedCall 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder allowMissedCall(boolean allowMissedCall) {
      this.allowMissedCall = allowMissedCall;
      optBits |= OPT_BIT_ALLOW_MISSED_CALL;
      return this;
    }

    /**
     * Adds one element to {@link CodeSettings#logoutTokens() logoutTokens} list.
     * @param element A logoutTokens element
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder addLogoutToken(ByteBuf element) {
      // The element is stored as an unpooled copy, so the caller keeps ownership of the buffer it
      // passed in.
      logoutTokens_getOrCreate().add(TlEncodingUtil.copyAsUnpooled(element));
      return this;
    }

    /**
     * Adds elements to {@link CodeSettings#logoutTokens() logoutTokens} list.
     * @param elements An iterable of logoutTokens elements
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder addAllLogoutTokens(Iterable<? extends ByteBuf> elements) {
      logoutTokens_getOrCreate().addAll(StreamSupport.stream(elements.spliterator(), false)
                .map(TlEncodingUtil::copyAsUnpooled).collect(Collectors.toList()));
      return this;
    }

    /**
     * Adds elements to {@link CodeSettings#logoutTokens() logoutTokens} list.
     * @param elements An array of logoutTokens elements
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder addAllLogoutTokens(ByteBuf... elements) {
      logoutTokens_getOrCreate().addAll(Arrays.stream(elements)
                .map(TlEncodingUtil::copyAsUnpooled).collect(Collectors.toList()));
      return this;
    }

    /**
     * Sets or replaces all elements for {@link CodeSettings#logoutTokens() logoutTokens} list.
     * @param value An iterable of logoutTokens elements
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder logoutTokens(Optional<? extends Iterable<ByteBuf>> value) {
      // Replaces any elements added so far. An empty Optional leaves the attribute absent.
      logoutTokens_value = value.map(i -> StreamSupport.stream(i.spliterator(), false)
            .map(TlEncodingUtil::copyAsUnpooled).collect(Collectors.toList()));
      return this;
    }

    /**
     * Sets or replaces all elements for {@link CodeSettings#logoutTokens() logoutTokens} list.
     * @param value An iterable of logoutTokens elements
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder logoutTokens(@Nullable Iterable<? extends ByteBuf> value) {
      logoutTokens_value = Optional.ofNullable(value)
          .map(i -> StreamSupport.stream(i.spliterator(), false)
                .map(TlEncodingUtil::copyAsUnpooled).collect(Collectors.toList()));
      return this;
    }

    /**
     * Sets or replaces all elements for {@link CodeSettings#logoutTokens() logoutTokens} list.
     * @param value An array of logoutTokens elements
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder logoutTokens(ByteBuf... value) {
      // A null array makes the attribute absent. An empty array, as in a call with no arguments,
      // gives a present empty list, which is not equal to absent.
      logoutTokens_value = Optional.ofNullable(value)
          .map(b -> Arrays.stream(value).map(TlEncodingUtil::copyAsUnpooled).collect(Collectors.toList()));
      return this;
    }

    /**
     * Builds a new {@link ImmutableCodeSettings ImmutableCodeSettings}.
     * @return An immutable instance of CodeSettings
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableCodeSettings build() {
      // May return the shared default instance. Throws IllegalStateException if the defaults form
      // a cycle.
      return ImmutableCodeSettings.validate(new ImmutableCodeSettings(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean allowFlashcallIsSet() {
      return (optBits & OPT_BIT_ALLOW_FLASHCALL) != 0;
    }

    private boolean currentNumberIsSet() {
      return (optBits & OPT_BIT_CURRENT_NUMBER) != 0;
    }

    private boolean allowAppHashIsSet() {
      return (optBits & OPT_BIT_ALLOW_APP_HASH) != 0;
    }

    private boolean allowMissedCallIsSet() {
      return (optBits & OPT_BIT_ALLOW_MISSED_CALL) != 0;
    }

    private @Nullable List<ByteBuf> logoutTokens_build() {
      // Absent stays null in the built object. A present list is wrapped with unmodifiableList
      // before it is stored.
      return logoutTokens_value.map(TlEncodingUtil::unmodifiableList).orElse(null);
    }

    private List<ByteBuf> logoutTokens_getOrCreate() {
      // Adding after the attribute was cleared, or was never set, starts a new list. Earlier
      // elements are never brought back.
      if (logoutTokens_value.isEmpty()) {
        logoutTokens_value = Optional.of(new ArrayList<ByteBuf>());
      }
      return logoutTokens_value.orElseThrow();
    }
  }
}
