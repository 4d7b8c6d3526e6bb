package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableMessageFwdHeader implements MessageFwdHeader {
  // Resolves identifier, flags and imported during construction, so a default taken from the
  // interface can read the others without seeing an unset field. Each attribute moves from
  // uninitialized to initializing to initialized; finding one still initializing means its
  // initializer called back into itself.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this while still initializing means the default for identifier depends on itself,
      // directly or through flags or imported, so this fails instead of recursing forever.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        // Calls the interface default, which may call back into this object's accessors; those
        // accessors route here while the shim is still present.
        this.identifier = ImmutableMessageFwdHeader.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value taken from the builder wins over the default, and the default initializer is then
     * never run.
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
        this.flags = ImmutableMessageFwdHeader.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte importedBuildStage = STAGE_UNINITIALIZED;
    private boolean imported;

    boolean imported() {
      if (importedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (importedBuildStage == STAGE_UNINITIALIZED) {
        importedBuildStage = STAGE_INITIALIZING;
        this.imported = ImmutableMessageFwdHeader.this.importedInitialize();
        importedBuildStage = STAGE_INITIALIZED;
      }
      return this.imported;
    }

    void imported(boolean imported) {
      this.imported = imported;
      importedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still in the initializing stage, which names all members of the cycle
     * that were caught mid-initialization.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (importedBuildStage == STAGE_INITIALIZING) attributes.add("imported");
      return "Cannot build MessageFwdHeader, attribute initializers form cycle " + attributes;
    }
  }

  // Reaches the interface default body, bypassing this class's override, so the default can be
  // computed while the final fields are not yet assigned.
  private int identifierInitialize() {
    return MessageFwdHeader.super.identifier();
  }

  private int flagsInitialize() {
    return MessageFwdHeader.super.flags();
  }

  private boolean importedInitialize() {
    return MessageFwdHeader.super.imported();
  }

  private final int identifier;
  private final int flags;
  private final boolean imported;
  private final @Nullable Peer fromId;
  private final @Nullable String fromName;
  private final int date;
  private final @Nullable Integer channelPost;
  private final @Nullable String postAuthor;
  private final @Nullable Peer savedFromPeer;
  private final @Nullable Integer savedFromMsgId;
  private final @Nullable String psaType;
  // A negative stage marks an initializer that is running, so a re-entrant read can be told apart
  // from one that has not started yet.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Only date is given. Every nullable attribute is null, and the three defaulted attributes come
  // from the interface through the shim.
  private ImmutableMessageFwdHeader(int date) {
    this.date = date;
    this.fromId = null;
    this.fromName = null;
    this.channelPost = null;
    this.postAuthor = null;
    this.savedFromPeer = null;
    this.savedFromMsgId = null;
    this.psaType = null;
    // Defaults are read only after every plain field is assigned, because an interface default may
    // read those fields through their accessors.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.imported = initShim.imported();
    // Clearing the shim makes the accessors return the final fields from here on. The shim is also
    // unused after construction and can be collected.
    this.initShim = null;
  }

  // Copies the plain attributes first, then pushes only the defaulted attributes the builder
  // marked as set, so the rest fall back to the interface defaults.
  private ImmutableMessageFwdHeader(ImmutableMessageFwdHeader.Builder builder) {
    this.fromId = builder.fromId;
    this.fromName = builder.fromName;
    this.date = builder.date;
    this.channelPost = builder.channelPost;
    this.postAuthor = builder.postAuthor;
    this.savedFromPeer = builder.savedFromPeer;
    this.savedFromMsgId = builder.savedFromMsgId;
    this.psaType = builder.psaType;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.importedIsSet()) {
      initShim.imported(builder.imported);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.imported = initShim.imported();
    this.initShim = null;
  }

  // Takes every value as given and runs no defaults. The with-methods use it to copy all fields
  // but one.
  private ImmutableMessageFwdHeader(
      int identifier,
      int flags,
      boolean imported,
      @Nullable Peer fromId,
      @Nullable String fromName,
      int date,
      @Nullable Integer channelPost,
      @Nullable String postAuthor,
      @Nullable Peer savedFromPeer,
      @Nullable Integer savedFromMsgId,
      @Nullable String psaType) {
    this.identifier = identifier;
    this.flags = flags;
    this.imported = imported;
    this.fromId = fromId;
    this.fromName = fromName;
    this.date = date;
    this.channelPost = channelPost;
    this.postAuthor = postAuthor;
    this.savedFromPeer = savedFromPeer;
    this.savedFromMsgId = savedFromMsgId;
    this.psaType = psaType;
    this.initShim = null;
  }

  // This field initializer runs before any constructor body, so the shim exists when the
  // constructors use it. It is volatile so that another thread sees the cleared value; it is
  // transient so that it is never serialized.
  private transient volatile InitShim initShim = new InitShim();

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    // Read once into a local, so the null test and the call use the same reference even if the
    // field is cleared in between.
    InitShim shim = this.initShim;
    // Routes to the shim only while construction is running, which happens when an interface
    // default calls this accessor.
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean imported() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.imported()
        : this.imported;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable Peer fromId() {
    return fromId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable String fromName() {
    return fromName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable Integer channelPost() {
    return channelPost;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable String postAuthor() {
    return postAuthor;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable Peer savedFromPeer() {
    return savedFromPeer;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable Integer savedFromMsgId() {
    return savedFromMsgId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable String psaType() {
    return psaType;
  }

  // Returns this same instance when the value is unchanged, which avoids an allocation. Callers
  // must not rely on getting a new object.
  public final ImmutableMessageFwdHeader withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageFwdHeader(value, this.flags, this.imported, this.fromId, this.fromName, this.date, this.channelPost, this.postAuthor, this.savedFromPeer, this.savedFromMsgId, this.psaType);
  }

  public final ImmutableMessageFwdHeader withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableMessageFwdHeader(this.identifier, value, this.imported, this.fromId, this.fromName, this.date, this.channelPost, this.postAuthor, this.savedFromPeer, this.savedFromMsgId, this.psaType);
  }

  public final ImmutableMessageFwdHeader withImported(boolean value) {
    if (this.imported == value) return this;
    return new ImmutableMessageFwdHeader(this.identifier, this.flags, value, this.fromId, this.fromName, this.date, this.channelPost, this.postAuthor, this.savedFromPeer, this.savedFromMsgId, this.psaType);
  }

  // Peer values are compared by reference here, not with equals. An equal but distinct Peer still
  // yields a new instance.
  public final ImmutableMessageFwdHeader withFromId(@Nullable Peer value) {
    if (this.fromId == value) return this;
    return new ImmutableMessageFwdHeader(this.identifier, this.flags, this.imported, value, this.fromName, this.date, this.channelPost, this.postAuthor, this.savedFromPeer, this.savedFromMsgId, this.psaType);
  }

  public final ImmutableMessageFwdHeader withFromName(@Nullable String value) {
    // Strings and boxed integers are compared with equals, which is null-safe, so passing an equal
    // value returns this.
    if (Objects.equals(this.fromName, value)) return this;
    return new ImmutableMessageFwdHeader(this.identifier, this.flags, this.imported, this.fromId, value, this.date, this.channelPost, this.postAuthor, this.savedFromPeer, this.savedFromMsgId, this.psaType);
  }

  public final ImmutableMessageFwdHeader withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableMessageFwdHeader(this.identifier, this.flags, this.imported, this.fromId, this.fromName, value, this.channelPost, this.postAuthor, this.savedFromPeer, this.savedFromMsgId, this.psaType);
  }

  public final ImmutableMessageFwdHeader withChannelPost(@Nullable Integer value) {
    if (Objects.equals(this.channelPost, value)) return this;
    return new ImmutableMessageFwdHeader(this.identifier, this.flags, this.imported, this.fromId, this.fromName, this.date, value, this.postAuthor, this.savedFromPeer, this.savedFromMsgId, this.psaType);
  }

  public final ImmutableMessageFwdHeader withPostAuthor(@Nullable String value) {
    if (Objects.equals(this.postAuthor, value)) return this;
    return new ImmutableMessageFwdHeader(this.identifier, this.flags, this.imported, this.fromId, this.fromName, this.date, this.channelPost, value, this.savedFromPeer, this.savedFromMsgId, this.psaType);
  }

  public final ImmutableMessageFwdHeader withSavedFromPeer(@Nullable Peer value) {
    if (this.savedFromPeer == value) return this;
    return new ImmutableMessageFwdHeader(this.identifier, this.flags, this.imported, this.fromId, this.fromName, this.date, this.channelPost, this.postAuthor, value, this.savedFromMsgId, this.psaType);
  }

  public final ImmutableMessageFwdHeader withSavedFromMsgId(@Nullable Integer value) {
    if (Objects.equals(this.savedFromMsgId, value)) return this;
    return new ImmutableMessageFwdHeader(this.identifier, this.flags, this.imported, this.fromId, this.fromName, this.date, this.channelPost, this.postAuthor, this.savedFromPeer, value, this.psaType);
  }

  public final ImmutableMessageFwdHeader withPsaType(@Nullable String value) {
    if (Objects.equals(this.psaType, value)) return this;
    return new ImmutableMessageFwdHeader(this.identifier, this.flags, this.imported, this.fromId, this.fromName, this.date, this.channelPost, this.postAuthor, this.savedFromPeer, this.savedFromMsgId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageFwdHeader} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only another ImmutableMessageFwdHeader can be equal. Any other MessageFwdHeader
    // implementation is unequal, even with the same values.
    if (this == another) return true;
    return another instanceof ImmutableMessageFwdHeader
        && equalTo(0, (ImmutableMessageFwdHeader) another);
  }

  // Compares all eleven attributes, including the defaulted ones, so two headers that differ only
  // in flags are unequal.
  private boolean equalTo(int synthetic, ImmutableMessageFwdHeader another) {
    return identifier == another.identifier
        && flags == another.flags
        && imported == another.imported
        && Objects.equals(fromId, another.fromId)
        && Objects.equals(fromName, another.fromName)
        && date == another.date
        && Objects.equals(channelPost, another.channelPost)
        && Objects.equals(postAuthor, another.postAuthor)
        && Objects.equals(savedFromPeer, another.savedFromPeer)
        && Objects.equals(savedFromMsgId, another.savedFromMsgId)
        && Objects.equals(psaType, another.psaType);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code imported}, {@code fromId}, {@code fromName}, {@code date}, {@code channelPost}, {@code postAuthor}, {@code savedFromPeer}, {@code savedFromMsgId}, {@code psaType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and sets h = h*33 + value for each attribute in a fixed order, with int
    // overflow wrapping silently. For example, identifier 1 gives 5381*33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(imported);
    h += (h << 5) + Objects.hashCode(fromId);
    h += (h << 5) + Objects.hashCode(fromName);
    h += (h << 5) + date;
    h += (h << 5) + Objects.hashCode(channelPost);
    h += (h << 5) + Objects.hashCode(postAuthor);
    h += (h << 5) + Objects.hashCode(savedFromPeer);
    h += (h << 5) + Objects.hashCode(savedFromMsgId);
    h += (h << 5) + Objects.hashCode(psaType);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageFwdHeader} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageFwdHeader{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", imported=" + imported
        + ", fromId=" + fromId
        + ", fromName=" + fromName
        + ", date=" + date
        + ", channelPost=" + channelPost
        + ", postAuthor=" + postAuthor
        + ", savedFromPeer=" + savedFromPeer
        + ", savedFromMsgId=" + savedFromMsgId
        + ", psaType=" + psaType
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageFwdHeader} instance.
   * @param date The value for the {@code date} attribute
   * @return An immutable MessageFwdHeader instance
   */
  public static ImmutableMessageFwdHeader of(int date) {
    // Yields an instance whose only set field is date. It is equivalent to a builder with just
    // date set.
    return new ImmutableMessageFwdHeader(date);
  }

  /**
   * Creates an immutable copy of a {@link MessageFwdHeader} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageFwdHeader instance
   */
  public static ImmutableMessageFwdHeader copyOf(MessageFwdHeader instance) {
    // An immutable instance is returned as it is, with no copy, because it can never change.
    if (instance instanceof ImmutableMessageFwdHeader) {
      return (ImmutableMessageFwdHeader) instance;
    }
    return ImmutableMessageFwdHeader.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageFwdHeader ImmutableMessageFwdHeader}.
   * <pre>
   * ImmutableMessageFwdHeader.builder()
   *    .identifier(int) // optional {@link MessageFwdHeader#identifier() identifier}
   *    .flags(int) // optional {@link MessageFwdHeader#flags() flags}
   *    .imported(boolean) // optional {@link MessageFwdHeader#imported() imported}
   *    .fromId(melnorix.tl.Peer | null) // nullable {@link MessageFwdHeader#fromId() fromId}
   *    .fromName(String | null) // nullable {@link MessageFwdHeader#fromName() fromName}
   *    .date(int) // required {@link MessageFwdHeader#date() date}
   *    .channelPost(Integer | null) // nullable {@link MessageFwdHeader#channelPost() channelPost}
   *    .postAuthor(String | null) // nullable {@link MessageFwdHeader#postAuthor() postAuthor}
   *    .savedFromPeer(melnorix.tl.Peer | null) // nullable {@link MessageFwdHeader#savedFromPeer() savedFromPeer}
   *    .savedFromMsgId(Integer | null) // nullable {@link MessageFwdHeader#savedFromMsgId() savedFromMsgId}
   *    .psaType(String | null) // nullable {@link MessageFwdHeader#psaType() psaType}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageFwdHeader builder
   */
  public static ImmutableMessageFwdHeader.Builder builder() {
    return new ImmutableMessageFwdHeader.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageFwdHeader ImmutableMessageFwdHeader}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits begins with the date bit set. The bit is cleared by date(), and build() refuses to
     * run while any bit is still set.
     */
    private static final long INIT_BIT_DATE = 0x1L;
    /**
     * optBits records which defaulted attributes were set explicitly, so an explicit value equal
     * to zero or false still counts as set.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_IMPORTED = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean imported;
    private @Nullable Peer fromId;
    private @Nullable String fromName;
    private int date;
    private @Nullable Integer channelPost;
    private @Nullable String postAuthor;
    private @Nullable Peer savedFromPeer;
    private @Nullable Integer savedFromMsgId;
    private @Nullable String psaType;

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
     * Fill a builder with attribute values from the provided {@code MessageFwdHeader} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageFwdHeader instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * A header is also a TlObject, so identifier is copied in the first branch, and the local bit
     * stops the second branch from copying it again.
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
      if (object instanceof MessageFwdHeader) {
        MessageFwdHeader instance = (MessageFwdHeader) object;
        // date, imported and flags are always overwritten. Nullable attributes are copied only
        // when non-null, so a null source leaves an earlier builder value in place.
        date(instance.date());
        Peer savedFromPeerValue = instance.savedFromPeer();
        if (savedFromPeerValue != null) {
          savedFromPeer(savedFromPeerValue);
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        String postAuthorValue = instance.postAuthor();
        if (postAuthorValue != null) {
          postAuthor(postAuthorValue);
        }
        Integer channelPostValue = instance.channelPost();
        if (channelPostValue != null) {
          channelPost(channelPostValue);
        }
        // Copying imported and flags marks them as set, so build() keeps the source values rather
        // than recomputing the defaults.
        imported(instance.imported());
        flags(instance.flags());
        String fromNameValue = instance.fromName();
        if (fromNameValue != null) {
          fromName(fromNameValue);
        }
        Integer savedFromMsgIdValue = instance.savedFromMsgId();
        if (savedFromMsgIdValue != null) {
          savedFromMsgId(savedFromMsgIdValue);
        }
        Peer fromIdValue = instance.fromId();
        if (fromIdValue != null) {
          fromId(fromIdValue);
        }
        String psaTypeValue = instance.psaType();
        if (psaTypeValue != null) {
          psaType(psaTypeValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageFwdHeader#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageFwdHeader#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageFwdHeader#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageFwdHeader#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageFwdHeader#imported() imported} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageFwdHeader#imported() imported}.</em>
     * @param imported The value for imported 
     * @return {@code this} builder for chained invocation
     */
    public final Builder imported(boolean imported) {
      this.imported = imported;
      optBits |= OPT_BIT_IMPORTED;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageFwdHeader#fromId() fromId} attribute.
     * @param fromId The value for fromId (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    public final Builder fromId(@Nullable Peer fromId) {
      this.fromId = fromId;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageFwdHeader#fromName() fromName} attribute.
     * @param fromName The value for fromName (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    public final Builder fromName(@Nullable String fromName) {
      this.fromName = fromName;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageFwdHeader#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      // Clears the required bit. Calling this more than once is harmless, and the last value wins.
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageFwdHeader#channelPost() channelPost} attribute.
     * @param channelPost The value for channelPost (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    public final Builder channelPost(@Nullable Integer channelPost) {
      this.channelPost = channelPost;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageFwdHeader#postAuthor() postAuthor} attribute.
     * @param postAuthor The value for postAuthor (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    public final Builder postAuthor(@Nullable String postAuthor) {
      this.postAuthor = postAuthor;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageFwdHeader#savedFromPeer() savedFromPeer} attribute.
     * @param savedFromPeer The value for savedFromPeer (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    public final Builder savedFromPeer(@Nullable Peer savedFromPeer) {
      this.savedFromPeer = savedFromPeer;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageFwdHeader#savedFromMsgId() savedFromMsgId} attribute.
     * @param savedFromMsgId The value for savedFromMsgId (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    public final Builder savedFromMsgId(@Nullable Integer savedFromMsgId) {
      this.savedFromMsgId = savedFromMsgId;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageFwdHeader#psaType() psaType} attribute.
     * @param psaType The value for psaType (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    public final Builder psaType(@Nullable String psaType) {
      this.psaType = psaType;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageFwdHeader ImmutableMessageFwdHeader}.
     * @return An immutable instance of MessageFwdHeader
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageFwdHeader build() {
      // Fails fast, naming each missing attribute, before any instance is created, so a header is
      // never built without a date.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageFwdHeader(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean importedIsSet() {
      return (optBits & OPT_BIT_IMPORTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build MessageFwdHeader, some of required attributes are not set " + attributes;
    }
  }
}
