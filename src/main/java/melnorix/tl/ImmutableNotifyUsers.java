package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with one int attribute. of, build and withIdentifier all pass through validate,
 * so an instance equal to the default is always the shared INSTANCE.
 */
@SuppressWarnings({"all"})
public final class ImmutableNotifyUsers implements NotifyUsers {
  private final int identifier;

  private ImmutableNotifyUsers() {
    // The default is the value of NotifyUsers' own identifier() implementation, not a constant
    // held here.
    this.identifier = NotifyUsers.super.identifier();
  }

  private ImmutableNotifyUsers(Builder builder) {
    // Only a builder-set identifier overrides the default; an untouched builder rebuilds the
    // default value.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : NotifyUsers.super.identifier();
  }

  private ImmutableNotifyUsers(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NotifyUsers#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotifyUsers withIdentifier(int value) {
    // An unchanged value returns this. A changed value is interned, so going back to the default
    // yields INSTANCE.
    if (this.identifier == value) return this;
    return validate(new ImmutableNotifyUsers(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNotifyUsers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNotifyUsers
        && equalTo(0, (ImmutableNotifyUsers) another);
  }

  private boolean equalTo(int synthetic, ImmutableNotifyUsers another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seed 5381, then h * 33 + x in wrapping int arithmetic; identifier 0 gives 177573 and
    // identifier 2 gives 177575.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code NotifyUsers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NotifyUsers{"
        + "identifier=" + identifier
        + "}";
  }

  // validate is called here before INSTANCE is assigned; its null check returns the new object as
  // is and keeps class initialization from failing.
  private static final ImmutableNotifyUsers INSTANCE = validate(new ImmutableNotifyUsers());

  /**
   * Returns preinitialized instance of immutable value.
   * @return An immutable instance of NotifyUsers
   */
  public static ImmutableNotifyUsers of() {
    return INSTANCE;
  }

  private static ImmutableNotifyUsers validate(ImmutableNotifyUsers instance) {
    // Interning step: an instance equal to INSTANCE is discarded in favour of INSTANCE.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link NotifyUsers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NotifyUsers instance
   */
  public static ImmutableNotifyUsers copyOf(NotifyUsers instance) {
    // An instance that is already immutable is returned unchanged, with no copy and no validate
    // pass.
    if (instance instanceof ImmutableNotifyUsers) {
      return (ImmutableNotifyUsers) instance;
    }
    return ImmutableNotifyUsers.builder()
        .from(instance)
        .build();
  }

  /**
   * @return A new ImmutableNotifyUsers builder
   */
  public static ImmutableNotifyUsers.Builder builder() {
    return new ImmutableNotifyUsers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNotifyUsers ImmutableNotifyUsers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code NotifyPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotifyUsers.Builder from(NotifyPeer instance) {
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
    public final ImmutableNotifyUsers.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NotifyUsers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotifyUsers.Builder from(NotifyUsers instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits is per call. The first match (NotifyPeer) copies identifier and the rest skip it;
      // they read the same object, so the order does not alter the result.
      long bits = 0;
      if (object instanceof NotifyPeer) {
        NotifyPeer instance = (NotifyPeer) object;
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
      if (object instanceof NotifyUsers) {
        NotifyUsers instance = (NotifyUsers) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link NotifyUsers#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NotifyUsers#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotifyUsers.Builder identifier(int identifier) {
      // Marks identifier as explicit so the built value keeps it even when it equals the interface
      // default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNotifyUsers ImmutableNotifyUsers}.
     * @return An immutable instance of NotifyUsers
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNotifyUsers build() {
      // No required attributes exist, so build cannot throw; default-valued results come back as
      // INSTANCE.
      return ImmutableNotifyUsers.validate(new ImmutableNotifyUsers(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
