/*
 * Holds an immutable pairing of an int identifier with a required RichText value, built through
 * of(), copyOf() or the nested Builder. Before build() will run, text() must clear the builder's
 * required bit. Whether an identifier was supplied is recorded separately; when it was not, the
 * interface's default identifier() is used. Copies made by the with methods reuse the unchanged
 * field values, and a with call that changes nothing returns the same instance.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableTextSuperscript implements TextSuperscript {
  private final int identifier;
  private final RichText text;

  /**
   * Used by of(). The identifier here always comes from the interface's default method.
   */
  private ImmutableTextSuperscript(RichText text) {
    this.text = Objects.requireNonNull(text, "text");
    this.identifier = TextSuperscript.super.identifier();
  }

  /**
   * build() has already verified that text was set non-null, so only the identifier needs a
   * choice: the explicit value, or the interface default.
   */
  private ImmutableTextSuperscript(Builder builder) {
    this.text = builder.text;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TextSuperscript.super.identifier();
  }

  /**
   * Reached only from the with methods, which supply values that are already known to be non-null.
   */
  private ImmutableTextSuperscript(int identifier, RichText text) {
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

  public final ImmutableTextSuperscript withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableTextSuperscript(value, this.text);
  }

  public final ImmutableTextSuperscript withText(RichText value) {
    // Reference comparison: an equal but separate RichText still produces a copy. Null skips the
    // shortcut and fails in requireNonNull.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutableTextSuperscript(this.identifier, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality is limited to ImmutableTextSuperscript instances and compares both fields by value.
    return another instanceof ImmutableTextSuperscript
        && equalTo(0, (ImmutableTextSuperscript) another);
  }

  private boolean equalTo(int synthetic, ImmutableTextSuperscript another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  @Override
  public int hashCode() {
    // Equivalent to h = h * 33 + value per field. For example, identifier 0 leaves 5381 * 33 =
    // 177573 before the text hash is mixed in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "TextSuperscript{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  public static ImmutableTextSuperscript of(RichText text) {
    return new ImmutableTextSuperscript(text);
  }

  public static ImmutableTextSuperscript copyOf(TextSuperscript instance) {
    // No copy is made for an instance that is already immutable; other implementations go through
    // the builder and must return a non-null text.
    if (instance instanceof ImmutableTextSuperscript) {
      return (ImmutableTextSuperscript) instance;
    }
    return ImmutableTextSuperscript.builder()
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
     * One required attribute, text, is tracked in bit 0x1. The bit is cleared by text() and
     * checked by build().
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private RichText text;

    private Builder() {
    }

    public final Builder from(TextSuperscript instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies only the identifier from a RichText. Text still has to be set separately before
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

    private void from(Object object) {
      // The local bits value lets only the first matching branch set the identifier. Because every
      // cast targets the same object, identifier() returns the same value whichever branch runs.
      long bits = 0;
      if (object instanceof TextSuperscript) {
        TextSuperscript instance = (TextSuperscript) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only a TextSuperscript source supplies text, clearing the required bit.
        text(instance.text());
      }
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

    public ImmutableTextSuperscript build() {
      if (initBits != 0) {
        // The exception lists each missing attribute; with no text set, it names [text].
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextSuperscript(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TextSuperscript, some of required attributes are not set " + attributes;
    }
  }
}
