package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link EncryptedChatRequested}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEncryptedChatRequested.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableEncryptedChatRequested.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableEncryptedChatRequested implements EncryptedChatRequested {
  // Cached once in the constructor from the builder or from EncryptedChatRequested's default
  // identifier(); read through initShim while construction is still running.
  private final int identifier;
  // Cached once in the constructor from the builder or from EncryptedChatRequested's default
  // flags(); read through initShim while construction is still running.
  private final int flags;
  // Null means the attribute is absent. The builder and of() leave it null unless a value is
  // given.
  private final @Nullable Integer folderId;
  private final int id;
  private final long accessHash;
  private final int date;
  private final long adminId;
  private final long participantId;
  // Holds the builder's unpooled copy of the input buffer. Accessors hand out duplicates, so
  // callers never move this buffer's own reader or writer index.
  private final ByteBuf gA;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Non-null only while a constructor runs, so identifier() and flags() called from default
  // methods during construction go through the shim. It is cleared at the end of every
  // constructor, so later reads use the final fields. Volatile makes the cleared value visible to
  // other threads.
  private transient volatile InitShim initShim;
  
  // Tracks, per derived attribute, whether it is unset, being computed, or done. It lets a default
  // method that reads another derived attribute get its value, and it turns a self-dependency into
  // an IllegalStateException instead of endless recursion.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this attribute is still being computed means the initializers depend on
      // each other in a cycle.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before calling the initializer, so a recursive call from inside it
        // is detected by the check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableEncryptedChatRequested.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Stores a value supplied by the builder and marks it done, so the default initializer is
     * never called for it.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      // Same cycle guard as identifier(): a flags initializer that reaches flags() again ends
      // here.
      if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = ImmutableEncryptedChatRequested.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still in the INITIALIZING stage, which are the members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build EncryptedChatRequested, attribute initializers form cycle " + attributes;
    }
  }

  // Delegates to the interface's default implementation. The override in this class returns the
  // cached field, so calling identifier() here would recurse into the shim.
  private int identifierInitialize() {
    return EncryptedChatRequested.super.identifier();
  }

  // Uses the interface default for flags, bypassing this class's caching override.
  private int flagsInitialize() {
    return EncryptedChatRequested.super.flags();
  }

  // Used by of(). Only the five required scalars are given, so identifier and flags always come
  // from the interface defaults.
  private ImmutableEncryptedChatRequested(
      int id,
      long accessHash,
      int date,
      long adminId,
      long participantId) {
    // The shim must exist before any default method can run, so that identifier() and flags() work
    // while the constructor is still running.
    this.initShim = new InitShim();
    this.id = id;
    this.accessHash = accessHash;
    this.date = date;
    this.adminId = adminId;
    this.participantId = participantId;
    this.folderId = null;
    this.gA = Unpooled.EMPTY_BUFFER;
    // Computed after the other fields are assigned, because the interface defaults may read them.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Construction is complete; from here on, accessors read the final fields.
    this.initShim = null;
  }

  // Values set explicitly on the builder are put into the shim first, so only attributes left
  // unset fall back to the interface defaults.
  private ImmutableEncryptedChatRequested(Builder builder) {
    this.initShim = new InitShim();
    this.folderId = builder.folderId;
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.date = builder.date;
    this.adminId = builder.adminId;
    this.participantId = builder.participantId;
    // Throws NullPointerException when gA was never set on the builder. build() checks only the
    // five scalar attributes.
    this.gA = builder.gA_build();
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Order matters: identifier is resolved first, and a flags default that reads identifier()
    // then sees the final value.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  // Copy constructor for the with* methods. Every value is already resolved, so no shim is needed
  // and no defaults are called again.
  private ImmutableEncryptedChatRequested(
      int identifier,
      int flags,
      @Nullable Integer folderId,
      int id,
      long accessHash,
      int date,
      long adminId,
      long participantId,
      ByteBuf gA) {
    this.identifier = identifier;
    this.flags = flags;
    this.folderId = folderId;
    this.id = id;
    this.accessHash = accessHash;
    this.date = date;
    this.adminId = adminId;
    this.participantId = participantId;
    this.gA = gA;
    this.initShim = null;
  }
  
  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // A local copy of the volatile field, so the null check and the use read the same reference.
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
    // A local copy of the volatile field, like identifier().
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code folderId} attribute
   */
  @Override
  public @Nullable Integer folderId() {
    return folderId;
  }
  
  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }
  
  /**
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }
  
  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }
  
  /**
   * @return The value of the {@code adminId} attribute
   */
  @Override
  public long adminId() {
    return adminId;
  }
  
  /**
   * @return The value of the {@code participantId} attribute
   */
  @Override
  public long participantId() {
    return participantId;
  }
  
  /**
   * @return A duplicate of the {@code gA} buffer, sharing its content
   */
  @Override
  public ByteBuf gA() {
    // The duplicate has its own reader and writer indexes but shares the bytes and reference
    // count. Reading from it leaves this object's buffer unchanged, but writing through it would
    // change the stored content.
    return gA.duplicate();
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link EncryptedChatRequested#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEncryptedChatRequested withIdentifier(int value) {
    // Primitive comparison: an unchanged value returns this instance without allocating.
    if (this.identifier == value) return this;
    return new ImmutableEncryptedChatRequested(
        value,
        this.flags,
        this.folderId,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gA);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link EncryptedChatRequested#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEncryptedChatRequested withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableEncryptedChatRequested(
        this.identifier,
        value,
        this.folderId,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gA);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link EncryptedChatRequested#folderId() folderId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for folderId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEncryptedChatRequested withFolderId(@Nullable Integer value) {
    // Objects.equals treats two nulls as equal, so clearing an already absent folderId returns
    // this.
    if (Objects.equals(this.folderId, value)) return this;
    return new ImmutableEncryptedChatRequested(
        this.identifier,
        this.flags,
        value,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gA);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link EncryptedChatRequested#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEncryptedChatRequested withId(int value) {
    if (this.id == value) return this;
    return new ImmutableEncryptedChatRequested(
        this.identifier,
        this.flags,
        this.folderId,
        value,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gA);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link EncryptedChatRequested#accessHash() accessHash} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEncryptedChatRequested withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableEncryptedChatRequested(
        this.identifier,
        this.flags,
        this.folderId,
        this.id,
        value,
        this.date,
        this.adminId,
        this.participantId,
        this.gA);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link EncryptedChatRequested#date() date} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEncryptedChatRequested withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableEncryptedChatRequested(
        this.identifier,
        this.flags,
        this.folderId,
        this.id,
        this.accessHash,
        value,
        this.adminId,
        this.participantId,
        this.gA);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link EncryptedChatRequested#adminId() adminId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adminId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEncryptedChatRequested withAdminId(long value) {
    if (this.adminId == value) return this;
    return new ImmutableEncryptedChatRequested(
        this.identifier,
        this.flags,
        this.folderId,
        this.id,
        this.accessHash,
        this.date,
        value,
        this.participantId,
        this.gA);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link EncryptedChatRequested#participantId() participantId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for participantId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEncryptedChatRequested withParticipantId(long value) {
    if (this.participantId == value) return this;
    return new ImmutableEncryptedChatRequested(
        this.identifier,
        this.flags,
        this.folderId,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        value,
        this.gA);
  }
  
  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link EncryptedChatRequested#gA() gA} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>The input {@code ByteBuf} is copied into an unpooled buffer.</em>
   * @param value A new value for gA
   * @return A modified copy of the {@code this} object
   */
  public ImmutableEncryptedChatRequested withGA(ByteBuf value) {
    // The input is copied before the identity check, so the new value is a fresh buffer. The copy
    // is what gets stored, and the caller keeps ownership of the original.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.gA == newValue) return this;
    return new ImmutableEncryptedChatRequested(
        this.identifier,
        this.flags,
        this.folderId,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        newValue);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableEncryptedChatRequested} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEncryptedChatRequested
        && equalTo(0, (ImmutableEncryptedChatRequested) another);
  }
  
  // The synthetic parameter is unused and does not affect the result.
  private boolean equalTo(int synthetic, ImmutableEncryptedChatRequested another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(folderId, another.folderId)
        && id == another.id
        && accessHash == another.accessHash
        && date == another.date
        && adminId == another.adminId
        && participantId == another.participantId
        && gA().equals(another.gA());
  }
  
  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code folderId}, {@code id}, {@code accessHash}, {@code date}, {@code adminId}, {@code participantId}, {@code gA}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash of the djb2 style: h = h*33 + value for each attribute, in a fixed order. With int
    // overflow this wraps. For example, starting at 5381 with identifier 1 gives 5381*33 + 1 =
    // 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(folderId);
    h += (h << 5) + id;
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + date;
    h += (h << 5) + Long.hashCode(adminId);
    h += (h << 5) + Long.hashCode(participantId);
    // Hashes the readable bytes, which matches the content-based equals above.
    h += (h << 5) + gA().hashCode();
    return h;
  }
  
  /**
   * Generates a {@code melnorix.tl.EncryptedChatRequested} string representation in a <em>best-effort</em> manner for debugging.
   * @return {@code melnorix.tl.EncryptedChatRequested} string representation
   */
  @Override
  public String toString() {
    return "EncryptedChatRequested{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", folderId=" + folderId
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", date=" + date
        + ", adminId=" + adminId
        + ", participantId=" + participantId
        + ", gA=" + ByteBufUtil.hexDump(gA)
        + "}";
  }
  
  /**
   * Construct a new immutable {@code EncryptedChatRequested} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @param date The value for the {@code date} attribute
   * @param adminId The value for the {@code adminId} attribute
   * @param participantId The value for the {@code participantId} attribute
   * @return An immutable EncryptedChatRequested instance
   */
  public static ImmutableEncryptedChatRequested of(int id, long accessHash, int date, long adminId, long participantId) {
    // folderId is null and identifier and flags take the interface defaults. gA is an empty
    // buffer on this path.
    return new ImmutableEncryptedChatRequested(id, accessHash, date, adminId, participantId);
  }
  
  /**
   * Creates an immutable copy of a {@link EncryptedChatRequested} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EncryptedChatRequested instance
   */
  public static ImmutableEncryptedChatRequested copyOf(EncryptedChatRequested instance) {
    // Already immutable, so the instance is shared without copying.
    if (instance instanceof ImmutableEncryptedChatRequested) {
      return (ImmutableEncryptedChatRequested) instance;
    }
    return ImmutableEncryptedChatRequested.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableEncryptedChatRequested ImmutableEncryptedChatRequested}.
   * <pre>
   * ImmutableEncryptedChatRequested.builder()
   *    .folderId(Integer | null) // {@link EncryptedChatRequested#folderId() folderId} (optional)
   *    .id(int) // required {@link EncryptedChatRequested#id() id}
   *    .accessHash(long) // required {@link EncryptedChatRequested#accessHash() accessHash}
   *    .date(int) // required {@link EncryptedChatRequested#date() date}
   *    .adminId(long) // required {@link EncryptedChatRequested#adminId() adminId}
   *    .participantId(long) // required {@link EncryptedChatRequested#participantId() participantId}
   *    .gA(io.netty.buffer.ByteBuf) // required {@link EncryptedChatRequested#gA() gA}
   *    .build();
   * </pre>
   * @return A new ImmutableEncryptedChatRequested builder
   */
  public static ImmutableEncryptedChatRequested.Builder builder() {
    return new ImmutableEncryptedChatRequested.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableEncryptedChatRequested ImmutableEncryptedChatRequested}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits. The setters clear their bit, and build()
     * succeeds only when all bits are 0.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    private static final long INIT_BIT_ADMIN_ID = 0x8L;
    private static final long INIT_BIT_PARTICIPANT_ID = 0x10L;
    /**
     * Optional attributes that have defaults. A set bit means the builder value overrides the
     * default; when unset, the constructor calls the interface default.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * 0x1f has the five low bits set, one for each required attribute (0x1 to 0x10).
     */
    private long initBits = 0x1fL;
    private long optBits;
    
    private @Nullable Integer folderId;
    private int id;
    private long accessHash;
    private int date;
    private long adminId;
    private long participantId;
    private ByteBuf gA_value;
    private int identifier;
    private int flags;
    
    private Builder() {
      gA_value = null;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.EncryptedChat} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EncryptedChat instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.EncryptedChatRequested} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EncryptedChatRequested instance) {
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
     * Fills the builder from whichever interfaces the object implements. The local bits value
     * tracks identifier (0x1) and id (0x2) so each is copied only once, even though several of the
     * interfaces declare them.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof EncryptedChat) {
        EncryptedChat instance = (EncryptedChat) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
      if (object instanceof EncryptedChatRequested) {
        EncryptedChatRequested instance = (EncryptedChatRequested) object;
        date(instance.date());
        participantId(instance.participantId());
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copying flags marks it as set, so the source's value is kept instead of being recomputed
        // from the default.
        this.flags(instance.flags());
        adminId(instance.adminId());
        accessHash(instance.accessHash());
        // gA(...) copies the source buffer. A null from the source fails later, in the
        // constructor.
        gA(instance.gA());
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
        Integer folderIdValue = instance.folderId();
        // A null folderId on the source never clears a value already set on this builder.
        if (folderIdValue != null) {
          folderId(folderIdValue);
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatRequested#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, so the constructor skips the default initializer.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatRequested#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatRequested#folderId() folderId} attribute.
     * @param folderId The value for folderId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folderId(@Nullable Integer folderId) {
      // Accepts null and sets no bit, because folderId is optional.
      this.folderId = folderId;
      return this;
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatRequested#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatRequested#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatRequested#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatRequested#adminId() adminId} attribute.
     * @param adminId The value for adminId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder adminId(long adminId) {
      this.adminId = adminId;
      initBits &= ~INIT_BIT_ADMIN_ID;
      return this;
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatRequested#participantId() participantId} attribute.
     * @param participantId The value for participantId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder participantId(long participantId) {
      this.participantId = participantId;
      initBits &= ~INIT_BIT_PARTICIPANT_ID;
      return this;
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatRequested#gA() gA} attribute.
     * <p><em>The input {@code ByteBuf} is copied into an unpooled buffer.</em>
     * @param value The value for gA 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder gA(ByteBuf value) {
      // An unpooled copy, so the built object does not depend on the lifetime or reference count
      // of the caller's buffer.
      this.gA_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableEncryptedChatRequested ImmutableEncryptedChatRequested}.
     * @return An immutable instance of EncryptedChatRequested
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEncryptedChatRequested build() {
      // Any remaining bit names a required attribute that was never set. gA is not covered by this
      // check.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEncryptedChatRequested(this);
    }
    
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
    
    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
    
    private ByteBuf gA_build() {
      // The first point where an unset gA is detected, and it fails with a NullPointerException.
      return Objects.requireNonNull(gA_value);
    }
    
    /**
     * Lists the required attributes whose bit is still set, in bit order.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_ADMIN_ID) != 0) attributes.add("adminId");
      if ((initBits & INIT_BIT_PARTICIPANT_ID) != 0) attributes.add("participantId");
      return "Cannot build EncryptedChatRequested, some of required attributes are not set " + attributes;
    }
  }
}
