/*
 * Immutable value pairing an identifier with a required int expires; the identifier falls back to
 * the PromoDataEmpty interface default unless set. of(expires) and the Builder are the entry
 * points, and withIdentifier/withExpires return a copy, or this when the value is unchanged. The
 * Builder tracks the missing required field in initBits and refuses to build until expires is
 * given. Its from() fills fields from any of four source interfaces, taking each field only once.
 */
package melnorix.tl.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

public final class ImmutablePromoDataEmpty implements PromoDataEmpty {
  private final int identifier;
  private final int expires;

  private ImmutablePromoDataEmpty(int expires) {
    this.expires = expires;
    // identifier is derived rather than passed in, so of(expires) always carries the interface
    // default.
    this.identifier = PromoDataEmpty.super.identifier();
  }

  private ImmutablePromoDataEmpty(ImmutablePromoDataEmpty.Builder builder) {
    // expires is copied unconditionally because build() has already checked that it was set.
    this.expires = builder.expires;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PromoDataEmpty.super.identifier();
  }

  private ImmutablePromoDataEmpty(int identifier, int expires) {
    this.identifier = identifier;
    this.expires = expires;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public int expires() {
    return expires;
  }

  public final ImmutablePromoDataEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // This constructor skips the builder and its checks; both fields are primitives, so there is
    // nothing to validate.
    return new ImmutablePromoDataEmpty(value, this.expires);
  }

  public final ImmutablePromoDataEmpty withExpires(int value) {
    if (this.expires == value) return this;
    return new ImmutablePromoDataEmpty(this.identifier, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePromoDataEmpty
        && equalTo(0, (ImmutablePromoDataEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutablePromoDataEmpty another) {
    return identifier == another.identifier
        && expires == another.expires;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Continues h = 33 * h + field. For identifier 0 and expires 0 the result is 33 * 177573 =
    // 5859909; int overflow wraps silently.
    h += (h << 5) + expires;
    return h;
  }

  @Override
  public String toString() {
    return "PromoDataEmpty{"
        + "identifier=" + identifier
        + ", expires=" + expires
        + "}";
  }

  public static ImmutablePromoDataEmpty of(int expires) {
    return new ImmutablePromoDataEmpty(expires);
  }

  public static ImmutablePromoDataEmpty copyOf(PromoDataEmpty instance) {
    if (instance instanceof ImmutablePromoDataEmpty) {
      return (ImmutablePromoDataEmpty) instance;
    }
    return ImmutablePromoDataEmpty.builder()
        .from(instance)
        .build();
  }

  public static ImmutablePromoDataEmpty.Builder builder() {
    return new ImmutablePromoDataEmpty.Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_EXPIRES = 0x1L;
    /**
     * Shares the value 0x1 with INIT_BIT_EXPIRES but applies to a separate mask, optBits.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the expires bit set, meaning the field is still missing; expires(...) clears it,
     * and build() requires every bit to be clear.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int expires;

    private Builder() {
    }

    public final ImmutablePromoDataEmpty.Builder from(PromoData instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutablePromoDataEmpty.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutablePromoDataEmpty.Builder from(PromoDataEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutablePromoDataEmpty.Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local mask: 0x1 means identifier was copied and 0x2 means expires was copied. Each field
      // is taken from the first interface that supplies it, checked in the order PromoData,
      // TlObject, PromoDataEmpty, EmptyObject. A source that is only a TlObject or EmptyObject
      // leaves expires unset, so build() would throw.
      long bits = 0;
      if (object instanceof PromoData) {
        PromoData instance = (PromoData) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          this.expires(instance.expires());
          bits |= 0x2L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PromoDataEmpty) {
        PromoDataEmpty instance = (PromoDataEmpty) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          this.expires(instance.expires());
          bits |= 0x2L;
        }
      }
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final ImmutablePromoDataEmpty.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutablePromoDataEmpty.Builder expires(int expires) {
      this.expires = expires;
      // Clears the required bit. Setting expires twice is harmless, and the last value wins.
      initBits &= ~INIT_BIT_EXPIRES;
      return this;
    }

    public ImmutablePromoDataEmpty build() {
      // Non-zero initBits means expires was never given, and the message lists it, for example
      // "... not set [expires]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePromoDataEmpty(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EXPIRES) != 0) attributes.add("expires");
      return "Cannot build PromoDataEmpty, some of required attributes are not set " + attributes;
    }
  }
}
