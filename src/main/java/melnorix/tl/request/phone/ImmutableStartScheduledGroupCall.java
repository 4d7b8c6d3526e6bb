package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputGroupCall;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the StartScheduledGroupCall request; every constructor leaves call non-null,
 * which equals, hashCode and toString rely on.
 */
@SuppressWarnings({"all"})
public final class ImmutableStartScheduledGroupCall implements StartScheduledGroupCall {
  private final int identifier;
  private final InputGroupCall call;

  // Used by of(call): identifier always takes the interface's default value here, as no caller
  // value exists.
  private ImmutableStartScheduledGroupCall(InputGroupCall call) {
    this.call = Objects.requireNonNull(call, "call");
    // The interface default is read after call is assigned, so a default that reads call() sees
    // the real value.
    this.identifier = StartScheduledGroupCall.super.identifier();
  }

  // Only reached from build(), which has already rejected a builder without call, so builder.call
  // is non-null here.
  private ImmutableStartScheduledGroupCall(Builder builder) {
    this.call = builder.call;
    // An explicitly set identifier wins even when it equals the default; otherwise the interface
    // default is used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : StartScheduledGroupCall.super.identifier();
  }

  // Copy path for the with* methods; no checks, because every argument comes from an existing
  // instance or was checked by the caller.
  private ImmutableStartScheduledGroupCall(int identifier, InputGroupCall call) {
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
   * Copy the current immutable object by setting a value for the {@link StartScheduledGroupCall#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableStartScheduledGroupCall withIdentifier(int value) {
    // Primitive comparison: returning this avoids an allocation when nothing changes.
    if (this.identifier == value) return this;
    return new ImmutableStartScheduledGroupCall(value, this.call);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StartScheduledGroupCall#call() call} attribute.
   * A value strict equality check (identity comparison, {@code ==}) is used to determine whether to return the same instance or use the new 'call' value.
   * @param value A new value for call
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableStartScheduledGroupCall withCall(InputGroupCall value) {
    // The identity check runs before the null check, so passing the current instance returns this,
    // while a null always throws.
    if (this.call == value) return this;
    InputGroupCall newValue = Objects.requireNonNull(value, "call");
    return new ImmutableStartScheduledGroupCall(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStartScheduledGroupCall} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStartScheduledGroupCall
        && equalTo(0, (ImmutableStartScheduledGroupCall) another);
  }

  // The unused int parameter only gives this helper a distinct signature; call can be dereferenced
  // because it is never null.
  private boolean equalTo(int synthetic, ImmutableStartScheduledGroupCall another) {
    return identifier == another.identifier
        && call.equals(another.call);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code call}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style mixing: each step is h = h * 33 + value. With identifier 7, the first step gives
    // 5381 * 33 + 7 = 177580, and call's hash is then folded in the same way. Overflow simply
    // wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + call.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StartScheduledGroupCall} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StartScheduledGroupCall{"
        + "identifier=" + identifier
        + ", call=" + call
        + "}";
  }

  /**
   * Construct a new immutable {@code StartScheduledGroupCall} instance.
   * @param call The value for the {@code call} attribute
   * @return An immutable StartScheduledGroupCall instance
   */
  public static ImmutableStartScheduledGroupCall of(InputGroupCall call) {
    return new ImmutableStartScheduledGroupCall(call);
  }

  /**
   * Creates an immutable copy of a {@link StartScheduledGroupCall} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StartScheduledGroupCall instance
   */
  public static ImmutableStartScheduledGroupCall copyOf(StartScheduledGroupCall instance) {
    // An existing immutable instance is returned as-is, since it can never change.
    if (instance instanceof ImmutableStartScheduledGroupCall) {
      return (ImmutableStartScheduledGroupCall) instance;
    }
    // Otherwise the builder's checks apply, so a source whose call() returns null fails with
    // NullPointerException.
    return ImmutableStartScheduledGroupCall.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStartScheduledGroupCall ImmutableStartScheduledGroupCall}.
   * <pre>
   * ImmutableStartScheduledGroupCall.builder()
   *    .identifier(int) // optional {@link StartScheduledGroupCall#identifier() identifier}
   *    .call(melnorix.tl.InputGroupCall) // required {@link StartScheduledGroupCall#call() call}
   *    .build();
   * </pre>
   * @return A new ImmutableStartScheduledGroupCall builder
   */
  public static ImmutableStartScheduledGroupCall.Builder builder() {
    return new ImmutableStartScheduledGroupCall.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStartScheduledGroupCall ImmutableStartScheduledGroupCall}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bits of initBits still set mark required attributes not yet given; call is the only one.
     */
    private static final long INIT_BIT_CALL = 0x1L;
    /**
     * Tracks whether identifier was set explicitly, because 0 cannot be told apart from "unset".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with every required bit set; call(...) clears its bit.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputGroupCall call;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StartScheduledGroupCall} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StartScheduledGroupCall instance) {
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
     * The local bits make identifier copied at most once. A StartScheduledGroupCall is also a
     * TlObject, so the first branch's value is kept and the second does not repeat it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof StartScheduledGroupCall) {
        StartScheduledGroupCall instance = (StartScheduledGroupCall) object;
        // Throws if the source's call() is null, before identifier is touched.
        call(instance.call());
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
     * Initializes the value for the {@link StartScheduledGroupCall#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StartScheduledGroupCall#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link StartScheduledGroupCall#call() call} attribute.
     * @param call The value for call 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder call(InputGroupCall call) {
      // Null is rejected here rather than in build(), so the failure points at the caller.
      this.call = Objects.requireNonNull(call, "call");
      initBits &= ~INIT_BIT_CALL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStartScheduledGroupCall ImmutableStartScheduledGroupCall}.
     * @return An immutable instance of StartScheduledGroupCall
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStartScheduledGroupCall build() {
      // Any remaining bit means a required attribute was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStartScheduledGroupCall(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists only the missing attribute names, e.g. "[call]".
      if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
      return "Cannot build StartScheduledGroupCall, some of required attributes are not set " + attributes;
    }
  }
}
