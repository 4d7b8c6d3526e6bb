package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

public final class ImmutableDhGenOk implements DhGenOk {
  private final int identifier;
  private final ByteBuf nonce;
  private final ByteBuf serverNonce;
  private final ByteBuf newNonceHash1;

  /**
   * The buffers are checked before the identifier, so a missing required buffer throws
   * NullPointerException first, even when no identifier was set.
   */
  private ImmutableDhGenOk(Builder builder) {
    this.nonce = builder.nonce_build();
    this.serverNonce = builder.serverNonce_build();
    this.newNonceHash1 = builder.newNonceHash1_build();
    // If no identifier was set, the shim computes it from DhGenOk.super.identifier().
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    // After this point identifier() reads the final field instead of the shim.
    this.initShim = null;
  }

  private ImmutableDhGenOk(
      int identifier,
      ByteBuf nonce,
      ByteBuf serverNonce,
      ByteBuf newNonceHash1) {
    this.identifier = identifier;
    this.nonce = nonce;
    this.serverNonce = serverNonce;
    this.newNonceHash1 = newNonceHash1;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * The shim lives only while the builder constructor runs; it catches an identifier initializer
   * that reads identifier() before it has a value.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry during initialization is a self-dependency cycle and ends in
      // IllegalStateException.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableDhGenOk.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value skips the default initializer entirely.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build DhGenOk, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return DhGenOk.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // A non-null shim is seen only during construction, before the field has been assigned.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code nonce} attribute
   */
  @Override
  public ByteBuf nonce() {
    // A duplicate shares the bytes but has independent indexes, so reads by the caller leave the
    // stored buffer's indexes unchanged.
    return nonce.duplicate();
  }

  /**
   * @return The value of the {@code serverNonce} attribute
   */
  @Override
  public ByteBuf serverNonce() {
    return serverNonce.duplicate();
  }

  /**
   * @return The value of the {@code newNonceHash1} attribute
   */
  @Override
  public ByteBuf newNonceHash1() {
    return newNonceHash1.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DhGenOk#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDhGenOk withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableDhGenOk(
        value,
        this.nonce,
        this.serverNonce,
        this.newNonceHash1);
  }

  /**
   * Copy the current immutable object by setting a <i>Value</i> for the {@link DhGenOk#nonce() nonce} attribute.
   * A defensive copy of {@code value} is used if not used before.
   * @param value A new value for nonce
   * @return A modified copy of {@code this} object
   */
  public ImmutableDhGenOk withNonce(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    // The value is compared by reference after copying, so this is returned only when
    // copyAsUnpooled gives back the stored buffer itself.
    if (this.nonce == newValue) return this;
    return new ImmutableDhGenOk(
        this.identifier,
        newValue,
        this.serverNonce,
        this.newNonceHash1);
  }

  /**
   * Copy the current immutable object by setting a <i>Value</i> for the {@link DhGenOk#serverNonce() serverNonce} attribute.
   * A defensive copy of {@code value} is used if not used before.
   * @param value A new value for serverNonce
   * @return A modified copy of {@code this} object
   */
  public ImmutableDhGenOk withServerNonce(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.serverNonce == newValue) return this;
    return new ImmutableDhGenOk(
        this.identifier,
        this.nonce,
        newValue,
        this.newNonceHash1);
  }

  /**
   * Copy the current immutable object by setting a <i>Value</i> for the {@link DhGenOk#newNonceHash1() newNonceHash1} attribute.
   * A defensive copy of {@code value} is used if not used before.
   * @param value A new value for newNonceHash1
   * @return A modified copy of {@code this} object
   */
  public ImmutableDhGenOk withNewNonceHash1(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.newNonceHash1 == newValue) return this;
    return new ImmutableDhGenOk(
        this.identifier,
        this.nonce,
        this.serverNonce,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDhGenOk} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDhGenOk
        && equalTo(0, (ImmutableDhGenOk) another);
  }

  private boolean equalTo(int synthetic, ImmutableDhGenOk another) {
    // The accessors return duplicates, so the byte comparison does not change any stored index.
    return identifier == another.identifier
        && nonce().equals(another.nonce())
        && serverNonce().equals(another.serverNonce())
        && newNonceHash1().equals(another.newNonceHash1());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code nonce}, {@code serverNonce}, {@code newNonceHash1}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each line computes h = h * 33 + value starting from 5381. For identifier 1 the first step
    // gives 177574, and int overflow simply wraps around.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + nonce().hashCode();
    h += (h << 5) + serverNonce().hashCode();
    h += (h << 5) + newNonceHash1().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DhGenOk} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DhGenOk{"
        + "identifier=" + identifier
        + ", nonce=" + ByteBufUtil.hexDump(nonce)
        + ", serverNonce=" + ByteBufUtil.hexDump(serverNonce)
        + ", newNonceHash1=" + ByteBufUtil.hexDump(newNonceHash1)
        + "}";
  }

  /**
   * Creates a immutable copy of a {@link DhGenOk} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DhGenOk instance
   */
  public static ImmutableDhGenOk copyOf(DhGenOk instance) {
    // An existing ImmutableDhGenOk is returned without copying because it cannot change.
    if (instance instanceof ImmutableDhGenOk) {
      return (ImmutableDhGenOk) instance;
    }
    return ImmutableDhGenOk.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDhGenOk ImmutableDhGenOk}.
   * <pre>
   * ImmutableDhGenOk.builder()
   *    .identifier(int) // optional {@link DhGenOk#identifier() identifier}
   *    .nonce(io.netty.buffer.ByteBuf) // required {@link DhGenOk#nonce() nonce}
   *    .serverNonce(io.netty.buffer.ByteBuf) // required {@link DhGenOk#serverNonce() serverNonce}
   *    .newNonceHash1(io.netty.buffer.ByteBuf) // required {@link DhGenOk#newNonceHash1() newNonceHash1}
   *    .build();
   * </pre>
   * @return A new ImmutableDhGenOk builder
   */
  public static ImmutableDhGenOk.Builder builder() {
    return new ImmutableDhGenOk.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDhGenOk ImmutableDhGenOk}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private ByteBuf nonce_value = null;
    private ByteBuf serverNonce_value = null;
    private ByteBuf newNonceHash1_value = null;
    private int identifier;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code DhGenOk} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DhGenOk instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code SetClientDHParamsAnswer} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetClientDHParamsAnswer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MTProtoObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MTProtoObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits stops later interface branches from overwriting what the DhGenOk branch already
      // copied. The values are the same accessors either way, so only the first read counts.
      long bits = 0;
      if (object instanceof DhGenOk) {
        DhGenOk instance = (DhGenOk) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // newNonceHash1 is specific to DhGenOk and appears in no other branch, so it has no bit.
        newNonceHash1(instance.newNonceHash1());
        if ((bits & 0x2L) == 0) {
          serverNonce(instance.serverNonce());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          nonce(instance.nonce());
          bits |= 0x4L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SetClientDHParamsAnswer) {
        SetClientDHParamsAnswer instance = (SetClientDHParamsAnswer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          nonce(instance.nonce());
          bits |= 0x4L;
        }
        if ((bits & 0x2L) == 0) {
          serverNonce(instance.serverNonce());
          bits |= 0x2L;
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
     * Initializes the value for the {@link DhGenOk#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // The opt bit separates an explicit identifier, including 0, from an unset one that falls
      // back to the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DhGenOk#nonce() nonce} attribute.
     * @param nonce The value for nonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder nonce(ByteBuf nonce) {
      // The copy decouples the builder from the caller's buffer, so its lifetime and contents are
      // independent.
      this.nonce_value = TlEncodingUtil.copyAsUnpooled(nonce);
      return this;
    }

    /**
     * Initializes the value for the {@link DhGenOk#serverNonce() serverNonce} attribute.
     * @param serverNonce The value for serverNonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder serverNonce(ByteBuf serverNonce) {
      this.serverNonce_value = TlEncodingUtil.copyAsUnpooled(serverNonce);
      return this;
    }

    /**
     * Initializes the value for the {@link DhGenOk#newNonceHash1() newNonceHash1} attribute.
     * @param newNonceHash1 The value for newNonceHash1 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder newNonceHash1(ByteBuf newNonceHash1) {
      this.newNonceHash1_value = TlEncodingUtil.copyAsUnpooled(newNonceHash1);
      return this;
    }

    /**
     * Builds a new {@link ImmutableDhGenOk ImmutableDhGenOk}.
     * @return An immutable instance of DhGenOk
     * @throws java.lang.NullPointerException if any required attributes are missing
     */
    public ImmutableDhGenOk build() {
      return new ImmutableDhGenOk(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private ByteBuf nonce_build() {
      // A required buffer that is missing makes build() throw NullPointerException.
      return Objects.requireNonNull(nonce_value);
    }

    private ByteBuf serverNonce_build() {
      return Objects.requireNonNull(serverNonce_value);
    }

    private ByteBuf newNonceHash1_build() {
      return Objects.requireNonNull(newNonceHash1_value);
    }
  }
}
