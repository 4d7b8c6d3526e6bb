package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a peer-and-user command scope. peer and userId are never null once built.
 * identifier falls back to the interface default unless a builder set it.
 */
public final class ImmutableBotCommandScopePeerUser implements BotCommandScopePeerUser {
  private final int identifier;
  private final InputPeer peer;
  private final InputUser userId;

  /**
   * Used by of(). Both references are checked for null here, before the instance exists, so a
   * half-built object can't escape. identifier always takes the interface default on this path.
   */
  private ImmutableBotCommandScopePeerUser(InputPeer peer, InputUser userId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.userId = Objects.requireNonNull(userId, "userId");
    // Calls the interface's default method directly, so this class's own accessor, which returns
    // the still-unset field, is bypassed.
    this.identifier = BotCommandScopePeerUser.super.identifier();
  }

  /**
   * Used only by build(), which has already confirmed via initBits that peer and userId were set.
   * They are therefore copied without a second null check.
   */
  private ImmutableBotCommandScopePeerUser(Builder builder) {
    this.peer = builder.peer;
    this.userId = builder.userId;
    // identifierIsSet() separates an explicit identifier, including 0, from one never given. The
    // int field alone can't tell them apart because it defaults to 0.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = BotCommandScopePeerUser.super.identifier();
    }
  }

  /**
   * Raw copy constructor for the with* methods. It does no checks, so callers must pass non-null
   * peer and userId.
   */
  private ImmutableBotCommandScopePeerUser(
      int identifier,
      InputPeer peer,
      InputUser userId) {
    this.identifier = identifier;
    this.peer = peer;
    this.userId = userId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public InputUser userId() {
    return userId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCommandScopePeerUser#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCommandScopePeerUser withIdentifier(int value) {
    // Primitive comparison. Asking for the current value returns this, and no allocation happens.
    if (this.identifier == value) return this;
    return new ImmutableBotCommandScopePeerUser(value, this.peer, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCommandScopePeerUser#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCommandScopePeerUser withPeer(InputPeer value) {
    // The identity check comes before the null check. withPeer(null) therefore still throws,
    // because the stored peer is never null and can't match.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableBotCommandScopePeerUser(this.identifier, newValue, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCommandScopePeerUser#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCommandScopePeerUser withUserId(InputUser value) {
    // The identity check comes before the null check, as in withPeer. An equal but distinct
    // InputUser still produces a new copy.
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableBotCommandScopePeerUser(this.identifier, this.peer, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotCommandScopePeerUser} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this exact class can be equal. Another BotCommandScopePeerUser with the same values is
    // not.
    return another instanceof ImmutableBotCommandScopePeerUser
        && equalTo(0, (ImmutableBotCommandScopePeerUser) another);
  }

  private boolean equalTo(int synthetic, ImmutableBotCommandScopePeerUser another) {
    // peer and userId are dereferenced without null guards, relying on every constructor path
    // keeping them non-null.
    return identifier == another.identifier
        && peer.equals(another.peer)
        && userId.equals(another.userId);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value, seeded with 5381. With identifier 7 the first step gives
    // 5381 * 33 + 7 = 177580. Overflow simply wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + userId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BotCommandScopePeerUser} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotCommandScopePeerUser{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code BotCommandScopePeerUser} instance.
   * @param peer The value for the {@code peer} attribute
   * @param userId The value for the {@code userId} attribute
   * @return An immutable BotCommandScopePeerUser instance
   */
  public static ImmutableBotCommandScopePeerUser of(InputPeer peer, InputUser userId) {
    return new ImmutableBotCommandScopePeerUser(peer, userId);
  }

  /**
   * Creates an immutable copy of a {@link BotCommandScopePeerUser} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotCommandScopePeerUser instance
   */
  public static ImmutableBotCommandScopePeerUser copyOf(BotCommandScopePeerUser instance) {
    // An existing immutable instance is returned as is, not copied.
    if (instance instanceof ImmutableBotCommandScopePeerUser) {
      return (ImmutableBotCommandScopePeerUser) instance;
    }
    return ImmutableBotCommandScopePeerUser.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotCommandScopePeerUser ImmutableBotCommandScopePeerUser}.
   * <pre>
   * ImmutableBotCommandScopePeerUser.builder()
   *    .identifier(int) // optional {@link BotCommandScopePeerUser#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link BotCommandScopePeerUser#peer() peer}
   *    .userId(melnorix.tl.InputUser) // required {@link BotCommandScopePeerUser#userId() userId}
   *    .build();
   * </pre>
   * @return A new ImmutableBotCommandScopePeerUser builder
   */
  public static ImmutableBotCommandScopePeerUser.Builder builder() {
    return new ImmutableBotCommandScopePeerUser.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotCommandScopePeerUser ImmutableBotCommandScopePeerUser}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts with one bit per required attribute (0x3 = peer and userId). Each setter
     * clears its bit, and build() refuses anything non-zero. Setting only peer leaves 0x2, which
     * reports "userId" as missing.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    /**
     * optBits records which optional attributes were explicitly set, separately from initBits.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private InputUser userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotCommandScope} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BotCommandScope instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotCommandScopePeerUser} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BotCommandScopePeerUser instance) {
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
     * Copies from whichever interfaces the object implements. The local bits stop identifier from
     * being copied again once an earlier branch has taken it. peer and userId come only from the
     * BotCommandScopePeerUser branch.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BotCommandScope) {
        BotCommandScope instance = (BotCommandScope) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BotCommandScopePeerUser) {
        BotCommandScopePeerUser instance = (BotCommandScopePeerUser) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Both setters reject null. A source returning null here fails with a NullPointerException
        // naming the attribute.
        userId(instance.userId());
        peer(instance.peer());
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
     * Initializes the value for the {@link BotCommandScopePeerUser#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotCommandScopePeerUser#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BotCommandScopePeerUser#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      // Repeating the call replaces the value. The cleared bit stays cleared.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link BotCommandScopePeerUser#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotCommandScopePeerUser ImmutableBotCommandScopePeerUser}.
     * @return An immutable instance of BotCommandScopePeerUser
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBotCommandScopePeerUser build() {
      // Any bit still set means a required attribute was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBotCommandScopePeerUser(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the missing attributes in declaration order, e.g. "[peer, userId]" when neither was
     * set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build BotCommandScopePeerUser, some of required attributes are not set " + attributes;
    }
  }
}
