package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with an int identifier and a required name. Every construction path guarantees
 * name is non-null, which equalTo, hashCode and withName depend on. There is no interning, so of
 * creates a new object on every call.
 */
public final class ImmutablePageBlockAnchor implements PageBlockAnchor {
  private final int identifier;
  private final String name;

  private ImmutablePageBlockAnchor(String name) {
    // Rejects null with a NullPointerException naming "name", so of(null) fails before an instance
    // exists.
    this.name = Objects.requireNonNull(name, "name");
    this.identifier = PageBlockAnchor.super.identifier();
  }

  private ImmutablePageBlockAnchor(Builder builder) {
    // No null check is needed here: build reaches this only after name(String) ran, and that
    // setter rejects null.
    this.name = builder.name;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PageBlockAnchor.super.identifier();
  }

  private ImmutablePageBlockAnchor(int identifier, String name) {
    this.identifier = identifier;
    // Callers pass an already checked name. withIdentifier reuses this.name, and withName checks
    // its argument before calling.
    this.name = name;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockAnchor#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockAnchor withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePageBlockAnchor(value, this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockAnchor#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockAnchor withName(String value) {
    // The null check runs before equals, so withName(null) throws rather than comparing. An equal
    // non-null string returns this.
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutablePageBlockAnchor(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockAnchor} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageBlockAnchor
        && equalTo(0, (ImmutablePageBlockAnchor) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageBlockAnchor another) {
    // name is compared with String.equals, so equal text held in different String objects counts
    // as equal.
    return identifier == another.identifier
        && name.equals(another.name);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Adds String.hashCode to the h * 33 + x chain. Example: identifier 0 and name "a" (hash 97)
    // give 177573 * 33 + 97 = 5860006.
    h += (h << 5) + name.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockAnchor} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockAnchor{"
        + "identifier=" + identifier
        + ", name=" + name
        + "}";
  }

  /**
   * Constructs a new immutable {@link PageBlockAnchor} instance.
   * @param name The value for the {@code name} attribute 
   * @return An immutable PageBlockAnchor instance
   */
  public static ImmutablePageBlockAnchor of(String name) {
    return new ImmutablePageBlockAnchor(name);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockAnchor} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockAnchor instance
   */
  public static ImmutablePageBlockAnchor copyOf(PageBlockAnchor instance) {
    if (instance instanceof ImmutablePageBlockAnchor) {
      return (ImmutablePageBlockAnchor) instance;
    }
    return ImmutablePageBlockAnchor.builder()
        .from(instance)
        .build();
  }

  /**
   * @return A new ImmutablePageBlockAnchor builder
   */
  public static ImmutablePageBlockAnchor.Builder builder() {
    return new ImmutablePageBlockAnchor.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockAnchor ImmutablePageBlockAnchor}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    /**
     * Both constants are 0x1L but apply to different words: initBits tracks the missing required
     * name, and optBits tracks the explicit identifier.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with name marked missing; only name(String) clears the bit.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String name;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageBlock} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePageBlockAnchor.Builder from(PageBlock instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageBlockAnchor} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePageBlockAnchor.Builder from(PageBlockAnchor instance) {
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
    public final ImmutablePageBlockAnchor.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits guards identifier only. The first matching type copies it and later branches skip;
      // all branches read the same object.
      long bits = 0;
      if (object instanceof PageBlock) {
        PageBlock instance = (PageBlock) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PageBlockAnchor) {
        PageBlockAnchor instance = (PageBlockAnchor) object;
        // name is copied only from a PageBlockAnchor source, and it replaces any earlier value. A
        // plain PageBlock or TlObject leaves name unset, so build then throws.
        name(instance.name());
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
     * Initializes the value for the {@link PageBlockAnchor#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockAnchor#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePageBlockAnchor.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockAnchor#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePageBlockAnchor.Builder name(String name) {
      // A null argument throws before the init bit is cleared, so a failed call leaves name still
      // reported as missing.
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockAnchor ImmutablePageBlockAnchor}.
     * @return An immutable instance of PageBlockAnchor
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockAnchor build() {
      // A set bit means name was never supplied; the message then ends with "[name]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageBlockAnchor(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build PageBlockAnchor, some of required attributes are not set " + attributes;
    }
  }
}
