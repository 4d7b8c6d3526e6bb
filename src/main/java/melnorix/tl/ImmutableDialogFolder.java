package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for DialogFolder. The identifier, flags and pinned attributes are optional and
 * default to the interface's default methods, while the other seven attributes must all be given.
 * Instances can be built through of(), the builder, copyOf() or the with* copy methods.
 */
public final class ImmutableDialogFolder
    implements DialogFolder {
  private final int identifier;
  private final int flags;
  private final boolean pinned;
  private final Folder folder;
  private final Peer peer;
  private final int topMessage;
  private final int unreadMutedPeersCount;
  private final int unreadUnmutedPeersCount;
  private final int unreadMutedMessagesCount;
  private final int unreadUnmutedMessagesCount;
  /**
   * These stage markers track each lazily derived attribute in InitShim: INITIALIZING means its
   * default is being computed right now, so a second read during that time is a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(). The folder and peer arguments must not be null, and the three optional
   * attributes come from their interface defaults through the shim. The shim has to be read before
   * it is nulled, because until then the accessors send calls to it.
   */
  private ImmutableDialogFolder(
      Folder folder,
      Peer peer,
      int topMessage,
      int unreadMutedPeersCount,
      int unreadUnmutedPeersCount,
      int unreadMutedMessagesCount,
      int unreadUnmutedMessagesCount) {
    this.folder = Objects.requireNonNull(folder, "folder");
    this.peer = Objects.requireNonNull(peer, "peer");
    this.topMessage = topMessage;
    this.unreadMutedPeersCount = unreadMutedPeersCount;
    this.unreadUnmutedPeersCount = unreadUnmutedPeersCount;
    this.unreadMutedMessagesCount = unreadMutedMessagesCount;
    this.unreadUnmutedMessagesCount = unreadUnmutedMessagesCount;
    // These shim reads come after the seven plain fields are assigned, because the interface
    // defaults may call those accessors while they run.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.pinned = initShim.pinned();
    this.initShim = null;
  }

  /**
   * Used by build(). The folder and peer values were already null-checked by the builder setters.
   * An optional attribute that was set explicitly is pushed into the shim before it is read, so
   * its interface default is never computed.
   */
  private ImmutableDialogFolder(ImmutableDialogFolder.Builder builder) {
    this.folder = builder.folder;
    this.peer = builder.peer;
    this.topMessage = builder.topMessage;
    this.unreadMutedPeersCount = builder.unreadMutedPeersCount;
    this.unreadUnmutedPeersCount = builder.unreadUnmutedPeersCount;
    this.unreadMutedMessagesCount = builder.unreadMutedMessagesCount;
    this.unreadUnmutedMessagesCount = builder.unreadUnmutedMessagesCount;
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
   * Used by the with* methods. It copies values that are already resolved, so there is no shim
   * work and no null check here. Callers must pass a non-null folder and peer themselves.
   */
  private ImmutableDialogFolder(
      int identifier,
      int flags,
      boolean pinned,
      Folder folder,
      Peer peer,
      int topMessage,
      int unreadMutedPeersCount,
      int unreadUnmutedPeersCount,
      int unreadMutedMessagesCount,
      int unreadUnmutedMessagesCount) {
    this.identifier = identifier;
    this.flags = flags;
    this.pinned = pinned;
    this.folder = folder;
    this.peer = peer;
    this.topMessage = topMessage;
    this.unreadMutedPeersCount = unreadMutedPeersCount;
    this.unreadUnmutedPeersCount = unreadUnmutedPeersCount;
    this.unreadMutedMessagesCount = unreadMutedMessagesCount;
    this.unreadUnmutedMessagesCount = unreadUnmutedMessagesCount;
    this.initShim = null;
  }

  /**
   * This shim is live only while a constructor runs. While it is non-null, the identifier(),
   * flags() and pinned() accessors resolve through it, so defaults that depend on each other are
   * computed in the right order. After construction it is null and the final fields are used
   * directly. It is volatile so that other threads see it as null afterwards.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Computes each optional attribute at most once during construction and detects initializers
   * that depend on themselves. For example, if the identifier default reads flags() and the flags
   * default reads identifier(), this throws IllegalStateException instead of recursing forever.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A re-entrant read while the attribute is being computed means its default depends,
      // directly or indirectly, on itself.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value given explicitly to the builder marks the attribute as finished, so its initializer
     * is skipped.
     */
    void identifier(int value) {
      this.identifier = value;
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

    void flags(int value) {
      this.flags = value;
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

    void pinned(boolean value) {
      this.pinned = value;
      pinnedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is part way through computing, which names all the members of the
     * cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (pinnedBuildStage == STAGE_INITIALIZING) attributes.add("pinned");
      return "Cannot build DialogFolder, attribute initializers form cycle " + attributes;
    }
  }

  // Default values come from the default methods of DialogFolder.

  private int identifierInitialize() {
    return DialogFolder.super.identifier();
  }

  private int flagsInitialize() {
    return DialogFolder.super.flags();
  }

  private boolean pinnedInitialize() {
    return DialogFolder.super.pinned();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // This reads the volatile field once into a local, so the null check and the use see the same
    // reference.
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
   * @return The value of the {@code folder} attribute
   */
  @Override
  public Folder folder() {
    return folder;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public Peer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code topMessage} attribute
   */
  @Override
  public int topMessage() {
    return topMessage;
  }

  /**
   * @return The value of the {@code unreadMutedPeersCount} attribute
   */
  @Override
  public int unreadMutedPeersCount() {
    return unreadMutedPeersCount;
  }

  /**
   * @return The value of the {@code unreadUnmutedPeersCount} attribute
   */
  @Override
  public int unreadUnmutedPeersCount() {
    return unreadUnmutedPeersCount;
  }

  /**
   * @return The value of the {@code unreadMutedMessagesCount} attribute
   */
  @Override
  public int unreadMutedMessagesCount() {
    return unreadMutedMessagesCount;
  }

  /**
   * @return The value of the {@code unreadUnmutedMessagesCount} attribute
   */
  @Override
  public int unreadUnmutedMessagesCount() {
    return unreadUnmutedMessagesCount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFolder#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFolder withIdentifier(int value) {
    // Returns this unchanged when the value is the same, so no new object is created.
    if (this.identifier == value) return this;
    return new ImmutableDialogFolder(
        value,
        this.flags,
        this.pinned,
        this.folder,
        this.peer,
        this.topMessage,
        this.unreadMutedPeersCount,
        this.unreadUnmutedPeersCount,
        this.unreadMutedMessagesCount,
        this.unreadUnmutedMessagesCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFolder#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFolder withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableDialogFolder(
        this.identifier,
        value,
        this.pinned,
        this.folder,
        this.peer,
        this.topMessage,
        this.unreadMutedPeersCount,
        this.unreadUnmutedPeersCount,
        this.unreadMutedMessagesCount,
        this.unreadUnmutedMessagesCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFolder#pinned() pinned} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for pinned
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFolder withPinned(boolean value) {
    if (this.pinned == value) return this;
    return new ImmutableDialogFolder(
        this.identifier,
        this.flags,
        value,
        this.folder,
        this.peer,
        this.topMessage,
        this.unreadMutedPeersCount,
        this.unreadUnmutedPeersCount,
        this.unreadMutedMessagesCount,
        this.unreadUnmutedMessagesCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFolder#folder() folder} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for folder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFolder withFolder(Folder value) {
    // The reference check runs before the null check, so passing null throws NullPointerException
    // only when the current folder is not null. The current folder is never null.
    if (this.folder == value) return this;
    Folder newValue = Objects.requireNonNull(value, "folder");
    return new ImmutableDialogFolder(
        this.identifier,
        this.flags,
        this.pinned,
        newValue,
        this.peer,
        this.topMessage,
        this.unreadMutedPeersCount,
        this.unreadUnmutedPeersCount,
        this.unreadMutedMessagesCount,
        this.unreadUnmutedMessagesCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFolder#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFolder withPeer(Peer value) {
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableDialogFolder(
        this.identifier,
        this.flags,
        this.pinned,
        this.folder,
        newValue,
        this.topMessage,
        this.unreadMutedPeersCount,
        this.unreadUnmutedPeersCount,
        this.unreadMutedMessagesCount,
        this.unreadUnmutedMessagesCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFolder#topMessage() topMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for topMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFolder withTopMessage(int value) {
    if (this.topMessage == value) return this;
    return new ImmutableDialogFolder(
        this.identifier,
        this.flags,
        this.pinned,
        this.folder,
        this.peer,
        value,
        this.unreadMutedPeersCount,
        this.unreadUnmutedPeersCount,
        this.unreadMutedMessagesCount,
        this.unreadUnmutedMessagesCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFolder#unreadMutedPeersCount() unreadMutedPeersCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unreadMutedPeersCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFolder withUnreadMutedPeersCount(int value) {
    if (this.unreadMutedPeersCount == value) return this;
    return new ImmutableDialogFolder(
        this.identifier,
        this.flags,
        this.pinned,
        this.folder,
        this.peer,
        this.topMessage,
        value,
        this.unreadUnmutedPeersCount,
        this.unreadMutedMessagesCount,
        this.unreadUnmutedMessagesCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFolder#unreadUnmutedPeersCount() unreadUnmutedPeersCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unreadUnmutedPeersCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFolder withUnreadUnmutedPeersCount(int value) {
    if (this.unreadUnmutedPeersCount == value) return this;
    return new ImmutableDialogFolder(
        this.identifier,
        this.flags,
        this.pinned,
        this.folder,
        this.peer,
        this.topMessage,
        this.unreadMutedPeersCount,
        value,
        this.unreadMutedMessagesCount,
        this.unreadUnmutedMessagesCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFolder#unreadMutedMessagesCount() unreadMutedMessagesCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unreadMutedMessagesCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFolder withUnreadMutedMessagesCount(int value) {
    if (this.unreadMutedMessagesCount == value) return this;
    return new ImmutableDialogFolder(
        this.identifier,
        this.flags,
        this.pinned,
        this.folder,
        this.peer,
        this.topMessage,
        this.unreadMutedPeersCount,
        this.unreadUnmutedPeersCount,
        value,
        this.unreadUnmutedMessagesCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFolder#unreadUnmutedMessagesCount() unreadUnmutedMessagesCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unreadUnmutedMessagesCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFolder withUnreadUnmutedMessagesCount(int value) {
    if (this.unreadUnmutedMessagesCount == value) return this;
    return new ImmutableDialogFolder(
        this.identifier,
        this.flags,
        this.pinned,
        this.folder,
        this.peer,
        this.topMessage,
        this.unreadMutedPeersCount,
        this.unreadUnmutedPeersCount,
        this.unreadMutedMessagesCount,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDialogFolder} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only another ImmutableDialogFolder can be equal. Other implementations of DialogFolder with
    // the same values are not equal to this one.
    if (this == another) return true;
    return another instanceof ImmutableDialogFolder
        && equalTo(0, (ImmutableDialogFolder) another);
  }

  /**
   * This compares all ten attributes. It reads the fields directly, which is correct only once
   * construction has finished.
   */
  private boolean equalTo(int synthetic, ImmutableDialogFolder another) {
    return identifier == another.identifier
        && flags == another.flags
        && pinned == another.pinned
        && folder.equals(another.folder)
        && peer.equals(another.peer)
        && topMessage == another.topMessage
        && unreadMutedPeersCount == another.unreadMutedPeersCount
        && unreadUnmutedPeersCount == another.unreadUnmutedPeersCount
        && unreadMutedMessagesCount == another.unreadMutedMessagesCount
        && unreadUnmutedMessagesCount == another.unreadUnmutedMessagesCount;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code pinned}, {@code folder}, {@code peer}, {@code topMessage}, {@code unreadMutedPeersCount}, {@code unreadUnmutedPeersCount}, {@code unreadMutedMessagesCount}, {@code unreadUnmutedMessagesCount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a DJB2-style hash: each step computes h*33 + value, starting from 5381. For example,
    // with identifier 7 the first step gives 5381*33 + 7 = 177580. Int overflow simply wraps
    // around.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(pinned);
    h += (h << 5) + folder.hashCode();
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + topMessage;
    h += (h << 5) + unreadMutedPeersCount;
    h += (h << 5) + unreadUnmutedPeersCount;
    h += (h << 5) + unreadMutedMessagesCount;
    h += (h << 5) + unreadUnmutedMessagesCount;
    return h;
  }

  /**
   * Prints the immutable value {@code DialogFolder} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogFolder{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", pinned=" + pinned
        + ", folder=" + folder
        + ", peer=" + peer
        + ", topMessage=" + topMessage
        + ", unreadMutedPeersCount=" + unreadMutedPeersCount
        + ", unreadUnmutedPeersCount=" + unreadUnmutedPeersCount
        + ", unreadMutedMessagesCount=" + unreadMutedMessagesCount
        + ", unreadUnmutedMessagesCount=" + unreadUnmutedMessagesCount
        + "}";
  }

  /**
   * Construct a new immutable {@code DialogFolder} instance.
   * @param folder The value for the {@code folder} attribute
   * @param peer The value for the {@code peer} attribute
   * @param topMessage The value for the {@code topMessage} attribute
   * @param unreadMutedPeersCount The value for the {@code unreadMutedPeersCount} attribute
   * @param unreadUnmutedPeersCount The value for the {@code unreadUnmutedPeersCount} attribute
   * @param unreadMutedMessagesCount The value for the {@code unreadMutedMessagesCount} attribute
   * @param unreadUnmutedMessagesCount The value for the {@code unreadUnmutedMessagesCount} attribute
   * @return An immutable DialogFolder instance
   */
  public static ImmutableDialogFolder of(Folder folder, Peer peer, int topMessage, int unreadMutedPeersCount, int unreadUnmutedPeersCount, int unreadMutedMessagesCount, int unreadUnmutedMessagesCount) {
    return new ImmutableDialogFolder(folder, peer, topMessage, unreadMutedPeersCount, unreadUnmutedPeersCount, unreadMutedMessagesCount, unreadUnmutedMessagesCount);
  }

  /**
   * Creates an immutable copy of a {@link DialogFolder} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DialogFolder instance
   */
  public static ImmutableDialogFolder copyOf(DialogFolder instance) {
    // An instance of this class is returned as it is, without copying, because it is already
    // immutable.
    if (instance instanceof ImmutableDialogFolder) {
      return (ImmutableDialogFolder) instance;
    }
    return ImmutableDialogFolder.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogFolder ImmutableDialogFolder}.
   * <pre>
   * ImmutableDialogFolder.builder()
   *    .identifier(int) // optional {@link DialogFolder#identifier() identifier}
   *    .flags(int) // optional {@link DialogFolder#flags() flags}
   *    .pinned(boolean) // optional {@link DialogFolder#pinned() pinned}
   *    .folder(melnorix.tl.Folder) // required {@link DialogFolder#folder() folder}
   *    .peer(melnorix.tl.Peer) // required {@link DialogFolder#peer() peer}
   *    .topMessage(int) // required {@link DialogFolder#topMessage() topMessage}
   *    .unreadMutedPeersCount(int) // required {@link DialogFolder#unreadMutedPeersCount() unreadMutedPeersCount}
   *    .unreadUnmutedPeersCount(int) // required {@link DialogFolder#unreadUnmutedPeersCount() unreadUnmutedPeersCount}
   *    .unreadMutedMessagesCount(int) // required {@link DialogFolder#unreadMutedMessagesCount() unreadMutedMessagesCount}
   *    .unreadUnmutedMessagesCount(int) // required {@link DialogFolder#unreadUnmutedMessagesCount() unreadUnmutedMessagesCount}
   *    .build();
   * </pre>
   * @return A new ImmutableDialogFolder builder
   */
  public static ImmutableDialogFolder.Builder builder() {
    return new ImmutableDialogFolder.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogFolder ImmutableDialogFolder}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit here. initBits starts at 0x7f, with all seven bits set,
     * and each required setter clears its own bit. build() succeeds only when initBits reaches 0.
     */
    private static final long INIT_BIT_FOLDER = 0x1L;
    private static final long INIT_BIT_PEER = 0x2L;
    private static final long INIT_BIT_TOP_MESSAGE = 0x4L;
    private static final long INIT_BIT_UNREAD_MUTED_PEERS_COUNT = 0x8L;
    private static final long INIT_BIT_UNREAD_UNMUTED_PEERS_COUNT = 0x10L;
    private static final long INIT_BIT_UNREAD_MUTED_MESSAGES_COUNT = 0x20L;
    private static final long INIT_BIT_UNREAD_UNMUTED_MESSAGES_COUNT = 0x40L;
    /**
     * The optional-attribute bits live in their own word, optBits. They record which optional
     * attributes were set explicitly, so the constructor can tell "set to 0" apart from "never
     * set".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_PINNED = 0x4L;
    private long initBits = 0x7fL;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean pinned;
    private Folder folder;
    private Peer peer;
    private int topMessage;
    private int unreadMutedPeersCount;
    private int unreadUnmutedPeersCount;
    private int unreadMutedMessagesCount;
    private int unreadUnmutedMessagesCount;

    private Builder() {
    }

    public final Builder from(DialogFolder instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(Dialog instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies every attribute that the object exposes, whatever mix of DialogFolder, Dialog and
     * TlObject it implements. The local bits value makes sure that a getter shared by several of
     * those types is copied only once, from the first type that matches.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof DialogFolder) {
        DialogFolder instance = (DialogFolder) object;
        // These bits are local to the from call and are unrelated to initBits or optBits. For
        // example, 0x1 means identifier has already been copied in this call.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          pinned(instance.pinned());
          bits |= 0x2L;
        }
        // The folder setter throws NullPointerException if the source returns a null folder.
        folder(instance.folder());
        unreadMutedMessagesCount(instance.unreadMutedMessagesCount());
        if ((bits & 0x4L) == 0) {
          peer(instance.peer());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          flags(instance.flags());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          topMessage(instance.topMessage());
          bits |= 0x10L;
        }
        unreadUnmutedMessagesCount(instance.unreadUnmutedMessagesCount());
        unreadMutedPeersCount(instance.unreadMutedPeersCount());
        unreadUnmutedPeersCount(instance.unreadUnmutedPeersCount());
      }
      // When the object is a DialogFolder, all five of these attributes are already marked in
      // bits, so this block copies nothing more.
      if (object instanceof Dialog) {
        Dialog instance = (Dialog) object;
        if ((bits & 0x8L) == 0) {
          flags(instance.flags());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          topMessage(instance.topMessage());
          bits |= 0x10L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          pinned(instance.pinned());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          peer(instance.peer());
          bits |= 0x4L;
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
     * Initializes the value for the {@link DialogFolder#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DialogFolder#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFolder#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DialogFolder#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFolder#pinned() pinned} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DialogFolder#pinned() pinned}.</em>
     * @param pinned The value for pinned 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pinned(boolean pinned) {
      this.pinned = pinned;
      optBits |= OPT_BIT_PINNED;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFolder#folder() folder} attribute.
     * @param folder The value for folder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folder(Folder folder) {
      this.folder = Objects.requireNonNull(folder, "folder");
      initBits &= ~INIT_BIT_FOLDER;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFolder#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFolder#topMessage() topMessage} attribute.
     * @param topMessage The value for topMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder topMessage(int topMessage) {
      this.topMessage = topMessage;
      initBits &= ~INIT_BIT_TOP_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFolder#unreadMutedPeersCount() unreadMutedPeersCount} attribute.
     * @param unreadMutedPeersCount The value for unreadMutedPeersCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unreadMutedPeersCount(int unreadMutedPeersCount) {
      this.unreadMutedPeersCount = unreadMutedPeersCount;
      initBits &= ~INIT_BIT_UNREAD_MUTED_PEERS_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFolder#unreadUnmutedPeersCount() unreadUnmutedPeersCount} attribute.
     * @param unreadUnmutedPeersCount The value for unreadUnmutedPeersCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unreadUnmutedPeersCount(int unreadUnmutedPeersCount) {
      this.unreadUnmutedPeersCount = unreadUnmutedPeersCount;
      initBits &= ~INIT_BIT_UNREAD_UNMUTED_PEERS_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFolder#unreadMutedMessagesCount() unreadMutedMessagesCount} attribute.
     * @param unreadMutedMessagesCount The value for unreadMutedMessagesCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unreadMutedMessagesCount(int unreadMutedMessagesCount) {
      this.unreadMutedMessagesCount = unreadMutedMessagesCount;
      initBits &= ~INIT_BIT_UNREAD_MUTED_MESSAGES_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFolder#unreadUnmutedMessagesCount() unreadUnmutedMessagesCount} attribute.
     * @param unreadUnmutedMessagesCount The value for unreadUnmutedMessagesCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unreadUnmutedMessagesCount(int unreadUnmutedMessagesCount) {
      this.unreadUnmutedMessagesCount = unreadUnmutedMessagesCount;
      initBits &= ~INIT_BIT_UNREAD_UNMUTED_MESSAGES_COUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDialogFolder ImmutableDialogFolder}.
     * @return An immutable instance of DialogFolder
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDialogFolder build() {
      // Any bit still set in initBits names a required attribute that was never given, and the
      // message lists those attributes.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDialogFolder(this);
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

    /**
     * The attributes are listed in a fixed order of declaration, not in the order they were set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FOLDER) != 0) attributes.add("folder");
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_TOP_MESSAGE) != 0) attributes.add("topMessage");
      if ((initBits & INIT_BIT_UNREAD_MUTED_PEERS_COUNT) != 0) attributes.add("unreadMutedPeersCount");
      if ((initBits & INIT_BIT_UNREAD_UNMUTED_PEERS_COUNT) != 0) attributes.add("unreadUnmutedPeersCount");
      if ((initBits & INIT_BIT_UNREAD_MUTED_MESSAGES_COUNT) != 0) attributes.add("unreadMutedMessagesCount");
      if ((initBits & INIT_BIT_UNREAD_UNMUTED_MESSAGES_COUNT) != 0) attributes.add("unreadUnmutedMessagesCount");
      return "Cannot build DialogFolder, some of required attributes are not set " + attributes;
    }
  }
}
