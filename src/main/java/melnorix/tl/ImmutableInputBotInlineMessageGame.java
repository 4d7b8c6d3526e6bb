package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * A game message in an inline result.
 */
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableInputBotInlineMessageGame
    implements InputBotInlineMessageGame {
  private final @Nullable ReplyMarkup replyMarkup;

  private transient volatile InitShim initShim;

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableInputBotInlineMessageGame.this.identifierInitialize();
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
        this.flags = ImmutableInputBotInlineMessageGame.this.flagsInitialize();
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
      return "Cannot build InputBotInlineMessageGame, attribute initializers form cycle " + attributes;
    }
  }

  private final int identifier;

  private final int flags;

  private int identifierInitialize() {
    return InputBotInlineMessageGame.super.identifier();
  }

  private int flagsInitialize() {
    return InputBotInlineMessageGame.super.flags();
  }

  private ImmutableInputBotInlineMessageGame() {
    this.replyMarkup = null;
    this.initShim = new InitShim();
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableInputBotInlineMessageGame(ImmutableInputBotInlineMessageGame.Builder builder) {
    this.replyMarkup = builder.replyMarkup;
    this.initShim = new InitShim();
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

  private ImmutableInputBotInlineMessageGame(
      int identifier,
      int flags,
      @Nullable ReplyMarkup replyMarkup) {
    this.identifier = identifier;
    this.flags = flags;
    this.replyMarkup = replyMarkup;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;

  private static final byte STAGE_UNINITIALIZED = 0;

  private static final byte STAGE_INITIALIZED = 1;

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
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
   * @return The value of the {@code replyMarkup} attribute
   */
  @Override
  public @Nullable ReplyMarkup replyMarkup() {
    return replyMarkup;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageGame#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageGame withIdentifier(int value) {
    if (this.identifier == value) return this;
    return validate(new ImmutableInputBotInlineMessageGame(value, this.flags, this.replyMarkup));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageGame#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageGame withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableInputBotInlineMessageGame(this.identifier, value, this.replyMarkup));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageGame#replyMarkup() replyMarkup} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for replyMarkup, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputBotInlineMessageGame withReplyMarkup(@Nullable ReplyMarkup value) {
    if (this.replyMarkup == value) return this;
    return validate(new ImmutableInputBotInlineMessageGame(this.identifier, this.flags, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputBotInlineMessageGame} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputBotInlineMessageGame
        && equalTo(0, (ImmutableInputBotInlineMessageGame) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputBotInlineMessageGame another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(replyMarkup, another.replyMarkup);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code replyMarkup}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(replyMarkup);
    return h;
  }

  /**
   * Prints the immutable value {@code InputBotInlineMessageGame} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputBotInlineMessageGame{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", replyMarkup=" + replyMarkup
        + "}";
  }

  private static final ImmutableInputBotInlineMessageGame INSTANCE = validate(new ImmutableInputBotInlineMessageGame());
  /**
   * Returns the default singleton instance of {@link InputBotInlineMessageGame}.
   * @return The default {@code InputBotInlineMessageGame} instance
   */
  public static ImmutableInputBotInlineMessageGame of() {
    return INSTANCE;
  }

  private static ImmutableInputBotInlineMessageGame validate(ImmutableInputBotInlineMessageGame instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputBotInlineMessageGame} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputBotInlineMessageGame instance
   */
  public static ImmutableInputBotInlineMessageGame copyOf(InputBotInlineMessageGame instance) {
    if (instance instanceof ImmutableInputBotInlineMessageGame) {
      return (ImmutableInputBotInlineMessageGame) instance;
    }
    return ImmutableInputBotInlineMessageGame.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputBotInlineMessageGame ImmutableInputBotInlineMessageGame}.
   * <pre>
   * ImmutableInputBotInlineMessageGame.builder()
   *    .identifier(int) // optional {@link InputBotInlineMessageGame#identifier() identifier}
   *    .flags(int) // optional {@link InputBotInlineMessageGame#flags() flags}
   *    .replyMarkup(melnorix.tl.ReplyMarkup) // optional {@link InputBotInlineMessageGame#replyMarkup() replyMarkup}
   *    .build();
   * </pre>
   * @return A new ImmutableInputBotInlineMessageGame builder
   */
  public static ImmutableInputBotInlineMessageGame.Builder builder() {
    return new ImmutableInputBotInlineMessageGame.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputBotInlineMessageGame ImmutableInputBotInlineMessageGame}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long optBits;

    private int identifier;
    private int flags;
    private @Nullable ReplyMarkup replyMarkup;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineMessageGame} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputBotInlineMessageGame instance) {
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
     * Fill a builder with attribute values from the provided {@code InputBotInlineMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputBotInlineMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputBotInlineMessageGame) {
        InputBotInlineMessageGame instance = (InputBotInlineMessageGame) object;
        if ((bits & 0x4L) == 0) {
          flags(instance.flags());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          ReplyMarkup replyMarkupValue = instance.replyMarkup();
          if (replyMarkupValue != null) {
            replyMarkup(replyMarkupValue);
          }
          bits |= 0x2L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputBotInlineMessage) {
        InputBotInlineMessage instance = (InputBotInlineMessage) object;
        if ((bits & 0x4L) == 0) {
          flags(instance.flags());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          ReplyMarkup replyMarkupValue = instance.replyMarkup();
          if (replyMarkupValue != null) {
            replyMarkup(replyMarkupValue);
          }
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageGame#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputBotInlineMessageGame#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageGame#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputBotInlineMessageGame#flags() flags}.</em>
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the optional value {@link InputBotInlineMessageGame#replyMarkup() replyMarkup} to replyMarkup.
     * @param replyMarkup The value for replyMarkup, may be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyMarkup(@Nullable ReplyMarkup replyMarkup) {
      this.replyMarkup = replyMarkup;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputBotInlineMessageGame ImmutableInputBotInlineMessageGame}.
     * @return An immutable instance of InputBotInlineMessageGame
     */
    public ImmutableInputBotInlineMessageGame build() {
      return ImmutableInputBotInlineMessageGame.validate(new ImmutableInputBotInlineMessageGame(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
  }
}
