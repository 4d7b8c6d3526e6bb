package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Implementation of the {@link ChannelForbidden}
 * <p>
 * Immutable implementation of {@code ChannelForbidden}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChannelForbidden.builder()}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@link ImmutableChannelForbidden#of(long, long, String) ImmutableChannelForbidden.of()}.
 */
public final class ImmutableChannelForbidden implements ChannelForbidden {
  /**
   * identifier, flags, broadcast and megagroup are derived attributes. When not given, their
   * values come from the ChannelForbidden interface defaults, resolved through InitShim while the
   * object is being built.
   */
  private final int identifier;
  private final int flags;
  private final boolean broadcast;
  private final boolean megagroup;
  private final long id;
  private final long accessHash;
  private final String title;
  private final @Nullable Integer untilDate;
  /**
   * These are per-attribute build stages used by InitShim. INITIALIZING marks a default that is
   * still being computed, which lets a re-entrant read be detected as a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * This constructor backs of(id, accessHash, title). untilDate is always null here. The derived
   * attributes all come from interface defaults, so the shim must still be non-null while they are
   * read.
   */
  private ImmutableChannelForbidden(long id, long accessHash, String title) {
    this.id = id;
    this.accessHash = accessHash;
    this.title = Objects.requireNonNull(title, "title");
    this.untilDate = null;
    // initShim is set by its field initializer before this body runs. Any default that calls
    // another accessor is therefore routed through the shim rather than reading a final field that
    // is still unset.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.broadcast = initShim.broadcast();
    this.megagroup = initShim.megagroup();
    // Clearing the shim must stay the last step. From here on, accessors read the final fields,
    // and the shim can be garbage collected.
    this.initShim = null;
  }

  /**
   * This constructor is used by Builder.build(). Values the caller set explicitly are stored in
   * the shim first, marking them INITIALIZED, so their interface defaults are never computed.
   * Defaults that read them see the caller's values.
   */
  private ImmutableChannelForbidden(ImmutableChannelForbidden.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.title = builder.title;
    this.untilDate = builder.untilDate;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.broadcastIsSet()) {
      initShim.broadcast(builder.broadcast);
    }
    if (builder.megagroupIsSet()) {
      initShim.megagroup(builder.megagroup);
    }
    // Reading through the shim computes, in this order, any default the builder did not supply.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.broadcast = initShim.broadcast();
    this.megagroup = initShim.megagroup();
    this.initShim = null;
  }

  /**
   * This is a raw copy constructor for the with* methods. Every value is taken as given and no
   * default is recomputed. For example, withFlags leaves broadcast and megagroup exactly as they
   * were.
   */
  private ImmutableChannelForbidden(
      int identifier,
      int flags,
      boolean broadcast,
      boolean megagroup,
      long id,
      long accessHash,
      String title,
      @Nullable Integer untilDate) {
    this.identifier = identifier;
    this.flags = flags;
    this.broadcast = broadcast;
    this.megagroup = megagroup;
    this.id = id;
    this.accessHash = accessHash;
    this.title = title;
    this.untilDate = untilDate;
    this.initShim = null;
  }

  /**
   * The shim is non-null only during construction. It is volatile so accessors on other threads
   * see the null that marks the object as fully built.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * This helper holds the lazily resolved derived attributes while the constructor runs. Each
   * attribute has its own stage, so defaults may depend on each other in any order as long as no
   * dependency loops back on itself.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching an attribute that is still INITIALIZING means its default (directly or
      // indirectly) asked for its own value.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute INITIALIZED, so the getter never calls its default
     * initializer.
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

    private byte broadcastBuildStage = STAGE_UNINITIALIZED;
    private boolean broadcast;

    boolean broadcast() {
      if (broadcastBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (broadcastBuildStage == STAGE_UNINITIALIZED) {
        broadcastBuildStage = STAGE_INITIALIZING;
        this.broadcast = broadcastInitialize();
        broadcastBuildStage = STAGE_INITIALIZED;
      }
      return this.broadcast;
    }

    void broadcast(boolean broadcast) {
      this.broadcast = broadcast;
      broadcastBuildStage = STAGE_INITIALIZED;
    }

    private byte megagroupBuildStage = STAGE_UNINITIALIZED;
    private boolean megagroup;

    boolean megagroup() {
      if (megagroupBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (megagroupBuildStage == STAGE_UNINITIALIZED) {
        megagroupBuildStage = STAGE_INITIALIZING;
        this.megagroup = megagroupInitialize();
        megagroupBuildStage = STAGE_INITIALIZED;
      }
      return this.megagroup;
    }

    void megagroup(boolean megagroup) {
      this.megagroup = megagroup;
      megagroupBuildStage = STAGE_INITIALIZED;
    }

    /**
     * The message lists every attribute currently mid-initialization, which together are the
     * members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (broadcastBuildStage == STAGE_INITIALIZING) attributes.add("broadcast");
      if (megagroupBuildStage == STAGE_INITIALIZING) attributes.add("megagroup");
      return "Cannot build ChannelForbidden, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * These delegate to the ChannelForbidden interface defaults. They run only for attributes the
   * caller did not set.
   */
  private int identifierInitialize() {
    return ChannelForbidden.super.identifier();
  }

  private int flagsInitialize() {
    return ChannelForbidden.super.flags();
  }

  private boolean broadcastInitialize() {
    return ChannelForbidden.super.broadcast();
  }

  private boolean megagroupInitialize() {
    return ChannelForbidden.super.megagroup();
  }

  /**
   * Returns the value of the {@code identifier} attribute.
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local. A concurrent transition to null between the check and
    // the call therefore cannot cause a NullPointerException.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Returns the value of the {@code flags} attribute.
   * 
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
   * Returns the value of the {@code broadcast} attribute.
   * 
   * @return The value of the {@code broadcast} attribute
   */
  @Override
  public boolean broadcast() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.broadcast()
        : this.broadcast;
  }

  /**
   * Returns the value of the {@code megagroup} attribute.
   * 
   * @return The value of the {@code megagroup} attribute
   */
  @Override
  public boolean megagroup() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.megagroup()
        : this.megagroup;
  }

  /**
   * Returns the value of the {@code id} attribute.
   * <p>ID of the channel
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * Returns the value of the {@code accessHash} attribute.
   * <p>Access hash
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * Returns the value of the {@code title} attribute.
   * <p>Title
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * Returns the value of the {@code untilDate} attribute.
   * @return The nullable value of the {@code untilDate} attribute
   */
  @Override
  public @Nullable Integer untilDate() {
    return untilDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelForbidden#identifier() identifier} attribute.
   * An equality check is used on attribute value to determine whether to return the same instance.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelForbidden withIdentifier(int value) {
    // An equal value returns this same instance instead of allocating a copy. The same rule
    // applies in every with* method below.
    if (this.identifier == value) return this;
    return new ImmutableChannelForbidden(
        value,
        this.flags,
        this.broadcast,
        this.megagroup,
        this.id,
        this.accessHash,
        this.title,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelForbidden#flags() flags} attribute.
   * An equality check is used on attribute value to determine whether to return the same instance.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelForbidden withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableChannelForbidden(
        this.identifier,
        value,
        this.broadcast,
        this.megagroup,
        this.id,
        this.accessHash,
        this.title,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelForbidden#broadcast() broadcast} attribute.
   * An equality check is used on attribute value to determine whether to return the same instance.
   * @param value A new value for broadcast
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelForbidden withBroadcast(boolean value) {
    if (this.broadcast == value) return this;
    return new ImmutableChannelForbidden(
        this.identifier,
        this.flags,
        value,
        this.megagroup,
        this.id,
        this.accessHash,
        this.title,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelForbidden#megagroup() megagroup} attribute.
   * An equality check is used on attribute value to determine whether to return the same instance.
   * @param value A new value for megagroup
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelForbidden withMegagroup(boolean value) {
    if (this.megagroup == value) return this;
    return new ImmutableChannelForbidden(
        this.identifier,
        this.flags,
        this.broadcast,
        value,
        this.id,
        this.accessHash,
        this.title,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelForbidden#id() id} attribute.
   * A value equality check is used to determine whether to return the same instance.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelForbidden withId(long value) {
    if (this.id == value) return this;
    return new ImmutableChannelForbidden(
        this.identifier,
        this.flags,
        this.broadcast,
        this.megagroup,
        value,
        this.accessHash,
        this.title,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelForbidden#accessHash() accessHash} attribute.
   * A value equality check is used to determine whether to return the same instance.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelForbidden withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableChannelForbidden(
        this.identifier,
        this.flags,
        this.broadcast,
        this.megagroup,
        this.id,
        value,
        this.title,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelForbidden#title() title} attribute.
   * A value equality check is used to determine whether to return the same instance.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelForbidden withTitle(String value) {
    // Null is rejected before the equality check, so title is never null in any instance.
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableChannelForbidden(
        this.identifier,
        this.flags,
        this.broadcast,
        this.megagroup,
        this.id,
        this.accessHash,
        newValue,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelForbidden#untilDate() untilDate} attribute.
   * An equality check is used on attribute value to determine whether to return the same instance.
   * @param value A new value for untilDate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelForbidden withUntilDate(@Nullable Integer value) {
    // untilDate may be null. Objects.equals treats two nulls as equal, so clearing an already-null
    // value returns this.
    if (Objects.equals(this.untilDate, value)) return this;
    return new ImmutableChannelForbidden(
        this.identifier,
        this.flags,
        this.broadcast,
        this.megagroup,
        this.id,
        this.accessHash,
        this.title,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelForbidden} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality requires the exact class ImmutableChannelForbidden. Other ChannelForbidden
    // implementations are never equal to this one, even with the same values.
    return another instanceof ImmutableChannelForbidden
        && equalTo(0, (ImmutableChannelForbidden) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelForbidden another) {
    // The derived attributes take part in equality, so two instances with the same id but
    // different flags are not equal.
    return identifier == another.identifier
        && flags == another.flags
        && broadcast == another.broadcast
        && megagroup == another.megagroup
        && id == another.id
        && accessHash == another.accessHash
        && title.equals(another.title)
        && Objects.equals(untilDate, another.untilDate);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code broadcast}, {@code megagroup}, {@code id}, {@code accessHash}, {@code title}, {@code untilDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, wrapping on int overflow. With identifier 0, the
    // first step gives 5381 * 33 + 0 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(broadcast);
    h += (h << 5) + Boolean.hashCode(megagroup);
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + title.hashCode();
    h += (h << 5) + Objects.hashCode(untilDate);
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelForbidden} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelForbidden{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", broadcast=" + broadcast
        + ", megagroup=" + megagroup
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", title=" + title
        + ", untilDate=" + untilDate
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelForbidden} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @param title The value for the {@code title} attribute
   * @return An immutable ChannelForbidden instance
   */
  public static ImmutableChannelForbidden of(long id, long accessHash, String title) {
    return new ImmutableChannelForbidden(id, accessHash, title);
  }

  /**
   * Creates an immutable copy of a {@link ChannelForbidden} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelForbidden instance
   */
  public static ImmutableChannelForbidden copyOf(ChannelForbidden instance) {
    // Because instances are immutable, an existing one is shared as is rather than copied.
    if (instance instanceof ImmutableChannelForbidden) {
      return (ImmutableChannelForbidden) instance;
    }
    return ImmutableChannelForbidden.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelForbidden ImmutableChannelForbidden}.
   * <pre>
   * ImmutableChannelForbidden.builder()
   *    .identifier(int) // optional {@link ChannelForbidden#identifier() identifier}
   *    .flags(int) // optional {@link ChannelForbidden#flags() flags}
   *    .broadcast(boolean) // optional {@link ChannelForbidden#broadcast() broadcast}
   *    .megagroup(boolean) // optional {@link ChannelForbidden#megagroup() megagroup}
   *    .id(long) // required {@link ChannelForbidden#id() id}
   *    .accessHash(long) // required {@link ChannelForbidden#accessHash() accessHash}
   *    .title(String) // required {@link ChannelForbidden#title() title}
   *    .untilDate(Integer | null) // nullable {@link ChannelForbidden#untilDate() untilDate}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelForbidden builder
   */
  public static ImmutableChannelForbidden.Builder builder() {
    return new ImmutableChannelForbidden.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelForbidden ImmutableChannelForbidden}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits track required attributes that are still missing. A set bit means "not yet given".
     * OPT bits record which optional attributes were set explicitly. The two masks are separate
     * fields, so overlapping bit values do not clash.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_TITLE = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_BROADCAST = 0x4L;
    private static final long OPT_BIT_MEGAGROUP = 0x8L;
    /**
     * 0x7 is INIT_BIT_ID | INIT_BIT_ACCESS_HASH | INIT_BIT_TITLE, meaning all three required
     * attributes start out missing.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean broadcast;
    private boolean megagroup;
    private long id;
    private long accessHash;
    private String title;
    private Integer untilDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelForbidden} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelForbidden instance) {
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
     * Fill a builder with attribute values from the provided {@code Chat} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Chat instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits track which shared attributes are already copied: 0x1 for identifier and 0x2
     * for id. Later supertype checks then skip them rather than reading them again. Copying
     * identifier sets its OPT bit, so the built object keeps the source value instead of the
     * default.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelForbidden) {
        ChannelForbidden instance = (ChannelForbidden) object;
        // broadcast, megagroup and flags are copied as explicit values, so build() will not
        // recompute them from defaults.
        broadcast(instance.broadcast());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        Integer untilDateValue = instance.untilDate();
        // A null untilDate is not copied, so a value already in the builder survives from() with a
        // source that has none.
        if (untilDateValue != null) {
          untilDate(untilDateValue);
        }
        flags(instance.flags());
        accessHash(instance.accessHash());
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
        title(instance.title());
        megagroup(instance.megagroup());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Chat) {
        Chat instance = (Chat) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelForbidden#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelForbidden#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelForbidden#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelForbidden#flags() flags}.</em>
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelForbidden#broadcast() broadcast} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelForbidden#broadcast() broadcast}.</em>
     * @param broadcast The value for broadcast
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder broadcast(boolean broadcast) {
      this.broadcast = broadcast;
      optBits |= OPT_BIT_BROADCAST;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelForbidden#megagroup() megagroup} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelForbidden#megagroup() megagroup}.</em>
     * @param megagroup The value for megagroup
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder megagroup(boolean megagroup) {
      this.megagroup = megagroup;
      optBits |= OPT_BIT_MEGAGROUP;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelForbidden#id() id} attribute.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      // Clearing the bit records that id is now present. Calling the setter again just overwrites
      // the value.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelForbidden#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelForbidden#title() title} attribute.
     * @param title The value for title
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      // Null is rejected here, so build() never sees a set but null title.
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelForbidden#untilDate() untilDate} attribute.
     * @param untilDate The value for untilDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder untilDate(@Nullable Integer untilDate) {
      // There is no tracking bit because null is a valid value. build() never requires untilDate.
      this.untilDate = untilDate;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelForbidden ImmutableChannelForbidden}.
     * @return An immutable instance of ChannelForbidden
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelForbidden build() {
      // Any bit still set names a required attribute that was never given. The exception lists
      // them all, for example "[id, title]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelForbidden(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean broadcastIsSet() {
      return (optBits & OPT_BIT_BROADCAST) != 0;
    }

    private boolean megagroupIsSet() {
      return (optBits & OPT_BIT_MEGAGROUP) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      return "Cannot build ChannelForbidden, some of required attributes are not set " + attributes;
    }
  }
}
