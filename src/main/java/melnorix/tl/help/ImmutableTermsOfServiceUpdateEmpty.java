/*
 * Immutable value holding an identifier and a required int expires, where the identifier comes
 * from the TermsOfServiceUpdateEmpty interface default unless set. of(expires), copyOf and the
 * Builder produce instances, and withIdentifier/withExpires return a copy, or this when the value
 * is unchanged. The Builder's from() reads fields from four possible source interfaces and tracks
 * which fields it has already taken. build() fails unless expires was supplied. Equality, hashing
 * and toString all use both fields.
 */
package melnorix.tl.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

public final class ImmutableTermsOfServiceUpdateEmpty implements TermsOfServiceUpdateEmpty {
  private final int identifier;
  private final int expires;

  private ImmutableTermsOfServiceUpdateEmpty(int expires) {
    this.expires = expires;
    // identifier is not a parameter here, so of(expires) always uses the interface default.
    this.identifier = TermsOfServiceUpdateEmpty.super.identifier();
  }

  private ImmutableTermsOfServiceUpdateEmpty(ImmutableTermsOfServiceUpdateEmpty.Builder builder) {
    this.expires = builder.expires;
    // The builder's identifier is used only after identifier(...) was called, including indirectly
    // through from(); otherwise the interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TermsOfServiceUpdateEmpty.super.identifier();
  }

  private ImmutableTermsOfServiceUpdateEmpty(int identifier, int expires) {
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

  public final ImmutableTermsOfServiceUpdateEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Bypasses the builder; int fields need no null or presence checks.
    return new ImmutableTermsOfServiceUpdateEmpty(value, this.expires);
  }

  public final ImmutableTermsOfServiceUpdateEmpty withExpires(int value) {
    // An unchanged expires returns the same object rather than an equal copy.
    if (this.expires == value) return this;
    return new ImmutableTermsOfServiceUpdateEmpty(this.identifier, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTermsOfServiceUpdateEmpty
        && equalTo(0, (ImmutableTermsOfServiceUpdateEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableTermsOfServiceUpdateEmpty another) {
    return identifier == another.identifier
        && expires == another.expires;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Each step is h = 33 * h + field. For identifier 0 and expires 0 the result is 33 * 177573 =
    // 5859909, and large values wrap around the int range.
    h += (h << 5) + expires;
    return h;
  }

  @Override
  public String toString() {
    return "TermsOfServiceUpdateEmpty{"
        + "identifier=" + identifier
        + ", expires=" + expires
        + "}";
  }

  public static ImmutableTermsOfServiceUpdateEmpty of(int expires) {
    return new ImmutableTermsOfServiceUpdateEmpty(expires);
  }

  public static ImmutableTermsOfServiceUpdateEmpty copyOf(TermsOfServiceUpdateEmpty instance) {
    // An input that is already this immutable type is returned without copying.
    if (instance instanceof ImmutableTermsOfServiceUpdateEmpty) {
      return (ImmutableTermsOfServiceUpdateEmpty) instance;
    }
    return ImmutableTermsOfServiceUpdateEmpty.builder()
        .from(instance)
        .build();
  }

  public static ImmutableTermsOfServiceUpdateEmpty.Builder builder() {
    return new ImmutableTermsOfServiceUpdateEmpty.Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_EXPIRES = 0x1L;
    /**
     * Shares the value 0x1 with INIT_BIT_EXPIRES but is tested only against optBits.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * A set bit means expires is still missing; expires(...) clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int expires;

    private Builder() {
    }

    public final ImmutableTermsOfServiceUpdateEmpty.Builder from(TermsOfServiceUpdateEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableTermsOfServiceUpdateEmpty.Builder from(TermsOfServiceUpdate instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableTermsOfServiceUpdateEmpty.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableTermsOfServiceUpdateEmpty.Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Bits 0x1 and 0x2 mark identifier and expires as taken, so each field comes from the first
      // interface that offers it, in the order TermsOfServiceUpdateEmpty, TermsOfServiceUpdate,
      // TlObject, EmptyObject. The mask resets on each call, so a later from() overwrites earlier
      // values.
      long bits = 0;
      if (object instanceof TermsOfServiceUpdateEmpty) {
        TermsOfServiceUpdateEmpty instance = (TermsOfServiceUpdateEmpty) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          this.expires(instance.expires());
          bits |= 0x2L;
        }
      }
      if (object instanceof TermsOfServiceUpdate) {
        TermsOfServiceUpdate instance = (TermsOfServiceUpdate) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          this.expires(instance.expires());
          bits |= 0x2L;
        }
      }
      // TlObject and EmptyObject supply only identifier. A source that is neither of the first two
      // types leaves expires unset, and build() will throw.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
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

    public final ImmutableTermsOfServiceUpdateEmpty.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutableTermsOfServiceUpdateEmpty.Builder expires(int expires) {
      this.expires = expires;
      // Clearing the bit rather than toggling it keeps repeated calls idempotent; the last value
      // wins.
      initBits &= ~INIT_BIT_EXPIRES;
      return this;
    }

    public ImmutableTermsOfServiceUpdateEmpty build() {
      // For example, builder().identifier(5).build() throws IllegalStateException with "... not
      // set [expires]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTermsOfServiceUpdateEmpty(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EXPIRES) != 0) attributes.add("expires");
      return "Cannot build TermsOfServiceUpdateEmpty, some of required attributes are not set " + attributes;
    }
  }
}
