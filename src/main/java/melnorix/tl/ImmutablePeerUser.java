package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Peer of a user, identified by {@code user_id}.
 */
@SuppressWarnings({"all"})
public final class ImmutablePeerUser implements PeerUser {
  private final int identifier;
  private final long userId;

  // Used by of(userId). The identifier here always comes from the interface default.
  private ImmutablePeerUser(long userId) {
    this.userId = userId;
    this.identifier = PeerUser.super.identifier();
  }

  // identifier falls back to the interface default unless the builder set it explicitly.
  private ImmutablePeerUser(Builder builder) {
    this.userId = builder.userId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PeerUser.super.identifier();
  }

  // Takes both values verbatim. The with methods use it, and their results are not interned.
  private ImmutablePeerUser(int identifier, long userId) {
    this.identifier = identifier;
    this.userId = userId;
  }

  /**
   * The identifier of this object (current constructor or method), can be used for serialization.
   * @return identifier of this object
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Identifier of the user
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * Copy the current immutable object with a value for the {@link PeerUser#identifier() identifier} attribute.
   * An equality check is used on attribute value to determine whether to use a new instance or not.
   * @param value New value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerUser withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePeerUser(value, this.userId);
  }

  /**
   * Copy the current immutable object with a value for the {@link PeerUser#userId() userId} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerUser withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutablePeerUser(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePeerUser} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePeerUser
        && equalTo(0, (ImmutablePeerUser) another);
  }

  private boolean equalTo(int synthetic, ImmutablePeerUser another) {
    return identifier == another.identifier
        && userId == another.userId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h * 33 + value. For identifier 0 and userId 1: 5381 * 33 = 177573, then 177573
    // * 33 + 1 = 5859910.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the two 32-bit halves together (value ^ (value >>> 32)), so userId
    // values that differ only in their high bits still change the hash.
    h += (h << 5) + Long.hashCode(userId);
    return h;
  }

  /**
   * Prints the immutable value {@code PeerUser} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PeerUser{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code PeerUser} instance.
   * @param userId The value for the {@code userId} attribute
   * @return An immutable PeerUser instance
   */
  public static ImmutablePeerUser of(long userId) {
    return new ImmutablePeerUser(userId);
  }

  /**
   * Creates an immutable copy of a {@link PeerUser} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PeerUser instance
   */
  public static ImmutablePeerUser copyOf(PeerUser instance) {
    if (instance instanceof ImmutablePeerUser) {
      return (ImmutablePeerUser) instance;
    }
    return ImmutablePeerUser.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePeerUser ImmutablePeerUser}.
   * <pre>
   * ImmutablePeerUser.builder()
   *    .identifier(int) // optional {@link PeerUser#identifier() identifier}
   *    .userId(long) // required {@link PeerUser#userId() userId}
   *    .build();
   * </pre>
   * @return A new ImmutablePeerUser builder
   */
  public static ImmutablePeerUser.Builder builder() {
    return new ImmutablePeerUser.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePeerUser ImmutablePeerUser}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * userId is required and tracked in initBits, while identifier is optional and tracked in
     * optBits. Both masks are 0x1 in separate words.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the userId bit set, so a builder that never receives userId fails in build.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PeerUser} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PeerUser instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Peer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Peer instance) {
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

    /**
     * Checks Peer, TlObject and PeerUser in that order, and identifier comes from the first
     * matching branch. userId is copied only when the object is a PeerUser. So from(Peer) with
     * another Peer type leaves userId unset, and build then throws.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof Peer) {
        Peer instance = (Peer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PeerUser) {
        PeerUser instance = (PeerUser) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copied unconditionally, which clears the required bit for userId.
        userId(instance.userId());
      }
    }

    /**
     * Initializes the value for the {@link PeerUser#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PeerUser#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerUser#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePeerUser ImmutablePeerUser}.
     * @return An immutable instance of PeerUser
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePeerUser build() {
      // A remaining bit means userId was never set. The IllegalStateException message lists it by
      // name.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePeerUser(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build PeerUser, some of required attributes are not set " + attributes;
    }
  }
}
