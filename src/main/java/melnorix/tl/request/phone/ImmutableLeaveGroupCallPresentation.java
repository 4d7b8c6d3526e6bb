package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputGroupCall;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link LeaveGroupCallPresentation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLeaveGroupCallPresentation.builder()}.
 */
public final class ImmutableLeaveGroupCallPresentation implements LeaveGroupCallPresentation {
  private final int identifier;
  private final InputGroupCall call;

  /**
   * Used only by of(): call is null-checked here, and identifier takes the interface default
   * because this path never sets it.
   */
  private ImmutableLeaveGroupCallPresentation(InputGroupCall call) {
    this.call = Objects.requireNonNull(call, "call");
    this.identifier = LeaveGroupCallPresentation.super.identifier();
  }

  /**
   * call is non-null here because Builder.call() rejects null and build() refuses to run while the
   * call bit is still set.
   */
  private ImmutableLeaveGroupCallPresentation(Builder builder) {
    this.call = builder.call;
    // An identifier set on the builder, even 0, overrides the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : LeaveGroupCallPresentation.super.identifier();
  }

  /**
   * Unchecked constructor for the with* methods, which pass in values that are already validated.
   */
  private ImmutableLeaveGroupCallPresentation(
      int identifier,
      InputGroupCall call) {
    this.identifier = identifier;
    this.call = call;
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
   * Copy the current immutable object by setting a value for the {@link LeaveGroupCallPresentation#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLeaveGroupCallPresentation withIdentifier(int value) {
    // When the identifier is unchanged, the same instance is returned instead of a copy.
    if (this.identifier == value) return this;
    return new ImmutableLeaveGroupCallPresentation(value, this.call);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LeaveGroupCallPresentation#call() call} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for call
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLeaveGroupCallPresentation withCall(InputGroupCall value) {
    // The identity check runs first, so the same reference returns this; any other value,
    // including null, goes on to the null check.
    if (this.call == value) return this;
    InputGroupCall newValue = Objects.requireNonNull(value, "call");
    return new ImmutableLeaveGroupCallPresentation(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLeaveGroupCallPresentation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // A null or foreign type fails instanceof, so equalTo only ever sees a non-null instance of
    // this class.
    return another instanceof ImmutableLeaveGroupCallPresentation
        && equalTo(0, (ImmutableLeaveGroupCallPresentation) another);
  }

  private boolean equalTo(int synthetic, ImmutableLeaveGroupCallPresentation another) {
    return identifier == another.identifier
        && call.equals(another.call);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code call}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h * 33 + value starting from 5381. For example, identifier 0 gives 177573
    // before the call hash is folded in; overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + call.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LeaveGroupCallPresentation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LeaveGroupCallPresentation{"
        + "identifier=" + identifier
        + ", call=" + call
        + "}";
  }

  /**
   * Construct a new immutable {@code LeaveGroupCallPresentation} instance.
   * @param call The value for the {@code call} attribute
   * @return An immutable LeaveGroupCallPresentation instance
   */
  public static ImmutableLeaveGroupCallPresentation of(InputGroupCall call) {
    return new ImmutableLeaveGroupCallPresentation(call);
  }

  /**
   * Creates an immutable copy of a {@link LeaveGroupCallPresentation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LeaveGroupCallPresentation instance
   */
  public static ImmutableLeaveGroupCallPresentation copyOf(LeaveGroupCallPresentation instance) {
    // Returns the argument itself when it is already immutable, so no copy is made.
    if (instance instanceof ImmutableLeaveGroupCallPresentation) {
      return (ImmutableLeaveGroupCallPresentation) instance;
    }
    return ImmutableLeaveGroupCallPresentation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLeaveGroupCallPresentation ImmutableLeaveGroupCallPresentation}.
   * <pre>
   * ImmutableLeaveGroupCallPresentation.builder()
   *    .identifier(int) // optional {@link LeaveGroupCallPresentation#identifier() identifier}
   *    .call(melnorix.tl.InputGroupCall) // required {@link LeaveGroupCallPresentation#call() call}
   *    .build();
   * </pre>
   * @return A new ImmutableLeaveGroupCallPresentation builder
   */
  public static ImmutableLeaveGroupCallPresentation.Builder builder() {
    return new ImmutableLeaveGroupCallPresentation.Builder();
  }

  /**
   * Builds instances of {@link ImmutableLeaveGroupCallPresentation ImmutableLeaveGroupCallPresentation}.
   * Initialize attributes and then invoke the {@link Builder#build() build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CALL = 0x1L;
    /**
     * Shares the value 0x1L with INIT_BIT_CALL but is tested against optBits, a separate field.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the call bit set, so build() fails until call(...) has been invoked.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputGroupCall call;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LeaveGroupCallPresentation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LeaveGroupCallPresentation instance) {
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
      // Local guard so that identifier is taken only once when the object is both a
      // LeaveGroupCallPresentation and a TlObject.
      long bits = 0;
      if (object instanceof LeaveGroupCallPresentation) {
        LeaveGroupCallPresentation instance = (LeaveGroupCallPresentation) object;
        // Throws NullPointerException when the source instance returns a null call.
        call(instance.call());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A plain TlObject contributes only identifier; call remains unset unless it was supplied
      // separately.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link LeaveGroupCallPresentation#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LeaveGroupCallPresentation#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, so the constructor will not substitute the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link LeaveGroupCallPresentation#call() call} attribute.
     * @param call The value for call 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder call(InputGroupCall call) {
      this.call = Objects.requireNonNull(call, "call");
      initBits &= ~INIT_BIT_CALL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLeaveGroupCallPresentation ImmutableLeaveGroupCallPresentation}.
     * @return An immutable instance of LeaveGroupCallPresentation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLeaveGroupCallPresentation build() {
      // A nonzero value means call was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLeaveGroupCallPresentation(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
      return "Cannot build LeaveGroupCallPresentation, some of required attributes are not set " + attributes;
    }
  }
}
