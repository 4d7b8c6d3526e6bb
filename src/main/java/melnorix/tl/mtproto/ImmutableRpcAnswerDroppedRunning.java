package melnorix.tl.mtproto;

import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link RpcAnswerDroppedRunning}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableRpcAnswerDroppedRunning.of()}.
 * Use the builder to create immutable instances:
 * {@code ImmutableRpcAnswerDroppedRunning.builder()}.
 * @see RpcAnswerDroppedRunning#identifier()
 */
@SuppressWarnings({"all", "CheckReturnValue"})
public final class ImmutableRpcAnswerDroppedRunning implements RpcAnswerDroppedRunning {
  // This is the only attribute. With no required fields, of() and an empty builder().build()
  // describe the same value.
  private final int identifier;

  // Used only to create INSTANCE, and always with the interface default identifier.
  private ImmutableRpcAnswerDroppedRunning() {
    this.identifier = RpcAnswerDroppedRunning.super.identifier();
  }

  // identifier falls back to the interface default unless the builder set it, so an empty builder
  // yields a value equal to INSTANCE.
  private ImmutableRpcAnswerDroppedRunning(ImmutableRpcAnswerDroppedRunning.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : RpcAnswerDroppedRunning.super.identifier();
  }

  private ImmutableRpcAnswerDroppedRunning(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link RpcAnswerDroppedRunning#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRpcAnswerDroppedRunning withIdentifier(int value) {
    if (this.identifier == value) return this;
    // The copy passes through validate, so switching back to the default identifier returns the
    // shared INSTANCE instead of a new object.
    return validate(new ImmutableRpcAnswerDroppedRunning(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRpcAnswerDroppedRunning} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRpcAnswerDroppedRunning
        && equalTo(0, (ImmutableRpcAnswerDroppedRunning) another);
  }

  private boolean equalTo(int synthetic, ImmutableRpcAnswerDroppedRunning another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The result is 5381 * 33 + identifier = 177573 + identifier, and int overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code RpcAnswerDroppedRunning}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RpcAnswerDroppedRunning{"
        + "identifier=" + identifier
        + "}";
  }

  // This initializer calls validate while INSTANCE is still null. That first call therefore
  // returns the fresh object, and it becomes the singleton.
  private static final ImmutableRpcAnswerDroppedRunning INSTANCE =
      validate(new ImmutableRpcAnswerDroppedRunning());

  /**
   * Returns an immutable instance of {@link RpcAnswerDroppedRunning}.
   * @return An immutable instance of RpcAnswerDroppedRunning
   */
  public static ImmutableRpcAnswerDroppedRunning of() {
    return INSTANCE;
  }

  private static ImmutableRpcAnswerDroppedRunning validate(ImmutableRpcAnswerDroppedRunning instance) {
    // The null check covers class initialization, before INSTANCE is assigned. After that, any
    // instance equal to INSTANCE is swapped for it, so equal values share one reference.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      // Already validated
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link RpcAnswerDroppedRunning} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RpcAnswerDroppedRunning instance
   */
  public static ImmutableRpcAnswerDroppedRunning copyOf(RpcAnswerDroppedRunning instance) {
    if (instance instanceof ImmutableRpcAnswerDroppedRunning) {
      return (ImmutableRpcAnswerDroppedRunning) instance;
    }
    return ImmutableRpcAnswerDroppedRunning.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRpcAnswerDroppedRunning ImmutableRpcAnswerDroppedRunning}.
   * <pre>
   * ImmutableRpcAnswerDroppedRunning.builder()
   *    .identifier(int) // optional {@link RpcAnswerDroppedRunning#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableRpcAnswerDroppedRunning builder
   */
  public static ImmutableRpcAnswerDroppedRunning.Builder builder() {
    return new ImmutableRpcAnswerDroppedRunning.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRpcAnswerDroppedRunning ImmutableRpcAnswerDroppedRunning}.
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
    public final ImmutableRpcAnswerDroppedRunning.Builder from(RpcDropAnswer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RpcAnswerDroppedRunning} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcAnswerDroppedRunning.Builder from(RpcAnswerDroppedRunning instance) {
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
    public final ImmutableRpcAnswerDroppedRunning.Builder from(TlObject instance) {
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
    public final ImmutableRpcAnswerDroppedRunning.Builder from(MTProtoObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits starts at 0 on every call, so the first matching type supplies identifier and the
      // later checks are skipped.
      long bits = 0;
      if (object instanceof RpcDropAnswer) {
        RpcDropAnswer instance = (RpcDropAnswer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof RpcAnswerDroppedRunning) {
        RpcAnswerDroppedRunning instance = (RpcAnswerDroppedRunning) object;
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
     * Initializes the value for the {@link RpcAnswerDroppedRunning#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RpcAnswerDroppedRunning#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcAnswerDroppedRunning.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRpcAnswerDroppedRunning ImmutableRpcAnswerDroppedRunning}.
     * @return An immutable instance of RpcAnswerDroppedRunning
     */
    public ImmutableRpcAnswerDroppedRunning build() {
      // build() goes through validate, so an empty builder, or one set to the default identifier,
      // hands back INSTANCE.
      return ImmutableRpcAnswerDroppedRunning.validate(new ImmutableRpcAnswerDroppedRunning(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
