package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable value of GetExportedChatInvites. identifier, flags and revoked may have defaults
 * computed from the interface. Those defaults can read one another while the object is being
 * constructed, so an InitShim resolves them.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetExportedChatInvites implements GetExportedChatInvites {
  // The shim exists only while a constructor runs and is set back to null at the end. It is
  // volatile, so other threads that see null read the final fields.
  @Nullable private transient volatile ImmutableGetExportedChatInvites.InitShim initShim;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private final int identifier;
  private final int flags;
  private final boolean revoked;
  private final InputPeer peer;
  private final InputUser adminId;
  private final @Nullable Integer offsetDate;
  private final @Nullable String offsetLink;
  private final int limit;

  // Used by of(). The offsets start as null. The defaults are resolved through the shim in case an
  // interface default calls another accessor.
  private ImmutableGetExportedChatInvites(InputPeer peer, InputUser adminId, int limit) {
    this.initShim = new InitShim();
    this.peer = Objects.requireNonNull(peer, "peer");
    this.adminId = Objects.requireNonNull(adminId, "adminId");
    this.limit = limit;
    this.offsetDate = null;
    this.offsetLink = null;
    // If the default for identifier calls flags() or revoked(), those accessors go to the shim
    // while it is still non-null, which resolves them lazily.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.revoked = initShim.revoked();
    // After this, the accessors return the final fields directly.
    this.initShim = null;
  }

  // Explicit builder values are put into the shim before any default runs, so a default that reads
  // another attribute sees the explicit value.
  private ImmutableGetExportedChatInvites(ImmutableGetExportedChatInvites.Builder builder) {
    this.initShim = new InitShim();
    this.peer = builder.peer;
    this.adminId = builder.adminId;
    this.offsetDate = builder.offsetDate;
    this.offsetLink = builder.offsetLink;
    this.limit = builder.limit;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.revokedIsSet()) {
      initShim.revoked(builder.revoked);
    }
    // Any attribute not set explicitly is computed here. A default that depends on itself,
    // directly or indirectly, throws IllegalStateException.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.revoked = initShim.revoked();
    this.initShim = null;
  }

  // Copy constructor for the with* methods. All values are already resolved, so no shim is needed
  // and no checks are done.
  private ImmutableGetExportedChatInvites(
      int identifier,
      int flags,
      boolean revoked,
      InputPeer peer,
      InputUser adminId,
      @Nullable Integer offsetDate,
      @Nullable String offsetLink,
      int limit) {
    this.identifier = identifier;
    this.flags = flags;
    this.revoked = revoked;
    this.peer = peer;
    this.adminId = adminId;
    this.offsetDate = offsetDate;
    this.offsetLink = offsetLink;
    this.limit = limit;
    this.initShim = null;
  }

  // Keeps per-attribute state: UNINITIALIZED, then INITIALIZING while its default runs, then
  // INITIALIZED. Finding INITIALIZING on entry means the defaults form a cycle.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this attribute's own default is still running is a cycle, so it fails
      // instead of recursing forever.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value skips the default entirely.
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

    private byte revokedBuildStage = STAGE_UNINITIALIZED;
    private boolean revoked;

    boolean revoked() {
      if (revokedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (revokedBuildStage == STAGE_UNINITIALIZED) {
        revokedBuildStage = STAGE_INITIALIZING;
        this.revoked = revokedInitialize();
        revokedBuildStage = STAGE_INITIALIZED;
      }
      return this.revoked;
    }

    void revoked(boolean revoked) {
      this.revoked = revoked;
      revokedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose default is still running, which shows the whole cycle, for
     * example "[identifier, flags]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (revokedBuildStage == STAGE_INITIALIZING) attributes.add("revoked");
      return "Cannot build GetExportedChatInvites, attribute initializers form cycle " + attributes;
    }
  }

  // The default is read through the interface with super, which avoids this class's overrides that
  // would route back into the shim.
  private int identifierInitialize() {
    return GetExportedChatInvites.super.identifier();
  }

  private int flagsInitialize() {
    return GetExportedChatInvites.super.flags();
  }

  private boolean revokedInitialize() {
    return GetExportedChatInvites.super.revoked();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local, so one volatile read decides which path is taken.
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
   * @return The value of the {@code revoked} attribute
   */
  @Override
  public boolean revoked() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.revoked()
        : this.revoked;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code adminId} attribute
   */
  @Override
  public InputUser adminId() {
    return adminId;
  }

  /**
   * @return The value of the {@code offsetDate} attribute
   */
  @Override
  public @Nullable Integer offsetDate() {
    return offsetDate;
  }

  /**
   * @return The value of the {@code offsetLink} attribute
   */
  @Override
  public @Nullable String offsetLink() {
    return offsetLink;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetExportedChatInvites#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetExportedChatInvites withIdentifier(int value) {
    // These with* methods copy the resolved fields, so the defaults are never computed again for
    // the new instance.
    if (this.identifier == value) return this;
    return new ImmutableGetExportedChatInvites(
        value,
        this.flags,
        this.revoked,
        this.peer,
        this.adminId,
        this.offsetDate,
        this.offsetLink,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetExportedChatInvites#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetExportedChatInvites withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableGetExportedChatInvites(
        this.identifier,
        value,
        this.revoked,
        this.peer,
        this.adminId,
        this.offsetDate,
        this.offsetLink,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetExportedChatInvites#revoked() revoked} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for revoked
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetExportedChatInvites withRevoked(boolean value) {
    if (this.revoked == value) return this;
    return new ImmutableGetExportedChatInvites(
        this.identifier,
        this.flags,
        value,
        this.peer,
        this.adminId,
        this.offsetDate,
        this.offsetLink,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetExportedChatInvites#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetExportedChatInvites withPeer(InputPeer value) {
    // A shallow reference check: an equal but different InputPeer still creates a copy. Null
    // throws only when it differs from the current value, and that is always true, since peer is
    // never null.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetExportedChatInvites(
        this.identifier,
        this.flags,
        this.revoked,
        newValue,
        this.adminId,
        this.offsetDate,
        this.offsetLink,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetExportedChatInvites#adminId() adminId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adminId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetExportedChatInvites withAdminId(InputUser value) {
    if (this.adminId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "adminId");
    return new ImmutableGetExportedChatInvites(
        this.identifier,
        this.flags,
        this.revoked,
        this.peer,
        newValue,
        this.offsetDate,
        this.offsetLink,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link GetExportedChatInvites#offsetDate() offsetDate} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetExportedChatInvites withOffsetDate(@Nullable Integer value) {
    // Null is allowed here. Objects.equals treats two nulls as equal and returns this.
    if (Objects.equals(this.offsetDate, value)) return this;
    return new ImmutableGetExportedChatInvites(
        this.identifier,
        this.flags,
        this.revoked,
        this.peer,
        this.adminId,
        value,
        this.offsetLink,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link GetExportedChatInvites#offsetLink() offsetLink} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetExportedChatInvites withOffsetLink(@Nullable String value) {
    if (Objects.equals(this.offsetLink, value)) return this;
    return new ImmutableGetExportedChatInvites(
        this.identifier,
        this.flags,
        this.revoked,
        this.peer,
        this.adminId,
        this.offsetDate,
        value,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetExportedChatInvites#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetExportedChatInvites withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetExportedChatInvites(
        this.identifier,
        this.flags,
        this.revoked,
        this.peer,
        this.adminId,
        this.offsetDate,
        this.offsetLink,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetExportedChatInvites} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetExportedChatInvites
        && equalTo(0, (ImmutableGetExportedChatInvites) another);
  }

  // peer and adminId are never null, so equals() is called on them directly. The nullable offsets
  // go through Objects.equals.
  private boolean equalTo(int synthetic, ImmutableGetExportedChatInvites another) {
    return identifier == another.identifier
        && flags == another.flags
        && revoked == another.revoked
        && peer.equals(another.peer)
        && adminId.equals(another.adminId)
        && Objects.equals(offsetDate, another.offsetDate)
        && Objects.equals(offsetLink, another.offsetLink)
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code revoked}, {@code peer}, {@code adminId}, {@code offsetDate}, {@code offsetLink}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value, starting from 5381. The null offsets add
    // Objects.hashCode(null), which is 0. Adding a field changes the hash of every instance.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(revoked);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + adminId.hashCode();
    h += (h << 5) + Objects.hashCode(offsetDate);
    h += (h << 5) + Objects.hashCode(offsetLink);
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code GetExportedChatInvites} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetExportedChatInvites{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", revoked=" + revoked
        + ", peer=" + peer
        + ", adminId=" + adminId
        + ", offsetDate=" + offsetDate
        + ", offsetLink=" + offsetLink
        + ", limit=" + limit
        + "}";
  }

  /**
   * Construct a new immutable {@code GetExportedChatInvites} instance.
   *
   * @param peer The value for the {@code peer} attribute
   * @param adminId The value for the {@code adminId} attribute
   * @param limit The value for the {@code limit} attribute
   * @return An immutable GetExportedChatInvites instance
   */
  public static ImmutableGetExportedChatInvites of(InputPeer peer, InputUser adminId, int limit) {
    return new ImmutableGetExportedChatInvites(peer, adminId, limit);
  }

  /**
   * Creates an immutable copy of a {@link GetExportedChatInvites} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetExportedChatInvites instance
   */
  public static ImmutableGetExportedChatInvites copyOf(GetExportedChatInvites instance) {
    // Already immutable, so it is returned as is, with no copy and no re-validation.
    if (instance instanceof ImmutableGetExportedChatInvites) {
      return (ImmutableGetExportedChatInvites) instance;
    }
    // Going through the builder re-checks that peer and adminId are non-null. limit is always
    // marked set, because the interface returns an int.
    return ImmutableGetExportedChatInvites.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetExportedChatInvites ImmutableGetExportedChatInvites}.
   * <pre>
   * ImmutableGetExportedChatInvites.builder()
   *    .identifier(int) // optional {@link GetExportedChatInvites#identifier() identifier}
   *    .flags(int) // optional {@link GetExportedChatInvites#flags() flags}
   *    .revoked(boolean) // optional {@link GetExportedChatInvites#revoked() revoked}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetExportedChatInvites#peer() peer}
   *    .adminId(melnorix.tl.InputUser) // required {@link GetExportedChatInvites#adminId() adminId}
   *    .offsetDate(Integer | null) // nullable {@link GetExportedChatInvites#offsetDate() offsetDate}
   *    .offsetLink(String | null) // nullable {@link GetExportedChatInvites#offsetLink() offsetLink}
   *    .limit(int) // required {@link GetExportedChatInvites#limit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableGetExportedChatInvites builder
   */
  public static ImmutableGetExportedChatInvites.Builder builder() {
    return new ImmutableGetExportedChatInvites.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetExportedChatInvites ImmutableGetExportedChatInvites}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_ADMIN_ID = 0x2L;
    /**
     * limit is a primitive with no default in the builder. It must be set explicitly, or build()
     * fails, even if 0 is the value wanted.
     */
    private static final long INIT_BIT_LIMIT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_REVOKED = 0x4L;
    /**
     * 0x7 means peer, adminId and limit are all missing at the start.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean revoked;
    private InputPeer peer;
    private InputUser adminId;
    private @Nullable Integer offsetDate;
    private @Nullable String offsetLink;
    private int limit;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code GetExportedChatInvites} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetExportedChatInvites instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is copied once even when both interfaces match, because of the local bits check.
     * Explicitly copying flags and revoked marks them as set, so their defaults are not re-derived
     * and the source's values are kept.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetExportedChatInvites) {
        GetExportedChatInvites instance = (GetExportedChatInvites) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
        flags(instance.flags());
        adminId(instance.adminId());
        limit(instance.limit());
        revoked(instance.revoked());
        // A null offset in the source leaves any value already on the builder unchanged, instead
        // of clearing it.
        Integer offsetDateValue = instance.offsetDate();
        if (offsetDateValue != null) {
          offsetDate(offsetDateValue);
        }
        String offsetLinkValue = instance.offsetLink();
        if (offsetLinkValue != null) {
          offsetLink(offsetLinkValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link GetExportedChatInvites#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetExportedChatInvites#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetExportedChatInvites#flags() flags} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetExportedChatInvites#flags() flags}.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      // Once this bit is set, build() uses this value in place of the interface default for flags.
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetExportedChatInvites#revoked() revoked} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetExportedChatInvites#revoked() revoked}.
     * @param revoked The value for revoked 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder revoked(boolean revoked) {
      this.revoked = revoked;
      optBits |= OPT_BIT_REVOKED;
      return this;
    }

    /**
     * Initializes the value for the {@link GetExportedChatInvites#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetExportedChatInvites#adminId() adminId} attribute.
     * @param adminId The value for adminId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder adminId(InputUser adminId) {
      this.adminId = Objects.requireNonNull(adminId, "adminId");
      initBits &= ~INIT_BIT_ADMIN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetExportedChatInvites#offsetDate() offsetDate} attribute.
     * @param offsetDate The value for offsetDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetDate(@Nullable Integer offsetDate) {
      // No init bit is involved: these offsets are optional, and null is a valid final value.
      this.offsetDate = offsetDate;
      return this;
    }

    /**
     * Initializes the value for the {@link GetExportedChatInvites#offsetLink() offsetLink} attribute.
     * @param offsetLink The value for offsetLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetLink(@Nullable String offsetLink) {
      this.offsetLink = offsetLink;
      return this;
    }

    /**
     * Initializes the value for the {@link GetExportedChatInvites#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetExportedChatInvites ImmutableGetExportedChatInvites}.
     * @return An immutable instance of GetExportedChatInvites
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetExportedChatInvites build() {
      // Lists the missing names in bit order, for example initBits of 0x5 gives "[peer, limit]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The constructor resolves the defaults for identifier, flags and revoked after the required
      // attributes are confirmed.
      return new ImmutableGetExportedChatInvites(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean revokedIsSet() {
      return (optBits & OPT_BIT_REVOKED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_ADMIN_ID) != 0) attributes.add("adminId");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build GetExportedChatInvites, some of required attributes are not set " + attributes;
    }
  }
}
