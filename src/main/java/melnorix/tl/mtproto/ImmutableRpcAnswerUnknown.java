package melnorix.tl.mtproto;

import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link RpcAnswerUnknown}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableRpcAnswerUnknown.of()}.
 * Use the builder to create immutable instances:
 * {@code ImmutableRpcAnswerUnknown.builder()}.
 * @see RpcAnswerUnknown#identifier()
 */
@SuppressWarnings({"all", "CheckReturnValue"})
public final class ImmutableRpcAnswerUnknown implements RpcAnswerUnknown {
  // This is the only attribute. No value is required, so of() and builder().build() with no
  // setters give equal results.
  private final int identifier;

  // Runs only for INSTANCE, with identifier taken from the interface default.
  private ImmutableRpcAnswerUnknown() {
    this.identifier = RpcAnswerUnknown.super.identifier();
  }

  // An unset identifier falls back to the interface default, which makes an empty builder's result
  // equal to INSTANCE.
  private ImmutableRpcAnswerUnknown(ImmutableRpcAnswerUnknown.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : RpcAnswerUnknown.super.identifier();
  }

  private ImmutableRpcAnswerUnknown(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return The identifier value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RpcAnswerUnknown#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRpcAnswerUnknown withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate lets a copy whose identifier matches the default collapse back to the shared
    // INSTANCE.
    return validate(new ImmutableRpcAnswerUnknown(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRpcAnswerUnknown} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRpcAnswerUnknown
        && equalTo(0, (ImmutableRpcAnswerUnknown) another);
  }

  private boolean equalTo(int synthetic, ImmutableRpcAnswerUnknown another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is 177573 + identifier, because 5381 * 33 = 177573, and the addition wraps on int
    // overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code RpcAnswerUnknown}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RpcAnswerUnknown{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is still null while its own initializer runs validate. That call returns the new
  // object, which then becomes the shared instance.
  private static final ImmutableRpcAnswerUnknown INSTANCE =
      validate(new ImmutableRpcAnswerUnknown());

  /**
   * Returns an immutable instance of {@link RpcAnswerUnknown}.
   * @return An immutable instance of RpcAnswerUnknown
   */
  public static ImmutableRpcAnswerUnknown of() {
    return INSTANCE;
  }

  private static ImmutableRpcAnswerUnknown validate(ImmutableRpcAnswerUnknown instance) {
    // INSTANCE is null only during class initialization. Later, any instance equal to it is
    // replaced by the shared one.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      // Already validated
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link RpcAnswerUnknown} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RpcAnswerUnknown instance
   */
  public static ImmutableRpcAnswerUnknown copyOf(RpcAnswerUnknown instance) {
    if (instance instanceof ImmutableRpcAnswerUnknown) {
      return (ImmutableRpcAnswerUnknown) instance;
    }
    return ImmutableRpcAnswerUnknown.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRpcAnswerUnknown ImmutableRpcAnswerUnknown}.
   * <pre>
   * ImmutableRpcAnswerUnknown.builder()
   *    .identifier(int) // optional {@link RpcAnswerUnknown#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableRpcAnswerUnknown builder
   */
  public static ImmutableRpcAnswerUnknown.Builder builder() {
    return new ImmutableRpcAnswerUnknown.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRpcAnswerUnknown ImmutableRpcAnswerUnknown}.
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
     * Fill a builder with attribute values from the provided {@code RpcDropAnswer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcAnswerUnknown.Builder from(RpcDropAnswer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RpcAnswerUnknown} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcAnswerUnknown.Builder from(RpcAnswerUnknown instance) {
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
    public final ImmutableRpcAnswerUnknown.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MTProtoObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcAnswerUnknown.Builder from(MTProtoObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits resets to 0 per call, so identifier is taken from the first matching type only.
      long bits = 0;
      if (object instanceof RpcDropAnswer) {
        RpcDropAnswer instance = (RpcDropAnswer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof RpcAnswerUnknown) {
        RpcAnswerUnknown instance = (RpcAnswerUnknown) object;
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
      if (object instanceof MTProtoObject) {
        MTProtoObject instance = (MTProtoObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link RpcAnswerUnknown#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RpcAnswerUnknown#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcAnswerUnknown.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRpcAnswerUnknown ImmutableRpcAnswerUnknown}.
     * @return An immutable instance of RpcAnswerUnknown
     */
    public ImmutableRpcAnswerUnknown build() {
      // build() routes through validate, so a result equal to the default reuses INSTANCE.
      return ImmutableRpcAnswerUnknown.validate(new ImmutableRpcAnswerUnknown(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
