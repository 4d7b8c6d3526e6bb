package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Indicates the default notification sound should be used
 */
public final class ImmutableNotificationSoundDefault implements NotificationSoundDefault {

  private final int identifier;

  /**
   * Builds the shared default INSTANCE; identifier comes from the NotificationSoundDefault
   * default.
   */
  private ImmutableNotificationSoundDefault() {
    this.identifier = NotificationSoundDefault.super.identifier();
  }

  /**
   * Falls back to the interface default only when identifier() was never called on the builder.
   */
  private ImmutableNotificationSoundDefault(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : NotificationSoundDefault.super.identifier();
  }

  private ImmutableNotificationSoundDefault(int identifier) {
    this.identifier = identifier;
  }

  /**
   * Identifier of current TL object.
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NotificationSoundDefault#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationSoundDefault withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Result goes through validate, so a value equal to the default collapses to the shared
    // INSTANCE.
    return validate(new ImmutableNotificationSoundDefault(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNotificationSoundDefault} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNotificationSoundDefault
        && equalTo(0, (ImmutableNotificationSoundDefault) another);
  }

  /**
   * identifier is the only attribute, so two instances are equal exactly when their identifiers
   * are equal; the int argument is unused.
   */
  private boolean equalTo(int synthetic, ImmutableNotificationSoundDefault another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // With one attribute this is 5381*33 + identifier, wrapping on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code NotificationSoundDefault} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NotificationSoundDefault{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * validate sees INSTANCE still null during static initialization and returns this instance
   * itself.
   */
  private static final ImmutableNotificationSoundDefault INSTANCE = validate(new ImmutableNotificationSoundDefault());

  /**
   * Returns an instance with default attribute values.
   * It's equivalent to invoking a static {@link #builder() builder}, build method 
   * without explicitly setting any attribute values.
   * @return An instance with default attribute values
   */
  public static ImmutableNotificationSoundDefault of() {
    return INSTANCE;
  }

  @SuppressWarnings("AlreadyChecked")
  private static ImmutableNotificationSoundDefault validate(ImmutableNotificationSoundDefault instance) {
    // Returns the shared INSTANCE for any equal value, so of(), build() and withIdentifier share
    // one object for the default.
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link NotificationSoundDefault} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NotificationSoundDefault instance
   */
  public static ImmutableNotificationSoundDefault copyOf(NotificationSoundDefault instance) {
    if (instance instanceof ImmutableNotificationSoundDefault) {
      return (ImmutableNotificationSoundDefault) instance;
    }
    return ImmutableNotificationSoundDefault.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNotificationSoundDefault ImmutableNotificationSoundDefault}.
   * <pre>
   * ImmutableNotificationSoundDefault.builder()
   *    .identifier(int) // optional {@link NotificationSoundDefault#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableNotificationSoundDefault builder
   */
  public static ImmutableNotificationSoundDefault.Builder builder() {
    return new ImmutableNotificationSoundDefault.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNotificationSoundDefault ImmutableNotificationSoundDefault}.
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
    public final Builder from(NotificationSound instance) {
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
     * Fill a builder with attribute values from the provided {@code NotificationSoundDefault} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NotificationSoundDefault instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Each branch copies identifier only while bits is clear, so it is taken from the first
     * matching interface and later checks do nothing.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof NotificationSound) {
        NotificationSound instance = (NotificationSound) object;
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
      if (object instanceof NotificationSoundDefault) {
        NotificationSoundDefault instance = (NotificationSoundDefault) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link NotificationSoundDefault#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NotificationSoundDefault#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNotificationSoundDefault ImmutableNotificationSoundDefault}.
     * @return An immutable instance of NotificationSoundDefault
     */
    public ImmutableNotificationSoundDefault build() {
      // No required attributes; a build equal to the default returns the shared INSTANCE.
      return ImmutableNotificationSoundDefault.validate(new ImmutableNotificationSoundDefault(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
