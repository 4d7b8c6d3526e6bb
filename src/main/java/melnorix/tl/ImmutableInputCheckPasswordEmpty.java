/*
 * Wraps a single immutable identifier that defaults to the value from InputCheckPasswordEmpty when
 * not supplied. Offers a shared default instance, a builder, copyOf and withIdentifier. Results of
 * build() and withIdentifier go through validate, which returns the shared instance whenever the
 * identifier matches it.
 */
package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

public final class ImmutableInputCheckPasswordEmpty implements InputCheckPasswordEmpty {
  private final int identifier;

  /**
   * Creates the shared default; with a single attribute the interface default is read directly,
   * without a lazy shim.
   */
  private ImmutableInputCheckPasswordEmpty() {
    this.identifier = InputCheckPasswordEmpty.super.identifier();
  }

  /**
   * The builder's identifier is used only if it was set explicitly, since 0 cannot signal absence.
   */
  private ImmutableInputCheckPasswordEmpty(ImmutableInputCheckPasswordEmpty.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputCheckPasswordEmpty.super.identifier();
  }

  private ImmutableInputCheckPasswordEmpty(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  public final ImmutableInputCheckPasswordEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    return validate(new ImmutableInputCheckPasswordEmpty(value));
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputCheckPasswordEmpty
        && equalTo(0, (ImmutableInputCheckPasswordEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputCheckPasswordEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Works out to 5381 * 33 + identifier, i.e. 177573 + identifier, with wraparound on overflow.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  @Override
  public String toString() {
    return "InputCheckPasswordEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * INSTANCE is still null while validate runs here, so the new object is kept and becomes the
   * shared value.
   */
  private static final ImmutableInputCheckPasswordEmpty INSTANCE = validate(new ImmutableInputCheckPasswordEmpty());

  public static ImmutableInputCheckPasswordEmpty of() {
    return INSTANCE;
  }

  /**
   * Any instance whose identifier equals the shared one is replaced by that shared instance.
   */
  private static ImmutableInputCheckPasswordEmpty validate(ImmutableInputCheckPasswordEmpty instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * An existing immutable instance is returned unchanged; otherwise the identifier is copied
   * through the builder.
   */
  public static ImmutableInputCheckPasswordEmpty copyOf(InputCheckPasswordEmpty instance) {
    if (instance instanceof ImmutableInputCheckPasswordEmpty) {
      return (ImmutableInputCheckPasswordEmpty) instance;
    }
    return ImmutableInputCheckPasswordEmpty.builder()
        .from(instance)
        .build();
  }

  public static ImmutableInputCheckPasswordEmpty.Builder builder() {
    return new ImmutableInputCheckPasswordEmpty.Builder();
  }

  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    public final ImmutableInputCheckPasswordEmpty.Builder from(InputCheckPasswordEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputCheckPasswordEmpty.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputCheckPasswordEmpty.Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputCheckPasswordEmpty.Builder from(InputCheckPasswordSRP instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The object may match more than one type; the local bits lets only the first match supply the
     * identifier. Each accepted type, including InputCheckPasswordSRP, contributes nothing but its
     * identifier.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputCheckPasswordEmpty) {
        InputCheckPasswordEmpty instance = (InputCheckPasswordEmpty) object;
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
      if (object instanceof InputCheckPasswordSRP) {
        InputCheckPasswordSRP instance = (InputCheckPasswordSRP) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final ImmutableInputCheckPasswordEmpty.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * No attribute is required; without an explicit identifier the default is used and validate
     * returns the shared instance.
     */
    public ImmutableInputCheckPasswordEmpty build() {
      return ImmutableInputCheckPasswordEmpty.validate(new ImmutableInputCheckPasswordEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
