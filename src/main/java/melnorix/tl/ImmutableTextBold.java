package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/** Bold text */
public final class ImmutableTextBold implements TextBold {
  /**
   * Set once per instance; equality and hashing compare it, so two values with the same text but
   * different identifiers are not equal.
   */
  private final int identifier;
  private final RichText text;

  /**
   * Used only by of(); the identifier always takes the interface default here, and text is checked
   * for null because this path skips the builder.
   */
  private ImmutableTextBold(RichText text) {
    this.text = Objects.requireNonNull(text, "text");
    // Calls the interface's default identifier() directly, since this class overrides identifier()
    // to return the field that is not yet assigned.
    this.identifier = TextBold.super.identifier();
  }

  /**
   * The builder has already rejected a missing or null text, so no null check is repeated here.
   */
  private ImmutableTextBold(ImmutableTextBold.Builder builder) {
    this.text = builder.text;
    // The interface default is used only when identifier(int) was never called; an explicit value,
    // including zero, is kept as given.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TextBold.super.identifier();
  }

  /**
   * Used by the with* copiers, which pass values taken from an existing instance or checked
   * beforehand, so this constructor does no checks.
   */
  private ImmutableTextBold(int identifier, RichText text) {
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
   * Copy the current immutable object by setting a value for the {@link TextBold#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextBold withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableTextBold(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextBold#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextBold withText(RichText value) {
    // This compares references, not equals(), so an equal but distinct RichText still produces a
    // new copy. A null value fails the check below.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutableTextBold(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextBold} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTextBold
        && equalTo(0, (ImmutableTextBold) another);
  }

  private boolean equalTo(int synthetic, ImmutableTextBold another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash for each field: h = h*33 + value, starting from 5381. For example, identifier 1 gives
    // 5381 + 172192 + 1 = 177574 before text is mixed in. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TextBold} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TextBold{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code TextBold} instance.
   * @param text The value for the {@code text} attribute
   * @return An immutable TextBold instance
   */
  public static ImmutableTextBold of(RichText text) {
    return new ImmutableTextBold(text);
  }

  /**
   * Creates an immutable copy of a {@link TextBold} value.
   * @param instance The instance to copy
   * @return A copied immutable TextBold instance
   */
  public static ImmutableTextBold copyOf(TextBold instance) {
    // An existing ImmutableTextBold is returned as is, because it cannot change after
    // construction.
    if (instance instanceof ImmutableTextBold) {
      return (ImmutableTextBold) instance;
    }
    return ImmutableTextBold.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTextBold ImmutableTextBold}.
   * <pre>
   * ImmutableTextBold.builder()
   *    .identifier(int) // optional {@link TextBold#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link TextBold#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableTextBold builder
   */
  public static ImmutableTextBold.Builder builder() {
    return new ImmutableTextBold.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTextBold ImmutableTextBold}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit positions are assigned per set: bit 0 in initBits means text is still missing, and bit 0
     * in optBits means identifier was set.
     */
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the text bit set, so build() fails until text(...) clears it.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.TextBold} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextBold instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Each supertype branch copies only the attributes it declares. The local bits mask makes
     * identifier copy only once even when the object matches several branches.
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
      if (object instanceof TextBold) {
        TextBold instance = (TextBold) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Calls text() directly, so a TextBold whose text() returns null throws
        // NullPointerException here.
        text(instance.text());
      }
    }

    /**
     * Initializes the value for the {@link TextBold#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TextBold#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link TextBold#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTextBold ImmutableTextBold}.
     * @return An immutable instance of TextBold
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTextBold build() {
      // A nonzero value means some required attribute was never set. The exception message lists
      // it by name.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextBold(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TextBold, some of required attributes are not set " + attributes;
    }
  }
}
