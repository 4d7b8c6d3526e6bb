package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BaseMessageUserVote}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBaseMessageUserVote.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableBaseMessageUserVote implements BaseMessageUserVote {
  // identifier is final yet filled through initShim during construction; once initShim is null,
  // the accessor reads this field.
  private final int identifier;
  private final long userId;
  private final ByteBuf option;
  private final int date;

  // Used by of(): option is not supplied and is stored as an empty buffer.
  private ImmutableBaseMessageUserVote(long userId, int date) {
    this.userId = userId;
    this.date = date;
    this.option = Unpooled.EMPTY_BUFFER;
    // initShim is already set by its field initializer, which runs before this constructor body,
    // so this call derives the identifier through the interface default.
    this.identifier = initShim.identifier();
    // Clearing the shim makes identifier() read the final field from now on and releases the shim.
    this.initShim = null;
  }

  private ImmutableBaseMessageUserVote(ImmutableBaseMessageUserVote.Builder builder) {
    this.userId = builder.userId;
    // option_build() throws NullPointerException when option was never set, since option is not
    // tracked in initBits.
    this.option = builder.option_build();
    this.date = builder.date;
    // An explicit identifier is stored in the shim and marked initialized, so the default is not
    // computed.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  // Raw copy constructor for the with* methods; the shim is dropped straight away without any
  // derivation.
  private ImmutableBaseMessageUserVote(int identifier, long userId, ByteBuf option, int date) {
    this.identifier = identifier;
    this.userId = userId;
    this.option = option;
    this.date = date;
    this.initShim = null;
  }

  // Stage values for lazy attribute setup: INITIALIZING marks a computation in progress, so
  // reentering it is reported as a cycle.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // volatile so that once set to null by the constructor, other threads see the final fields
  // through identifier(); transient keeps it out of serialized state.
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reentering while the identifier is being computed means an initializer depends on itself;
      // this throws IllegalStateException instead of recursing.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        // The stage is set to INITIALIZING before this call and to INITIALIZED after it. If the
        // call throws, the stage stays at INITIALIZING and a later call reports a cycle.
        this.identifier = ImmutableBaseMessageUserVote.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Setting a value directly also marks it INITIALIZED, so identifierInitialize() is then never
     * called.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build BaseMessageUserVote, attribute initializers form cycle " + attributes;
    }
  }

  // Separate method so the shim can reach the interface default from the inner class.
  private int identifierInitialize() {
    return BaseMessageUserVote.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read the volatile once into a local so the null check and the call use the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * @return A duplicate of the {@code option} attribute
   */
  @Override
  public ByteBuf option() {
    // duplicate() shares the bytes but has its own reader and writer indices, so a caller that
    // reads from it does not move this object's indices.
    return option.duplicate();
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseMessageUserVote#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseMessageUserVote withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseMessageUserVote(value, this.userId, this.option, this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseMessageUserVote#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseMessageUserVote withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableBaseMessageUserVote(this.identifier, value, this.option, this.date);
  }

  /**
   * Copy the current immutable object by replacing the {@link BaseMessageUserVote#option() option} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for option (will be copied as unpooled ByteBuf)
   * @return A modified copy of {@code this} object
   */
  public ImmutableBaseMessageUserVote withOption(ByteBuf value) {
    // The argument is copied before comparing, so the reference check is against the new copy, not
    // against value.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.option == newValue) return this;
    return new ImmutableBaseMessageUserVote(this.identifier, this.userId, newValue, this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseMessageUserVote#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseMessageUserVote withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableBaseMessageUserVote(this.identifier, this.userId, this.option, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseMessageUserVote} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseMessageUserVote
        && equalTo(0, (ImmutableBaseMessageUserVote) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseMessageUserVote another) {
    // Compared through option() duplicates, so ByteBuf.equals compares readable content, not
    // identity.
    return identifier == another.identifier
        && userId == another.userId
        && option().equals(another.option())
        && date == another.date;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code option}, {@code date}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(userId);
    // ByteBuf.hashCode is derived from the readable bytes, which keeps it consistent with equals
    // above.
    h += (h << 5) + option().hashCode();
    h += (h << 5) + date;
    return h;
  }

  /**
   * Prints the immutable value {@code BaseMessageUserVote} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseMessageUserVote{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", option=" + ByteBufUtil.hexDump(option)
        + ", date=" + date
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseMessageUserVote} instance.
   * @param userId The value for the {@code userId} attribute
   * @param date The value for the {@code date} attribute
   * @return An immutable BaseMessageUserVote instance
   */
  public static ImmutableBaseMessageUserVote of(long userId, int date) {
    return new ImmutableBaseMessageUserVote(userId, date);
  }

  /**
   * Creates an immutable copy of a {@link BaseMessageUserVote} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * <p>The copy holds an unpooled copy of the {@code option} value.
   * @param instance The instance to copy
   * @return A copied immutable BaseMessageUserVote instance
   */
  public static ImmutableBaseMessageUserVote copyOf(BaseMessageUserVote instance) {
    // Returned without copying when already immutable, so the option buffer is shared with the
    // argument.
    if (instance instanceof ImmutableBaseMessageUserVote) {
      return (ImmutableBaseMessageUserVote) instance;
    }
    return ImmutableBaseMessageUserVote.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseMessageUserVote ImmutableBaseMessageUserVote}.
   * <pre>
   * ImmutableBaseMessageUserVote.builder()
   *    .identifier(int) // optional {@link BaseMessageUserVote#identifier() identifier}
   *    .userId(long) // required {@link BaseMessageUserVote#userId() userId}
   *    .option(ByteBuf) // required {@link BaseMessageUserVote#option() option}
   *    .date(int) // required {@link BaseMessageUserVote#date() date}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseMessageUserVote builder
   */
  public static ImmutableBaseMessageUserVote.Builder builder() {
    return new ImmutableBaseMessageUserVote.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseMessageUserVote ImmutableBaseMessageUserVote}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * <p>This builder will contain unpooled copies of all of the passed values.
   * The instance and all of its internal state should be managed by caller.
   */
  public static final class Builder {
    /**
     * Only userId and date are tracked as required: 0x3 = USER_ID | DATE. option is checked
     * separately in option_build().
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    /**
     * Holds an unpooled copy, so the caller's buffer can be released after option() returns.
     */
    private ByteBuf option_value = null;
    private int identifier;
    private long userId;
    private int date;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageUserVote} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageUserVote instance) {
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
     * Fill a builder with attribute values from the provided {@code BaseMessageUserVote} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseMessageUserVote instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Local bits: 0x1 date, 0x2 identifier, 0x4 userId, filled in the order MessageUserVote,
     * TlObject, BaseMessageUserVote.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageUserVote) {
        MessageUserVote instance = (MessageUserVote) object;
        if ((bits & 0x1L) == 0) {
          date(instance.date());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          userId(instance.userId());
          bits |= 0x4L;
        }
      }
      // A plain TlObject supplies only the identifier.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
      }
      if (object instanceof BaseMessageUserVote) {
        BaseMessageUserVote instance = (BaseMessageUserVote) object;
        if ((bits & 0x1L) == 0) {
          date(instance.date());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          userId(instance.userId());
          bits |= 0x4L;
        }
        // option is not tracked in bits and is copied only from a BaseMessageUserVote.
        option(instance.option());
      }
    }

    /**
     * Initializes the value for the {@link BaseMessageUserVote#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseMessageUserVote#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseMessageUserVote#option() option} attribute.
     * @param option The value for option (will be copied as unpooled ByteBuf)
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder option(ByteBuf option) {
      // copyAsUnpooled detaches the builder from the caller's buffer and its reference count.
      this.option_value = TlEncodingUtil.copyAsUnpooled(option);
      return this;
    }

    /**
     * Initializes the value for the {@link BaseMessageUserVote#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseMessageUserVote ImmutableBaseMessageUserVote}.
     * @return An immutable instance of BaseMessageUserVote
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseMessageUserVote build() {
      // Passing this check does not mean option is set; build() can still throw
      // NullPointerException from option_build().
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseMessageUserVote(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build BaseMessageUserVote, some of required attributes are not set " + attributes;
    }

    /**
     * The null check here makes option required at build time.
     */
    private ByteBuf option_build() {
      return Objects.requireNonNull(option_value);
    }
  }
}
