package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for UpdateUserPhone. The phone field is never null, and every copy keeps the
 * identifier of its source. Without a builder value, the identifier falls back to the interface
 * default.
 */
public final class ImmutableUpdateUserPhone implements UpdateUserPhone {
  private final int identifier;
  private final long userId;
  private final String phone;

  private ImmutableUpdateUserPhone(long userId, String phone) {
    this.userId = userId;
    this.phone = Objects.requireNonNull(phone, "phone");
    // The identifier is set last because the default method comes from the interface. Calling it
    // before the other fields are set would be unsafe only if it read them.
    this.identifier = UpdateUserPhone.super.identifier();
  }

  /**
   * Null checks already happened in the builder's setters, and build() confirmed that both
   * required bits were cleared, so phone is known to be non-null here.
   */
  private ImmutableUpdateUserPhone(ImmutableUpdateUserPhone.Builder builder) {
    this.userId = builder.userId;
    this.phone = builder.phone;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateUserPhone.super.identifier();
    }
  }

  /**
   * This constructor skips validation and is used only by the with* methods, whose arguments are
   * already checked or copied from a valid instance.
   */
  private ImmutableUpdateUserPhone(int identifier, long userId, String phone) {
    this.identifier = identifier;
    this.userId = userId;
    this.phone = phone;
  }

  /**
   * @return The computed identifier value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * @return The value of the {@code phone} attribute
   */
  @Override
  public String phone() {
    return phone;
  }

  /**
   * Copy the current immutable object with a value for {@link UpdateUserPhone#identifier() identifier}.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateUserPhone withIdentifier(int value) {
    // Returning this when the value is unchanged avoids an allocation. It is safe because the
    // instance is immutable.
    if (this.identifier == value) return this;
    return new ImmutableUpdateUserPhone(value, this.userId, this.phone);
  }

  /**
   * Copy the current immutable object with a value for {@link UpdateUserPhone#userId() userId}.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for userId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateUserPhone withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateUserPhone(this.identifier, value, this.phone);
  }

  /**
   * Copy the current immutable object with a value for {@link UpdateUserPhone#phone() phone}.
   * An equality check is used to prevent copying if the value is the same.
   * @param value A new value for phone
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateUserPhone withPhone(String value) {
    // The value is checked for null before equals, so withPhone(null) throws instead of returning
    // this.
    String newValue = Objects.requireNonNull(value, "phone");
    if (this.phone.equals(newValue)) return this;
    return new ImmutableUpdateUserPhone(this.identifier, this.userId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateUserPhone} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateUserPhone
        && equalTo(0, (ImmutableUpdateUserPhone) another);
  }

  /**
   * The synthetic parameter is not read. Every attribute takes part, identifier included, so two
   * values that differ only in identifier are not equal.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateUserPhone another) {
    return identifier == another.identifier
        && userId == another.userId
        && phone.equals(another.phone);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code phone}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash: each step computes h*33 + field. With identifier 0, the first
    // step gives 5381*33 = 177573. Int overflow wraps silently and is harmless.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + phone.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateUserPhone} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateUserPhone{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", phone=" + phone
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateUserPhone} instance.
   * @param userId The value for the {@code userId} attribute
   * @param phone The value for the {@code phone} attribute
   * @return An immutable UpdateUserPhone instance
   */
  public static ImmutableUpdateUserPhone of(long userId, String phone) {
    return new ImmutableUpdateUserPhone(userId, phone);
  }

  /**
   * Creates an immutable copy of a {@link UpdateUserPhone} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateUserPhone instance
   */
  public static ImmutableUpdateUserPhone copyOf(UpdateUserPhone instance) {
    // An existing immutable instance is returned without copying. Any other implementation is
    // rebuilt through the builder, so null accessor values fail there.
    if (instance instanceof ImmutableUpdateUserPhone) {
      return (ImmutableUpdateUserPhone) instance;
    }
    return ImmutableUpdateUserPhone.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a new builder for {@link ImmutableUpdateUserPhone ImmutableUpdateUserPhone}.
   * <pre>
   * ImmutableUpdateUserPhone.builder()
   *    .identifier(int) // optional {@link UpdateUserPhone#identifier() identifier}
   *    .userId(long) // required {@link UpdateUserPhone#userId() userId}
   *    .phone(String) // required {@link UpdateUserPhone#phone() phone}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateUserPhone builder
   */
  public static ImmutableUpdateUserPhone.Builder builder() {
    return new ImmutableUpdateUserPhone.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateUserPhone ImmutableUpdateUserPhone}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init bits track required attributes that are still unset, and build() requires all of
     * them to be cleared. The opt bits track optional attributes that were set; they are a
     * separate mask, so a bit may repeat a value used in initBits.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_PHONE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks both userId (0x1) and phone (0x2) as missing.
     */
    private long initBits = 0x3;
    private long optBits;

    private int identifier;
    private long userId;
    private String phone;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserPhone.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateUserPhone} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserPhone.Builder from(UpdateUserPhone instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserPhone.Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Identifier is copied at most once, from the first matching supertype, and the local bits
     * guard this. A supplied UpdateUserPhone sets both required attributes, but a bare TlObject or
     * Update sets only identifier, so build() then throws.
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
      if (object instanceof UpdateUserPhone) {
        UpdateUserPhone instance = (UpdateUserPhone) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        phone(instance.phone());
        userId(instance.userId());
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateUserPhone#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserPhone.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUserPhone#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserPhone.Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUserPhone#phone() phone} attribute.
     * @param phone The value for phone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserPhone.Builder phone(String phone) {
      this.phone = Objects.requireNonNull(phone, "phone");
      initBits &= ~INIT_BIT_PHONE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateUserPhone ImmutableUpdateUserPhone}.
     * @return An immutable instance of UpdateUserPhone
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateUserPhone build() {
      // Any bit left set names an attribute whose setter was never called. The message lists them
      // in declaration order, for example "[userId, phone]" when none was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateUserPhone(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_PHONE) != 0) attributes.add("phone");
      return "Cannot build UpdateUserPhone, some of required attributes are not set " + attributes;
    }
  }
}
