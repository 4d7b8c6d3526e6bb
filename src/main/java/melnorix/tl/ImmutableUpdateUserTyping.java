package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for UpdateUserTyping. The action field is never null, and the identifier is kept
 * on copy or falls back to the interface default.
 */
public final class ImmutableUpdateUserTyping implements UpdateUserTyping {
  private final int identifier;
  private final long userId;
  private final SendMessageAction action;

  private ImmutableUpdateUserTyping(long userId, SendMessageAction action) {
    this.userId = userId;
    this.action = Objects.requireNonNull(action, "action");
    // The identifier is assigned last, using the interface default.
    this.identifier = UpdateUserTyping.super.identifier();
  }

  /**
   * The action was null-checked in the builder, and build() verified that both required bits were
   * cleared.
   */
  private ImmutableUpdateUserTyping(ImmutableUpdateUserTyping.Builder builder) {
    this.userId = builder.userId;
    this.action = builder.action;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateUserTyping.super.identifier();
    }
  }

  /**
   * This is an unvalidated constructor reserved for the with* copies.
   */
  private ImmutableUpdateUserTyping(int identifier, long userId, SendMessageAction action) {
    this.identifier = identifier;
    this.userId = userId;
    this.action = action;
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
   * @return The value of the {@code action} attribute
   */
  @Override
  public SendMessageAction action() {
    return action;
  }

  /**
   * Copy the current immutable object with a value for {@link UpdateUserTyping#identifier() identifier}.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateUserTyping withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateUserTyping(value, this.userId, this.action);
  }

  /**
   * Copy the current immutable object with a value for {@link UpdateUserTyping#userId() userId}.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for userId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateUserTyping withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateUserTyping(this.identifier, value, this.action);
  }

  /**
   * Copy the current immutable object with a value for {@link UpdateUserTyping#action() action}.
   * A shallow reference-equality check is used to prevent copying if the value is the same.
   * @param value A new value for action
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateUserTyping withAction(SendMessageAction value) {
    // The reference check returns this for the same action object. A null value falls through to
    // requireNonNull and throws.
    if (this.action == value) return this;
    SendMessageAction newValue = Objects.requireNonNull(value, "action");
    return new ImmutableUpdateUserTyping(this.identifier, this.userId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateUserTyping} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateUserTyping
        && equalTo(0, (ImmutableUpdateUserTyping) another);
  }

  /**
   * The identifier, userId and action must all match. The action uses equals, and the synthetic
   * argument is unused.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateUserTyping another) {
    return identifier == another.identifier
        && userId == another.userId
        && action.equals(another.action);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code action}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is djb2-style hashing, h*33 + field over identifier, userId and action.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + action.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateUserTyping} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateUserTyping{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", action=" + action
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateUserTyping} instance.
   * @param userId The value for the {@code userId} attribute
   * @param action The value for the {@code action} attribute
   * @return An immutable UpdateUserTyping instance
   */
  public static ImmutableUpdateUserTyping of(long userId, SendMessageAction action) {
    return new ImmutableUpdateUserTyping(userId, action);
  }

  /**
   * Creates an immutable copy of a {@link UpdateUserTyping} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateUserTyping instance
   */
  public static ImmutableUpdateUserTyping copyOf(UpdateUserTyping instance) {
    // An immutable input is returned as is. Any other input is copied through the builder, which
    // rejects a null action.
    if (instance instanceof ImmutableUpdateUserTyping) {
      return (ImmutableUpdateUserTyping) instance;
    }
    return ImmutableUpdateUserTyping.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a new builder for {@link ImmutableUpdateUserTyping ImmutableUpdateUserTyping}.
   * <pre>
   * ImmutableUpdateUserTyping.builder()
   *    .identifier(int) // optional {@link UpdateUserTyping#identifier() identifier}
   *    .userId(long) // required {@link UpdateUserTyping#userId() userId}
   *    .action(melnorix.tl.SendMessageAction) // required {@link UpdateUserTyping#action() action}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateUserTyping builder
   */
  public static ImmutableUpdateUserTyping.Builder builder() {
    return new ImmutableUpdateUserTyping.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateUserTyping ImmutableUpdateUserTyping}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_ACTION = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks userId (0x1) and action (0x2) as unset.
     */
    private long initBits = 0x3;
    private long optBits;

    private int identifier;
    private long userId;
    private SendMessageAction action;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserTyping.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateUserTyping} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserTyping.Builder from(UpdateUserTyping instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserTyping.Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The identifier is copied once from the first matching supertype. Only an UpdateUserTyping
     * supplies userId and action, so other inputs leave build() failing.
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
      if (object instanceof UpdateUserTyping) {
        UpdateUserTyping instance = (UpdateUserTyping) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        action(instance.action());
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
     * Initializes the value for the {@link UpdateUserTyping#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserTyping.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUserTyping#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserTyping.Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUserTyping#action() action} attribute.
     * @param action The value for action 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserTyping.Builder action(SendMessageAction action) {
      this.action = Objects.requireNonNull(action, "action");
      initBits &= ~INIT_BIT_ACTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateUserTyping ImmutableUpdateUserTyping}.
     * @return An immutable instance of UpdateUserTyping
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateUserTyping build() {
      // build() fails until both required setters have run, and the message lists the missing
      // attributes, for example "[userId, action]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateUserTyping(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_ACTION) != 0) attributes.add("action");
      return "Cannot build UpdateUserTyping, some of required attributes are not set " + attributes;
    }
  }
}
