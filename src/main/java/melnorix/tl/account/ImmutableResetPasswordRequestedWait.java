package melnorix.tl.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A password reset request was already sent.
 */
@SuppressWarnings({"all", "unchecked"})
public final class ImmutableResetPasswordRequestedWait implements ResetPasswordRequestedWait {
  private final int identifier;
  private final int untilDate;

  // Used by of(int); identifier always takes the interface default.
  private ImmutableResetPasswordRequestedWait(int untilDate) {
    this.untilDate = untilDate;
    this.identifier = ResetPasswordRequestedWait.super.identifier();
  }

  // build has already checked that untilDate was set; identifier falls back to the interface
  // default when not given.
  private ImmutableResetPasswordRequestedWait(ImmutableResetPasswordRequestedWait.Builder builder) {
    this.untilDate = builder.untilDate;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ResetPasswordRequestedWait.super.identifier();
    }
  }

  private ImmutableResetPasswordRequestedWait(int identifier, int untilDate) {
    this.identifier = identifier;
    this.untilDate = untilDate;
  }

  /**
   * ID of internal constructor.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Date until which the reset request is pending
   */
  @Override
  public int untilDate() {
    return untilDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResetPasswordRequestedWait#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResetPasswordRequestedWait withIdentifier(int value) {
    if (this.identifier == value) return this;
    // No singleton here, so the copy is returned without interning.
    return new ImmutableResetPasswordRequestedWait(value, this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResetPasswordRequestedWait#untilDate() untilDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for untilDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResetPasswordRequestedWait withUntilDate(int value) {
    if (this.untilDate == value) return this;
    return new ImmutableResetPasswordRequestedWait(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResetPasswordRequestedWait} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResetPasswordRequestedWait
        && equalTo(0, (ImmutableResetPasswordRequestedWait) another);
  }

  private boolean equalTo(int synthetic, ImmutableResetPasswordRequestedWait another) {
    return identifier == another.identifier
        && untilDate == another.untilDate;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code untilDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same h * 33 + value fold; for example identifier 0 and untilDate 0 give 5,764,329.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + untilDate;
    return h;
  }

  /**
   * Prints the immutable value {@code ResetPasswordRequestedWait} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ResetPasswordRequestedWait{"
        + "identifier=" + identifier
        + ", untilDate=" + untilDate
        + "}";
  }

  /**
   * Construct a new immutable {@code ResetPasswordRequestedWait} instance.
   * @param untilDate The value for the {@code untilDate} attribute
   * @return An immutable ResetPasswordRequestedWait instance
   */
  public static ImmutableResetPasswordRequestedWait of(int untilDate) {
    return new ImmutableResetPasswordRequestedWait(untilDate);
  }

  /**
   * Creates an immutable copy of a {@link ResetPasswordRequestedWait} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResetPasswordRequestedWait instance
   */
  public static ImmutableResetPasswordRequestedWait copyOf(ResetPasswordRequestedWait instance) {
    if (instance instanceof ImmutableResetPasswordRequestedWait) {
      return (ImmutableResetPasswordRequestedWait) instance;
    }
    return ImmutableResetPasswordRequestedWait.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResetPasswordRequestedWait ImmutableResetPasswordRequestedWait}.
   * <pre>
   * ImmutableResetPasswordRequestedWait.builder()
   *    .identifier(int) // optional {@link ResetPasswordRequestedWait#identifier() identifier}
   *    .untilDate(int) // required {@link ResetPasswordRequestedWait#untilDate() untilDate}
   *    .build();
   * </pre>
   * @return A new ImmutableResetPasswordRequestedWait builder
   */
  public static ImmutableResetPasswordRequestedWait.Builder builder() {
    return new ImmutableResetPasswordRequestedWait.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResetPasswordRequestedWait ImmutableResetPasswordRequestedWait}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The required and optional bits share 0x1 but are kept in separate fields.
     */
    private static final long INIT_BIT_UNTIL_DATE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The untilDate bit starts set; build throws until untilDate clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int untilDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetPasswordRequestedWait.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ResetPasswordRequestedWait} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetPasswordRequestedWait.Builder from(ResetPasswordRequestedWait instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.account.ResetPasswordResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetPasswordRequestedWait.Builder from(ResetPasswordResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject check runs first here, so identifier is taken there and the later branches skip
     * it; untilDate is still copied from a ResetPasswordRequestedWait.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ResetPasswordRequestedWait) {
        ResetPasswordRequestedWait instance = (ResetPasswordRequestedWait) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        untilDate(instance.untilDate());
      }
      if (object instanceof ResetPasswordResult) {
        ResetPasswordResult instance = (ResetPasswordResult) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ResetPasswordRequestedWait#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetPasswordRequestedWait.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ResetPasswordRequestedWait#untilDate() untilDate} attribute.
     * @param untilDate The value for untilDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetPasswordRequestedWait.Builder untilDate(int untilDate) {
      this.untilDate = untilDate;
      initBits &= ~INIT_BIT_UNTIL_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResetPasswordRequestedWait ImmutableResetPasswordRequestedWait}.
     * @return An immutable instance of ResetPasswordRequestedWait
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableResetPasswordRequestedWait build() {
      // A leftover bit means untilDate was never set, and the message names it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableResetPasswordRequestedWait(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_UNTIL_DATE) != 0) attributes.add("untilDate");
      return "Cannot build ResetPasswordRequestedWait, some of required attributes are not set " + attributes;
    }
  }
}
