package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link MessageActionGroupCallScheduled}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMessageActionGroupCallScheduled.builder()}.
 */
public final class ImmutableMessageActionGroupCallScheduled
    implements MessageActionGroupCallScheduled {
  /**
   * Unlike the group-call type, the default identifier is read directly in the constructors, with
   * no lazy initialization shim.
   */
  private final int identifier;
  private final InputGroupCall call;
  private final int scheduleDate;

  /**
   * Used by of(call, scheduleDate); identifier always takes the interface default here.
   */
  private ImmutableMessageActionGroupCallScheduled(InputGroupCall call, int scheduleDate) {
    this.call = Objects.requireNonNull(call, "call");
    this.scheduleDate = scheduleDate;
    this.identifier = MessageActionGroupCallScheduled.super.identifier();
  }

  private ImmutableMessageActionGroupCallScheduled(ImmutableMessageActionGroupCallScheduled.Builder builder) {
    this.call = builder.call;
    this.scheduleDate = builder.scheduleDate;
    // An identifier set on the builder wins; otherwise the interface default is used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageActionGroupCallScheduled.super.identifier();
  }

  /**
   * Used by the with* methods with values already checked, so call is not null-checked again.
   */
  private ImmutableMessageActionGroupCallScheduled(int identifier, InputGroupCall call, int scheduleDate) {
    this.identifier = identifier;
    this.call = call;
    this.scheduleDate = scheduleDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InputGroupCall call() {
    return call;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int scheduleDate() {
    return scheduleDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGroupCallScheduled#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGroupCallScheduled withIdentifier(int value) {
    // An unchanged value returns this, so no copy is made.
    if (this.identifier == value) return this;
    return new ImmutableMessageActionGroupCallScheduled(value, this.call, this.scheduleDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGroupCallScheduled#call() call} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for call
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGroupCallScheduled withCall(InputGroupCall value) {
    if (this.call == value) return this;
    // Checked after the identity test, so a null call is rejected only when it differs from the
    // current call.
    InputGroupCall newValue = Objects.requireNonNull(value, "call");
    return new ImmutableMessageActionGroupCallScheduled(this.identifier, newValue, this.scheduleDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGroupCallScheduled#scheduleDate() scheduleDate} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for scheduleDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGroupCallScheduled withScheduleDate(int value) {
    if (this.scheduleDate == value) return this;
    return new ImmutableMessageActionGroupCallScheduled(this.identifier, this.call, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionGroupCallScheduled} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionGroupCallScheduled
        && equalTo(0, (ImmutableMessageActionGroupCallScheduled) another);
  }

  /**
   * The synthetic parameter is ignored; call is never null in a built instance.
   */
  private boolean equalTo(int synthetic, ImmutableMessageActionGroupCallScheduled another) {
    return identifier == another.identifier
        && call.equals(another.call)
        && scheduleDate == another.scheduleDate;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code call}, {@code scheduleDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h*33 + value fold as the other types; int overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + call.hashCode();
    h += (h << 5) + scheduleDate;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionGroupCallScheduled} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionGroupCallScheduled{"
        + "identifier=" + identifier
        + ", call=" + call
        + ", scheduleDate=" + scheduleDate
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionGroupCallScheduled} instance.
   * @param call The value for the {@code call} attribute
   * @param scheduleDate The value for the {@code scheduleDate} attribute
   * @return An immutable MessageActionGroupCallScheduled instance
   */
  public static ImmutableMessageActionGroupCallScheduled of(InputGroupCall call, int scheduleDate) {
    return new ImmutableMessageActionGroupCallScheduled(call, scheduleDate);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionGroupCallScheduled} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionGroupCallScheduled instance
   */
  public static ImmutableMessageActionGroupCallScheduled copyOf(MessageActionGroupCallScheduled instance) {
    // An existing immutable instance is shared rather than copied.
    if (instance instanceof ImmutableMessageActionGroupCallScheduled) {
      return (ImmutableMessageActionGroupCallScheduled) instance;
    }
    return ImmutableMessageActionGroupCallScheduled.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionGroupCallScheduled ImmutableMessageActionGroupCallScheduled}.
   * @return A new ImmutableMessageActionGroupCallScheduled builder
   */
  public static ImmutableMessageActionGroupCallScheduled.Builder builder() {
    return new ImmutableMessageActionGroupCallScheduled.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionGroupCallScheduled ImmutableMessageActionGroupCallScheduled}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CALL = 0x1L;
    private static final long INIT_BIT_SCHEDULE_DATE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 sets both required bits, call and scheduleDate; each setter clears its own bit.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputGroupCall call;
    private int scheduleDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@link MessageAction} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link MessageActionGroupCallScheduled} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionGroupCallScheduled instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link TlObject} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits flag lets identifier be copied once even when the object matches several branches.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageActionGroupCallScheduled) {
        MessageActionGroupCallScheduled instance = (MessageActionGroupCallScheduled) object;
        call(instance.call());
        // Always copies scheduleDate, which clears its required bit, so copyOf of a complete
        // source builds successfully.
        scheduleDate(instance.scheduleDate());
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
     * Initializes the value for the {@link MessageActionGroupCallScheduled#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionGroupCallScheduled#call() call} attribute.
     * @param call The value for call 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder call(InputGroupCall call) {
      this.call = Objects.requireNonNull(call, "call");
      initBits &= ~INIT_BIT_CALL;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionGroupCallScheduled#scheduleDate() scheduleDate} attribute.
     * @param scheduleDate The value for scheduleDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder scheduleDate(int scheduleDate) {
      this.scheduleDate = scheduleDate;
      // A zero scheduleDate still counts as set; presence is tracked by the bit, not by the value.
      initBits &= ~INIT_BIT_SCHEDULE_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionGroupCallScheduled ImmutableMessageActionGroupCallScheduled}.
     * @return An immutable instance of MessageActionGroupCallScheduled
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionGroupCallScheduled build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionGroupCallScheduled(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names only the required attributes whose bits are still set, for example "[scheduleDate]"
     * after only call(...) was called.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
      if ((initBits & INIT_BIT_SCHEDULE_DATE) != 0) attributes.add("scheduleDate");
      return "Cannot build MessageActionGroupCallScheduled, some of required attributes are not set " + attributes;
    }
  }
}
