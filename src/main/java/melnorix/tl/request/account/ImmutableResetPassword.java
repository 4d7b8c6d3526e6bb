/*
 * Represents a reset-password request whose only state is an int identifier, defaulting to the
 * interface's identifier(). of() hands out a single shared INSTANCE. validate() returns that
 * INSTANCE in place of any new object with the same identifier, so builder and withIdentifier()
 * results with the default identifier share it. Equality and hashing depend only on the
 * identifier.
 */
package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "mutable"})
public final class ImmutableResetPassword implements ResetPassword {
  private final int identifier;

  private ImmutableResetPassword() {
    this.identifier = ResetPassword.super.identifier();
  }

  // Takes the builder's identifier only if it was explicitly set; otherwise uses the interface
  // default.
  private ImmutableResetPassword(ImmutableResetPassword.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ResetPassword.super.identifier();
    }
  }

  private ImmutableResetPassword(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  // An unchanged identifier returns this; a new one still passes through validate, so INSTANCE's
  // identifier yields INSTANCE.
  public final ImmutableResetPassword withIdentifier(int value) {
    if (this.identifier == value) return this;
    return validate(new ImmutableResetPassword(value));
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResetPassword
        && equalTo(0, (ImmutableResetPassword) another);
  }

  private boolean equalTo(int synthetic, ImmutableResetPassword another) {
    return identifier == another.identifier;
  }

  @Override
  public int hashCode() {
    // One h * 33 + identifier step from 5381; identifier 0 gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  @Override
  public String toString() {
    return "ResetPassword{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is null while this initializer calls validate, so the new object is returned as is
  // and stored.
  private static final ImmutableResetPassword INSTANCE = validate(new ImmutableResetPassword());

  public static ImmutableResetPassword of() {
    return INSTANCE;
  }

  private static ImmutableResetPassword validate(ImmutableResetPassword instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  public static ImmutableResetPassword copyOf(ResetPassword instance) {
    if (instance instanceof ImmutableResetPassword) {
      return (ImmutableResetPassword) instance;
    }
    return ImmutableResetPassword.builder()
        .from(instance)
        .build();
  }

  public static ImmutableResetPassword.Builder builder() {
    return new ImmutableResetPassword.Builder();
  }

  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    public final Builder from(ResetPassword instance) {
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
     * The bits mask keeps a second copy of the identifier from running when the object is both a
     * ResetPassword and a TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ResetPassword) {
        ResetPassword instance = (ResetPassword) object;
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
     * The flag in optBits distinguishes an explicit 0 from an unset value.
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Never throws. A result whose identifier equals INSTANCE's is replaced by INSTANCE.
     */
    public ImmutableResetPassword build() {
      return ImmutableResetPassword.validate(new ImmutableResetPassword(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
