package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PageCaption}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePageCaption.builder()}.
 */
public final class ImmutablePageCaption implements PageCaption {
  /**
   * Identifier is optional and falls back to PageCaption's default method; text and credit are
   * required and never null.
   */
  private final int identifier;
  private final RichText text;
  private final RichText credit;

  private ImmutablePageCaption(RichText text, RichText credit) {
    this.text = Objects.requireNonNull(text, "text");
    this.credit = Objects.requireNonNull(credit, "credit");
    // Assigned last so a default that reads text() or credit() sees the checked values.
    this.identifier = PageCaption.super.identifier();
  }

  private ImmutablePageCaption(ImmutablePageCaption.Builder builder) {
    this.text = builder.text;
    this.credit = builder.credit;
    // Builder text and credit were null-checked when set, and build has verified both are present;
    // only identifier may still need its default.
    this.identifier = builder.identifierIsSet() ? builder.identifier : PageCaption.super.identifier();
  }

  /**
   * No checks and no defaults; the with-methods validate before calling this.
   */
  private ImmutablePageCaption(int identifier, RichText text, RichText credit) {
    this.identifier = identifier;
    this.text = text;
    this.credit = credit;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  public RichText text() {
    return text;
  }

  /**
   * @return The value of the {@code credit} attribute
   */
  @Override
  public RichText credit() {
    return credit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageCaption#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageCaption withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePageCaption(value, this.text, this.credit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageCaption#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageCaption withText(RichText value) {
    // The same reference returns this. Null never equals the non-null field, so it reaches
    // requireNonNull and throws NullPointerException.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutablePageCaption(this.identifier, newValue, this.credit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageCaption#credit() credit} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for credit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageCaption withCredit(RichText value) {
    if (this.credit == value) return this;
    RichText newValue = Objects.requireNonNull(value, "credit");
    return new ImmutablePageCaption(this.identifier, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageCaption} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageCaption
        && equalTo(0, (ImmutablePageCaption) another);
  }

  /**
   * Fields are never null after construction, so these equals calls cannot throw.
   */
  private boolean equalTo(int synthetic, ImmutablePageCaption another) {
    return identifier == another.identifier
        && text.equals(another.text)
        && credit.equals(another.credit);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}, {@code credit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, starting from 5381. The result is 193376997 + 1089 *
    // identifier + 33 * text hash + credit hash, wrapping on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + credit.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PageCaption} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageCaption{"
        + "identifier=" + identifier
        + ", text=" + text
        + ", credit=" + credit
        + "}";
  }

  /**
   * Construct a new immutable {@code PageCaption} instance.
   * @param text The value for the {@code text} attribute
   * @param credit The value for the {@code credit} attribute
   * @return An immutable PageCaption instance
   */
  public static ImmutablePageCaption of(RichText text, RichText credit) {
    return new ImmutablePageCaption(text, credit);
  }

  /**
   * Creates an immutable copy of a {@link PageCaption} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageCaption instance
   */
  public static ImmutablePageCaption copyOf(PageCaption instance) {
    // Other implementations are copied through the builder; a null text or credit from their
    // accessors throws NullPointerException.
    if (instance instanceof ImmutablePageCaption) {
      return (ImmutablePageCaption) instance;
    }
    return ImmutablePageCaption.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageCaption ImmutablePageCaption}.
   * <pre>
   * ImmutablePageCaption.builder()
   *    .identifier(int) // optional {@link PageCaption#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link PageCaption#text() text}
   *    .credit(melnorix.tl.RichText) // required {@link PageCaption#credit() credit}
   *    .build();
   * </pre>
   * @return A new ImmutablePageCaption builder
   */
  public static ImmutablePageCaption.Builder builder() {
    return new ImmutablePageCaption.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageCaption ImmutablePageCaption}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_CREDIT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 is INIT_BIT_TEXT | INIT_BIT_CREDIT, so both required attributes start missing. OPT bits
     * are tracked in a separate word, so reusing 0x1 there does not clash.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private RichText text;
    private RichText credit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageCaption} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageCaption instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * A PageCaption is also a TlObject, and the local bits let identifier be taken only from the
     * first matching branch. Credit is set first, so a null text throws after credit and
     * identifier have already been overwritten.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PageCaption) {
        PageCaption instance = (PageCaption) object;
        credit(instance.credit());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        text(instance.text());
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
     * Initializes the value for the {@link PageCaption#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have the following default value:</em>
     * <pre>identifier = PageCaption.super.identifier()</pre>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageCaption#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link PageCaption#credit() credit} attribute.
     * @param credit The value for credit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder credit(RichText credit) {
      // Null is rejected here, so the builder constructor path can skip re-checking credit.
      this.credit = Objects.requireNonNull(credit, "credit");
      initBits &= ~INIT_BIT_CREDIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageCaption ImmutablePageCaption}.
     * @return An immutable instance of PageCaption
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageCaption build() {
      // Example: with only text set, initBits is 0x2 and the message ends with "[credit]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageCaption(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_CREDIT) != 0) attributes.add("credit");
      return "Cannot build PageCaption, some of required attributes are not set " + attributes;
    }
  }
}
