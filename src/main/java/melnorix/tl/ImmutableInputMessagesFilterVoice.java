package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputMessagesFilterVoice}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableInputMessagesFilterVoice.builder()}.
 */
public final class ImmutableInputMessagesFilterVoice implements InputMessagesFilterVoice {
  private final int identifier;

  private ImmutableInputMessagesFilterVoice() {
    this.identifier = InputMessagesFilterVoice.super.identifier();
  }

  private ImmutableInputMessagesFilterVoice(Builder builder) {
    // When identifier() was never called, the interface default is used, so the result matches
    // of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputMessagesFilterVoice.super.identifier();
  }

  private ImmutableInputMessagesFilterVoice(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputMessagesFilterVoice#identifier() identifier} attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMessagesFilterVoice withIdentifier(int value) {
    // Skips allocation when the value is unchanged and returns this.
    if (this.identifier == value) return this;
    return validate(new ImmutableInputMessagesFilterVoice(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputMessagesFilterVoice} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputMessagesFilterVoice
        && equalTo(0, (ImmutableInputMessagesFilterVoice) another);
  }

  /**
   * The leading int is ignored. Equality rests on identifier alone, matching hashCode.
   */
  private boolean equalTo(int synthetic, ImmutableInputMessagesFilterVoice another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Works out to 5381 * 33 + identifier. For instance, identifier 1 gives 177574, and int
    // overflow simply wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputMessagesFilterVoice} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMessagesFilterVoice{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * This is the shared default instance. Results of build or withIdentifier that equal it are
   * replaced by it through validate().
   */
  private static final ImmutableInputMessagesFilterVoice INSTANCE =
      validate(new ImmutableInputMessagesFilterVoice());

  public static ImmutableInputMessagesFilterVoice of() {
    return INSTANCE;
  }

  private static ImmutableInputMessagesFilterVoice validate(ImmutableInputMessagesFilterVoice instance) {
    // INSTANCE is null only during static initialization, which runs before any of() or builder
    // use can reach here.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputMessagesFilterVoice} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMessagesFilterVoice instance
   */
  public static ImmutableInputMessagesFilterVoice copyOf(InputMessagesFilterVoice instance) {
    // Already-immutable input is passed back by reference rather than copied.
    if (instance instanceof ImmutableInputMessagesFilterVoice) {
      return (ImmutableInputMessagesFilterVoice) instance;
    }
    return ImmutableInputMessagesFilterVoice.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputMessagesFilterVoice ImmutableInputMessagesFilterVoice}.
   * <pre>
   * ImmutableInputMessagesFilterVoice.builder()
   *    .identifier(int) // optional {@link InputMessagesFilterVoice#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputMessagesFilterVoice builder
   */
  public static ImmutableInputMessagesFilterVoice.Builder builder() {
    return new ImmutableInputMessagesFilterVoice.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputMessagesFilterVoice ImmutableInputMessagesFilterVoice}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.MessagesFilter} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMessagesFilterVoice.Builder from(MessagesFilter instance) {
      // Rejects null with a NullPointerException whose message is "instance".
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputMessagesFilterVoice} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMessagesFilterVoice.Builder from(InputMessagesFilterVoice instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMessagesFilterVoice.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Because the mask is local, it never carries over between calls. The first of the three
      // matching types sets identifier, and any prior builder value is replaced.
      long bits = 0;
      if (object instanceof MessagesFilter) {
        MessagesFilter instance = (MessagesFilter) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMessagesFilterVoice) {
        InputMessagesFilterVoice instance = (InputMessagesFilterVoice) object;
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
     * Initializes the value for the {@link InputMessagesFilterVoice#identifier() identifier} attribute.
     * <p><em>If not set, the default identifier of {@link InputMessagesFilterVoice} is used.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMessagesFilterVoice.Builder identifier(int identifier) {
      this.identifier = identifier;
      // The set flag lets an explicit zero be told apart from "never set", since zero is also the
      // field's initial value.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputMessagesFilterVoice ImmutableInputMessagesFilterVoice}.
     * @return An immutable instance of InputMessagesFilterVoice
     */
    public ImmutableInputMessagesFilterVoice build() {
      // May return the shared default instance instead of the freshly built one.
      return ImmutableInputMessagesFilterVoice.validate(new ImmutableInputMessagesFilterVoice(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
