package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableAcceptUrlAuth implements AcceptUrlAuth {
  private final int identifier;
  private final int flags;
  private final boolean writeAllowed;
  private final @Nullable InputPeer peer;
  private final @Nullable Integer msgId;
  private final @Nullable Integer buttonId;
  private final @Nullable String url;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableAcceptUrlAuth() {
    this.peer = null;
    this.msgId = null;
    this.buttonId = null;
    this.url = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.writeAllowed = initShim.writeAllowed();
    this.initShim = null;
  }

  private ImmutableAcceptUrlAuth(ImmutableAcceptUrlAuth.Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    this.buttonId = builder.buttonId;
    this.url = builder.url;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.writeAllowedIsSet()) {
      initShim.writeAllowed(builder.writeAllowed);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.writeAllowed = initShim.writeAllowed();
    this.initShim = null;
  }

  private ImmutableAcceptUrlAuth(
      int identifier,
      int flags,
      boolean writeAllowed,
      @Nullable InputPeer peer,
      @Nullable Integer msgId,
      @Nullable Integer buttonId,
      @Nullable String url) {
    this.identifier = identifier;
    this.flags = flags;
    this.writeAllowed = writeAllowed;
    this.peer = peer;
    this.msgId = msgId;
    this.buttonId = buttonId;
    this.url = url;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableAcceptUrlAuth.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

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
        this.flags = ImmutableAcceptUrlAuth.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte writeAllowedBuildStage = STAGE_UNINITIALIZED;
    private boolean writeAllowed;

    boolean writeAllowed() {
      if (writeAllowedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (writeAllowedBuildStage == STAGE_UNINITIALIZED) {
        writeAllowedBuildStage = STAGE_INITIALIZING;
        this.writeAllowed = ImmutableAcceptUrlAuth.this.writeAllowedInitialize();
        writeAllowedBuildStage = STAGE_INITIALIZED;
      }
      return this.writeAllowed;
    }

    void writeAllowed(boolean writeAllowed) {
      this.writeAllowed = writeAllowed;
      writeAllowedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (writeAllowedBuildStage == STAGE_INITIALIZING) attributes.add("writeAllowed");
      return "Cannot build AcceptUrlAuth, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return AcceptUrlAuth.super.identifier();
  }

  private int flagsInitialize() {
    return AcceptUrlAuth.super.flags();
  }

  private boolean writeAllowedInitialize() {
    return AcceptUrlAuth.super.writeAllowed();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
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
   * @return The value of the {@code writeAllowed} attribute
   */
  @Override
  public boolean writeAllowed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.writeAllowed()
        : this.writeAllowed;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public @Nullable InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public @Nullable Integer msgId() {
    return msgId;
  }

  /**
   * @return The value of the {@code buttonId} attribute
   */
  @Override
  public @Nullable Integer buttonId() {
    return buttonId;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public @Nullable String url() {
    return url;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AcceptUrlAuth#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAcceptUrlAuth withIdentifier(int value) {
    if (this.identifier == value) return this;
    return validate(new ImmutableAcceptUrlAuth(value, this.flags, this.writeAllowed, this.peer, this.msgId, this.buttonId, this.url));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AcceptUrlAuth#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAcceptUrlAuth withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableAcceptUrlAuth(this.identifier, value, this.writeAllowed, this.peer, this.msgId, this.buttonId, this.url));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AcceptUrlAuth#writeAllowed() writeAllowed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for writeAllowed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAcceptUrlAuth withWriteAllowed(boolean value) {
    if (this.writeAllowed == value) return this;
    return validate(new ImmutableAcceptUrlAuth(this.identifier, this.flags, value, this.peer, this.msgId, this.buttonId, this.url));
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link AcceptUrlAuth#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for peer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAcceptUrlAuth withPeer(@Nullable InputPeer value) {
    if (this.peer == value) return this;
    return validate(new ImmutableAcceptUrlAuth(this.identifier, this.flags, this.writeAllowed, value, this.msgId, this.buttonId, this.url));
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link AcceptUrlAuth#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for msgId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAcceptUrlAuth withMsgId(@Nullable Integer value) {
    if (Objects.equals(this.msgId, value)) return this;
    return validate(new ImmutableAcceptUrlAuth(this.identifier, this.flags, this.writeAllowed, this.peer, value, this.buttonId, this.url));
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link AcceptUrlAuth#buttonId() buttonId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for buttonId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAcceptUrlAuth withButtonId(@Nullable Integer value) {
    if (Objects.equals(this.buttonId, value)) return this;
    return validate(new ImmutableAcceptUrlAuth(this.identifier, this.flags, this.writeAllowed, this.peer, this.msgId, value, this.url));
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link AcceptUrlAuth#url() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for url
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAcceptUrlAuth withUrl(@Nullable String value) {
    if (Objects.equals(this.url, value)) return this;
    return validate(new ImmutableAcceptUrlAuth(this.identifier, this.flags, this.writeAllowed, this.peer, this.msgId, this.buttonId, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAcceptUrlAuth} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAcceptUrlAuth
        && equalTo(0, (ImmutableAcceptUrlAuth) another);
  }

  private boolean equalTo(int synthetic, ImmutableAcceptUrlAuth another) {
    return identifier == another.identifier
        && flags == another.flags
        && writeAllowed == another.writeAllowed
        && Objects.equals(peer, another.peer)
        && Objects.equals(msgId, another.msgId)
        && Objects.equals(buttonId, another.buttonId)
        && Objects.equals(url, another.url);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code writeAllowed}, {@code peer}, {@code msgId}, {@code buttonId}, {@code url}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(writeAllowed);
    h += (h << 5) + Objects.hashCode(peer);
    h += (h << 5) + Objects.hashCode(msgId);
    h += (h << 5) + Objects.hashCode(buttonId);
    h += (h << 5) + Objects.hashCode(url);
    return h;
  }

  /**
   * Prints the immutable value {@code AcceptUrlAuth} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AcceptUrlAuth{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", writeAllowed=" + writeAllowed
        + ", peer=" + peer
        + ", msgId=" + msgId
        + ", buttonId=" + buttonId
        + ", url=" + url
        + "}";
  }

  private static final ImmutableAcceptUrlAuth INSTANCE = validate(new ImmutableAcceptUrlAuth());

  /**
   * @return A immutable instance of {@code AcceptUrlAuth}
   */
  public static ImmutableAcceptUrlAuth of() {
    return INSTANCE;
  }

  private static ImmutableAcceptUrlAuth validate(ImmutableAcceptUrlAuth instance) {
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link AcceptUrlAuth} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AcceptUrlAuth instance
   */
  public static ImmutableAcceptUrlAuth copyOf(AcceptUrlAuth instance) {
    if (instance instanceof ImmutableAcceptUrlAuth) {
      return (ImmutableAcceptUrlAuth) instance;
    }
    return ImmutableAcceptUrlAuth.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAcceptUrlAuth ImmutableAcceptUrlAuth}.
   * <pre>
   * ImmutableAcceptUrlAuth.builder()
   *    .identifier(int) // optional {@link AcceptUrlAuth#identifier() identifier}
   *    .flags(int) // optional {@link AcceptUrlAuth#flags() flags}
   *    .writeAllowed(boolean) // optional {@link AcceptUrlAuth#writeAllowed() writeAllowed}
   *    .peer(melnorix.tl.InputPeer | null) // nullable {@link AcceptUrlAuth#peer() peer}
   *    .msgId(Integer | null) // nullable {@link AcceptUrlAuth#msgId() msgId}
   *    .buttonId(Integer | null) // nullable {@link AcceptUrlAuth#buttonId() buttonId}
   *    .url(String | null) // nullable {@link AcceptUrlAuth#url() url}
   *    .build();
   * </pre>
   * @return A new ImmutableAcceptUrlAuth builder
   */
  public static ImmutableAcceptUrlAuth.Builder builder() {
    return new ImmutableAcceptUrlAuth.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAcceptUrlAuth ImmutableAcceptUrlAuth}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_WRITE_ALLOWED = 0x4L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean writeAllowed;
    private @Nullable InputPeer peer;
    private @Nullable Integer msgId;
    private @Nullable Integer buttonId;
    private @Nullable String url;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AcceptUrlAuth} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(AcceptUrlAuth instance) {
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

  private void from(Object object) {
    long bits = 0;
    if (object instanceof AcceptUrlAuth) {
      AcceptUrlAuth instance = (AcceptUrlAuth) object;
      if ((bits & 0x1L) == 0) {
        identifier(instance.identifier());
        bits |= 0x1L;
      }
      writeAllowed(instance.writeAllowed());
      InputPeer peerValue = instance.peer();
      if (peerValue != null) {
        peer(peerValue);
      }
      flags(instance.flags());
      Integer buttonIdValue = instance.buttonId();
      if (buttonIdValue != null) {
        buttonId(buttonIdValue);
      }
      Integer msgIdValue = instance.msgId();
      if (msgIdValue != null) {
        msgId(msgIdValue);
      }
      String urlValue = instance.url();
      if (urlValue != null) {
        url(urlValue);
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
     * Initializes the value for the {@link AcceptUrlAuth#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AcceptUrlAuth#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link AcceptUrlAuth#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AcceptUrlAuth#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link AcceptUrlAuth#writeAllowed() writeAllowed} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AcceptUrlAuth#writeAllowed() writeAllowed}.</em>
     * @param writeAllowed The value for writeAllowed 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder writeAllowed(boolean writeAllowed) {
      this.writeAllowed = writeAllowed;
      optBits |= OPT_BIT_WRITE_ALLOWED;
      return this;
    }

    /**
     * Initializes the optional value {@link AcceptUrlAuth#peer() peer} to peer.
     * @param peer The value for peer
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(@Nullable InputPeer peer) {
      this.peer = peer;
      return this;
    }

    /**
     * Initializes the optional value {@link AcceptUrlAuth#msgId() msgId} to msgId.
     * @param msgId The value for msgId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(@Nullable Integer msgId) {
      this.msgId = msgId;
      return this;
    }

    /**
     * Initializes the optional value {@link AcceptUrlAuth#buttonId() buttonId} to buttonId.
     * @param buttonId The value for buttonId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder buttonId(@Nullable Integer buttonId) {
      this.buttonId = buttonId;
      return this;
    }

    /**
     * Initializes the optional value {@link AcceptUrlAuth#url() url} to url.
     * @param url The value for url
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAcceptUrlAuth ImmutableAcceptUrlAuth}.
     * @return An immutable instance of AcceptUrlAuth
     */
    public ImmutableAcceptUrlAuth build() {
      return ImmutableAcceptUrlAuth.validate(new ImmutableAcceptUrlAuth(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean writeAllowedIsSet() {
      return (optBits & OPT_BIT_WRITE_ALLOWED) != 0;
    }
  }
}
