package melnorix.tl.request.mtproto;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ReqPqMulti}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableReqPqMulti.builder()}.
 */
public final class ImmutableReqPqMulti implements ReqPqMulti {
  private final int identifier;
  private final ByteBuf nonce;

  /**
   * A missing nonce makes nonce_build throw NullPointerException before the identifier is
   * resolved.
   */
  private ImmutableReqPqMulti(Builder builder) {
    this.nonce = builder.nonce_build();
    // An explicit identifier, including 0, replaces the interface default because the opt bit
    // records that it was set.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    // After this point identifier() returns the final field and the shim is never used again.
    this.initShim = null;
  }
  
  /**
   * Copy constructor for the with* methods: takes both values as given and never consults the
   * interface default.
   */
  private ImmutableReqPqMulti(
      int identifier,
      ByteBuf nonce) {
    this.identifier = identifier;
    this.nonce = nonce;
    this.initShim = null;
  }
  
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Holds the lazily computed identifier only while the constructor runs. The field is volatile so
   * the null written at the end of construction is visible to every thread.
   */
  private transient volatile InitShim initShim = new InitShim();
  
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while the identifier is being computed means its initializer calls back into
      // identifier(). This is reported as a cycle instead of overflowing the stack.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableReqPqMulti.this.identifierInitialize();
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
      return "Cannot build ReqPqMulti, attribute initializers form cycle " + attributes;
    }
  }
  
  private int identifierInitialize() {
    return ReqPqMulti.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once, so a concurrent switch to null cannot happen between the null check
    // and the call.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }
  
  /**
   * @return A cloned {@code nonce} byte buffer
   */
  @Override
  public ByteBuf nonce() {
    // Each call returns a new view with its own indices over the same bytes. Reading from it never
    // changes what later callers see.
    return this.nonce.duplicate();
  }

  /**
   * Copy the current immutable object with a value for the {@link ReqPqMulti#identifier() identifier} attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReqPqMulti withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableReqPqMulti(value, this.nonce);
  }
  
  /**
   * Copy the current immutable object with a value for the {@link ReqPqMulti#nonce() nonce} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * The bytes in the input buffer are copied.
   * @param value A new value for nonce
   * @return A modified copy of the {@code this} object
   */
  public ImmutableReqPqMulti withNonce(ByteBuf value) {
    // The buffer is copied first. The reference check then compares the stored buffer with that
    // copy.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.nonce == newValue) return this;
    return new ImmutableReqPqMulti(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReqPqMulti} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReqPqMulti
        && equalTo(0, (ImmutableReqPqMulti) another);
  }
  
  /**
   * Identifier and the readable bytes of nonce both take part, so equal nonce bytes with different
   * identifiers are not equal.
   */
  private boolean equalTo(int synthetic, ImmutableReqPqMulti another) {
    return identifier == another.identifier
        && nonce().equals(another.nonce());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code nonce}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h * 33 + value per attribute. With identifier 0 the first step yields 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + nonce().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ReqPqMulti} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ReqPqMulti{"
        + "identifier=" + identifier
        + ", nonce=" + ByteBufUtil.hexDump(nonce)
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ReqPqMulti} value.
   * Leaves this value as is if it's already a copy of the same type.
   * @param instance The instance to copy
   * @return A copied immutable ReqPqMulti instance
   */
  public static ImmutableReqPqMulti copyOf(ReqPqMulti instance) {
    // Returns the argument itself when it is already immutable. Otherwise it copies through the
    // builder, which copies the nonce bytes.
    if (instance instanceof ImmutableReqPqMulti) {
      return (ImmutableReqPqMulti) instance;
    }
    return ImmutableReqPqMulti.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReqPqMulti ImmutableReqPqMulti}.
   * <pre>
   * ImmutableReqPqMulti.builder()
   *    .nonce(io.netty.buffer.ByteBuf) // required {@link ReqPqMulti#nonce() nonce}
   *    .build();
   * </pre>
   * @return A new ImmutableReqPqMulti builder
   */
  public static ImmutableReqPqMulti.Builder builder() {
    return new ImmutableReqPqMulti.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReqPqMulti ImmutableReqPqMulti}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Nothing is tracked as required here. The only required value, nonce, is checked for null at
     * construction time.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private ByteBuf nonce_value;
    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ReqPqMulti} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReqPqMulti instance) {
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
     * Fill a builder with attribute values from the provided {@code MTProtoObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MTProtoObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // The identifier is taken once, from ReqPqMulti first. The TlObject and MTProtoObject
      // branches then skip it because the bits flag is already set.
      if (object instanceof ReqPqMulti) {
        ReqPqMulti instance = (ReqPqMulti) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        nonce(instance.nonce());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MTProtoObject) {
        MTProtoObject instance = (MTProtoObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ReqPqMulti#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ReqPqMulti#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ReqPqMulti#nonce() nonce} attribute.
     * The bytes in the input buffer are copied.
     * @param nonce The value for nonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder nonce(ByteBuf nonce) {
      this.nonce_value = TlEncodingUtil.copyAsUnpooled(nonce);
      return this;
    }

    /**
     * Builds a new {@link ImmutableReqPqMulti ImmutableReqPqMulti}.
     * @return An immutable instance of ReqPqMulti
     * @throws java.lang.NullPointerException if {@code nonce} is not set
     */
    public ImmutableReqPqMulti build() {
      // No required-attribute check happens here. A missing nonce surfaces as NullPointerException
      // from the constructor.
      return new ImmutableReqPqMulti(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
    
    private ByteBuf nonce_build() {
      return Objects.requireNonNull(nonce_value);
    }
  }
}
