/*
 * Immutable value holding one int identifier, with a builder and copy helpers. Instances made by
 * the no-argument constructor, withIdentifier or the builder pass through validate, which swaps in
 * the shared INSTANCE whenever the identifiers match. The builder records whether identifier was
 * set and otherwise falls back to the interface's default.
 */
package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableDialogFilterDefault implements DialogFilterDefault {

  private final int identifier;

  private ImmutableDialogFilterDefault() {
    this.identifier = DialogFilterDefault.super.identifier();
  }

  private ImmutableDialogFilterDefault(Builder builder) {
    // Uses the builder's value only when identifier() was called on it; otherwise the interface
    // default applies, so an empty builder yields the same identifier as of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : DialogFilterDefault.super.identifier();
  }

  private ImmutableDialogFilterDefault(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  public final ImmutableDialogFilterDefault withIdentifier(int value) {
    // Returning this for an unchanged value avoids allocation; a changed value may still resolve
    // to INSTANCE through validate.
    if (this.identifier == value) return this;
    return validate(new ImmutableDialogFilterDefault(value));
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogFilterDefault
        && equalTo(0, (ImmutableDialogFilterDefault) another);
  }

  private boolean equalTo(int synthetic, ImmutableDialogFilterDefault another) {
    return identifier == another.identifier;
  }

  @Override
  public int hashCode() {
    // Computes h * 33 + identifier starting from 5381; for identifier 0 this gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  @Override
  public String toString() {
    return "DialogFilterDefault{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs INSTANCE is still null, so validate returns the freshly built
   * object instead of comparing.
   */
  private static final ImmutableDialogFilterDefault INSTANCE = validate(new ImmutableDialogFilterDefault());

  public static ImmutableDialogFilterDefault of() {
    return INSTANCE;
  }

  private static ImmutableDialogFilterDefault validate(ImmutableDialogFilterDefault instance) {
    // Interns: any instance with the same identifier as INSTANCE is dropped in favour of the
    // shared one, so such values are identical to the result of of().
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  public static ImmutableDialogFilterDefault copyOf(DialogFilterDefault instance) {
    // An existing immutable instance is returned as is; other implementations are copied through
    // the builder.
    if (instance instanceof ImmutableDialogFilterDefault) {
      return (ImmutableDialogFilterDefault) instance;
    }
    return ImmutableDialogFilterDefault.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }


  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(DialogFilterDefault instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(DialogFilter instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask makes identifier come only from the first matching type, checked in the
     * order TlObject, DialogFilterDefault, DialogFilter, even when the object implements several
     * of them.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DialogFilterDefault) {
        DialogFilterDefault instance = (DialogFilterDefault) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DialogFilter) {
        DialogFilter instance = (DialogFilter) object;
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

    /**
     * Never throws for missing values, since identifier is optional.
     */
    public ImmutableDialogFilterDefault build() {
      return ImmutableDialogFilterDefault.validate(new ImmutableDialogFilterDefault(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
