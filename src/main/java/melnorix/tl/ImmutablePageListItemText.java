package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PageListItemText}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePageListItemText.builder()}.
 */
public final class ImmutablePageListItemText implements PageListItemText {
  /**
   * Identifier is optional and falls back to PageListItemText's default method; text is required
   * and never null.
   */
  private final int identifier;
  private final RichText text;

  private ImmutablePageListItemText(RichText text) {
    this.text = Objects.requireNonNull(text, "text");
    // Assigned after text so a default that reads text() sees the checked value.
    this.identifier = PageListItemText.super.identifier();
  }

  private ImmutablePageListItemText(ImmutablePageListItemText.Builder builder) {
    this.text = builder.text;
    // Text was null-checked in the builder, and build has verified it is set; only identifier may
    // still need its default.
    this.identifier = builder.identifierIsSet() ? builder.identifier : PageListItemText.super.identifier();
  }

  /**
   * No checks and no defaults; withText validates before calling this.
   */
  private ImmutablePageListItemText(int identifier, RichText text) {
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
   * Copy the current immutable object by setting a value for the {@link PageListItemText#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageListItemText withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePageListItemText(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageListItemText#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageListItemText withText(RichText value) {
    // The same reference returns this. Null never equals the non-null field, so it reaches
    // requireNonNull and throws NullPointerException.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutablePageListItemText(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageListItemText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageListItemText
        && equalTo(0, (ImmutablePageListItemText) another);
  }

  /**
   * Text is never null after construction, so equals cannot throw on it.
   */
  private boolean equalTo(int synthetic, ImmutablePageListItemText another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, starting from 5381. The result is 5859909 + 33 *
    // identifier + text hash; e.g. identifier 0 with text hash 1 gives 5859910.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PageListItemText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageListItemText{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code PageListItemText} instance.
   * @param text The value for the {@code text} attribute
   * @return An immutable PageListItemText instance
   */
  public static ImmutablePageListItemText of(RichText text) {
    return new ImmutablePageListItemText(text);
  }

  /**
   * Creates an immutable copy of a {@link PageListItemText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageListItemText instance
   */
  public static ImmutablePageListItemText copyOf(PageListItemText instance) {
    // Other implementations go through the builder; a null text from their accessor throws
    // NullPointerException.
    if (instance instanceof ImmutablePageListItemText) {
      return (ImmutablePageListItemText) instance;
    }
    return ImmutablePageListItemText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageListItemText ImmutablePageListItemText}.
   * <pre>
   * ImmutablePageListItemText.builder()
   *    .identifier(int) // optional {@link PageListItemText#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link PageListItemText#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutablePageListItemText builder
   */
  public static ImmutablePageListItemText.Builder builder() {
    return new ImmutablePageListItemText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageListItemText ImmutablePageListItemText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x1 is INIT_BIT_TEXT, so text starts missing. OPT bits live in a separate word, so reusing
     * 0x1 there does not clash.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private RichText text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageListItemText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageListItemText instance) {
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
     * Fill a builder with attribute values from the provided {@code PageListItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageListItem instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * An instance can match up to three branches. The PageListItemText branch runs first, so
     * identifier comes from it and the later branches skip it via bits. Text is copied after
     * identifier, so a null text throws with identifier already overwritten.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PageListItemText) {
        PageListItemText instance = (PageListItemText) object;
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
      if (object instanceof PageListItem) {
        PageListItem instance = (PageListItem) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PageListItemText#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have the following default value:</em>
     * <pre>identifier = PageListItemText.super.identifier()</pre>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageListItemText#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      // Null is rejected here, so build and the constructor can rely on text being non-null once
      // its bit is clear.
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageListItemText ImmutablePageListItemText}.
     * @return An immutable instance of PageListItemText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageListItemText build() {
      // Example: with text never set, initBits stays 0x1 and the message ends with "[text]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageListItemText(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build PageListItemText, some of required attributes are not set " + attributes;
    }
  }
}
