package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Value with a single identifier attribute. Every creation path goes through validate, so an
 * instance whose identifier equals the default is the shared INSTANCE itself.
 */
public final class ImmutableInputChannelEmpty implements InputChannelEmpty {
  private final int identifier;

  private ImmutableInputChannelEmpty() {
    // Used only to build INSTANCE. The identifier comes from the interface's default method.
    this.identifier = InputChannelEmpty.super.identifier();
  }

  private ImmutableInputChannelEmpty(ImmutableInputChannelEmpty.Builder builder) {
    // An explicitly set identifier is kept even when it matches the default. validate then maps it
    // to INSTANCE anyway.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputChannelEmpty.super.identifier();
  }

  private ImmutableInputChannelEmpty(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputChannelEmpty#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputChannelEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Routed through validate, so setting the identifier back to the default returns INSTANCE
    // rather than a new object.
    return validate(new ImmutableInputChannelEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputChannelEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputChannelEmpty
        && equalTo(0, (ImmutableInputChannelEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputChannelEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // With one attribute the hash is 5381 * 33 + identifier, that is 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputChannelEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputChannelEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is still null, so validate returns the new object
   * unchanged. That null test is what lets the shared instance be created at all.
   */
  private static final ImmutableInputChannelEmpty INSTANCE = validate(new ImmutableInputChannelEmpty());

  /**
   * Returns the shared immutable {@code InputChannelEmpty} instance.
   * @return The immutable InputChannelEmpty instance
   */
  public static ImmutableInputChannelEmpty of() {
    return INSTANCE;
  }

  private static ImmutableInputChannelEmpty validate(ImmutableInputChannelEmpty instance) {
    // Returns INSTANCE for an equal value, so all default-identifier values share one object.
    // Instances with other identifiers are distinct objects, so equals() is still needed to
    // compare them.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link InputChannelEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputChannelEmpty instance
   */
  public static ImmutableInputChannelEmpty copyOf(InputChannelEmpty instance) {
    if (instance instanceof ImmutableInputChannelEmpty) {
      return (ImmutableInputChannelEmpty) instance;
    }
    return ImmutableInputChannelEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputChannelEmpty ImmutableInputChannelEmpty}.
   * <pre>
   * ImmutableInputChannelEmpty.builder()
   *    .identifier(int) // optional {@link InputChannelEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputChannelEmpty builder
   */
  public static ImmutableInputChannelEmpty.Builder builder() {
    return new ImmutableInputChannelEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputChannelEmpty ImmutableInputChannelEmpty}.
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
     * Fill a builder with attribute values from the provided {@code InputChannelEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final ImmutableInputChannelEmpty.Builder from(InputChannelEmpty instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final ImmutableInputChannelEmpty.Builder from(TlObject instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code melnorix.tl.api.EmptyObject} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final ImmutableInputChannelEmpty.Builder from(EmptyObject instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code melnorix.tl.InputChannel} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final ImmutableInputChannelEmpty.Builder from(InputChannel instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

    private void from(Object object) {
      long bits = 0;
      // Every checked interface supplies only the identifier. bits makes sure it is read once,
      // even when the object matches all four.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputChannel) {
        InputChannel instance = (InputChannel) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputChannelEmpty) {
        InputChannelEmpty instance = (InputChannelEmpty) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputChannelEmpty#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputChannelEmpty#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputChannelEmpty.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputChannelEmpty ImmutableInputChannelEmpty}.
     * @return An immutable instance of InputChannelEmpty
     */
    public ImmutableInputChannelEmpty build() {
      // Nothing is required, so build() never throws. With no identifier set, it returns INSTANCE.
      return ImmutableInputChannelEmpty.validate(new ImmutableInputChannelEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
