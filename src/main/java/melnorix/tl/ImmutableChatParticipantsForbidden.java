package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Info on members is unavailable
 * <p>
 * Immutable implementation of {@link ChatParticipantsForbidden}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChatParticipantsForbidden.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableChatParticipantsForbidden.of()}.
 */
@SuppressWarnings({"all", "DuplicatedCode", "GrazieInspection"})
public final class ImmutableChatParticipantsForbidden implements ChatParticipantsForbidden {
  private final int identifier;
  // identifier and flags are derived attributes: during construction they are resolved through
  // initShim, then stored here.
  private final int flags;
  private final long chatId;
  private final @Nullable ChatParticipant selfParticipant;

  private ImmutableChatParticipantsForbidden(long chatId) {
    this.chatId = chatId;
    this.selfParticipant = null;
    // Reads go through the shim, which runs each interface default at most once and detects
    // cycles.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // From here on the accessors read the final fields instead of the shim.
    this.initShim = null;
  }

  private ImmutableChatParticipantsForbidden(Builder builder) {
    this.chatId = builder.chatId;
    // chatId and selfParticipant are assigned before the shim is read, so an interface default
    // that reads them sees the built values.
    this.selfParticipant = builder.selfParticipant;
    // Explicit builder values are pushed into the shim first and marked initialized, so their
    // defaults are never computed.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  // Used by the with* methods; identifier and flags are taken as given, with no default computed.
  private ImmutableChatParticipantsForbidden(
      int identifier,
      int flags,
      long chatId,
      @Nullable ChatParticipant selfParticipant) {
    this.identifier = identifier;
    this.flags = flags;
    this.chatId = chatId;
    this.selfParticipant = selfParticipant;
    this.initShim = null;
  }

  // Each derived attribute goes UNINITIALIZED, INITIALIZING, INITIALIZED; finding INITIALIZING on
  // entry means its initializer has called back into itself.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Field initializers run before the constructor body, so the shim exists while constructors read
  // it; every constructor sets it to null at the end.
  private transient volatile InitShim initShim = new InitShim();

  // An inner class, so its initializers call the defaults on the instance being built.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while computing means the defaults depend on each other in a loop; throwing stops
      // endless recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    void identifier(int identifier) {
      this.identifier = identifier;
      // A value supplied by the builder counts as done, so the default is skipped.
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute caught mid-initialization, so both names appear when identifier and
     * flags depend on each other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build ChatParticipantsForbidden, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return ChatParticipantsForbidden.super.identifier();
  }

  private int flagsInitialize() {
    return ChatParticipantsForbidden.super.flags();
  }

  /**
   * @return The computed constant
   */
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    // The shim is non-null only during construction, for instance when a default initializer calls
    // this accessor.
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * The current user's participant info, if any.
   * @return The value of the {@code selfParticipant} attribute
   */
  @Override
  public @Nullable ChatParticipant selfParticipant() {
    return selfParticipant;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatParticipantsForbidden#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatParticipantsForbidden withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableChatParticipantsForbidden(value, this.flags, this.chatId, this.selfParticipant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatParticipantsForbidden#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatParticipantsForbidden withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableChatParticipantsForbidden(this.identifier, value, this.chatId, this.selfParticipant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatParticipantsForbidden#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatParticipantsForbidden withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableChatParticipantsForbidden(this.identifier, this.flags, value, this.selfParticipant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatParticipantsForbidden#selfParticipant() selfParticipant} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selfParticipant (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatParticipantsForbidden withSelfParticipant(@Nullable ChatParticipant value) {
    // Reference comparison: an equal but distinct participant still yields a new copy.
    if (this.selfParticipant == value) return this;
    return new ImmutableChatParticipantsForbidden(this.identifier, this.flags, this.chatId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatParticipantsForbidden} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChatParticipantsForbidden
        && equalTo(0, (ImmutableChatParticipantsForbidden) another);
  }

  // selfParticipant may be null; Objects.equals treats two nulls as equal.
  private boolean equalTo(int synthetic, ImmutableChatParticipantsForbidden another) {
    return identifier == another.identifier
        && flags == another.flags
        && chatId == another.chatId
        && Objects.equals(selfParticipant, another.selfParticipant);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code chatId}, {@code selfParticipant}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Long.hashCode(chatId);
    // A null selfParticipant contributes 0 here.
    h += (h << 5) + Objects.hashCode(selfParticipant);
    return h;
  }

  /**
   * Prints the immutable value {@code ChatParticipantsForbidden} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatParticipantsForbidden{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", chatId=" + chatId
        + ", selfParticipant=" + selfParticipant
        + "}";
  }

  /**
   * Construct a new immutable {@code ChatParticipantsForbidden} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @return An immutable ChatParticipantsForbidden instance
   */
  public static ImmutableChatParticipantsForbidden of(long chatId) {
    return new ImmutableChatParticipantsForbidden(chatId);
  }

  /**
   * Creates an immutable copy of a {@link ChatParticipantsForbidden} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatParticipantsForbidden instance
   */
  public static ImmutableChatParticipantsForbidden copyOf(ChatParticipantsForbidden instance) {
    if (instance instanceof ImmutableChatParticipantsForbidden) {
      return (ImmutableChatParticipantsForbidden) instance;
    }
    return ImmutableChatParticipantsForbidden.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChatParticipantsForbidden ImmutableChatParticipantsForbidden}.
   * <pre>
   * ImmutableChatParticipantsForbidden.builder()
   *    .identifier(int) // optional {@link ChatParticipantsForbidden#identifier() identifier}
   *    .flags(int) // optional {@link ChatParticipantsForbidden#flags() flags}
   *    .chatId(long) // required {@link ChatParticipantsForbidden#chatId() chatId}
   *    .selfParticipant(melnorix.tl.ChatParticipant) // nullable {@link ChatParticipantsForbidden#selfParticipant() selfParticipant}
   *    .build();
   * </pre>
   * @return A new ImmutableChatParticipantsForbidden builder
   */
  public static ImmutableChatParticipantsForbidden.Builder builder() {
    return new ImmutableChatParticipantsForbidden.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatParticipantsForbidden ImmutableChatParticipantsForbidden}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Only chatId is required; identifier and flags are optional in optBits, and selfParticipant
     * is not tracked and stays null unless set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private long chatId;
    private ChatParticipant selfParticipant;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatParticipantsForbidden} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatParticipantsForbidden instance) {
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
     * Fill a builder with attribute values from the provided {@code ChatParticipants} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatParticipants instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Bit 0x1 stands for identifier and 0x2 for chatId; a source implementing several of these
      // types has each copied once.
      long bits = 0;
      if (object instanceof ChatParticipants) {
        ChatParticipants instance = (ChatParticipants) object;
        if ((bits & 0x2L) == 0) {
          chatId(instance.chatId());
          bits |= 0x2L;
        }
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
      if (object instanceof ChatParticipantsForbidden) {
        ChatParticipantsForbidden instance = (ChatParticipantsForbidden) object;
        ChatParticipant selfParticipantValue = instance.selfParticipant();
        // A null source value does not clear a selfParticipant set earlier on this builder.
        if (selfParticipantValue != null) {
          selfParticipant(selfParticipantValue);
        }
        // Copying flags marks them as set, so the built object keeps the source's flags instead of
        // recomputing the default.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          chatId(instance.chatId());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChatParticipantsForbidden#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatParticipantsForbidden#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatParticipantsForbidden#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatParticipantsForbidden#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatParticipantsForbidden#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatParticipantsForbidden#selfParticipant() selfParticipant} attribute.
     * @param selfParticipant The value for selfParticipant (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder selfParticipant(@Nullable ChatParticipant selfParticipant) {
      this.selfParticipant = selfParticipant;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatParticipantsForbidden ImmutableChatParticipantsForbidden}.
     * @return An immutable instance of ChatParticipantsForbidden
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChatParticipantsForbidden build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChatParticipantsForbidden(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      return "Cannot build ChatParticipantsForbidden, some of required attributes are not set " + attributes;
    }
  }
}
