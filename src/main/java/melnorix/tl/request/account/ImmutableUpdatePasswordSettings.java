package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputCheckPasswordSRP;
import melnorix.tl.account.PasswordInputSettings;
import melnorix.tl.api.TlObject;

/**
 * Immutable request value holding a password check object, new password settings and an int
 * identifier. Neither reference is ever null.
 */
public final class ImmutableUpdatePasswordSettings implements UpdatePasswordSettings {
  private final int identifier;
  private final InputCheckPasswordSRP password;
  private final PasswordInputSettings newSettings;

  /**
   * Used by of(): password is checked before newSettings, and the identifier default is applied.
   */
  private ImmutableUpdatePasswordSettings(
      InputCheckPasswordSRP password,
      PasswordInputSettings newSettings) {
    this.password = Objects.requireNonNull(password, "password");
    this.newSettings = Objects.requireNonNull(newSettings, "newSettings");
    this.identifier = UpdatePasswordSettings.super.identifier();
  }

  /**
   * The setters have null-checked both references, and build() has confirmed they were set.
   */
  private ImmutableUpdatePasswordSettings(Builder builder) {
    this.password = builder.password;
    this.newSettings = builder.newSettings;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdatePasswordSettings.super.identifier();
  }

  /**
   * Used only by withX copies, with values that are already checked.
   */
  private ImmutableUpdatePasswordSettings(
      int identifier,
      InputCheckPasswordSRP password,
      PasswordInputSettings newSettings) {
    this.identifier = identifier;
    this.password = password;
    this.newSettings = newSettings;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code password} attribute
   */
  @Override
  public InputCheckPasswordSRP password() {
    return password;
  }

  /**
   * @return The value of the {@code newSettings} attribute
   */
  @Override
  public PasswordInputSettings newSettings() {
    return newSettings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePasswordSettings#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePasswordSettings withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdatePasswordSettings(value, this.password, this.newSettings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePasswordSettings#password() password} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for password
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePasswordSettings withPassword(InputCheckPasswordSRP value) {
    // The reference check comes before the null check, so the same object returns this with no
    // allocation.
    if (this.password == value) return this;
    InputCheckPasswordSRP newValue = Objects.requireNonNull(value, "password");
    return new ImmutableUpdatePasswordSettings(this.identifier, newValue, this.newSettings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePasswordSettings#newSettings() newSettings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newSettings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePasswordSettings withNewSettings(PasswordInputSettings value) {
    if (this.newSettings == value) return this;
    PasswordInputSettings newValue = Objects.requireNonNull(value, "newSettings");
    return new ImmutableUpdatePasswordSettings(this.identifier, this.password, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdatePasswordSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdatePasswordSettings
        && equalTo(0, (ImmutableUpdatePasswordSettings) another);
  }

  /**
   * The int parameter is ignored. Equality delegates to each field's equals.
   */
  private boolean equalTo(int synthetic, ImmutableUpdatePasswordSettings another) {
    return identifier == another.identifier
        && password.equals(another.password)
        && newSettings.equals(another.newSettings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code password}, {@code newSettings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h*33 + field in the order identifier, password, newSettings, wrapping on overflow.
    // For example, 5381 becomes 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + password.hashCode();
    h += (h << 5) + newSettings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdatePasswordSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdatePasswordSettings{"
        + "identifier=" + identifier
        + ", password=" + password
        + ", newSettings=" + newSettings
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdatePasswordSettings} instance.
   * @param password The value for the {@code password} attribute
   * @param newSettings The value for the {@code newSettings} attribute
   * @return An immutable UpdatePasswordSettings instance
   */
  public static ImmutableUpdatePasswordSettings of(InputCheckPasswordSRP password, PasswordInputSettings newSettings) {
    return new ImmutableUpdatePasswordSettings(password, newSettings);
  }

  /**
   * Creates an immutable copy of a {@link UpdatePasswordSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdatePasswordSettings instance
   */
  public static ImmutableUpdatePasswordSettings copyOf(UpdatePasswordSettings instance) {
    // Returned as is, without copying, since this type cannot change.
    if (instance instanceof ImmutableUpdatePasswordSettings) {
      return (ImmutableUpdatePasswordSettings) instance;
    }
    return ImmutableUpdatePasswordSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdatePasswordSettings ImmutableUpdatePasswordSettings}.
   * <pre>
   * ImmutableUpdatePasswordSettings.builder()
   *    .identifier(int) // optional {@link UpdatePasswordSettings#identifier() identifier}
   *    .password(melnorix.tl.InputCheckPasswordSRP) // required {@link UpdatePasswordSettings#password() password}
   *    .newSettings(melnorix.tl.account.PasswordInputSettings) // required {@link UpdatePasswordSettings#newSettings() newSettings}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdatePasswordSettings builder
   */
  public static ImmutableUpdatePasswordSettings.Builder builder() {
    return new ImmutableUpdatePasswordSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdatePasswordSettings ImmutableUpdatePasswordSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PASSWORD = 0x1L;
    private static final long INIT_BIT_NEW_SETTINGS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set: 0x1 for password and 0x2 for newSettings.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputCheckPasswordSRP password;
    private PasswordInputSettings newSettings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdatePasswordSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdatePasswordSettings instance) {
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
      // The guard keeps identifier from being copied twice when the source is also a TlObject.
      long bits = 0;
      if (object instanceof UpdatePasswordSettings) {
        UpdatePasswordSettings instance = (UpdatePasswordSettings) object;
        // newSettings is copied before identifier and password. A null password from the source
        // throws after the first two have already been written to this builder.
        newSettings(instance.newSettings());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        password(instance.password());
      }
      // A source that is only a TlObject provides identifier alone. Both required attributes stay
      // unset.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdatePasswordSettings#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdatePasswordSettings#identifier() identifier}.</em>
     * <p><em>If and only if first set, this method can be called repeatedly (i.e. setting result's attribute
     * value would replace any previous set or default value).</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, overriding the interface default even for 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePasswordSettings#password() password} attribute.
     * @param password The value for password 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder password(InputCheckPasswordSRP password) {
      this.password = Objects.requireNonNull(password, "password");
      initBits &= ~INIT_BIT_PASSWORD;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePasswordSettings#newSettings() newSettings} attribute.
     * @param newSettings The value for newSettings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newSettings(PasswordInputSettings newSettings) {
      this.newSettings = Objects.requireNonNull(newSettings, "newSettings");
      initBits &= ~INIT_BIT_NEW_SETTINGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdatePasswordSettings ImmutableUpdatePasswordSettings}.
     * @return An immutable instance of UpdatePasswordSettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdatePasswordSettings build() {
      // Fails if either required attribute is missing. The message names them in the order
      // password, newSettings.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdatePasswordSettings(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PASSWORD) != 0) attributes.add("password");
      if ((initBits & INIT_BIT_NEW_SETTINGS) != 0) attributes.add("newSettings");
      return "Cannot build UpdatePasswordSettings, some of required attributes are not set " + attributes;
    }
  }
}
