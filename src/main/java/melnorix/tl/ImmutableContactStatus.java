package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable ContactStatus value. status is non-null on every path: of, withStatus and the builder
 * setter all reject null, and the builder constructor only runs after build has confirmed status
 * was set.
 */
public final class ImmutableContactStatus implements ContactStatus {
  private final int identifier;
  private final long userId;
  private final UserStatus status;

  private ImmutableContactStatus(long userId, UserStatus status) {
    this.userId = userId;
    // Rejects null here because equalTo and hashCode call status methods without a null check.
    this.status = Objects.requireNonNull(status, "status");
    this.identifier = ContactStatus.super.identifier();
  }

  private ImmutableContactStatus(Builder builder) {
    this.userId = builder.userId;
    // This is not null-checked again, because status(UserStatus) already refused null and build
    // refuses a builder where status was never set.
    this.status = builder.status;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ContactStatus.super.identifier();
  }

  private ImmutableContactStatus(
      int identifier,
      long userId,
      UserStatus status) {
    this.identifier = identifier;
    this.userId = userId;
    this.status = status;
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
   * @return The value of the {@code status} attribute
   */
  @Override
  public UserStatus status() {
    return status;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContactStatus#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContactStatus withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableContactStatus(value, this.userId, this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContactStatus#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContactStatus withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableContactStatus(this.identifier, value, this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContactStatus#status() status} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for status
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContactStatus withStatus(UserStatus value) {
    // Reference comparison only. An equal but distinct status still produces a new copy. Null does
    // not match the non-null field, so the check below then throws.
    if (this.status == value) return this;
    UserStatus newValue = Objects.requireNonNull(value, "status");
    return new ImmutableContactStatus(this.identifier, this.userId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContactStatus} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContactStatus
        && equalTo(0, (ImmutableContactStatus) another);
  }

  /**
   * status is compared with equals, so equality depends on UserStatus defining value equality.
   */
  private boolean equalTo(int synthetic, ImmutableContactStatus another) {
    return identifier == another.identifier
        && userId == another.userId
        && status.equals(another.status);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code status}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + status.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ContactStatus} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ContactStatus{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", status=" + status
        + "}";
  }

  /**
   * Construct a new immutable {@code ContactStatus} instance.
   * @param userId The value for the {@code userId} attribute
   * @param status The value for the {@code status} attribute
   * @return An immutable ContactStatus instance
   */
  public static ImmutableContactStatus of(long userId, UserStatus status) {
    return new ImmutableContactStatus(userId, status);
  }

  /**
   * Creates an immutable copy of a {@link ContactStatus} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ContactStatus instance
   */
  public static ImmutableContactStatus copyOf(ContactStatus instance) {
    if (instance instanceof ImmutableContactStatus) {
      return (ImmutableContactStatus) instance;
    }
    return ImmutableContactStatus.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableContactStatus ImmutableContactStatus}.
   * <pre>
   * ImmutableContactStatus.builder()
   *    .identifier(int) // optional {@link ContactStatus#identifier() identifier}
   *    .userId(long) // required {@link ContactStatus#userId() userId}
   *    .status(UserStatus) // required {@link ContactStatus#status() status}
   *    .build();
   * </pre>
   * @return A new ImmutableContactStatus builder
   */
  public static ImmutableContactStatus.Builder builder() {
    return new ImmutableContactStatus.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableContactStatus ImmutableContactStatus}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Two required bits (userId 0x1, status 0x2) start set in initBits. optBits tracks the
     * optional identifier on its own.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_STATUS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long userId;
    private UserStatus status;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code ContactStatus} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ContactStatus instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Here the TlObject branch runs first and takes identifier, so the ContactStatus branch skips
     * it but still copies userId and status. The order affects only which accessor is read, not
     * the result.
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
      if (object instanceof ContactStatus) {
        ContactStatus instance = (ContactStatus) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        userId(instance.userId());
        status(instance.status());
      }
    }

    /**
     * Initializes the value for the {@link ContactStatus#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ContactStatus#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ContactStatus#status() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(UserStatus status) {
      // Null is rejected before the init bit is cleared, so a failed call leaves status still
      // marked as missing.
      this.status = Objects.requireNonNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableContactStatus ImmutableContactStatus}.
     * @return An immutable instance of ContactStatus
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableContactStatus build() {
      // Fails fast with a list of the unset required names rather than building an object with a
      // null status.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableContactStatus(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      return "Cannot build ContactStatus, some of required attributes are not set " + attributes;
    }
  }
}
