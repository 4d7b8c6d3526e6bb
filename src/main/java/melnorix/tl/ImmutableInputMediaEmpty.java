/*
 * Holds an immutable empty-media input whose only attribute is identifier, read from the
 * InputMediaEmpty interface default unless set. The validate method interns values: any new object
 * equal to the shared INSTANCE is swapped for it. As a result, of(), a build() with no identifier
 * and withIdentifier back to the default value all return that same object.
 */
package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "CheckReturnValue"})
public final class ImmutableInputMediaEmpty implements InputMediaEmpty {
  private final int identifier;

  private ImmutableInputMediaEmpty() {
    this.identifier = InputMediaEmpty.super.identifier();
  }

  // A value set on the builder wins; otherwise the interface default is read directly, with no
  // cycle tracking.
  private ImmutableInputMediaEmpty(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputMediaEmpty.super.identifier();
  }

  private ImmutableInputMediaEmpty(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  // Returns this when unchanged. A new value passes through validate, so returning to the default
  // value yields INSTANCE.
  public final ImmutableInputMediaEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    return validate(new ImmutableInputMediaEmpty(value));
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputMediaEmpty
        && equalTo(0, (ImmutableInputMediaEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputMediaEmpty another) {
    return identifier == another.identifier;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    // Computes h = h * 33 + identifier from 5381. For example, identifier 1 gives 177574.
    h += (h << 5) + identifier;
    return h;
  }

  @Override
  public String toString() {
    return "InputMediaEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  // While this initializer runs, INSTANCE is still null. The validate call therefore returns the
  // freshly built object, which becomes the shared instance.
  private static final ImmutableInputMediaEmpty INSTANCE = validate(new ImmutableInputMediaEmpty());

  public static ImmutableInputMediaEmpty of() {
    return INSTANCE;
  }

  // Returns the shared instance when the candidate equals it, and otherwise returns the candidate.
  private static ImmutableInputMediaEmpty validate(ImmutableInputMediaEmpty instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  public static ImmutableInputMediaEmpty copyOf(InputMediaEmpty instance) {
    if (instance instanceof ImmutableInputMediaEmpty) {
      return (ImmutableInputMediaEmpty) instance;
    }
    return ImmutableInputMediaEmpty.builder()
        .from(instance)
        .build();
  }

  public static ImmutableInputMediaEmpty.Builder builder() {
    return new ImmutableInputMediaEmpty.Builder();
  }

  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    public final ImmutableInputMediaEmpty.Builder from(InputMediaEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputMediaEmpty.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputMediaEmpty.Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputMediaEmpty.Builder from(InputMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Every branch can supply only identifier. The local bits keeps the value from the first
     * matching type, checked in the order InputMediaEmpty, TlObject, EmptyObject, InputMedia.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputMediaEmpty) {
        InputMediaEmpty instance = (InputMediaEmpty) object;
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
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMedia) {
        InputMedia instance = (InputMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final ImmutableInputMediaEmpty.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * No attribute is required, so this never throws. The result is interned through validate.
     */
    public ImmutableInputMediaEmpty build() {
      return ImmutableInputMediaEmpty.validate(new ImmutableInputMediaEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
