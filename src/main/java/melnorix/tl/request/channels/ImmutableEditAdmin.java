package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.ChatAdminRights;
import melnorix.tl.InputChannel;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the EditAdmin request. channel, userId, adminRights and rank are required
 * and never null. identifier defaults to the interface's value unless it is set explicitly.
 */
public final class ImmutableEditAdmin implements EditAdmin {
  private final int identifier;
  private final InputChannel channel;
  private final InputUser userId;
  private final ChatAdminRights adminRights;
  private final String rank;

  /**
   * Used by of(). All four references are null-checked, each naming its attribute in the exception
   * message, and identifier comes from the EditAdmin default.
   */
  private ImmutableEditAdmin(
      InputChannel channel,
      InputUser userId,
      ChatAdminRights adminRights,
      String rank) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.userId = Objects.requireNonNull(userId, "userId");
    this.adminRights = Objects.requireNonNull(adminRights, "adminRights");
    this.rank = Objects.requireNonNull(rank, "rank");
    this.identifier = EditAdmin.super.identifier();
  }

  /**
   * Used by build(), which has already checked that all four required bits are clear. identifier
   * takes the builder value only when it was set explicitly.
   */
  private ImmutableEditAdmin(ImmutableEditAdmin.Builder builder) {
    this.channel = builder.channel;
    this.userId = builder.userId;
    this.adminRights = builder.adminRights;
    this.rank = builder.rank;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : EditAdmin.super.identifier();
  }

  /**
   * Used by the with* methods. The callers pass values that are already checked, so no validation
   * happens here.
   */
  private ImmutableEditAdmin(
      int identifier,
      InputChannel channel,
      InputUser userId,
      ChatAdminRights adminRights,
      String rank) {
    this.identifier = identifier;
    this.channel = channel;
    this.userId = userId;
    this.adminRights = adminRights;
    this.rank = rank;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public InputUser userId() {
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
  public String rank() {
    return rank;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditAdmin#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditAdmin withIdentifier(int value) {
    // When the value is unchanged, the same instance is returned instead of an equal copy.
    if (this.identifier == value) return this;
    return new ImmutableEditAdmin(value, this.channel, this.userId, this.adminRights, this.rank);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditAdmin#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditAdmin withChannel(InputChannel value) {
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableEditAdmin(this.identifier, newValue, this.userId, this.adminRights, this.rank);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditAdmin#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditAdmin withUserId(InputUser value) {
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableEditAdmin(this.identifier, this.channel, newValue, this.adminRights, this.rank);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditAdmin#adminRights() adminRights} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adminRights
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditAdmin withAdminRights(ChatAdminRights value) {
    // A reference check only. An equal but distinct adminRights object still creates a copy, and
    // null is rejected after the check.
    if (this.adminRights == value) return this;
    ChatAdminRights newValue = Objects.requireNonNull(value, "adminRights");
    return new ImmutableEditAdmin(this.identifier, this.channel, this.userId, newValue, this.rank);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditAdmin#rank() rank} attribute.
   * A value strict equality used to compare attribute values.
   * @param value A new value for rank
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditAdmin withRank(String value) {
    // Unlike the reference-typed with* methods, rank is null-checked first and then compared by
    // equals. An equal string returns this.
    String newValue = Objects.requireNonNull(value, "rank");
    if (this.rank.equals(newValue)) return this;
    return new ImmutableEditAdmin(this.identifier, this.channel, this.userId, this.adminRights, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEditAdmin} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEditAdmin
        && equalTo(0, (ImmutableEditAdmin) another);
  }

  /**
   * The synthetic parameter is unused. All reference fields are non-null by construction, so
   * equals is called on them directly.
   */
  private boolean equalTo(int synthetic, ImmutableEditAdmin another) {
    return identifier == another.identifier
        && channel.equals(another.channel)
        && userId.equals(another.userId)
        && adminRights.equals(another.adminRights)
        && rank.equals(another.rank);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code userId}, {@code adminRights}, {@code rank}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash, h = h*33 + attr, which wraps on overflow. The attribute order must match
    // equalTo's set of fields, so equal values hash equally.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + adminRights.hashCode();
    h += (h << 5) + rank.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EditAdmin} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EditAdmin{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", userId=" + userId
        + ", adminRights=" + adminRights
        + ", rank=" + rank
        + "}";
  }

  /**
   * Construct a new immutable {@code EditAdmin} instance.
   * @param channel The value for the {@code channel} attribute
   * @param userId The value for the {@code userId} attribute
   * @param adminRights The value for the {@code adminRights} attribute
   * @param rank The value for the {@code rank} attribute
   * @return An immutable EditAdmin instance
   */
  public static ImmutableEditAdmin of(
      InputChannel channel,
      InputUser userId,
      ChatAdminRights adminRights,
      String rank) {
    return new ImmutableEditAdmin(channel, userId, adminRights, rank);
  }

  /**
   * Creates an immutable copy of a {@link EditAdmin} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EditAdmin instance
   */
  public static ImmutableEditAdmin copyOf(EditAdmin instance) {
    // An instance that is already immutable is returned as is, with no copy made.
    if (instance instanceof ImmutableEditAdmin) {
      return (ImmutableEditAdmin) instance;
    }
    return ImmutableEditAdmin.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEditAdmin ImmutableEditAdmin}.
   * <pre>
   * ImmutableEditAdmin.builder()
   *    .identifier(int) // optional {@link EditAdmin#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link EditAdmin#channel() channel}
   *    .userId(melnorix.tl.InputUser) // required {@link EditAdmin#userId() userId}
   *    .adminRights(melnorix.tl.ChatAdminRights) // required {@link EditAdmin#adminRights() adminRights}
   *    .rank(String) // required {@link EditAdmin#rank() rank}
   *    .build();
   * </pre>
   * @return A new ImmutableEditAdmin builder
   */
  public static ImmutableEditAdmin.Builder builder() {
    return new ImmutableEditAdmin.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEditAdmin ImmutableEditAdmin}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long INIT_BIT_ADMIN_RIGHTS = 0x4L;
    private static final long INIT_BIT_RANK = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0xf has all four required bits set: channel 0x1, userId 0x2, adminRights 0x4 and rank 0x8.
     * build() fails until every one of them is cleared.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private InputChannel channel;
    private InputUser userId;
    private ChatAdminRights adminRights;
    private String rank;

    private Builder() {
    }

    /**
     * Copy abstract value type {@link EditAdmin} instance. Instance could be an instance of {@code EditAdmin}.
     * @param instance The instance to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EditAdmin instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link TlObject} instance.
     * @param instance The instance to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies all attributes through the accessors. Each setter null-checks its value, so a source
     * that returns null for a required attribute fails here. The local bits flag keeps identifier
     * from being taken twice.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof EditAdmin) {
        EditAdmin instance = (EditAdmin) object;
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        rank(instance.rank());
        userId(instance.userId());
        adminRights(instance.adminRights());
      }
      // A TlObject that is not an EditAdmin provides only identifier. The four required attributes
      // are left unset, so build() would then fail.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link EditAdmin#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EditAdmin#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditAdmin#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link EditAdmin#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link EditAdmin#adminRights() adminRights} attribute.
     * @param adminRights The value for adminRights 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder adminRights(ChatAdminRights adminRights) {
      this.adminRights = Objects.requireNonNull(adminRights, "adminRights");
      initBits &= ~INIT_BIT_ADMIN_RIGHTS;
      return this;
    }

    /**
     * Initializes the value for the {@link EditAdmin#rank() rank} attribute.
     * @param rank The value for rank 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rank(String rank) {
      this.rank = Objects.requireNonNull(rank, "rank");
      initBits &= ~INIT_BIT_RANK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEditAdmin ImmutableEditAdmin}.
     * @return An immutable instance of EditAdmin
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEditAdmin build() {
      // Any remaining bit names a required attribute that was never set. The exception message
      // lists the missing names in bit order.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEditAdmin(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_ADMIN_RIGHTS) != 0) attributes.add("adminRights");
      if ((initBits & INIT_BIT_RANK) != 0) attributes.add("rank");
      return "Cannot build EditAdmin, some of required attributes are not set " + attributes;
    }
  }
}
