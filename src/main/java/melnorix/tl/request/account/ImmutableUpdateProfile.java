package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Updates user profile.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateProfile implements UpdateProfile {
  private final int identifier;
  private final int flags;
  private final @Nullable String firstName;
  private final @Nullable String lastName;
  private final @Nullable String about;
  // Per-attribute build stages used by InitShim to detect an initializer that reads its own
  // attribute while it is being computed.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used only for the shared default INSTANCE: all strings null, identifier and flags taken from
  // the interface defaults through the shim.
  private ImmutableUpdateProfile() {
    this.firstName = null;
    this.lastName = null;
    this.about = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim makes the accessors read the final fields from here on; it must stay the
    // last step of every constructor.
    this.initShim = null;
  }

  // Explicit builder values are pushed into the shim first, so a default initializer that reads
  // another attribute sees the value the caller set instead of recomputing it.
  private ImmutableUpdateProfile(Builder builder) {
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.about = builder.about;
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

  // Copy path used by the with* methods; values are taken as given, so no default initializer runs
  // and no null checks apply.
  private ImmutableUpdateProfile(
      int identifier,
      int flags,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String about) {
    this.identifier = identifier;
    this.flags = flags;
    this.firstName = firstName;
    this.lastName = lastName;
    this.about = about;
    this.initShim = null;
  }

  // Holds lazily computed defaults only during construction; it is volatile so that the accessors
  // can tell whether construction has finished and the plain fields are ready.
  private transient volatile InitShim initShim = new InitShim();

  // Computes each defaulted attribute at most once, and throws IllegalStateException if two
  // default initializers depend on each other.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this while in the initializing stage means the default for identifier asked for
      // identifier again, directly or through flags.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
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
      // Same cycle guard as for identifier; a flags default that reads flags fails here instead of
      // recursing without end.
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
     * Lists every attribute still in the initializing stage, so the message shows all members of
     * the cycle, for example [identifier, flags].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build UpdateProfile, attribute initializers form cycle " + attributes;
    }
  }

  // Default comes from the interface's own identifier method, which the builder uses when no
  // identifier was set.
  private int identifierInitialize() {
    return UpdateProfile.super.identifier();
  }

  private int flagsInitialize() {
    return UpdateProfile.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read into a local once, because another thread may observe it being cleared
    // between the null check and the call.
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
   * @return The value of the {@code firstName} attribute
   */
  @Override
  public @Nullable String firstName() {
    return firstName;
  }

  /**
   * @return The value of the {@code lastName} attribute
   */
  @Override
  public @Nullable String lastName() {
    return lastName;
  }

  /**
   * @return The value of the {@code about} attribute
   */
  @Override
  public @Nullable String about() {
    return about;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateProfile#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateProfile withIdentifier(int value) {
    // Compares with the plain field; the result goes through validate so that a copy equal to the
    // defaults collapses to INSTANCE.
    if (this.identifier == value) return this;
    return validate(new ImmutableUpdateProfile(value, this.flags, this.firstName, this.lastName, this.about));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateProfile#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateProfile withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableUpdateProfile(this.identifier, value, this.firstName, this.lastName, this.about));
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link UpdateProfile#firstName() firstName} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for firstName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateProfile withFirstName(@Nullable String value) {
    if (Objects.equals(this.firstName, value)) return this;
    return validate(new ImmutableUpdateProfile(this.identifier, this.flags, value, this.lastName, this.about));
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link UpdateProfile#lastName() lastName} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for lastName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateProfile withLastName(@Nullable String value) {
    if (Objects.equals(this.lastName, value)) return this;
    return validate(new ImmutableUpdateProfile(this.identifier, this.flags, this.firstName, value, this.about));
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link UpdateProfile#about() about} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for about (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateProfile withAbout(@Nullable String value) {
    if (Objects.equals(this.about, value)) return this;
    return validate(new ImmutableUpdateProfile(this.identifier, this.flags, this.firstName, this.lastName, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateProfile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateProfile
        && equalTo(0, (ImmutableUpdateProfile) another);
  }

  // The int parameter is unused; every attribute takes part, and the strings are compared
  // null-safely.
  private boolean equalTo(int synthetic, ImmutableUpdateProfile another) {
    return this.identifier == another.identifier
        && this.flags == another.flags
        && Objects.equals(this.firstName, another.firstName)
        && Objects.equals(this.lastName, another.lastName)
        && Objects.equals(this.about, another.about);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code firstName}, {@code lastName}, {@code about}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and adds h * 33 plus each attribute in turn, so attribute order changes the
    // result; overflow simply wraps.
    int h = 5381;
    h += (h << 5) + this.identifier;
    h += (h << 5) + this.flags;
    h += (h << 5) + Objects.hashCode(this.firstName);
    h += (h << 5) + Objects.hashCode(this.lastName);
    h += (h << 5) + Objects.hashCode(this.about);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateProfile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateProfile{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + ", about=" + about
        + "}";
  }

  // validate runs while INSTANCE is still null here, so this first instance is kept as is and
  // becomes the canonical default.
  private static final ImmutableUpdateProfile INSTANCE = validate(new ImmutableUpdateProfile());

  /**
   * Returns an immutable object with default attribute values.
   * @return An immutable instance with default values set
   */
  public static ImmutableUpdateProfile of() {
    return INSTANCE;
  }

  // Any instance equal to the defaults is swapped for the single shared INSTANCE; other instances
  // are returned unchanged.
  private static ImmutableUpdateProfile validate(ImmutableUpdateProfile instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link UpdateProfile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateProfile instance
   */
  public static ImmutableUpdateProfile copyOf(UpdateProfile instance) {
    // Instances of this class are returned as they are, with no copy made.
    if (instance instanceof ImmutableUpdateProfile) {
      return (ImmutableUpdateProfile) instance;
    }
    return builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateProfile ImmutableUpdateProfile}.
   * <pre>
   * ImmutableUpdateProfile.builder()
   *    .identifier(int) // optional {@link UpdateProfile#identifier() identifier}
   *    .flags(int) // optional {@link UpdateProfile#flags() flags}
   *    .firstName(String | null) // nullable {@link UpdateProfile#firstName() firstName}
   *    .lastName(String | null) // nullable {@link UpdateProfile#lastName() lastName}
   *    .about(String | null) // nullable {@link UpdateProfile#about() about}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateProfile builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateProfile ImmutableUpdateProfile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Tracks which optional attributes were set explicitly; an unset bit means the interface
     * default is used at build time.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private @Nullable String firstName;
    private @Nullable String lastName;
    private @Nullable String about;

    private Builder() {
    }

    /**
     * Copy abstract value attributes to this builder.
     * Adjusts individual builder attribute bits to inherit defaults from the {@code instance}.
     * Does not affect value attributes of the builder itself.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateProfile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copy abstract value attributes to this builder.
     * Adjusts individual builder attribute bits to inherit defaults from the {@code instance}.
     * Does not affect value attributes of the builder itself.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits stop identifier from being copied twice when the object is both an
     * UpdateProfile and a TlObject; the first branch wins.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateProfile) {
        UpdateProfile instance = (UpdateProfile) object;
        flags(instance.flags());
        String aboutValue = instance.about();
        // A null about is skipped, so it leaves any value already in the builder instead of
        // clearing it; the same holds for firstName and lastName.
        if (aboutValue != null) {
          about(aboutValue);
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        String firstNameValue = instance.firstName();
        if (firstNameValue != null) {
          firstName(firstNameValue);
        }
        String lastNameValue = instance.lastName();
        if (lastNameValue != null) {
          lastName(lastNameValue);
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
     * Initializes the value for the {@link UpdateProfile#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateProfile#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateProfile#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateProfile#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateProfile#firstName() firstName} attribute (can be {@code null}).
     * @param firstName The value for firstName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateProfile#lastName() lastName} attribute (can be {@code null}).
     * @param lastName The value for lastName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateProfile#about() about} attribute (can be {@code null}).
     * @param about The value for about (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder about(@Nullable String about) {
      this.about = about;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateProfile ImmutableUpdateProfile}.
     * @return An immutable instance of UpdateProfile
     */
    public ImmutableUpdateProfile build() {
      // No required attributes exist, so build never fails for missing values; an all-default
      // result returns the shared INSTANCE.
      return ImmutableUpdateProfile.validate(new ImmutableUpdateProfile(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
  }
}
