package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableGetChatInviteImporters
    implements GetChatInviteImporters {
  private final int identifier;
  private final int flags;
  private final boolean requested;
  private final InputPeer peer;
  private final @Nullable String link;
  private final @Nullable String q;
  private final int offsetDate;
  private final InputUser offsetUser;
  private final int limit;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableGetChatInviteImporters(
      InputPeer peer,
      int offsetDate,
      InputUser offsetUser,
      int limit) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.offsetDate = offsetDate;
    this.offsetUser = Objects.requireNonNull(offsetUser, "offsetUser");
    this.limit = limit;
    this.link = null;
    this.q = null;
    // The public constructor has no values for identifier, flags and requested, so each comes from
    // the interface default through the shim. A default that reads another of these three
    // attributes is computed on demand rather than seeing a zero field.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.requested = initShim.requested();
    // Dropping the shim here is what makes the accessors below return the plain final fields from
    // now on.
    this.initShim = null;
  }

  private ImmutableGetChatInviteImporters(ImmutableGetChatInviteImporters.Builder builder) {
    this.peer = builder.peer;
    this.link = builder.link;
    this.q = builder.q;
    this.offsetDate = builder.offsetDate;
    this.offsetUser = builder.offsetUser;
    this.limit = builder.limit;
    // Only values set explicitly on the builder are pushed into the shim. Attributes left unset
    // fall back to the interface default when read at the next step.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.requestedIsSet()) {
      initShim.requested(builder.requested);
    }
    // These reads must come after every explicit value has been pushed. A default for flags may
    // depend on requested, and it has to see the builder's requested value rather than its own
    // default.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.requested = initShim.requested();
    this.initShim = null;
  }

  private ImmutableGetChatInviteImporters(
      int identifier,
      int flags,
      boolean requested,
      InputPeer peer,
      @Nullable String link,
      @Nullable String q,
      int offsetDate,
      InputUser offsetUser,
      int limit) {
    this.identifier = identifier;
    this.flags = flags;
    this.requested = requested;
    this.peer = peer;
    this.link = link;
    this.q = q;
    this.offsetDate = offsetDate;
    this.offsetUser = offsetUser;
    this.limit = limit;
    // The copy constructor used by the with* methods takes all values as given. It computes no
    // defaults, so the shim is discarded at once. peer and offsetUser are not null-checked here;
    // callers pass either existing fields or an already checked value.
    this.initShim = null;
  }

  // Holds the lazily computed identifier, flags and requested values only while a constructor
  // runs. Every constructor sets it to null at the end, so after construction the accessors read
  // the final fields. It is volatile so a reader sees either the live shim or the finished fields,
  // never a half state.
  private transient volatile InitShim initShim = new InitShim();

  // Each derived attribute moves through the stages UNINITIALIZED, INITIALIZING and INITIALIZED.
  // Meeting INITIALIZING again means one default called back into itself, directly or through
  // another attribute, and that cycle is reported instead of recursing forever.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while this attribute's own default is still running means there is a cycle
      // between defaults.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableGetChatInviteImporters.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value skips the default entirely and is final for the rest of construction.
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
        this.flags = ImmutableGetChatInviteImporters.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte requestedBuildStage = STAGE_UNINITIALIZED;
    private boolean requested;

    boolean requested() {
      if (requestedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (requestedBuildStage == STAGE_UNINITIALIZED) {
        requestedBuildStage = STAGE_INITIALIZING;
        this.requested = ImmutableGetChatInviteImporters.this.requestedInitialize();
        requestedBuildStage = STAGE_INITIALIZED;
      }
      return this.requested;
    }

    void requested(boolean requested) {
      this.requested = requested;
      requestedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still marked INITIALIZING, which names all members of the cycle in
     * progress. For example, if flags' default reads requested and requested's default reads
     * flags, the message shows [flags, requested].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (requestedBuildStage == STAGE_INITIALIZING) attributes.add("requested");
      return "Cannot build GetChatInviteImporters, attribute initializers form cycle " + attributes;
    }
  }

  // These delegate to the interface defaults. They are private methods so the inner shim can reach
  // the interface's super implementation.
  private int identifierInitialize() {
    return GetChatInviteImporters.super.identifier();
  }

  private int flagsInitialize() {
    return GetChatInviteImporters.super.flags();
  }

  private boolean requestedInitialize() {
    return GetChatInviteImporters.super.requested();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once into a local, because another thread could see it change from the
    // shim to null between the check and the use.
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
   * @return The value of the {@code requested} attribute
   */
  @Override
  public boolean requested() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.requested()
        : this.requested;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code link} attribute
   */
  @Override
  public @Nullable String link() {
    return link;
  }

  /**
   * Search query
   * @return The value of the {@code q} attribute
   */
  @Override
  public @Nullable String q() {
    return q;
  }

  /**
   * Offsets used for pagination
   * @return The value of the {@code offsetDate} attribute
   */
  @Override
  public int offsetDate() {
    return offsetDate;
  }

  /**
   * Offsets used for pagination
   * @return The value of the {@code offsetUser} attribute
   */
  @Override
  public InputUser offsetUser() {
    return offsetUser;
  }

  /**
   * Number of results to return
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetChatInviteImporters#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetChatInviteImporters withIdentifier(int value) {
    // If the value is equal, this same instance is returned rather than a copy. Callers must not
    // rely on getting a new object back.
    if (this.identifier == value) return this;
    return new ImmutableGetChatInviteImporters(
        value,
        this.flags,
        this.requested,
        this.peer,
        this.link,
        this.q,
        this.offsetDate,
        this.offsetUser,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetChatInviteImporters#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetChatInviteImporters withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableGetChatInviteImporters(
        this.identifier,
        value,
        this.requested,
        this.peer,
        this.link,
        this.q,
        this.offsetDate,
        this.offsetUser,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetChatInviteImporters#requested() requested} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requested
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetChatInviteImporters withRequested(boolean value) {
    if (this.requested == value) return this;
    return new ImmutableGetChatInviteImporters(
        this.identifier,
        this.flags,
        value,
        this.peer,
        this.link,
        this.q,
        this.offsetDate,
        this.offsetUser,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetChatInviteImporters#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetChatInviteImporters withPeer(InputPeer value) {
    // The reference comparison runs before the null check. Passing null while peer is non-null
    // still throws, because the check happens before the copy.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetChatInviteImporters(
        this.identifier,
        this.flags,
        this.requested,
        newValue,
        this.link,
        this.q,
        this.offsetDate,
        this.offsetUser,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link GetChatInviteImporters#link() link} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for link (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetChatInviteImporters withLink(@Nullable String value) {
    // Strings are compared by value, and null equals null, so clearing an already null link
    // returns this.
    if (Objects.equals(this.link, value)) return this;
    return new ImmutableGetChatInviteImporters(
        this.identifier,
        this.flags,
        this.requested,
        this.peer,
        value,
        this.q,
        this.offsetDate,
        this.offsetUser,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link GetChatInviteImporters#q() q} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for q (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetChatInviteImporters withQ(@Nullable String value) {
    if (Objects.equals(this.q, value)) return this;
    return new ImmutableGetChatInviteImporters(
        this.identifier,
        this.flags,
        this.requested,
        this.peer,
        this.link,
        value,
        this.offsetDate,
        this.offsetUser,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetChatInviteImporters#offsetDate() offsetDate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetChatInviteImporters withOffsetDate(int value) {
    if (this.offsetDate == value) return this;
    return new ImmutableGetChatInviteImporters(
        this.identifier,
        this.flags,
        this.requested,
        this.peer,
        this.link,
        this.q,
        value,
        this.offsetUser,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetChatInviteImporters#offsetUser() offsetUser} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetUser
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetChatInviteImporters withOffsetUser(InputUser value) {
    if (this.offsetUser == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "offsetUser");
    return new ImmutableGetChatInviteImporters(
        this.identifier,
        this.flags,
        this.requested,
        this.peer,
        this.link,
        this.q,
        this.offsetDate,
        newValue,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetChatInviteImporters#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetChatInviteImporters withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetChatInviteImporters(
        this.identifier,
        this.flags,
        this.requested,
        this.peer,
        this.link,
        this.q,
        this.offsetDate,
        this.offsetUser,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetChatInviteImporters} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetChatInviteImporters
        && equalTo(0, (ImmutableGetChatInviteImporters) another);
  }

  // The synthetic argument is ignored. peer and offsetUser are dereferenced without a guard, which
  // relies on every construction path keeping them non-null.
  private boolean equalTo(int synthetic, ImmutableGetChatInviteImporters another) {
    return identifier == another.identifier
        && flags == another.flags
        && requested == another.requested
        && peer.equals(another.peer)
        && Objects.equals(link, another.link)
        && Objects.equals(q, another.q)
        && offsetDate == another.offsetDate
        && offsetUser.equals(another.offsetUser)
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code requested}, {@code peer}, {@code link}, {@code q}, {@code offsetDate}, {@code offsetUser}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash: each step computes h = h*33 + field. It starts at 5381, so after
    // the first field h = 5381*33 + identifier = 177573 + identifier. Overflow wraps silently, as
    // int arithmetic does in Java.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(requested);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + Objects.hashCode(link);
    h += (h << 5) + Objects.hashCode(q);
    h += (h << 5) + offsetDate;
    h += (h << 5) + offsetUser.hashCode();
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code GetChatInviteImporters} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetChatInviteImporters{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", requested=" + requested
        + ", peer=" + peer
        + ", link=" + link
        + ", q=" + q
        + ", offsetDate=" + offsetDate
        + ", offsetUser=" + offsetUser
        + ", limit=" + limit
        + "}";
  }

  /**
   * Construct a new immutable {@code GetChatInviteImporters} instance.
   * @param peer The value for the {@code peer} attribute
   * @param offsetDate The value for the {@code offsetDate} attribute
   * @param offsetUser The value for the {@code offsetUser} attribute
   * @param limit The value for the {@code limit} attribute
   * @return An immutable GetChatInviteImporters instance
   */
  public static ImmutableGetChatInviteImporters of(InputPeer peer, int offsetDate, InputUser offsetUser, int limit) {
    // link and q start as null through this factory. identifier, flags and requested take their
    // interface defaults.
    return new ImmutableGetChatInviteImporters(peer, offsetDate, offsetUser, limit);
  }

  /**
   * Creates an immutable copy of a {@link GetChatInviteImporters} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetChatInviteImporters instance
   */
  public static ImmutableGetChatInviteImporters copyOf(GetChatInviteImporters instance) {
    // An existing immutable instance is returned as is, so no defaults are recomputed and no copy
    // is made.
    if (instance instanceof ImmutableGetChatInviteImporters) {
      return (ImmutableGetChatInviteImporters) instance;
    }
    return ImmutableGetChatInviteImporters.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetChatInviteImporters ImmutableGetChatInviteImporters}.
   * <pre>
   * ImmutableGetChatInviteImporters.builder()
   *    .identifier(int) // optional {@link GetChatInviteImporters#identifier() identifier}
   *    .flags(int) // optional {@link GetChatInviteImporters#flags() flags}
   *    .requested(boolean) // optional {@link GetChatInviteImporters#requested() requested}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetChatInviteImporters#peer() peer}
   *    .link(String | null) // nullable {@link GetChatInviteImporters#link() link}
   *    .q(String | null) // nullable {@link GetChatInviteImporters#q() q}
   *    .offsetDate(int) // required {@link GetChatInviteImporters#offsetDate() offsetDate}
   *    .offsetUser(melnorix.tl.InputUser) // required {@link GetChatInviteImporters#offsetUser() offsetUser}
   *    .limit(int) // required {@link GetChatInviteImporters#limit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableGetChatInviteImporters builder
   */
  public static ImmutableGetChatInviteImporters.Builder builder() {
    return new ImmutableGetChatInviteImporters.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetChatInviteImporters ImmutableGetChatInviteImporters}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits. Its setter clears that bit, and build()
     * needs all of them cleared. The OPT bits below are a separate mask in optBits, which is why
     * they reuse the same values.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_OFFSET_DATE = 0x2L;
    private static final long INIT_BIT_OFFSET_USER = 0x4L;
    private static final long INIT_BIT_LIMIT = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_REQUESTED = 0x4L;
    /**
     * 0xf is the four INIT bits 0x1|0x2|0x4|0x8 set together, meaning none of the required
     * attributes have been set yet.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean requested;
    private InputPeer peer;
    private String link;
    private String q;
    private int offsetDate;
    private InputUser offsetUser;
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
     * Fill a builder with attribute values from the provided {@code GetChatInviteImporters} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetChatInviteImporters instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits track identifier across the two instanceof branches. When the object is both
     * a TlObject and a GetChatInviteImporters, identifier is copied only once. A null link or q in
     * the source leaves any value already in the builder untouched. The other attributes always
     * overwrite what the builder holds.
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
      if (object instanceof GetChatInviteImporters) {
        GetChatInviteImporters instance = (GetChatInviteImporters) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        String qValue = instance.q();
        if (qValue != null) {
          q(qValue);
        }
        // Copying requested, flags and identifier sets their opt bits. A copied builder therefore
        // keeps the source's actual values and does not recompute the defaults.
        requested(instance.requested());
        peer(instance.peer());
        flags(instance.flags());
        String linkValue = instance.link();
        if (linkValue != null) {
          link(linkValue);
        }
        limit(instance.limit());
        offsetUser(instance.offsetUser());
        offsetDate(instance.offsetDate());
      }
    }

    /**
     * Initializes the value for the {@link GetChatInviteImporters#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetChatInviteImporters#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetChatInviteImporters#requested() requested} attribute.
     * @param requested The value for requested 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder requested(boolean requested) {
      this.requested = requested;
      optBits |= OPT_BIT_REQUESTED;
      return this;
    }

    /**
     * Initializes the value for the {@link GetChatInviteImporters#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      // A null peer fails here, and the init bit stays set.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetChatInviteImporters#link() link} attribute.
     * @param link The value for link (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder link(@Nullable String link) {
      // link has no init bit, so it is optional; null is allowed and is stored as is.
      this.link = link;
      return this;
    }

    /**
     * Initializes the value for the {@link GetChatInviteImporters#q() q} attribute.
     * @param q The value for q (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder q(@Nullable String q) {
      this.q = q;
      return this;
    }

    /**
     * Initializes the value for the {@link GetChatInviteImporters#offsetDate() offsetDate} attribute.
     * @param offsetDate The value for offsetDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetDate(int offsetDate) {
      this.offsetDate = offsetDate;
      initBits &= ~INIT_BIT_OFFSET_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link GetChatInviteImporters#offsetUser() offsetUser} attribute.
     * @param offsetUser The value for offsetUser 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetUser(InputUser offsetUser) {
      this.offsetUser = Objects.requireNonNull(offsetUser, "offsetUser");
      initBits &= ~INIT_BIT_OFFSET_USER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetChatInviteImporters#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetChatInviteImporters ImmutableGetChatInviteImporters}.
     * @return An immutable instance of GetChatInviteImporters
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetChatInviteImporters build() {
      // Any remaining bit means a required setter was never called. The message names each one,
      // for example [peer, limit].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetChatInviteImporters(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean requestedIsSet() {
      return (optBits & OPT_BIT_REQUESTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_OFFSET_DATE) != 0) attributes.add("offsetDate");
      if ((initBits & INIT_BIT_OFFSET_USER) != 0) attributes.add("offsetUser");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build GetChatInviteImporters, some of required attributes are not set " + attributes;
    }
  }
}
