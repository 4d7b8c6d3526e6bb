package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputGroupCall;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link LeaveGroupCall}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLeaveGroupCall.builder()}.
 */
public final class ImmutableLeaveGroupCall implements LeaveGroupCall {
  private final int identifier;
  private final InputGroupCall call;
  private final int source;

  /**
   * Used only by of(): call is null-checked here, and identifier takes the interface default
   * because this path never sets it.
   */
  private ImmutableLeaveGroupCall(InputGroupCall call, int source) {
    this.call = Objects.requireNonNull(call, "call");
    this.source = source;
    this.identifier = LeaveGroupCall.super.identifier();
  }

  /**
   * Builder path: call was already null-checked by Builder.call() and build() refuses to run
   * unless it was set, so no second check is needed here.
   */
  private ImmutableLeaveGroupCall(Builder builder) {
    this.call = builder.call;
    this.source = builder.source;
    // An identifier given to the builder wins; otherwise the interface default is used, the same
    // as in of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : LeaveGroupCall.super.identifier();
  }

  /**
   * Copy path for the with* methods, which hand over values that are already checked, so this
   * constructor does no validation.
   */
  private ImmutableLeaveGroupCall(
      int identifier,
      InputGroupCall call,
      int source) {
    this.identifier = identifier;
    this.call = call;
    this.source = source;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code call} attribute
   */
  @Override
  public InputGroupCall call() {
    return call;
  }

  /**
   * @return The value of the {@code source} attribute
   */
  @Override
  public int source() {
    return source;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LeaveGroupCall#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLeaveGroupCall withIdentifier(int value) {
    // A primitive compare, so an equal identifier returns this instance and allocates nothing.
    if (this.identifier == value) return this;
    return new ImmutableLeaveGroupCall(value, this.call, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LeaveGroupCall#call() call} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for call
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLeaveGroupCall withCall(InputGroupCall value) {
    // Reference identity comes before the null check, so withCall(null) on an instance whose call
    // is non-null still throws NullPointerException.
    if (this.call == value) return this;
    InputGroupCall newValue = Objects.requireNonNull(value, "call");
    return new ImmutableLeaveGroupCall(this.identifier, newValue, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LeaveGroupCall#source() source} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for source
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLeaveGroupCall withSource(int value) {
    if (this.source == value) return this;
    return new ImmutableLeaveGroupCall(this.identifier, this.call, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLeaveGroupCall} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // instanceof is false for null, so equals(null) returns false without reaching equalTo.
    return another instanceof ImmutableLeaveGroupCall
        && equalTo(0, (ImmutableLeaveGroupCall) another);
  }

  private boolean equalTo(int synthetic, ImmutableLeaveGroupCall another) {
    // call is never null in a built instance, so call.equals cannot throw here.
    return identifier == another.identifier
        && call.equals(another.call)
        && source == another.source;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code call}, {@code source}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, starting from 5381. For example, identifier 0 gives
    // 5381 * 33 = 177573, then the call and source hashes are folded in the same way, with silent
    // int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + call.hashCode();
    h += (h << 5) + source;
    return h;
  }

  /**
   * Prints the immutable value {@code LeaveGroupCall} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LeaveGroupCall{"
        + "identifier=" + identifier
        + ", call=" + call
        + ", source=" + source
        + "}";
  }

  /**
   * Construct a new immutable {@code LeaveGroupCall} instance.
   * @param call The value for the {@code call} attribute
   * @param source The value for the {@code source} attribute
   * @return An immutable LeaveGroupCall instance
   */
  public static ImmutableLeaveGroupCall of(InputGroupCall call, int source) {
    return new ImmutableLeaveGroupCall(call, source);
  }

  /**
   * Creates an immutable copy of a {@link LeaveGroupCall} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LeaveGroupCall instance
   */
  public static ImmutableLeaveGroupCall copyOf(LeaveGroupCall instance) {
    // An existing instance is returned as is; any other implementation is rebuilt field by field
    // through the builder.
    if (instance instanceof ImmutableLeaveGroupCall) {
      return (ImmutableLeaveGroupCall) instance;
    }
    return ImmutableLeaveGroupCall.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLeaveGroupCall ImmutableLeaveGroupCall}.
   * <pre>
   * ImmutableLeaveGroupCall.builder()
   *    .identifier(int) // optional {@link LeaveGroupCall#identifier() identifier}
   *    .call(melnorix.tl.InputGroupCall) // required {@link LeaveGroupCall#call() call}
   *    .source(int) // required {@link LeaveGroupCall#source() source}
   *    .build();
   * </pre>
   * @return A new ImmutableLeaveGroupCall builder
   */
  public static ImmutableLeaveGroupCall.Builder builder() {
    return new ImmutableLeaveGroupCall.Builder();
  }

  /**
   * Builds instances of {@link ImmutableLeaveGroupCall ImmutableLeaveGroupCall}.
   * Initialize attributes and then invoke the {@link Builder#build() build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits mark required attributes that are still unset; each setter clears its bit.
     */
    private static final long INIT_BIT_CALL = 0x1L;
    private static final long INIT_BIT_SOURCE = 0x2L;
    /**
     * OPT bits live in a separate word from the INIT bits, so 0x1L here does not collide with
     * INIT_BIT_CALL.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3L = INIT_BIT_CALL | INIT_BIT_SOURCE, so a fresh builder is missing both required
     * attributes.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputGroupCall call;
    private int source;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LeaveGroupCall} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LeaveGroupCall instance) {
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

    private void from(Object object) {
      // bits makes sure identifier is copied at most once when the object matches both the
      // LeaveGroupCall and the TlObject branches.
      long bits = 0;
      if (object instanceof LeaveGroupCall) {
        LeaveGroupCall instance = (LeaveGroupCall) object;
        // call() null-checks the value, so a LeaveGroupCall whose call() returns null makes from()
        // throw.
        call(instance.call());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        source(instance.source());
      }
      // A TlObject that is not a LeaveGroupCall supplies only identifier, so build() will still
      // fail until call and source are set.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link LeaveGroupCall#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LeaveGroupCall#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Recording the bit makes the constructor use this value even when it is 0, instead of
      // falling back to the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link LeaveGroupCall#call() call} attribute.
     * @param call The value for call 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder call(InputGroupCall call) {
      this.call = Objects.requireNonNull(call, "call");
      // Clears only the call bit; calling this setter again simply overwrites the value.
      initBits &= ~INIT_BIT_CALL;
      return this;
    }

    /**
     * Initializes the value for the {@link LeaveGroupCall#source() source} attribute.
     * @param source The value for source 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder source(int source) {
      this.source = source;
      initBits &= ~INIT_BIT_SOURCE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLeaveGroupCall ImmutableLeaveGroupCall}.
     * @return An immutable instance of LeaveGroupCall
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLeaveGroupCall build() {
      // Any remaining bit means a required setter was never called; the message names every
      // missing attribute.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLeaveGroupCall(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Attributes are listed in declaration order. For example, a fresh builder reports [call,
      // source].
      if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
      if ((initBits & INIT_BIT_SOURCE) != 0) attributes.add("source");
      return "Cannot build LeaveGroupCall, some of required attributes are not set " + attributes;
    }
  }
}
