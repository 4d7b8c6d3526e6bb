package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a banned channel participant. peer and bannedRights are never null.
 * identifier, flags and left are optional, and when unset they take the interface's default
 * methods.
 */
public final class ImmutableChannelParticipantBanned implements ChannelParticipantBanned {
  private final int identifier;
  private final int flags;
  private final boolean left;
  private final Peer peer;
  private final long kickedBy;
  private final int date;
  private final ChatBannedRights bannedRights;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Backs of(). It sets no optional attribute, so identifier, flags and left all come from the
   * interface defaults through initShim.
   */
  private ImmutableChannelParticipantBanned(Peer peer, long kickedBy, int date, ChatBannedRights bannedRights) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.kickedBy = kickedBy;
    this.date = date;
    this.bannedRights = Objects.requireNonNull(bannedRights, "bannedRights");
    // These default lookups must run after peer, kickedBy, date and bannedRights are assigned,
    // because a default may read them through this object's accessors.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.left = initShim.left();
    // Clearing the shim switches the identifier(), flags() and left() accessors to the final
    // fields. Any accessor call before this line goes through the shim.
    this.initShim = null;
  }

  /**
   * The builder has already checked that every required attribute is set. An optional value is fed
   * into the shim only when the builder marks it as set, so an explicit 0 or false still overrides
   * the default.
   */
  private ImmutableChannelParticipantBanned(ImmutableChannelParticipantBanned.Builder builder) {
    this.peer = builder.peer;
    this.kickedBy = builder.kickedBy;
    this.date = builder.date;
    this.bannedRights = builder.bannedRights;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.leftIsSet()) {
      initShim.left(builder.left);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.left = initShim.left();
    this.initShim = null;
  }

  /**
   * Backs the with* copy methods. It takes already-resolved values and runs no defaults or null
   * checks, so callers must pass a non-null peer and bannedRights.
   */
  private ImmutableChannelParticipantBanned(
      int identifier,
      int flags,
      boolean left,
      Peer peer,
      long kickedBy,
      int date,
      ChatBannedRights bannedRights) {
    this.identifier = identifier;
    this.flags = flags;
    this.left = left;
    this.peer = peer;
    this.kickedBy = kickedBy;
    this.date = date;
    this.bannedRights = bannedRights;
    this.initShim = null;
  }

  /**
   * The shim exists only while a constructor runs. It is volatile so an accessor that sees null is
   * sure to read the final fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves each optional attribute once while the object is being built. A stage flag per
   * attribute detects defaults that depend on each other in a loop.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reentry while still INITIALIZING means the default for identifier reached identifier()
      // again, for example through flags(). Failing here avoids unbounded recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder marks the attribute as done, so its default is never
     * called.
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

    private byte leftBuildStage = STAGE_UNINITIALIZED;
    private boolean left;

    boolean left() {
      if (leftBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (leftBuildStage == STAGE_UNINITIALIZED) {
        leftBuildStage = STAGE_INITIALIZING;
        this.left = leftInitialize();
        leftBuildStage = STAGE_INITIALIZED;
      }
      return this.left;
    }

    void left(boolean left) {
      this.left = left;
      leftBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still INITIALIZING, which are the members of the cycle. For example,
     * identifier depending on flags depending on identifier gives "[identifier, flags]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (leftBuildStage == STAGE_INITIALIZING) attributes.add("left");
      return "Cannot build ChannelParticipantBanned, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface's default for identifier. It is reached only through the shim, so it runs
   * at most once per instance.
   */
  private int identifierInitialize() {
    return ChannelParticipantBanned.super.identifier();
  }

  private int flagsInitialize() {
    return ChannelParticipantBanned.super.flags();
  }

  private boolean leftInitialize() {
    return ChannelParticipantBanned.super.left();
  }

  /** @return The value of the {@code identifier} attribute */
  @Override
  public int identifier() {
    // The field is read into a local once, so the null check and the call use the same reference
    // even if the constructor clears the field in between.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /** @return The value of the {@code flags} attribute */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /** @return The value of the {@code left} attribute */
  @Override
  public boolean left() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.left()
        : this.left;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public Peer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code kickedBy} attribute
   */
  @Override
  public long kickedBy() {
    return kickedBy;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * @return The value of the {@code bannedRights} attribute
   */
  @Override
  public ChatBannedRights bannedRights() {
    return bannedRights;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantBanned#identifier()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantBanned withIdentifier(int value) {
    // Primitive comparison, so an equal value returns this instance with no allocation.
    if (this.identifier == value) return this;
    return new ImmutableChannelParticipantBanned(value, this.flags, this.left, this.peer, this.kickedBy, this.date, this.bannedRights);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantBanned#flags()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantBanned withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableChannelParticipantBanned(this.identifier, value, this.left, this.peer, this.kickedBy, this.date, this.bannedRights);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantBanned#left()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for left
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantBanned withLeft(boolean value) {
    if (this.left == value) return this;
    return new ImmutableChannelParticipantBanned(this.identifier, this.flags, value, this.peer, this.kickedBy, this.date, this.bannedRights);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantBanned#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantBanned withPeer(Peer value) {
    // The identity check comes first, so passing the current peer returns this. Any other value,
    // including null, reaches requireNonNull and null throws.
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableChannelParticipantBanned(this.identifier, this.flags, this.left, newValue, this.kickedBy, this.date, this.bannedRights);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantBanned#kickedBy() kickedBy} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for kickedBy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantBanned withKickedBy(long value) {
    if (this.kickedBy == value) return this;
    return new ImmutableChannelParticipantBanned(this.identifier, this.flags, this.left, this.peer, value, this.date, this.bannedRights);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantBanned#date() date} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantBanned withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableChannelParticipantBanned(this.identifier, this.flags, this.left, this.peer, this.kickedBy, value, this.bannedRights);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantBanned#bannedRights() bannedRights} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bannedRights
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantBanned withBannedRights(ChatBannedRights value) {
    if (this.bannedRights == value) return this;
    ChatBannedRights newValue = Objects.requireNonNull(value, "bannedRights");
    return new ImmutableChannelParticipantBanned(this.identifier, this.flags, this.left, this.peer, this.kickedBy, this.date, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelParticipantBanned} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelParticipantBanned
        && equalTo(0, (ImmutableChannelParticipantBanned) another);
  }

  /**
   * The int parameter is unused. peer and bannedRights are non-null by construction, so calling
   * equals on them directly is fine.
   */
  private boolean equalTo(int synthetic, ImmutableChannelParticipantBanned another) {
    return identifier == another.identifier
        && flags == another.flags
        && left == another.left
        && peer.equals(another.peer)
        && kickedBy == another.kickedBy
        && date == another.date
        && bannedRights.equals(another.bannedRights);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code left}, {@code peer}, {@code kickedBy}, {@code date}, {@code bannedRights}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value. For example, after the first step h = 5381 * 33 +
    // identifier = 177573 + identifier. Overflow wraps silently, as int arithmetic allows.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(left);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + Long.hashCode(kickedBy);
    h += (h << 5) + date;
    h += (h << 5) + bannedRights.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelParticipantBanned} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ChannelParticipantBanned{");
    builder.append("identifier=").append(identifier);
    builder.append(", ");
    builder.append("flags=").append(flags);
    builder.append(", ");
    builder.append("left=").append(left);
    builder.append(", ");
    builder.append("peer=").append(peer);
    builder.append(", ");
    builder.append("kickedBy=").append(kickedBy);
    builder.append(", ");
    builder.append("date=").append(date);
    builder.append(", ");
    builder.append("bannedRights=").append(bannedRights);
    return builder.append("}").toString();
  }

  /**
   * Construct a new immutable {@code ChannelParticipantBanned} instance.
   * @param peer The value for the {@code peer} attribute
   * @param kickedBy The value for the {@code kickedBy} attribute
   * @param date The value for the {@code date} attribute
   * @param bannedRights The value for the {@code bannedRights} attribute
   * @return An immutable ChannelParticipantBanned instance
   */
  public static ImmutableChannelParticipantBanned of(Peer peer, long kickedBy, int date, ChatBannedRights bannedRights) {
    return new ImmutableChannelParticipantBanned(peer, kickedBy, date, bannedRights);
  }

  /**
   * Creates an immutable copy of a {@link ChannelParticipantBanned} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelParticipantBanned instance
   */
  public static ImmutableChannelParticipantBanned copyOf(ChannelParticipantBanned instance) {
    // An instance that is already immutable is returned as is, with no copy.
    if (instance instanceof ImmutableChannelParticipantBanned) {
      return (ImmutableChannelParticipantBanned) instance;
    }
    return ImmutableChannelParticipantBanned.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelParticipantBanned ImmutableChannelParticipantBanned}.
   * <pre>
   * ImmutableChannelParticipantBanned.builder()
   *    .identifier(int) // optional {@link ChannelParticipantBanned#identifier() identifier}
   *    .flags(int) // optional {@link ChannelParticipantBanned#flags() flags}
   *    .left(boolean) // optional {@link ChannelParticipantBanned#left() left}
   *    .peer(melnorix.tl.Peer) // required {@link ChannelParticipantBanned#peer() peer}
   *    .kickedBy(long) // required {@link ChannelParticipantBanned#kickedBy() kickedBy}
   *    .date(int) // required {@link ChannelParticipantBanned#date() date}
   *    .bannedRights(melnorix.tl.ChatBannedRights) // required {@link ChannelParticipantBanned#bannedRights() bannedRights}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelParticipantBanned builder
   */
  public static ImmutableChannelParticipantBanned.Builder builder() {
    return new ImmutableChannelParticipantBanned.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelParticipantBanned ImmutableChannelParticipantBanned}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * A bit in initBits stays set until its required setter runs. It starts at 0xf, one bit for
     * each of the four required attributes.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_KICKED_BY = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    private static final long INIT_BIT_BANNED_RIGHTS = 0x8L;
    /**
     * These optBits positions overlap the INIT_BIT values, but they are kept in a separate word,
     * so there is no clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_LEFT = 0x4L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean left;
    private Peer peer;
    private long kickedBy;
    private int date;
    private ChatBannedRights bannedRights;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelParticipant} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelParticipant instance) {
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
     * Fill a builder with attribute values from the provided {@code ChannelParticipantBanned} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelParticipantBanned instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Shared by the three public from() overloads. The local bits mask makes sure identifier is
     * copied only once, even when the object matches more than one interface.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelParticipant) {
        ChannelParticipant instance = (ChannelParticipant) object;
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
      if (object instanceof ChannelParticipantBanned) {
        ChannelParticipantBanned instance = (ChannelParticipantBanned) object;
        // All attributes, including the optional ones, are copied as explicitly set. The source's
        // values therefore replace any defaults.
        date(instance.date());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        kickedBy(instance.kickedBy());
        left(instance.left());
        peer(instance.peer());
        flags(instance.flags());
        bannedRights(instance.bannedRights());
      }
    }

    /**
     * Initializes the value for the {@link ChannelParticipantBanned#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelParticipantBanned#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantBanned#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelParticipantBanned#flags() flags}.</em>
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantBanned#left() left} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelParticipantBanned#left() left}.</em>
     * @param left The value for left
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder left(boolean left) {
      this.left = left;
      optBits |= OPT_BIT_LEFT;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantBanned#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantBanned#kickedBy() kickedBy} attribute.
     * @param kickedBy The value for kickedBy 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder kickedBy(long kickedBy) {
      this.kickedBy = kickedBy;
      initBits &= ~INIT_BIT_KICKED_BY;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantBanned#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantBanned#bannedRights() bannedRights} attribute.
     * @param bannedRights The value for bannedRights 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bannedRights(ChatBannedRights bannedRights) {
      this.bannedRights = Objects.requireNonNull(bannedRights, "bannedRights");
      initBits &= ~INIT_BIT_BANNED_RIGHTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelParticipantBanned ImmutableChannelParticipantBanned}.
     * @return An immutable instance of ChannelParticipantBanned
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelParticipantBanned build() {
      // A nonzero value means some required setter was never called. For example, initBits 0x5
      // names peer and date in the message.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelParticipantBanned(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean leftIsSet() {
      return (optBits & OPT_BIT_LEFT) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_KICKED_BY) != 0) attributes.add("kickedBy");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_BANNED_RIGHTS) != 0) attributes.add("bannedRights");
      return "Cannot build ChannelParticipantBanned, some of required attributes are not set " + attributes;
    }
  }
}
