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
 * Immutable value for the UpdatePhoneCallSignalingData type. The identifier may come from the
 * interface default, and data is held as a ByteBuf that is copied on the way in and duplicated on
 * the way out.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdatePhoneCallSignalingData implements UpdatePhoneCallSignalingData {
  private final int identifier;
  private final long phoneCallId;
  private final ByteBuf data;

  // Used by of(phoneCallId). It sets data to an empty buffer, so data(), equals and hashCode work
  // on an instance built this way.
  private ImmutableUpdatePhoneCallSignalingData(long phoneCallId) {
    this.phoneCallId = phoneCallId;
    this.data = Unpooled.EMPTY_BUFFER;
    // The initShim field initializer has already run at this point, so the shim can resolve
    // identifier from the interface default before the field is frozen.
    this.identifier = initShim.identifier();
    // Clearing the shim makes identifier() read the final field from now on, and lets the shim be
    // garbage collected.
    this.initShim = null;
  }

  private ImmutableUpdatePhoneCallSignalingData(Builder builder) {
    this.phoneCallId = builder.phoneCallId;
    // data_build throws NullPointerException when data was never set, because data is not tracked
    // by initBits.
    this.data = builder.data_build();
    // An explicit identifier from the builder takes priority over the interface default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  // Used by the with* copiers, where every value is already resolved, so the shim is not
  // consulted.
  private ImmutableUpdatePhoneCallSignalingData(
      int identifier,
      long phoneCallId,
      ByteBuf data) {
    this.identifier = identifier;
    this.phoneCallId = phoneCallId;
    this.data = data;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Holds lazily computed attributes only while the constructor runs. It is volatile so a reader
  // sees either the live shim or null once construction is done.
  private transient volatile InitShim initShim = new InitShim();

  // Tracks the init stage of each derived attribute so that a default which reads its own
  // attribute fails loudly instead of recursing.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A re-entrant call while the default is still being computed means the initializers form a
      // cycle.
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
      return "Cannot build UpdatePhoneCallSignalingData, attribute initializers form cycle " + attributes;
    }
  }

  // Delegates to the interface default method. A class method cannot call super on an interface
  // directly from the inner class.
  private int identifierInitialize() {
    return UpdatePhoneCallSignalingData.super.identifier();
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
   * @return The value of the {@code phoneCallId} attribute
   */
  @Override
  public long phoneCallId() {
    return phoneCallId;
  }

  /**
   * @return A duplicate of the {@code ByteBuf data} attribute
   */
  @Override
  public ByteBuf data() {
    // A duplicate shares the bytes but has its own reader and writer indexes, so callers cannot
    // move this object's indexes. The content is still shared.
    return data.duplicate();
  }

  /**
   * Copy the current immutable object with a value for the {@link UpdatePhoneCallSignalingData#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePhoneCallSignalingData withIdentifier(int value) {
    // Equal int values return the same instance and avoid an allocation.
    if (this.identifier == value) return this;
    return new ImmutableUpdatePhoneCallSignalingData(value, this.phoneCallId, this.data);
  }

  /**
   * Copy the current immutable object with a value for the {@link UpdatePhoneCallSignalingData#phoneCallId() phoneCallId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for phoneCallId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePhoneCallSignalingData withPhoneCallId(long value) {
    if (this.phoneCallId == value) return this;
    return new ImmutableUpdatePhoneCallSignalingData(this.identifier, value, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePhoneCallSignalingData#data() data} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for data
   * @return A modified copy of {@code this} object
   */
  public ImmutableUpdatePhoneCallSignalingData withData(ByteBuf value) {
    // The copy happens before the identity check, so a new instance is normally returned even when
    // the same buffer is passed in.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.data == newValue) return this;
    return new ImmutableUpdatePhoneCallSignalingData(this.identifier, this.phoneCallId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdatePhoneCallSignalingData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdatePhoneCallSignalingData
        && equalTo(0, (ImmutableUpdatePhoneCallSignalingData) another);
  }

  // The synthetic parameter is unused. It only keeps the signature uniform.
  private boolean equalTo(int synthetic, ImmutableUpdatePhoneCallSignalingData another) {
    return identifier == another.identifier
        && phoneCallId == another.phoneCallId
        && data().equals(another.data());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code phoneCallId}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash: each step computes h*33 + value. For example, 5381*33 + 7 =
    // 177580. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(phoneCallId);
    h += (h << 5) + data().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdatePhoneCallSignalingData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdatePhoneCallSignalingData{"
        + "identifier=" + identifier
        + ", phoneCallId=" + phoneCallId
        + ", data=" + ByteBufUtil.hexDump(data)
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdatePhoneCallSignalingData} instance.
   * @param phoneCallId The value for the {@code phoneCallId} attribute
   * @return An immutable UpdatePhoneCallSignalingData instance
   */
  public static ImmutableUpdatePhoneCallSignalingData of(long phoneCallId) {
    return new ImmutableUpdatePhoneCallSignalingData(phoneCallId);
  }

  /**
   * Creates an immutable copy of a {@link UpdatePhoneCallSignalingData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdatePhoneCallSignalingData instance
   */
  public static ImmutableUpdatePhoneCallSignalingData copyOf(UpdatePhoneCallSignalingData instance) {
    // An existing immutable instance is returned as is, because it cannot change.
    if (instance instanceof ImmutableUpdatePhoneCallSignalingData) {
      return (ImmutableUpdatePhoneCallSignalingData) instance;
    }
    return ImmutableUpdatePhoneCallSignalingData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdatePhoneCallSignalingData ImmutableUpdatePhoneCallSignalingData}.
   * <pre>
   * ImmutableUpdatePhoneCallSignalingData.builder()
   *    .identifier(int) // optional {@link UpdatePhoneCallSignalingData#identifier() identifier}
   *    .phoneCallId(long) // required {@link UpdatePhoneCallSignalingData#phoneCallId() phoneCallId}
   *    .data(ByteBuf) // required {@link UpdatePhoneCallSignalingData#data() data}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdatePhoneCallSignalingData builder
   */
  public static ImmutableUpdatePhoneCallSignalingData.Builder builder() {
    return new ImmutableUpdatePhoneCallSignalingData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdatePhoneCallSignalingData ImmutableUpdatePhoneCallSignalingData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PHONE_CALL_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the phoneCallId bit set. build() fails until phoneCallId() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private ByteBuf data_value = null;
    private int identifier;
    private long phoneCallId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdatePhoneCallSignalingData} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdatePhoneCallSignalingData instance) {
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
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies every attribute the object exposes. The local bits value makes sure identifier is
     * taken only once, from the first matching interface, even when the object implements several
     * of them.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdatePhoneCallSignalingData) {
        UpdatePhoneCallSignalingData instance = (UpdatePhoneCallSignalingData) object;
        // The data() result is copied again by data(ByteBuf), so the builder never holds the
        // source's buffer.
        data(instance.data());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        phoneCallId(instance.phoneCallId());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdatePhoneCallSignalingData#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePhoneCallSignalingData#phoneCallId() phoneCallId} attribute.
     * @param phoneCallId The value for phoneCallId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneCallId(long phoneCallId) {
      this.phoneCallId = phoneCallId;
      // Clears the required bit. Calling this twice is harmless.
      initBits &= ~INIT_BIT_PHONE_CALL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePhoneCallSignalingData#data() data} attribute.
     * @param data The value for data 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder data(ByteBuf data) {
      // Copies the buffer as unpooled, so later changes to the caller's buffer do not reach the
      // built value.
      this.data_value = TlEncodingUtil.copyAsUnpooled(data);
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdatePhoneCallSignalingData ImmutableUpdatePhoneCallSignalingData}.
     * @return An immutable instance of UpdatePhoneCallSignalingData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdatePhoneCallSignalingData build() {
      // Any bit still set names a required attribute that was never given a value.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdatePhoneCallSignalingData(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE_CALL_ID) != 0) attributes.add("phoneCallId");
      return "Cannot build UpdatePhoneCallSignalingData, some of required attributes are not set " + attributes;
    }

    private ByteBuf data_build() {
      return Objects.requireNonNull(data_value);
    }
  }
}
