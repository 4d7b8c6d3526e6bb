package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable KeyboardButtonGame value. text is mandatory, and identifier falls back to the
 * interface default when not given. With only one derived attribute, the default is computed
 * directly in the constructor, without a staging shim.
 */
@SuppressWarnings({"all", "CheckReturnValue"})
public final class ImmutableKeyboardButtonGame implements KeyboardButtonGame {
  private final int identifier;
  private final String text;

  // Used by of(text). text is assigned first, so the interface default already sees it if it reads
  // text().
  private ImmutableKeyboardButtonGame(String text) {
    this.text = Objects.requireNonNull(text, "text");
    this.identifier = KeyboardButtonGame.super.identifier();
  }

  // build() has already checked text, so it is non-null here. The builder's identifier is used
  // only when identifier() was called, even if that value is 0.
  private ImmutableKeyboardButtonGame(Builder builder) {
    this.text = builder.text;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : KeyboardButtonGame.super.identifier();
  }

  // Used by the with* methods. Values are taken as given, and no default is recomputed.
  private ImmutableKeyboardButtonGame(int identifier, String text) {
    this.identifier = identifier;
    this.text = text;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonGame#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonGame withIdentifier(int value) {
    // The same value returns this; no new instance is created.
    if (this.identifier == value) return this;
    return new ImmutableKeyboardButtonGame(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonGame#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonGame withText(String value) {
    // Null is rejected before the comparison. Equal text returns this.
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableKeyboardButtonGame(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableKeyboardButtonGame} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyboardButtonGame
        && equalTo(0, (ImmutableKeyboardButtonGame) another);
  }

  private boolean equalTo(int synthetic, ImmutableKeyboardButtonGame another) {
    // Compares text by content with String.equals, never by identity.
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, seeded with 5381. With identifier 1, the first step
    // gives 5381 * 33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code KeyboardButtonGame} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "KeyboardButtonGame{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link KeyboardButtonGame} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable KeyboardButtonGame instance
   */
  public static ImmutableKeyboardButtonGame copyOf(KeyboardButtonGame instance) {
    // An already immutable instance is returned as is.
    if (instance instanceof ImmutableKeyboardButtonGame) {
      return (ImmutableKeyboardButtonGame) instance;
    }
    return ImmutableKeyboardButtonGame.builder()
        .from(instance)
        .build();
  }

  public static ImmutableKeyboardButtonGame of(String text) {
    return new ImmutableKeyboardButtonGame(text);
  }

  /**
   * Creates a builder for {@link ImmutableKeyboardButtonGame ImmutableKeyboardButtonGame}.
   * <pre>
   * ImmutableKeyboardButtonGame.builder()
   *    .identifier(int) // optional {@link KeyboardButtonGame#identifier() identifier}
   *    .text(String) // required {@link KeyboardButtonGame#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableKeyboardButtonGame builder
   */
  public static ImmutableKeyboardButtonGame.Builder builder() {
    return new ImmutableKeyboardButtonGame.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableKeyboardButtonGame ImmutableKeyboardButtonGame}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * <p>Use static {@link ImmutableKeyboardButtonGame#builder()} method to create builder.
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The text bit starts set, and build() refuses until text() clears it. optBits only records
     * whether identifier was given.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * This is equivalent to invoking the following methods:
     * <ul>
     *   <li>{@link KeyboardButtonGame#identifier() identifier}</li>
     *   <li>{@link KeyboardButtonGame#text() text}</li>
     * </ul>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButtonGame instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * This is equivalent to invoking the following methods:
     * <ul>
     *   <li>{@link TlObject#identifier() identifier}</li>
     * </ul>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * This is equivalent to invoking the following methods:
     * <ul>
     *   <li>{@link KeyboardButton#identifier() identifier}</li>
     *   <li>{@link KeyboardButton#text() text}</li>
     * </ul>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButton instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    @SuppressWarnings("UnusedReturnValue")
    private void from(Object object) {
      // bits marks identifier (0x1) and text (0x2) once they are copied. The later TlObject and
      // KeyboardButton branches then skip values already taken from the KeyboardButtonGame branch.
      long bits = 0;
      if (object instanceof KeyboardButtonGame) {
        KeyboardButtonGame instance = (KeyboardButtonGame) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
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

    /**
     * Initializes the value for the {@link KeyboardButtonGame#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link KeyboardButtonGame#identifier() identifier}.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonGame#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      // Null is rejected here, so build() never sees a text that is marked set but null.
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableKeyboardButtonGame ImmutableKeyboardButtonGame}.
     * @return An immutable instance of KeyboardButtonGame
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableKeyboardButtonGame build() {
      // A missing text fails with an IllegalStateException that names it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableKeyboardButtonGame(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build KeyboardButtonGame, some of required attributes are not set " + attributes;
    }
  }
}
