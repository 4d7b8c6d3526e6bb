package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable empty-message value. identifier and flags come from interface defaults that are
 * computed lazily through InitShim, peerId may be null, and id is required.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableMessageEmpty
    implements MessageEmpty {
  private final int identifier;
  private final int flags;
  private final int id;
  private final @Nullable Peer peerId;

  // Used by of(): peerId is null, and identifier and flags come from the shim's defaults before
  // the shim is dropped.
  private ImmutableMessageEmpty(int id) {
    this.id = id;
    this.peerId = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim ends the initialization phase; after this the accessors read the final
    // fields directly.
    this.initShim = null;
  }

  // Values set on the builder are pushed into the shim first, so only unset attributes fall back
  // to the interface defaults.
  private ImmutableMessageEmpty(ImmutableMessageEmpty.Builder builder) {
    this.id = builder.id;
    this.peerId = builder.peerId;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableMessageEmpty(
      int identifier,
      int flags,
      int id,
      @Nullable Peer peerId) {
    this.identifier = identifier;
    this.flags = flags;
    this.id = id;
    this.peerId = peerId;
    // Copies made by the with* methods already carry all their values, so they need no shim.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Exists only during construction. It is volatile so that the accessors, which check it for
  // null, see it cleared once construction is done.
  private transient volatile InitShim initShim = new InitShim();

  // Lazily computes each defaulted attribute while tracking its stage. A default that reads itself
  // again while it is still being computed throws instead of recursing.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reentry while INITIALIZING means the default initializers depend on each other in a cycle.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value skips the default and marks the attribute INITIALIZED, so
     * identifierInitialize is never called.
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

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build MessageEmpty, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface default; this may call other accessors, which are routed through the
    // shim while it exists.
    return MessageEmpty.super.identifier();
  }

  private int flagsInitialize() {
    return MessageEmpty.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once into a local, so the null check and the use see the same shim.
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
   * ID of the message
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * At which peer was the message sent
   * @return The value of the {@code peerId} attribute
   */
  @Override
  public @Nullable Peer peerId() {
    return peerId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEmpty#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEmpty withIdentifier(int value) {
    // Reads the stored fields, which are final by the time a caller can reach this method.
    if (this.identifier == value) return this;
    return new ImmutableMessageEmpty(value, this.flags, this.id, this.peerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEmpty#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEmpty withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableMessageEmpty(this.identifier, value, this.id, this.peerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEmpty#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (ID of the message)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEmpty withId(int value) {
    if (this.id == value) return this;
    return new ImmutableMessageEmpty(this.identifier, this.flags, value, this.peerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEmpty#peerId() peerId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peerId (At which peer was the message sent)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEmpty withPeerId(@Nullable Peer value) {
    // peerId is compared by reference, so an equal but distinct Peer still produces a new copy.
    if (this.peerId == value) return this;
    return new ImmutableMessageEmpty(this.identifier, this.flags, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageEmpty
        && equalTo(0, (ImmutableMessageEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEmpty another) {
    return identifier == another.identifier
        && flags == another.flags
        && id == another.id
        && Objects.equals(peerId, another.peerId);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code id}, {@code peerId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + id;
    // Objects.hashCode gives 0 for a null peerId.
    h += (h << 5) + Objects.hashCode(peerId);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEmpty{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", id=" + id
        + ", peerId=" + peerId
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEmpty} instance.
     * @param id ID of the message
   * @return An immutable instance of MessageEmpty
   */
  public static ImmutableMessageEmpty of(int id) {
    return new ImmutableMessageEmpty(id);
  }

  /**
   * Creates an immutable copy of a {@link MessageEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEmpty instance
   */
  public static ImmutableMessageEmpty copyOf(MessageEmpty instance) {
    if (instance instanceof ImmutableMessageEmpty) {
      return (ImmutableMessageEmpty) instance;
    }
    return ImmutableMessageEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEmpty ImmutableMessageEmpty}.
   * <pre>
   * ImmutableMessageEmpty.builder()
   *    .identifier(int) // optional {@link MessageEmpty#identifier() identifier}
   *    .flags(int) // optional {@link MessageEmpty#flags() flags}
   *    .id(int) // required {@link MessageEmpty#id() id}
   *    .peerId(melnorix.tl.Peer | null) // nullable {@link MessageEmpty#peerId() peerId}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEmpty builder
   */
  public static ImmutableMessageEmpty.Builder builder() {
    return new ImmutableMessageEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEmpty ImmutableMessageEmpty}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Only id is required; identifier and flags are optional bits in optBits, and peerId needs no
     * bit because it is nullable.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private int id;
    private @Nullable Peer peerId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Message} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEmpty.Builder from(Message instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEmpty.Builder from(MessageEmpty instance) {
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
    public final ImmutableMessageEmpty.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEmpty.Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bit 0x1 is identifier, 0x2 is flags and 0x4 is id. Each is copied from the first matching
      // interface only, even if a later interface would return a different value.
      long bits = 0;
      if (object instanceof Message) {
        Message instance = (Message) object;
        if ((bits & 0x2L) == 0) {
          flags(instance.flags());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
      }
      if (object instanceof MessageEmpty) {
        MessageEmpty instance = (MessageEmpty) object;
        Peer peerIdValue = instance.peerId();
        // A null peerId from the source doesn't clear a peerId already set on this builder.
        if (peerIdValue != null) {
          peerId(peerIdValue);
        }
        if ((bits & 0x2L) == 0) {
          flags(instance.flags());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
      }
      // For an object that is only a TlObject or EmptyObject, just identifier is copied, so the
      // required id stays unset.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageEmpty#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEmpty.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEmpty#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEmpty.Builder flags(int flags) {
      this.flags = flags;
      // Marks flags as explicit, so the constructor skips the flags default.
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEmpty#id() id} attribute.
     * @param id The value for id (ID of the message) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEmpty.Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEmpty#peerId() peerId} attribute.
     * @param peerId The value for peerId (At which peer was the message sent) (nullable) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEmpty.Builder peerId(@Nullable Peer peerId) {
      // There is no null check and no bit: peerId is optional and may be null.
      this.peerId = peerId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEmpty ImmutableMessageEmpty}.
     * @return An immutable instance of MessageEmpty
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEmpty build() {
      // Throws if id was never set; identifier and flags fall back to their defaults instead.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEmpty(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build MessageEmpty, some of required attributes are not set " + attributes;
    }
  }
}
