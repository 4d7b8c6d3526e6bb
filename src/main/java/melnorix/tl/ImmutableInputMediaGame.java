package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for InputMediaGame; the id is never null, and identifier falls back to the
 * interface default when not given.
 */
public final class ImmutableInputMediaGame implements InputMediaGame {
  private final int identifier;
  private final InputGame id;

  private ImmutableInputMediaGame(InputGame id) {
    this.id = Objects.requireNonNull(id, "id");
    // The identifier comes from the interface default, so an instance built with of() carries the
    // same identifier as a builder left without one.
    this.identifier = InputMediaGame.super.identifier();
  }

  private ImmutableInputMediaGame(Builder builder) {
    this.id = builder.id;
    // The default is used only when the builder never had identifier() called, so an explicit 0 is
    // kept rather than replaced.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputMediaGame.super.identifier();
  }

  /**
   * Copy path for the with-methods; it skips the null check because its arguments come from an
   * instance that already passed it.
   */
  private ImmutableInputMediaGame(int identifier, InputGame id) {
    this.identifier = identifier;
    this.id = id;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public InputGame id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaGame#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaGame withIdentifier(int value) {
    // A primitive compare is enough here; an equal value returns the same instance and allocates
    // nothing.
    if (this.identifier == value) return this;
    return new ImmutableInputMediaGame(value, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaGame#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaGame withId(InputGame value) {
    // The reference check runs before the null check, so withId(null) on an instance always throws
    // and never returns this.
    if (this.id == value) return this;
    InputGame newValue = Objects.requireNonNull(value, "id");
    return new ImmutableInputMediaGame(this.identifier, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputMediaGame
        && equalTo(0, (ImmutableInputMediaGame) another);
  }

  /**
   * Both fields are compared; id is never null here, so calling equals on it directly cannot
   * throw.
   */
  private boolean equalTo(int synthetic, ImmutableInputMediaGame another) {
    return identifier == another.identifier
        && id.equals(another.id);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field, starting from 5381; for example, identifier 7 gives 5381
    // * 33 + 7 = 177580 before id is added. Overflow wraps silently, which is harmless for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputMediaGame} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMediaGame{"
        + "identifier=" + identifier
        + ", id=" + id
        + "}";
  }

  /**
   * Construct a new immutable {@code InputMediaGame} instance.
   * @param id The value for the {@code id} attribute
   * @return An immutable InputMediaGame instance
   */
  public static ImmutableInputMediaGame of(InputGame id) {
    return new ImmutableInputMediaGame(id);
  }

  /**
   * Creates an immutable copy of a {@link InputMediaGame} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMediaGame instance
   */
  public static ImmutableInputMediaGame copyOf(InputMediaGame instance) {
    // An instance of this class is returned as is, since it cannot change; any other
    // implementation goes through the builder and must yield a non-null id.
    if (instance instanceof ImmutableInputMediaGame) {
      return (ImmutableInputMediaGame) instance;
    }
    return ImmutableInputMediaGame.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputMediaGame ImmutableInputMediaGame}.
   * <pre>
   * ImmutableInputMediaGame.builder()
   *    .identifier(int) // optional {@link InputMediaGame#identifier() identifier}
   *    .id(melnorix.tl.InputGame) // required {@link InputMediaGame#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableInputMediaGame builder
   */
  public static ImmutableInputMediaGame.Builder builder() {
    return new ImmutableInputMediaGame.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputMediaGame ImmutableInputMediaGame}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init and opt masks share the value 0x1 but live in separate words, one for required
     * attributes and one for optional ones, so they never clash.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the id bit set; id() clears it, and build() refuses while any bit remains.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputGame id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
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
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputMediaGame} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMediaGame instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits word makes sure identifier is copied once, even when the object matches
     * several of the supertypes checked here. Only an InputMediaGame source supplies id, so from()
     * with a plain TlObject leaves build() failing until id() is called.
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
      if (object instanceof InputMedia) {
        InputMedia instance = (InputMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMediaGame) {
        InputMediaGame instance = (InputMediaGame) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
      }
    }

    /**
     * Initializes the value for the {@link InputMediaGame#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as given so the constructor keeps it instead of the interface
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaGame#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(InputGame id) {
      this.id = Objects.requireNonNull(id, "id");
      // Clearing the bit records that the required id is present.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputMediaGame ImmutableInputMediaGame}.
     * @return An immutable instance of InputMediaGame
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputMediaGame build() {
      // Any bit still set means a required attribute is missing; the message lists each one by
      // name.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputMediaGame(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build InputMediaGame, some of required attributes are not set " + attributes;
    }
  }
}
