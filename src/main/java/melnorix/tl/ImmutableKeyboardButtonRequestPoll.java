/*
 * Holds an immutable poll-request keyboard button with a required text, a nullable quiz flag, and
 * int identifier and flags values that fall back to the interface's default methods when they are
 * not supplied. Defaults are resolved during construction through an InitShim. The shim computes
 * each default at most once, lets one default read another through the public accessors, and
 * throws when two defaults depend on each other. It is then dropped, so later reads use the final
 * fields. Builder, of(text), copyOf and the withX copies produce instances, and equality and
 * hashing cover all four attributes.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public final class ImmutableKeyboardButtonRequestPoll
    implements KeyboardButtonRequestPoll {
  private final int identifier;
  private final int flags;
  private final @Nullable Boolean quiz;
  private final String text;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Defaults for identifier and flags are pulled through the shim, which the field initializer has
   * already created because initializers run before this body. Setting initShim to null afterwards
   * switches the accessors over to the fields.
   */
  private ImmutableKeyboardButtonRequestPoll(String text) {
    this.text = Objects.requireNonNull(text, "text");
    this.quiz = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Explicit builder values go into the shim first, so a default initializer that reads the other
   * attribute sees the supplied value rather than computing a second default.
   */
  private ImmutableKeyboardButtonRequestPoll(Builder builder) {
    this.quiz = builder.quiz;
    this.text = builder.text;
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

  /**
   * The with methods pass values that are already resolved, so no shim is needed and it is nulled
   * at once.
   */
  private ImmutableKeyboardButtonRequestPoll(
      int identifier,
      int flags,
      @Nullable Boolean quiz,
      String text) {
    this.identifier = identifier;
    this.flags = flags;
    this.quiz = quiz;
    this.text = text;
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor is running. It is volatile so the null written at the end is
   * seen by accessors on other threads, and transient so it is never serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Stage bytes for each attribute track UNINITIALIZED, INITIALIZING and INITIALIZED; entering an
   * attribute again while it is still INITIALIZING means its default led back to itself.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // For example, if the default identifier() called flags() and the default flags() called
      // identifier(), this second entry throws with both names in the message.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Marking the stage INITIALIZED means the default initializer never runs for this attribute.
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

    /**
     * Lists every attribute that is currently mid-initialization, which are the members of the
     * cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build KeyboardButtonRequestPoll, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface's own default through super rather than the overriding accessor, so it
   * does not recurse into this class.
   */
  private int identifierInitialize() {
    return KeyboardButtonRequestPoll.super.identifier();
  }

  private int flagsInitialize() {
    return KeyboardButtonRequestPoll.super.flags();
  }

  @Override
  public int identifier() {
    // Reading the volatile field once into a local keeps the null check and the later use
    // consistent.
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
  public @Nullable Boolean quiz() {
    return quiz;
  }

  @Override
  public String text() {
    return text;
  }

  public final ImmutableKeyboardButtonRequestPoll withIdentifier(int value) {
    // Compares against and copies the resolved field values, never the shim.
    if (this.identifier == value) return this;
    return new ImmutableKeyboardButtonRequestPoll(value, this.flags, this.quiz, this.text);
  }

  public final ImmutableKeyboardButtonRequestPoll withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableKeyboardButtonRequestPoll(this.identifier, value, this.quiz, this.text);
  }

  /**
   * quiz may be null on either side, hence Objects.equals.
   */
  public final ImmutableKeyboardButtonRequestPoll withQuiz(@Nullable Boolean value) {
    if (Objects.equals(this.quiz, value)) return this;
    return new ImmutableKeyboardButtonRequestPoll(this.identifier, this.flags, value, this.text);
  }

  public final ImmutableKeyboardButtonRequestPoll withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableKeyboardButtonRequestPoll(this.identifier, this.flags, this.quiz, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyboardButtonRequestPoll
        && equalTo(0, (ImmutableKeyboardButtonRequestPoll) another);
  }

  private boolean equalTo(int synthetic, ImmutableKeyboardButtonRequestPoll another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(quiz, another.quiz)
        && text.equals(another.text);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Objects.hashCode yields 0 for a null quiz, so a null quiz still takes part in the h*33 chain
    // without throwing.
    h += (h << 5) + Objects.hashCode(quiz);
    h += (h << 5) + text.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "KeyboardButtonRequestPoll{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", quiz=" + quiz
        + ", text=" + text
        + "}";
  }

  public static ImmutableKeyboardButtonRequestPoll of(String text) {
    return new ImmutableKeyboardButtonRequestPoll(text);
  }

  public static ImmutableKeyboardButtonRequestPoll copyOf(KeyboardButtonRequestPoll instance) {
    if (instance instanceof ImmutableKeyboardButtonRequestPoll) {
      return (ImmutableKeyboardButtonRequestPoll) instance;
    }
    return ImmutableKeyboardButtonRequestPoll.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * initBits starts with the text bit set, and only text() clears it. optBits records which of
   * identifier and flags were given, while quiz needs no bit because null already means unset.
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private @Nullable Boolean quiz;
    private String text;

    private Builder() {
    }

    public final Builder from(KeyboardButtonRequestPoll instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(KeyboardButton instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof KeyboardButtonRequestPoll) {
        KeyboardButtonRequestPoll instance = (KeyboardButtonRequestPoll) object;
        // A null quiz is skipped, which leaves whatever quiz the builder already held; flags, by
        // contrast, is copied every time and overwrites an earlier value.
        Boolean quizValue = instance.quiz();
        if (quizValue != null) {
          quiz(quizValue);
        }
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
      }
      // When the object also matched the poll type, bit 0x1 is already set and this branch leaves
      // identifier alone.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof KeyboardButton) {
        KeyboardButton instance = (KeyboardButton) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    public final Builder quiz(@Nullable Boolean quiz) {
      this.quiz = quiz;
      return this;
    }

    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    public ImmutableKeyboardButtonRequestPoll build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableKeyboardButtonRequestPoll(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * Only text is required, so the list holds at most that one name.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build KeyboardButtonRequestPoll, some of required attributes are not set " + attributes;
    }
  }
}
