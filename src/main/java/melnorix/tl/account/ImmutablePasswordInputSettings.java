package melnorix.tl.account;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import reactor.util.annotation.Nullable;

import melnorix.tl.PasswordKdfAlgo;
import melnorix.tl.SecureSecretSettings;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PasswordInputSettings}, holding new 2FA password settings.
 */
@SuppressWarnings({"all"})
public final class ImmutablePasswordInputSettings
    implements PasswordInputSettings {
  // identifier and flags are lazily defaulted through the shim; the other fields are plain and
  // stored as given.
  private final int identifier;
  private final int flags;
  private final @Nullable PasswordKdfAlgo newAlgo;
  private final ByteBuf newPasswordHash;
  private final @Nullable String hint;
  private final @Nullable String email;
  private final @Nullable SecureSecretSettings newSecureSettings;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used only for INSTANCE: the nullable fields stay null and only identifier and flags take their
  // interface defaults.
  private ImmutablePasswordInputSettings() {
    this.newAlgo = null;
    this.newPasswordHash = null;
    this.hint = null;
    this.email = null;
    this.newSecureSettings = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  // The nullable fields are copied straight from the builder; only identifier and flags go through
  // the shim, which is cleared at the end so accessors switch to the final fields.
  private ImmutablePasswordInputSettings(Builder builder) {
    this.newAlgo = builder.newAlgo;
    this.newPasswordHash = builder.newPasswordHash_build();
    this.hint = builder.hint;
    this.email = builder.email;
    this.newSecureSettings = builder.newSecureSettings;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutablePasswordInputSettings(
      int identifier,
      int flags,
      @Nullable PasswordKdfAlgo newAlgo,
      ByteBuf newPasswordHash,
      @Nullable String hint,
      @Nullable String email,
      @Nullable SecureSecretSettings newSecureSettings) {
    this.identifier = identifier;
    this.flags = flags;
    this.newAlgo = newAlgo;
    this.newPasswordHash = newPasswordHash;
    this.hint = hint;
    this.email = email;
    this.newSecureSettings = newSecureSettings;
    this.initShim = null;
  }

  // Initialized before any constructor body runs, so the constructors can use it at once.
  private transient volatile InitShim initShim = new InitShim();

  // Same staged scheme as elsewhere, but limited to identifier and flags, the only attributes with
  // defaults.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // Set before calling the default so that reading this attribute again during its own
        // computation throws rather than recursing.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutablePasswordInputSettings.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = ImmutablePasswordInputSettings.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Names every attribute still being computed when the cycle was found.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build PasswordInputSettings, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return PasswordInputSettings.super.identifier();
  }

  private int flagsInitialize() {
    return PasswordInputSettings.super.flags();
  }

  /**
   * @return Constructor identifier.
   */
  @Override
  public int identifier() {
    // One read of the volatile field, so the check and the use see the same shim.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return Flags of the conditional fields
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return New password KDF algorithm
   */
  @Override
  public @Nullable PasswordKdfAlgo newAlgo() {
    return newAlgo;
  }

  /**
   * @return New password hash, as a duplicate of the stored buffer
   */
  @Override
  public Optional<ByteBuf> newPasswordHash() {
    // Each call hands out a new duplicate with its own reader and writer indexes; the bytes are
    // shared with the stored buffer, so only the indexes are independent.
    return Optional.ofNullable(newPasswordHash)
        .map(ByteBuf::duplicate);
  }

  /**
   * @return Password hint
   */
  @Override
  public @Nullable String hint() {
    return hint;
  }

  /**
   * @return Email
   */
  @Override
  public @Nullable String email() {
    return email;
  }

  /**
   * @return Secure settings
   */
  @Override
  public @Nullable SecureSecretSettings newSecureSettings() {
    return newSecureSettings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PasswordInputSettings#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePasswordInputSettings withIdentifier(int value) {
    if (this.identifier == value) return this;
    return validate(new ImmutablePasswordInputSettings(value, this.flags, this.newAlgo, this.newPasswordHash, this.hint, this.email, this.newSecureSettings));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PasswordInputSettings#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePasswordInputSettings withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutablePasswordInputSettings(this.identifier, value, this.newAlgo, this.newPasswordHash, this.hint, this.email, this.newSecureSettings));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PasswordInputSettings#newAlgo() newAlgo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newAlgo (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePasswordInputSettings withNewAlgo(@Nullable PasswordKdfAlgo value) {
    if (this.newAlgo == value) return this;
    return validate(new ImmutablePasswordInputSettings(this.identifier, this.flags, value, this.newPasswordHash, this.hint, this.email, this.newSecureSettings));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PasswordInputSettings#newPasswordHash() newPasswordHash} attribute.
   * A shallow reference equality check is used on unboxed value of present optional to prevent copying of the same value by returning {@code this}.
   * @param value The value for newPasswordHash
   * @return A modified copy of {@code this} object
   */
  public ImmutablePasswordInputSettings withNewPasswordHash(Optional<ByteBuf> value) {
    // The given buffer is copied first, so the reference check below compares against that new
    // copy and can only match when both sides are null.
    ByteBuf newValue = value.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
    if (this.newPasswordHash == newValue) return this;
    return validate(new ImmutablePasswordInputSettings(this.identifier, this.flags, this.newAlgo, newValue, this.hint, this.email, this.newSecureSettings));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PasswordInputSettings#newPasswordHash() newPasswordHash} attribute.
   * @param value The value for newPasswordHash
   * @return A modified copy of {@code this} object
   */
  public ImmutablePasswordInputSettings withNewPasswordHash(ByteBuf value) {
    // Copying always yields a new buffer, so the reference check that follows does not return this
    // for a non-null argument.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.newPasswordHash == newValue) return this;
    return validate(new ImmutablePasswordInputSettings(this.identifier, this.flags, this.newAlgo, newValue, this.hint, this.email, this.newSecureSettings));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PasswordInputSettings#hint() hint} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hint (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePasswordInputSettings withHint(@Nullable String value) {
    if (Objects.equals(this.hint, value)) return this;
    return validate(new ImmutablePasswordInputSettings(this.identifier, this.flags, this.newAlgo, this.newPasswordHash, value, this.email, this.newSecureSettings));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PasswordInputSettings#email() email} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for email (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePasswordInputSettings withEmail(@Nullable String value) {
    if (Objects.equals(this.email, value)) return this;
    return validate(new ImmutablePasswordInputSettings(this.identifier, this.flags, this.newAlgo, this.newPasswordHash, this.hint, value, this.newSecureSettings));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PasswordInputSettings#newSecureSettings() newSecureSettings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newSecureSettings (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePasswordInputSettings withNewSecureSettings(@Nullable SecureSecretSettings value) {
    if (this.newSecureSettings == value) return this;
    return validate(new ImmutablePasswordInputSettings(this.identifier, this.flags, this.newAlgo, this.newPasswordHash, this.hint, this.email, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePasswordInputSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePasswordInputSettings
        && equalTo(0, (ImmutablePasswordInputSettings) another);
  }

  private boolean equalTo(int synthetic, ImmutablePasswordInputSettings another) {
    // newPasswordHash is compared through the accessor: Optional and ByteBuf equality compare the
    // readable bytes, so two different buffers holding the same bytes are equal.
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(newAlgo, another.newAlgo)
        && newPasswordHash().equals(another.newPasswordHash())
        && Objects.equals(hint, another.hint)
        && Objects.equals(email, another.email)
        && Objects.equals(newSecureSettings, another.newSecureSettings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code newAlgo}, {@code newPasswordHash}, {@code hint}, {@code email}, {@code newSecureSettings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(newAlgo);
    // Uses the Optional's hash of the duplicate, consistent with the byte-content comparison in
    // equalTo.
    h += (h << 5) + newPasswordHash().hashCode();
    h += (h << 5) + Objects.hashCode(hint);
    h += (h << 5) + Objects.hashCode(email);
    h += (h << 5) + Objects.hashCode(newSecureSettings);
    return h;
  }

  /**
   * Prints the immutable value {@code PasswordInputSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PasswordInputSettings{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", newAlgo=" + newAlgo
        + ", newPasswordHash=" + (newPasswordHash().map(ByteBufUtil::hexDump)).toString()
        + ", hint=" + hint
        + ", email=" + email
        + ", newSecureSettings=" + newSecureSettings
        + "}";
  }

  // validate sees INSTANCE null during this initializer, so the constant is stored as built.
  @SuppressWarnings("Immutable")
  private static final ImmutablePasswordInputSettings INSTANCE = validate(new ImmutablePasswordInputSettings());

  /**
   * Returns a constant with all attributes unset, not {@code null}.
   * @return A constant with unset attributes, not {@code null}
   */
  public static ImmutablePasswordInputSettings of() {
    return INSTANCE;
  }

  // An instance equal to the empty constant is replaced by that shared object.
  private static ImmutablePasswordInputSettings validate(ImmutablePasswordInputSettings instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link PasswordInputSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PasswordInputSettings instance
   */
  public static ImmutablePasswordInputSettings copyOf(PasswordInputSettings instance) {
    if (instance instanceof ImmutablePasswordInputSettings) {
      return (ImmutablePasswordInputSettings) instance;
    }
    return ImmutablePasswordInputSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePasswordInputSettings ImmutablePasswordInputSettings}.
   * <pre>
   * ImmutablePasswordInputSettings.builder()
   *    .newAlgo(melnorix.tl.PasswordKdfAlgo | null) // nullable {@link PasswordInputSettings#newAlgo() newAlgo}
   *    .newPasswordHash(io.netty.buffer.ByteBuf) // optional {@link PasswordInputSettings#newPasswordHash() newPasswordHash}
   *    .hint(String | null) // nullable {@link PasswordInputSettings#hint() hint}
   *    .email(String | null) // nullable {@link PasswordInputSettings#email() email}
   *    .newSecureSettings(melnorix.tl.SecureSecretSettings | null) // nullable {@link PasswordInputSettings#newSecureSettings() newSecureSettings}
   *    .build();
   * </pre>
   * @return A new ImmutablePasswordInputSettings builder
   */
  public static ImmutablePasswordInputSettings.Builder builder() {
    return new ImmutablePasswordInputSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePasswordInputSettings ImmutablePasswordInputSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bits record whether identifier or flags were set, so an explicit 0 can be told apart from
     * unset and the interface default is used only when the bit is clear.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long optBits;

    private @Nullable PasswordKdfAlgo newAlgo;
    private @Nullable ByteBuf newPasswordHash_value;
    private @Nullable String hint;
    private @Nullable String email;
    private @Nullable SecureSecretSettings newSecureSettings;
    private int identifier;
    private int flags;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code PasswordInputSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PasswordInputSettings instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits ensure identifier is copied once even though the object is both a TlObject
     * and a PasswordInputSettings. Null nullable values are skipped and keep what the builder
     * already has; flags and newPasswordHash always overwrite, so an empty hash clears an earlier
     * one.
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
      if (object instanceof PasswordInputSettings) {
        PasswordInputSettings instance = (PasswordInputSettings) object;
        PasswordKdfAlgo newAlgoValue = instance.newAlgo();
        if (newAlgoValue != null) {
          newAlgo(newAlgoValue);
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        SecureSecretSettings newSecureSettingsValue = instance.newSecureSettings();
        if (newSecureSettingsValue != null) {
          newSecureSettings(newSecureSettingsValue);
        }
        String hintValue = instance.hint();
        if (hintValue != null) {
          hint(hintValue);
        }
        flags(instance.flags());
        newPasswordHash(instance.newPasswordHash());
        String emailValue = instance.email();
        if (emailValue != null) {
          email(emailValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link PasswordInputSettings#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PasswordInputSettings#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PasswordInputSettings#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PasswordInputSettings#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PasswordInputSettings#newAlgo() newAlgo} attribute.
     * @param newAlgo The value for newAlgo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newAlgo(@Nullable PasswordKdfAlgo newAlgo) {
      this.newAlgo = newAlgo;
      return this;
    }

    /**
     * Initializes the optional value {@link PasswordInputSettings#newPasswordHash() newPasswordHash} to newPasswordHash.
     * @param newPasswordHash The value for newPasswordHash
     * @return {@code this} builder for chained invocation
     */
    public Builder newPasswordHash(@Nullable ByteBuf newPasswordHash) {
      // An unpooled copy is stored so the built value does not depend on the caller's buffer; null
      // leaves the hash absent.
      this.newPasswordHash_value = newPasswordHash != null
          ? TlEncodingUtil.copyAsUnpooled(newPasswordHash)
          : null;
      return this;
    }

    /**
     * Initializes the optional value {@link PasswordInputSettings#newPasswordHash() newPasswordHash} to newPasswordHash.
     * @param newPasswordHash The value for newPasswordHash
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked")
    public Builder newPasswordHash(Optional<ByteBuf> newPasswordHash) {
      this.newPasswordHash_value = newPasswordHash.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link PasswordInputSettings#hint() hint} attribute.
     * @param hint The value for hint (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hint(@Nullable String hint) {
      this.hint = hint;
      return this;
    }

    /**
     * Initializes the value for the {@link PasswordInputSettings#email() email} attribute.
     * @param email The value for email (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    /**
     * Initializes the value for the {@link PasswordInputSettings#newSecureSettings() newSecureSettings} attribute.
     * @param newSecureSettings The value for newSecureSettings (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newSecureSettings(@Nullable SecureSecretSettings newSecureSettings) {
      this.newSecureSettings = newSecureSettings;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePasswordInputSettings ImmutablePasswordInputSettings}.
     * @return An immutable instance of PasswordInputSettings
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutablePasswordInputSettings build() {
      return ImmutablePasswordInputSettings.validate(new ImmutablePasswordInputSettings(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * Hands over the stored copy; build does not copy it again.
     */
    private ByteBuf newPasswordHash_build() {
      return newPasswordHash_value;
    }
  }
}
