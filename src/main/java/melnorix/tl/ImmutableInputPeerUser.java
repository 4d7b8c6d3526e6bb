package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableInputPeerUser implements InputPeerUser {
  private final int identifier;
  private final long userId;
  private final long accessHash;

  private ImmutableInputPeerUser(
      long userId,
      long accessHash) {
    this.userId = userId;
    this.accessHash = accessHash;
    this.identifier = InputPeerUser.super.identifier();
  }

  private ImmutableInputPeerUser(ImmutableInputPeerUser.Builder builder) {
    this.userId = builder.userId;
    this.accessHash = builder.accessHash;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputPeerUser.super.identifier();
  }

  private ImmutableInputPeerUser(
      int identifier,
      long userId,
      long accessHash) {
    this.identifier = identifier;
    this.userId = userId;
    this.accessHash = accessHash;
  }

  /**
   * input type identifier
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerUser#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerUser withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputPeerUser(value, this.userId, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerUser#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerUser withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableInputPeerUser(this.identifier, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerUser#accessHash() accessHash} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerUser withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableInputPeerUser(this.identifier, this.userId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPeerUser} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPeerUser
        && equalTo(0, (ImmutableInputPeerUser) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputPeerUser another) {
    return identifier == another.identifier
        && userId == another.userId
        && accessHash == another.accessHash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code accessHash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code InputPeerUser} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPeerUser{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code InputPeerUser} instance.
     * @param userId The value for the {@code userId} attribute
     * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable InputPeerUser instance
   */
  public static ImmutableInputPeerUser of(long userId, long accessHash) {
    return new ImmutableInputPeerUser(userId, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link InputPeerUser} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPeerUser instance
   */
  public static ImmutableInputPeerUser copyOf(InputPeerUser instance) {
    if (instance instanceof ImmutableInputPeerUser) {
      return (ImmutableInputPeerUser) instance;
    }
    return ImmutableInputPeerUser.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPeerUser ImmutableInputPeerUser}.
   * <pre>
   * ImmutableInputPeerUser.builder()
   *    .identifier(int) // optional {@link InputPeerUser#identifier() identifier}
   *    .userId(long) // required {@link InputPeerUser#userId() userId}
   *    .accessHash(long) // required {@link InputPeerUser#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPeerUser builder
   */
  public static ImmutableInputPeerUser.Builder builder() {
    return new ImmutableInputPeerUser.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPeerUser ImmutableInputPeerUser}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long userId;
    private long accessHash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance} object.
     * This is equivalent to invoking individual {@code with*} methods with attribute values
     * retrieved from the instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance} object.
     * This is equivalent to invoking individual {@code with*} methods with attribute values
     * retrieved from the instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPeerUser instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance} object.
     * This is equivalent to invoking individual {@code with*} methods with attribute values
     * retrieved from the instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPeer instance) {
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
      if (object instanceof InputPeerUser) {
        InputPeerUser instance = (InputPeerUser) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        userId(instance.userId());
        accessHash(instance.accessHash());
      }
      if (object instanceof InputPeer) {
        InputPeer instance = (InputPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputPeerUser#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPeerUser#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerUser#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerUser#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPeerUser ImmutableInputPeerUser}.
     * @return An immutable instance of InputPeerUser
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputPeerUser build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputPeerUser(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build InputPeerUser, some of required attributes are not set " + attributes;
    }
  }
}
