package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Notifies a change of a group voice chat.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateGroupCall
    implements UpdateGroupCall {
  // Defaults to the interface value. An identifier set explicitly counts in equals and hashCode
  // like any other field.
  private final int identifier;
  private final long chatId;
  private final GroupCall call;

  // Used by of(). Call is null-checked here, while chatId, being a long, needs no check.
  private ImmutableUpdateGroupCall(long chatId, GroupCall call) {
    this.chatId = chatId;
    this.call = Objects.requireNonNull(call, "call");
    this.identifier = UpdateGroupCall.super.identifier();
  }

  // The builder has already ensured call is non-null and chatId was set, even if chatId is zero.
  private ImmutableUpdateGroupCall(Builder builder) {
    this.chatId = builder.chatId;
    this.call = builder.call;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateGroupCall.super.identifier();
    }
  }

  // Unchecked copy constructor used by the with* methods, which must pass a non-null call.
  private ImmutableUpdateGroupCall(
      int identifier,
      long chatId,
      GroupCall call) {
    this.identifier = identifier;
    this.chatId = chatId;
    this.call = call;
  }

  /**
   * @return The computed constant value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Chat identifier.
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * Group call information
   */
  @Override
  public GroupCall call() {
    return call;
  }

  public final ImmutableUpdateGroupCall withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateGroupCall(value, this.chatId, this.call);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateGroupCall#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateGroupCall withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableUpdateGroupCall(this.identifier, value, this.call);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateGroupCall#call() call} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for call
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateGroupCall withCall(GroupCall value) {
    // Reference equality only. A distinct but equal GroupCall still produces a new copy.
    if (this.call == value) return this;
    GroupCall newValue = Objects.requireNonNull(value, "call");
    return new ImmutableUpdateGroupCall(this.identifier, this.chatId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateGroupCall} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateGroupCall
        && equalTo(0, (ImmutableUpdateGroupCall) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateGroupCall another) {
    return identifier == another.identifier
        && chatId == another.chatId
        && call.equals(another.call);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}, {@code call}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the 64-bit chatId into an int, (int)(v ^ (v >>> 32)). For example,
    // 1L<<32 gives 1.
    h += (h << 5) + Long.hashCode(chatId);
    h += (h << 5) + call.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateGroupCall} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateGroupCall{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + ", call=" + call
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateGroupCall} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @param call The value for the {@code call} attribute
   * @return An immutable UpdateGroupCall instance
   */
  public static ImmutableUpdateGroupCall of(long chatId, GroupCall call) {
    return new ImmutableUpdateGroupCall(chatId, call);
  }

  /**
   * Creates an immutable copy of a {@link UpdateGroupCall} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateGroupCall instance
   */
  public static ImmutableUpdateGroupCall copyOf(UpdateGroupCall instance) {
    if (instance instanceof ImmutableUpdateGroupCall) {
      return (ImmutableUpdateGroupCall) instance;
    }
    return ImmutableUpdateGroupCall.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateGroupCall ImmutableUpdateGroupCall}.
   * <pre>
   * ImmutableUpdateGroupCall.builder()
   *    .identifier(int) // optional {@link UpdateGroupCall#identifier() identifier}
   *    .chatId(long) // required {@link UpdateGroupCall#chatId() chatId}
   *    .call(melnorix.tl.GroupCall) // required {@link UpdateGroupCall#call() call}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateGroupCall builder
   */
  public static ImmutableUpdateGroupCall.Builder builder() {
    return new ImmutableUpdateGroupCall.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateGroupCall ImmutableUpdateGroupCall}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * ChatId uses a separate required bit, so an explicit chatId of 0 still counts as set. The
     * zero default alone does not.
     */
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long INIT_BIT_CALL = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long chatId;
    private GroupCall call;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateGroupCall} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateGroupCall instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // The subtype branch copies call, chatId and identifier. The bit then keeps the later
      // TlObject and Update branches from overwriting identifier.
      if (object instanceof UpdateGroupCall) {
        UpdateGroupCall instance = (UpdateGroupCall) object;
        call(instance.call());
        chatId(instance.chatId());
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
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateGroupCall#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateGroupCall#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateGroupCall#call() call} attribute.
     * @param call The value for call 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder call(GroupCall call) {
      this.call = Objects.requireNonNull(call, "call");
      initBits &= ~INIT_BIT_CALL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateGroupCall ImmutableUpdateGroupCall}.
     * @return An immutable instance of UpdateGroupCall
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateGroupCall build() {
      // Throws if chatId or call is still missing, so build() never returns an instance with a
      // null call.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateGroupCall(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The message lists the missing attributes. For example, initBits 0x3 gives "[chatId,
      // call]".
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
      return "Cannot build UpdateGroupCall, some of required attributes are not set " + attributes;
    }
  }
}
