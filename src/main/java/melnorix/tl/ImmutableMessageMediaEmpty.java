package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for empty media. Its only attribute is identifier, which takes the interface
 * default when unset.
 */
public final class ImmutableMessageMediaEmpty implements MessageMediaEmpty {
  private final int identifier;

  /**
   * Used only for the cached INSTANCE, which holds the interface's default identifier.
   */
  private ImmutableMessageMediaEmpty() {
    this.identifier = MessageMediaEmpty.super.identifier();
  }

  /**
   * An explicit builder value takes priority. Otherwise the interface default is evaluated now,
   * once.
   */
  private ImmutableMessageMediaEmpty(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageMediaEmpty.super.identifier();
  }

  private ImmutableMessageMediaEmpty(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link MessageMediaEmpty#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaEmpty withIdentifier(int value) {
    // An unchanged value returns this. A changed value may still fold back to INSTANCE through
    // validate.
    if (this.identifier == value) return this;
    return validate(new ImmutableMessageMediaEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageMediaEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageMediaEmpty
        && equalTo(0, (ImmutableMessageMediaEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageMediaEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is one step of h*33 + value from 5381. For example, an identifier of 0 gives 5381*33 =
    // 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageMediaEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageMediaEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * INSTANCE is null while this expression runs, so validate returns the new object rather than
   * reading an uncreated cache.
   */
  private static final ImmutableMessageMediaEmpty INSTANCE = validate(new ImmutableMessageMediaEmpty());

  /**
   * Returns the cached instance holding the default attribute values.
   * @return An immutable MessageMediaEmpty instance
   */
  public static ImmutableMessageMediaEmpty of() {
    return INSTANCE;
  }

  /**
   * Any instance whose identifier equals the default one is replaced by the single shared
   * instance, so == holds between default values.
   */
  private static ImmutableMessageMediaEmpty validate(ImmutableMessageMediaEmpty instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link MessageMediaEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageMediaEmpty instance
   */
  public static ImmutableMessageMediaEmpty copyOf(MessageMediaEmpty instance) {
    if (instance instanceof ImmutableMessageMediaEmpty) {
      return (ImmutableMessageMediaEmpty) instance;
    }
    return ImmutableMessageMediaEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageMediaEmpty ImmutableMessageMediaEmpty}.
   * <pre>
   * ImmutableMessageMediaEmpty.builder()
   *    .identifier(int) // optional {@link MessageMediaEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageMediaEmpty builder
   */
  public static ImmutableMessageMediaEmpty.Builder builder() {
    return new ImmutableMessageMediaEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageMediaEmpty ImmutableMessageMediaEmpty}.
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
     * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMediaEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMediaEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The interfaces all supply the same identifier. The bits flag lets only the first match write
     * it.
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
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageMediaEmpty) {
        MessageMediaEmpty instance = (MessageMediaEmpty) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageMediaEmpty#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageMediaEmpty#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageMediaEmpty ImmutableMessageMediaEmpty}.
     * @return An immutable instance of MessageMediaEmpty
     */
    public ImmutableMessageMediaEmpty build() {
      // A builder with nothing set returns the shared default INSTANCE.
      return ImmutableMessageMediaEmpty.validate(new ImmutableMessageMediaEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
