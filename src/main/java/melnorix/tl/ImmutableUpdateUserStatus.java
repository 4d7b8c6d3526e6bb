package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for UpdateUserStatus. The status field is never null, and the identifier is kept
 * on copy or falls back to the interface default.
 */
public final class ImmutableUpdateUserStatus implements UpdateUserStatus {
  private final int identifier;
  private final long userId;
  private final UserStatus status;

  private ImmutableUpdateUserStatus(long userId, UserStatus status) {
    this.userId = userId;
    this.status = Objects.requireNonNull(status, "status");
    // The identifier is assigned last, from the interface default.
    this.identifier = UpdateUserStatus.super.identifier();
  }

  /**
   * The status was null-checked by the builder setter, and build() ensured that both required bits
   * were cleared.
   */
  private ImmutableUpdateUserStatus(ImmutableUpdateUserStatus.Builder builder) {
    this.userId = builder.userId;
    this.status = builder.status;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateUserStatus.super.identifier();
    }
  }

  /**
   * This is an unvalidated constructor used only by the with* copies.
   */
  private ImmutableUpdateUserStatus(int identifier, long userId, UserStatus status) {
    this.identifier = identifier;
    this.userId = userId;
    this.status = status;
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
   * @return The value of the {@code status} attribute
   */
  @Override
  public UserStatus status() {
    return status;
  }

  /**
   * Copy the current immutable object with a value for {@link UpdateUserStatus#identifier() identifier}.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateUserStatus withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateUserStatus(value, this.userId, this.status);
  }

  /**
   * Copy the current immutable object with a value for {@link UpdateUserStatus#userId() userId}.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for userId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateUserStatus withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateUserStatus(this.identifier, value, this.status);
  }

  /**
   * Copy the current immutable object with a value for {@link UpdateUserStatus#status() status}.
   * A shallow reference-equality check is used to prevent copying if the value is the same.
   * @param value A new value for status
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateUserStatus withStatus(UserStatus value) {
    // Identity is compared first, so passing the same status object returns this. A null value
    // never matches the non-null field, so it reaches requireNonNull and throws.
    if (this.status == value) return this;
    UserStatus newValue = Objects.requireNonNull(value, "status");
    return new ImmutableUpdateUserStatus(this.identifier, this.userId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateUserStatus} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateUserStatus
        && equalTo(0, (ImmutableUpdateUserStatus) another);
  }

  /**
   * The synthetic argument is ignored. The status is compared by equals, and the identifier is
   * included.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateUserStatus another) {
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
    // Each step computes h*33 + field starting at 5381, and overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + status.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateUserStatus} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateUserStatus{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", status=" + status
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateUserStatus} instance.
   * @param userId The value for the {@code userId} attribute
   * @param status The value for the {@code status} attribute
   * @return An immutable UpdateUserStatus instance
   */
  public static ImmutableUpdateUserStatus of(long userId, UserStatus status) {
    return new ImmutableUpdateUserStatus(userId, status);
  }

  /**
   * Creates an immutable copy of a {@link UpdateUserStatus} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateUserStatus instance
   */
  public static ImmutableUpdateUserStatus copyOf(UpdateUserStatus instance) {
    // An existing immutable value is reused. Other values are copied through the builder and must
    // supply a non-null status.
    if (instance instanceof ImmutableUpdateUserStatus) {
      return (ImmutableUpdateUserStatus) instance;
    }
    return ImmutableUpdateUserStatus.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a new builder for {@link ImmutableUpdateUserStatus ImmutableUpdateUserStatus}.
   * <pre>
   * ImmutableUpdateUserStatus.builder()
   *    .identifier(int) // optional {@link UpdateUserStatus#identifier() identifier}
   *    .userId(long) // required {@link UpdateUserStatus#userId() userId}
   *    .status(melnorix.tl.UserStatus) // required {@link UpdateUserStatus#status() status}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateUserStatus builder
   */
  public static ImmutableUpdateUserStatus.Builder builder() {
    return new ImmutableUpdateUserStatus.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateUserStatus ImmutableUpdateUserStatus}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_STATUS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks userId (0x1) and status (0x2) as unset.
     */
    private long initBits = 0x3;
    private long optBits;

    private int identifier;
    private long userId;
    private UserStatus status;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserStatus.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateUserStatus} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserStatus.Builder from(UpdateUserStatus instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserStatus.Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The first matching supertype supplies the identifier, and the later checks skip because bits
     * is set. Only an UpdateUserStatus fills the required attributes.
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
      if (object instanceof UpdateUserStatus) {
        UpdateUserStatus instance = (UpdateUserStatus) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        userId(instance.userId());
        status(instance.status());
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
     * Initializes the value for the {@link UpdateUserStatus#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserStatus.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUserStatus#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserStatus.Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUserStatus#status() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserStatus.Builder status(UserStatus status) {
      this.status = Objects.requireNonNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateUserStatus ImmutableUpdateUserStatus}.
     * @return An immutable instance of UpdateUserStatus
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateUserStatus build() {
      // Building fails unless both userId and status were set, for example with the message
      // "[status]" when only userId was given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateUserStatus(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      return "Cannot build UpdateUserStatus, some of required attributes are not set " + attributes;
    }
  }
}
