package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link UpdateChatUserTyping}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableUpdateChatUserTyping.builder()}.
 */
public final class ImmutableUpdateChatUserTyping implements UpdateChatUserTyping {
  private final int identifier;
  private final long chatId;
  private final Peer fromId;
  private final SendMessageAction action;

  private ImmutableUpdateChatUserTyping(
      long chatId,
      Peer fromId,
      SendMessageAction action) {
    this.chatId = chatId;
    this.fromId = Objects.requireNonNull(fromId, "fromId");
    this.action = Objects.requireNonNull(action, "action");
    // The identifier is not passed to of(); it falls back to the UpdateChatUserTyping interface
    // default, the same value as a builder on which identifier() was never called.
    this.identifier = UpdateChatUserTyping.super.identifier();
  }

  /**
   * The builder has already null-checked fromId and action and ensured that chatId was set, so the
   * fields are copied without checks.
   */
  private ImmutableUpdateChatUserTyping(ImmutableUpdateChatUserTyping.Builder builder) {
    this.chatId = builder.chatId;
    this.fromId = builder.fromId;
    this.action = builder.action;
    // An explicit identifier, including 0, wins only when its optional bit is set; otherwise the
    // interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateChatUserTyping.super.identifier();
  }

  /**
   * Used only by the with* methods, which pass already-validated fields or values they checked
   * themselves.
   */
  private ImmutableUpdateChatUserTyping(
      int identifier,
      long chatId,
      Peer fromId,
      SendMessageAction action) {
    this.identifier = identifier;
    this.chatId = chatId;
    this.fromId = fromId;
    this.action = action;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code chatId} attribute
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * @return The value of the {@code fromId} attribute
   */
  @Override
  public Peer fromId() {
    return fromId;
  }

  /**
   * @return The value of the {@code action} attribute
   */
  @Override
  public SendMessageAction action() {
    return action;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatUserTyping#identifier() identifier} attribute.
   * A value equal to the current one returns this instance.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatUserTyping withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateChatUserTyping(value, this.chatId, this.fromId, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatUserTyping#chatId() chatId} attribute.
   * A value equal to the current one returns this instance.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatUserTyping withChatId(long value) {
    // chatId is a primitive long, so value equality, not identity, decides whether this instance
    // is returned.
    if (this.chatId == value) return this;
    return new ImmutableUpdateChatUserTyping(this.identifier, value, this.fromId, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatUserTyping#fromId() fromId} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fromId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatUserTyping withFromId(Peer value) {
    // Identity test first: a Peer that is equal but a different object still produces a new copy.
    // Null is rejected only after that test.
    if (this.fromId == value) return this;
    Peer newValue = Objects.requireNonNull(value, "fromId");
    return new ImmutableUpdateChatUserTyping(this.identifier, this.chatId, newValue, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatUserTyping#action() action} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for action
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatUserTyping withAction(SendMessageAction value) {
    // Same identity-first rule as withFromId. A null action throws NullPointerException.
    if (this.action == value) return this;
    SendMessageAction newValue = Objects.requireNonNull(value, "action");
    return new ImmutableUpdateChatUserTyping(this.identifier, this.chatId, this.fromId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateChatUserTyping} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateChatUserTyping
        && equalTo(0, (ImmutableUpdateChatUserTyping) another);
  }

  /**
   * fromId and action are non-null on every construction path, so equals is called on them
   * directly. chatId and identifier are compared as primitives.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateChatUserTyping another) {
    return identifier == another.identifier
        && chatId == another.chatId
        && fromId.equals(another.fromId)
        && action.equals(another.action);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}, {@code fromId}, {@code action}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each attribute is folded in as h = h*33 + value, starting from 5381. Long.hashCode mixes the
    // upper and lower 32 bits of chatId, so ids that differ only in their high bits still change
    // the hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(chatId);
    h += (h << 5) + fromId.hashCode();
    h += (h << 5) + action.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateChatUserTyping} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateChatUserTyping{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + ", fromId=" + fromId
        + ", action=" + action
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateChatUserTyping} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @param fromId The value for the {@code fromId} attribute
   * @param action The value for the {@code action} attribute
   * @return An immutable UpdateChatUserTyping instance
   */
  public static ImmutableUpdateChatUserTyping of(long chatId, Peer fromId, SendMessageAction action) {
    return new ImmutableUpdateChatUserTyping(chatId, fromId, action);
  }

  /**
   * Creates an immutable copy of a {@link UpdateChatUserTyping} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateChatUserTyping instance
   */
  public static ImmutableUpdateChatUserTyping copyOf(UpdateChatUserTyping instance) {
    // Another implementation is copied through a builder. If its fromId() or action() returns
    // null, the copy fails with NullPointerException.
    if (instance instanceof ImmutableUpdateChatUserTyping) {
      return (ImmutableUpdateChatUserTyping) instance;
    }
    return ImmutableUpdateChatUserTyping.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateChatUserTyping ImmutableUpdateChatUserTyping}.
   * <pre>
   * ImmutableUpdateChatUserTyping.builder()
   *    .identifier(int) // optional {@link UpdateChatUserTyping#identifier() identifier}
   *    .chatId(long) // required {@link UpdateChatUserTyping#chatId() chatId}
   *    .fromId(melnorix.tl.Peer) // required {@link UpdateChatUserTyping#fromId() fromId}
   *    .action(melnorix.tl.SendMessageAction) // required {@link UpdateChatUserTyping#action() action}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateChatUserTyping builder
   */
  public static ImmutableUpdateChatUserTyping.Builder builder() {
    return new ImmutableUpdateChatUserTyping.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateChatUserTyping ImmutableUpdateChatUserTyping}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has its own bit: chatId 0x1, fromId 0x2, action 0x4. 0x7 is all
     * three together, so initBits starts at 0x7 and reaches 0 only after all three setters have
     * run.
     */
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long INIT_BIT_FROM_ID = 0x2L;
    private static final long INIT_BIT_ACTION = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long chatId;
    private Peer fromId;
    private SendMessageAction action;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code UpdateChatUserTyping} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateChatUserTyping instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Only the first interface that matches supplies identifier; the local bits word stops the
     * later branches from overwriting it. Of these three interfaces, only UpdateChatUserTyping
     * carries chatId, fromId and action, so filling from a bare TlObject or Update leaves them
     * required.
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
      if (object instanceof UpdateChatUserTyping) {
        UpdateChatUserTyping instance = (UpdateChatUserTyping) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // action, chatId and fromId each clear their own init bit, so the order of these three
        // calls does not matter.
        action(instance.action());
        chatId(instance.chatId());
        fromId(instance.fromId());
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
     * Initializes the value for the {@link UpdateChatUserTyping#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateChatUserTyping#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, so the value is used by build() even when it equals the int
      // default of 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatUserTyping#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(long chatId) {
      this.chatId = chatId;
      // chatId is a primitive and cannot be null. Clearing its bit is the only way build() learns
      // that it was set, because 0 is a legal value.
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatUserTyping#fromId() fromId} attribute.
     * @param fromId The value for fromId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fromId(Peer fromId) {
      this.fromId = Objects.requireNonNull(fromId, "fromId");
      initBits &= ~INIT_BIT_FROM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatUserTyping#action() action} attribute.
     * @param action The value for action 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder action(SendMessageAction action) {
      this.action = Objects.requireNonNull(action, "action");
      initBits &= ~INIT_BIT_ACTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateChatUserTyping ImmutableUpdateChatUserTyping}.
     * @return An immutable instance of UpdateChatUserTyping
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateChatUserTyping build() {
      // Example: if only chatId was set, initBits is 0x6 and the message lists "[fromId, action]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateChatUserTyping(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      if ((initBits & INIT_BIT_FROM_ID) != 0) attributes.add("fromId");
      if ((initBits & INIT_BIT_ACTION) != 0) attributes.add("action");
      return "Cannot build UpdateChatUserTyping, some of required attributes are not set " + attributes;
    }
  }
}
