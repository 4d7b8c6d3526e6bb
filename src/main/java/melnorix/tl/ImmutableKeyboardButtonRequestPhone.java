/*
 * Holds an immutable phone-request keyboard button made of a required text and an int identifier,
 * with equality over both. Instances come from of(text), from a Builder that can copy any
 * KeyboardButtonRequestPhone, TlObject or KeyboardButton, or from withX copies of an existing
 * instance. When no identifier is supplied, the constructors use the interface's default
 * identifier(). copyOf returns its argument unchanged when it is already this class and otherwise
 * copies it through the Builder.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableKeyboardButtonRequestPhone
    implements KeyboardButtonRequestPhone {
  private final int identifier;
  private final String text;

  /**
   * Used by of(): text must be non-null, and identifier falls back to the interface default.
   */
  private ImmutableKeyboardButtonRequestPhone(String text) {
    this.text = Objects.requireNonNull(text, "text");
    this.identifier = KeyboardButtonRequestPhone.super.identifier();
  }

  private ImmutableKeyboardButtonRequestPhone(Builder builder) {
    this.text = builder.text;
    // An identifier explicitly set to 0 still counts as set, because optBits records it, not the
    // value.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : KeyboardButtonRequestPhone.super.identifier();
  }

  /**
   * Copy constructor for the with methods; its arguments come from fields that were already
   * validated or from a value checked in the with method, so no null check is repeated.
   */
  private ImmutableKeyboardButtonRequestPhone(int identifier, String text) {
    this.identifier = identifier;
    this.text = text;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public String text() {
    return text;
  }

  public final ImmutableKeyboardButtonRequestPhone withIdentifier(int value) {
    // Returns the same instance when nothing changes, so a no-op with keeps identity equality.
    if (this.identifier == value) return this;
    return new ImmutableKeyboardButtonRequestPhone(value, this.text);
  }

  public final ImmutableKeyboardButtonRequestPhone withText(String value) {
    // Null is rejected before the comparison, so text.equals never receives null.
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableKeyboardButtonRequestPhone(this.identifier, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyboardButtonRequestPhone
        && equalTo(0, (ImmutableKeyboardButtonRequestPhone) another);
  }

  private boolean equalTo(int synthetic, ImmutableKeyboardButtonRequestPhone another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  @Override
  public int hashCode() {
    // Each step computes h*33 + field; for identifier 0 the first step gives 5381 + 172192 + 0 =
    // 177573 before text is mixed in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "KeyboardButtonRequestPhone{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  public static ImmutableKeyboardButtonRequestPhone of(String text) {
    return new ImmutableKeyboardButtonRequestPhone(text);
  }

  public static ImmutableKeyboardButtonRequestPhone copyOf(KeyboardButtonRequestPhone instance) {
    if (instance instanceof ImmutableKeyboardButtonRequestPhone) {
      return (ImmutableKeyboardButtonRequestPhone) instance;
    }
    return ImmutableKeyboardButtonRequestPhone.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects attributes in any order; initBits marks required ones still missing and optBits marks
   * optional ones given, so build() can fail on missing text and can tell an unset identifier from
   * one set to 0.
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String text;

    private Builder() {
    }

    public final Builder from(KeyboardButtonRequestPhone instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(KeyboardButton instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits only stop the later interface checks from overwriting values already copied
     * in this call. An object that is a TlObject but neither button type supplies only identifier,
     * which leaves text unset, so build() throws.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof KeyboardButtonRequestPhone) {
        KeyboardButtonRequestPhone instance = (KeyboardButtonRequestPhone) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof KeyboardButton) {
        KeyboardButton instance = (KeyboardButton) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      // Clearing the bit marks text as present; calling text again keeps the bit cleared.
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    public ImmutableKeyboardButtonRequestPhone build() {
      // Any remaining bit means a required attribute was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableKeyboardButtonRequestPhone(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build KeyboardButtonRequestPhone, some of required attributes are not set " + attributes;
    }
  }
}
