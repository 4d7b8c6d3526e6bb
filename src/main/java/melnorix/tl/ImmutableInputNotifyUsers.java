package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputNotifyUsers}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableInputNotifyUsers.builder()}.
 */
public final class ImmutableInputNotifyUsers implements InputNotifyUsers {
  private final int identifier;

  private ImmutableInputNotifyUsers() {
    this.identifier = InputNotifyUsers.super.identifier();
  }

  private ImmutableInputNotifyUsers(Builder builder) {
    // An unset identifier takes the interface default, making the result equal to of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputNotifyUsers.super.identifier();
  }

  private ImmutableInputNotifyUsers(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputNotifyUsers#identifier() identifier} attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputNotifyUsers withIdentifier(int value) {
    // An unchanged value returns this object.
    if (this.identifier == value) return this;
    return validate(new ImmutableInputNotifyUsers(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputNotifyUsers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputNotifyUsers
        && equalTo(0, (ImmutableInputNotifyUsers) another);
  }

  /**
   * The comparison rests on identifier only, and the int parameter is ignored.
   */
  private boolean equalTo(int synthetic, ImmutableInputNotifyUsers another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Gives 5381 * 33 + identifier, so 0 maps to 177573. Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputNotifyUsers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputNotifyUsers{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * The default singleton that equal instances collapse onto.
   */
  private static final ImmutableInputNotifyUsers INSTANCE =
      validate(new ImmutableInputNotifyUsers());

  public static ImmutableInputNotifyUsers of() {
    return INSTANCE;
  }

  private static ImmutableInputNotifyUsers validate(ImmutableInputNotifyUsers instance) {
    // INSTANCE is null only while it is being initialized, and then the candidate is returned.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputNotifyUsers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputNotifyUsers instance
   */
  public static ImmutableInputNotifyUsers copyOf(InputNotifyUsers instance) {
    // Immutable input comes back as the same reference.
    if (instance instanceof ImmutableInputNotifyUsers) {
      return (ImmutableInputNotifyUsers) instance;
    }
    return ImmutableInputNotifyUsers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputNotifyUsers ImmutableInputNotifyUsers}.
   * <pre>
   * ImmutableInputNotifyUsers.builder()
   *    .identifier(int) // optional {@link InputNotifyUsers#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputNotifyUsers builder
   */
  public static ImmutableInputNotifyUsers.Builder builder() {
    return new ImmutableInputNotifyUsers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputNotifyUsers ImmutableInputNotifyUsers}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputNotifyPeer} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputNotifyUsers.Builder from(InputNotifyPeer instance) {
      // Null input throws a NullPointerException named "instance".
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputNotifyUsers} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputNotifyUsers.Builder from(InputNotifyUsers instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputNotifyUsers.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The per-call mask means the first matching interface supplies identifier, overwriting any
      // prior value.
      long bits = 0;
      if (object instanceof InputNotifyPeer) {
        InputNotifyPeer instance = (InputNotifyPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputNotifyUsers) {
        InputNotifyUsers instance = (InputNotifyUsers) object;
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
     * Initializes the value for the {@link InputNotifyUsers#identifier() identifier} attribute.
     * <p><em>If not set, the default identifier of {@link InputNotifyUsers} is used.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputNotifyUsers.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputNotifyUsers ImmutableInputNotifyUsers}.
     * @return An immutable instance of InputNotifyUsers
     */
    public ImmutableInputNotifyUsers build() {
      // May return the shared INSTANCE rather than the new object.
      return ImmutableInputNotifyUsers.validate(new ImmutableInputNotifyUsers(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
