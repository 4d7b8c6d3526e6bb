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
 * Immutable PollAnswerVoters value. Only voters is required, and option must be non-null when
 * going through the builder; identifier, flags, chosen and correct fall back to the interface
 * defaults when unset.
 */
@SuppressWarnings({"all"})
public final class ImmutablePollAnswerVoters implements PollAnswerVoters {
  private final int identifier;
  private final int flags;
  private final boolean chosen;
  private final boolean correct;
  private final ByteBuf option;
  private final int voters;

  // Used by of(int); option is set to an empty buffer here, so option(), equals, hashCode and
  // toString work on such an instance.
  private ImmutablePollAnswerVoters(int voters) {
    this.voters = voters;
    this.option = Unpooled.EMPTY_BUFFER;
    // Each read goes through initShim, so a default that reads another defaulted attribute gets
    // its value, and a default that ends up reading itself throws instead of recursing.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.chosen = initShim.chosen();
    this.correct = initShim.correct();
    // Clearing the shim switches the public accessors over to the final fields; this must stay the
    // last step of every constructor.
    this.initShim = null;
  }

  // Explicit builder values are pushed into the shim first, so only the unset attributes run their
  // interface defaults.
  private ImmutablePollAnswerVoters(ImmutablePollAnswerVoters.Builder builder) {
    // option_build throws NullPointerException if option was never set, before any other attribute
    // is resolved.
    this.option = builder.option_build();
    this.voters = builder.voters;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.chosenIsSet()) {
      initShim.chosen(builder.chosen);
    }
    if (builder.correctIsSet()) {
      initShim.correct(builder.correct);
    }
    // Resolution order is identifier, flags, chosen, correct; a default that depends on a later
    // attribute resolves it early through the shim.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.chosen = initShim.chosen();
    this.correct = initShim.correct();
    this.initShim = null;
  }

  // Copy constructor for the with* methods; every value is already resolved, so no shim work is
  // needed.
  private ImmutablePollAnswerVoters(
      int identifier,
      int flags,
      boolean chosen,
      boolean correct,
      ByteBuf option,
      int voters) {
    this.identifier = identifier;
    this.flags = flags;
    this.chosen = chosen;
    this.correct = correct;
    this.option = option;
    this.voters = voters;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Non-null only while a constructor runs; after that the accessors read the final fields.
  // Volatile so a reader sees either the live shim or null.
  private transient volatile InitShim initShim = new InitShim();

  // Per-attribute lazy resolution with stage tracking. Moving a stage from UNINITIALIZED to
  // INITIALIZING before calling the default is what lets a re-entrant call be detected as a cycle.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching here while INITIALIZING means the identifier default called back into identifier,
      // directly or through another default.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute INITIALIZED, so its default is never evaluated.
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

    private byte chosenBuildStage = STAGE_UNINITIALIZED;
    private boolean chosen;

    boolean chosen() {
      if (chosenBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (chosenBuildStage == STAGE_UNINITIALIZED) {
        chosenBuildStage = STAGE_INITIALIZING;
        this.chosen = chosenInitialize();
        chosenBuildStage = STAGE_INITIALIZED;
      }
      return this.chosen;
    }

    void chosen(boolean chosen) {
      this.chosen = chosen;
      chosenBuildStage = STAGE_INITIALIZED;
    }

    private byte correctBuildStage = STAGE_UNINITIALIZED;
    private boolean correct;

    boolean correct() {
      if (correctBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (correctBuildStage == STAGE_UNINITIALIZED) {
        correctBuildStage = STAGE_INITIALIZING;
        this.correct = correctInitialize();
        correctBuildStage = STAGE_INITIALIZED;
      }
      return this.correct;
    }

    void correct(boolean correct) {
      this.correct = correct;
      correctBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is currently INITIALIZING, i.e. the members of the cycle, in
     * declaration order.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (chosenBuildStage == STAGE_INITIALIZING) attributes.add("chosen");
      if (correctBuildStage == STAGE_INITIALIZING) attributes.add("correct");
      return "Cannot build PollAnswerVoters, attribute initializers form cycle " + attributes;
    }
  }

  // These call the interface default methods; they run while the object is still under
  // construction, so they must only read attributes through the accessors.
  private int identifierInitialize() {
    return PollAnswerVoters.super.identifier();
  }

  private int flagsInitialize() {
    return PollAnswerVoters.super.flags();
  }

  private boolean chosenInitialize() {
    return PollAnswerVoters.super.chosen();
  }

  private boolean correctInitialize() {
    return PollAnswerVoters.super.correct();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read once into a local so a concurrent null-out by the constructor cannot turn into a
    // NullPointerException between the check and the call.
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
   * @return The value of the {@code chosen} attribute
   */
  @Override
  public boolean chosen() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.chosen()
        : this.chosen;
  }

  /**
   * @return The value of the {@code correct} attribute
   */
  @Override
  public boolean correct() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.correct()
        : this.correct;
  }

  /**
   * @return The value of the {@code option} attribute
   */
  @Override
  public ByteBuf option() {
    // A duplicate shares content but has its own indices, so callers reading from it do not move
    // the stored buffer's reader index.
    return option.duplicate();
  }

  /**
   * @return The value of the {@code voters} attribute
   */
  @Override
  public int voters() {
    return voters;
  }

  /**
   * Copy the current immutable object with value for attribute {@link #identifier() identifier}.
   * <p>A value strict bits equality used to compare attribute values.</p>
   * @param value The new value for {@code identifier}
   * @return A new {@code ImmutablePollAnswerVoters} with the identifier attribute replaced
   */
  public final ImmutablePollAnswerVoters withIdentifier(int value) {
    // withX returns this when the value is unchanged, so identity cannot be used to tell whether a
    // copy was made.
    if (this.identifier == value) return this;
    return new ImmutablePollAnswerVoters(value, this.flags, this.chosen, this.correct, this.option, this.voters);
  }

  /**
   * Copy the current immutable object with value for attribute {@link #flags() flags}.
   * <p>A value strict bits equality used to compare attribute values.</p>
   * @param value The new value for {@code flags}
   * @return A new {@code ImmutablePollAnswerVoters} with the flags attribute replaced
   */
  public final ImmutablePollAnswerVoters withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutablePollAnswerVoters(this.identifier, value, this.chosen, this.correct, this.option, this.voters);
  }

  /**
   * Copy the current immutable object with value for attribute {@link #chosen() chosen}.
   * <p>A value strict bits equality used to compare attribute values.</p>
   * @param value The new value for {@code chosen}
   * @return A new {@code ImmutablePollAnswerVoters} with the chosen attribute replaced
   */
  public final ImmutablePollAnswerVoters withChosen(boolean value) {
    if (this.chosen == value) return this;
    return new ImmutablePollAnswerVoters(this.identifier, this.flags, value, this.correct, this.option, this.voters);
  }

  /**
   * Copy the current immutable object with value for attribute {@link #correct() correct}.
   * <p>A value strict bits equality used to compare attribute values.</p>
   * @param value The new value for {@code correct}
   * @return A new {@code ImmutablePollAnswerVoters} with the correct attribute replaced
   */
  public final ImmutablePollAnswerVoters withCorrect(boolean value) {
    if (this.correct == value) return this;
    return new ImmutablePollAnswerVoters(this.identifier, this.flags, this.chosen, value, this.option, this.voters);
  }

  /**
   * Copy the current immutable object with value for attribute {@link #option() option}.
   * The given buffer is passed through {@link TlEncodingUtil#copyAsUnpooled(ByteBuf)}.
   *
   * @param value The new value for {@code option}
   * @return A new {@code ImmutablePollAnswerVoters} with the option attribute replaced
   */
  public ImmutablePollAnswerVoters withOption(ByteBuf value) {
    // The incoming buffer is copied first, so the reference check below only succeeds if
    // copyAsUnpooled returned the same instance.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.option == newValue) return this;
    return new ImmutablePollAnswerVoters(this.identifier, this.flags, this.chosen, this.correct, newValue, this.voters);
  }

  /**
   * Copy the current immutable object with value for attribute {@link #voters() voters}.
   * <p>A value strict bits equality used to compare attribute values.</p>
   * @param value The new value for {@code voters}
   * @return A new {@code ImmutablePollAnswerVoters} with the voters attribute replaced
   */
  public final ImmutablePollAnswerVoters withVoters(int value) {
    if (this.voters == value) return this;
    return new ImmutablePollAnswerVoters(this.identifier, this.flags, this.chosen, this.correct, this.option, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePollAnswerVoters} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePollAnswerVoters
        && equalTo(0, (ImmutablePollAnswerVoters) another);
  }

  // Fields are read directly, since equality is only called after construction when the shim is
  // gone; option is compared by readable content through duplicates.
  private boolean equalTo(int synthetic, ImmutablePollAnswerVoters another) {
    return identifier == another.identifier
        && flags == another.flags
        && chosen == another.chosen
        && correct == another.correct
        && option().equals(another.option())
        && voters == another.voters;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code chosen}, {@code correct}, {@code option}, {@code voters}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // DJB-style mixing: h starts at 5381 and each step computes h*33 + value, overflowing
    // silently. For example, identifier 1 gives 5381*33+1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(chosen);
    h += (h << 5) + Boolean.hashCode(correct);
    h += (h << 5) + option().hashCode();
    h += (h << 5) + voters;
    return h;
  }

  /**
   * Prints the immutable value {@code PollAnswerVoters} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // hexDump reads the readable bytes without moving the buffer indices.
    return "PollAnswerVoters{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", chosen=" + chosen
        + ", correct=" + correct
        + ", option=" + ByteBufUtil.hexDump(option)
        + ", voters=" + voters
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PollAnswerVoters} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PollAnswerVoters instance
   */
  public static ImmutablePollAnswerVoters copyOf(PollAnswerVoters instance) {
    // Already immutable, so it is returned as-is without copying.
    if (instance instanceof ImmutablePollAnswerVoters) {
      return (ImmutablePollAnswerVoters) instance;
    }
    return ImmutablePollAnswerVoters.builder()
        .from(instance)
        .build();
  }

  /**
   * Construct a new immutable {@code PollAnswerVoters} instance.
   * @param voters The value for the {@code voters} attribute
   * @return An immutable PollAnswerVoters instance
   */
  public static ImmutablePollAnswerVoters of(int voters) {
    return new ImmutablePollAnswerVoters(voters);
  }

  /**
   * Construct a new immutable {@code PollAnswerVoters} builder.
   * @return A new ImmutablePollAnswerVoters builder
   */
  public static ImmutablePollAnswerVoters.Builder builder() {
    return new ImmutablePollAnswerVoters.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePollAnswerVoters ImmutablePollAnswerVoters}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_VOTERS = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_CHOSEN = 0x4L;
    private static final long OPT_BIT_CORRECT = 0x8L;
    /**
     * Bit 0x1 stands for voters; build() refuses while any bit is still set.
     */
    private long initBits = 0x1L;
    /**
     * Records which optional attributes were explicitly set, so the constructor can tell an
     * explicit false or 0 apart from unset.
     */
    private long optBits;

    private ByteBuf option_value = null;
    private int identifier;
    private int flags;
    private boolean chosen;
    private boolean correct;
    private int voters;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code PollAnswerVoters} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PollAnswerVoters instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits keep identifier from being copied twice when the object is both a TlObject
     * and a PollAnswerVoters; whichever branch runs first sets it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PollAnswerVoters) {
        PollAnswerVoters instance = (PollAnswerVoters) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        correct(instance.correct());
        voters(instance.voters());
        chosen(instance.chosen());
        // Goes through option(ByteBuf), so the builder ends up holding its own unpooled copy
        // rather than the source buffer.
        option(instance.option());
      }
    }

    /**
     * Initializes the value for the {@link PollAnswerVoters#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PollAnswerVoters#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PollAnswerVoters#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PollAnswerVoters#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PollAnswerVoters#chosen() chosen} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PollAnswerVoters#chosen() chosen}.</em>
     * @param chosen The value for chosen 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chosen(boolean chosen) {
      this.chosen = chosen;
      optBits |= OPT_BIT_CHOSEN;
      return this;
    }

    /**
     * Initializes the value for the {@link PollAnswerVoters#correct() correct} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PollAnswerVoters#correct() correct}.</em>
     * @param correct The value for correct 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder correct(boolean correct) {
      this.correct = correct;
      optBits |= OPT_BIT_CORRECT;
      return this;
    }

    /**
     * Initializes the value for the {@link PollAnswerVoters#option() option} attribute.
     * The given buffer is passed through {@link TlEncodingUtil#copyAsUnpooled(ByteBuf)}.
     * @param value The value for option
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder option(ByteBuf value) {
      // The copy is stored, so later changes to the caller's buffer do not reach the built value.
      this.option_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Initializes the value for the {@link PollAnswerVoters#voters() voters} attribute.
     * @param voters The value for voters 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder voters(int voters) {
      this.voters = voters;
      // Clearing the bit marks voters as provided, even when the value is 0.
      initBits &= ~INIT_BIT_VOTERS;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePollAnswerVoters ImmutablePollAnswerVoters}.
     * @return An immutable instance of PollAnswerVoters
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePollAnswerVoters build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePollAnswerVoters(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean chosenIsSet() {
      return (optBits & OPT_BIT_CHOSEN) != 0;
    }

    private boolean correctIsSet() {
      return (optBits & OPT_BIT_CORRECT) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VOTERS) != 0) attributes.add("voters");
      return "Cannot build PollAnswerVoters, some of required attributes are not set " + attributes;
    }

    /**
     * Null here means option was never set; build then fails with NullPointerException, not
     * IllegalStateException.
     */
    private ByteBuf option_build() {
      return Objects.requireNonNull(option_value);
    }
  }
}
