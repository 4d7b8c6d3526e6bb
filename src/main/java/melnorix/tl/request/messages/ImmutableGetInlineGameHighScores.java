package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputBotInlineMessageID;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetInlineGameHighScores}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetInlineGameHighScores.builder()}.
 */
public final class ImmutableGetInlineGameHighScores implements GetInlineGameHighScores {
  /**
   * Cached per instance so that withIdentifier or the builder can override the interface default;
   * equals, hashCode and toString all use this field, not the default.
   */
  private final int identifier;
  private final InputBotInlineMessageID id;
  private final InputUser userId;

  /**
   * Used only by of(); identifier always takes the interface default here, and both references are
   * checked for null at once.
   */
  private ImmutableGetInlineGameHighScores(InputBotInlineMessageID id, InputUser userId) {
    this.id = Objects.requireNonNull(id, "id");
    this.userId = Objects.requireNonNull(userId, "userId");
    this.identifier = GetInlineGameHighScores.super.identifier();
  }

  /**
   * The builder has already rejected null id and userId in its setters and refused to build with
   * either unset, so no null checks are repeated here.
   */
  private ImmutableGetInlineGameHighScores(ImmutableGetInlineGameHighScores.Builder builder) {
    this.id = builder.id;
    this.userId = builder.userId;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      // When identifier was never set on the builder, the instance falls back to the interface
      // default rather than the builder's zero.
      this.identifier = GetInlineGameHighScores.super.identifier();
    }
  }

  /**
   * Copy constructor for the with* methods; it skips null checks because every caller passes
   * fields of an existing instance or a value it has already checked.
   */
  private ImmutableGetInlineGameHighScores(int identifier, InputBotInlineMessageID id, InputUser userId) {
    this.identifier = identifier;
    this.id = id;
    this.userId = userId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public InputBotInlineMessageID id() {
    return id;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public InputUser userId() {
    return userId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetInlineGameHighScores#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetInlineGameHighScores withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetInlineGameHighScores(value, this.id, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetInlineGameHighScores#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetInlineGameHighScores withId(InputBotInlineMessageID value) {
    // Reference comparison, not equals: an equal but distinct id still produces a new copy. A null
    // argument passes this check and then fails in requireNonNull, unless the field were null,
    // which the constructors never allow.
    if (this.id == value) return this;
    InputBotInlineMessageID newValue = Objects.requireNonNull(value, "id");
    return new ImmutableGetInlineGameHighScores(this.identifier, newValue, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetInlineGameHighScores#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetInlineGameHighScores withUserId(InputUser value) {
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableGetInlineGameHighScores(this.identifier, this.id, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetInlineGameHighScores} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this exact class is compared, so another GetInlineGameHighScores implementation with
    // the same values is never equal to this one.
    return another instanceof ImmutableGetInlineGameHighScores
        && equalTo(0, (ImmutableGetInlineGameHighScores) another);
  }

  /**
   * The int parameter is ignored; fields are dereferenced without null checks because construction
   * guarantees both references are non-null.
   */
  private boolean equalTo(int synthetic, ImmutableGetInlineGameHighScores another) {
    return identifier == another.identifier
        && id.equals(another.id)
        && userId.equals(another.userId);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h*33 + value with int overflow wrapping, so the result depends on field
    // order. For example, with identifier 1 the first step gives 5381*33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + userId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetInlineGameHighScores} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetInlineGameHighScores{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code GetInlineGameHighScores} instance.
   * @param id The value for the {@code id} attribute
   * @param userId The value for the {@code userId} attribute
   * @return An immutable GetInlineGameHighScores instance
   */
  public static ImmutableGetInlineGameHighScores of(InputBotInlineMessageID id, InputUser userId) {
    return new ImmutableGetInlineGameHighScores(id, userId);
  }

  /**
   * Creates an immutable copy of a {@link GetInlineGameHighScores} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetInlineGameHighScores instance
   */
  public static ImmutableGetInlineGameHighScores copyOf(GetInlineGameHighScores instance) {
    // An existing immutable instance is returned as is, with no copy, since it cannot change.
    if (instance instanceof ImmutableGetInlineGameHighScores) {
      return (ImmutableGetInlineGameHighScores) instance;
    }
    return ImmutableGetInlineGameHighScores.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetInlineGameHighScores ImmutableGetInlineGameHighScores}.
   * <pre>
   * ImmutableGetInlineGameHighScores.builder()
   *    .identifier(int) // optional {@link GetInlineGameHighScores#identifier() identifier}
   *    .id(melnorix.tl.InputBotInlineMessageID) // required {@link GetInlineGameHighScores#id() id}
   *    .userId(melnorix.tl.InputUser) // required {@link GetInlineGameHighScores#userId() userId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetInlineGameHighScores builder
   */
  public static ImmutableGetInlineGameHighScores.Builder builder() {
    return new ImmutableGetInlineGameHighScores.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetInlineGameHighScores ImmutableGetInlineGameHighScores}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * <pre>
   * ImmutableGetInlineGameHighScores.builder()
   *    .identifier(int) // optional {@link GetInlineGameHighScores#identifier() identifier}
   *    .id(melnorix.tl.InputBotInlineMessageID) // required {@link GetInlineGameHighScores#id() id}
   *    .userId(melnorix.tl.InputUser) // required {@link GetInlineGameHighScores#userId() userId}
   *    .build();
   * </pre>
   */
  public static final class Builder {
    /**
     * Init bits mark required attributes that are still missing; a setter clears its bit, and
     * build() needs all of them cleared. The opt bits form a separate mask, so the shared value
     * 0x1 does not clash.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts as 0x3 = INIT_BIT_ID | INIT_BIT_USER_ID, so both required attributes begin as unset.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputBotInlineMessageID id;
    private InputUser userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetInlineGameHighScores} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetInlineGameHighScores instance) {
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
     * The local bits mask makes sure identifier is copied only once when the object implements
     * both interfaces; the second block is then skipped. Copying identifier marks it as set, so it
     * replaces any earlier value.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetInlineGameHighScores) {
        GetInlineGameHighScores instance = (GetInlineGameHighScores) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // These setters reject a null id or userId from the source instance with a
        // NullPointerException.
        userId(instance.userId());
        id(instance.id());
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
     * Initializes the value for the {@link GetInlineGameHighScores#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetInlineGameHighScores#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(InputBotInlineMessageID id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetInlineGameHighScores#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetInlineGameHighScores ImmutableGetInlineGameHighScores}.
     * @return An immutable instance of GetInlineGameHighScores
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetInlineGameHighScores build() {
      // Any remaining init bit means a required attribute was never set; the message lists every
      // missing one, for example "[id, userId]" on an empty builder.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetInlineGameHighScores(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build GetInlineGameHighScores, some of required attributes are not set " + attributes;
    }
  }
}
