package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Online status: offline<br>
 * Immutable implementation of {@link UserStatusOffline}.<br>
 * Use the builder to create immutable instances:
 * {@code ImmutableUserStatusOffline.builder()}.
 */
public final class ImmutableUserStatusOffline implements UserStatusOffline {
  private final int identifier;
  private final int wasOnline;

  /**
   * Used by of(wasOnline), so the identifier comes from the interface default.
   */
  private ImmutableUserStatusOffline(int wasOnline) {
    this.wasOnline = wasOnline;
    this.identifier = UserStatusOffline.super.identifier();
  }

  /**
   * wasOnline is always copied, and build() has already checked that it was set. identifier falls
   * back to the interface default when unset.
   */
  private ImmutableUserStatusOffline(Builder builder) {
    this.wasOnline = builder.wasOnline;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UserStatusOffline.super.identifier();
  }

  /**
   * Both values are taken as given, for the with* copies.
   */
  private ImmutableUserStatusOffline(int identifier, int wasOnline) {
    this.identifier = identifier;
    this.wasOnline = wasOnline;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return Time when was online
   */
  @Override
  public int wasOnline() {
    return wasOnline;
  }

  /**
   * Copy current immutable object with {@code identifier} attribute changed to the specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier (defaults to {@link UserStatus identifier})
   * @return A modified copy or {@code this} object
   */
  public final ImmutableUserStatusOffline withIdentifier(int value) {
    // Unlike the no-attribute statuses there is no shared instance, so equal values may be
    // distinct objects and must be compared with equals.
    if (this.identifier == value) return this;
    return new ImmutableUserStatusOffline(value, this.wasOnline);
  }

  /**
   * Copy current immutable object with {@code wasOnline} attribute changed to the specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for wasOnline 
   * @return A modified copy or {@code this} object
   */
  public final ImmutableUserStatusOffline withWasOnline(int value) {
    if (this.wasOnline == value) return this;
    return new ImmutableUserStatusOffline(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUserStatusOffline} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUserStatusOffline
        && equalTo(0, (ImmutableUserStatusOffline) another);
  }

  private boolean equalTo(int synthetic, ImmutableUserStatusOffline another) {
    // Both attributes must match.
    return identifier == another.identifier
        && wasOnline == another.wasOnline;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code wasOnline}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h * 33 + x hashing seeded with 5381, applied twice. For example, identifier 0 and wasOnline
    // 0 give 177573 * 33 = 5859909. Large values wrap on int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + wasOnline;
    return h;
  }

  /**
   * Prints the immutable value {@code UserStatusOffline} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UserStatusOffline{"
        + "identifier=" + identifier
        + ", wasOnline=" + wasOnline
        + "}";
  }

  /**
   * Construct a new immutable {@code UserStatusOffline} instance.
   * @param wasOnline The value for the {@code wasOnline} attribute
   * @return An immutable UserStatusOffline instance
   */
  public static ImmutableUserStatusOffline of(int wasOnline) {
    // Always a new object, since no interning is done here.
    return new ImmutableUserStatusOffline(wasOnline);
  }

  /**
   * Creates an immutable copy of a {@link UserStatusOffline} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UserStatusOffline instance
   */
  public static ImmutableUserStatusOffline copyOf(UserStatusOffline instance) {
    // Already immutable, so it is returned as is. A null argument fails in Builder.from with a
    // NullPointerException.
    if (instance instanceof ImmutableUserStatusOffline) {
      return (ImmutableUserStatusOffline) instance;
    }
    return ImmutableUserStatusOffline.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUserStatusOffline ImmutableUserStatusOffline}.
   * <pre>
   * ImmutableUserStatusOffline.builder()
   *    .identifier(int) // {@link melnorix.tl.UserStatus#identifier() identifier} &lt;default attribute value&gt;
   *    .wasOnline(int) // required {@link #wasOnline() wasOnline}
   *    .build();
   * </pre>
   * @return A new ImmutableUserStatusOffline builder
   */
  public static ImmutableUserStatusOffline.Builder builder() {
    return new ImmutableUserStatusOffline.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUserStatusOffline ImmutableUserStatusOffline}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init and opt bits share the value 0x1 but live in separate fields, so they do not clash.
     */
    private static final long INIT_BIT_WAS_ONLINE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with wasOnline marked missing. wasOnline() clears the bit, and build() needs it to be
     * 0.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int wasOnline;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code UserStatusOffline} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UserStatusOffline instance) {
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
     * identifier is set only by the first matching branch, because of the local bits. wasOnline is
     * copied only when the object is a UserStatusOffline, so a plain UserStatus leaves it
     * required.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UserStatus) {
        UserStatus instance = (UserStatus) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UserStatusOffline) {
        UserStatusOffline instance = (UserStatusOffline) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        wasOnline(instance.wasOnline());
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
     * Initializes the value for the {@link UserStatusOffline#wasOnline() wasOnline} attribute.
     * @param wasOnline The value for wasOnline 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder wasOnline(int wasOnline) {
      this.wasOnline = wasOnline;
      // Clears the missing flag. Calling it again only overwrites the value.
      initBits &= ~INIT_BIT_WAS_ONLINE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUserStatusOffline ImmutableUserStatusOffline}.
     * @return An immutable instance of UserStatusOffline
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUserStatusOffline build() {
      // Fails fast when wasOnline was never set, rather than building with the int default.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUserStatusOffline(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists each required attribute whose init bit is still set. Here that can only be wasOnline.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WAS_ONLINE) != 0) attributes.add("wasOnline");
      return "Cannot build UserStatusOffline, some of required attributes are not set " + attributes;
    }
  }
}
