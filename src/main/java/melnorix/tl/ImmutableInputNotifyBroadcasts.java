package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputNotifyBroadcasts}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableInputNotifyBroadcasts.builder()}.
 */
public final class ImmutableInputNotifyBroadcasts implements InputNotifyBroadcasts {
  private final int identifier;

  private ImmutableInputNotifyBroadcasts() {
    this.identifier = InputNotifyBroadcasts.super.identifier();
  }

  private ImmutableInputNotifyBroadcasts(Builder builder) {
    // Falls back to the interface default when identifier was not set, making the result equal to
    // of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputNotifyBroadcasts.super.identifier();
  }

  private ImmutableInputNotifyBroadcasts(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputNotifyBroadcasts#identifier() identifier} attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputNotifyBroadcasts withIdentifier(int value) {
    // An equal value returns this object with no new allocation.
    if (this.identifier == value) return this;
    return validate(new ImmutableInputNotifyBroadcasts(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputNotifyBroadcasts} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputNotifyBroadcasts
        && equalTo(0, (ImmutableInputNotifyBroadcasts) another);
  }

  /**
   * The unused int parameter does not affect the result. Only identifier is compared.
   */
  private boolean equalTo(int synthetic, ImmutableInputNotifyBroadcasts another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The result is 5381 * 33 + identifier, so identifier 0 yields 177573. Overflow wraps without
    // error.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputNotifyBroadcasts} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputNotifyBroadcasts{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Holds the default-identifier singleton. Equal instances produced later are collapsed onto it.
   */
  private static final ImmutableInputNotifyBroadcasts INSTANCE =
      validate(new ImmutableInputNotifyBroadcasts());

  public static ImmutableInputNotifyBroadcasts of() {
    return INSTANCE;
  }

  private static ImmutableInputNotifyBroadcasts validate(ImmutableInputNotifyBroadcasts instance) {
    // This is reached with INSTANCE still null only while INSTANCE itself is being initialized,
    // and then the candidate is returned as is.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputNotifyBroadcasts} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputNotifyBroadcasts instance
   */
  public static ImmutableInputNotifyBroadcasts copyOf(InputNotifyBroadcasts instance) {
    // Immutable input is returned by the same reference.
    if (instance instanceof ImmutableInputNotifyBroadcasts) {
      return (ImmutableInputNotifyBroadcasts) instance;
    }
    return ImmutableInputNotifyBroadcasts.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputNotifyBroadcasts ImmutableInputNotifyBroadcasts}.
   * <pre>
   * ImmutableInputNotifyBroadcasts.builder()
   *    .identifier(int) // optional {@link InputNotifyBroadcasts#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputNotifyBroadcasts builder
   */
  public static ImmutableInputNotifyBroadcasts.Builder builder() {
    return new ImmutableInputNotifyBroadcasts.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputNotifyBroadcasts ImmutableInputNotifyBroadcasts}.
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
    public final ImmutableInputNotifyBroadcasts.Builder from(InputNotifyPeer instance) {
      // Null input throws a NullPointerException labelled "instance".
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputNotifyBroadcasts} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputNotifyBroadcasts.Builder from(InputNotifyBroadcasts instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputNotifyBroadcasts.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // This mask starts at zero per call. InputNotifyPeer is checked first, and once one type has
      // supplied identifier the later branches do nothing.
      long bits = 0;
      if (object instanceof InputNotifyPeer) {
        InputNotifyPeer instance = (InputNotifyPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputNotifyBroadcasts) {
        InputNotifyBroadcasts instance = (InputNotifyBroadcasts) object;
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
     * Initializes the value for the {@link InputNotifyBroadcasts#identifier() identifier} attribute.
     * <p><em>If not set, the default identifier of {@link InputNotifyBroadcasts} is used.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputNotifyBroadcasts.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records an explicit set, so a value equal to the default still goes through as set.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputNotifyBroadcasts ImmutableInputNotifyBroadcasts}.
     * @return An immutable instance of InputNotifyBroadcasts
     */
    public ImmutableInputNotifyBroadcasts build() {
      // validate can return the shared INSTANCE in place of the new object.
      return ImmutableInputNotifyBroadcasts.validate(new ImmutableInputNotifyBroadcasts(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
