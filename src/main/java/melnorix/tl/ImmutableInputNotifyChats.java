package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputNotifyChats}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableInputNotifyChats.builder()}.
 */
public final class ImmutableInputNotifyChats implements InputNotifyChats {
  private final int identifier;

  private ImmutableInputNotifyChats() {
    this.identifier = InputNotifyChats.super.identifier();
  }

  private ImmutableInputNotifyChats(Builder builder) {
    // Unset means the interface default is used, so the result equals of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputNotifyChats.super.identifier();
  }

  private ImmutableInputNotifyChats(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputNotifyChats#identifier() identifier} attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputNotifyChats withIdentifier(int value) {
    // Returns this when the identifier is unchanged.
    if (this.identifier == value) return this;
    return validate(new ImmutableInputNotifyChats(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputNotifyChats} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputNotifyChats
        && equalTo(0, (ImmutableInputNotifyChats) another);
  }

  /**
   * Only identifier is compared, and the int argument is ignored.
   */
  private boolean equalTo(int synthetic, ImmutableInputNotifyChats another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Equals 5381 * 33 + identifier, for example 177573 for 0, with int wraparound.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputNotifyChats} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputNotifyChats{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * The default singleton. Equal results of build and withIdentifier resolve to this object.
   */
  private static final ImmutableInputNotifyChats INSTANCE =
      validate(new ImmutableInputNotifyChats());

  public static ImmutableInputNotifyChats of() {
    return INSTANCE;
  }

  private static ImmutableInputNotifyChats validate(ImmutableInputNotifyChats instance) {
    // INSTANCE is null only during its own initialization, when the new object is kept.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputNotifyChats} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputNotifyChats instance
   */
  public static ImmutableInputNotifyChats copyOf(InputNotifyChats instance) {
    // Returns immutable input by reference without copying.
    if (instance instanceof ImmutableInputNotifyChats) {
      return (ImmutableInputNotifyChats) instance;
    }
    return ImmutableInputNotifyChats.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputNotifyChats ImmutableInputNotifyChats}.
   * <pre>
   * ImmutableInputNotifyChats.builder()
   *    .identifier(int) // optional {@link InputNotifyChats#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputNotifyChats builder
   */
  public static ImmutableInputNotifyChats.Builder builder() {
    return new ImmutableInputNotifyChats.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputNotifyChats ImmutableInputNotifyChats}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputNotifyPeer} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputNotifyChats.Builder from(InputNotifyPeer instance) {
      // Throws a NullPointerException named "instance" when the argument is null.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputNotifyChats} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputNotifyChats.Builder from(InputNotifyChats instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputNotifyChats.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The mask is local per call. The first matching interface sets identifier and the later
      // checks are skipped.
      long bits = 0;
      if (object instanceof InputNotifyPeer) {
        InputNotifyPeer instance = (InputNotifyPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputNotifyChats) {
        InputNotifyChats instance = (InputNotifyChats) object;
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
     * Initializes the value for the {@link InputNotifyChats#identifier() identifier} attribute.
     * <p><em>If not set, the default identifier of {@link InputNotifyChats} is used.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputNotifyChats.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputNotifyChats ImmutableInputNotifyChats}.
     * @return An immutable instance of InputNotifyChats
     */
    public ImmutableInputNotifyChats build() {
      // The returned object may be the shared INSTANCE.
      return ImmutableInputNotifyChats.validate(new ImmutableInputNotifyChats(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
