package melnorix.tl.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The recovery code has expired.
 */
@SuppressWarnings({"all", "unchecked"})
public final class ImmutableResetPasswordFailedWait implements ResetPasswordFailedWait {
  // Has no default singleton and no validate step, because retryDate has to be given.
  private final int identifier;
  private final int retryDate;

  // Used by of(int); identifier always takes the interface default.
  private ImmutableResetPasswordFailedWait(int retryDate) {
    this.retryDate = retryDate;
    this.identifier = ResetPasswordFailedWait.super.identifier();
  }

  // build has already checked that retryDate was set; identifier falls back to the interface
  // default when not given.
  private ImmutableResetPasswordFailedWait(ImmutableResetPasswordFailedWait.Builder builder) {
    this.retryDate = builder.retryDate;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ResetPasswordFailedWait.super.identifier();
    }
  }

  private ImmutableResetPasswordFailedWait(int identifier, int retryDate) {
    this.identifier = identifier;
    this.retryDate = retryDate;
  }

  /**
   * ID of internal constructor.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Re-request will fail with a flood wait unless ≥ retry_date seconds await: unixtime.
   */
  @Override
  public int retryDate() {
    return retryDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResetPasswordFailedWait#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResetPasswordFailedWait withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Unlike the default-singleton types, the copy is returned without interning.
    return new ImmutableResetPasswordFailedWait(value, this.retryDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResetPasswordFailedWait#retryDate() retryDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for retryDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResetPasswordFailedWait withRetryDate(int value) {
    if (this.retryDate == value) return this;
    return new ImmutableResetPasswordFailedWait(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResetPasswordFailedWait} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResetPasswordFailedWait
        && equalTo(0, (ImmutableResetPasswordFailedWait) another);
  }

  private boolean equalTo(int synthetic, ImmutableResetPasswordFailedWait another) {
    return identifier == another.identifier
        && retryDate == another.retryDate;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code retryDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same fold as the other types: for example identifier 0 and retryDate 0 give 5381 * 33 * 33 =
    // 5,764,329.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + retryDate;
    return h;
  }

  /**
   * Prints the immutable value {@code ResetPasswordFailedWait} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ResetPasswordFailedWait{"
        + "identifier=" + identifier
        + ", retryDate=" + retryDate
        + "}";
  }

  /**
   * Construct a new immutable {@code ResetPasswordFailedWait} instance.
   * @param retryDate The value for the {@code retryDate} attribute
   * @return An immutable ResetPasswordFailedWait instance
   */
  public static ImmutableResetPasswordFailedWait of(int retryDate) {
    return new ImmutableResetPasswordFailedWait(retryDate);
  }

  /**
   * Creates an immutable copy of a {@link ResetPasswordFailedWait} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResetPasswordFailedWait instance
   */
  public static ImmutableResetPasswordFailedWait copyOf(ResetPasswordFailedWait instance) {
    if (instance instanceof ImmutableResetPasswordFailedWait) {
      return (ImmutableResetPasswordFailedWait) instance;
    }
    return ImmutableResetPasswordFailedWait.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResetPasswordFailedWait ImmutableResetPasswordFailedWait}.
   * <pre>
   * ImmutableResetPasswordFailedWait.builder()
   *    .identifier(int) // optional {@link ResetPasswordFailedWait#identifier() identifier}
   *    .retryDate(int) // required {@link ResetPasswordFailedWait#retryDate() retryDate}
   *    .build();
   * </pre>
   * @return A new ImmutableResetPasswordFailedWait builder
   */
  public static ImmutableResetPasswordFailedWait.Builder builder() {
    return new ImmutableResetPasswordFailedWait.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResetPasswordFailedWait ImmutableResetPasswordFailedWait}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The required and optional bits share the value 0x1 but live in separate fields, initBits and
     * optBits, so they do not clash.
     */
    private static final long INIT_BIT_RETRY_DATE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the retryDate bit set; build throws until retryDate clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int retryDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ResetPasswordFailedWait} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetPasswordFailedWait.Builder from(ResetPasswordFailedWait instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetPasswordFailedWait.Builder from(TlObject instance) {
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
    public final ImmutableResetPasswordFailedWait.Builder from(ResetPasswordResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The first matching type copies identifier and later branches skip it; retryDate is copied
     * only from a ResetPasswordFailedWait source.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ResetPasswordFailedWait) {
        ResetPasswordFailedWait instance = (ResetPasswordFailedWait) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        retryDate(instance.retryDate());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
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
     * Initializes the value for the {@link ResetPasswordFailedWait#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetPasswordFailedWait.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ResetPasswordFailedWait#retryDate() retryDate} attribute.
     * @param retryDate The value for retryDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetPasswordFailedWait.Builder retryDate(int retryDate) {
      this.retryDate = retryDate;
      initBits &= ~INIT_BIT_RETRY_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResetPasswordFailedWait ImmutableResetPasswordFailedWait}.
     * @return An immutable instance of ResetPasswordFailedWait
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableResetPasswordFailedWait build() {
      // Any bit still left names a required attribute that was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableResetPasswordFailedWait(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RETRY_DATE) != 0) attributes.add("retryDate");
      return "Cannot build ResetPasswordFailedWait, some of required attributes are not set " + attributes;
    }
  }
}
