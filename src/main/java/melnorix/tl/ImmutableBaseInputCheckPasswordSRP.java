package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BaseInputCheckPasswordSRP}.
 */
public final class ImmutableBaseInputCheckPasswordSRP
    implements BaseInputCheckPasswordSRP {
  private final int identifier;
  private final long srpId;
  private final ByteBuf a;
  private final ByteBuf m1;

  /**
   * Build stages for the lazily computed identifier: -1 means it is being computed now, which is
   * used to detect reentry.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableBaseInputCheckPasswordSRP(long srpId) {
    this.srpId = srpId;
    this.a = Unpooled.EMPTY_BUFFER;
    this.m1 = Unpooled.EMPTY_BUFFER;
    // The shim computes the default identifier; it is then dropped so later calls read the final
    // field directly.
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutableBaseInputCheckPasswordSRP(ImmutableBaseInputCheckPasswordSRP.Builder builder) {
    this.srpId = builder.srpId;
    // a_build and m1_build throw NullPointerException if a or m1 was never set, even though
    // initBits tracks only srpId.
    this.a = builder.a_build();
    this.m1 = builder.m1_build();
    if (builder.identifierIsSet()) {
      // An explicit identifier is put into the shim before it is read, so identifierInitialize is
      // never called in that case.
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    // Clearing the shim marks construction as done; identifier() then reads the field instead of
    // the shim.
    this.initShim = null;
  }

  private ImmutableBaseInputCheckPasswordSRP(
      int identifier,
      long srpId,
      ByteBuf a,
      ByteBuf m1) {
    this.identifier = identifier;
    this.srpId = srpId;
    this.a = a;
    this.m1 = m1;
    // The copy path already has a final identifier, so the shim is cleared at once.
    this.initShim = null;
  }

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reentering while STAGE_INITIALIZING means the default initializer led back to itself; it
      // fails instead of recursing forever.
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
      return "Cannot build BaseInputCheckPasswordSRP, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return BaseInputCheckPasswordSRP.super.identifier();
  }

  /**
   * Declared volatile and transient: it is needed only during construction, and after it is nulled
   * every reader falls through to the field.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read once into a local so a concurrent null assignment cannot slip between the check and the
    // use.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code srpId} attribute
   */
  @Override
  public long srpId() {
    return srpId;
  }

  /**
   * The attribute is a mutable {@link ByteBuf}; a duplicate with its own indexes is returned.
   * @return The value of the {@code a} attribute
   */
  @Override
  public ByteBuf a() {
    // The duplicate shares the bytes but has its own reader and writer indexes, so callers that
    // read it do not move this object's indexes.
    return a.duplicate();
  }

  /**
   * The attribute is a mutable {@link ByteBuf}; a duplicate with its own indexes is returned.
   * @return The value of the {@code m1} attribute
   */
  @Override
  public ByteBuf m1() {
    return m1.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputCheckPasswordSRP#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputCheckPasswordSRP withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseInputCheckPasswordSRP(value, this.srpId, this.a, this.m1);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputCheckPasswordSRP#srpId() srpId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for srpId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputCheckPasswordSRP withSrpId(long value) {
    if (this.srpId == value) return this;
    return new ImmutableBaseInputCheckPasswordSRP(this.identifier, value, this.a, this.m1);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BaseInputCheckPasswordSRP#a() a}.
   * @param value The elements to set
   * @return A modified copy of {@code this} object
   */
  public ImmutableBaseInputCheckPasswordSRP withA(ByteBuf value) {
    // The input is copied before comparing, so the reference check never matches and a new
    // instance is always returned.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.a == newValue) return this;
    return new ImmutableBaseInputCheckPasswordSRP(this.identifier, this.srpId, newValue, this.m1);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BaseInputCheckPasswordSRP#m1() m1}.
   * @param value The elements to set
   * @return A modified copy of {@code this} object
   */
  public ImmutableBaseInputCheckPasswordSRP withM1(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.m1 == newValue) return this;
    return new ImmutableBaseInputCheckPasswordSRP(this.identifier, this.srpId, this.a, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputCheckPasswordSRP} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseInputCheckPasswordSRP
        && equalTo(0, (ImmutableBaseInputCheckPasswordSRP) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseInputCheckPasswordSRP another) {
    // a() and m1() yield duplicates, so ByteBuf equality compares the readable bytes without
    // touching the stored indexes.
    return identifier == another.identifier
        && srpId == another.srpId
        && a().equals(another.a())
        && m1().equals(another.m1());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code srpId}, {@code a}, {@code m1}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(srpId);
    // The buffers hash by content, in step with equals.
    h += (h << 5) + a().hashCode();
    h += (h << 5) + m1().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputCheckPasswordSRP} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputCheckPasswordSRP{"
        + "identifier=" + identifier
        + ", srpId=" + srpId
        + ", a=" + ByteBufUtil.hexDump(a)
        + ", m1=" + ByteBufUtil.hexDump(m1)
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link BaseInputCheckPasswordSRP} value.
   * @param srpId The value for the {@code srpId} attribute
   * @return An immutable BaseInputCheckPasswordSRP instance
   */
  public static ImmutableBaseInputCheckPasswordSRP of(long srpId) {
    // Only srpId is taken here; a and m1 are left empty by this constructor.
    return new ImmutableBaseInputCheckPasswordSRP(srpId);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputCheckPasswordSRP} instance.
   * Leaves default attribute values intact unless modified in copy.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputCheckPasswordSRP instance
   */
  public static ImmutableBaseInputCheckPasswordSRP copyOf(BaseInputCheckPasswordSRP instance) {
    if (instance instanceof ImmutableBaseInputCheckPasswordSRP) {
      return (ImmutableBaseInputCheckPasswordSRP) instance;
    }
    return ImmutableBaseInputCheckPasswordSRP.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputCheckPasswordSRP ImmutableBaseInputCheckPasswordSRP}.
   * <pre>
   * ImmutableBaseInputCheckPasswordSRP.builder()
   *    .identifier(int) // optional {@link BaseInputCheckPasswordSRP#identifier() identifier}
   *    .srpId(long) // required {@link BaseInputCheckPasswordSRP#srpId() srpId}
   *    .a(ByteBuf) // required {@link BaseInputCheckPasswordSRP#a() a}
   *    .m1(ByteBuf) // required {@link BaseInputCheckPasswordSRP#m1() m1}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputCheckPasswordSRP builder
   */
  public static ImmutableBaseInputCheckPasswordSRP.Builder builder() {
    return new ImmutableBaseInputCheckPasswordSRP.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputCheckPasswordSRP ImmutableBaseInputCheckPasswordSRP}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_SRP_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Only srpId is tracked as required; a and m1 are checked separately, by null, when build()
     * runs.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long srpId;
    private ByteBuf a_value = null;
    private ByteBuf m1_value = null;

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
     * Fill a builder with attribute values from the provided {@code BaseInputCheckPasswordSRP} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseInputCheckPasswordSRP instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputCheckPasswordSRP} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputCheckPasswordSRP instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits makes identifier copy only once, from the first supertype that matches.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BaseInputCheckPasswordSRP) {
        BaseInputCheckPasswordSRP instance = (BaseInputCheckPasswordSRP) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The source's duplicates are copied into unpooled buffers by the setters, so the builder
        // does not share storage with the source.
        a(instance.a());
        m1(instance.m1());
        srpId(instance.srpId());
      }
      if (object instanceof InputCheckPasswordSRP) {
        InputCheckPasswordSRP instance = (InputCheckPasswordSRP) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseInputCheckPasswordSRP#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputCheckPasswordSRP#srpId() srpId} attribute.
     * @param srpId The value for srpId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder srpId(long srpId) {
      this.srpId = srpId;
      initBits &= ~INIT_BIT_SRP_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputCheckPasswordSRP#a() a} attribute.
     * @param a The elements for a
     * @return {@code this} builder for chained invocation
     */
    public Builder a(ByteBuf a) {
      // The copy separates the builder from later writes to the caller's buffer.
      this.a_value = TlEncodingUtil.copyAsUnpooled(a);
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputCheckPasswordSRP#m1() m1} attribute.
     * @param m1 The elements for m1
     * @return {@code this} builder for chained invocation
     */
    public Builder m1(ByteBuf m1) {
      this.m1_value = TlEncodingUtil.copyAsUnpooled(m1);
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputCheckPasswordSRP ImmutableBaseInputCheckPasswordSRP}.
     * @return An immutable instance of BaseInputCheckPasswordSRP
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputCheckPasswordSRP build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputCheckPasswordSRP(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Only srpId can appear here; a missing a or m1 shows up instead as a NullPointerException
      // from build().
      if ((initBits & INIT_BIT_SRP_ID) != 0) attributes.add("srpId");
      return "Cannot build BaseInputCheckPasswordSRP, some of required attributes are not set " + attributes;
    }

    /**
     * Requires a to have been set; the builder has no other check for it.
     */
    private ByteBuf a_build() {
      return Objects.requireNonNull(a_value);
    }

    private ByteBuf m1_build() {
      return Objects.requireNonNull(m1_value);
    }
  }
}
