package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with one int attribute. of, build and withIdentifier all funnel through
 * validate, so any value equal to the default comes back as the single shared INSTANCE.
 */
@SuppressWarnings({"all"})
public final class ImmutableNotifyBroadcasts implements NotifyBroadcasts {
  private final int identifier;

  private ImmutableNotifyBroadcasts() {
    // The default is whatever NotifyBroadcasts' own identifier() returns; no constant is stored
    // here.
    this.identifier = NotifyBroadcasts.super.identifier();
  }

  private ImmutableNotifyBroadcasts(Builder builder) {
    // Only an identifier set through the builder overrides the interface default; an unset builder
    // reproduces the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : NotifyBroadcasts.super.identifier();
  }

  private ImmutableNotifyBroadcasts(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link NotifyBroadcasts#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotifyBroadcasts withIdentifier(int value) {
    // Returns this for an unchanged value. A changed one is interned again, so switching back to
    // the default gives INSTANCE.
    if (this.identifier == value) return this;
    return validate(new ImmutableNotifyBroadcasts(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNotifyBroadcasts} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNotifyBroadcasts
        && equalTo(0, (ImmutableNotifyBroadcasts) another);
  }

  private boolean equalTo(int synthetic, ImmutableNotifyBroadcasts another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h * 33 + x with int wrap-around, seeded with 5381. identifier 0 hashes to 177573, and each
    // increment of identifier adds 1.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code NotifyBroadcasts} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NotifyBroadcasts{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is still null while this initializer calls validate. That is why validate checks for
  // null before comparing; otherwise class initialization would throw.
  private static final ImmutableNotifyBroadcasts INSTANCE = validate(new ImmutableNotifyBroadcasts());

  /**
   * Returns preinitialized instance of immutable value.
   * @return An immutable instance of NotifyBroadcasts
   */
  public static ImmutableNotifyBroadcasts of() {
    return INSTANCE;
  }

  private static ImmutableNotifyBroadcasts validate(ImmutableNotifyBroadcasts instance) {
    // Swaps an equal instance for INSTANCE, so reference equality with of() holds for every
    // default-valued result of these paths.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link NotifyBroadcasts} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NotifyBroadcasts instance
   */
  public static ImmutableNotifyBroadcasts copyOf(NotifyBroadcasts instance) {
    // Immutable inputs are returned directly, with no copy and no validate pass.
    if (instance instanceof ImmutableNotifyBroadcasts) {
      return (ImmutableNotifyBroadcasts) instance;
    }
    return ImmutableNotifyBroadcasts.builder()
        .from(instance)
        .build();
  }

  /**
   * @return A new ImmutableNotifyBroadcasts builder
   */
  public static ImmutableNotifyBroadcasts.Builder builder() {
    return new ImmutableNotifyBroadcasts.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNotifyBroadcasts ImmutableNotifyBroadcasts}.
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
     * Fill a builder with attribute values from the provided {@code NotifyBroadcasts} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotifyBroadcasts.Builder from(NotifyBroadcasts instance) {
      // A null argument fails with a NullPointerException naming "instance" before builder state
      // changes.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NotifyPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotifyBroadcasts.Builder from(NotifyPeer instance) {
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
    public final ImmutableNotifyBroadcasts.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits is per call. The first matching type copies identifier and later branches skip it;
      // all branches read the same object, so order does not change the value.
      long bits = 0;
      if (object instanceof NotifyBroadcasts) {
        NotifyBroadcasts instance = (NotifyBroadcasts) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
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
    }

    /**
     * Initializes the value for the {@link NotifyBroadcasts#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NotifyBroadcasts#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotifyBroadcasts.Builder identifier(int identifier) {
      // Marks identifier as explicitly set, which the builder constructor checks in place of the
      // interface default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNotifyBroadcasts ImmutableNotifyBroadcasts}.
     * @return An immutable instance of NotifyBroadcasts
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNotifyBroadcasts build() {
      // There is no required attribute, so this never throws; a default-valued result is the
      // shared INSTANCE.
      return ImmutableNotifyBroadcasts.validate(new ImmutableNotifyBroadcasts(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
