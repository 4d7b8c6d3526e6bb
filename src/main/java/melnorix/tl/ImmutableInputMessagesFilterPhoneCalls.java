package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * All {@link InputMessagesFilterPhoneCalls} objects are instances of this class.
 */
public final class ImmutableInputMessagesFilterPhoneCalls
    implements InputMessagesFilterPhoneCalls {
  
  /**
   * The three attributes below together decide equality, hashing and interning against INSTANCE.
   */
  private final int identifier;
  private final int flags;
  private final boolean missed;
  
  /**
   * Used only for INSTANCE. Every attribute comes from its interface default through initShim.
   * initShim is cleared last, so the accessors read the final fields from then on.
   */
  private ImmutableInputMessagesFilterPhoneCalls() {
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.missed = initShim.missed();
    this.initShim = null;
  }
  
  /**
   * Values set on the builder are pushed into initShim first. Any unset attribute is then computed
   * from its default, and that default may call the accessors of other attributes. initShim sees
   * the explicit values because they were pushed before the reads.
   */
  private ImmutableInputMessagesFilterPhoneCalls(Builder builder) {
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.missedIsSet()) {
      initShim.missed(builder.missed);
    }
    // Each read here either returns the pushed value or runs the default initializer once. A
    // default that depends back on itself through another attribute throws IllegalStateException.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.missed = initShim.missed();
    // Must be cleared after all fields are assigned. The accessors treat a null shim as the sign
    // that the fields are final and readable.
    this.initShim = null;
  }
  
  /**
   * Direct copy path for the with* methods. All values are already known, so no shim is needed and
   * it is cleared straight away.
   */
  private ImmutableInputMessagesFilterPhoneCalls(int identifier, int flags, boolean missed) {
    this.identifier = identifier;
    this.flags = flags;
    this.missed = missed;
    this.initShim = null;
  }
  
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * The field initializer runs before any constructor body, so initShim already exists when the
   * constructors use it. It is volatile so that a thread reading an accessor sees either the shim
   * or the finished fields.
   */
  private transient volatile InitShim initShim = new InitShim();
  
  // Resolves attribute defaults during construction and detects initializer cycles
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;
    
    int identifier() {
      // Re-entry during this attribute's own initializer signals a cycle. Throwing here avoids
      // returning a half-computed 0.
      if (identifierBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableInputMessagesFilterPhoneCalls.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }
    
    /**
     * An explicit value skips the default initializer entirely and counts as initialized.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }
    
    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;
    
    int flags() {
      if (flagsBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = ImmutableInputMessagesFilterPhoneCalls.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }
    
    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }
    
    private byte missedBuildStage = STAGE_UNINITIALIZED;
    private boolean missed;
    
    boolean missed() {
      if (missedBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (missedBuildStage == STAGE_UNINITIALIZED) {
        missedBuildStage = STAGE_INITIALIZING;
        this.missed = ImmutableInputMessagesFilterPhoneCalls.this.missedInitialize();
        missedBuildStage = STAGE_INITIALIZED;
      }
      return this.missed;
    }
    
    void missed(boolean missed) {
      this.missed = missed;
      missedBuildStage = STAGE_INITIALIZED;
    }
    
    /**
     * Lists every attribute caught mid-initialization. The message names the whole cycle, not only
     * the attribute that re-entered.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (missedBuildStage == STAGE_INITIALIZING) attributes.add("missed");
      return "Cannot build InputMessagesFilterPhoneCalls, attribute initializers form cycle " + attributes;
    }
  }
  
  private int identifierInitialize() {
    return InputMessagesFilterPhoneCalls.super.identifier();
  }
  
  private int flagsInitialize() {
    return InputMessagesFilterPhoneCalls.super.flags();
  }
  
  private boolean missedInitialize() {
    return InputMessagesFilterPhoneCalls.super.missed();
  }
  
  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read into a local once, so a concurrent clearing between the null check and the
    // call cannot cause a NullPointerException.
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
   * @return The value of the {@code missed} attribute
   */
  @Override
  public boolean missed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.missed()
        : this.missed;
  }
  
  /**
   * Copy current immutable object by setting a value for the {@link InputMessagesFilterPhoneCalls#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMessagesFilterPhoneCalls withIdentifier(int value) {
    // with* methods read the fields directly. This holds only after construction, once the shim is
    // cleared and the fields are final.
    if (this.identifier == value) return this;
    // Unchanged attributes are carried over. validate may return INSTANCE if the result equals the
    // default value.
    return validate(new ImmutableInputMessagesFilterPhoneCalls(value, this.flags, this.missed));
  }
  
  /**
   * Copy current immutable object by setting a value for the {@link InputMessagesFilterPhoneCalls#flags() flags} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMessagesFilterPhoneCalls withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableInputMessagesFilterPhoneCalls(this.identifier, value, this.missed));
  }
  
  /**
   * Copy current immutable object by setting a value for the {@link InputMessagesFilterPhoneCalls#missed() missed} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for missed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMessagesFilterPhoneCalls withMissed(boolean value) {
    if (this.missed == value) return this;
    // A boolean has two values, so the equality check above is exact. Only a real flip creates a
    // copy.
    return validate(new ImmutableInputMessagesFilterPhoneCalls(this.identifier, this.flags, value));
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableInputMessagesFilterPhoneCalls} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this exact final class can be equal, and all three attributes must match.
    return another instanceof ImmutableInputMessagesFilterPhoneCalls
        && equalTo(0, (ImmutableInputMessagesFilterPhoneCalls) another);
  }
  
  private boolean equalTo(int synthetic, ImmutableInputMessagesFilterPhoneCalls another) {
    return identifier == another.identifier
        && flags == another.flags
        && missed == another.missed;
  }
  
  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code missed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Folds each attribute as h = 33 * h + value from seed 5381. A boolean contributes
    // Boolean.hashCode, which is 1231 for true and 1237 for false. For example, identifier 0 gives
    // 177573 after the first step. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(missed);
    return h;
  }
  
  /**
   * Prints the immutable value {@code InputMessagesFilterPhoneCalls} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMessagesFilterPhoneCalls{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", missed=" + missed
        + "}";
  }
  
  /**
   * Must stay after initShim and the other instance fields. validate sees INSTANCE as null during
   * this initializer and keeps the default instance as the shared one.
   */
  private static final ImmutableInputMessagesFilterPhoneCalls INSTANCE =
      validate(new ImmutableInputMessagesFilterPhoneCalls());
  
  /**
   * Returns an instance of {@link InputMessagesFilterPhoneCalls}.
   * @return An immutable instance of InputMessagesFilterPhoneCalls
   */
  public static ImmutableInputMessagesFilterPhoneCalls of() {
    return INSTANCE;
  }
  
  /**
   * Interns values: an instance equal to INSTANCE in all three attributes is replaced by INSTANCE.
   * Others are returned unchanged, and null INSTANCE during class initialization passes the
   * argument through.
   */
  private static ImmutableInputMessagesFilterPhoneCalls validate(
      ImmutableInputMessagesFilterPhoneCalls instance) {
    if (INSTANCE != null
        && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }
  
  /**
   * Creates an immutable copy of a {@link InputMessagesFilterPhoneCalls} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMessagesFilterPhoneCalls instance
   */
  public static ImmutableInputMessagesFilterPhoneCalls copyOf(InputMessagesFilterPhoneCalls instance) {
    // Already an instance of this class, so it is immutable and returned without copying.
    if (instance instanceof ImmutableInputMessagesFilterPhoneCalls) {
      return (ImmutableInputMessagesFilterPhoneCalls) instance;
    }
    // A null argument fails inside Builder.from with a NullPointerException naming "instance".
    return ImmutableInputMessagesFilterPhoneCalls.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableInputMessagesFilterPhoneCalls ImmutableInputMessagesFilterPhoneCalls}.
   * @return A new ImmutableInputMessagesFilterPhoneCalls builder
   */
  public static ImmutableInputMessagesFilterPhoneCalls.Builder builder() {
    return new ImmutableInputMessagesFilterPhoneCalls.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableInputMessagesFilterPhoneCalls ImmutableInputMessagesFilterPhoneCalls}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per attribute in optBits, so an explicit 0 or false can be told apart from an unset
     * value.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_MISSED = 0x4L;
    private long optBits;
    
    private int identifier;
    private int flags;
    private boolean missed;
    
    private Builder() {
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code MessagesFilter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessagesFilter instance) {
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
    
    /**
     * Fill a builder with attribute values from the provided {@code InputMessagesFilterPhoneCalls} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMessagesFilterPhoneCalls instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }
    
    /**
     * identifier is copied only once, guarded by the local bits, whichever interfaces match. flags
     * and missed are copied only from the InputMessagesFilterPhoneCalls branch. A plain
     * MessagesFilter or TlObject therefore leaves them unset, and they fall back to their defaults
     * at build.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessagesFilter) {
        MessagesFilter instance = (MessagesFilter) object;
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
      if (object instanceof InputMessagesFilterPhoneCalls) {
        InputMessagesFilterPhoneCalls instance = (InputMessagesFilterPhoneCalls) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        missed(instance.missed());
      }
    }
    
    /**
     * Initializes the value for the {@link InputMessagesFilterPhoneCalls#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputMessagesFilterPhoneCalls#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }
    
    /**
     * Initializes the value for the {@link InputMessagesFilterPhoneCalls#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputMessagesFilterPhoneCalls#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }
    
    /**
     * Initializes the value for the {@link InputMessagesFilterPhoneCalls#missed() missed} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputMessagesFilterPhoneCalls#missed() missed}.</em>
     * @param missed The value for missed 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder missed(boolean missed) {
      this.missed = missed;
      // Marks missed as set, so false given explicitly is kept rather than replaced by the
      // default.
      optBits |= OPT_BIT_MISSED;
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableInputMessagesFilterPhoneCalls ImmutableInputMessagesFilterPhoneCalls}.
     * @return An immutable instance of InputMessagesFilterPhoneCalls
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableInputMessagesFilterPhoneCalls build() {
      // Throws IllegalStateException if attribute defaults depend on each other in a cycle. A
      // value equal in all attributes to the default instance returns INSTANCE.
      return ImmutableInputMessagesFilterPhoneCalls.validate(new ImmutableInputMessagesFilterPhoneCalls(this));
    }
    
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
    
    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
    
    private boolean missedIsSet() {
      return (optBits & OPT_BIT_MISSED) != 0;
    }
  }
}
