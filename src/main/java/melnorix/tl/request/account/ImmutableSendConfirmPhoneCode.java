package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.CodeSettings;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for SendConfirmPhoneCode; hash and settings are never null, and identifier falls
 * back to the interface default when not given.
 */
public final class ImmutableSendConfirmPhoneCode implements SendConfirmPhoneCode {
  private final int identifier;
  private final String hash;
  private final CodeSettings settings;

  /**
   * Used by of(); both attributes are null-checked and identifier always takes the interface
   * default value.
   */
  private ImmutableSendConfirmPhoneCode(String hash, CodeSettings settings) {
    this.hash = Objects.requireNonNull(hash, "hash");
    this.settings = Objects.requireNonNull(settings, "settings");
    this.identifier = SendConfirmPhoneCode.super.identifier();
  }

  /**
   * Used by build(), which has already checked that hash and settings were set.
   */
  private ImmutableSendConfirmPhoneCode(ImmutableSendConfirmPhoneCode.Builder builder) {
    this.hash = builder.hash;
    this.settings = builder.settings;
    // A builder-set identifier wins; otherwise the default from SendConfirmPhoneCode is used.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = SendConfirmPhoneCode.super.identifier();
    }
  }

  /**
   * Used by the with* methods with values already checked, so no null checks here.
   */
  private ImmutableSendConfirmPhoneCode(int identifier, String hash, CodeSettings settings) {
    this.identifier = identifier;
    this.hash = hash;
    this.settings = settings;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code hash} attribute
   */
  @Override
  public String hash() {
    return hash;
  }

  /**
   * @return The value of the {@code settings} attribute
   */
  @Override
  public CodeSettings settings() {
    return settings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendConfirmPhoneCode#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendConfirmPhoneCode withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSendConfirmPhoneCode(value, this.hash, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendConfirmPhoneCode#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendConfirmPhoneCode withHash(String value) {
    // Null is rejected before the equality test, so a null value throws instead of reaching
    // equals.
    String newValue = Objects.requireNonNull(value, "hash");
    if (this.hash.equals(newValue)) return this;
    return new ImmutableSendConfirmPhoneCode(this.identifier, newValue, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendConfirmPhoneCode#settings() settings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendConfirmPhoneCode withSettings(CodeSettings value) {
    // Reference check only; an equal but distinct CodeSettings still produces a copy. Null passes
    // this line and is rejected on the next.
    if (this.settings == value) return this;
    CodeSettings newValue = Objects.requireNonNull(value, "settings");
    return new ImmutableSendConfirmPhoneCode(this.identifier, this.hash, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendConfirmPhoneCode} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendConfirmPhoneCode
        && equalTo(0, (ImmutableSendConfirmPhoneCode) another);
  }

  /**
   * The int parameter is not read; all three attributes are compared, the same ones hashCode uses.
   */
  private boolean equalTo(int synthetic, ImmutableSendConfirmPhoneCode another) {
    return identifier == another.identifier
        && hash.equals(another.hash)
        && settings.equals(another.settings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code hash}, {@code settings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step adds h times 33 plus the attribute hash, starting from 5381; int overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + hash.hashCode();
    h += (h << 5) + settings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SendConfirmPhoneCode} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendConfirmPhoneCode{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + ", settings=" + settings
        + "}";
  }

  /**
   * Construct a new immutable {@code SendConfirmPhoneCode} instance.
   * @param hash The initial value for the {@link SendConfirmPhoneCode#hash() hash} attribute
   * @param settings The initial value for the {@link SendConfirmPhoneCode#settings() settings} attribute
   * @return An immutable SendConfirmPhoneCode instance
   */
  public static ImmutableSendConfirmPhoneCode of(String hash, CodeSettings settings) {
    return new ImmutableSendConfirmPhoneCode(hash, settings);
  }

  /**
   * Creates an immutable copy of a {@link SendConfirmPhoneCode} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendConfirmPhoneCode instance
   */
  public static ImmutableSendConfirmPhoneCode copyOf(SendConfirmPhoneCode instance) {
    // Instances of this class cannot change, so they are returned without copying.
    if (instance instanceof ImmutableSendConfirmPhoneCode) {
      return (ImmutableSendConfirmPhoneCode) instance;
    }
    return ImmutableSendConfirmPhoneCode.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendConfirmPhoneCode ImmutableSendConfirmPhoneCode}.
   * <pre>
   * ImmutableSendConfirmPhoneCode.builder()
   *    .identifier(int) // optional {@link SendConfirmPhoneCode#identifier() identifier}
   *    .hash(String) // required {@link SendConfirmPhoneCode#hash() hash}
   *    .settings(melnorix.tl.CodeSettings) // required {@link SendConfirmPhoneCode#settings() settings}
   *    .build();
   * </pre>
   * @return A new ImmutableSendConfirmPhoneCode builder
   */
  public static ImmutableSendConfirmPhoneCode.Builder builder() {
    return new ImmutableSendConfirmPhoneCode.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendConfirmPhoneCode ImmutableSendConfirmPhoneCode}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required and optional attributes use separate masks, so the same bit value 0x1 appears in
     * both.
     */
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long INIT_BIT_SETTINGS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set; build() fails until hash and settings have each cleared
     * theirs.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String hash;
    private CodeSettings settings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendConfirmPhoneCode} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendConfirmPhoneCode instance) {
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
     * The local bits mask stops identifier being copied twice when the object implements both
     * interfaces.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SendConfirmPhoneCode) {
        SendConfirmPhoneCode instance = (SendConfirmPhoneCode) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Uses the setters so the required bits are cleared and null values from the source throw.
        settings(instance.settings());
        hash(instance.hash());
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
     * Initializes the value for the {@link SendConfirmPhoneCode#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendConfirmPhoneCode#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records that identifier was set explicitly, so zero is kept instead of the interface
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendConfirmPhoneCode#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(String hash) {
      this.hash = Objects.requireNonNull(hash, "hash");
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link SendConfirmPhoneCode#settings() settings} attribute.
     * @param settings The value for settings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settings(CodeSettings settings) {
      this.settings = Objects.requireNonNull(settings, "settings");
      initBits &= ~INIT_BIT_SETTINGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendConfirmPhoneCode ImmutableSendConfirmPhoneCode}.
     * @return An immutable instance of SendConfirmPhoneCode
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendConfirmPhoneCode build() {
      // A nonzero initBits means hash or settings is missing; the exception names which.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendConfirmPhoneCode(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      if ((initBits & INIT_BIT_SETTINGS) != 0) attributes.add("settings");
      return "Cannot build SendConfirmPhoneCode, some of required attributes are not set " + attributes;
    }
  }
}
