package melnorix.tl.request.messages;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputUser;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link RequestEncryption}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRequestEncryption.builder()}.
 */
public final class ImmutableRequestEncryption implements RequestEncryption {

  /**
   * Fixed TL constructor id, taken from the interface default unless the builder sets it; copies
   * made by withIdentifier carry the given value as is.
   */
  private final int identifier;
  private final InputUser userId;
  private final int randomId;
  /**
   * Held as an unpooled copy of the caller's buffer, so later writes to that buffer do not reach
   * this object.
   */
  private final ByteBuf gA;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used only by of(), which takes no gA; gA is an empty buffer on an instance built this way.
   */
  private ImmutableRequestEncryption(InputUser userId, int randomId) {
    this.userId = Objects.requireNonNull(userId, "userId");
    this.randomId = randomId;
    this.gA = Unpooled.EMPTY_BUFFER;
    // The shim still exists at this point, so this runs the interface default for identifier; the
    // shim is then dropped so the accessor reads the final field.
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutableRequestEncryption(Builder builder) {
    this.userId = builder.userId;
    this.randomId = builder.randomId;
    // Throws NullPointerException when gA was never given, since gA is required but not tracked in
    // initBits.
    this.gA = builder.gA_build();
    // A value from the builder takes the place of the interface default; without it the shim would
    // compute the default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods: values are taken as given, without null checks or
   * defaults.
   */
  private ImmutableRequestEncryption(
      int identifier,
      InputUser userId,
      int randomId,
      ByteBuf gA) {
    this.identifier = identifier;
    this.userId = userId;
    this.randomId = randomId;
    this.gA = gA;
    this.initShim = null;
  }

  /**
   * Holds lazily derived values only while a constructor is running; it is set to null at the end
   * of each constructor, and volatile makes that null visible to other threads.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks each derived attribute through uninitialized, initializing and initialized, so that an
   * initializer that ends up reading its own attribute fails instead of recursing without end.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reached only when the default initializer calls back into identifier() before it has
      // returned.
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

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build RequestEncryption, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface's default method, not this class's override, so the accessor is not
    // entered again.
    return RequestEncryption.super.identifier();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    // The field is read once into a local so the null check and the call use the same reference
    // even if another thread clears the field in between.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InputUser userId() {
    return userId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int randomId() {
    return randomId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ByteBuf gA() {
    // A duplicate shares the bytes but has its own reader and writer indexes, so callers can read
    // without moving this object's indexes; writes to the content still reach the shared bytes.
    return gA.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RequestEncryption#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequestEncryption withIdentifier(int value) {
    // Compares with the stored field, not the initShim path, because the shim is always null once
    // construction is done.
    if (this.identifier == value) return this;
    return new ImmutableRequestEncryption(value, this.userId, this.randomId, this.gA);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RequestEncryption#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequestEncryption withUserId(InputUser value) {
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableRequestEncryption(this.identifier, newValue, this.randomId, this.gA);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RequestEncryption#randomId() randomId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for randomId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequestEncryption withRandomId(int value) {
    if (this.randomId == value) return this;
    return new ImmutableRequestEncryption(this.identifier, this.userId, value, this.gA);
  }

  /**
   * Copy the current immutable object by setting a <i>non-null</i> value for the {@link RequestEncryption#gA() gA} attribute.
   * A shallow reference equality check on the copied value is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for gA
   * @return A modified copy of {@code this} object
   */
  public ImmutableRequestEncryption withGA(ByteBuf value) {
    // The copy is a new buffer, so the reference check below never matches and a new instance is
    // always returned.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.gA == newValue) return this;
    return new ImmutableRequestEncryption(this.identifier, this.userId, this.randomId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRequestEncryption} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRequestEncryption
        && equalTo(0, (ImmutableRequestEncryption) another);
  }

  private boolean equalTo(int synthetic, ImmutableRequestEncryption another) {
    return identifier == another.identifier
        && userId.equals(another.userId)
        && randomId == another.randomId
        && gA().equals(another.gA());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code randomId}, {@code gA}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and adds h*32 plus each value; every step is h = 33*h + value, with int
    // overflow wrapping around.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + randomId;
    h += (h << 5) + gA().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RequestEncryption} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RequestEncryption{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", randomId=" + randomId
        + ", gA=" + ByteBufUtil.hexDump(gA)
        + "}";
  }

  /**
   * Construct a new immutable {@code RequestEncryption} instance.
   * @param userId The value for the {@code userId} attribute
   * @param randomId The value for the {@code randomId} attribute
   * @return An immutable RequestEncryption instance
   */
  public static ImmutableRequestEncryption of(InputUser userId, int randomId) {
    return new ImmutableRequestEncryption(userId, randomId);
  }

  /**
   * Creates an immutable copy of a {@link RequestEncryption} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RequestEncryption instance
   */
  public static ImmutableRequestEncryption copyOf(RequestEncryption instance) {
    if (instance instanceof ImmutableRequestEncryption) {
      return (ImmutableRequestEncryption) instance;
    }
    return ImmutableRequestEncryption.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRequestEncryption ImmutableRequestEncryption}.
   * <pre>
   * ImmutableRequestEncryption.builder()
   *    .identifier(int) // optional {@link RequestEncryption#identifier() identifier}
   *    .userId(melnorix.tl.InputUser) // required {@link RequestEncryption#userId() userId}
   *    .randomId(int) // required {@link RequestEncryption#randomId() randomId}
   *    .gA(io.netty.buffer.ByteBuf) // required {@link RequestEncryption#gA() gA}
   *    .build();
   * </pre>
   * @return A new ImmutableRequestEncryption builder
   */
  public static ImmutableRequestEncryption.Builder builder() {
    return new ImmutableRequestEncryption.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRequestEncryption ImmutableRequestEncryption}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * A required bit is set at start and cleared by its setter, so build() fails while any bit is
     * still set.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_RANDOM_ID = 0x2L;
    /**
     * Marks identifier as set even when it is set to 0, so 0 is not mistaken for "use the
     * default".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 = INIT_BIT_USER_ID | INIT_BIT_RANDOM_ID, the two required attributes not yet set.
     */
    private long initBits = 0x3L;
    private long optBits;

    private ByteBuf gA_value = null;
    private int identifier;
    private InputUser userId;
    private int randomId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RequestEncryption} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RequestEncryption instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Copies only available attributes.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof RequestEncryption) {
        RequestEncryption instance = (RequestEncryption) object;
        // The local bits make sure identifier is copied once, even though the source matches both
        // the RequestEncryption branch and the TlObject branch.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        randomId(instance.randomId());
        // The buffer from the source accessor is copied again here, so the builder does not keep
        // the source's buffer.
        gA(instance.gA());
        userId(instance.userId());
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
     * Initializes the value for the {@link RequestEncryption#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RequestEncryption#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link RequestEncryption#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RequestEncryption#randomId() randomId} attribute.
     * @param randomId The value for randomId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder randomId(int randomId) {
      this.randomId = randomId;
      initBits &= ~INIT_BIT_RANDOM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RequestEncryption#gA() gA} attribute.
     * @param gA The value for gA 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder gA(ByteBuf gA) {
      // Copied when given, so later writes to the caller's buffer do not reach a built object.
      this.gA_value = TlEncodingUtil.copyAsUnpooled(gA);
      return this;
    }

    /**
     * Builds a new {@link ImmutableRequestEncryption ImmutableRequestEncryption}.
     * @return An immutable instance of RequestEncryption
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRequestEncryption build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRequestEncryption(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private ByteBuf gA_build() {
      return Objects.requireNonNull(gA_value);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_RANDOM_ID) != 0) attributes.add("randomId");
      return "Cannot build RequestEncryption, some of required attributes are not set " + attributes;
    }
  }
}
