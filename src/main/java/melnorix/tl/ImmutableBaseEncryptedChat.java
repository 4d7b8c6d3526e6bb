package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Encrypted chat.
 */
@SuppressWarnings({"all"})
public final class ImmutableBaseEncryptedChat implements BaseEncryptedChat {
  // Immutable value for an encrypted chat. Every field except initShim is final, and every
  // constructor sets initShim to null as its last step. The identifier is either a value given
  // explicitly or the interface default computed once during construction, and equals and hashCode
  // both include it.
  private final int identifier;
  private final int id;
  private final long accessHash;
  private final int date;
  private final long adminId;
  private final long participantId;
  // Holds whatever TlEncodingUtil.copyAsUnpooled returned for the supplied buffer. The accessor
  // hands out duplicates of it rather than this reference.
  private final io.netty.buffer.ByteBuf gAOrB;
  private final long keyFingerprint;

  // INITIALIZING is set only while the default identifier is being computed, which is how a nested
  // call back into identifier() is detected.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Non-null only while a constructor runs. Once it is null, identifier() reads the final field
  // instead of going through the shim.
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Computes the default identifier during construction and detects initializer cycles.
   */
  private final class InitShim {
    /**
     * UNINITIALIZED until the default runs or an explicit value is stored; INITIALIZED afterwards.
     */
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this method again while the default is still being computed means the initializer
      // called back into identifier(). Throwing here stops the recursion from running without
      // bound.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new java.lang.IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before calling out, so that a nested call hits the cycle check
        // above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Used when the builder supplied an identifier. Marking INITIALIZED means the default
     * initializer never runs for this instance.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      java.util.List<String> attributes = new java.util.ArrayList<>();
      // Identifier is the only lazily computed attribute, so the list holds at most that one name.
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build BaseEncryptedChat, attribute initializers form cycle " + attributes;
    }
  }

  // Used by of(). No identifier is passed, so the interface default is always computed. The other
  // fields are assigned first, so anything the default reads through this instance is already set.
  private ImmutableBaseEncryptedChat(
      int id,
      long accessHash,
      int date,
      long adminId,
      long participantId,
      long keyFingerprint) {
    this.id = id;
    this.accessHash = accessHash;
    this.date = date;
    this.adminId = adminId;
    this.participantId = participantId;
    this.keyFingerprint = keyFingerprint;
    this.gAOrB = io.netty.buffer.Unpooled.EMPTY_BUFFER;
    this.identifier = initShim.identifier();
    // Dropping the shim switches identifier() to the final field for the rest of the instance's
    // life.
    this.initShim = null;
  }

  private ImmutableBaseEncryptedChat(ImmutableBaseEncryptedChat.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.date = builder.date;
    this.adminId = builder.adminId;
    this.participantId = builder.participantId;
    // gAOrB has no bit in initBits, so build() lets a missing buffer through. gAOrB_build then
    // throws NullPointerException here.
    this.gAOrB = builder.gAOrB_build();
    this.keyFingerprint = builder.keyFingerprint;
    // An explicit identifier wins over the default, even when it is 0. optBits, not the field
    // value, tells the two cases apart.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  // Used by the with* methods. Every value, identifier included, is taken as is, so no default is
  // computed and the shim is not needed.
  private ImmutableBaseEncryptedChat(
      int identifier,
      int id,
      long accessHash,
      int date,
      long adminId,
      long participantId,
      io.netty.buffer.ByteBuf gAOrB,
      long keyFingerprint) {
    this.identifier = identifier;
    this.id = id;
    this.accessHash = accessHash;
    this.date = date;
    this.adminId = adminId;
    this.participantId = participantId;
    this.gAOrB = gAOrB;
    this.keyFingerprint = keyFingerprint;
    this.initShim = null;
  }

  private int identifierInitialize() {
    // Calls the interface default directly. Going through this.identifier() would come back to the
    // shim and trip the cycle check.
    return BaseEncryptedChat.super.identifier();
  }

  /**
   * {@inheritDoc}
   * <p>
   * <em>Note: This member is a part of generated {@link TlObject} identifier mechanism, not {@link BaseEncryptedChat} original object, and its API may not be stable.</em>
   */
  @Override
  public int identifier() {
    // The volatile field is read once, so the null check and the call use the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * {@inheritDoc}
   * <p>
   * <em>Note: This member is a part of {@link BaseEncryptedChat} object, and should be backward compatible.</em>
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * {@inheritDoc}
   * <p>
   * <em>Note: This member is a part of {@link BaseEncryptedChat} object, and should be backward compatible.</em>
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * {@inheritDoc}
   * <p>
   * <em>Note: This member is a part of {@link BaseEncryptedChat} object, and should be backward compatible.</em>
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * {@inheritDoc}
   * <p>
   * <em>Note: This member is a part of {@link BaseEncryptedChat} object, and should be backward compatible.</em>
   */
  @Override
  public long adminId() {
    return adminId;
  }

  /**
   * {@inheritDoc}
   * <p>
   * <em>Note: This member is a part of {@link BaseEncryptedChat} object, and should be backward compatible.</em>
   */
  @Override
  public long participantId() {
    return participantId;
  }

  /**
   * {@inheritDoc}
   * <p>
   * <em>Note: This member is a part of {@link BaseEncryptedChat} object, and should be backward compatible.</em>
   */
  @Override
  public io.netty.buffer.ByteBuf gAOrB() {
    // The duplicate shares the stored bytes but has its own reader and writer indexes, so a caller
    // reading from it leaves the stored buffer's indexes as they were.
    return gAOrB.duplicate();
  }

  /**
   * {@inheritDoc}
   * <p>
   * <em>Note: This member is a part of {@link BaseEncryptedChat} object, and should be backward compatible.</em>
   */
  @Override
  public long keyFingerprint() {
    return keyFingerprint;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedChat#identifier() identifier} attribute.
   * A value strict equality check (by {@code equals}) is used to determine whether to return {@code this} or a new copied instance.
   * <p>This member is a part of generated {@link TlObject} identifier mechanism, not {@link BaseEncryptedChat} original object, and its withers may not be stable.</p>
   * @param value A new value for identifier
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseEncryptedChat withIdentifier(int value) {
    // Primitive comparison. An unchanged value returns this without allocating.
    if (this.identifier == value) return this;
    return new ImmutableBaseEncryptedChat(
        value,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gAOrB,
        this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedChat#id() id} attribute.
   * A value strict equality check (by {@code equals}) is used to determine whether to return {@code this} or a new copied instance.
   * <p>This member is a part of {@link BaseEncryptedChat} original object, and its withers should be backward compatible.</p>
   * @param value A new value for id
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseEncryptedChat withId(int value) {
    if (this.id == value) return this;
    // The copy keeps the current identifier rather than recomputing the default, and it shares the
    // same gAOrB reference.
    return new ImmutableBaseEncryptedChat(
        this.identifier,
        value,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gAOrB,
        this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedChat#accessHash() accessHash} attribute.
   * A value strict equality check (by {@code equals}) is used to determine whether to return {@code this} or a new copied instance.
   * <p>This member is a part of {@link BaseEncryptedChat} original object, and its withers should be backward compatible.</p>
   * @param value A new value for accessHash
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseEncryptedChat withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseEncryptedChat(
        this.identifier,
        this.id,
        value,
        this.date,
        this.adminId,
        this.participantId,
        this.gAOrB,
        this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedChat#date() date} attribute.
   * A value strict equality check (by {@code equals}) is used to determine whether to return {@code this} or a new copied instance.
   * <p>This member is a part of {@link BaseEncryptedChat} original object, and its withers should be backward compatible.</p>
   * @param value A new value for date
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseEncryptedChat withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableBaseEncryptedChat(
        this.identifier,
        this.id,
        this.accessHash,
        value,
        this.adminId,
        this.participantId,
        this.gAOrB,
        this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedChat#adminId() adminId} attribute.
   * A value strict equality check (by {@code equals}) is used to determine whether to return {@code this} or a new copied instance.
   * <p>This member is a part of {@link BaseEncryptedChat} original object, and its withers should be backward compatible.</p>
   * @param value A new value for adminId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseEncryptedChat withAdminId(long value) {
    if (this.adminId == value) return this;
    return new ImmutableBaseEncryptedChat(
        this.identifier,
        this.id,
        this.accessHash,
        this.date,
        value,
        this.participantId,
        this.gAOrB,
        this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedChat#participantId() participantId} attribute.
   * A value strict equality check (by {@code equals}) is used to determine whether to return {@code this} or a new copied instance.
   * <p>This member is a part of {@link BaseEncryptedChat} original object, and its withers should be backward compatible.</p>
   * @param value A new value for participantId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseEncryptedChat withParticipantId(long value) {
    if (this.participantId == value) return this;
    return new ImmutableBaseEncryptedChat(
        this.identifier,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        value,
        this.gAOrB,
        this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedChat#gAOrB() gAOrB} attribute.
   * A reference equality check (using {@code ==}) is used to determine whether to return {@code this} or a new copied instance.
   * <p>This member is a part of {@link BaseEncryptedChat} original object, and its withers should be backward compatible.</p>
   * @param value A new value for gAOrB
   * @return A modified copy of {@code this} object
   */
  public ImmutableBaseEncryptedChat withGAOrB(io.netty.buffer.ByteBuf value) {
    // The argument goes through copyAsUnpooled before the check. The == therefore compares the
    // stored buffer with that result, not with the caller's buffer, and this is returned only when
    // the very same reference comes back.
    io.netty.buffer.ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.gAOrB == newValue) return this;
    return new ImmutableBaseEncryptedChat(
        this.identifier,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        newValue,
        this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedChat#keyFingerprint() keyFingerprint} attribute.
   * A value strict equality check (by {@code equals}) is used to determine whether to return {@code this} or a new copied instance.
   * <p>This member is a part of {@link BaseEncryptedChat} original object, and its withers should be backward compatible.</p>
   * @param value A new value for keyFingerprint
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseEncryptedChat withKeyFingerprint(long value) {
    if (this.keyFingerprint == value) return this;
    return new ImmutableBaseEncryptedChat(
        this.identifier,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gAOrB,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseEncryptedChat} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseEncryptedChat
        && equalTo(0, (ImmutableBaseEncryptedChat) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseEncryptedChat another) {
    // ByteBuf.equals compares readable bytes, so chats whose buffers hold the same content are
    // equal even when the buffers are different objects. Duplicates are compared, so no stored
    // index moves.
    return identifier == another.identifier
        && id == another.id
        && accessHash == another.accessHash
        && date == another.date
        && adminId == another.adminId
        && participantId == another.participantId
        && gAOrB().equals(another.gAOrB())
        && keyFingerprint == another.keyFingerprint;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code accessHash}, {@code date}, {@code adminId}, {@code participantId}, {@code gAOrB}, {@code keyFingerprint}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, because (h << 5) + h is 33h, and int overflow wraps
    // silently. Example: identifier 0 then id 7 gives 5381 * 33 = 177573, then 177573 * 33 + 7 =
    // 5859916.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id;
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + date;
    h += (h << 5) + Long.hashCode(adminId);
    h += (h << 5) + Long.hashCode(participantId);
    // ByteBuf.hashCode is derived from the readable bytes, which keeps it consistent with the
    // content comparison in equalTo.
    h += (h << 5) + gAOrB().hashCode();
    h += (h << 5) + Long.hashCode(keyFingerprint);
    return h;
  }

  /**
   * Prints the immutable value {@code BaseEncryptedChat} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // gAOrB is printed as a hex dump of its readable bytes. ByteBufUtil reads them without moving
    // the buffer's indexes.
    return "BaseEncryptedChat{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", date=" + date
        + ", adminId=" + adminId
        + ", participantId=" + participantId
        + ", gAOrB=" + io.netty.buffer.ByteBufUtil.hexDump(gAOrB)
        + ", keyFingerprint=" + keyFingerprint
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseEncryptedChat} instance.
   * @param id The value for the {@code id} attribute 
   * @param accessHash The value for the {@code accessHash} attribute 
   * @param date The value for the {@code date} attribute 
   * @param adminId The value for the {@code adminId} attribute 
   * @param participantId The value for the {@code participantId} attribute 
   * @param keyFingerprint The value for the {@code keyFingerprint} attribute 
   * @return An immutable BaseEncryptedChat instance
   */
  public static ImmutableBaseEncryptedChat of(int id, long accessHash, int date, long adminId, long participantId, long keyFingerprint) {
    return new ImmutableBaseEncryptedChat(id, accessHash, date, adminId, participantId, keyFingerprint);
  }

  /**
   * Creates an immutable copy of a {@link BaseEncryptedChat} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseEncryptedChat instance
   */
  public static ImmutableBaseEncryptedChat copyOf(BaseEncryptedChat instance) {
    // An existing immutable instance is returned unchanged and shares its gAOrB buffer with the
    // caller.
    if (instance instanceof ImmutableBaseEncryptedChat) {
      return (ImmutableBaseEncryptedChat) instance;
    }
    // Otherwise from() copies every attribute, identifier included, so the copy keeps the source's
    // identifier instead of the default.
    return ImmutableBaseEncryptedChat.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseEncryptedChat ImmutableBaseEncryptedChat}.
   * <pre>{@code ImmutableBaseEncryptedChat.builder()
   *    .identifier(int) // optional TlObject.identifier
   *    .id(int) // required {@link BaseEncryptedChat#id() id}
   *    .accessHash(long) // required {@link BaseEncryptedChat#accessHash() accessHash}
   *    .date(int) // required {@link BaseEncryptedChat#date() date}
   *    .adminId(long) // required {@link BaseEncryptedChat#adminId() adminId}
   *    .participantId(long) // required {@link BaseEncryptedChat#participantId() participantId}
   *    .gAOrB(io.netty.buffer.ByteBuf) // required {@link BaseEncryptedChat#gAOrB() gAOrB}
   *    .keyFingerprint(long) // required {@link BaseEncryptedChat#keyFingerprint() keyFingerprint}
   *    .build();
   * }</pre>
   * @return A new ImmutableBaseEncryptedChat builder
   */
  public static ImmutableBaseEncryptedChat.Builder builder() {
    return new ImmutableBaseEncryptedChat.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseEncryptedChat ImmutableBaseEncryptedChat}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required primitive attribute, 0x1 through 0x20. gAOrB has no bit; its presence
     * is checked only when the instance is constructed.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    private static final long INIT_BIT_ADMIN_ID = 0x8L;
    private static final long INIT_BIT_PARTICIPANT_ID = 0x10L;
    private static final long INIT_BIT_KEY_FINGERPRINT = 0x20L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3f sets all six bits, each setter clears its own, and build() succeeds only at 0. Example:
     * after id() and date() the value is 0x3f & ~0x1 & ~0x4 = 0x3a, so the message lists
     * accessHash, adminId, participantId and keyFingerprint.
     */
    private long initBits = 0x3fL;
    /**
     * Tracks optional attributes that were set explicitly; only 0x1, for identifier, is used.
     */
    private long optBits;

    private int identifier;
    private int id;
    private long accessHash;
    private int date;
    private long adminId;
    private long participantId;
    /**
     * Stays null until gAOrB() is called, and gAOrB_build rejects null.
     */
    private io.netty.buffer.ByteBuf gAOrB_value = null;
    private long keyFingerprint;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.EncryptedChat} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EncryptedChat instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.BaseEncryptedChat} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseEncryptedChat instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // This local mask is fresh on each call and records which shared attributes were already
      // copied: 0x1 for identifier and 0x2 for id. An object matching several checked types has
      // each read once, from the first match in the order EncryptedChat, BaseEncryptedChat,
      // TlObject.
      long bits = 0;
      if (object instanceof EncryptedChat) {
        EncryptedChat instance = (EncryptedChat) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
      if (object instanceof BaseEncryptedChat) {
        BaseEncryptedChat instance = (BaseEncryptedChat) object;
        // The attributes unique to BaseEncryptedChat are copied unconditionally. Their order does
        // not matter, because each setter touches only its own field and bit.
        date(instance.date());
        participantId(instance.participantId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        keyFingerprint(instance.keyFingerprint());
        adminId(instance.adminId());
        accessHash(instance.accessHash());
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
        // The source hands out a duplicate, and the setter stores what copyAsUnpooled returns for
        // it, not the source's own stored reference.
        gAOrB(instance.gAOrB());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // Reached for any TlObject. If an earlier branch already copied identifier, the guard
        // skips it.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseEncryptedChat#identifier() identifier} attribute.
     * <p><em>This member is a part of generated {@link TlObject} identifier mechanism, not {@link BaseEncryptedChat} original object, and its may not be stable.</em></p>
     * <p>If not set, this attribute will have a default value as returned by the initializer of {@link BaseEncryptedChat#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // The bit makes an explicit 0 count as set, which the field alone could not show.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedChat#id() id} attribute.
     * <p><em>This member is a part of {@link BaseEncryptedChat} original object, and its value required to set should remain stable.</em></p>
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      // Clearing a bit that is already clear is harmless, so a repeated call just replaces the
      // value.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedChat#accessHash() accessHash} attribute.
     * <p><em>This member is a part of {@link BaseEncryptedChat} original object, and its value required to set should remain stable.</em></p>
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedChat#date() date} attribute.
     * <p><em>This member is a part of {@link BaseEncryptedChat} original object, and its value required to set should remain stable.</em></p>
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedChat#adminId() adminId} attribute.
     * <p><em>This member is a part of {@link BaseEncryptedChat} original object, and its value required to set should remain stable.</em></p>
     * @param adminId The value for adminId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder adminId(long adminId) {
      this.adminId = adminId;
      initBits &= ~INIT_BIT_ADMIN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedChat#participantId() participantId} attribute.
     * <p><em>This member is a part of {@link BaseEncryptedChat} original object, and its value required to set should remain stable.</em></p>
     * @param participantId The value for participantId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder participantId(long participantId) {
      this.participantId = participantId;
      initBits &= ~INIT_BIT_PARTICIPANT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedChat#gAOrB() gAOrB} attribute.
     * <p><em>This member is a part of {@link BaseEncryptedChat} original object, and its value required to set should remain stable.</em></p>
     * @param gAOrB The value for gAOrB 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder gAOrB(io.netty.buffer.ByteBuf gAOrB) {
      // Not tracked in initBits. If this setter is never called, the omission is caught only by
      // gAOrB_build during construction.
      this.gAOrB_value = TlEncodingUtil.copyAsUnpooled(gAOrB);
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedChat#keyFingerprint() keyFingerprint} attribute.
     * <p><em>This member is a part of {@link BaseEncryptedChat} original object, and its value required to set should remain stable.</em></p>
     * @param keyFingerprint The value for keyFingerprint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder keyFingerprint(long keyFingerprint) {
      this.keyFingerprint = keyFingerprint;
      initBits &= ~INIT_BIT_KEY_FINGERPRINT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseEncryptedChat ImmutableBaseEncryptedChat}.
     * @return An immutable instance of BaseEncryptedChat
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseEncryptedChat build() {
      // Checks only the six bit-tracked attributes. A missing gAOrB gets past here and fails in
      // the constructor with NullPointerException.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseEncryptedChat(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      // Lists the attributes whose bits are still set, in bit order, so every missing one is
      // reported at once.
      java.util.List<String> attributes = new java.util.ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_ADMIN_ID) != 0) attributes.add("adminId");
      if ((initBits & INIT_BIT_PARTICIPANT_ID) != 0) attributes.add("participantId");
      if ((initBits & INIT_BIT_KEY_FINGERPRINT) != 0) attributes.add("keyFingerprint");
      return "Cannot build BaseEncryptedChat, some of required attributes are not set " + attributes;
    }

    private io.netty.buffer.ByteBuf gAOrB_build() {
      // Throws NullPointerException without a message when gAOrB was never set.
      return Objects.requireNonNull(gAOrB_value);
    }
  }
}
