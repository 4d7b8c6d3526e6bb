package melnorix.tl.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link RpcError}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRpcError.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableRpcError.of()}.
 * @see RpcError#identifier()
 */
@SuppressWarnings({"all", "CheckReturnValue"})
public final class ImmutableRpcError implements RpcError {
  // errorMessage is never null in any instance. Every constructor path either checks it or
  // receives an already checked value.
  private final int errorCode;
  private final String errorMessage;
  private final int identifier;

  // This is the of() path. errorMessage is null-checked here, and identifier takes the interface
  // default.
  private ImmutableRpcError(int errorCode, String errorMessage) {
    this.errorCode = errorCode;
    this.errorMessage = Objects.requireNonNull(errorMessage, "errorMessage");
    this.identifier = RpcError.super.identifier();
  }

  // build() has already verified that both required attributes were set, and the errorMessage
  // setter rejects null, so no second check is needed.
  private ImmutableRpcError(ImmutableRpcError.Builder builder) {
    this.errorCode = builder.errorCode;
    this.errorMessage = builder.errorMessage;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : RpcError.super.identifier();
  }

  // Only the with* methods call this. They pass either an existing field or a value already
  // null-checked, so errorMessage arrives non-null.
  private ImmutableRpcError(
      int identifier,
      int errorCode,
      String errorMessage) {
    this.identifier = identifier;
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  /**
   * @return The identifier value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code errorCode} attribute
   */
  @Override
  public int errorCode() {
    return errorCode;
  }

  /**
   * @return The value of the {@code errorMessage} attribute
   */
  @Override
  public String errorMessage() {
    return errorMessage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RpcError#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRpcError withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableRpcError(value, this.errorCode, this.errorMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RpcError#errorCode() errorCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRpcError withErrorCode(int value) {
    if (this.errorCode == value) return this;
    return new ImmutableRpcError(this.identifier, value, this.errorMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RpcError#errorMessage() errorMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRpcError withErrorMessage(String value) {
    // The null check runs before the equals comparison, so a null argument throws
    // NullPointerException instead of being compared.
    String newValue = Objects.requireNonNull(value, "errorMessage");
    if (this.errorMessage.equals(newValue)) return this;
    return new ImmutableRpcError(this.identifier, this.errorCode, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRpcError} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRpcError
        && equalTo(0, (ImmutableRpcError) another);
  }

  // errorMessage is compared with equals directly, which relies on it being non-null in both
  // instances.
  private boolean equalTo(int synthetic, ImmutableRpcError another) {
    return identifier == another.identifier
        && errorCode == another.errorCode
        && errorMessage.equals(another.errorMessage);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code errorCode}, {@code errorMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Equivalent to h = ((5381 * 33 + identifier) * 33 + errorCode) * 33 +
    // errorMessage.hashCode(), with int overflow wrapping.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + errorCode;
    h += (h << 5) + errorMessage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RpcError} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RpcError{"
        + "identifier=" + identifier
        + ", errorCode=" + errorCode
        + ", errorMessage=" + errorMessage
        + "}";
  }

  /**
   * Construct a new immutable {@code RpcError} instance.
   * @param errorCode The value for the {@code errorCode} attribute
   * @param errorMessage The value for the {@code errorMessage} attribute
   * @return An immutable RpcError instance
   */
  public static ImmutableRpcError of(int errorCode, String errorMessage) {
    return new ImmutableRpcError(errorCode, errorMessage);
  }

  /**
   * Creates an immutable copy of a {@link RpcError} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RpcError instance
   */
  public static ImmutableRpcError copyOf(RpcError instance) {
    if (instance instanceof ImmutableRpcError) {
      return (ImmutableRpcError) instance;
    }
    return ImmutableRpcError.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRpcError ImmutableRpcError}.
   * <pre>
   * ImmutableRpcError.builder()
   *    .identifier(int) // optional {@link RpcError#identifier() identifier}
   *    .errorCode(int) // required {@link RpcError#errorCode() errorCode}
   *    .errorMessage(String) // required {@link RpcError#errorMessage() errorMessage}
   *    .build();
   * </pre>
   * @return A new ImmutableRpcError builder
   */
  public static ImmutableRpcError.Builder builder() {
    return new ImmutableRpcError.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRpcError ImmutableRpcError}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ERROR_CODE = 0x1L;
    private static final long INIT_BIT_ERROR_MESSAGE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means both errorCode (0x1) and errorMessage (0x2) are missing. Each setter clears its
     * own bit.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int errorCode;
    private String errorMessage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RpcError} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcError.Builder from(RpcError instance) {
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
    public final ImmutableRpcError.Builder from(TlObject instance) {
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
    public final ImmutableRpcError.Builder from(MTProtoObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits is local and starts at 0, so the first matching type supplies identifier. A source
      // that is not an RpcError contributes only identifier, which leaves both required attributes
      // unset.
      long bits = 0;
      if (object instanceof RpcError) {
        RpcError instance = (RpcError) object;
        // errorMessage is copied first. If the source returns null, the setter throws before
        // identifier and errorCode are copied.
        errorMessage(instance.errorMessage());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Required values from the source always overwrite anything the builder held.
        errorCode(instance.errorCode());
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
     * Initializes the value for the {@link RpcError#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RpcError#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcError.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link RpcError#errorCode() errorCode} attribute.
     * @param errorCode The value for errorCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcError.Builder errorCode(int errorCode) {
      this.errorCode = errorCode;
      initBits &= ~INIT_BIT_ERROR_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link RpcError#errorMessage() errorMessage} attribute.
     * @param errorMessage The value for errorMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcError.Builder errorMessage(String errorMessage) {
      this.errorMessage = Objects.requireNonNull(errorMessage, "errorMessage");
      initBits &= ~INIT_BIT_ERROR_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRpcError ImmutableRpcError}.
     * @return An immutable instance of RpcError
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRpcError build() {
      // Any bit left names a missing attribute. Example: after only errorCode(...), initBits is
      // 0x2 and the message lists [errorMessage].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRpcError(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ERROR_CODE) != 0) attributes.add("errorCode");
      if ((initBits & INIT_BIT_ERROR_MESSAGE) != 0) attributes.add("errorMessage");
      return "Cannot build RpcError, some of required attributes are not set " + attributes;
    }
  }
}
