package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * One of the participants was removed from the chat.
 */
@SuppressWarnings("all")
public final class ImmutableMessageActionChatDeleteUser implements MessageActionChatDeleteUser {
  /**
   * Defaults to the interface's identifier() unless a builder or withIdentifier supplies another.
   */
  private final int identifier;
  private final long userId;

  private ImmutableMessageActionChatDeleteUser(long userId) {
    this.userId = userId;
    // Used by of(userId), which always takes the default identifier.
    this.identifier = MessageActionChatDeleteUser.super.identifier();
  }

  private ImmutableMessageActionChatDeleteUser(Builder builder) {
    this.userId = builder.userId;
    // A builder that never called identifier() gets the interface default rather than its zero
    // field value.
    this.identifier = builder.identifierIsSet() ? builder.identifier : MessageActionChatDeleteUser.super.identifier();
  }

  private ImmutableMessageActionChatDeleteUser(int identifier, long userId) {
    this.identifier = identifier;
    this.userId = userId;
  }

  /**
   * @return the value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return the value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionChatDeleteUser#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionChatDeleteUser withIdentifier(int value) {
    if (this.identifier == value) return this;
    // No validate step or shared instance here; every changed value yields a new object.
    return new ImmutableMessageActionChatDeleteUser(value, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionChatDeleteUser#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionChatDeleteUser withUserId(long value) {
    // Compared by value since userId is a primitive long, so an equal id returns this.
    if (this.userId == value) return this;
    return new ImmutableMessageActionChatDeleteUser(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionChatDeleteUser} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionChatDeleteUser
        && equalTo(0, (ImmutableMessageActionChatDeleteUser) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageActionChatDeleteUser another) {
    // Both attributes must match; two actions for the same user with different identifiers are not
    // equal.
    return identifier == another.identifier
        && userId == another.userId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h + (h << 5) + value, i.e. h * 33 + value, with int overflow wrapping
    // silently; the long userId is folded to int by Long.hashCode first.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(userId);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionChatDeleteUser} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionChatDeleteUser{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionChatDeleteUser} instance.
   * @param userId The value for the {@code userId} attribute
   * @return An immutable MessageActionChatDeleteUser instance
   */
  public static ImmutableMessageActionChatDeleteUser of(long userId) {
    return new ImmutableMessageActionChatDeleteUser(userId);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionChatDeleteUser} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionChatDeleteUser instance
   */
  public static ImmutableMessageActionChatDeleteUser copyOf(MessageActionChatDeleteUser instance) {
    if (instance instanceof ImmutableMessageActionChatDeleteUser) {
      return (ImmutableMessageActionChatDeleteUser) instance;
    }
    return ImmutableMessageActionChatDeleteUser.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionChatDeleteUser ImmutableMessageActionChatDeleteUser}.
   * <pre>
   * ImmutableMessageActionChatDeleteUser.builder()
   *    .identifier(int) // optional {@link MessageActionChatDeleteUser#identifier() identifier}
   *    .userId(long) // required {@link MessageActionChatDeleteUser#userId() userId}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionChatDeleteUser builder
   */
  public static ImmutableMessageActionChatDeleteUser.Builder builder() {
    return new ImmutableMessageActionChatDeleteUser.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionChatDeleteUser ImmutableMessageActionChatDeleteUser}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both masks use bit 0x1 but live in separate words, initBits and optBits, so they do not
     * clash.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * initBits starts with userId marked missing; userId(...) clears it and build throws until it
     * is cleared.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long userId;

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
     * Fill a builder with attribute values from the provided {@code MessageAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageActionChatDeleteUser} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionChatDeleteUser instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // bits is always 0 on the first branch, so identifier is taken from the TlObject view and
        // the later checks skip it; all three views read the same identifier().
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageActionChatDeleteUser) {
        MessageActionChatDeleteUser instance = (MessageActionChatDeleteUser) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copying from a MessageActionChatDeleteUser always sets userId, which clears the required
        // bit so build can succeed.
        userId(instance.userId());
      }
    }

    /**
     * Initializes the value for the {@link MessageActionChatDeleteUser#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionChatDeleteUser#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionChatDeleteUser#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      // Clearing the bit marks userId as set even when the value is 0, so a zero id is accepted.
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionChatDeleteUser ImmutableMessageActionChatDeleteUser}.
     * @return An immutable instance of MessageActionChatDeleteUser
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionChatDeleteUser build() {
      // Any nonzero initBits means a required attribute is missing; the message lists which one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionChatDeleteUser(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Only attributes whose bit is still set are listed, e.g. "[userId]" when userId was never
      // called.
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build MessageActionChatDeleteUser, some of required attributes are not set " + attributes;
    }
  }
}
