package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Approve or decline all pending join requests.
 */
public final class ImmutableHideAllChatJoinRequests implements HideAllChatJoinRequests {
  private final int identifier;
  private final int flags;
  private final boolean approved;
  private final InputPeer peer;
  private final @Nullable String link;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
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
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte approvedBuildStage = STAGE_UNINITIALIZED;
    private boolean approved;

    boolean approved() {
      if (approvedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (approvedBuildStage == STAGE_UNINITIALIZED) {
        approvedBuildStage = STAGE_INITIALIZING;
        this.approved = approvedInitialize();
        approvedBuildStage = STAGE_INITIALIZED;
      }
      return this.approved;
    }

    void approved(boolean approved) {
      this.approved = approved;
      approvedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (approvedBuildStage == STAGE_INITIALIZING) attributes.add("approved");
      return "Cannot build HideAllChatJoinRequests, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return HideAllChatJoinRequests.super.identifier();
  }

  private int flagsInitialize() {
    return HideAllChatJoinRequests.super.flags();
  }

  private boolean approvedInitialize() {
    return HideAllChatJoinRequests.super.approved();
  }

  private ImmutableHideAllChatJoinRequests(InputPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.link = null;
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    this.approved = this.initShim.approved();
    this.initShim = null;
  }

  private ImmutableHideAllChatJoinRequests(ImmutableHideAllChatJoinRequests.Builder builder) {
    this.peer = builder.peer;
    this.link = builder.link;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.approvedIsSet()) {
      initShim.approved(builder.approved);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.approved = initShim.approved();
    this.initShim = null;
  }

  private ImmutableHideAllChatJoinRequests(
      int identifier,
      int flags,
      boolean approved,
      InputPeer peer,
      @Nullable String link) {
    this.identifier = identifier;
    this.flags = flags;
    this.approved = approved;
    this.peer = peer;
    this.link = link;
    this.initShim = null;
  }

  /**
   * The value of the constructor's unique identifier, obtained from {@link HideAllChatJoinRequests#identifier()}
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
   * Flags field containing information about the current constructor.
   * @return value of the flags field
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Whether to approve or decline all pending requests.
   * @return The value of the {@code approved} attribute
   */
  @Override
  public boolean approved() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.approved()
        : this.approved;
  }

  /**
   * Target peer.
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Invite link for managing the link's join requests.
   * @return The value of the {@code link} attribute
   */
  @Override
  public @Nullable String link() {
    return link;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HideAllChatJoinRequests#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHideAllChatJoinRequests withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableHideAllChatJoinRequests(value, this.flags, this.approved, this.peer, this.link);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HideAllChatJoinRequests#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHideAllChatJoinRequests withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableHideAllChatJoinRequests(this.identifier, value, this.approved, this.peer, this.link);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HideAllChatJoinRequests#approved() approved} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for approved
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHideAllChatJoinRequests withApproved(boolean value) {
    if (this.approved == value) return this;
    return new ImmutableHideAllChatJoinRequests(this.identifier, this.flags, value, this.peer, this.link);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HideAllChatJoinRequests#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHideAllChatJoinRequests withPeer(InputPeer value) {
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableHideAllChatJoinRequests(this.identifier, this.flags, this.approved, newValue, this.link);
  }

  /**
   * Copy the current immutable object with {@code link} set to {@code value}.
   * @param value A new value for link (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHideAllChatJoinRequests withLink(@Nullable String value) {
    if (Objects.equals(this.link, value)) return this;
    return new ImmutableHideAllChatJoinRequests(this.identifier, this.flags, this.approved, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHideAllChatJoinRequests} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHideAllChatJoinRequests
        && equalTo(0, (ImmutableHideAllChatJoinRequests) another);
  }

  private boolean equalTo(int synthetic, ImmutableHideAllChatJoinRequests another) {
    return identifier == another.identifier
        && flags == another.flags
        && approved == another.approved
        && peer.equals(another.peer)
        && Objects.equals(link, another.link);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code approved}, {@code peer}, {@code link}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(approved);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + Objects.hashCode(link);
    return h;
  }

  /**
   * Prints the immutable value {@code HideAllChatJoinRequests} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HideAllChatJoinRequests{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", approved=" + approved
        + ", peer=" + peer
        + ", link=" + link
        + "}";
  }

  /**
   * Construct a new immutable {@code HideAllChatJoinRequests} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable HideAllChatJoinRequests instance
   */
  public static ImmutableHideAllChatJoinRequests of(InputPeer peer) {
    return new ImmutableHideAllChatJoinRequests(peer);
  }

  /**
   * Creates an immutable copy of a {@link HideAllChatJoinRequests} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HideAllChatJoinRequests instance
   */
  public static ImmutableHideAllChatJoinRequests copyOf(HideAllChatJoinRequests instance) {
    if (instance instanceof ImmutableHideAllChatJoinRequests) {
      return (ImmutableHideAllChatJoinRequests) instance;
    }
    return ImmutableHideAllChatJoinRequests.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHideAllChatJoinRequests ImmutableHideAllChatJoinRequests}.
   * <pre>
   * ImmutableHideAllChatJoinRequests.builder()
   *    .identifier(int) // optional {@link HideAllChatJoinRequests#identifier() identifier}
   *    .flags(int) // optional {@link HideAllChatJoinRequests#flags() flags}
   *    .approved(boolean) // optional {@link HideAllChatJoinRequests#approved() approved}
   *    .peer(melnorix.tl.InputPeer) // required {@link HideAllChatJoinRequests#peer() peer}
   *    .link(String | null) // nullable {@link HideAllChatJoinRequests#link() link}
   *    .build();
   * </pre>
   * @return A new ImmutableHideAllChatJoinRequests builder
   */
  public static ImmutableHideAllChatJoinRequests.Builder builder() {
    return new ImmutableHideAllChatJoinRequests.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHideAllChatJoinRequests ImmutableHideAllChatJoinRequests}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_APPROVED = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean approved;
    private InputPeer peer;
    private @Nullable String link;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code HideAllChatJoinRequests} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HideAllChatJoinRequests instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof HideAllChatJoinRequests) {
        HideAllChatJoinRequests instance = (HideAllChatJoinRequests) object;
        flags(instance.flags());
        String linkValue = instance.link();
        if (linkValue != null) {
          link(linkValue);
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        approved(instance.approved());
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link HideAllChatJoinRequests#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link HideAllChatJoinRequests#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link HideAllChatJoinRequests#approved() approved} attribute.
     * @param approved The value for approved 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder approved(boolean approved) {
      this.approved = approved;
      optBits |= OPT_BIT_APPROVED;
      return this;
    }

    /**
     * Initializes the value for the {@link HideAllChatJoinRequests#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link HideAllChatJoinRequests#link() link} attribute.
     * @param link The value for link 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder link(@Nullable String link) {
      this.link = link;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHideAllChatJoinRequests ImmutableHideAllChatJoinRequests}.
     * @return An immutable instance of HideAllChatJoinRequests
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableHideAllChatJoinRequests build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHideAllChatJoinRequests(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean approvedIsSet() {
      return (optBits & OPT_BIT_APPROVED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build HideAllChatJoinRequests, some of required attributes are not set " + attributes;
    }
  }
}
