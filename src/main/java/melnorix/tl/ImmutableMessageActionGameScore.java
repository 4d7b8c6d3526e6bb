package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a game score message action. Every instance holds an identifier, a gameId
 * and a score, and the with-methods return copies rather than changing this one.
 */
public final class ImmutableMessageActionGameScore implements MessageActionGameScore {
  private final int identifier;
  private final long gameId;
  private final int score;

  private ImmutableMessageActionGameScore(long gameId, int score) {
    this.gameId = gameId;
    this.score = score;
    // The identifier is never passed by callers of of(), so it falls back to the interface
    // default; this goes through MessageActionGameScore.super because the class overrides
    // identifier() with a plain getter.
    this.identifier = MessageActionGameScore.super.identifier();
  }

  private ImmutableMessageActionGameScore(ImmutableMessageActionGameScore.Builder builder) {
    this.gameId = builder.gameId;
    this.score = builder.score;
    // The identifier is optional in the builder, so the flag decides between the explicit value
    // and the interface default. An identifier explicitly set to 0 is kept, because the flag is
    // checked rather than the value.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = MessageActionGameScore.super.identifier();
    }
  }

  /**
   * Field-by-field constructor for the with-methods. It skips the default lookup so that a changed
   * identifier survives the copy.
   */
  private ImmutableMessageActionGameScore(
      int identifier,
      long gameId,
      int score) {
    this.identifier = identifier;
    this.gameId = gameId;
    this.score = score;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code gameId} attribute
   */
  @Override
  public long gameId() {
    return gameId;
  }

  /**
   * @return The value of the {@code score} attribute
   */
  @Override
  public int score() {
    return score;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGameScore#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGameScore withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageActionGameScore(value, this.gameId, this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGameScore#gameId() gameId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gameId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGameScore withGameId(long value) {
    if (this.gameId == value) return this;
    return new ImmutableMessageActionGameScore(this.identifier, value, this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGameScore#score() score} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for score
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGameScore withScore(int value) {
    if (this.score == value) return this;
    return new ImmutableMessageActionGameScore(this.identifier, this.gameId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionGameScore} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionGameScore
        && equalTo(0, (ImmutableMessageActionGameScore) another);
  }

  /**
   * The synthetic parameter is ignored; only the three attribute values are compared.
   */
  private boolean equalTo(int synthetic, ImmutableMessageActionGameScore another) {
    return identifier == another.identifier
        && gameId == another.gameId
        && score == another.score;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code gameId}, {@code score}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381 and each step computes h = h * 33 + field, using int overflow. For
    // example, with identifier 1 the first step gives 5381 + 172192 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    // The long gameId is folded into an int with Long.hashCode before mixing, as equals compares
    // the full 64-bit value.
    h += (h << 5) + Long.hashCode(gameId);
    h += (h << 5) + score;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionGameScore} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionGameScore{"
        + "identifier=" + identifier
        + ", gameId=" + gameId
        + ", score=" + score
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionGameScore} instance.
   * @param gameId The value for the {@code gameId} attribute
   * @param score The value for the {@code score} attribute
   * @return An immutable MessageActionGameScore instance
   */
  public static ImmutableMessageActionGameScore of(long gameId, int score) {
    return new ImmutableMessageActionGameScore(gameId, score);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionGameScore} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionGameScore instance
   */
  public static ImmutableMessageActionGameScore copyOf(MessageActionGameScore instance) {
    // Because immutable instances are returned as-is, copyOf never allocates for them.
    if (instance instanceof ImmutableMessageActionGameScore) {
      return (ImmutableMessageActionGameScore) instance;
    }
    return ImmutableMessageActionGameScore.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionGameScore ImmutableMessageActionGameScore}.
   * <pre>
   * ImmutableMessageActionGameScore.builder()
   *    .identifier(int) // optional {@link MessageActionGameScore#identifier() identifier}
   *    .gameId(long) // required {@link MessageActionGameScore#gameId() gameId}
   *    .score(int) // required {@link MessageActionGameScore#score() score}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionGameScore builder
   */
  public static ImmutableMessageActionGameScore.Builder builder() {
    return new ImmutableMessageActionGameScore.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionGameScore ImmutableMessageActionGameScore}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts with one bit for each required attribute (0x1 | 0x2 = 0x3), and each setter
     * clears its own bit. build() succeeds only when the mask reaches 0.
     */
    private static final long INIT_BIT_GAME_ID = 0x1L;
    private static final long INIT_BIT_SCORE = 0x2L;
    /**
     * Optional attributes are tracked in a separate mask, so OPT_BIT_IDENTIFIER may reuse 0x1
     * without clashing with INIT_BIT_GAME_ID.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long gameId;
    private int score;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageActionGameScore} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionGameScore instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageAction instance) {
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
     * A single object may implement several of these interfaces. The local bits mask makes
     * identifier copy only once, from the first matching interface, and later branches skip it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageActionGameScore) {
        MessageActionGameScore instance = (MessageActionGameScore) object;
        gameId(instance.gameId());
        // bits is still 0 here, so this check always passes. The guard matters for the
        // MessageAction and TlObject branches that follow.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        score(instance.score());
      }
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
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
     * Initializes the value for the {@link MessageActionGameScore#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionGameScore#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionGameScore#gameId() gameId} attribute.
     * @param gameId The value for gameId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder gameId(long gameId) {
      this.gameId = gameId;
      initBits &= ~INIT_BIT_GAME_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionGameScore#score() score} attribute.
     * @param score The value for score 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder score(int score) {
      this.score = score;
      initBits &= ~INIT_BIT_SCORE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionGameScore ImmutableMessageActionGameScore}.
     * @return An immutable instance of MessageActionGameScore
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionGameScore build() {
      // Any remaining bit means a required setter was never called, which would otherwise leave
      // gameId or score silently at 0.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionGameScore(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists every missing required attribute in bit order, for example "[gameId, score]" when
     * neither was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GAME_ID) != 0) attributes.add("gameId");
      if ((initBits & INIT_BIT_SCORE) != 0) attributes.add("score");
      return "Cannot build MessageActionGameScore, some of required attributes are not set " + attributes;
    }
  }
}
