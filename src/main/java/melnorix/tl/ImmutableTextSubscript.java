/*
 * Holds an immutable pairing of an int identifier with a required RichText value. Instances come
 * from of(), copyOf() or the nested Builder. The builder keeps two bitmasks: one records whether
 * the required text has been supplied, the other whether an identifier was set explicitly. build()
 * refuses to run until the text bit is cleared, and an identifier that was never set falls back to
 * the interface's default identifier(). The with methods return this when nothing changes, so
 * chained calls on unchanged values allocate nothing.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableTextSubscript implements TextSubscript {
  private final int identifier;
  private final RichText text;

  /**
   * Used by of(). No identifier is passed in, so it always comes from the interface's default
   * method.
   */
  private ImmutableTextSubscript(RichText text) {
    this.text = Objects.requireNonNull(text, "text");
    this.identifier = TextSubscript.super.identifier();
  }

  /**
   * Text is not null-checked here because build() only calls this constructor after text() has
   * stored a non-null value and cleared the required bit.
   */
  private ImmutableTextSubscript(Builder builder) {
    this.text = builder.text;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TextSubscript.super.identifier();
  }

  /**
   * Used only by the with methods. They pass fields of an existing instance or an argument they
   * have already null-checked, so nothing is validated again.
   */
  private ImmutableTextSubscript(int identifier, RichText text) {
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

  public final ImmutableTextSubscript withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableTextSubscript(value, this.text);
  }

  public final ImmutableTextSubscript withText(RichText value) {
    // The shortcut compares references, so an equal but distinct RichText still yields a new
    // instance. A null argument never matches, since text is never null, and then throws
    // NullPointerException.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutableTextSubscript(this.identifier, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableTextSubscript can be equal; a different TextSubscript implementation
    // holding the same values compares unequal.
    return another instanceof ImmutableTextSubscript
        && equalTo(0, (ImmutableTextSubscript) another);
  }

  private boolean equalTo(int synthetic, ImmutableTextSubscript another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, because (h << 5) + h is 33h. With identifier 2 the
    // first step gives 5381 + 172192 + 2 = 177575; int overflow simply wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "TextSubscript{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  public static ImmutableTextSubscript of(RichText text) {
    return new ImmutableTextSubscript(text);
  }

  public static ImmutableTextSubscript copyOf(TextSubscript instance) {
    // An existing immutable instance is returned as is. Any other implementation is read through
    // the builder, which throws NullPointerException if its text() returns null.
    if (instance instanceof ImmutableTextSubscript) {
      return (ImmutableTextSubscript) instance;
    }
    return ImmutableTextSubscript.builder()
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
     * Bit 0x1 stands for the required text. It starts set and only text() clears it, so initBits
     * is zero exactly when build() may proceed.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private RichText text;

    private Builder() {
    }

    /**
     * A RichText or TlObject source supplies only the identifier, so text must still be set before
     * build() succeeds.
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

    public final Builder from(TextSubscript instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits is local to this call and only stops the identifier from being assigned twice when
      // the object matches several interfaces. Each branch calls identifier() on the same object,
      // so the first match supplies the value.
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
      if (object instanceof TextSubscript) {
        TextSubscript instance = (TextSubscript) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only a TextSubscript source supplies text, which clears the required bit.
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

    public ImmutableTextSubscript build() {
      if (initBits != 0) {
        // For a builder whose text was never set, the message ends with [text].
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextSubscript(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TextSubscript, some of required attributes are not set " + attributes;
    }
  }
}
