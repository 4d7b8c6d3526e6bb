package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A group call was started
 */
@SuppressWarnings("unused")
public final class ImmutableChannelAdminLogEventActionStartGroupCall implements ChannelAdminLogEventActionStartGroupCall {
  /**
   * identifier is kept as a field, not read from the interface each time, so that withIdentifier
   * and the builder can override the interface's default value.
   */
  private final int identifier;
  private final InputGroupCall call;

  /**
   * Used by of(): call is checked for null here, and identifier always takes the interface's
   * default.
   */
  private ImmutableChannelAdminLogEventActionStartGroupCall(InputGroupCall call) {
    this.call = Objects.requireNonNull(call, "call");
    this.identifier = ChannelAdminLogEventActionStartGroupCall.super.identifier();
  }

  /**
   * build() only calls this once call is set. An identifier never set on the builder falls back to
   * the interface default rather than the builder's zero.
   */
  private ImmutableChannelAdminLogEventActionStartGroupCall(ImmutableChannelAdminLogEventActionStartGroupCall.Builder builder) {
    this.call = builder.call;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ChannelAdminLogEventActionStartGroupCall.super.identifier();
    }
  }

  /**
   * Neither value is checked here; callers pass existing fields or values they have already
   * checked.
   */
  private ImmutableChannelAdminLogEventActionStartGroupCall(int identifier, InputGroupCall call) {
    this.identifier = identifier;
    this.call = call;
  }

  /**
   * @return The identifier specific to this object
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The group call
   */
  @Override
  public InputGroupCall call() {
    return call;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionStartGroupCall#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier (The identifier specific to this object)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionStartGroupCall withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionStartGroupCall(value, this.call);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionStartGroupCall#call() call} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for call (The group call)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionStartGroupCall withCall(InputGroupCall value) {
    // A null value cannot match the non-null field, so it falls through to the null check and
    // throws.
    if (this.call == value) return this;
    InputGroupCall newValue = Objects.requireNonNull(value, "call");
    return new ImmutableChannelAdminLogEventActionStartGroupCall(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionStartGroupCall} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionStartGroupCall
        && equalTo(0, (ImmutableChannelAdminLogEventActionStartGroupCall) another);
  }

  /**
   * The int parameter is unused. call is never null on any instance, so no guard is needed.
   */
  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionStartGroupCall another) {
    return identifier == another.identifier
        && call.equals(another.call);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code call}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value, starting at 5381. Instances equal in identifier and call
    // therefore always give the same hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + call.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionStartGroupCall} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionStartGroupCall{"
        + "identifier=" + identifier
        + ", call=" + call
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionStartGroupCall} instance.
   * @param call The {@code call} attribute value
   * @return An immutable ChannelAdminLogEventActionStartGroupCall instance
   */
  public static ImmutableChannelAdminLogEventActionStartGroupCall of(InputGroupCall call) {
    return new ImmutableChannelAdminLogEventActionStartGroupCall(call);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionStartGroupCall} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionStartGroupCall instance
   */
  public static ImmutableChannelAdminLogEventActionStartGroupCall copyOf(ChannelAdminLogEventActionStartGroupCall instance) {
    // An instance already of this class is returned as is, with no copy, since its fields cannot
    // change.
    if (instance instanceof ImmutableChannelAdminLogEventActionStartGroupCall) {
      return (ImmutableChannelAdminLogEventActionStartGroupCall) instance;
    }
    return ImmutableChannelAdminLogEventActionStartGroupCall.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionStartGroupCall ImmutableChannelAdminLogEventActionStartGroupCall}.
   * <pre>
   * ImmutableChannelAdminLogEventActionStartGroupCall.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionStartGroupCall#identifier() identifier}
   *    .call(melnorix.tl.InputGroupCall) // required {@link ChannelAdminLogEventActionStartGroupCall#call() call}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionStartGroupCall builder
   */
  public static ImmutableChannelAdminLogEventActionStartGroupCall.Builder builder() {
    return new ImmutableChannelAdminLogEventActionStartGroupCall.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionStartGroupCall ImmutableChannelAdminLogEventActionStartGroupCall}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CALL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * initBits starts with the call bit set, meaning call is still missing. build() throws until
     * call() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputGroupCall call;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionStartGroupCall} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionStartGroupCall instance) {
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
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The first interface the object matches supplies identifier, and bits stops the later matches
     * from overwriting it. call is copied only when the object is a StartGroupCall.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionStartGroupCall) {
        ChannelAdminLogEventActionStartGroupCall instance = (ChannelAdminLogEventActionStartGroupCall) object;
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
      if (object instanceof ChannelAdminLogEventAction) {
        ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionStartGroupCall#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionStartGroupCall#call() call} attribute.
     * @param call The value for call 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder call(InputGroupCall call) {
      // A null value throws before the init bit is cleared, so call still counts as missing.
      this.call = Objects.requireNonNull(call, "call");
      initBits &= ~INIT_BIT_CALL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionStartGroupCall ImmutableChannelAdminLogEventActionStartGroupCall}.
     * @return An immutable instance of ChannelAdminLogEventActionStartGroupCall
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionStartGroupCall build() {
      // Any bit still set in initBits names a required attribute that was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionStartGroupCall(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * The missing attributes are read from initBits, so the message lists only those still unset,
     * for example "[call]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
      return "Cannot build ChannelAdminLogEventActionStartGroupCall, some of required attributes are not set " + attributes;
    }
  }
}
