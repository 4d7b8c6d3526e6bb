package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Chat participant, with additional rights
 * <p>
 * Immutable implementation of {@link ChatParticipantCreator}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChatParticipantCreator.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableChatParticipantCreator.of()}.
 */
@SuppressWarnings({"all", "DuplicatedCode", "GrazieInspection"})
public final class ImmutableChatParticipantCreator implements ChatParticipantCreator {
  private final int identifier;
  private final long userId;

  private ImmutableChatParticipantCreator(long userId) {
    this.userId = userId;
    // of() takes only userId, so identifier always comes from the interface default.
    this.identifier = ChatParticipantCreator.super.identifier();
  }

  private ImmutableChatParticipantCreator(Builder builder) {
    this.userId = builder.userId;
    // An identifier given to the builder is kept even if zero; only an unset one falls back to the
    // default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChatParticipantCreator.super.identifier();
  }

  // Used by the with* methods to keep the current identifier instead of recomputing the default.
  private ImmutableChatParticipantCreator(
      int identifier,
      long userId) {
    this.identifier = identifier;
    this.userId = userId;
  }

  /**
   * @return The computed constant
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Participant user ID
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatParticipantCreator#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatParticipantCreator withIdentifier(int value) {
    // Returns this when the value is unchanged, so no new object is made.
    if (this.identifier == value) return this;
    return new ImmutableChatParticipantCreator(value, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatParticipantCreator#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatParticipantCreator withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableChatParticipantCreator(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatParticipantCreator} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChatParticipantCreator
        && equalTo(0, (ImmutableChatParticipantCreator) another);
  }

  private boolean equalTo(int synthetic, ImmutableChatParticipantCreator another) {
    return identifier == another.identifier
        && userId == another.userId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = 33 * h + value per field, wrapping on overflow; userId first goes through Long.hashCode,
    // which XORs its two 32-bit halves.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(userId);
    return h;
  }

  /**
   * Prints the immutable value {@code ChatParticipantCreator} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatParticipantCreator{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code ChatParticipantCreator} instance.
   * @param userId The value for the {@code userId} attribute
   * @return An immutable ChatParticipantCreator instance
   */
  public static ImmutableChatParticipantCreator of(long userId) {
    return new ImmutableChatParticipantCreator(userId);
  }

  /**
   * Creates an immutable copy of a {@link ChatParticipantCreator} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatParticipantCreator instance
   */
  public static ImmutableChatParticipantCreator copyOf(ChatParticipantCreator instance) {
    // Other implementations are rebuilt from their accessors through the builder.
    if (instance instanceof ImmutableChatParticipantCreator) {
      return (ImmutableChatParticipantCreator) instance;
    }
    return ImmutableChatParticipantCreator.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChatParticipantCreator ImmutableChatParticipantCreator}.
   * <pre>
   * ImmutableChatParticipantCreator.builder()
   *    .identifier(int) // optional {@link ChatParticipantCreator#identifier() identifier}
   *    .userId(long) // required {@link ChatParticipantCreator#userId() userId}
   *    .build();
   * </pre>
   * @return A new ImmutableChatParticipantCreator builder
   */
  public static ImmutableChatParticipantCreator.Builder builder() {
    return new ImmutableChatParticipantCreator.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatParticipantCreator ImmutableChatParticipantCreator}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Only userId is required; identifier is tracked in optBits so it can be left unset.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatParticipantCreator} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatParticipantCreator instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatParticipant} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatParticipant instance) {
      // Any ChatParticipant carries identifier and userId, which is all this type needs, so a
      // plain participant is enough to build.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Bit 0x1 stands for identifier and 0x2 for userId; the first branch that copies one sets
      // its bit and later branches skip it.
      long bits = 0;
      if (object instanceof ChatParticipantCreator) {
        ChatParticipantCreator instance = (ChatParticipantCreator) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          userId(instance.userId());
          bits |= 0x2L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChatParticipant) {
        ChatParticipant instance = (ChatParticipant) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          userId(instance.userId());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChatParticipantCreator#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatParticipantCreator#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatParticipantCreator#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      // build() checks this bit; a repeated call overwrites the value and leaves the bit clear.
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatParticipantCreator ImmutableChatParticipantCreator}.
     * @return An immutable instance of ChatParticipantCreator
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChatParticipantCreator build() {
      // The builder is left as it is, so it can be changed and built again.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChatParticipantCreator(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build ChatParticipantCreator, some of required attributes are not set " + attributes;
    }
  }
}
