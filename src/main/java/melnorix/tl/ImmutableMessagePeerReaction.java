package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable MessagePeerReaction value; peerId and reaction are required and never null, the other
 * four attributes fall back to the interface defaults when not given.
 */
public final class ImmutableMessagePeerReaction implements MessagePeerReaction {
  private final int identifier;
  private final int flags;
  private final boolean big;
  private final boolean unread;
  private final melnorix.tl.Peer peerId;
  private final String reaction;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Exists only while a constructor runs, so defaults computed through interface methods can read
   * other attributes; every constructor sets it to null before returning, after which accessors
   * read the final fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  private ImmutableMessagePeerReaction(melnorix.tl.Peer peerId, String reaction) {
    this.peerId = Objects.requireNonNull(peerId, "peerId");
    this.reaction = Objects.requireNonNull(reaction, "reaction");
      // Defaults are pulled through the shim rather than the interface directly, so a default that
      // calls another accessor gets that value or a cycle error instead of a zero field.
      this.identifier = initShim.identifier();
      this.flags = initShim.flags();
      this.big = initShim.big();
      this.unread = initShim.unread();
      // Clearing the shim is what switches the public accessors over to the final fields; it must
      // stay the last step.
      this.initShim = null;
  }

  private ImmutableMessagePeerReaction(ImmutableMessagePeerReaction.Builder builder) {
    this.peerId = builder.peerId;
    this.reaction = builder.reaction;
    // Only attributes explicitly set on the builder are seeded into the shim; unset ones are
    // computed lazily from the interface defaults below.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.bigIsSet()) {
      initShim.big(builder.big);
    }
    if (builder.unreadIsSet()) {
      initShim.unread(builder.unread);
    }
      // Read in declaration order, but order does not matter for correctness because each shim
      // getter computes its own default on demand.
      this.identifier = initShim.identifier();
      this.flags = initShim.flags();
      this.big = initShim.big();
      this.unread = initShim.unread();
      this.initShim = null;
  }

  /**
   * Used by the with* methods to copy already-resolved values, so no shim and no default
   * computation is needed.
   */
  private ImmutableMessagePeerReaction(
      int identifier,
      int flags,
      boolean big,
      boolean unread,
      melnorix.tl.Peer peerId,
      String reaction) {
    this.identifier = identifier;
    this.flags = flags;
    this.big = big;
    this.unread = unread;
    this.peerId = peerId;
    this.reaction = reaction;
    this.initShim = null;
  }

  /**
   * Tracks each defaulted attribute through uninitialized, initializing and initialized; meeting
   * an attribute still initializing means its default depends on itself.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while computing this default means a dependency cycle; failing here avoids
      // infinite recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute initialized, so its interface default is never called.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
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

    private byte bigBuildStage = STAGE_UNINITIALIZED;
    private boolean big;

    boolean big() {
      if (bigBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (bigBuildStage == STAGE_UNINITIALIZED) {
        bigBuildStage = STAGE_INITIALIZING;
        this.big = bigInitialize();
        bigBuildStage = STAGE_INITIALIZED;
      }
      return this.big;
    }

    void big(boolean big) {
      this.big = big;
      bigBuildStage = STAGE_INITIALIZED;
    }

    private byte unreadBuildStage = STAGE_UNINITIALIZED;
    private boolean unread;

    boolean unread() {
      if (unreadBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (unreadBuildStage == STAGE_UNINITIALIZED) {
        unreadBuildStage = STAGE_INITIALIZING;
        this.unread = unreadInitialize();
        unreadBuildStage = STAGE_INITIALIZED;
      }
      return this.unread;
    }

    void unread(boolean unread) {
      this.unread = unread;
      unreadBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently mid-initialization, which names all members of the cycle,
     * e.g. "[identifier, flags]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (bigBuildStage == STAGE_INITIALIZING) attributes.add("big");
      if (unreadBuildStage == STAGE_INITIALIZING) attributes.add("unread");
      return "Cannot build MessagePeerReaction, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface's own default, bypassing this class's override, which would route back
   * into the shim.
   */
  private int identifierInitialize() {
    return MessagePeerReaction.super.identifier();
  }

  private int flagsInitialize() {
    return MessagePeerReaction.super.flags();
  }

  private boolean bigInitialize() {
    return MessagePeerReaction.super.big();
  }

  private boolean unreadInitialize() {
    return MessagePeerReaction.super.unread();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Copied to a local because the field is volatile and may be nulled between the check and the
    // call.
    InitShim shim = this.initShim;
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
   * @return The value of the {@code big} attribute
   */
  @Override
  public boolean big() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.big()
        : this.big;
  }

  /**
   * @return The value of the {@code unread} attribute
   */
  @Override
  public boolean unread() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.unread()
        : this.unread;
  }

  @Override
  public melnorix.tl.Peer peerId() {
    return peerId;
  }

  @Override
  public String reaction() {
    return reaction;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessagePeerReaction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessagePeerReaction withIdentifier(int value) {
    // Compares against the field directly; returning this for an unchanged value avoids an
    // allocation.
    if (this.identifier == value) return this;
    return new ImmutableMessagePeerReaction(value, this.flags, this.big, this.unread, this.peerId, this.reaction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessagePeerReaction#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessagePeerReaction withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableMessagePeerReaction(this.identifier, value, this.big, this.unread, this.peerId, this.reaction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessagePeerReaction#big() big} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for big
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessagePeerReaction withBig(boolean value) {
    if (this.big == value) return this;
    return new ImmutableMessagePeerReaction(this.identifier, this.flags, value, this.unread, this.peerId, this.reaction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessagePeerReaction#unread() unread} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unread
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessagePeerReaction withUnread(boolean value) {
    if (this.unread == value) return this;
    return new ImmutableMessagePeerReaction(this.identifier, this.flags, this.big, value, this.peerId, this.reaction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessagePeerReaction#peerId() peerId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peerId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessagePeerReaction withPeerId(melnorix.tl.Peer value) {
    // Reference check runs before the null check, so a null argument still reaches requireNonNull
    // and throws.
    if (this.peerId == value) return this;
    melnorix.tl.Peer newValue = Objects.requireNonNull(value, "peerId");
    return new ImmutableMessagePeerReaction(this.identifier, this.flags, this.big, this.unread, newValue, this.reaction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessagePeerReaction#reaction() reaction} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reaction
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessagePeerReaction withReaction(String value) {
    // Null is rejected before equals, since reaction.equals would otherwise just return false for
    // null.
    String newValue = Objects.requireNonNull(value, "reaction");
    if (this.reaction.equals(newValue)) return this;
    return new ImmutableMessagePeerReaction(this.identifier, this.flags, this.big, this.unread, this.peerId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessagePeerReaction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessagePeerReaction
        && equalTo(0, (ImmutableMessagePeerReaction) another);
  }

  /**
   * The unused int parameter only distinguishes this overload; all six attributes take part,
   * matching hashCode.
   */
  private boolean equalTo(int synthetic, ImmutableMessagePeerReaction another) {
    return identifier == another.identifier
        && flags == another.flags
        && big == another.big
        && unread == another.unread
        && peerId.equals(another.peerId)
        && reaction.equals(another.reaction);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code big}, {@code unread}, {@code peerId}, {@code reaction}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and multiplies by 33 at each step (h + h*32 + value); int overflow wraps
    // silently, which is fine for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(big);
    h += (h << 5) + Boolean.hashCode(unread);
    h += (h << 5) + peerId.hashCode();
    h += (h << 5) + reaction.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessagePeerReaction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessagePeerReaction{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", big=" + big
        + ", unread=" + unread
        + ", peerId=" + peerId
        + ", reaction=" + reaction
        + "}";
  }

  /**
   * Construct a new immutable {@code MessagePeerReaction} instance.
   * @param peerId The value for the {@code peerId} attribute
   * @param reaction The value for the {@code reaction} attribute
   * @return An immutable MessagePeerReaction instance
   */
  public static ImmutableMessagePeerReaction of(Peer peerId, String reaction) {
    // Both arguments are checked for null in the constructor; the optional attributes take their
    // interface defaults.
    return new ImmutableMessagePeerReaction(peerId, reaction);
  }

  /**
   * Creates an immutable copy of a {@link MessagePeerReaction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessagePeerReaction instance
   */
  public static ImmutableMessagePeerReaction copyOf(MessagePeerReaction instance) {
    // Already immutable, so sharing the same instance is enough.
    if (instance instanceof ImmutableMessagePeerReaction) {
      return (ImmutableMessagePeerReaction) instance;
    }
    return ImmutableMessagePeerReaction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessagePeerReaction ImmutableMessagePeerReaction}.
   * <pre>
   * ImmutableMessagePeerReaction.builder()
   *    .identifier(int) // optional {@link MessagePeerReaction#identifier() identifier}
   *    .flags(int) // optional {@link MessagePeerReaction#flags() flags}
   *    .big(boolean) // optional {@link MessagePeerReaction#big() big}
   *    .unread(boolean) // optional {@link MessagePeerReaction#unread() unread}
   *    .peerId(melnorix.tl.Peer) // required {@link MessagePeerReaction#peerId() peerId}
   *    .reaction(String) // required {@link MessagePeerReaction#reaction() reaction}
   *    .build();
   * </pre>
   * @return A new ImmutableMessagePeerReaction builder
   */
  public static ImmutableMessagePeerReaction.Builder builder() {
    return new ImmutableMessagePeerReaction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessagePeerReaction ImmutableMessagePeerReaction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits and optBits number their bits independently; 0x1 means peerId in one and identifier
     * in the other.
     */
    private static final long INIT_BIT_PEER_ID = 0x1L;
    private static final long INIT_BIT_REACTION = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_BIG = 0x4L;
    private static final long OPT_BIT_UNREAD = 0x8L;
    /**
     * Starts with both required bits set; each required setter clears its bit, and build fails
     * while any remain.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean big;
    private boolean unread;
    private melnorix.tl.Peer peerId;
    private String reaction;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code code MessagePeerReaction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessagePeerReaction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code code TlObject} instance.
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
     * Copies every MessagePeerReaction attribute, then falls back to TlObject for identifier only;
     * the local bits stop identifier from being copied twice when the object is both types.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessagePeerReaction) {
        MessagePeerReaction instance = (MessagePeerReaction) object;
        peerId(instance.peerId());
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        big(instance.big());
        reaction(instance.reaction());
        unread(instance.unread());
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
     * Initializes the value for the {@link MessagePeerReaction#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessagePeerReaction#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessagePeerReaction#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessagePeerReaction#flags() flags}.</em>
     * @param flags The value for flags
     * @return {@code this} builder for chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link MessagePeerReaction#big() big} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessagePeerReaction#big() big}.</em>
     * @param big The value for big
     * @return {@code this} builder for chained invocation
     */
    public final Builder big(boolean big) {
      this.big = big;
      optBits |= OPT_BIT_BIG;
      return this;
    }

    /**
     * Initializes the value for the {@link MessagePeerReaction#unread() unread} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessagePeerReaction#unread() unread}.</em>
     * @param unread The value for unread
     * @return {@code this} builder for chained invocation
     */
    public final Builder unread(boolean unread) {
      this.unread = unread;
      optBits |= OPT_BIT_UNREAD;
      return this;
    }

    /**
     * Initializes the value for the {@link MessagePeerReaction#peerId() peerId} attribute.
     * @param peerId The value for peerId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peerId(melnorix.tl.Peer peerId) {
      this.peerId = Objects.requireNonNull(peerId, "peerId");
      initBits &= ~INIT_BIT_PEER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MessagePeerReaction#reaction() reaction} attribute.
     * @param reaction The value for reaction 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reaction(String reaction) {
      this.reaction = Objects.requireNonNull(reaction, "reaction");
      initBits &= ~INIT_BIT_REACTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessagePeerReaction ImmutableMessagePeerReaction}.
     * @return An immutable instance of MessagePeerReaction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessagePeerReaction build() {
      // Any nonzero bit names a required attribute never set, e.g. 0x2 means reaction is missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessagePeerReaction(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean bigIsSet() {
      return (optBits & OPT_BIT_BIG) != 0;
    }

    private boolean unreadIsSet() {
      return (optBits & OPT_BIT_UNREAD) != 0;
    }

    /**
     * Builds a message like "[peerId, reaction]" listing every missing required attribute.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER_ID) != 0) attributes.add("peerId");
      if ((initBits & INIT_BIT_REACTION) != 0) attributes.add("reaction");
      return "Cannot build MessagePeerReaction, some of required attributes are not set " + attributes;
    }
  }
}
