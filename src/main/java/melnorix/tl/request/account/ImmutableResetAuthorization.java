/*
 * Models a reset-authorization request that carries a required long hash and an int identifier,
 * which defaults to the interface's identifier(). Instances come from of(hash) or the nested
 * Builder. withHash and withIdentifier return this for an unchanged value, and otherwise a new
 * instance that copies the other field. copyOf passes existing immutable instances through
 * unchanged and rebuilds any other implementation. Equality compares both fields.
 */
package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "mutable"})
public final class ImmutableResetAuthorization implements ResetAuthorization {
  private final int identifier;
  private final long hash;

  // Used by of(); the identifier always comes from the interface default here.
  private ImmutableResetAuthorization(long hash) {
    this.hash = hash;
    this.identifier = ResetAuthorization.super.identifier();
  }

  // build() has already confirmed that hash was set. The identifier falls back to the interface
  // default unless identifier() was called on the builder.
  private ImmutableResetAuthorization(ImmutableResetAuthorization.Builder builder) {
    this.hash = builder.hash;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ResetAuthorization.super.identifier();
    }
  }

  // Used by the with* methods, which keep an explicit identifier instead of recomputing the
  // default.
  private ImmutableResetAuthorization(int identifier, long hash) {
    this.identifier = identifier;
    this.hash = hash;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public long hash() {
    return hash;
  }

  public final ImmutableResetAuthorization withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableResetAuthorization(value, this.hash);
  }

  public final ImmutableResetAuthorization withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableResetAuthorization(this.identifier, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResetAuthorization
        && equalTo(0, (ImmutableResetAuthorization) another);
  }

  private boolean equalTo(int synthetic, ImmutableResetAuthorization another) {
    // Both fields must match, so two requests with the same hash but different identifiers are
    // unequal.
    return identifier == another.identifier && hash == another.hash;
  }

  @Override
  public int hashCode() {
    // Each step is h * 33 + value starting from 5381. Long.hashCode first folds the 64-bit hash to
    // an int by XORing its upper and lower halves.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  @Override
  public String toString() {
    return "ResetAuthorization{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  public static ImmutableResetAuthorization of(long hash) {
    return new ImmutableResetAuthorization(hash);
  }

  public static ImmutableResetAuthorization copyOf(ResetAuthorization instance) {
    if (instance instanceof ImmutableResetAuthorization) {
      return (ImmutableResetAuthorization) instance;
    }
    return ImmutableResetAuthorization.builder()
        .from(instance)
        .build();
  }

  public static ImmutableResetAuthorization.Builder builder() {
    return new ImmutableResetAuthorization.Builder();
  }

  // initBits starts at 0x1 for the required hash and hash() clears it. optBits reuses the value
  // 0x1 for identifier, but the two masks are separate fields and never mix.
  public static final class Builder {
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long hash;

    private Builder() {
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(ResetAuthorization instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask stops the identifier being copied twice when the object is both a
     * TlObject and a ResetAuthorization. hash is copied only from a ResetAuthorization, so a plain
     * TlObject leaves it unset and build() will throw.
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
      if (object instanceof ResetAuthorization) {
        ResetAuthorization instance = (ResetAuthorization) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        hash(instance.hash());
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * A hash of 0 still counts as set, because presence is tracked in initBits rather than by the
     * value.
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Without hash(), or from() given a ResetAuthorization, initBits stays 0x1 and this throws
     * IllegalStateException naming hash.
     */
    public ImmutableResetAuthorization build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableResetAuthorization(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build ResetAuthorization, some of required attributes are not set " + attributes;
    }
  }
}
