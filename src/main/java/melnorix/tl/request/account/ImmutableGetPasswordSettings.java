package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputCheckPasswordSRP;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "unchecked"})
public final class ImmutableGetPasswordSettings implements GetPasswordSettings {
  private final int identifier;
  private final InputCheckPasswordSRP password;

  private ImmutableGetPasswordSettings(InputCheckPasswordSRP password) {
    this.password = Objects.requireNonNull(password, "password");
    this.identifier = GetPasswordSettings.super.identifier();
  }

  private ImmutableGetPasswordSettings(Builder builder) {
    // No null check is needed here. build only calls this constructor after initBits shows that
    // password was set, and password() rejects null.
    this.password = builder.password;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetPasswordSettings.super.identifier();
  }

  private ImmutableGetPasswordSettings(int identifier, InputCheckPasswordSRP password) {
    this.identifier = identifier;
    this.password = password;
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
   * Copy the current immutable object by setting a value for the {@link GetPasswordSettings#identifier() identifier} attribute.
   * A value equals check will be performed between the current instance and new one,
   * returning {@code this} instance if no difference on value (since ordering is important for collection attributes).
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetPasswordSettings withIdentifier(int value) {
    if (this.identifier == value) return this;
    // This type has no cached default instance, so the copy is returned directly.
    return new ImmutableGetPasswordSettings(value, this.password);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPasswordSettings#password() password} attribute.
   * A value strict equality check will be performed between the current instance and new one,
   * returning {@code this} instance if no difference on value (since ordering is important for collection attributes).
   * @param value A new value for password
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetPasswordSettings withPassword(InputCheckPasswordSRP value) {
    // This is an identity check, not equals, so a distinct but equal password still produces a new
    // instance. The null check runs after it, but this.password is never null, so a null argument
    // still throws.
    if (this.password == value) return this;
    InputCheckPasswordSRP newValue = Objects.requireNonNull(value, "password");
    return new ImmutableGetPasswordSettings(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetPasswordSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetPasswordSettings
        && equalTo(0, (ImmutableGetPasswordSettings) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetPasswordSettings another) {
    return identifier == another.identifier
        && password.equals(another.password);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code password}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Equivalent to h = 33 * (33 * 5381 + identifier) + password.hashCode(). Int overflow wraps
    // silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + password.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetPasswordSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetPasswordSettings{"
        + "identifier=" + identifier
        + ", password=" + password
        + "}";
  }

  /**
   * Construct a new immutable {@code GetPasswordSettings} instance.
   * @param password The value for the {@code password} attribute
   * @return An immutable GetPasswordSettings instance
   */
  public static ImmutableGetPasswordSettings of(InputCheckPasswordSRP password) {
    // The identifier takes the interface default. A null password throws NullPointerException.
    return new ImmutableGetPasswordSettings(password);
  }

  /**
   * Creates an immutable copy of a {@link GetPasswordSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetPasswordSettings instance
   */
  public static ImmutableGetPasswordSettings copyOf(GetPasswordSettings instance) {
    if (instance instanceof ImmutableGetPasswordSettings) {
      return (ImmutableGetPasswordSettings) instance;
    }
    return ImmutableGetPasswordSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetPasswordSettings ImmutableGetPasswordSettings}.
   * <pre>
   * ImmutableGetPasswordSettings.builder()
   *    .identifier(int) // optional {@link GetPasswordSettings#identifier() identifier}
   *    .password(melnorix.tl.InputCheckPasswordSRP) // required {@link GetPasswordSettings#password() password}
   *    .build();
   * </pre>
   * @return A new ImmutableGetPasswordSettings builder
   */
  public static ImmutableGetPasswordSettings.Builder builder() {
    return new ImmutableGetPasswordSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetPasswordSettings ImmutableGetPasswordSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_PASSWORD and OPT_BIT_IDENTIFIER share the value 0x1. They live in separate masks,
     * initBits and optBits, so they never collide.
     */
    private static final long INIT_BIT_PASSWORD = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the password bit set. password() clears it, and build throws while any bit
     * remains.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputCheckPasswordSRP password;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetPasswordSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetPasswordSettings instance) {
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
      long bits = 0;
      if (object instanceof GetPasswordSettings) {
        GetPasswordSettings instance = (GetPasswordSettings) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copied unconditionally, so it replaces a password set earlier on this builder. A source
        // that returns null makes password() throw NullPointerException.
        password(instance.password());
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
     * Initializes the value for the {@link GetPasswordSettings#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetPasswordSettings#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPasswordSettings#password() password} attribute.
     * @param password The value for password 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder password(InputCheckPasswordSRP password) {
      this.password = Objects.requireNonNull(password, "password");
      initBits &= ~INIT_BIT_PASSWORD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetPasswordSettings ImmutableGetPasswordSettings}.
     * @return An immutable instance of GetPasswordSettings
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableGetPasswordSettings build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetPasswordSettings(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // With password unset, the message ends in "[password]".
      if ((initBits & INIT_BIT_PASSWORD) != 0) attributes.add("password");
      return "Cannot build GetPasswordSettings, some of required attributes are not set " + attributes;
    }
  }
}
