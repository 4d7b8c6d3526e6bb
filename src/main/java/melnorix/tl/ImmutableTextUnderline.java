/*
 * Holds an immutable pairing of an int identifier with a required RichText value. Instances come
 * from of(), from copyOf(), or from the nested Builder. The builder records the mandatory text in
 * one bitmask and an explicitly chosen identifier in another. build() throws while text is
 * missing, and otherwise takes the identifier from the builder or from the interface's default
 * identifier(). The with methods copy the other field and return this when the value is unchanged.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableTextUnderline implements TextUnderline {
  private final int identifier;
  private final RichText text;

  /**
   * Backs of(). Only text is given, so the identifier always falls back to the interface default.
   */
  private ImmutableTextUnderline(RichText text) {
    this.text = Objects.requireNonNull(text, "text");
    this.identifier = TextUnderline.super.identifier();
  }

  /**
   * No null check on text because build() refuses to get here until text() has accepted a non-null
   * value.
   */
  private ImmutableTextUnderline(Builder builder) {
    this.text = builder.text;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TextUnderline.super.identifier();
  }

  /**
   * Called only by the with methods with values that were already checked, so it assigns without
   * validation.
   */
  private ImmutableTextUnderline(int identifier, RichText text) {
    this.identifier = identifier;
    this.text = text;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public RichText text() {
    return text;
  }

  public final ImmutableTextUnderline withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableTextUnderline(value, this.text);
  }

  public final ImmutableTextUnderline withText(RichText value) {
    // Uses reference equality, so an equal but distinct RichText creates a new instance. Null
    // falls through to requireNonNull and throws.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutableTextUnderline(this.identifier, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // A TextUnderline that is not an ImmutableTextUnderline never compares equal, even with
    // identical values.
    return another instanceof ImmutableTextUnderline
        && equalTo(0, (ImmutableTextUnderline) another);
  }

  private boolean equalTo(int synthetic, ImmutableTextUnderline another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  @Override
  public int hashCode() {
    // Each line is h = h * 33 + value, since (h << 5) + h equals 33h. For identifier 1, 5381 * 33
    // + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "TextUnderline{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  public static ImmutableTextUnderline of(RichText text) {
    return new ImmutableTextUnderline(text);
  }

  public static ImmutableTextUnderline copyOf(TextUnderline instance) {
    // Returns the argument itself when it is already immutable. Otherwise it is copied through the
    // builder, where a null text() throws NullPointerException.
    if (instance instanceof ImmutableTextUnderline) {
      return (ImmutableTextUnderline) instance;
    }
    return ImmutableTextUnderline.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the text bit set; text() clears it, and build() runs only when initBits reaches
     * zero.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private RichText text;

    private Builder() {
    }

    /**
     * A RichText or TlObject source contributes only the identifier; text must still be set before
     * build().
     */
    public final Builder from(RichText instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TextUnderline instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits stays local and keeps the identifier from being assigned more than once. Each branch
      // reads identifier() from the same object, so the first matching interface decides nothing
      // beyond which call runs.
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
      if (object instanceof TextUnderline) {
        TextUnderline instance = (TextUnderline) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Text comes only from a TextUnderline source, clearing the required bit.
        text(instance.text());
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    public ImmutableTextUnderline build() {
      if (initBits != 0) {
        // With text unset, the message ends with [text].
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextUnderline(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TextUnderline, some of required attributes are not set " + attributes;
    }
  }
}
