package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Online status: currently online
 * 
 * <p>= {@link melnorix.tl.UserStatusOnline}
 */
public final class ImmutableUserStatusOnline implements UserStatusOnline {
  private final int identifier;
  private final int expires;

  /**
   * Used by of(expires), so the identifier comes from the interface default.
   */
  private ImmutableUserStatusOnline(int expires) {
    this.expires = expires;
    this.identifier = UserStatusOnline.super.identifier();
  }

  /**
   * expires is always copied, and build() has already checked that it was set. identifier falls
   * back to the interface default when unset.
   */
  private ImmutableUserStatusOnline(Builder builder) {
    this.expires = builder.expires;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UserStatusOnline.super.identifier();
  }

  /**
   * Both values are taken as given, for the with* copies.
   */
  private ImmutableUserStatusOnline(int identifier, int expires) {
    this.identifier = identifier;
    this.expires = expires;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return Point in time (Unix timestamp) until when the user is expected to remain online
   */
  @Override
  public int expires() {
    return expires;
  }

  /**
   * Copy current immutable object with {@code identifier} attribute changed to the specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier (defaults to {@link UserStatus identifier})
   * @return A modified copy or {@code this} object
   */
  public final ImmutableUserStatusOnline withIdentifier(int value) {
    // There is no interning for this type, so equal values may be distinct objects.
    if (this.identifier == value) return this;
    return new ImmutableUserStatusOnline(value, this.expires);
  }

  /**
   * Copy current immutable object with {@code expires} attribute changed to the specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expires 
   * @return A modified copy or {@code this} object
   */
  public final ImmutableUserStatusOnline withExpires(int value) {
    if (this.expires == value) return this;
    return new ImmutableUserStatusOnline(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUserStatusOnline} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUserStatusOnline
        && equalTo(0, (ImmutableUserStatusOnline) another);
  }

  private boolean equalTo(int synthetic, ImmutableUserStatusOnline another) {
    // Both attributes must match.
    return identifier == another.identifier
        && expires == another.expires;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code expires}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h * 33 + x hashing seeded with 5381. For example, identifier 0 and expires 10 give 177573 *
    // 33 + 10 = 5859919. The result wraps on int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + expires;
    return h;
  }

  /**
   * Prints the immutable value {@code UserStatusOnline} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UserStatusOnline{"
        + "identifier=" + identifier
        + ", expires=" + expires
        + "}";
  }

  /**
   * Construct a new immutable {@code UserStatusOnline} instance.
   * @param expires The value for the {@code expires} attribute
   * @return An immutable UserStatusOnline instance
   */
  public static ImmutableUserStatusOnline of(int expires) {
    // Always a new object, since no interning is done here.
    return new ImmutableUserStatusOnline(expires);
  }

  /**
   * Creates an immutable copy of a {@link UserStatusOnline} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UserStatusOnline instance
   */
  public static ImmutableUserStatusOnline copyOf(UserStatusOnline instance) {
    // Already immutable, so it is returned as is. A null argument fails in Builder.from with a
    // NullPointerException.
    if (instance instanceof ImmutableUserStatusOnline) {
      return (ImmutableUserStatusOnline) instance;
    }
    return ImmutableUserStatusOnline.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUserStatusOnline ImmutableUserStatusOnline}.
   * <pre>
   * ImmutableUserStatusOnline.builder()
   *    .identifier(int) // {@link melnorix.tl.UserStatus#identifier() identifier} &lt;default attribute value&gt;
   *    .expires(int) // required {@link #expires() expires}
   *    .build();
   * </pre>
   * @return A new ImmutableUserStatusOnline builder
   */
  public static ImmutableUserStatusOnline.Builder builder() {
    return new ImmutableUserStatusOnline.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUserStatusOnline ImmutableUserStatusOnline}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init and opt bits share the value 0x1 but are separate fields.
     */
    private static final long INIT_BIT_EXPIRES = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with expires marked missing. expires() clears the bit, and build() needs it to be 0.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int expires;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UserStatusOnline} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UserStatusOnline instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UserStatus} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UserStatus instance) {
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
     * The UserStatusOnline branch runs first, setting identifier and expires. The later branches
     * then skip identifier because of the local bits. A non-UserStatusOnline object leaves expires
     * required.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UserStatusOnline) {
        UserStatusOnline instance = (UserStatusOnline) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        expires(instance.expires());
      }
      if (object instanceof UserStatus) {
        UserStatus instance = (UserStatus) object;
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
     * Initializes the value for the {@link UserStatus#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UserStatusOnline#expires() expires} attribute.
     * @param expires The value for expires 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder expires(int expires) {
      this.expires = expires;
      // Clears the missing flag. A second call only overwrites the value.
      initBits &= ~INIT_BIT_EXPIRES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUserStatusOnline ImmutableUserStatusOnline}.
     * @return An immutable instance of UserStatusOnline
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUserStatusOnline build() {
      // Throws if expires was never set, rather than building with the int default.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUserStatusOnline(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists each required attribute still missing. Here that can only be expires.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EXPIRES) != 0) attributes.add("expires");
      return "Cannot build UserStatusOnline, some of required attributes are not set " + attributes;
    }
  }
}
