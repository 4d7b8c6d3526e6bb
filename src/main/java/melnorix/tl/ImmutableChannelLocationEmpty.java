package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Empty channel location
 * <p>
 * Immutable implementation of {@code ChannelLocationEmpty}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableChannelLocationEmpty.of()}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChannelLocationEmpty.builder()}.
 */
public final class ImmutableChannelLocationEmpty implements ChannelLocationEmpty {
  /**
   * The only attribute is identifier, which defaults to the ChannelLocationEmpty interface
   * default.
   */
  private final int identifier;

  /**
   * This constructor is used only to create the shared INSTANCE, with the interface default.
   */
  private ImmutableChannelLocationEmpty() {
    this.identifier = ChannelLocationEmpty.super.identifier();
  }

  /**
   * A value set on the builder wins; otherwise the interface default is used, which matches
   * INSTANCE.
   */
  private ImmutableChannelLocationEmpty(ImmutableChannelLocationEmpty.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelLocationEmpty.super.identifier();
  }

  private ImmutableChannelLocationEmpty(int identifier) {
    this.identifier = identifier;
  }

  /**
   * Returns the value of the {@code identifier} attribute.
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelLocationEmpty#identifier() identifier} attribute.
   * An equality check is used on attribute value to determine whether to return the same instance.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelLocationEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate turns a copy that ends up equal to INSTANCE back into the shared instance.
    return validate(new ImmutableChannelLocationEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelLocationEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality requires the exact class ImmutableChannelLocationEmpty, not just any
    // ChannelLocationEmpty.
    return another instanceof ImmutableChannelLocationEmpty
        && equalTo(0, (ImmutableChannelLocationEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelLocationEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is one step of h * 33 + identifier, starting from 5381, with int overflow wrapping.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelLocationEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelLocationEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is still null, so validate returns the new object
   * itself. That object becomes the shared instance.
   */
  private static final ImmutableChannelLocationEmpty INSTANCE = validate(new ImmutableChannelLocationEmpty());

  /**
   * Returns an instance of {@code ImmutableChannelLocationEmpty}.
   * @return An immutable instance of ChannelLocationEmpty
   */
  public static ImmutableChannelLocationEmpty of() {
    return INSTANCE;
  }

  /**
   * This interns the value: any instance equal to INSTANCE is replaced by INSTANCE. The null check
   * covers the call made during INSTANCE's own static initialization.
   */
  private static ImmutableChannelLocationEmpty validate(ImmutableChannelLocationEmpty instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link ChannelLocationEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelLocationEmpty instance
   */
  public static ImmutableChannelLocationEmpty copyOf(ChannelLocationEmpty instance) {
    // An existing immutable instance is returned unchanged, which may be INSTANCE itself.
    if (instance instanceof ImmutableChannelLocationEmpty) {
      return (ImmutableChannelLocationEmpty) instance;
    }
    return ImmutableChannelLocationEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelLocationEmpty ImmutableChannelLocationEmpty}.
   * <pre>
   * ImmutableChannelLocationEmpty.builder()
   *    .identifier(int) // optional {@link ChannelLocationEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelLocationEmpty builder
   */
  public static ImmutableChannelLocationEmpty.Builder builder() {
    return new ImmutableChannelLocationEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelLocationEmpty ImmutableChannelLocationEmpty}.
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
     * Fill a builder with attribute values from the provided {@code ChannelLocation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelLocation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelLocationEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelLocationEmpty instance) {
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
     * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Every supertype exposes the same identifier. bits makes sure only the first matching check
     * copies it, and the later ones are skipped.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelLocation) {
        ChannelLocation instance = (ChannelLocation) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChannelLocationEmpty) {
        ChannelLocationEmpty instance = (ChannelLocationEmpty) object;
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
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelLocationEmpty#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelLocationEmpty#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Setting the OPT bit makes the constructor use this value instead of the interface default,
      // even if it equals the default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelLocationEmpty ImmutableChannelLocationEmpty}.
     * @return An immutable instance of ChannelLocationEmpty
     */
    public ImmutableChannelLocationEmpty build() {
      // The result is interned through validate. A builder left at the default, or set to the
      // default's value, yields the shared INSTANCE.
      return ImmutableChannelLocationEmpty.validate(new ImmutableChannelLocationEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
