package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with one int attribute. Every path that creates an instance from outside (of,
 * build, withIdentifier) goes through validate, so default-valued results are the shared INSTANCE.
 */
@SuppressWarnings({"all"})
public final class ImmutableNotifyChats implements NotifyChats {
  private final int identifier;

  private ImmutableNotifyChats() {
    // The default comes from NotifyChats' own identifier() implementation rather than a constant
    // here.
    this.identifier = NotifyChats.super.identifier();
  }

  private ImmutableNotifyChats(Builder builder) {
    // An identifier set on the builder wins even when it equals the default; otherwise the
    // interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : NotifyChats.super.identifier();
  }

  private ImmutableNotifyChats(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link NotifyChats#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotifyChats withIdentifier(int value) {
    // Returns this for an unchanged value. A new value is interned, so returning to the default
    // gives INSTANCE.
    if (this.identifier == value) return this;
    return validate(new ImmutableNotifyChats(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNotifyChats} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNotifyChats
        && equalTo(0, (ImmutableNotifyChats) another);
  }

  private boolean equalTo(int synthetic, ImmutableNotifyChats another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h * 33 + x from the seed 5381, wrapping silently on overflow; identifier 0 gives
    // 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code NotifyChats} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NotifyChats{"
        + "identifier=" + identifier
        + "}";
  }

  // This initializer calls validate while INSTANCE is still null; the null check in validate makes
  // it return the fresh object and avoids failing class initialization.
  private static final ImmutableNotifyChats INSTANCE = validate(new ImmutableNotifyChats());

  /**
   * Returns preinitialized instance of immutable value.
   * @return An immutable instance of NotifyChats
   */
  public static ImmutableNotifyChats of() {
    return INSTANCE;
  }

  private static ImmutableNotifyChats validate(ImmutableNotifyChats instance) {
    // An instance equal to INSTANCE is replaced by it, so the caller may not get back the object
    // it passed in.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link NotifyChats} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NotifyChats instance
   */
  public static ImmutableNotifyChats copyOf(NotifyChats instance) {
    // Immutable inputs pass through unchanged, with neither a copy nor a validate pass.
    if (instance instanceof ImmutableNotifyChats) {
      return (ImmutableNotifyChats) instance;
    }
    return ImmutableNotifyChats.builder()
        .from(instance)
        .build();
  }

  /**
   * @return A new ImmutableNotifyChats builder
   */
  public static ImmutableNotifyChats.Builder builder() {
    return new ImmutableNotifyChats.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNotifyChats ImmutableNotifyChats}.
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
    public final ImmutableNotifyChats.Builder from(NotifyPeer instance) {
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
    public final ImmutableNotifyChats.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NotifyChats} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotifyChats.Builder from(NotifyChats instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits is local to this call. NotifyPeer is tested first and sets the bit, so later branches
      // skip; they read the same object, so the value is the same either way.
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
      if (object instanceof NotifyChats) {
        NotifyChats instance = (NotifyChats) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link NotifyChats#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NotifyChats#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotifyChats.Builder identifier(int identifier) {
      // Records an explicit value so the builder constructor does not fall back to the interface
      // default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNotifyChats ImmutableNotifyChats}.
     * @return An immutable instance of NotifyChats
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNotifyChats build() {
      // Nothing is required, so this cannot throw; a builder left at the default returns the
      // shared INSTANCE.
      return ImmutableNotifyChats.validate(new ImmutableNotifyChats(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
