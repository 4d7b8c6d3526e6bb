/*
 * Immutable value holding an int identifier, a non-null num string and a non-null RichText text,
 * built in one of three ways. The of factory takes the two required values and takes identifier
 * from the PageListOrderedItemText default. The Builder tracks the required fields with bit masks
 * and uses the same default unless identifier was set. The with-methods make copies and return
 * this when the value is unchanged. Equality and hashing cover all three fields.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutablePageListOrderedItemText implements PageListOrderedItemText {
  private final int identifier;
  private final String num;
  private final RichText text;

  private ImmutablePageListOrderedItemText(String num, RichText text) {
    this.num = Objects.requireNonNull(num, "num");
    this.text = Objects.requireNonNull(text, "text");
    // Runs after num and text are assigned, so the interface default identifier() can read both
    // accessors.
    this.identifier = PageListOrderedItemText.super.identifier();
  }

  // No null checks are needed here: build() only reaches this once num() and text() have been
  // called, and both reject null.
  private ImmutablePageListOrderedItemText(ImmutablePageListOrderedItemText.Builder builder) {
    this.num = builder.num;
    this.text = builder.text;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = PageListOrderedItemText.super.identifier();
    }
  }

  // Used only by the with-methods, which pass values that were already checked or copied from this
  // instance.
  private ImmutablePageListOrderedItemText(
      int identifier,
      String num,
      RichText text) {
    this.identifier = identifier;
    this.num = num;
    this.text = text;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public String num() {
    return num;
  }

  @Override
  public RichText text() {
    return text;
  }

  public final ImmutablePageListOrderedItemText withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePageListOrderedItemText(value, this.num, this.text);
  }

  public final ImmutablePageListOrderedItemText withNum(String value) {
    String newValue = Objects.requireNonNull(value, "num");
    // Compares with equals, so withNum("3") on an item whose num is "3" returns this, even when
    // given a different String object.
    if (this.num.equals(newValue)) return this;
    return new ImmutablePageListOrderedItemText(this.identifier, newValue, this.text);
  }

  public final ImmutablePageListOrderedItemText withText(RichText value) {
    // The reference check comes before the null check, so an equal but distinct RichText still
    // produces a copy, and null fails only when it differs from the current text.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutablePageListOrderedItemText(this.identifier, this.num, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageListOrderedItemText
        && equalTo(0, (ImmutablePageListOrderedItemText) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageListOrderedItemText another) {
    // Identifier takes part, so two items with the same num and text but different identifiers are
    // unequal.
    return identifier == another.identifier
        && num.equals(another.num)
        && text.equals(another.text);
  }

  @Override
  public int hashCode() {
    // Each step computes h = 33*h + field, since h + (h << 5) equals 33h; with identifier 0 the
    // first step gives 5381*33 = 177573. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + num.hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PageListOrderedItemText{"
        + "identifier=" + identifier
        + ", num=" + num
        + ", text=" + text
        + "}";
  }

  public static ImmutablePageListOrderedItemText of(String num, RichText text) {
    return new ImmutablePageListOrderedItemText(num, text);
  }

  public static ImmutablePageListOrderedItemText copyOf(PageListOrderedItemText instance) {
    // An instance of this class is returned unchanged; any other implementation is copied through
    // the builder, whose num and text setters throw if the source returns null.
    if (instance instanceof ImmutablePageListOrderedItemText) {
      return (ImmutablePageListOrderedItemText) instance;
    }
    return ImmutablePageListOrderedItemText.builder()
        .from(instance)
        .build();
  }

  public static ImmutablePageListOrderedItemText.Builder builder() {
    return new ImmutablePageListOrderedItemText.Builder();
  }

  public static final class Builder {
    /**
     * Each INIT bit marks a required field that is still unset, and initBits starts at 0x3 with
     * both unset. OPT_BIT_IDENTIFIER instead records that identifier was given explicitly.
     */
    private static final long INIT_BIT_NUM = 0x1L;
    private static final long INIT_BIT_TEXT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String num;
    private RichText text;

    private Builder() {
    }

    public final ImmutablePageListOrderedItemText.Builder from(PageListOrderedItemText instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutablePageListOrderedItemText.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutablePageListOrderedItemText.Builder from(PageListOrderedItem instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits stop identifier and num from being copied twice when the object implements
      // several of these interfaces, and the first matching branch supplies them. Only a
      // PageListOrderedItemText supplies text, so a plain PageListOrderedItem leaves text
      // required.
      long bits = 0;
      if (object instanceof PageListOrderedItemText) {
        PageListOrderedItemText instance = (PageListOrderedItemText) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          num(instance.num());
          bits |= 0x2L;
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
      if (object instanceof PageListOrderedItem) {
        PageListOrderedItem instance = (PageListOrderedItem) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          num(instance.num());
          bits |= 0x2L;
        }
      }
    }

    public final ImmutablePageListOrderedItemText.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Even an explicit 0 sets the bit, so the constructor keeps it instead of the interface
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutablePageListOrderedItemText.Builder num(String num) {
      this.num = Objects.requireNonNull(num, "num");
      initBits &= ~INIT_BIT_NUM;
      return this;
    }

    public final ImmutablePageListOrderedItemText.Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    public ImmutablePageListOrderedItemText build() {
      if (initBits != 0) {
        // For example, with only num set initBits is 0x2, so the message names [text].
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageListOrderedItemText(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NUM) != 0) attributes.add("num");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build PageListOrderedItemText, some of required attributes are not set " + attributes;
    }
  }
}
