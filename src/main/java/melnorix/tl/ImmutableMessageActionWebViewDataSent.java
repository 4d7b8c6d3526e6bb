package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a web-view data-sent action; the invariant is that text is never null.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableMessageActionWebViewDataSent
    implements MessageActionWebViewDataSent {
  private final int identifier;
  private final String text;

  // Used by of(): rejects a null text at once and takes the default identifier.
  private ImmutableMessageActionWebViewDataSent(String text) {
    this.text = Objects.requireNonNull(text, "text");
    this.identifier = MessageActionWebViewDataSent.super.identifier();
  }

  private ImmutableMessageActionWebViewDataSent(ImmutableMessageActionWebViewDataSent.Builder builder) {
    // No null check is needed here: text(String) already rejects null, and build() rules out an
    // unset text.
    this.text = builder.text;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageActionWebViewDataSent.super.identifier();
  }

  // Raw copy constructor for the with* methods; callers have already checked text for null.
  private ImmutableMessageActionWebViewDataSent(int identifier, String text) {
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
   * Text
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionWebViewDataSent#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionWebViewDataSent withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageActionWebViewDataSent(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionWebViewDataSent#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text (Text)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionWebViewDataSent withText(String value) {
    // A null text is rejected before the comparison, so this.text.equals can't receive null.
    String newValue = Objects.requireNonNull(value, "text");
    // Equal strings return this same instance, even when the two strings are different objects.
    if (this.text.equals(newValue)) return this;
    return new ImmutableMessageActionWebViewDataSent(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionWebViewDataSent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionWebViewDataSent
        && equalTo(0, (ImmutableMessageActionWebViewDataSent) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageActionWebViewDataSent another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Same h*33+x fold as identifier uses; text is never null, so calling hashCode on it can't
    // throw.
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionWebViewDataSent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionWebViewDataSent{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionWebViewDataSent} instance.
     * @param text Text
   * @return An immutable instance of MessageActionWebViewDataSent
   */
  public static ImmutableMessageActionWebViewDataSent of(String text) {
    return new ImmutableMessageActionWebViewDataSent(text);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionWebViewDataSent} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionWebViewDataSent instance
   */
  public static ImmutableMessageActionWebViewDataSent copyOf(MessageActionWebViewDataSent instance) {
    if (instance instanceof ImmutableMessageActionWebViewDataSent) {
      return (ImmutableMessageActionWebViewDataSent) instance;
    }
    return ImmutableMessageActionWebViewDataSent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionWebViewDataSent ImmutableMessageActionWebViewDataSent}.
   * <pre>
   * ImmutableMessageActionWebViewDataSent.builder()
   *    .identifier(int) // optional {@link MessageActionWebViewDataSent#identifier() identifier}
   *    .text(String) // required {@link MessageActionWebViewDataSent#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionWebViewDataSent builder
   */
  public static ImmutableMessageActionWebViewDataSent.Builder builder() {
    return new ImmutableMessageActionWebViewDataSent.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionWebViewDataSent ImmutableMessageActionWebViewDataSent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Only text is required, so a single init bit starts set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageActionWebViewDataSent.Builder from(MessageAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageActionWebViewDataSent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageActionWebViewDataSent.Builder from(MessageActionWebViewDataSent instance) {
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
    public final ImmutableMessageActionWebViewDataSent.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits stops identifier being written more than once when the object matches several of the
      // interfaces.
      long bits = 0;
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Only a MessageActionWebViewDataSent supplies text; any other source leaves text unset, and
      // build() then throws.
      if (object instanceof MessageActionWebViewDataSent) {
        MessageActionWebViewDataSent instance = (MessageActionWebViewDataSent) object;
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
     * Initializes the value for the {@link MessageActionWebViewDataSent#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageActionWebViewDataSent.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionWebViewDataSent#text() text} attribute.
     * @param text The value for text (Text) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageActionWebViewDataSent.Builder text(String text) {
      // Null is rejected here, which keeps the invariant that a built instance never holds a null
      // text.
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionWebViewDataSent ImmutableMessageActionWebViewDataSent}.
     * @return An immutable instance of MessageActionWebViewDataSent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionWebViewDataSent build() {
      // Fails with IllegalStateException naming text if text was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionWebViewDataSent(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build MessageActionWebViewDataSent, some of required attributes are not set " + attributes;
    }
  }
}
