package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/** Monowidth text */
public final class ImmutableTextFixed implements TextFixed {
  /**
   * identifier takes part in equality together with text.
   */
  private final int identifier;
  private final RichText text;

  /**
   * Used only by of(), where the null check on text happens because the builder is bypassed.
   */
  private ImmutableTextFixed(RichText text) {
    this.text = Objects.requireNonNull(text, "text");
    // Uses the interface default directly instead of the overridden accessor, whose field is still
    // unassigned at this point.
    this.identifier = TextFixed.super.identifier();
  }

  /**
   * build() has already confirmed that text was set and is not null.
   */
  private ImmutableTextFixed(ImmutableTextFixed.Builder builder) {
    this.text = builder.text;
    // Only an identifier actually passed to the builder overrides the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TextFixed.super.identifier();
  }

  /**
   * Used by the copiers, which pass only values from an existing instance or already null-checked,
   * so no checks run here.
   */
  private ImmutableTextFixed(int identifier, RichText text) {
    this.identifier = identifier;
    this.text = text;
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
   * Copy the current immutable object by setting a value for the {@link TextFixed#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextFixed withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableTextFixed(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextFixed#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextFixed withText(RichText value) {
    // Reference comparison: an equal but separate RichText produces a new instance. A null value
    // is rejected on the next line.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutableTextFixed(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextFixed} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTextFixed
        && equalTo(0, (ImmutableTextFixed) another);
  }

  private boolean equalTo(int synthetic, ImmutableTextFixed another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h*33 + field, seeded with 5381, applied to identifier and then text. Arithmetic wraps on
    // overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TextFixed} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TextFixed{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code TextFixed} instance.
   * @param text The value for the {@code text} attribute
   * @return An immutable TextFixed instance
   */
  public static ImmutableTextFixed of(RichText text) {
    return new ImmutableTextFixed(text);
  }

  /**
   * Creates an immutable copy of a {@link TextFixed} value.
   * @param instance The instance to copy
   * @return A copied immutable TextFixed instance
   */
  public static ImmutableTextFixed copyOf(TextFixed instance) {
    // Immutable instances are returned without copying.
    if (instance instanceof ImmutableTextFixed) {
      return (ImmutableTextFixed) instance;
    }
    return ImmutableTextFixed.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTextFixed ImmutableTextFixed}.
   * <pre>
   * ImmutableTextFixed.builder()
   *    .identifier(int) // optional {@link TextFixed#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link TextFixed#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableTextFixed builder
   */
  public static ImmutableTextFixed.Builder builder() {
    return new ImmutableTextFixed.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTextFixed ImmutableTextFixed}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_TEXT and OPT_BIT_IDENTIFIER share the value 0x1 but live in separate masks.
     */
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Text starts out as missing, so build() fails until it is provided.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private RichText text;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.TextFixed} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextFixed instance) {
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
     * The TextFixed branch alone copies text. The identifier is taken once, from the first
     * matching type.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof RichText) {
        RichText instance = (RichText) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TextFixed) {
        TextFixed instance = (TextFixed) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A TextFixed returning a null text fails here with NullPointerException.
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
     * Initializes the value for the {@link TextFixed#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TextFixed#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link TextFixed#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTextFixed ImmutableTextFixed}.
     * @return An immutable instance of TextFixed
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTextFixed build() {
      // Remaining init bits mean text was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextFixed(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TextFixed, some of required attributes are not set " + attributes;
    }
  }
}
