package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetGameHighScores}.
 * <p>
 * Use the static factory method {@code of} and {@link ImmutableGetGameHighScores#builder()} builder to create immutable instances of {@code ImmutableGetGameHighScores}.
 */
public final class ImmutableGetGameHighScores implements GetGameHighScores {
  /**
   * Peer and userId are never null in any instance: the of() path, the builder setters and the
   * with-methods all reject null.
   */
  private final int identifier;
  private final InputPeer peer;
  private final int id;
  private final InputUser userId;

  /**
   * Used by of(); it checks for null here because it bypasses the builder's setters.
   */
  private ImmutableGetGameHighScores(InputPeer peer, int id, InputUser userId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.id = id;
    this.userId = Objects.requireNonNull(userId, "userId");
    this.identifier = GetGameHighScores.super.identifier();
  }

  /**
   * No null checks are needed here: build() runs only when all three required bits are clear, and
   * the setters already rejected null.
   */
  private ImmutableGetGameHighScores(ImmutableGetGameHighScores.Builder builder) {
    this.peer = builder.peer;
    this.id = builder.id;
    this.userId = builder.userId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetGameHighScores.super.identifier();
  }

  /**
   * Takes values that are already checked, from the with-methods, and copies them as they are.
   */
  private ImmutableGetGameHighScores(
      int identifier,
      InputPeer peer,
      int id,
      InputUser userId) {
    this.identifier = identifier;
    this.peer = peer;
    this.id = id;
    this.userId = userId;
  }

  /**
   * The tl constructor identifier.
   * @return The identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The dialog
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * The message ID
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * User ID
   * @return The value of the {@code userId} attribute
   */
  @Override
  public InputUser userId() {
    return userId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetGameHighScores#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetGameHighScores withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetGameHighScores(value, this.peer, this.id, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetGameHighScores#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetGameHighScores withPeer(InputPeer value) {
    // Identity, not equals(), decides the shortcut, so an equal but distinct peer still makes a
    // copy; a null value passes this check and then fails at requireNonNull.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetGameHighScores(this.identifier, newValue, this.id, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetGameHighScores#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetGameHighScores withId(int value) {
    // Returning this when the value is unchanged avoids an allocation.
    if (this.id == value) return this;
    return new ImmutableGetGameHighScores(this.identifier, this.peer, value, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetGameHighScores#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetGameHighScores withUserId(InputUser value) {
    // Identity decides the shortcut; a null value fails at requireNonNull after the reference
    // check.
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableGetGameHighScores(this.identifier, this.peer, this.id, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetGameHighScores} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetGameHighScores
        && equalTo(0, (ImmutableGetGameHighScores) another);
  }

  /**
   * Calling peer.equals and userId.equals directly relies on both fields being non-null; the int
   * parameter is unused.
   */
  private boolean equalTo(int synthetic, ImmutableGetGameHighScores another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && id == another.id
        && userId.equals(another.userId);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code id}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field, seeded with 5381, over four fields in declaration order;
    // overflow wraps, and changing the order changes every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + id;
    h += (h << 5) + userId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetGameHighScores} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetGameHighScores{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", id=" + id
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code GetGameHighScores} instance.
   * @param peer The value for the {@code peer} attribute
   * @param id The value for the {@code id} attribute
   * @param userId The value for the {@code userId} attribute
   * @return An immutable GetGameHighScores instance
   */
  public static ImmutableGetGameHighScores of(InputPeer peer, int id, InputUser userId) {
    // Throws NullPointerException for a null peer or userId.
    return new ImmutableGetGameHighScores(peer, id, userId);
  }

  /**
   * Creates an immutable copy of a {@link GetGameHighScores} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetGameHighScores instance
   */
  public static ImmutableGetGameHighScores copyOf(GetGameHighScores instance) {
    // An instance that is already immutable is shared, not copied.
    if (instance instanceof ImmutableGetGameHighScores) {
      return (ImmutableGetGameHighScores) instance;
    }
    return ImmutableGetGameHighScores.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetGameHighScores ImmutableGetGameHighScores}.
   * <pre>
   * ImmutableGetGameHighScores.builder()
   *    .identifier(int) // optional {@link GetGameHighScores#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetGameHighScores#peer() peer}
   *    .id(int) // required {@link GetGameHighScores#id() id}
   *    .userId(melnorix.tl.InputUser) // required {@link GetGameHighScores#userId() userId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetGameHighScores builder
   */
  public static ImmutableGetGameHighScores.Builder builder() {
    return new ImmutableGetGameHighScores.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetGameHighScores ImmutableGetGameHighScores}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has its own bit; 0x7 means all three are still missing.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private static final long INIT_BIT_USER_ID = 0x4L;
    /**
     * The optional flag is kept in optBits, separate from initBits, so sharing bit 0 with peer is
     * harmless.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int id;
    private InputUser userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetGameHighScores.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.GetGameHighScores} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetGameHighScores.Builder from(GetGameHighScores instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The identifier is copied once; the required fields come only from a GetGameHighScores, so a
     * plain TlObject leaves all three required.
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
      if (object instanceof GetGameHighScores) {
        GetGameHighScores instance = (GetGameHighScores) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
        userId(instance.userId());
        // Throws if the source returns a null peer, as userId(...) does for a null userId.
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link GetGameHighScores#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetGameHighScores#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetGameHighScores.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetGameHighScores#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetGameHighScores.Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetGameHighScores#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetGameHighScores.Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetGameHighScores#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetGameHighScores.Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetGameHighScores ImmutableGetGameHighScores}.
     * @return An immutable instance of GetGameHighScores
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetGameHighScores build() {
      // For example, setting only id leaves initBits at 0x5, and the message lists peer and
      // userId.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetGameHighScores(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing names are listed in a fixed order: peer, id, userId.
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build GetGameHighScores, some of required attributes are not set " + attributes;
    }
  }
}
