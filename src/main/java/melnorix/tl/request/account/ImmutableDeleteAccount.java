package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputCheckPasswordSRP;
import melnorix.tl.api.TlObject;

/**
 * Value type with a required reason and a nullable password. identifier and flags fall back to the
 * interface defaults when not given. This class keeps no shared default instance, so equal values
 * may be distinct objects.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableDeleteAccount implements DeleteAccount {
  private final int identifier;
  private final int flags;
  private final String reason;
  private final @Nullable InputCheckPasswordSRP password;

  // Used by of(reason). A null reason throws NullPointerException. password starts null, and
  // identifier and flags come from their default initializers through the shim. The shim is
  // cleared last, so accessors read the final fields from then on.
  private ImmutableDeleteAccount(String reason) {
    this.reason = Objects.requireNonNull(reason, "reason");
    this.password = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  // reason needs no null check here. build() only gets this far once reason() has accepted a
  // non-null value. Explicit identifier and flags are pushed into the shim before it is read, so
  // their default initializers never run.
  private ImmutableDeleteAccount(ImmutableDeleteAccount.Builder builder) {
    this.reason = builder.reason;
    this.password = builder.password;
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

  // Used by the with* methods, which have already checked or copied every value. The shim is
  // cleared at once because nothing needs to be computed.
  private ImmutableDeleteAccount(
      int identifier,
      int flags,
      String reason,
      @Nullable InputCheckPasswordSRP password) {
    this.identifier = identifier;
    this.flags = flags;
    this.reason = reason;
    this.password = password;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Non-null only while a constructor runs. During that time, defaults that call other accessors
  // get lazily computed values instead of unset fields. volatile makes the final null visible to
  // accessors on other threads.
  private transient volatile InitShim initShim = new InitShim();

  // Tracks a stage for each attribute: uninitialized, being computed, or done. This lets a default
  // initializer that reaches back into itself be detected.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Seeing INITIALIZING again means the initializer re-entered itself through another
      // accessor. It throws IllegalStateException instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute as done, so identifierInitialize() is skipped.
     */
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
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still being computed, for example "[identifier, flags]" when each
     * default reads the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build DeleteAccount, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once, so the null check and the call use the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code reason} attribute
   */
  @Override
  public String reason() {
    return reason;
  }

  /**
   * @return The value of the {@code password} attribute
   */
  @Override
  public @Nullable InputCheckPasswordSRP password() {
    return password;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteAccount#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteAccount withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableDeleteAccount(value, this.flags, this.reason, this.password);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteAccount#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteAccount withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableDeleteAccount(this.identifier, value, this.reason, this.password);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteAccount#reason() reason} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reason
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteAccount withReason(String value) {
    String newValue = Objects.requireNonNull(value, "reason");
    // The new value has already been null-checked. reason is never null here, so equals() is safe
    // to call on it.
    if (this.reason.equals(newValue)) return this;
    return new ImmutableDeleteAccount(this.identifier, this.flags, newValue, this.password);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteAccount#password() password} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for password (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteAccount withPassword(@Nullable InputCheckPasswordSRP value) {
    // Compares by reference. An equal but distinct password still produces a new copy.
    if (this.password == value) return this;
    return new ImmutableDeleteAccount(this.identifier, this.flags, this.reason, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeleteAccount} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeleteAccount
        && equalTo(0, (ImmutableDeleteAccount) another);
  }

  private boolean equalTo(int synthetic, ImmutableDeleteAccount another) {
    // password is nullable, so it is compared with Objects.equals. reason is guaranteed non-null,
    // so it uses equals() directly.
    return identifier == another.identifier
        && flags == another.flags
        && reason.equals(another.reason)
        && Objects.equals(password, another.password);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code reason}, {@code password}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h = h * 33 + value scheme applied over four attributes. A null password adds 0, and
    // results wrap on int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + reason.hashCode();
    h += (h << 5) + Objects.hashCode(password);
    return h;
  }

  /**
   * Prints the immutable value {@code DeleteAccount} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeleteAccount{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", reason=" + reason
        + ", password=" + password
        + "}";
  }

  private int identifierInitialize() {
    return DeleteAccount.super.identifier();
  }

  private int flagsInitialize() {
    return DeleteAccount.super.flags();
  }

  /**
   * Construct a new immutable {@code DeleteAccount} instance.
   * @param reason The value for the {@code reason} attribute
   * @return An immutable DeleteAccount instance
   */
  public static ImmutableDeleteAccount of(String reason) {
    return new ImmutableDeleteAccount(reason);
  }

  /**
   * Creates an immutable copy of a {@link DeleteAccount} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeleteAccount instance
   */
  public static ImmutableDeleteAccount copyOf(DeleteAccount instance) {
    if (instance instanceof ImmutableDeleteAccount) {
      return (ImmutableDeleteAccount) instance;
    }
    return ImmutableDeleteAccount.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeleteAccount ImmutableDeleteAccount}.
   * <pre>
   * ImmutableDeleteAccount.builder()
   *    .identifier(int) // optional {@link DeleteAccount#identifier() identifier}
   *    .flags(int) // optional {@link DeleteAccount#flags() flags}
   *    .reason(String) // required {@link DeleteAccount#reason() reason}
   *    .password(melnorix.tl.InputCheckPasswordSRP | null) // nullable {@link DeleteAccount#password() password}
   *    .build();
   * </pre>
   * @return A new ImmutableDeleteAccount builder
   */
  public static ImmutableDeleteAccount.Builder builder() {
    return new ImmutableDeleteAccount.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeleteAccount ImmutableDeleteAccount}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_REASON and OPT_BIT_IDENTIFIER share the value 0x1 but live in different masks,
     * initBits and optBits. initBits starts with the reason bit set, meaning "still missing".
     */
    private static final long INIT_BIT_REASON = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private String reason;
    private InputCheckPasswordSRP password;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param object The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject object) {
      Objects.requireNonNull(object, "instance");
      from((Object) object);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeleteAccount} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeleteAccount instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Only identifier is guarded by bits. flags and reason are always overwritten when the
      // object is a DeleteAccount.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DeleteAccount) {
        DeleteAccount instance = (DeleteAccount) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        reason(instance.reason());
        InputCheckPasswordSRP passwordValue = instance.password();
        // A null password in the source leaves any password already on the builder in place.
        if (passwordValue != null) {
          password(passwordValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link DeleteAccount#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link DeleteAccount#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteAccount#flags() flags} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link DeleteAccount#flags() flags}.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteAccount#reason() reason} attribute.
     * @param reason The value for reason 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reason(String reason) {
      this.reason = Objects.requireNonNull(reason, "reason");
      // Clears the "missing" bit. After this, build() no longer reports reason as absent.
      initBits &= ~INIT_BIT_REASON;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteAccount#password() password} attribute (can be {@code null}).
     * @param password The value for password (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder password(@Nullable InputCheckPasswordSRP password) {
      // Unlike from(), an explicit null here clears a previously set password.
      this.password = password;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeleteAccount ImmutableDeleteAccount}.
     * @return An immutable instance of DeleteAccount
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeleteAccount build() {
      // Any bit left set means a required attribute was never given. The message names each one,
      // for example "[reason]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeleteAccount(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REASON) != 0) attributes.add("reason");
      return "Cannot build DeleteAccount, some of required attributes are not set " + attributes;
    }
  }
}
