package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BaseInputUser}.
 */
public final class ImmutableBaseInputUser implements BaseInputUser {
  /**
   * identifier is held in a field instead of coming from the interface on each call. A value given
   * through the builder, from() or withIdentifier is therefore kept, and equals and hashCode both
   * use it.
   */
  private final int identifier;
  private final long userId;
  private final long accessHash;

  /**
   * Backs of(). Because no identifier can be passed here, it always takes the interface default.
   */
  private ImmutableBaseInputUser(long userId, long accessHash) {
    this.userId = userId;
    this.accessHash = accessHash;
    this.identifier = BaseInputUser.super.identifier();
  }

  /**
   * Called only by build(), which has already checked that userId and accessHash were set.
   * identifier uses the builder's value when one was recorded, including one copied by from(), and
   * otherwise the interface default.
   */
  private ImmutableBaseInputUser(Builder builder) {
    this.userId = builder.userId;
    this.accessHash = builder.accessHash;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseInputUser.super.identifier();
  }

  /**
   * Used by the withX copy methods. It stores all three values as given and applies no default, so
   * a custom identifier is preserved across copies.
   */
  private ImmutableBaseInputUser(int identifier, long userId, long accessHash) {
    this.identifier = identifier;
    this.userId = userId;
    this.accessHash = accessHash;
  }

  /**
   * @return The value of the {@code identifier} attribute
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
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputUser#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputUser withIdentifier(int value) {
    // An unchanged value hands back this instead of a new object, so identity is not a reliable
    // sign that a copy was made.
    if (this.identifier == value) return this;
    return new ImmutableBaseInputUser(value, this.userId, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputUser#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputUser withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableBaseInputUser(this.identifier, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputUser#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputUser withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseInputUser(this.identifier, this.userId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputUser} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // identifier counts toward equality. Users with the same userId and accessHash but different
    // identifier values are not equal.
    return another instanceof ImmutableBaseInputUser
        && equalTo(0, (ImmutableBaseInputUser) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseInputUser another) {
    return identifier == another.identifier
        && userId == another.userId
        && accessHash == another.accessHash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code accessHash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each line is h = h * 33 + value, since (h << 5) + h equals h * 33; int overflow wraps
    // without error. Example: identifier 1, userId 2, accessHash 3 gives 5381*33+1 = 177574, then
    // 177574*33+2 = 5859944, then 5859944*33+3 = 193378155.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode XORs the upper and lower 32 bits of the long, so different userIds may hash
    // alike.
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputUser} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputUser{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseInputUser} instance.
   * @param userId The value for the {@code userId} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable BaseInputUser instance
   */
  public static ImmutableBaseInputUser of(long userId, long accessHash) {
    return new ImmutableBaseInputUser(userId, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputUser} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputUser instance
   */
  public static ImmutableBaseInputUser copyOf(BaseInputUser instance) {
    // An instance that is already immutable comes back as is. Other implementations are copied
    // through their accessors, so their identifier is kept rather than replaced by the default.
    if (instance instanceof ImmutableBaseInputUser) {
      return (ImmutableBaseInputUser) instance;
    }
    return ImmutableBaseInputUser.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputUser ImmutableBaseInputUser}.
   * <pre>
   * ImmutableBaseInputUser.builder()
   *    .identifier(int) // optional {@link BaseInputUser#identifier() identifier}
   *    .userId(long) // required {@link BaseInputUser#userId() userId}
   *    .accessHash(long) // required {@link BaseInputUser#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputUser builder
   */
  public static ImmutableBaseInputUser.Builder builder() {
    return new ImmutableBaseInputUser.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputUser ImmutableBaseInputUser}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x3 with one bit per required attribute. userId() and accessHash() each
     * clear their own bit, and build() throws while either remains. OPT_BIT_IDENTIFIER shares the
     * value 0x1 but is tested against optBits, so the two masks never interfere.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long userId;
    private long accessHash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseInputUser} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseInputUser instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputUser} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputUser instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Common body of the three typed from overloads. The local bits mask lets identifier be copied
     * once even if the object is of several checked types, and the first matching branch supplies
     * it. userId and accessHash come only from the BaseInputUser branch; an object that is only a
     * TlObject or InputUser leaves them required.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseInputUser) {
        BaseInputUser instance = (BaseInputUser) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // These replace values set earlier on the builder, so repeated from calls keep the last
        // instance's values.
        userId(instance.userId());
        accessHash(instance.accessHash());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputUser) {
        InputUser instance = (InputUser) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseInputUser#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseInputUser#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records that identifier was set explicitly, so the builder constructor uses it rather than
      // the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputUser#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      // build() succeeds only once this bit is cleared; a second userId() call just replaces the
      // value.
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputUser#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputUser ImmutableBaseInputUser}.
     * @return An immutable instance of BaseInputUser
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputUser build() {
      // Any bit remaining in initBits is a required attribute that was never set. Failing here
      // keeps an instance from being built out of the fields' zero defaults.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputUser(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names the missing attributes in bit order. If both are unset, the message ends in [userId,
     * accessHash].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build BaseInputUser, some of required attributes are not set " + attributes;
    }
  }
}
