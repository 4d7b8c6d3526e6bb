package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputCheckPasswordSRP;
import melnorix.tl.api.TlObject;

/**
 * Request for a temporary password, checked with an SRP password check, valid for the given period.
 */
public final class ImmutableGetTmpPassword implements GetTmpPassword {
  /**
   * identifier defaults from the interface in the same way as in the other request types, and it
   * takes part in equals and hashCode.
   */
  private final int identifier;
  private final InputCheckPasswordSRP password;
  private final int period;

  /**
   * The of() path, where password is null-checked. period accepts any int, including 0 or a
   * negative value, because no range check is done here.
   */
  private ImmutableGetTmpPassword(InputCheckPasswordSRP password, int period) {
    this.password = Objects.requireNonNull(password, "password");
    this.period = period;
    this.identifier = GetTmpPassword.super.identifier();
  }

  /**
   * password came through the builder setter, which rejects null, and build() has already
   * confirmed both init bits are clear.
   */
  private ImmutableGetTmpPassword(Builder builder) {
    this.password = builder.password;
    this.period = builder.period;
    this.identifier = builder.identifierIsSet() ? builder.identifier : GetTmpPassword.super.identifier();
  }

  private ImmutableGetTmpPassword(int identifier, InputCheckPasswordSRP password, int period) {
    this.identifier = identifier;
    this.password = password;
    this.period = period;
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
  public InputCheckPasswordSRP password() {
    return password;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int period() {
    return period;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTmpPassword#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTmpPassword withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetTmpPassword(value, this.password, this.period);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTmpPassword#password() password} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for password
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTmpPassword withPassword(InputCheckPasswordSRP value) {
    // This is a reference check only. An equal but distinct password object produces a new copy.
    // The null check comes after it, so passing null when the field is non-null throws.
    if (this.password == value) return this;
    InputCheckPasswordSRP newValue = Objects.requireNonNull(value, "password");
    return new ImmutableGetTmpPassword(this.identifier, newValue, this.period);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTmpPassword#period() period} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for period
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTmpPassword withPeriod(int value) {
    if (this.period == value) return this;
    return new ImmutableGetTmpPassword(this.identifier, this.password, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetTmpPassword} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetTmpPassword
        && equalTo(0, (ImmutableGetTmpPassword) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetTmpPassword another) {
    // Password equality depends on InputCheckPasswordSRP.equals, so two instances are equal only
    // as far as that type's equality allows.
    return identifier == another.identifier
        && password.equals(another.password)
        && period == another.period;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code password}, {@code period}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same 33-multiplier mixing as in the other types. period is an int, so it is added
    // directly without Long.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + password.hashCode();
    h += (h << 5) + period;
    return h;
  }

  /**
   * Prints the immutable value {@code GetTmpPassword} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetTmpPassword{"
        + "identifier=" + identifier
        + ", password=" + password
        + ", period=" + period
        + "}";
  }

  /**
   * Construct a new immutable {@code GetTmpPassword} instance.
   * @param password The value for the {@code password} attribute
   * @param period The value for the {@code period} attribute
   * @return An immutable GetTmpPassword instance
   */
  public static ImmutableGetTmpPassword of(InputCheckPasswordSRP password, int period) {
    return new ImmutableGetTmpPassword(password, period);
  }

  /**
   * Creates an immutable copy of a {@link GetTmpPassword} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetTmpPassword instance
   */
  public static ImmutableGetTmpPassword copyOf(GetTmpPassword instance) {
    // An already-immutable input is returned directly. Any other implementation is copied through
    // its accessors.
    if (instance instanceof ImmutableGetTmpPassword) {
      return (ImmutableGetTmpPassword) instance;
    }
    return ImmutableGetTmpPassword.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetTmpPassword ImmutableGetTmpPassword}.
   * <pre>
   * ImmutableGetTmpPassword.builder()
   *    .identifier(int) // optional {@link GetTmpPassword#identifier() identifier}
   *    .password(melnorix.tl.InputCheckPasswordSRP) // required {@link GetTmpPassword#password() password}
   *    .period(int) // required {@link GetTmpPassword#period() period}
   *    .build();
   * </pre>
   * @return A new ImmutableGetTmpPassword builder
   */
  public static ImmutableGetTmpPassword.Builder builder() {
    return new ImmutableGetTmpPassword.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetTmpPassword ImmutableGetTmpPassword}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PASSWORD = 0x1L;
    private static final long INIT_BIT_PERIOD = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks both password (0x1) and period (0x2) as required and still missing.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputCheckPasswordSRP password;
    private int period;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetTmpPassword} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetTmpPassword instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Here the TlObject branch runs first. When the object is also a GetTmpPassword, the bits flag
     * skips the second identifier copy, and both sources give the same accessor value anyway.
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
      if (object instanceof GetTmpPassword) {
        GetTmpPassword instance = (GetTmpPassword) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // If the source returns a null password, the setter throws NullPointerException at this
        // point, so copyOf fails instead of building.
        password(instance.password());
        period(instance.period());
      }
    }

    /**
     * Initializes the value for the {@link GetTmpPassword#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTmpPassword#password() password} attribute.
     * @param password The value for password 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder password(InputCheckPasswordSRP password) {
      this.password = Objects.requireNonNull(password, "password");
      initBits &= ~INIT_BIT_PASSWORD;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTmpPassword#period() period} attribute.
     * @param period The value for period 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder period(int period) {
      this.period = period;
      initBits &= ~INIT_BIT_PERIOD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetTmpPassword ImmutableGetTmpPassword}.
     * @return An immutable instance of GetTmpPassword
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetTmpPassword build() {
      // Fails unless password and period were both given. The message names whichever ones are
      // missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetTmpPassword(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PASSWORD) != 0) attributes.add("password");
      if ((initBits & INIT_BIT_PERIOD) != 0) attributes.add("period");
      return "Cannot build GetTmpPassword, some of required attributes are not set " + attributes;
    }
  }
}
