/*
 * Represents a resend-password-email request whose only state is an int identifier, which defaults
 * to the interface's identifier(). A shared INSTANCE built with that default is returned by of().
 * validate() makes builder and withIdentifier() results collapse back to that shared object
 * whenever their identifier equals its own.
 */
package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "mutable"})
public final class ImmutableResendPasswordEmail implements ResendPasswordEmail {
  private final int identifier;

  private ImmutableResendPasswordEmail() {
    this.identifier = ResendPasswordEmail.super.identifier();
  }

  // Uses the builder's identifier only when identifier() was called; otherwise falls back to the
  // interface default.
  private ImmutableResendPasswordEmail(ImmutableResendPasswordEmail.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ResendPasswordEmail.super.identifier();
    }
  }

  private ImmutableResendPasswordEmail(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  public final ImmutableResendPasswordEmail withIdentifier(int value) {
    if (this.identifier == value) return this;
    return validate(new ImmutableResendPasswordEmail(value));
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResendPasswordEmail
        && equalTo(0, (ImmutableResendPasswordEmail) another);
  }

  private boolean equalTo(int synthetic, ImmutableResendPasswordEmail another) {
    return identifier == another.identifier;
  }

  @Override
  public int hashCode() {
    // A single step of h * 33 + identifier from 5381, so identifier 0 hashes to 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  @Override
  public String toString() {
    return "ResendPasswordEmail{"
        + "identifier=" + identifier
        + "}";
  }

  // During class initialization INSTANCE is still null, so validate returns the new object
  // unchanged and it becomes the shared instance.
  private static final ImmutableResendPasswordEmail INSTANCE = validate(new ImmutableResendPasswordEmail());

  public static ImmutableResendPasswordEmail of() {
    return INSTANCE;
  }

  // Compares by identifier alone. A new object whose identifier matches INSTANCE is dropped in
  // favour of INSTANCE; any other identifier keeps the new object.
  private static ImmutableResendPasswordEmail validate(ImmutableResendPasswordEmail instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  public static ImmutableResendPasswordEmail copyOf(ResendPasswordEmail instance) {
    if (instance instanceof ImmutableResendPasswordEmail) {
      return (ImmutableResendPasswordEmail) instance;
    }
    return ImmutableResendPasswordEmail.builder()
        .from(instance)
        .build();
  }

  public static ImmutableResendPasswordEmail.Builder builder() {
    return new ImmutableResendPasswordEmail.Builder();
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

    public final Builder from(ResendPasswordEmail instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask stops the identifier being copied twice when the object is both a
     * TlObject and a ResendPasswordEmail.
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
      if (object instanceof ResendPasswordEmail) {
        ResendPasswordEmail instance = (ResendPasswordEmail) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Recording the bit lets an explicit 0 override the default.
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Never throws, since nothing is required. With no identifier set, the result carries the
     * default and is replaced by INSTANCE when the two match.
     */
    public ImmutableResendPasswordEmail build() {
      return ImmutableResendPasswordEmail.validate(new ImmutableResendPasswordEmail(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
