/*
 * Represents a reset-notify-settings request whose only state is an int identifier, taken from the
 * interface's identifier() unless one is set explicitly. of() always returns one shared INSTANCE.
 * build() and withIdentifier() pass their results through validate(), which swaps in INSTANCE
 * whenever the identifiers match. Equality and hashing use the identifier alone.
 */
package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "mutable"})
public final class ImmutableResetNotifySettings implements ResetNotifySettings {
  private final int identifier;

  private ImmutableResetNotifySettings() {
    this.identifier = ResetNotifySettings.super.identifier();
  }

  // The builder's identifier wins only when identifier() was called; otherwise the interface
  // default applies.
  private ImmutableResetNotifySettings(ImmutableResetNotifySettings.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ResetNotifySettings.super.identifier();
    }
  }

  private ImmutableResetNotifySettings(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  public final ImmutableResetNotifySettings withIdentifier(int value) {
    if (this.identifier == value) return this;
    return validate(new ImmutableResetNotifySettings(value));
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResetNotifySettings
        && equalTo(0, (ImmutableResetNotifySettings) another);
  }

  private boolean equalTo(int synthetic, ImmutableResetNotifySettings another) {
    return identifier == another.identifier;
  }

  @Override
  public int hashCode() {
    // With identifier 0 the result is 5381 * 33 + 0 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  @Override
  public String toString() {
    return "ResetNotifySettings{"
        + "identifier=" + identifier
        + "}";
  }

  // validate sees a null INSTANCE while this initializer runs, so the freshly built object is kept
  // and becomes the shared one.
  private static final ImmutableResetNotifySettings INSTANCE = validate(new ImmutableResetNotifySettings());

  public static ImmutableResetNotifySettings of() {
    return INSTANCE;
  }

  // Returns INSTANCE for any candidate with an equal identifier, so such results are the same
  // reference; a differing identifier keeps the candidate.
  private static ImmutableResetNotifySettings validate(ImmutableResetNotifySettings instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  public static ImmutableResetNotifySettings copyOf(ResetNotifySettings instance) {
    if (instance instanceof ImmutableResetNotifySettings) {
      return (ImmutableResetNotifySettings) instance;
    }
    return ImmutableResetNotifySettings.builder()
        .from(instance)
        .build();
  }

  public static ImmutableResetNotifySettings.Builder builder() {
    return new ImmutableResetNotifySettings.Builder();
  }

  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    public final Builder from(ResetNotifySettings instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits mask copies the identifier once even when the object implements both
     * ResetNotifySettings and TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ResetNotifySettings) {
        ResetNotifySettings instance = (ResetNotifySettings) object;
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

    /**
     * optBits records the call, so a value of 0 still replaces the default.
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Has no required fields, so it cannot fail. The result is replaced by INSTANCE when its
     * identifier matches.
     */
    public ImmutableResetNotifySettings build() {
      return ImmutableResetNotifySettings.validate(new ImmutableResetNotifySettings(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
