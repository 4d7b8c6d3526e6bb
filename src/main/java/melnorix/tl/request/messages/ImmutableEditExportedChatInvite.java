package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

public final class ImmutableEditExportedChatInvite implements EditExportedChatInvite {
  private final int identifier;
  private final int flags;
  private final boolean revoked;
  private final InputPeer peer;
  private final String link;
  private final @Nullable Integer expireDate;
  private final @Nullable Integer usageLimit;
  private final @Nullable Boolean requestNeeded;
  private final @Nullable String title;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableEditExportedChatInvite(InputPeer peer, String link) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.link = Objects.requireNonNull(link, "link");
    this.expireDate = null;
    this.usageLimit = null;
    this.requestNeeded = null;
    this.title = null;
    // The defaults come from the interface's default methods through the shim, so they may read
    // other attributes already assigned above. A default that reads itself, directly or through
    // another default, throws IllegalStateException instead of recursing.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.revoked = initShim.revoked();
    // Must come last: once this is null, identifier(), flags() and revoked() return the plain
    // fields, which are only valid after the three assignments above.
    this.initShim = null;
  }

  private ImmutableEditExportedChatInvite(ImmutableEditExportedChatInvite.Builder builder) {
    this.peer = builder.peer;
    this.link = builder.link;
    this.expireDate = builder.expireDate;
    this.usageLimit = builder.usageLimit;
    this.requestNeeded = builder.requestNeeded;
    this.title = builder.title;
    // Only explicitly set values are pushed into the shim. A value left at zero or false in the
    // builder but never set still falls back to the interface default, not to zero or false.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.revokedIsSet()) {
      initShim.revoked(builder.revoked);
    }
    // Reads each value back through the shim, so an unset one is computed here from the default
    // initializer. By this point all other fields are assigned, so defaults can depend on them.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.revoked = initShim.revoked();
    // Clearing the shim afterwards makes the instance answer from its final fields from then on.
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods. It takes values as given, without null checks or
   * default resolution; callers pass fields that were already checked or resolved.
   */
  private ImmutableEditExportedChatInvite(
      int identifier,
      int flags,
      boolean revoked,
      InputPeer peer,
      String link,
      @Nullable Integer expireDate,
      @Nullable Integer usageLimit,
      @Nullable Boolean requestNeeded,
      @Nullable String title) {
    this.identifier = identifier;
    this.flags = flags;
    this.revoked = revoked;
    this.peer = peer;
    this.link = link;
    this.expireDate = expireDate;
    this.usageLimit = usageLimit;
    this.requestNeeded = requestNeeded;
    this.title = title;
    // No defaults need resolving here, so the shim is dropped at once.
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs; every constructor sets it to null at the end, and the
   * accessors use that null to switch from the shim to the final fields. It is volatile so that a
   * thread seeing null also sees the final field values written before it.
   */
  private transient volatile InitShim initShim = new InitShim();

  // Resolves default attribute values during construction and detects cycles between their initializers.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Seeing INITIALIZING means this attribute's initializer has, directly or indirectly, asked
      // for the same attribute again. It fails fast instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        // Marked INITIALIZING before the call and INITIALIZED after, so a re-entrant read is
        // caught as a cycle above. If the initializer throws, the stage stays INITIALIZING and the
        // constructor fails with that exception.
        this.identifier = ImmutableEditExportedChatInvite.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder. It marks the attribute INITIALIZED, so its default
     * initializer is never called.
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
        this.flags = ImmutableEditExportedChatInvite.this.flagsInitialize();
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
        this.revoked = ImmutableEditExportedChatInvite.this.revokedInitialize();
        revokedBuildStage = STAGE_INITIALIZED;
      }
      return this.revoked;
    }

    void revoked(boolean revoked) {
      this.revoked = revoked;
      revokedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still in INITIALIZING, so the message names the whole chain of the
     * cycle, for example [identifier, flags].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (revokedBuildStage == STAGE_INITIALIZING) attributes.add("revoked");
      return "Cannot build EditExportedChatInvite, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface's default method, not this class's override, which would loop back into
    // the shim.
    return EditExportedChatInvite.super.identifier();
  }

  private int flagsInitialize() {
    return EditExportedChatInvite.super.flags();
  }

  private boolean revokedInitialize() {
    return EditExportedChatInvite.super.revoked();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read into a local once, because the volatile field may turn null between a check and a use.
    // While a constructor runs, this goes through the shim so defaults can read each other in any
    // order.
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
   * @return The value of the {@code link} attribute
   */
  @Override
  public String link() {
    return link;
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
   * @return The value of the {@code requestNeeded} attribute
   */
  @Override
  public @Nullable Boolean requestNeeded() {
    return requestNeeded;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public @Nullable String title() {
    return title;
  }

  /**
   * Copy the current immutable object with a new value for the {@link EditExportedChatInvite#identifier() identifier}
   * attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditExportedChatInvite withIdentifier(int value) {
    // Same value returns this unchanged, with no copy. The primitive fields hold resolved values,
    // because with* can only be called on a fully built instance.
    if (this.identifier == value) return this;
    return new ImmutableEditExportedChatInvite(value, this.flags, this.revoked, this.peer, this.link, this.expireDate, this.usageLimit, this.requestNeeded, this.title);
  }

  /**
   * Copy the current immutable object with a new value for the {@link EditExportedChatInvite#flags() flags} attribute.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditExportedChatInvite withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableEditExportedChatInvite(this.identifier, value, this.revoked, this.peer, this.link, this.expireDate, this.usageLimit, this.requestNeeded, this.title);
  }

  /**
   * Copy the current immutable object with a new value for the {@link EditExportedChatInvite#revoked() revoked}
   * attribute.
   * @param value A new value for revoked
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditExportedChatInvite withRevoked(boolean value) {
    if (this.revoked == value) return this;
    return new ImmutableEditExportedChatInvite(this.identifier, this.flags, value, this.peer, this.link, this.expireDate, this.usageLimit, this.requestNeeded, this.title);
  }

  /**
   * Copy the current immutable object with a new value for the {@link EditExportedChatInvite#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEditExportedChatInvite withPeer(InputPeer value) {
    // The reference check comes before the null check, so a null value still fails on the next
    // line unless peer were null, which the constructors never allow.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableEditExportedChatInvite(this.identifier, this.flags, this.revoked, newValue, this.link, this.expireDate, this.usageLimit, this.requestNeeded, this.title);
  }

  /**
   * Copy the current immutable object with a new value for the {@link EditExportedChatInvite#link() link} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for link
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEditExportedChatInvite withLink(String value) {
    String newValue = Objects.requireNonNull(value, "link");
    // Unlike withPeer, this compares by equals(), so an equal but distinct String also returns
    // this.
    if (this.link.equals(newValue)) return this;
    return new ImmutableEditExportedChatInvite(this.identifier, this.flags, this.revoked, this.peer, newValue, this.expireDate, this.usageLimit, this.requestNeeded, this.title);
  }

  /**
   * Copy the current immutable object with a new value for the {@link EditExportedChatInvite#expireDate() expireDate}
   * attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expireDate (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEditExportedChatInvite withExpireDate(@Nullable Integer value) {
    if (Objects.equals(this.expireDate, value)) return this;
    return new ImmutableEditExportedChatInvite(this.identifier, this.flags, this.revoked, this.peer, this.link, value, this.usageLimit, this.requestNeeded, this.title);
  }

  /**
   * Copy the current immutable object with a new value for the {@link EditExportedChatInvite#usageLimit() usageLimit}
   * attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for usageLimit (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEditExportedChatInvite withUsageLimit(@Nullable Integer value) {
    if (Objects.equals(this.usageLimit, value)) return this;
    return new ImmutableEditExportedChatInvite(this.identifier, this.flags, this.revoked, this.peer, this.link, this.expireDate, value, this.requestNeeded, this.title);
  }

  /**
   * Copy the current immutable object with a new value for the {@link EditExportedChatInvite#requestNeeded()
   * requestNeeded} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestNeeded (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEditExportedChatInvite withRequestNeeded(@Nullable Boolean value) {
    if (Objects.equals(this.requestNeeded, value)) return this;
    return new ImmutableEditExportedChatInvite(this.identifier, this.flags, this.revoked, this.peer, this.link, this.expireDate, this.usageLimit, value, this.title);
  }

  /**
   * Copy the current immutable object with a new value for the {@link EditExportedChatInvite#title() title} attribute
   * (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEditExportedChatInvite withTitle(@Nullable String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableEditExportedChatInvite(this.identifier, this.flags, this.revoked, this.peer, this.link, this.expireDate, this.usageLimit, this.requestNeeded, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEditExportedChatInvite} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEditExportedChatInvite
        && equalTo(0, (ImmutableEditExportedChatInvite) another);
  }

  /**
   * The int parameter is unused by the comparison.
   */
  private boolean equalTo(int synthetic, ImmutableEditExportedChatInvite another) {
    return identifier == another.identifier
        && flags == another.flags
        && revoked == another.revoked
        && peer.equals(another.peer)
        && link.equals(another.link)
        && Objects.equals(expireDate, another.expireDate)
        && Objects.equals(usageLimit, another.usageLimit)
        && Objects.equals(requestNeeded, another.requestNeeded)
        && Objects.equals(title, another.title);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code revoked}, {@code peer}, {@code link},
   * {@code expireDate}, {@code usageLimit}, {@code requestNeeded}, {@code title}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash: h = h * 33 + field for each attribute in turn, starting at 5381. Overflow
    // wraps silently, which is fine for a hash. For example, with identifier 1 the first step
    // gives 5381 + 5381*32 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(revoked);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + link.hashCode();
    h += (h << 5) + Objects.hashCode(expireDate);
    h += (h << 5) + Objects.hashCode(usageLimit);
    h += (h << 5) + Objects.hashCode(requestNeeded);
    h += (h << 5) + Objects.hashCode(title);
    return h;
  }

  /**
   * Prints the immutable value {@code EditExportedChatInvite} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EditExportedChatInvite{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", revoked=" + revoked
        + ", peer=" + peer
        + ", link=" + link
        + ", expireDate=" + expireDate
        + ", usageLimit=" + usageLimit
        + ", requestNeeded=" + requestNeeded
        + ", title=" + title
        + "}";
  }

  /**
   * Construct a new immutable {@code EditExportedChatInvite} instance.
   * @param peer The value for the {@code peer} attribute
   * @param link The value for the {@code link} attribute
   * @return An immutable EditExportedChatInvite instance
   */
  public static ImmutableEditExportedChatInvite of(InputPeer peer, String link) {
    return new ImmutableEditExportedChatInvite(peer, link);
  }

  /**
   * Creates an immutable copy of a {@link EditExportedChatInvite} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EditExportedChatInvite instance
   */
  public static ImmutableEditExportedChatInvite copyOf(EditExportedChatInvite instance) {
    // An existing immutable instance is returned as is rather than copied.
    if (instance instanceof ImmutableEditExportedChatInvite) {
      return (ImmutableEditExportedChatInvite) instance;
    }
    return ImmutableEditExportedChatInvite.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEditExportedChatInvite ImmutableEditExportedChatInvite}.
   * <pre>
   * ImmutableEditExportedChatInvite.builder()
   *    .identifier(int) // optional {@link EditExportedChatInvite#identifier() identifier}
   *    .flags(int) // optional {@link EditExportedChatInvite#flags() flags}
   *    .revoked(boolean) // optional {@link EditExportedChatInvite#revoked() revoked}
   *    .peer(melnorix.tl.InputPeer) // required {@link EditExportedChatInvite#peer() peer}
   *    .link(String) // required {@link EditExportedChatInvite#link() link}
   *    .expireDate(Integer | null) // nullable {@link EditExportedChatInvite#expireDate() expireDate}
   *    .usageLimit(Integer | null) // nullable {@link EditExportedChatInvite#usageLimit() usageLimit}
   *    .requestNeeded(Boolean | null) // nullable {@link EditExportedChatInvite#requestNeeded() requestNeeded}
   *    .title(String | null) // nullable {@link EditExportedChatInvite#title() title}
   *    .build();
   * </pre>
   * @return A new ImmutableEditExportedChatInvite builder
   */
  public static ImmutableEditExportedChatInvite.Builder builder() {
    return new ImmutableEditExportedChatInvite.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEditExportedChatInvite ImmutableEditExportedChatInvite}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_* and OPT_BIT_* reuse the same bit values but live in separate words: initBits and
     * optBits.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_LINK = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_REVOKED = 0x4L;
    /**
     * Starts with both required bits set (peer | link = 0x3). Each required setter clears its bit,
     * so build() succeeds only once the word is zero.
     */
    private long initBits = 0x3L;
    /**
     * Records which defaulted attributes were set explicitly, so the constructor can tell a set
     * zero or false from an unset one.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean revoked;
    private InputPeer peer;
    private String link;
    private @Nullable Integer expireDate;
    private @Nullable Integer usageLimit;
    private @Nullable Boolean requestNeeded;
    private @Nullable String title;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EditExportedChatInvite} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EditExportedChatInvite instance) {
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
      // Tracks identifier across both instanceof branches, so an object that is both
      // EditExportedChatInvite and TlObject has identifier copied only once, from the first
      // branch.
      long bits = 0;
      if (object instanceof EditExportedChatInvite) {
        EditExportedChatInvite instance = (EditExportedChatInvite) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        {
          // Null optional values are skipped, so values already in the builder are kept rather
          // than overwritten with null.
          Boolean requestNeededValue = instance.requestNeeded();
          if (requestNeededValue != null) {
            requestNeeded(requestNeededValue);
          }
        }
        peer(instance.peer());
        {
          Integer usageLimitValue = instance.usageLimit();
          if (usageLimitValue != null) {
            usageLimit(usageLimitValue);
          }
        }
        // flags and revoked are always copied and marked as set, so the source's values win over
        // this class's own defaults.
        flags(instance.flags());
        link(instance.link());
        {
          Integer expireDateValue = instance.expireDate();
          if (expireDateValue != null) {
            expireDate(expireDateValue);
          }
        }
        revoked(instance.revoked());
        {
          String titleValue = instance.title();
          if (titleValue != null) {
            title(titleValue);
          }
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // Reached with bits still 0 only when the object is a TlObject but not an
        // EditExportedChatInvite.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link EditExportedChatInvite#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EditExportedChatInvite#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditExportedChatInvite#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EditExportedChatInvite#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link EditExportedChatInvite#revoked() revoked} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EditExportedChatInvite#revoked() revoked}.</em>
     * @param revoked The value for revoked 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder revoked(boolean revoked) {
      this.revoked = revoked;
      optBits |= OPT_BIT_REVOKED;
      return this;
    }

    /**
     * Initializes the value for the {@link EditExportedChatInvite#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      // Rejects null at once, so build() never sees a cleared init bit with a null value.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditExportedChatInvite#link() link} attribute.
     * @param link The value for link 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder link(String link) {
      this.link = Objects.requireNonNull(link, "link");
      initBits &= ~INIT_BIT_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link EditExportedChatInvite#expireDate() expireDate} attribute.
     * @param expireDate The value for expireDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder expireDate(@Nullable Integer expireDate) {
      // Nullable optional: null is stored as given and leaves no bit, because null is itself a
      // valid final value.
      this.expireDate = expireDate;
      return this;
    }

    /**
     * Initializes the value for the {@link EditExportedChatInvite#usageLimit() usageLimit} attribute.
     * @param usageLimit The value for usageLimit (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder usageLimit(@Nullable Integer usageLimit) {
      this.usageLimit = usageLimit;
      return this;
    }

    /**
     * Initializes the value for the {@link EditExportedChatInvite#requestNeeded() requestNeeded} attribute.
     * @param requestNeeded The value for requestNeeded (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder requestNeeded(@Nullable Boolean requestNeeded) {
      this.requestNeeded = requestNeeded;
      return this;
    }

    /**
     * Initializes the value for the {@link EditExportedChatInvite#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEditExportedChatInvite ImmutableEditExportedChatInvite}.
     * @return An immutable instance of EditExportedChatInvite
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEditExportedChatInvite build() {
      // Any bit left set means peer or link was never given. The message names which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The constructor reads optBits through the *IsSet helpers to decide which defaults to
      // compute.
      return new ImmutableEditExportedChatInvite(this);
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

    /**
     * Each missing required attribute is listed by name, for example [peer, link] when neither was
     * set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_LINK) != 0) attributes.add("link");
      return "Cannot build EditExportedChatInvite, some of required attributes are not set " + attributes;
    }
  }
}
