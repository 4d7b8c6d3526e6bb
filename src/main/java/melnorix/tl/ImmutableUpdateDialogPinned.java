package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public final class ImmutableUpdateDialogPinned implements UpdateDialogPinned {
  private final int identifier;
  private final int flags;
  private final boolean pinned;
  private final @Nullable Integer folderId;
  private final DialogPeer peer;

  /**
   * peer and folderId are assigned before the shim runs, so a default initializer that reads them
   * sees the final values. A null peer is rejected here with a NullPointerException.
   */
  private ImmutableUpdateDialogPinned(DialogPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.folderId = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.pinned = initShim.pinned();
    this.initShim = null;
  }

  /**
   * Explicitly set identifier, flags and pinned are pushed into the shim first, so their defaults
   * are never computed. peer needs no null check, because build() only gets here after peer() has
   * accepted a non-null value.
   */
  private ImmutableUpdateDialogPinned(Builder builder) {
    this.folderId = builder.folderId;
    this.peer = builder.peer;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.pinnedIsSet()) {
      initShim.pinned(builder.pinned);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.pinned = initShim.pinned();
    this.initShim = null;
  }

  /**
   * Used by the with* methods. It takes all values as given, without null checks or defaults, so
   * callers must pass a non-null peer.
   */
  private ImmutableUpdateDialogPinned(
      int identifier,
      int flags,
      boolean pinned,
      @Nullable Integer folderId,
      DialogPeer peer) {
    this.identifier = identifier;
    this.flags = flags;
    this.pinned = pinned;
    this.folderId = folderId;
    this.peer = peer;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Field initializers run before any constructor body, so every constructor starts with a fresh
   * shim. It is nulled at the end, and accessors then read the final fields instead.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks each of identifier, flags and pinned through the uninitialized, initializing and
   * initialized stages. Reading an attribute whose own default is still being computed means the
   * defaults depend on each other in a loop. In that case an IllegalStateException naming those
   * attributes is thrown instead of recursing forever.
   */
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

    private byte pinnedBuildStage = STAGE_UNINITIALIZED;
    private boolean pinned;

    boolean pinned() {
      if (pinnedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pinnedBuildStage == STAGE_UNINITIALIZED) {
        pinnedBuildStage = STAGE_INITIALIZING;
        this.pinned = pinnedInitialize();
        pinnedBuildStage = STAGE_INITIALIZED;
      }
      return this.pinned;
    }

    void pinned(boolean pinned) {
      this.pinned = pinned;
      pinnedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (pinnedBuildStage == STAGE_INITIALIZING) attributes.add("pinned");
      return "Cannot build UpdateDialogPinned, attribute initializers form cycle " + attributes;
    }
  }
  
  private int identifierInitialize() {
    return UpdateDialogPinned.super.identifier();
  }
  
  private int flagsInitialize() {
    return UpdateDialogPinned.super.flags();
  }
  
  /**
   * Like the other initializers, this calls the interface default while the shim is still
   * installed, so the default sees shim-backed values of the other attributes.
   */
  private boolean pinnedInitialize() {
    return UpdateDialogPinned.super.pinned();
  }

  /**
   * A update's tl constructor identifier.
   * @return The update's identifier.
   */
  @Override
  public int identifier() {
    // The shim is non-null only while a constructor runs. Reading the volatile field once keeps
    // the check and the call on the same reference.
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
   * @return The value of the {@code pinned} attribute
   */
  @Override
  public boolean pinned() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.pinned()
        : this.pinned;
  }

  /**
   * Folder id.
   * @return The value of the {@code folderId} attribute
   */
  @Override
  public @Nullable Integer folderId() {
    return folderId;
  }

  @Override
  public DialogPeer peer() {
    return peer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateDialogPinned#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateDialogPinned withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateDialogPinned(value, this.flags, this.pinned, this.folderId, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateDialogPinned#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateDialogPinned withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableUpdateDialogPinned(this.identifier, value, this.pinned, this.folderId, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateDialogPinned#pinned() pinned} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for pinned
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateDialogPinned withPinned(boolean value) {
    if (this.pinned == value) return this;
    return new ImmutableUpdateDialogPinned(this.identifier, this.flags, value, this.folderId, this.peer);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link UpdateDialogPinned#folderId() folderId} attribute.
   * An equals comparison is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for folderId (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateDialogPinned withFolderId(@Nullable Integer value) {
    // Value comparison, unlike peer: two boxed Integers with the same value count as unchanged
    // even when they are distinct objects.
    if (Objects.equals(this.folderId, value)) return this;
    return new ImmutableUpdateDialogPinned(this.identifier, this.flags, this.pinned, value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateDialogPinned#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateDialogPinned withPeer(DialogPeer value) {
    // The reference check comes before the null check, so passing null when peer is set throws a
    // NullPointerException. An equal but distinct peer still produces a copy.
    if (this.peer == value) return this;
    DialogPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUpdateDialogPinned(this.identifier, this.flags, this.pinned, this.folderId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateDialogPinned} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateDialogPinned
        && equalTo(0, (ImmutableUpdateDialogPinned) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateDialogPinned another) {
    // peer is never null in a built instance, so it is compared without a null guard. folderId may
    // be null and goes through Objects.equals.
    return identifier == another.identifier
        && flags == another.flags
        && pinned == another.pinned
        && Objects.equals(folderId, another.folderId)
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code pinned}, {@code folderId}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, wrapping on overflow; pinned contributes 1231 when
    // true and 1237 when false.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(pinned);
    h += (h << 5) + Objects.hashCode(folderId);
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateDialogPinned} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateDialogPinned{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", pinned=" + pinned
        + ", folderId=" + folderId
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateDialogPinned} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable UpdateDialogPinned instance
   */
  public static ImmutableUpdateDialogPinned of(DialogPeer peer) {
    return new ImmutableUpdateDialogPinned(peer);
  }

  /**
   * Creates an immutable copy of a {@link UpdateDialogPinned} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateDialogPinned instance
   */
  public static ImmutableUpdateDialogPinned copyOf(UpdateDialogPinned instance) {
    // An existing immutable instance is returned as is. Any other implementation is copied through
    // the builder, which requires its peer to be non-null.
    if (instance instanceof ImmutableUpdateDialogPinned) {
      return (ImmutableUpdateDialogPinned) instance;
    }
    return ImmutableUpdateDialogPinned.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateDialogPinned ImmutableUpdateDialogPinned}.
   * <pre>
   * ImmutableUpdateDialogPinned.builder()
   *    .identifier(int) // [optional] {@link UpdateDialogPinned#identifier() identifier}
   *    .flags(int) // [optional] {@link UpdateDialogPinned#flags() flags}
   *    .pinned(boolean) // [optional] {@link UpdateDialogPinned#pinned() pinned}
   *    .folderId(Integer) // [optional] {@link UpdateDialogPinned#folderId() folderId}
   *    .peer(melnorix.tl.DialogPeer) // required {@link UpdateDialogPinned#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateDialogPinned builder
   */
  public static ImmutableUpdateDialogPinned.Builder builder() {
    return new ImmutableUpdateDialogPinned.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateDialogPinned ImmutableUpdateDialogPinned}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_PEER and OPT_BIT_IDENTIFIER share the value 0x1 but live in separate masks.
     * initBits holds required attributes still missing, and optBits holds defaulted attributes set
     * explicitly: identifier 0x1, flags 0x2, pinned 0x4.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_PINNED = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean pinned;
    private @Nullable Integer folderId;
    private DialogPeer peer;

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

    /**
     * Fill a builder with attribute values from the provided {@code UpdateDialogPinned} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateDialogPinned instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask makes identifier be copied once, from the first of TlObject, Update or
     * UpdateDialogPinned that the object implements. flags, pinned and peer always overwrite the
     * builder, while a null folderId leaves any value already set in place. A null peer from the
     * source throws here.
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
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UpdateDialogPinned) {
        UpdateDialogPinned instance = (UpdateDialogPinned) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        pinned(instance.pinned());
        peer(instance.peer());
        Integer folderIdValue = instance.folderId();
        if (folderIdValue != null) {
          folderId(folderIdValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateDialogPinned#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateDialogPinned#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateDialogPinned#pinned() pinned} attribute.
     * @param pinned The value for pinned 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pinned(boolean pinned) {
      this.pinned = pinned;
      optBits |= OPT_BIT_PINNED;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateDialogPinned#folderId() folderId} to folderId.
     * @param folderId The value for folderId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folderId(@Nullable Integer folderId) {
      // No bit is tracked for folderId: null is a valid value, and unset means null.
      this.folderId = folderId;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateDialogPinned#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(DialogPeer peer) {
      // Rejects null before clearing the required bit, so a failed call leaves the builder still
      // missing peer.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateDialogPinned ImmutableUpdateDialogPinned}.
     * @return An immutable instance of UpdateDialogPinned
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateDialogPinned build() {
      // Throws with the names of required attributes still unset, here only peer.
      if (this.initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateDialogPinned(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean pinnedIsSet() {
      return (optBits & OPT_BIT_PINNED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build UpdateDialogPinned, some of required attributes are not set " + attributes;
    }
  }
}
