package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Indicates an anchor table (table of contents) entry
 */
@SuppressWarnings({"all"})
public final class ImmutableTextAnchor implements TextAnchor {
  private final int identifier;
  private final RichText text;
  private final String name;

  private ImmutableTextAnchor(RichText text, String name) {
    // Both parts are null-checked here, since this constructor backs of().
    this.text = Objects.requireNonNull(text, "text");
    this.name = Objects.requireNonNull(name, "name");
    // The default comes through super, because the overridden identifier() would read the
    // unassigned field.
    this.identifier = TextAnchor.super.identifier();
  }

  private ImmutableTextAnchor(ImmutableTextAnchor.Builder builder) {
    // There are no null checks: the setters reject null, and build() requires both to have been
    // called.
    this.text = builder.text;
    this.name = builder.name;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = TextAnchor.super.identifier();
    }
  }

  // This is used only by the with* copies, which pass values that are already non-null.
  private ImmutableTextAnchor(int identifier, RichText text, String name) {
    this.identifier = identifier;
    this.text = text;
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
   * @return The value of the {@code text} attribute
   */
  @Override
  public RichText text() {
    return text;
  }

  /**
   * Name of the anchor
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextAnchor#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextAnchor withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableTextAnchor(value, this.text, this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextAnchor#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextAnchor withText(RichText value) {
    // The check is by reference, not equals. An equal but distinct RichText still yields a new
    // copy, and a null argument reaches the null check and throws.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutableTextAnchor(this.identifier, newValue, this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextAnchor#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextAnchor withName(String value) {
    // The null check runs first, so the equals comparison never sees null, unlike withText's
    // reference check.
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableTextAnchor(this.identifier, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextAnchor} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTextAnchor
        && equalTo(0, (ImmutableTextAnchor) another);
  }

  private boolean equalTo(int synthetic, ImmutableTextAnchor another) {
    // text and name are non-null in every construction path, so equals is called on them directly.
    return identifier == another.identifier
        && text.equals(another.text)
        && name.equals(another.name);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}, {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Each step computes h = 33 * h + value, wrapping on overflow. The text hash depends on
    // RichText's own hashCode.
    h += (h << 5) + text.hashCode();
    h += (h << 5) + name.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TextAnchor} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TextAnchor{"
        + "identifier=" + identifier
        + ", text=" + text
        + ", name=" + name
        + "}";
  }

  /**
   * Construct a new immutable {@code TextAnchor} instance.
   * @param text The value for the {@code text} attribute
   * @param name The value for the {@code name} attribute
   * @return An immutable TextAnchor instance
   */
  public static ImmutableTextAnchor of(RichText text, String name) {
    // The identifier is always the interface default here.
    return new ImmutableTextAnchor(text, name);
  }

  /**
   * Creates an immutable copy of a {@link TextAnchor} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TextAnchor instance
   */
  public static ImmutableTextAnchor copyOf(TextAnchor instance) {
    // An existing immutable instance is reused, keeping its identifier.
    if (instance instanceof ImmutableTextAnchor) {
      return (ImmutableTextAnchor) instance;
    }
    return ImmutableTextAnchor.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTextAnchor ImmutableTextAnchor}.
   * <pre>
   * ImmutableTextAnchor.builder()
   *    .identifier(int) // optional {@link TextAnchor#identifier() identifier}
   *    .text(RichText) // required {@link TextAnchor#text() text}
   *    .name(String) // required {@link TextAnchor#name() name}
   *    .build();
   * </pre>
   * @return A new ImmutableTextAnchor builder
   */
  public static ImmutableTextAnchor.Builder builder() {
    return new ImmutableTextAnchor.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTextAnchor ImmutableTextAnchor}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Two required bits start set (0x3): text and name.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private RichText text;
    private String name;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RichText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RichText instance) {
      // A RichText passed here supplies only the identifier. It does not become the text
      // attribute, so text() must still be called.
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
     * Fill a builder with attribute values from the provided {@code TextAnchor} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextAnchor instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Branches run in order RichText, TlObject, TextAnchor. The first match supplies the
     * identifier, and later ones skip it because bits is set.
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
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TextAnchor) {
        TextAnchor instance = (TextAnchor) object;
        // name is set before the identifier and text is set after. These setters are independent,
        // so the order does not change the result.
        name(instance.name());
        if ((bits & 0x1L) == 0) {
          // This is skipped if an earlier branch already copied the identifier from the same
          // object.
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        text(instance.text());
      }
    }

    /**
     * Initializes the value for the {@link TextAnchor#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TextAnchor#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link TextAnchor#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      // The null check sits here, so build() may copy the field without checking again.
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link TextAnchor#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTextAnchor ImmutableTextAnchor}.
     * @return An immutable instance of TextAnchor
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTextAnchor build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextAnchor(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Missing names are listed text first. With only text set, the message ends in "[name]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build TextAnchor, some of required attributes are not set " + attributes;
    }
  }
}
