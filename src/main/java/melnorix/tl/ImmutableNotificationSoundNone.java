package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with a single int attribute. Each constructor path reached from outside (of,
 * build, withIdentifier) goes through validate, so a value equal to the shared INSTANCE comes back
 * as INSTANCE itself.
 */
@SuppressWarnings({"all"})
public final class ImmutableNotificationSoundNone implements NotificationSoundNone {
  private final int identifier;

  private ImmutableNotificationSoundNone() {
    // The default comes from the interface's own identifier() implementation, not from a constant
    // here, so that implementation decides what of() returns.
    this.identifier = NotificationSoundNone.super.identifier();
  }

  private ImmutableNotificationSoundNone(Builder builder) {
    // An explicitly set identifier wins even when it equals the default; otherwise the interface
    // default is used, as in the no-arg constructor.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : NotificationSoundNone.super.identifier();
  }

  private ImmutableNotificationSoundNone(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link NotificationSoundNone#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationSoundNone withIdentifier(int value) {
    // An unchanged value keeps identity. A changed value still passes through validate, so
    // changing back to the default yields the shared INSTANCE.
    if (this.identifier == value) return this;
    return validate(new ImmutableNotificationSoundNone(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNotificationSoundNone} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNotificationSoundNone
        && equalTo(0, (ImmutableNotificationSoundNone) another);
  }

  private boolean equalTo(int synthetic, ImmutableNotificationSoundNone another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seed 5381 and h += (h << 5) + x compute h * 33 + x with silent int wrap-around. With
    // identifier 0 the result is 5381 * 33 = 177573; with 1 it is 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code NotificationSoundNone} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NotificationSoundNone{"
        + "identifier=" + identifier
        + "}";
  }

  // validate runs here while INSTANCE is still null, so its null check makes it return the new
  // object unchanged. Without that check, class initialization would fail with a
  // NullPointerException.
  private static final ImmutableNotificationSoundNone INSTANCE = validate(new ImmutableNotificationSoundNone());

  /**
   * Returns preinitialized instance of immutable value.
   * @return An immutable instance of NotificationSoundNone
   */
  public static ImmutableNotificationSoundNone of() {
    return INSTANCE;
  }

  private static ImmutableNotificationSoundNone validate(ImmutableNotificationSoundNone instance) {
    // Interning step: any instance equal to INSTANCE is swapped for it, so callers can get
    // INSTANCE back instead of the object they passed.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link NotificationSoundNone} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NotificationSoundNone instance
   */
  public static ImmutableNotificationSoundNone copyOf(NotificationSoundNone instance) {
    // Already-immutable inputs are returned as they are, without a copy and without a validate
    // pass.
    if (instance instanceof ImmutableNotificationSoundNone) {
      return (ImmutableNotificationSoundNone) instance;
    }
    return ImmutableNotificationSoundNone.builder()
        .from(instance)
        .build();
  }

  /**
   * @return A new ImmutableNotificationSoundNone builder
   */
  public static ImmutableNotificationSoundNone.Builder builder() {
    return new ImmutableNotificationSoundNone.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNotificationSoundNone ImmutableNotificationSoundNone}.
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
     * Fill a builder with attribute values from the provided {@code NotificationSound} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotificationSoundNone.Builder from(NotificationSound instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NotificationSoundNone} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotificationSoundNone.Builder from(NotificationSoundNone instance) {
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
    public final ImmutableNotificationSoundNone.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits is local to this call and marks identifier as copied. Only the first matching type
      // supplies it and later branches skip it; all branches read the same object, so they would
      // only repeat the value.
      long bits = 0;
      if (object instanceof NotificationSound) {
        NotificationSound instance = (NotificationSound) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof NotificationSoundNone) {
        NotificationSoundNone instance = (NotificationSoundNone) object;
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
    }

    /**
     * Initializes the value for the {@link NotificationSoundNone#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NotificationSoundNone#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotificationSoundNone.Builder identifier(int identifier) {
      // Marks the value as explicit, so the built instance keeps it even when it equals the
      // interface default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNotificationSoundNone ImmutableNotificationSoundNone}.
     * @return An immutable instance of NotificationSoundNone
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNotificationSoundNone build() {
      // A builder left at the default yields the shared INSTANCE rather than a new object, because
      // build goes through validate.
      return ImmutableNotificationSoundNone.validate(new ImmutableNotificationSoundNone(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
