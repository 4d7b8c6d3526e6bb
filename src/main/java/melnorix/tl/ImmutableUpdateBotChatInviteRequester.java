package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link UpdateBotChatInviteRequester}.
 */
public final class ImmutableUpdateBotChatInviteRequester implements UpdateBotChatInviteRequester {
  private final int identifier;
  private final Peer peer;
  private final int date;
  private final long userId;
  private final String about;
  private final ExportedChatInvite invite;
  private final int qts;

  private ImmutableUpdateBotChatInviteRequester(
      Peer peer,
      int date,
      long userId,
      String about,
      ExportedChatInvite invite,
      int qts) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.date = date;
    this.userId = userId;
    this.about = Objects.requireNonNull(about, "about");
    this.invite = Objects.requireNonNull(invite, "invite");
    this.qts = qts;
    // Runs after the other fields are assigned, so a default identifier computed from the
    // interface sees the final field values rather than nulls or zeros.
    this.identifier = UpdateBotChatInviteRequester.super.identifier();
  }

  /**
   * Trusts the builder: no null checks here, because build() refuses to get this far while any
   * required attribute is unset, and each setter already rejected null.
   */
  private ImmutableUpdateBotChatInviteRequester(ImmutableUpdateBotChatInviteRequester.Builder builder) {
    this.peer = builder.peer;
    this.date = builder.date;
    this.userId = builder.userId;
    this.about = builder.about;
    this.invite = builder.invite;
    this.qts = builder.qts;
    // An identifier given to the builder wins; only when none was set is the interface default
    // asked for, so copying an instance keeps its identifier unchanged.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateBotChatInviteRequester.super.identifier();
    }
  }

  /**
   * Used only by the with-methods, which pass values from an already valid instance or ones they
   * checked themselves, so nothing is checked again here.
   */
  private ImmutableUpdateBotChatInviteRequester(
      int identifier,
      Peer peer,
      int date,
      long userId,
      String about,
      ExportedChatInvite invite,
      int qts) {
    this.identifier = identifier;
    this.peer = peer;
    this.date = date;
    this.userId = userId;
    this.about = about;
    this.invite = invite;
    this.qts = qts;
  }

  /**
   * @return The identifier for this object.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Chat
   */
  @Override
  public Peer peer() {
    return peer;
  }

  /**
   * The date of the request
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * The user that wants to join the chat
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * A bio from the user that wants to join the chat
   */
  @Override
  public String about() {
    return about;
  }

  /**
   * The chat invite link used
   */
  @Override
  public ExportedChatInvite invite() {
    return invite;
  }

  /**
   * QTS
   */
  @Override
  public int qts() {
    return qts;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotChatInviteRequester#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotChatInviteRequester withIdentifier(int value) {
    // Returning this on an equal value avoids allocating; callers must not rely on getting a
    // distinct object back.
    if (this.identifier == value) return this;
    return new ImmutableUpdateBotChatInviteRequester(value, this.peer, this.date, this.userId, this.about, this.invite, this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotChatInviteRequester#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer (Chat)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotChatInviteRequester withPeer(Peer value) {
    // Compares by reference before the null check, so passing the same peer returns this and
    // passing null still throws.
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUpdateBotChatInviteRequester(this.identifier, newValue, this.date, this.userId, this.about, this.invite, this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotChatInviteRequester#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date (The date of the request)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotChatInviteRequester withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableUpdateBotChatInviteRequester(this.identifier, this.peer, value, this.userId, this.about, this.invite, this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotChatInviteRequester#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId (The user that wants to join the chat)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotChatInviteRequester withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateBotChatInviteRequester(this.identifier, this.peer, this.date, value, this.about, this.invite, this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotChatInviteRequester#about() about} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for about (A bio from the user that wants to join the chat)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotChatInviteRequester withAbout(String value) {
    // The null check comes first here because equals on the current value needs a non-null
    // argument to give a meaningful result.
    String newValue = Objects.requireNonNull(value, "about");
    if (this.about.equals(newValue)) return this;
    return new ImmutableUpdateBotChatInviteRequester(this.identifier, this.peer, this.date, this.userId, newValue, this.invite, this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotChatInviteRequester#invite() invite} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invite (The chat invite link used)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotChatInviteRequester withInvite(ExportedChatInvite value) {
    if (this.invite == value) return this;
    ExportedChatInvite newValue = Objects.requireNonNull(value, "invite");
    return new ImmutableUpdateBotChatInviteRequester(this.identifier, this.peer, this.date, this.userId, this.about, newValue, this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotChatInviteRequester#qts() qts} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for qts (QTS)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotChatInviteRequester withQts(int value) {
    if (this.qts == value) return this;
    return new ImmutableUpdateBotChatInviteRequester(this.identifier, this.peer, this.date, this.userId, this.about, this.invite, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateBotChatInviteRequester} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateBotChatInviteRequester
        && equalTo(0, (ImmutableUpdateBotChatInviteRequester) another);
  }

  /**
   * The unused int parameter only keeps this overload apart from equals; identifier takes part, so
   * two objects differing only in identifier are unequal.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateBotChatInviteRequester another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && date == another.date
        && userId == another.userId
        && about.equals(another.about)
        && invite.equals(another.invite)
        && qts == another.qts;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code date}, {@code userId}, {@code about}, {@code invite}, {@code qts}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Folds each field in as h = h * 33 + value, starting from 5381; for example a first step with
    // identifier 7 gives 5381 * 33 + 7 = 177580, overflow simply wrapping.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + date;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + about.hashCode();
    h += (h << 5) + invite.hashCode();
    h += (h << 5) + qts;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateBotChatInviteRequester} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateBotChatInviteRequester{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", date=" + date
        + ", userId=" + userId
        + ", about=" + about
        + ", invite=" + invite
        + ", qts=" + qts
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateBotChatInviteRequester} instance.
   * @param peer The value for the {@code peer} attribute
   * @param date The value for the {@code date} attribute
   * @param userId The value for the {@code userId} attribute
   * @param about The value for the {@code about} attribute
   * @param invite The value for the {@code invite} attribute
   * @param qts The value for the {@code qts} attribute
   * @return An immutable UpdateBotChatInviteRequester instance
   */
  public static ImmutableUpdateBotChatInviteRequester of(Peer peer, int date, long userId, String about, ExportedChatInvite invite, int qts) {
    return new ImmutableUpdateBotChatInviteRequester(peer, date, userId, about, invite, qts);
  }

  /**
   * Creates an immutable copy of a {@link UpdateBotChatInviteRequester} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateBotChatInviteRequester instance
   */
  public static ImmutableUpdateBotChatInviteRequester copyOf(UpdateBotChatInviteRequester instance) {
    // An instance of this class is immutable, so it is returned as is instead of being copied.
    if (instance instanceof ImmutableUpdateBotChatInviteRequester) {
      return (ImmutableUpdateBotChatInviteRequester) instance;
    }
    return ImmutableUpdateBotChatInviteRequester.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateBotChatInviteRequester ImmutableUpdateBotChatInviteRequester}.
   * <pre>
   * ImmutableUpdateBotChatInviteRequester.builder()
   *    .identifier(int) // optional {@link UpdateBotChatInviteRequester#identifier() identifier}
   *    .peer(melnorix.tl.Peer) // required {@link UpdateBotChatInviteRequester#peer() peer}
   *    .date(int) // required {@link UpdateBotChatInviteRequester#date() date}
   *    .userId(long) // required {@link UpdateBotChatInviteRequester#userId() userId}
   *    .about(String) // required {@link UpdateBotChatInviteRequester#about() about}
   *    .invite(melnorix.tl.ExportedChatInvite) // required {@link UpdateBotChatInviteRequester#invite() invite}
   *    .qts(int) // required {@link UpdateBotChatInviteRequester#qts() qts}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateBotChatInviteRequester builder
   */
  public static ImmutableUpdateBotChatInviteRequester.Builder builder() {
    return new ImmutableUpdateBotChatInviteRequester.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateBotChatInviteRequester ImmutableUpdateBotChatInviteRequester}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits; 0x3f is those six bits all set, and each
     * setter clears its bit so build() can check for zero.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long INIT_BIT_USER_ID = 0x4L;
    private static final long INIT_BIT_ABOUT = 0x8L;
    private static final long INIT_BIT_INVITE = 0x10L;
    private static final long INIT_BIT_QTS = 0x20L;
    /**
     * Separate mask for optional attributes: a set bit means the value was given, so the
     * constructor knows whether to fall back to the default.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3fL;
    private long optBits;

    private int identifier;
    private Peer peer;
    private int date;
    private long userId;
    private String about;
    private ExportedChatInvite invite;
    private int qts;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateBotChatInviteRequester} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateBotChatInviteRequester instance) {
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
     * Fill a builder with attribute values from the provided {@code Update} instance.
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

    @SuppressWarnings("Immutable")
    private void from(Object object) {
      // Local marker that the identifier was already taken, so the later TlObject and Update
      // branches do not read it again from the same object.
      long bits = 0;
      // The specific interface is checked first so one call fills every attribute; the broader
      // interfaces then only add the identifier if it is still missing.
      if (object instanceof UpdateBotChatInviteRequester) {
        UpdateBotChatInviteRequester instance = (UpdateBotChatInviteRequester) object;
        date(instance.date());
        if ((bits & 0x1L) == 0) { // inlined UpdateBotChatInviteRequester.identifier
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        qts(instance.qts());
        peer(instance.peer());
        about(instance.about());
        invite(instance.invite());
        userId(instance.userId());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) { // inlined TlObject.identifier
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) { // inlined Update.identifier
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateBotChatInviteRequester#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateBotChatInviteRequester#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotChatInviteRequester#peer() peer} attribute.
     * @param peer The value for peer (Chat) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotChatInviteRequester#date() date} attribute.
     * @param date The value for date (The date of the request) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotChatInviteRequester#userId() userId} attribute.
     * @param userId The value for userId (The user that wants to join the chat) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotChatInviteRequester#about() about} attribute.
     * @param about The value for about (A bio from the user that wants to join the chat) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder about(String about) {
      this.about = Objects.requireNonNull(about, "about");
      initBits &= ~INIT_BIT_ABOUT;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotChatInviteRequester#invite() invite} attribute.
     * @param invite The value for invite (The chat invite link used) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invite(ExportedChatInvite invite) {
      this.invite = Objects.requireNonNull(invite, "invite");
      initBits &= ~INIT_BIT_INVITE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotChatInviteRequester#qts() qts} attribute.
     * @param qts The value for qts (QTS)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder qts(int qts) {
      this.qts = qts;
      initBits &= ~INIT_BIT_QTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateBotChatInviteRequester ImmutableUpdateBotChatInviteRequester}.
     * @return An immutable instance of UpdateBotChatInviteRequester
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateBotChatInviteRequester build() {
      // Any bit still set names a required attribute never given; the message lists them, for
      // example ["about", "qts"].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateBotChatInviteRequester(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Checks run in declaration order, so the listed names always come out in this order.
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_ABOUT) != 0) attributes.add("about");
      if ((initBits & INIT_BIT_INVITE) != 0) attributes.add("invite");
      if ((initBits & INIT_BIT_QTS) != 0) attributes.add("qts");
      return "Cannot build UpdateBotChatInviteRequester, some of required attributes are not set " + attributes;
    }
  }
}
