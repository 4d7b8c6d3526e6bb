package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Empty channel messages filter
 * <p>
 * Immutable implementation of {@code ChannelMessagesFilterEmpty}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableChannelMessagesFilterEmpty.of()}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChannelMessagesFilterEmpty.builder()}.
 */
public final class ImmutableChannelMessagesFilterEmpty implements ChannelMessagesFilterEmpty {
  /**
   * The only attribute is identifier, which defaults to the ChannelMessagesFilterEmpty interface
   * default.
   */
  private final int identifier;

  /**
   * This constructor is used only to create the shared INSTANCE, with the interface default.
   */
  private ImmutableChannelMessagesFilterEmpty() {
    this.identifier = ChannelMessagesFilterEmpty.super.identifier();
  }

  /**
   * A value set on the builder wins; otherwise the interface default is used, which matches
   * INSTANCE.
   */
  private ImmutableChannelMessagesFilterEmpty(ImmutableChannelMessagesFilterEmpty.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelMessagesFilterEmpty.super.identifier();
  }

  private ImmutableChannelMessagesFilterEmpty(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link ChannelMessagesFilterEmpty#identifier() identifier} attribute.
   * An equality check is used on attribute value to determine whether to return the same instance.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelMessagesFilterEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate turns a copy that ends up equal to INSTANCE back into the shared instance.
    return validate(new ImmutableChannelMessagesFilterEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelMessagesFilterEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality requires the exact class ImmutableChannelMessagesFilterEmpty, not just any
    // ChannelMessagesFilterEmpty.
    return another instanceof ImmutableChannelMessagesFilterEmpty
        && equalTo(0, (ImmutableChannelMessagesFilterEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelMessagesFilterEmpty another) {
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
   * Prints the immutable value {@code ChannelMessagesFilterEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelMessagesFilterEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is still null, so validate returns the new object
   * itself. That object becomes the shared instance.
   */
  private static final ImmutableChannelMessagesFilterEmpty INSTANCE = validate(new ImmutableChannelMessagesFilterEmpty());

  /**
   * Returns an instance of {@code ImmutableChannelMessagesFilterEmpty}.
   * @return An immutable instance of ChannelMessagesFilterEmpty
   */
  public static ImmutableChannelMessagesFilterEmpty of() {
    return INSTANCE;
  }

  /**
   * This interns the value: any instance equal to INSTANCE is replaced by INSTANCE. The null check
   * covers the call made during INSTANCE's own static initialization.
   */
  private static ImmutableChannelMessagesFilterEmpty validate(ImmutableChannelMessagesFilterEmpty instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link ChannelMessagesFilterEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelMessagesFilterEmpty instance
   */
  public static ImmutableChannelMessagesFilterEmpty copyOf(ChannelMessagesFilterEmpty instance) {
    // An existing immutable instance is returned unchanged, which may be INSTANCE itself.
    if (instance instanceof ImmutableChannelMessagesFilterEmpty) {
      return (ImmutableChannelMessagesFilterEmpty) instance;
    }
    return ImmutableChannelMessagesFilterEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelMessagesFilterEmpty ImmutableChannelMessagesFilterEmpty}.
   * <pre>
   * ImmutableChannelMessagesFilterEmpty.builder()
   *    .identifier(int) // optional {@link ChannelMessagesFilterEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelMessagesFilterEmpty builder
   */
  public static ImmutableChannelMessagesFilterEmpty.Builder builder() {
    return new ImmutableChannelMessagesFilterEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelMessagesFilterEmpty ImmutableChannelMessagesFilterEmpty}.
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
     * Fill a builder with attribute values from the provided {@code ChannelMessagesFilterEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelMessagesFilterEmpty instance) {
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
     * Fill a builder with attribute values from the provided {@code ChannelMessagesFilter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelMessagesFilter instance) {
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
      if (object instanceof ChannelMessagesFilterEmpty) {
        ChannelMessagesFilterEmpty instance = (ChannelMessagesFilterEmpty) object;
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
      if (object instanceof ChannelMessagesFilter) {
        ChannelMessagesFilter instance = (ChannelMessagesFilter) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelMessagesFilterEmpty#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelMessagesFilterEmpty#identifier() identifier}.</em>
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
     * Builds a new {@link ImmutableChannelMessagesFilterEmpty ImmutableChannelMessagesFilterEmpty}.
     * @return An immutable instance of ChannelMessagesFilterEmpty
     */
    public ImmutableChannelMessagesFilterEmpty build() {
      // The result is interned through validate. A builder left at the default, or set to the
      // default's value, yields the shared INSTANCE.
      return ImmutableChannelMessagesFilterEmpty.validate(new ImmutableChannelMessagesFilterEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
