package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public final class ImmutableChatInviteExported implements ChatInviteExported {
  private final int identifier;
  private final int flags;
  private final boolean revoked;
  private final boolean permanent;
  private final boolean requestNeeded;
  private final String link;
  private final long adminId;
  private final int date;
  private final @Nullable Integer startDate;
  private final @Nullable Integer expireDate;
  private final @Nullable Integer usageLimit;
  private final @Nullable Integer usage;
  private final @Nullable Integer requested;
  private final @Nullable String title;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableChatInviteExported(String link, long adminId, int date) {
    this.link = Objects.requireNonNull(link, "link");
    this.adminId = adminId;
    this.date = date;
    this.startDate = null;
    this.expireDate = null;
    this.usageLimit = null;
    this.usage = null;
    this.requested = null;
    this.title = null;
    // initShim is still live here, so each accessor falls through to the interface default for
    // that attribute; once all five are read the shim is dropped and the final fields serve every
    // later call.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.revoked = initShim.revoked();
    this.permanent = initShim.permanent();
    this.requestNeeded = initShim.requestNeeded();
    // Clearing the shim is what switches the public accessors from lazy lookup to the plain final
    // fields, so it must stay the last statement after every derived attribute has been copied
    // out.
    this.initShim = null;
  }

  private ImmutableChatInviteExported(ImmutableChatInviteExported.Builder builder) {
    this.link = builder.link;
    this.adminId = builder.adminId;
    this.date = builder.date;
    this.startDate = builder.startDate;
    this.expireDate = builder.expireDate;
    this.usageLimit = builder.usageLimit;
    this.usage = builder.usage;
    this.requested = builder.requested;
    this.title = builder.title;
    // Only attributes the builder marked as set are pushed into the shim; any left unset are
    // computed by the interface default when read just below, which lets a default depend on the
    // other already-assigned fields.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.revokedIsSet()) {
      initShim.revoked(builder.revoked);
    }
    if (builder.permanentIsSet()) {
      initShim.permanent(builder.permanent);
    }
    if (builder.requestNeededIsSet()) {
      initShim.requestNeeded(builder.requestNeeded);
    }
    // Reading back through the shim in this order forces every default to be resolved before
    // construction ends; a default that reads an attribute still being resolved throws
    // IllegalStateException from the shim instead of recursing.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.revoked = initShim.revoked();
    this.permanent = initShim.permanent();
    this.requestNeeded = initShim.requestNeeded();
    // From here on the object no longer holds the shim, so the per-attribute stage bytes cost
    // nothing after construction.
    this.initShim = null;
  }

  /**
   * Used only by the with* copy methods, which already hold fully resolved values, so no defaults
   * are consulted and the shim is cleared at once.
   */
  private ImmutableChatInviteExported(
      int identifier,
      int flags,
      boolean revoked,
      boolean permanent,
      boolean requestNeeded,
      String link,
      long adminId,
      int date,
      @Nullable Integer startDate,
      @Nullable Integer expireDate,
      @Nullable Integer usageLimit,
      @Nullable Integer usage,
      @Nullable Integer requested,
      @Nullable String title) {
    this.identifier = identifier;
    this.flags = flags;
    this.revoked = revoked;
    this.permanent = permanent;
    this.requestNeeded = requestNeeded;
    this.link = link;
    this.adminId = adminId;
    this.date = date;
    this.startDate = startDate;
    this.expireDate = expireDate;
    this.usageLimit = usageLimit;
    this.usage = usage;
    this.requested = requested;
    this.title = title;
    // Setting the shim to null here skips the lazy path entirely; without it the accessors would
    // re-run the interface defaults and ignore the values passed in.
    this.initShim = null;
  }

  /**
   * Volatile so that a thread reading an accessor sees either the live shim or null together with
   * the final fields written before it; transient so the temporary helper is never serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks, per derived attribute, whether its value is unset, being computed or done, so defaults
   * that depend on each other resolve once each and a dependency loop fails fast rather than
   * overflowing the stack.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this attribute is still being computed means its default depends,
      // directly or indirectly, on itself.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // Marked before calling the initializer so a recursive read of the same attribute hits the
        // cycle check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Explicit values from the builder bypass the initializer and count as already resolved.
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

    private byte permanentBuildStage = STAGE_UNINITIALIZED;
    private boolean permanent;

    boolean permanent() {
      if (permanentBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (permanentBuildStage == STAGE_UNINITIALIZED) {
        permanentBuildStage = STAGE_INITIALIZING;
        this.permanent = permanentInitialize();
        permanentBuildStage = STAGE_INITIALIZED;
      }
      return this.permanent;
    }

    void permanent(boolean permanent) {
      this.permanent = permanent;
      permanentBuildStage = STAGE_INITIALIZED;
    }

    private byte requestNeededBuildStage = STAGE_UNINITIALIZED;
    private boolean requestNeeded;

    boolean requestNeeded() {
      if (requestNeededBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (requestNeededBuildStage == STAGE_UNINITIALIZED) {
        requestNeededBuildStage = STAGE_INITIALIZING;
        this.requestNeeded = requestNeededInitialize();
        requestNeededBuildStage = STAGE_INITIALIZED;
      }
      return this.requestNeeded;
    }

    void requestNeeded(boolean requestNeeded) {
      this.requestNeeded = requestNeeded;
      requestNeededBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently mid-computation, which names the members of the cycle; for
     * example a default of flags that reads revoked while revoked reads flags reports [flags,
     * revoked].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (revokedBuildStage == STAGE_INITIALIZING) attributes.add("revoked");
      if (permanentBuildStage == STAGE_INITIALIZING) attributes.add("permanent");
      if (requestNeededBuildStage == STAGE_INITIALIZING) attributes.add("requestNeeded");
      return "Cannot build ChatInviteExported, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface default, so the derived value can come from other attributes of
   * this instance that are already assigned.
   */
  private int identifierInitialize() {
    return ChatInviteExported.super.identifier();
  }

  private int flagsInitialize() {
    return ChatInviteExported.super.flags();
  }

  private boolean revokedInitialize() {
    return ChatInviteExported.super.revoked();
  }

  private boolean permanentInitialize() {
    return ChatInviteExported.super.permanent();
  }

  private boolean requestNeededInitialize() {
    return ChatInviteExported.super.requestNeeded();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read the volatile field once into a local so the null test and the call use the same
    // reference even if construction clears it meanwhile.
    InitShim shim = this.initShim;
    // A non-null shim only exists while a constructor is still running, such as when an interface
    // default calls back into this accessor.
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
   * @return The value of the {@code permanent} attribute
   */
  @Override
  public boolean permanent() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.permanent()
        : this.permanent;
  }

  /**
   * @return The value of the {@code requestNeeded} attribute
   */
  @Override
  public boolean requestNeeded() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.requestNeeded()
        : this.requestNeeded;
  }

  /**
   * @return The value of the {@code link} attribute
   */
  @Override
  public String link() {
    return link;
  }

  /**
   * @return The value of the {@code adminId} attribute
   */
  @Override
  public long adminId() {
    return adminId;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * @return The value of the {@code startDate} attribute
   */
  @Override
  public @Nullable Integer startDate() {
    return startDate;
  }

  /**
   * @return The value of the {@code expireDate} attribute
   */
  @Override
  public @Nullable Integer expireDate() {
    return expireDate;
  }

  /**
   * @return The value of the {@code usageLimit} attribute
   */
  @Override
  public @Nullable Integer usageLimit() {
    return usageLimit;
  }

  /**
   * @return The value of the {@code usage} attribute
   */
  @Override
  public @Nullable Integer usage() {
    return usage;
  }

  /**
   * @return The value of the {@code requested} attribute
   */
  @Override
  public @Nullable Integer requested() {
    return requested;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public @Nullable String title() {
    return title;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteExported#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteExported withIdentifier(int value) {
    // Returns this unchanged when the value matches, so callers may get the same instance back and
    // must not rely on identity to detect a change.
    if (this.identifier == value) return this;
    return new ImmutableChatInviteExported(
        value,
        this.flags,
        this.revoked,
        this.permanent,
        this.requestNeeded,
        this.link,
        this.adminId,
        this.date,
        this.startDate,
        this.expireDate,
        this.usageLimit,
        this.usage,
        this.requested,
        this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteExported#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteExported withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableChatInviteExported(
        this.identifier,
        value,
        this.revoked,
        this.permanent,
        this.requestNeeded,
        this.link,
        this.adminId,
        this.date,
        this.startDate,
        this.expireDate,
        this.usageLimit,
        this.usage,
        this.requested,
        this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteExported#revoked() revoked} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for revoked
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteExported withRevoked(boolean value) {
    if (this.revoked == value) return this;
    return new ImmutableChatInviteExported(
        this.identifier,
        this.flags,
        value,
        this.permanent,
        this.requestNeeded,
        this.link,
        this.adminId,
        this.date,
        this.startDate,
        this.expireDate,
        this.usageLimit,
        this.usage,
        this.requested,
        this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteExported#permanent() permanent} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for permanent
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteExported withPermanent(boolean value) {
    if (this.permanent == value) return this;
    return new ImmutableChatInviteExported(
        this.identifier,
        this.flags,
        this.revoked,
        value,
        this.requestNeeded,
        this.link,
        this.adminId,
        this.date,
        this.startDate,
        this.expireDate,
        this.usageLimit,
        this.usage,
        this.requested,
        this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteExported#requestNeeded() requestNeeded} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestNeeded
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteExported withRequestNeeded(boolean value) {
    if (this.requestNeeded == value) return this;
    return new ImmutableChatInviteExported(
        this.identifier,
        this.flags,
        this.revoked,
        this.permanent,
        value,
        this.link,
        this.adminId,
        this.date,
        this.startDate,
        this.expireDate,
        this.usageLimit,
        this.usage,
        this.requested,
        this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteExported#link() link} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for link
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteExported withLink(String value) {
    // link is required to be non-null in every instance, and the null check runs before the
    // equality test so a null never reaches equals.
    String newValue = Objects.requireNonNull(value, "link");
    if (this.link.equals(newValue)) return this;
    return new ImmutableChatInviteExported(
        this.identifier,
        this.flags,
        this.revoked,
        this.permanent,
        this.requestNeeded,
        newValue,
        this.adminId,
        this.date,
        this.startDate,
        this.expireDate,
        this.usageLimit,
        this.usage,
        this.requested,
        this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteExported#adminId() adminId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adminId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteExported withAdminId(long value) {
    if (this.adminId == value) return this;
    return new ImmutableChatInviteExported(
        this.identifier,
        this.flags,
        this.revoked,
        this.permanent,
        this.requestNeeded,
        this.link,
        value,
        this.date,
        this.startDate,
        this.expireDate,
        this.usageLimit,
        this.usage,
        this.requested,
        this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteExported#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteExported withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableChatInviteExported(
        this.identifier,
        this.flags,
        this.revoked,
        this.permanent,
        this.requestNeeded,
        this.link,
        this.adminId,
        value,
        this.startDate,
        this.expireDate,
        this.usageLimit,
        this.usage,
        this.requested,
        this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteExported#startDate() startDate} attribute.
   * An equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startDate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteExported withStartDate(@Nullable Integer value) {
    // Objects.equals treats two nulls as equal, so clearing an already-absent value returns this
    // without copying.
    if (Objects.equals(this.startDate, value)) return this;
    return new ImmutableChatInviteExported(
        this.identifier,
        this.flags,
        this.revoked,
        this.permanent,
        this.requestNeeded,
        this.link,
        this.adminId,
        this.date,
        value,
        this.expireDate,
        this.usageLimit,
        this.usage,
        this.requested,
        this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteExported#expireDate() expireDate} attribute.
   * An equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expireDate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteExported withExpireDate(@Nullable Integer value) {
    if (Objects.equals(this.expireDate, value)) return this;
    return new ImmutableChatInviteExported(
        this.identifier,
        this.flags,
        this.revoked,
        this.permanent,
        this.requestNeeded,
        this.link,
        this.adminId,
        this.date,
        this.startDate,
        value,
        this.usageLimit,
        this.usage,
        this.requested,
        this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteExported#usageLimit() usageLimit} attribute.
   * An equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for usageLimit (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteExported withUsageLimit(@Nullable Integer value) {
    if (Objects.equals(this.usageLimit, value)) return this;
    return new ImmutableChatInviteExported(
        this.identifier,
        this.flags,
        this.revoked,
        this.permanent,
        this.requestNeeded,
        this.link,
        this.adminId,
        this.date,
        this.startDate,
        this.expireDate,
        value,
        this.usage,
        this.requested,
        this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteExported#usage() usage} attribute.
   * An equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for usage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteExported withUsage(@Nullable Integer value) {
    if (Objects.equals(this.usage, value)) return this;
    return new ImmutableChatInviteExported(
        this.identifier,
        this.flags,
        this.revoked,
        this.permanent,
        this.requestNeeded,
        this.link,
        this.adminId,
        this.date,
        this.startDate,
        this.expireDate,
        this.usageLimit,
        value,
        this.requested,
        this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteExported#requested() requested} attribute.
   * An equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requested (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteExported withRequested(@Nullable Integer value) {
    if (Objects.equals(this.requested, value)) return this;
    return new ImmutableChatInviteExported(
        this.identifier,
        this.flags,
        this.revoked,
        this.permanent,
        this.requestNeeded,
        this.link,
        this.adminId,
        this.date,
        this.startDate,
        this.expireDate,
        this.usageLimit,
        this.usage,
        value,
        this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteExported#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteExported withTitle(@Nullable String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableChatInviteExported(
        this.identifier,
        this.flags,
        this.revoked,
        this.permanent,
        this.requestNeeded,
        this.link,
        this.adminId,
        this.date,
        this.startDate,
        this.expireDate,
        this.usageLimit,
        this.usage,
        this.requested,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatInviteExported} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChatInviteExported
        && equalTo(0, (ImmutableChatInviteExported) another);
  }

  /**
   * Compares the stored fields directly rather than going through accessors, which is valid
   * because the shim is cleared before any instance escapes its constructor.
   */
  private boolean equalTo(int synthetic, ImmutableChatInviteExported another) {
    return identifier == another.identifier
        && flags == another.flags
        && revoked == another.revoked
        && permanent == another.permanent
        && requestNeeded == another.requestNeeded
        && link.equals(another.link)
        && adminId == another.adminId
        && date == another.date
        && Objects.equals(startDate, another.startDate)
        && Objects.equals(expireDate, another.expireDate)
        && Objects.equals(usageLimit, another.usageLimit)
        && Objects.equals(usage, another.usage)
        && Objects.equals(requested, another.requested)
        && Objects.equals(title, another.title);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code revoked}, {@code permanent}, {@code requestNeeded}, {@code link}, {@code adminId}, {@code date}, {@code startDate}, {@code expireDate}, {@code usageLimit}, {@code usage}, {@code requested}, {@code title}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 33 and adds the next attribute, e.g. starting at
    // 5381 with identifier 1 gives 5381 + 5381·32 + 1 = 177574; int overflow simply wraps.
    // Nullable attributes contribute 0 when null.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(revoked);
    h += (h << 5) + Boolean.hashCode(permanent);
    h += (h << 5) + Boolean.hashCode(requestNeeded);
    h += (h << 5) + link.hashCode();
    h += (h << 5) + Long.hashCode(adminId);
    h += (h << 5) + date;
    h += (h << 5) + Objects.hashCode(startDate);
    h += (h << 5) + Objects.hashCode(expireDate);
    h += (h << 5) + Objects.hashCode(usageLimit);
    h += (h << 5) + Objects.hashCode(usage);
    h += (h << 5) + Objects.hashCode(requested);
    h += (h << 5) + Objects.hashCode(title);
    return h;
  }

  /**
   * Prints the immutable value {@code ChatInviteExported} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatInviteExported{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", revoked=" + revoked
        + ", permanent=" + permanent
        + ", requestNeeded=" + requestNeeded
        + ", link=" + link
        + ", adminId=" + adminId
        + ", date=" + date
        + ", startDate=" + startDate
        + ", expireDate=" + expireDate
        + ", usageLimit=" + usageLimit
        + ", usage=" + usage
        + ", requested=" + requested
        + ", title=" + title
        + "}";
  }

  /**
   * Construct a new immutable {@code ChatInviteExported} instance from the required attributes.
   * @param link The value for the {@code link} attribute
   * @param adminId The value for the {@code adminId} attribute
   * @param date The value for the {@code date} attribute
   * @return An immutable ChatInviteExported instance
   */
  public static ImmutableChatInviteExported of(String link, long adminId, int date) {
    // Only link, adminId and date are given; the five derived attributes come from the interface
    // defaults and all nullable attributes start as null.
    return new ImmutableChatInviteExported(link, adminId, date);
  }

  /**
   * Creates an immutable copy of a {@link ChatInviteExported} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatInviteExported instance
   */
  public static ImmutableChatInviteExported copyOf(ChatInviteExported instance) {
    // An existing instance is returned as is rather than copied, since it cannot change.
    if (instance instanceof ImmutableChatInviteExported) {
      return (ImmutableChatInviteExported) instance;
    }
    return ImmutableChatInviteExported.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChatInviteExported ImmutableChatInviteExported}.
   * <pre>
   * ImmutableChatInviteExported.builder()
   *    .identifier(int) // optional {@link ChatInviteExported#identifier() identifier}
   *    .flags(int) // optional {@link ChatInviteExported#flags() flags}
   *    .revoked(boolean) // optional {@link ChatInviteExported#revoked() revoked}
   *    .permanent(boolean) // optional {@link ChatInviteExported#permanent() permanent}
   *    .requestNeeded(boolean) // optional {@link ChatInviteExported#requestNeeded() requestNeeded}
   *    .link(String) // required {@link ChatInviteExported#link() link}
   *    .adminId(long) // required {@link ChatInviteExported#adminId() adminId}
   *    .date(int) // required {@link ChatInviteExported#date() date}
   *    .startDate(int | null) // nullable {@link ChatInviteExported#startDate() startDate}
   *    .expireDate(int | null) // nullable {@link ChatInviteExported#expireDate() expireDate}
   *    .usageLimit(int | null) // nullable {@link ChatInviteExported#usageLimit() usageLimit}
   *    .usage(int | null) // nullable {@link ChatInviteExported#usage() usage}
   *    .requested(int | null) // nullable {@link ChatInviteExported#requested() requested}
   *    .title(String | null) // nullable {@link ChatInviteExported#title() title}
   *    .build();
   * </pre>
   * @return A new ImmutableChatInviteExported builder
   */
  public static ImmutableChatInviteExported.Builder builder() {
    return new ImmutableChatInviteExported.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatInviteExported ImmutableChatInviteExported}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits; its setter clears the bit, and build
     * refuses to proceed while any remain set.
     */
    private static final long INIT_BIT_LINK = 0x1L;
    private static final long INIT_BIT_ADMIN_ID = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    /**
     * These bits share numeric values with the INIT bits but live in the separate optBits word,
     * recording which derived attributes were given explicitly rather than left to their defaults.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_REVOKED = 0x4L;
    private static final long OPT_BIT_PERMANENT = 0x8L;
    private static final long OPT_BIT_REQUEST_NEEDED = 0x10L;
    /**
     * All three required bits start set: 0x1 | 0x2 | 0x4 = 0x7.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean revoked;
    private boolean permanent;
    private boolean requestNeeded;
    private String link;
    private long adminId;
    private int date;
    private @Nullable Integer startDate;
    private @Nullable Integer expireDate;
    private @Nullable Integer usageLimit;
    private @Nullable Integer usage;
    private @Nullable Integer requested;
    private @Nullable String title;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatInviteExported} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatInviteExported instance) {
      // All public overloads funnel into the single Object version so an instance implementing
      // several of these types is read once per type and identifier is taken only once.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExportedChatInvite} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ExportedChatInvite instance) {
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
     * bits records which shared attributes have already been copied; identifier appears on all
     * three types, and only the first match is used so a later, more general type cannot overwrite
     * it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChatInviteExported) {
        ChatInviteExported instance = (ChatInviteExported) object;
        date(instance.date());
        // bits is always 0 at this point; the check keeps the same pattern as the branches below,
        // which depend on it.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        requestNeeded(instance.requestNeeded());
        Integer usageLimitValue = instance.usageLimit();
        // Absent nullable values are skipped rather than copied as null, so a value already set on
        // this builder survives when the source lacks it.
        if (usageLimitValue != null) {
          usageLimit(usageLimitValue);
        }
        Integer usageValue = instance.usage();
        if (usageValue != null) {
          usage(usageValue);
        }
        flags(instance.flags());
        link(instance.link());
        revoked(instance.revoked());
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        Integer requestedValue = instance.requested();
        if (requestedValue != null) {
          requested(requestedValue);
        }
        permanent(instance.permanent());
        adminId(instance.adminId());
        Integer expireDateValue = instance.expireDate();
        if (expireDateValue != null) {
          expireDate(expireDateValue);
        }
        Integer startDateValue = instance.startDate();
        if (startDateValue != null) {
          startDate(startDateValue);
        }
      }
      if (object instanceof ExportedChatInvite) {
        ExportedChatInvite instance = (ExportedChatInvite) object;
        // Reached only when the object is not a ChatInviteExported, or when that branch did not
        // record identifier.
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
     * Initializes the value for the {@link ChatInviteExported#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatInviteExported#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Setting the flag bit makes the constructor use this value instead of calling the interface
      // default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteExported#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatInviteExported#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteExported#revoked() revoked} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatInviteExported#revoked() revoked}.</em>
     * @param revoked The value for revoked 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder revoked(boolean revoked) {
      this.revoked = revoked;
      optBits |= OPT_BIT_REVOKED;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteExported#permanent() permanent} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatInviteExported#permanent() permanent}.</em>
     * @param permanent The value for permanent 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder permanent(boolean permanent) {
      this.permanent = permanent;
      optBits |= OPT_BIT_PERMANENT;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteExported#requestNeeded() requestNeeded} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatInviteExported#requestNeeded() requestNeeded}.</em>
     * @param requestNeeded The value for requestNeeded 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder requestNeeded(boolean requestNeeded) {
      this.requestNeeded = requestNeeded;
      optBits |= OPT_BIT_REQUEST_NEEDED;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteExported#link() link} attribute.
     * @param link The value for link 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder link(String link) {
      // Rejects null immediately, so the required-bit is cleared only after a value that build can
      // rely on has been stored.
      this.link = Objects.requireNonNull(link, "link");
      initBits &= ~INIT_BIT_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteExported#adminId() adminId} attribute.
     * @param adminId The value for adminId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder adminId(long adminId) {
      this.adminId = adminId;
      initBits &= ~INIT_BIT_ADMIN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteExported#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteExported#startDate() startDate} attribute.
     * @param startDate The value for startDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder startDate(@Nullable Integer startDate) {
      // Nullable attributes have no tracking bit; null is a legal final value and never blocks
      // build.
      this.startDate = startDate;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteExported#expireDate() expireDate} attribute.
     * @param expireDate The value for expireDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder expireDate(@Nullable Integer expireDate) {
      this.expireDate = expireDate;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteExported#usageLimit() usageLimit} attribute.
     * @param usageLimit The value for usageLimit (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder usageLimit(@Nullable Integer usageLimit) {
      this.usageLimit = usageLimit;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteExported#usage() usage} attribute.
     * @param usage The value for usage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder usage(@Nullable Integer usage) {
      this.usage = usage;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteExported#requested() requested} attribute.
     * @param requested The value for requested (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder requested(@Nullable Integer requested) {
      this.requested = requested;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteExported#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatInviteExported ImmutableChatInviteExported}.
     * @return An immutable instance of ChatInviteExported
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChatInviteExported build() {
      // Any nonzero bit means at least one of link, adminId or date was never set; for example
      // initBits 0x5 reports [link, date].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder is read but not reset, so calling build again produces another instance with
      // the same values.
      return new ImmutableChatInviteExported(this);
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

    private boolean permanentIsSet() {
      return (optBits & OPT_BIT_PERMANENT) != 0;
    }

    private boolean requestNeededIsSet() {
      return (optBits & OPT_BIT_REQUEST_NEEDED) != 0;
    }

    /**
     * Lists missing attributes in declaration order, which matches the bit order 0x1, 0x2, 0x4.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LINK) != 0) attributes.add("link");
      if ((initBits & INIT_BIT_ADMIN_ID) != 0) attributes.add("adminId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build ChatInviteExported, some of required attributes are not set " + attributes;
    }
  }
}
