package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPhoneCall;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link SetCallRating}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetCallRating.builder()}.
 */
public final class ImmutableSetCallRating implements SetCallRating {
  /**
   * identifier, flags and userInitiative are optional and fall back to the interface defaults
   * through InitShim when unset.
   */
  private final int identifier;
  private final int flags;
  private final boolean userInitiative;
  private final InputPhoneCall peer;
  private final int rating;
  private final String comment;

  /**
   * Used only by of(); the three optional attributes always come from the interface defaults.
   */
  private ImmutableSetCallRating(
      InputPhoneCall peer,
      int rating,
      String comment) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.rating = rating;
    // comment must be non-null, but an empty string is accepted.
    this.comment = Objects.requireNonNull(comment, "comment");
    // The optional attributes are resolved only after peer, rating and comment are assigned, so
    // the defaults can read them.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.userInitiative = initShim.userInitiative();
    this.initShim = null;
  }

  private ImmutableSetCallRating(Builder builder) {
    this.peer = builder.peer;
    this.rating = builder.rating;
    this.comment = builder.comment;
    // Each explicit value is seeded into the shim before any default is computed, so a default
    // that reads another attribute sees the explicit value.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.userInitiativeIsSet()) {
      initShim.userInitiative(builder.userInitiative);
    }
    // Reading through the shim computes any remaining defaults now; after the shim is cleared the
    // fields are final.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.userInitiative = initShim.userInitiative();
    this.initShim = null;
  }

  private ImmutableSetCallRating(
      int identifier,
      int flags,
      boolean userInitiative,
      InputPhoneCall peer,
      int rating,
      String comment) {
    this.identifier = identifier;
    this.flags = flags;
    this.userInitiative = userInitiative;
    this.peer = peer;
    this.rating = rating;
    this.comment = comment;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Present only during construction; the accessors fall back to fields once it is null.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * One stage byte per attribute keeps the defaults independent while still catching cycles among
   * them.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableSetCallRating.this.identifierInitialize();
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
      // A default that reads flags while flags is being computed throws here instead of recursing
      // forever.
      if (flagsBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = ImmutableSetCallRating.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte userInitiativeBuildStage = STAGE_UNINITIALIZED;
    private boolean userInitiative;

    boolean userInitiative() {
      if (userInitiativeBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (userInitiativeBuildStage == STAGE_UNINITIALIZED) {
        userInitiativeBuildStage = STAGE_INITIALIZING;
        this.userInitiative = ImmutableSetCallRating.this.userInitiativeInitialize();
        userInitiativeBuildStage = STAGE_INITIALIZED;
      }
      return this.userInitiative;
    }

    void userInitiative(boolean userInitiative) {
      this.userInitiative = userInitiative;
      userInitiativeBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose default is still computing, which shows the whole cycle, e.g.
     * [flags, userInitiative].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (userInitiativeBuildStage == STAGE_INITIALIZING) attributes.add("userInitiative");
      return "Cannot build SetCallRating, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return SetCallRating.super.identifier();
  }

  private int flagsInitialize() {
    return SetCallRating.super.flags();
  }

  private boolean userInitiativeInitialize() {
    return SetCallRating.super.userInitiative();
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
    // During construction a default calling flags() goes through the shim; afterwards the stored
    // field is returned.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code userInitiative} attribute
   */
  @Override
  public boolean userInitiative() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.userInitiative()
        : this.userInitiative;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPhoneCall peer() {
    return peer;
  }

  /**
   * @return The value of the {@code rating} attribute
   */
  @Override
  public int rating() {
    return rating;
  }

  /**
   * @return The value of the {@code comment} attribute
   */
  @Override
  public String comment() {
    return comment;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetCallRating#identifier() identifier} attribute.
   * A value equal to the current one will return this instance, otherwise a new immutable copy is returned.
   *
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetCallRating withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSetCallRating(value, this.flags, this.userInitiative, this.peer, this.rating, this.comment);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetCallRating#flags() flags} attribute.
   * A value equal to the current one will return this instance, otherwise a new immutable copy is returned.
   *
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetCallRating withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableSetCallRating(this.identifier, value, this.userInitiative, this.peer, this.rating, this.comment);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetCallRating#userInitiative() userInitiative} attribute.
   * A value equal to the current one will return this instance, otherwise a new immutable copy is returned.
   *
   * @param value A new value for userInitiative
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetCallRating withUserInitiative(boolean value) {
    // Setting userInitiative this way does not change flags; the two are stored and compared
    // independently.
    if (this.userInitiative == value) return this;
    return new ImmutableSetCallRating(this.identifier, this.flags, value, this.peer, this.rating, this.comment);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetCallRating#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetCallRating withPeer(InputPhoneCall value) {
    if (this.peer == value) return this;
    InputPhoneCall newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSetCallRating(this.identifier, this.flags, this.userInitiative, newValue, this.rating, this.comment);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetCallRating#rating() rating} attribute.
   * A value equal to the current one will return this instance, otherwise a new immutable copy is returned.
   *
   * @param value A new value for rating
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetCallRating withRating(int value) {
    if (this.rating == value) return this;
    return new ImmutableSetCallRating(this.identifier, this.flags, this.userInitiative, this.peer, value, this.comment);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetCallRating#comment() comment} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for comment
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetCallRating withComment(String value) {
    // Null is rejected first; then an equals check, not a reference check, decides whether this
    // instance is returned.
    String newValue = Objects.requireNonNull(value, "comment");
    if (this.comment.equals(newValue)) return this;
    return new ImmutableSetCallRating(this.identifier, this.flags, this.userInitiative, this.peer, this.rating, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetCallRating} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetCallRating
        && equalTo(0, (ImmutableSetCallRating) another);
  }

  private boolean equalTo(int synthetic, ImmutableSetCallRating another) {
    // Primitives are compared before objects; peer and comment are never null after construction.
    return identifier == another.identifier
        && flags == another.flags
        && userInitiative == another.userInitiative
        && peer.equals(another.peer)
        && rating == another.rating
        && comment.equals(another.comment);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code userInitiative}, {@code peer}, {@code rating}, {@code comment}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + value scheme over all six attributes; overflow wraps and order matters.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(userInitiative);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + rating;
    h += (h << 5) + comment.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetCallRating} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetCallRating{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", userInitiative=" + userInitiative
        + ", peer=" + peer
        + ", rating=" + rating
        + ", comment=" + comment
        + "}";
  }

  /**
   * Construct a new immutable {@code SetCallRating} instance.
   * @param peer The value for the {@code peer} attribute
   * @param rating The value for the {@code rating} attribute
   * @param comment The value for the {@code comment} attribute
   * @return An immutable SetCallRating instance
   */
  public static ImmutableSetCallRating of(InputPhoneCall peer, int rating, String comment) {
    return new ImmutableSetCallRating(peer, rating, comment);
  }

  /**
   * Creates an immutable copy of a {@link SetCallRating} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetCallRating instance
   */
  public static ImmutableSetCallRating copyOf(SetCallRating instance) {
    if (instance instanceof ImmutableSetCallRating) {
      return (ImmutableSetCallRating) instance;
    }
    return ImmutableSetCallRating.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetCallRating ImmutableSetCallRating}.
   * <pre>
   * ImmutableSetCallRating.builder()
   *    .identifier(int) // optional {@link SetCallRating#identifier() identifier}
   *    .flags(int) // optional {@link SetCallRating#flags() flags}
   *    .userInitiative(boolean) // optional {@link SetCallRating#userInitiative() userInitiative}
   *    .peer(melnorix.tl.InputPhoneCall) // required {@link SetCallRating#peer() peer}
   *    .rating(int) // required {@link SetCallRating#rating() rating}
   *    .comment(String) // required {@link SetCallRating#comment() comment}
   *    .build();
   * </pre>
   * @return A new ImmutableSetCallRating builder
   */
  public static ImmutableSetCallRating.Builder builder() {
    return new ImmutableSetCallRating.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetCallRating ImmutableSetCallRating}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_RATING = 0x2L;
    private static final long INIT_BIT_COMMENT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_USER_INITIATIVE = 0x4L;
    /**
     * Three required bits: peer 0x1 | rating 0x2 | comment 0x4 = 0x7.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean userInitiative;
    private InputPhoneCall peer;
    private int rating;
    private String comment;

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
     * Fill a builder with attribute values from the provided {@code SetCallRating} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetCallRating instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies flags and userInitiative as explicit values, so defaults are not recomputed for a
     * copied instance.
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
      if (object instanceof SetCallRating) {
        SetCallRating instance = (SetCallRating) object;
        // Marks flags as explicitly set even when the source value was only its default.
        flags(instance.flags());
        rating(instance.rating());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        comment(instance.comment());
        peer(instance.peer());
        userInitiative(instance.userInitiative());
      }
    }

    /**
     * Initializes the value for the {@link SetCallRating#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetCallRating#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link SetCallRating#userInitiative() userInitiative} attribute.
     * @param userInitiative The value for userInitiative 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userInitiative(boolean userInitiative) {
      this.userInitiative = userInitiative;
      optBits |= OPT_BIT_USER_INITIATIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetCallRating#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPhoneCall peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetCallRating#rating() rating} attribute.
     * @param rating The value for rating 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rating(int rating) {
      this.rating = rating;
      // rating has no range check here; any int, including 0 or a negative value, clears the
      // required bit.
      initBits &= ~INIT_BIT_RATING;
      return this;
    }

    /**
     * Initializes the value for the {@link SetCallRating#comment() comment} attribute.
     * @param comment The value for comment 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder comment(String comment) {
      this.comment = Objects.requireNonNull(comment, "comment");
      initBits &= ~INIT_BIT_COMMENT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetCallRating ImmutableSetCallRating}.
     * @return An immutable instance of SetCallRating
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetCallRating build() {
      // Required attributes are checked first; optional defaults are resolved only in the
      // constructor.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetCallRating(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean userInitiativeIsSet() {
      return (optBits & OPT_BIT_USER_INITIATIVE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      // Missing names follow bit order, e.g. only comment set gives [peer, rating].
      if ((initBits & INIT_BIT_RATING) != 0) attributes.add("rating");
      if ((initBits & INIT_BIT_COMMENT) != 0) attributes.add("comment");
      return "Cannot build SetCallRating, some of required attributes are not set " + attributes;
    }
  }
}
