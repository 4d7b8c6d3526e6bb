package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

public final class ImmutableDhGenFail implements DhGenFail {
  private final int identifier;
  private final ByteBuf nonce;
  private final ByteBuf serverNonce;
  private final ByteBuf newNonceHash3;

  /**
   * Field order matters: the three buffer fields are read first, so build() throws
   * NullPointerException for a missing required buffer before the identifier is resolved.
   */
  private ImmutableDhGenFail(Builder builder) {
    this.nonce = builder.nonce_build();
    this.serverNonce = builder.serverNonce_build();
    this.newNonceHash3 = builder.newNonceHash3_build();
    // An identifier given to the builder overrides the interface default; without it, the shim
    // falls back to DhGenFail.super.identifier().
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    // Clearing the shim switches identifier() to read the final field, so the shim is only
    // consulted while this constructor is running.
    this.initShim = null;
  }

  private ImmutableDhGenFail(
      int identifier,
      ByteBuf nonce,
      ByteBuf serverNonce,
      ByteBuf newNonceHash3) {
    this.identifier = identifier;
    this.nonce = nonce;
    this.serverNonce = serverNonce;
    this.newNonceHash3 = newNonceHash3;
    // This constructor receives already-copied buffers from the with* methods, so no shim or
    // builder checks are needed here.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * The shim exists only during construction; it guards against an identifier initializer that
   * calls back into identifier() before a value is known.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while the stage is INITIALIZING means the default initializer depends on
      // itself; this fails fast with IllegalStateException.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableDhGenFail.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the stage INITIALIZED, so identifierInitialize() is never called for
     * this instance.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build DhGenFail, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return DhGenFail.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    // A non-null shim means the constructor is still running, so the value may not yet be stored
    // in the field.
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code nonce} attribute
   */
  @Override
  public ByteBuf nonce() {
    // Each call returns a duplicate with its own reader and writer indexes over the same bytes, so
    // a caller reading it does not move this object's indexes.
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
   * @return The value of the {@code newNonceHash3} attribute
   */
  @Override
  public ByteBuf newNonceHash3() {
    return newNonceHash3.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DhGenFail#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDhGenFail withIdentifier(int value) {
    // A primitive comparison suffices; an equal value returns this instead of a new instance.
    if (this.identifier == value) return this;
    return new ImmutableDhGenFail(
        value,
        this.nonce,
        this.serverNonce,
        this.newNonceHash3);
  }

  /**
   * Copy the current immutable object by setting a <i>Value</i> for the {@link DhGenFail#nonce() nonce} attribute.
   * A defensive copy of {@code value} is used if not used before.
   * @param value A new value for nonce
   * @return A modified copy of {@code this} object
   */
  public ImmutableDhGenFail withNonce(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    // copyAsUnpooled produces the value stored here, so identity with the current field is the
    // only case that returns this; an equal but distinct buffer still yields a new instance.
    if (this.nonce == newValue) return this;
    return new ImmutableDhGenFail(
        this.identifier,
        newValue,
        this.serverNonce,
        this.newNonceHash3);
  }

  /**
   * Copy the current immutable object by setting a <i>Value</i> for the {@link DhGenFail#serverNonce() serverNonce} attribute.
   * A defensive copy of {@code value} is used if not used before.
   * @param value A new value for serverNonce
   * @return A modified copy of {@code this} object
   */
  public ImmutableDhGenFail withServerNonce(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.serverNonce == newValue) return this;
    return new ImmutableDhGenFail(
        this.identifier,
        this.nonce,
        newValue,
        this.newNonceHash3);
  }

  /**
   * Copy the current immutable object by setting a <i>Value</i> for the {@link DhGenFail#newNonceHash3() newNonceHash3} attribute.
   * A defensive copy of {@code value} is used if not used before.
   * @param value A new value for newNonceHash3
   * @return A modified copy of {@code this} object
   */
  public ImmutableDhGenFail withNewNonceHash3(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.newNonceHash3 == newValue) return this;
    return new ImmutableDhGenFail(
        this.identifier,
        this.nonce,
        this.serverNonce,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDhGenFail} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDhGenFail
        && equalTo(0, (ImmutableDhGenFail) another);
  }

  private boolean equalTo(int synthetic, ImmutableDhGenFail another) {
    // Buffers are compared through duplicates, so ByteBuf.equals looks at readable bytes and no
    // stored index is disturbed.
    return identifier == another.identifier
        && nonce().equals(another.nonce())
        && serverNonce().equals(another.serverNonce())
        && newNonceHash3().equals(another.newNonceHash3());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code nonce}, {@code serverNonce}, {@code newNonceHash3}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style sum seeded with 5381, where each step computes h = h * 33 + next. For
    // identifier 7 the first step gives 5381 * 33 + 7 = 177580.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + nonce().hashCode();
    h += (h << 5) + serverNonce().hashCode();
    h += (h << 5) + newNonceHash3().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DhGenFail} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // hexDump reads the fields directly; it covers only the readable bytes and does not move the
    // reader index.
    return "DhGenFail{"
        + "identifier=" + identifier
        + ", nonce=" + ByteBufUtil.hexDump(nonce)
        + ", serverNonce=" + ByteBufUtil.hexDump(serverNonce)
        + ", newNonceHash3=" + ByteBufUtil.hexDump(newNonceHash3)
        + "}";
  }

  /**
   * Creates a immutable copy of a {@link DhGenFail} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DhGenFail instance
   */
  public static ImmutableDhGenFail copyOf(DhGenFail instance) {
    // Instances of this class are never changed after construction, so the same object can be
    // shared and returned.
    if (instance instanceof ImmutableDhGenFail) {
      return (ImmutableDhGenFail) instance;
    }
    return ImmutableDhGenFail.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDhGenFail ImmutableDhGenFail}.
   * <pre>
   * ImmutableDhGenFail.builder()
   *    .identifier(int) // optional {@link DhGenFail#identifier() identifier}
   *    .nonce(io.netty.buffer.ByteBuf) // required {@link DhGenFail#nonce() nonce}
   *    .serverNonce(io.netty.buffer.ByteBuf) // required {@link DhGenFail#serverNonce() serverNonce}
   *    .newNonceHash3(io.netty.buffer.ByteBuf) // required {@link DhGenFail#newNonceHash3() newNonceHash3}
   *    .build();
   * </pre>
   * @return A new ImmutableDhGenFail builder
   */
  public static ImmutableDhGenFail.Builder builder() {
    return new ImmutableDhGenFail.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDhGenFail ImmutableDhGenFail}.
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
    private ByteBuf newNonceHash3_value = null;
    private int identifier;

    private Builder() {}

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
     * Fill a builder with attribute values from the provided {@code DhGenFail} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DhGenFail instance) {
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
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // bits records which attributes were already copied, so when the object implements several
        // of these interfaces each value is taken only from the first matching branch.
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
      if (object instanceof DhGenFail) {
        DhGenFail instance = (DhGenFail) object;
        // newNonceHash3 exists only on DhGenFail, so it is copied here without a bit check.
        newNonceHash3(instance.newNonceHash3());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          serverNonce(instance.serverNonce());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          nonce(instance.nonce());
          bits |= 0x4L;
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
     * Initializes the value for the {@link DhGenFail#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Only identifier has a default, so it alone tracks whether it was set; the buffers use null
      // to mean unset.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DhGenFail#nonce() nonce} attribute.
     * @param nonce The value for nonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder nonce(ByteBuf nonce) {
      // The builder keeps its own unpooled copy, so later changes to the caller's buffer or its
      // release do not affect the built value.
      this.nonce_value = TlEncodingUtil.copyAsUnpooled(nonce);
      return this;
    }

    /**
     * Initializes the value for the {@link DhGenFail#serverNonce() serverNonce} attribute.
     * @param serverNonce The value for serverNonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder serverNonce(ByteBuf serverNonce) {
      this.serverNonce_value = TlEncodingUtil.copyAsUnpooled(serverNonce);
      return this;
    }

    /**
     * Initializes the value for the {@link DhGenFail#newNonceHash3() newNonceHash3} attribute.
     * @param newNonceHash3 The value for newNonceHash3 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder newNonceHash3(ByteBuf newNonceHash3) {
      this.newNonceHash3_value = TlEncodingUtil.copyAsUnpooled(newNonceHash3);
      return this;
    }

    /**
     * Builds a new {@link ImmutableDhGenFail ImmutableDhGenFail}.
     * @return An immutable instance of DhGenFail
     * @throws java.lang.NullPointerException if any required attributes are missing
     */
    public ImmutableDhGenFail build() {
      return new ImmutableDhGenFail(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private ByteBuf nonce_build() {
      // A required buffer still null at build() time throws NullPointerException here.
      return Objects.requireNonNull(nonce_value);
    }

    private ByteBuf serverNonce_build() {
      return Objects.requireNonNull(serverNonce_value);
    }

    private ByteBuf newNonceHash3_build() {
      return Objects.requireNonNull(newNonceHash3_value);
    }
  }
}
