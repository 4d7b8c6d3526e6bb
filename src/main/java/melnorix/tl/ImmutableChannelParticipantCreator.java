package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a channel's creator participant. adminRights is never null and rank may be
 * null. identifier and flags are optional and default through the interface.
 */
public final class ImmutableChannelParticipantCreator implements ChannelParticipantCreator {
  private final int identifier;
  private final int flags;
  private final long userId;
  private final ChatAdminRights adminRights;
  @Nullable
  private final String rank;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Backs of(). rank stays null, and identifier and flags come from the interface defaults only
   * after userId and adminRights are assigned, since a default may read them.
   */
  private ImmutableChannelParticipantCreator(long userId, ChatAdminRights adminRights) {
    this.userId = userId;
    this.adminRights = Objects.requireNonNull(adminRights, "adminRights");
    this.rank = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // From here on, the accessors read the final fields instead of the shim.
    this.initShim = null;
  }

  /**
   * The builder has already checked userId and adminRights. Unset optionals fall back to the
   * defaults through the shim, while explicitly set values, including 0, are kept as given.
   */
  private ImmutableChannelParticipantCreator(ImmutableChannelParticipantCreator.Builder builder) {
    this.userId = builder.userId;
    this.adminRights = builder.adminRights;
    this.rank = builder.rank;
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

  /**
   * Backs the with* methods. It takes already-resolved values and runs no checks. rank may be
   * null, and adminRights must already be non-null.
   */
  private ImmutableChannelParticipantCreator(
      int identifier,
      int flags,
      long userId,
      ChatAdminRights adminRights,
      @Nullable String rank) {
    this.identifier = identifier;
    this.flags = flags;
    this.userId = userId;
    this.adminRights = adminRights;
    this.rank = rank;
    this.initShim = null;
  }

  /**
   * Present only during construction. It is volatile so a null read reliably means the final
   * fields are published.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reentry means the identifier default indirectly called identifier() again. This is
      // reported as a cycle instead of recursing.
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
     * Names each attribute whose default is still running, which together form the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build ChannelParticipantCreator, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Interface default for identifier. Reached only through the shim, so it runs at most once per
   * instance.
   */
  private int identifierInitialize() {
    return ChannelParticipantCreator.super.identifier();
  }

  private int flagsInitialize() {
    return ChannelParticipantCreator.super.flags();
  }

  /** @return The value of the {@code identifier} attribute */
  @Override
  public int identifier() {
    // Reads the volatile field once so the null check and the use agree.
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

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * @return The value of the {@code adminRights} attribute
   */
  @Override
  public ChatAdminRights adminRights() {
    return adminRights;
  }

  /**
   * @return The value of the {@code rank} attribute
   */
  @Override
  @Nullable
  public String rank() {
    return rank;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantCreator#identifier()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantCreator withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableChannelParticipantCreator(value, this.flags, this.userId, this.adminRights, this.rank);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantCreator#flags()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantCreator withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableChannelParticipantCreator(this.identifier, value, this.userId, this.adminRights, this.rank);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantCreator#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantCreator withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableChannelParticipantCreator(this.identifier, this.flags, value, this.adminRights, this.rank);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantCreator#adminRights() adminRights} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adminRights
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantCreator withAdminRights(ChatAdminRights value) {
    if (this.adminRights == value) return this;
    ChatAdminRights newValue = Objects.requireNonNull(value, "adminRights");
    return new ImmutableChannelParticipantCreator(this.identifier, this.flags, this.userId, newValue, this.rank);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ChannelParticipantCreator#rank() rank} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for rank
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChannelParticipantCreator withRank(@Nullable String value) {
    // Null-tolerant comparison. Passing null when rank is already null returns this, and any other
    // change makes a copy.
    if (Objects.equals(this.rank, value)) return this;
    return new ImmutableChannelParticipantCreator(this.identifier, this.flags, this.userId, this.adminRights, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelParticipantCreator} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelParticipantCreator
        && equalTo(0, (ImmutableChannelParticipantCreator) another);
  }

  /**
   * The int parameter is unused. rank may be null, so Objects.equals is used for it while
   * adminRights is compared directly.
   */
  private boolean equalTo(int synthetic, ImmutableChannelParticipantCreator another) {
    return identifier == another.identifier
        && flags == another.flags
        && userId == another.userId
        && adminRights.equals(another.adminRights)
        && Objects.equals(rank, another.rank);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code userId}, {@code adminRights}, {@code rank}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h * 33 + value for each attribute, starting from 5381. A null rank contributes 0
    // through Objects.hashCode, and int overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + adminRights.hashCode();
    h += (h << 5) + Objects.hashCode(rank);
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelParticipantCreator} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ChannelParticipantCreator{");
    builder.append("identifier=").append(identifier);
    builder.append(", ");
    builder.append("flags=").append(flags);
    builder.append(", ");
    builder.append("userId=").append(userId);
    builder.append(", ");
    builder.append("adminRights=").append(adminRights);
    builder.append(", ");
    builder.append("rank=").append(rank);
    return builder.append("}").toString();
  }

  /**
   * Construct a new immutable {@code ChannelParticipantCreator} instance.
   * @param userId The value for the {@code userId} attribute
   * @param adminRights The value for the {@code adminRights} attribute
   * @return An immutable ChannelParticipantCreator instance
   */
  public static ImmutableChannelParticipantCreator of(long userId, ChatAdminRights adminRights) {
    return new ImmutableChannelParticipantCreator(userId, adminRights);
  }

  /**
   * Creates an immutable copy of a {@link ChannelParticipantCreator} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelParticipantCreator instance
   */
  public static ImmutableChannelParticipantCreator copyOf(ChannelParticipantCreator instance) {
    if (instance instanceof ImmutableChannelParticipantCreator) {
      return (ImmutableChannelParticipantCreator) instance;
    }
    return ImmutableChannelParticipantCreator.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelParticipantCreator ImmutableChannelParticipantCreator}.
   * <pre>
   * ImmutableChannelParticipantCreator.builder()
   *    .identifier(int) // optional {@link ChannelParticipantCreator#identifier() identifier}
   *    .flags(int) // optional {@link ChannelParticipantCreator#flags() flags}
   *    .userId(long) // required {@link ChannelParticipantCreator#userId() userId}
   *    .adminRights(melnorix.tl.ChatAdminRights) // required {@link ChannelParticipantCreator#adminRights() adminRights}
   *    .rank(String) // optional {@link ChannelParticipantCreator#rank() rank}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelParticipantCreator builder
   */
  public static ImmutableChannelParticipantCreator.Builder builder() {
    return new ImmutableChannelParticipantCreator.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelParticipantCreator ImmutableChannelParticipantCreator}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x3, one bit each for userId and adminRights. optBits tracks identifier
     * and flags in its own word.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_ADMIN_RIGHTS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private long userId;
    private ChatAdminRights adminRights;
    private String rank;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelParticipantCreator} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelParticipantCreator instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * The creator branch copies every attribute, and the wider branches only fill identifier if it
     * is still unset. A null rank in the source leaves the builder's rank untouched.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelParticipantCreator) {
        ChannelParticipantCreator instance = (ChannelParticipantCreator) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        String rankValue = instance.rank();
        if (rankValue != null) {
          rank(rankValue);
        }
        userId(instance.userId());
        adminRights(instance.adminRights());
      }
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
    }

    /**
     * Initializes the value for the {@link ChannelParticipantCreator#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelParticipantCreator#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantCreator#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelParticipantCreator#flags() flags}.</em>
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantCreator#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantCreator#adminRights() adminRights} attribute.
     * @param adminRights The value for adminRights 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder adminRights(ChatAdminRights adminRights) {
      this.adminRights = Objects.requireNonNull(adminRights, "adminRights");
      initBits &= ~INIT_BIT_ADMIN_RIGHTS;
      return this;
    }

    /**
     * Initializes the optional value {@link ChannelParticipantCreator#rank() rank} to rank.
     * @param rank The value for rank
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rank(@Nullable String rank) {
      // Accepts null and does not touch initBits, so leaving rank unset or setting it to null
      // builds with rank null.
      this.rank = rank;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelParticipantCreator ImmutableChannelParticipantCreator}.
     * @return An immutable instance of ChannelParticipantCreator
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelParticipantCreator build() {
      // Any remaining bit names a missing required setter. For example, 0x2 lists only
      // adminRights.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelParticipantCreator(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_ADMIN_RIGHTS) != 0) attributes.add("adminRights");
      return "Cannot build ChannelParticipantCreator, some of required attributes are not set " + attributes;
    }
  }
}
