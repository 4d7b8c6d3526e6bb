/*
 * Holds one int identifier as an immutable value and keeps one shared default instance. When no
 * identifier is given, the value comes from the PassportConfigNotModified interface's own
 * identifier(). Instances come from of(), copyOf() or the nested Builder. withIdentifier and build
 * both pass through validate, which swaps in the shared instance whenever the new value equals it,
 * so equal default values end up as the same object. Builder.from copies the identifier from
 * whichever supported interface the source implements.
 */
package melnorix.tl.help;

import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutablePassportConfigNotModified implements PassportConfigNotModified {
  private final int identifier;

  private ImmutablePassportConfigNotModified() {
    // The default comes from the interface, so INSTANCE carries whatever identifier
    // PassportConfigNotModified declares.
    this.identifier = PassportConfigNotModified.super.identifier();
  }

  private ImmutablePassportConfigNotModified(ImmutablePassportConfigNotModified.Builder builder) {
    // Only an explicit identifier(...) call on the builder overrides the interface default; an
    // untouched builder yields the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PassportConfigNotModified.super.identifier();
  }

  private ImmutablePassportConfigNotModified(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  public final ImmutablePassportConfigNotModified withIdentifier(int value) {
    // Returning this for an unchanged value avoids an allocation and keeps identity.
    if (this.identifier == value) return this;
    return validate(new ImmutablePassportConfigNotModified(value));
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePassportConfigNotModified
        && equalTo(0, (ImmutablePassportConfigNotModified) another);
  }

  private boolean equalTo(int synthetic, ImmutablePassportConfigNotModified another) {
    return identifier == another.identifier;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    // This is h = 33 * h + identifier. With identifier 0 it gives 33 * 5381 = 177573; larger
    // values wrap on int overflow.
    h += (h << 5) + identifier;
    return h;
  }

  @Override
  public String toString() {
    return "PassportConfigNotModified{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * validate runs here while INSTANCE is still null, so its guard returns the fresh object, and
   * that object becomes the shared instance.
   */
  private static final ImmutablePassportConfigNotModified INSTANCE = validate(new ImmutablePassportConfigNotModified());
  public static ImmutablePassportConfigNotModified of() {
    return INSTANCE;
  }

  private static ImmutablePassportConfigNotModified validate(ImmutablePassportConfigNotModified instance) {
    // Any instance equal to INSTANCE is replaced by it. For example, build() on an empty builder
    // returns the same object as of().
    return ((INSTANCE != null) && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  public static ImmutablePassportConfigNotModified copyOf(PassportConfigNotModified instance) {
    // An input that is already this immutable type is returned as it is.
    if (instance instanceof ImmutablePassportConfigNotModified) {
      return (ImmutablePassportConfigNotModified) instance;
    }
    return ImmutablePassportConfigNotModified.builder()
        .from(instance)
        .build();
  }

  public static ImmutablePassportConfigNotModified.Builder builder() {
    return new ImmutablePassportConfigNotModified.Builder();
  }

  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Bit 0x1 records that identifier was set explicitly; build then uses it instead of the
     * interface default.
     */
    private long optBits;

    private int identifier;

    private Builder() {
    }

    public final ImmutablePassportConfigNotModified.Builder from(PassportConfigNotModified instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutablePassportConfigNotModified.Builder from(PassportConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutablePassportConfigNotModified.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits is local to this call, so each field is copied once, from the first matching
      // interface in the order PassportConfigNotModified, PassportConfig, TlObject. A second
      // from() call overwrites the earlier values.
      long bits = 0;
      if (object instanceof PassportConfigNotModified) {
        PassportConfigNotModified instance = (PassportConfigNotModified) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PassportConfig) {
        PassportConfig instance = (PassportConfig) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final ImmutablePassportConfigNotModified.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public ImmutablePassportConfigNotModified build() {
      return ImmutablePassportConfigNotModified.validate(new ImmutablePassportConfigNotModified(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
