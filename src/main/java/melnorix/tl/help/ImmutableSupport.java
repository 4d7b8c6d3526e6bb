/*
 * Immutable record of an identifier, a phone number string and a User, with the identifier
 * defaulting from the Support interface. Instances come from of(phoneNumber, user), copyOf or the
 * Builder. The builder requires both phoneNumber and user before build() and null-checks each one
 * on entry, so every instance holds non-null references. The with* methods return a modified copy,
 * or this when nothing changes. Equality and the hash combine all three fields.
 */
package melnorix.tl.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.User;
import melnorix.tl.api.TlObject;

public final class ImmutableSupport implements Support {
  private final int identifier;
  private final String phoneNumber;
  private final User user;

  private ImmutableSupport(String phoneNumber, User user) {
    // These checks, together with the builder setters, keep both reference fields non-null, which
    // equalTo, hashCode and withPhoneNumber rely on.
    this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
    this.user = Objects.requireNonNull(user, "user");
    this.identifier = Support.super.identifier();
  }

  private ImmutableSupport(ImmutableSupport.Builder builder) {
    // No null check is needed here: build() only reaches this constructor once both setters have
    // run, and each of them rejects null.
    this.phoneNumber = builder.phoneNumber;
    this.user = builder.user;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : Support.super.identifier();
  }

  private ImmutableSupport(int identifier, String phoneNumber, User user) {
    this.identifier = identifier;
    this.phoneNumber = phoneNumber;
    this.user = user;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public User user() {
    return user;
  }

  public final ImmutableSupport withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSupport(value, this.phoneNumber, this.user);
  }

  public final ImmutableSupport withPhoneNumber(String value) {
    // The null check comes first so phoneNumber.equals never sees null. Equal text returns this
    // even when the String object differs.
    String newValue = Objects.requireNonNull(value, "phoneNumber");
    if (this.phoneNumber.equals(newValue)) return this;
    return new ImmutableSupport(this.identifier, newValue, this.user);
  }

  public final ImmutableSupport withUser(User value) {
    // The reference comparison comes first, so the same User returns this without calling equals.
    // A different reference is then null-checked, so passing null throws NullPointerException.
    if (this.user == value) return this;
    User newValue = Objects.requireNonNull(value, "user");
    return new ImmutableSupport(this.identifier, this.phoneNumber, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSupport
        && equalTo(0, (ImmutableSupport) another);
  }

  private boolean equalTo(int synthetic, ImmutableSupport another) {
    return identifier == another.identifier
        && phoneNumber.equals(another.phoneNumber)
        && user.equals(another.user);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + phoneNumber.hashCode();
    // Same h = 33 * h + x step per field. Equal instances hash alike only if User.hashCode agrees
    // with the User.equals used in equalTo.
    h += (h << 5) + user.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Support{"
        + "identifier=" + identifier
        + ", phoneNumber=" + phoneNumber
        + ", user=" + user
        + "}";
  }

  public static ImmutableSupport of(String phoneNumber, User user) {
    return new ImmutableSupport(phoneNumber, user);
  }

  public static ImmutableSupport copyOf(Support instance) {
    if (instance instanceof ImmutableSupport) {
      return (ImmutableSupport) instance;
    }
    return ImmutableSupport.builder()
        .from(instance)
        .build();
  }

  public static ImmutableSupport.Builder builder() {
    return new ImmutableSupport.Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_PHONE_NUMBER = 0x1L;
    private static final long INIT_BIT_USER = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks both phoneNumber (0x1) and user (0x2) as missing.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String phoneNumber;
    private User user;

    private Builder() {
    }

    public final ImmutableSupport.Builder from(Support instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableSupport.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Only identifier is guarded by the local bits mask; user and phoneNumber are always copied
      // from a Support, and their setters reject null. From a TlObject that is not a Support, only
      // identifier is copied, which leaves both required fields missing.
      long bits = 0;
      if (object instanceof Support) {
        Support instance = (Support) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
        this.user(instance.user());
        this.phoneNumber(instance.phoneNumber());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final ImmutableSupport.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutableSupport.Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
      initBits &= ~INIT_BIT_PHONE_NUMBER;
      return this;
    }

    public final ImmutableSupport.Builder user(User user) {
      this.user = Objects.requireNonNull(user, "user");
      initBits &= ~INIT_BIT_USER;
      return this;
    }

    public ImmutableSupport build() {
      // The message lists the still-missing names in bit order. For example, an empty builder
      // fails with "... not set [phoneNumber, user]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSupport(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE_NUMBER) != 0) attributes.add("phoneNumber");
      if ((initBits & INIT_BIT_USER) != 0) attributes.add("user");
      return "Cannot build Support, some of required attributes are not set " + attributes;
    }
  }
}
