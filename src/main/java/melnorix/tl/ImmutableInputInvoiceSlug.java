package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableInputInvoiceSlug implements InputInvoiceSlug {
  private final int identifier;
  private final String slug;

  private ImmutableInputInvoiceSlug(String slug) {
    this.slug = Objects.requireNonNull(slug, "slug");
    // No identifier is given here, so the interface default is used.
    this.identifier = InputInvoiceSlug.super.identifier();
  }

  // slug needs no null check. build() reaches this constructor only after slug() cleared its bit,
  // and slug() rejects null.
  private ImmutableInputInvoiceSlug(ImmutableInputInvoiceSlug.Builder builder) {
    this.slug = builder.slug;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = InputInvoiceSlug.super.identifier();
    }
  }

  // Used by the withX copies. The values come from this instance or have just been checked, so
  // none are validated again.
  private ImmutableInputInvoiceSlug(int identifier, String slug) {
    this.identifier = identifier;
    this.slug = slug;
  }

  /**
   * Identifier of a service. It's used to correctly assign the constructor to the object.
   */
  @Override
  public int identifier() {
    return this.identifier;
  }

  @Override
  public String slug() {
    return slug;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputInvoiceSlug#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputInvoiceSlug withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputInvoiceSlug(value, this.slug);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputInvoiceSlug#slug() slug} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for slug
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputInvoiceSlug withSlug(String value) {
    // null is rejected before the comparison. Equality is by String value, so an equal but
    // distinct string still returns this.
    String newValue = Objects.requireNonNull(value, "slug");
    if (this.slug.equals(newValue)) return this;
    return new ImmutableInputInvoiceSlug(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputInvoiceSlug} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputInvoiceSlug
        && equalTo(0, (ImmutableInputInvoiceSlug) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputInvoiceSlug another) {
    // identifier is part of equality and hashing, so two slugs with the same text but different
    // identifiers are unequal.
    return identifier == another.identifier
        && slug.equals(another.slug);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code slug}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each attribute applies h * 33 + value, wrapping on overflow. An identifier of 1 gives 177574
    // before slug.hashCode() is mixed in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + slug.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputInvoiceSlug} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputInvoiceSlug{"
        + "identifier=" + identifier
        + ", slug=" + slug
        + "}";
  }

  /**
   * Construct a new immutable {@code InputInvoiceSlug} instance.
   * @param slug The value for the {@code slug} attribute
   * @return An immutable InputInvoiceSlug instance
   */
  public static ImmutableInputInvoiceSlug of(String slug) {
    return new ImmutableInputInvoiceSlug(slug);
  }

  /**
   * Creates an immutable copy of a {@link InputInvoiceSlug} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputInvoiceSlug instance
   */
  public static ImmutableInputInvoiceSlug copyOf(InputInvoiceSlug instance) {
    // Instances of this class are returned unchanged. Others are rebuilt, and a null from their
    // slug() throws NullPointerException.
    if (instance instanceof ImmutableInputInvoiceSlug) {
      return (ImmutableInputInvoiceSlug) instance;
    }
    return ImmutableInputInvoiceSlug.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputInvoiceSlug ImmutableInputInvoiceSlug}.
   * <pre>
   * ImmutableInputInvoiceSlug.builder()
   *    .identifier(int) // {@link InputInvoiceSlug#identifier() identifier} optional {@link InputInvoiceSlug#identifier() identifier}
   *    .slug(String) // required {@link InputInvoiceSlug#slug() slug}
   *    .build();
   * </pre>
   * @return A new ImmutableInputInvoiceSlug builder
   */
  public static ImmutableInputInvoiceSlug.Builder builder() {
    return new ImmutableInputInvoiceSlug.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputInvoiceSlug ImmutableInputInvoiceSlug}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_SLUG = 0x1L;
    /**
     * This is tracked in optBits, apart from initBits, so reusing 0x1 does not collide with
     * INIT_BIT_SLUG.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * There is a single required attribute: bit 0x1 stands for slug. slug() clears it, and build()
     * throws while it is still set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String slug;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code InputInvoiceSlug} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputInvoiceSlug instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputInvoice} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputInvoice instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits mask makes identifier copy only once, even when the object is a TlObject, an
     * InputInvoiceSlug and an InputInvoice at the same time.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          // Going through the setter marks identifier as set, so build() keeps the copied value
          // instead of the interface default.
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputInvoiceSlug) {
        InputInvoiceSlug instance = (InputInvoiceSlug) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only an InputInvoiceSlug source supplies slug. Calling from(TlObject) or
        // from(InputInvoice) with any other kind of object copies identifier only, so slug is
        // still required.
        slug(instance.slug());
      }
      if (object instanceof InputInvoice) {
        InputInvoice instance = (InputInvoice) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputInvoiceSlug#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputInvoiceSlug#slug() slug} attribute.
     * @param slug The value for slug 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder slug(String slug) {
      this.slug = Objects.requireNonNull(slug, "slug");
      initBits &= ~INIT_BIT_SLUG;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputInvoiceSlug ImmutableInputInvoiceSlug}.
     * @return An immutable instance of InputInvoiceSlug
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputInvoiceSlug build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputInvoiceSlug(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SLUG) != 0) attributes.add("slug");
      return "Cannot build InputInvoiceSlug, some of required attributes are not set " + attributes;
    }
  }
}
