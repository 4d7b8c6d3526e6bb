package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/** Empty text */
public final class ImmutableTextEmpty implements TextEmpty {
  /**
   * Only one attribute exists, so equality reduces to comparing identifiers.
   */
  private final int identifier;

  /**
   * Builds the default instance that backs the INSTANCE singleton.
   */
  private ImmutableTextEmpty() {
    // Reads the interface default explicitly, because the overridden accessor would return the
    // unassigned field.
    this.identifier = TextEmpty.super.identifier();
  }

  /**
   * An identifier set on the builder replaces the default; otherwise the default is used.
   */
  private ImmutableTextEmpty(ImmutableTextEmpty.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TextEmpty.super.identifier();
  }

  private ImmutableTextEmpty(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link TextEmpty#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Routes through validate(), so setting the identifier back to the default returns the shared
    // INSTANCE.
    return validate(new ImmutableTextEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTextEmpty
        && equalTo(0, (ImmutableTextEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableTextEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 5381*33 + identifier. For example, identifier 0 gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code TextEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TextEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * During this initializer INSTANCE is still null, so validate() returns its argument, which then
   * becomes the singleton.
   */
  private static final ImmutableTextEmpty INSTANCE = validate(new ImmutableTextEmpty());

  /**
   * Returns an instance of {@code ImmutableTextEmpty}.
   * It is preferred to use the constant instance provided by this method as it eliminates the overhead of object allocation.
   * @return an instance without attributes specified
   */
  public static ImmutableTextEmpty of() {
    return INSTANCE;
  }

  /**
   * Swaps any instance equal to the singleton for the singleton itself. The null guard is needed
   * only while the class is still initializing.
   */
  private static ImmutableTextEmpty validate(ImmutableTextEmpty instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link TextEmpty} value.
   * @param instance The instance to copy
   * @return A copied immutable TextEmpty instance
   */
  public static ImmutableTextEmpty copyOf(TextEmpty instance) {
    if (instance instanceof ImmutableTextEmpty) {
      return (ImmutableTextEmpty) instance;
    }
    // There is no required attribute, so this build never throws.
    return ImmutableTextEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTextEmpty ImmutableTextEmpty}.
   * <pre>
   * ImmutableTextEmpty.builder()
   *    .identifier(int) // optional {@link TextEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableTextEmpty builder
   */
  public static ImmutableTextEmpty.Builder builder() {
    return new ImmutableTextEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTextEmpty ImmutableTextEmpty}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.TextEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.RichText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RichText instance) {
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
    public final Builder from(TlObject instance) {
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
    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Every branch copies only identifier. The bits mask ensures the first matching supertype wins
     * and the later ones are skipped.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TextEmpty) {
        TextEmpty instance = (TextEmpty) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof RichText) {
        RichText instance = (RichText) object;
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
     * Initializes the value for the {@link TextEmpty#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TextEmpty#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTextEmpty ImmutableTextEmpty}.
     * @return An immutable instance of TextEmpty
     */
    public ImmutableTextEmpty build() {
      // There is no required-attribute check, and an instance with the default identifier is
      // replaced by INSTANCE.
      return ImmutableTextEmpty.validate(new ImmutableTextEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
