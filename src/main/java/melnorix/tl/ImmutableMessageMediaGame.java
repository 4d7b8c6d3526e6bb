package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for game media. game is required and non-null, and identifier takes the
 * interface default when unset.
 */
public final class ImmutableMessageMediaGame implements MessageMediaGame {
  private final int identifier;
  private final Game game;

  /**
   * Used by of(game), which rejects a null game here and sets identifier to the interface default.
   */
  private ImmutableMessageMediaGame(Game game) {
    this.game = Objects.requireNonNull(game, "game");
    this.identifier = MessageMediaGame.super.identifier();
  }

  /**
   * build() has already checked that game was set, and game(Game) rejected null, so no null check
   * is repeated here.
   */
  private ImmutableMessageMediaGame(Builder builder) {
    this.game = builder.game;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageMediaGame.super.identifier();
  }

  /**
   * Copy constructor. Callers have already ensured game is non-null.
   */
  private ImmutableMessageMediaGame(int identifier, Game game) {
    this.identifier = identifier;
    this.game = game;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code game} attribute
   */
  @Override
  public Game game() {
    return game;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaGame#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaGame withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Unlike the Document and Empty classes, there is no cached default here, so every change
    // allocates a new instance.
    return new ImmutableMessageMediaGame(value, this.game);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaGame#game() game} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for game
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaGame withGame(Game value) {
    // The reference check comes before the null check, so a null value with an existing non-null
    // game still reaches requireNonNull and throws.
    if (this.game == value) return this;
    Game newValue = Objects.requireNonNull(value, "game");
    return new ImmutableMessageMediaGame(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageMediaGame} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageMediaGame
        && equalTo(0, (ImmutableMessageMediaGame) another);
  }

  /**
   * game is never null, so calling equals on it directly cannot throw.
   */
  private boolean equalTo(int synthetic, ImmutableMessageMediaGame another) {
    return identifier == another.identifier
        && game.equals(another.game);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code game}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h*33 + value from 5381, with wrap-around on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + game.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageMediaGame} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageMediaGame{"
        + "identifier=" + identifier
        + ", game=" + game
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageMediaGame} instance with the default identifier.
     * @param game The value for the {@code game} attribute
   * @return An immutable MessageMediaGame instance
   */
  public static ImmutableMessageMediaGame of(Game game) {
    return new ImmutableMessageMediaGame(game);
  }

  /**
   * Creates an immutable copy of a {@link MessageMediaGame} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageMediaGame instance
   */
  public static ImmutableMessageMediaGame copyOf(MessageMediaGame instance) {
    if (instance instanceof ImmutableMessageMediaGame) {
      return (ImmutableMessageMediaGame) instance;
    }
    return ImmutableMessageMediaGame.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageMediaGame ImmutableMessageMediaGame}.
   * <pre>
   * ImmutableMessageMediaGame.builder()
   *    .identifier(int) // optional {@link MessageMediaGame#identifier() identifier}
   *    .game(melnorix.tl.Game) // required {@link MessageMediaGame#game() game}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageMediaGame builder
   */
  public static ImmutableMessageMediaGame.Builder builder() {
    return new ImmutableMessageMediaGame.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageMediaGame ImmutableMessageMediaGame}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT and OPT both use 0x1L but live in separate bitsets: initBits tracks required attributes
     * and optBits tracks optional ones.
     */
    private static final long INIT_BIT_GAME = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The builder starts with game marked missing. The bit is cleared only by game(Game).
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private Game game;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMedia} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMediaGame} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMediaGame instance) {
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
     * game is taken from the source unconditionally. A null game from the source throws
     * NullPointerException in game(Game).
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageMedia) {
        MessageMedia instance = (MessageMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageMediaGame) {
        MessageMediaGame instance = (MessageMediaGame) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        game(instance.game());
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
     * Initializes the value for the {@link MessageMediaGame#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageMediaGame#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaGame#game() game} attribute.
     * @param game The value for game 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder game(Game game) {
      this.game = Objects.requireNonNull(game, "game");
      initBits &= ~INIT_BIT_GAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageMediaGame ImmutableMessageMediaGame}.
     * @return An immutable instance of MessageMediaGame
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageMediaGame build() {
      // Any remaining init bit means a required attribute was never set. The message names each
      // one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageMediaGame(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GAME) != 0) attributes.add("game");
      return "Cannot build MessageMediaGame, some of required attributes are not set " + attributes;
    }
  }
}
