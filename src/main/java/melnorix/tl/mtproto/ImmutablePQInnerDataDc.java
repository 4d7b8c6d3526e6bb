package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutablePQInnerDataDc implements PQInnerDataDc {
  private final int identifier;
  private final ByteBuf pq;
  private final ByteBuf p;
  private final ByteBuf q;
  private final ByteBuf nonce;
  private final ByteBuf serverNonce;
  private final ByteBuf newNonce;
  private final int dc;

  private ImmutablePQInnerDataDc(int dc) {
    this.dc = dc;
    this.pq = Unpooled.EMPTY_BUFFER;
    this.p = Unpooled.EMPTY_BUFFER;
    this.q = Unpooled.EMPTY_BUFFER;
    this.nonce = Unpooled.EMPTY_BUFFER;
    this.serverNonce = Unpooled.EMPTY_BUFFER;
    this.newNonce = Unpooled.EMPTY_BUFFER;
    // No builder is involved here, so identifier always comes from the PQInnerDataDc default.
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutablePQInnerDataDc(ImmutablePQInnerDataDc.Builder builder) {
    this.pq = builder.pq_build();
    this.p = builder.p_build();
    this.q = builder.q_build();
    this.nonce = builder.nonce_build();
    this.serverNonce = builder.serverNonce_build();
    this.newNonce = builder.newNonce_build();
    this.dc = builder.dc;
    // Only an identifier the caller explicitly set on the builder overrides the default. The
    // builder's zero-valued field is otherwise ignored.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    // Cleared after identifier is copied into the final field. The accessor tests this field to
    // choose between the shim and the stored value.
    this.initShim = null;
  }

  // Used by the with-methods to copy all values unchanged except the one being replaced.
  // identifier is already resolved, so no shim work is needed.
  private ImmutablePQInnerDataDc(
      int identifier,
      ByteBuf pq,
      ByteBuf p,
      ByteBuf q,
      ByteBuf nonce,
      ByteBuf serverNonce,
      ByteBuf newNonce,
      int dc) {
    this.identifier = identifier;
    this.pq = pq;
    this.p = p;
    this.q = q;
    this.nonce = nonce;
    this.serverNonce = serverNonce;
    this.newNonce = newNonce;
    this.dc = dc;
    this.initShim = null;
  }

  // Java runs field initializers before any constructor body, so this shim already exists when the
  // constructors use it. Each constructor nulls it once identifier is settled, and from then on
  // identifier() reads the final field.
  private transient volatile InitShim initShim = new InitShim();

  // Holds identifier while the instance is being built. It can come from the builder or from the
  // PQInnerDataDc default, and it is resolved at most once.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A stage of INITIALIZING here means the default initializer called back into identifier()
      // before it returned. Failing fast turns that loop into an IllegalStateException instead of
      // unbounded recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the initializer runs, so any re-entrant call during it hits
        // the cycle check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutablePQInnerDataDc.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder skips the default initializer completely by marking the
     * stage INITIALIZED.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build PQInnerDataDc, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the interface's default identifier() rather than this class's override. Calling the
  // override would go back through the shim.
  private int identifierInitialize() {
    return PQInnerDataDc.super.identifier();
  }

  @Override
  public int identifier() {
    // Read once into a local because the field is volatile and may be nulled between the test and
    // the call.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public ByteBuf pq() {
    // Each accessor returns a duplicate that shares the bytes but has its own indices. A caller
    // reading from it does not move the stored buffer's reader index.
    return pq.duplicate();
  }

  @Override
  public ByteBuf p() {
    return p.duplicate();
  }

  @Override
  public ByteBuf q() {
    return q.duplicate();
  }

  @Override
  public ByteBuf nonce() {
    return nonce.duplicate();
  }

  @Override
  public ByteBuf serverNonce() {
    return serverNonce.duplicate();
  }

  @Override
  public ByteBuf newNonce() {
    return newNonce.duplicate();
  }

  @Override
  public int dc() {
    return dc;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PQInnerDataDc#identifier() identifier} attribute.
   * A value equal to {@link PQInnerDataDc#identifier() identifier} is returned, as is.
   * @param value A new value for identifier
   * @return either this or a modified copy of the instance
   */
  public final ImmutablePQInnerDataDc withIdentifier(int value) {
    // Primitive attributes compare by value, so setting the current value returns this same
    // instance.
    if (this.identifier == value) return this;
    return new ImmutablePQInnerDataDc(value, this.pq, this.p, this.q, this.nonce, this.serverNonce, this.newNonce, this.dc);
  }

  public ImmutablePQInnerDataDc withPq(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    // This is a reference comparison against the result of copyAsUnpooled, not a byte comparison.
    // Equal contents in a different buffer still produce a new instance.
    if (this.pq == newValue) return this;
    return new ImmutablePQInnerDataDc(this.identifier, newValue, this.p, this.q, this.nonce, this.serverNonce, this.newNonce, this.dc);
  }

  public ImmutablePQInnerDataDc withP(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.p == newValue) return this;
    return new ImmutablePQInnerDataDc(this.identifier, this.pq, newValue, this.q, this.nonce, this.serverNonce, this.newNonce, this.dc);
  }

  public ImmutablePQInnerDataDc withQ(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.q == newValue) return this;
    return new ImmutablePQInnerDataDc(this.identifier, this.pq, this.p, newValue, this.nonce, this.serverNonce, this.newNonce, this.dc);
  }

  public ImmutablePQInnerDataDc withNonce(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.nonce == newValue) return this;
    return new ImmutablePQInnerDataDc(this.identifier, this.pq, this.p, this.q, newValue, this.serverNonce, this.newNonce, this.dc);
  }

  public ImmutablePQInnerDataDc withServerNonce(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.serverNonce == newValue) return this;
    return new ImmutablePQInnerDataDc(this.identifier, this.pq, this.p, this.q, this.nonce, newValue, this.newNonce, this.dc);
  }

  public ImmutablePQInnerDataDc withNewNonce(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.newNonce == newValue) return this;
    return new ImmutablePQInnerDataDc(this.identifier, this.pq, this.p, this.q, this.nonce, this.serverNonce, newValue, this.dc);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PQInnerDataDc#dc() dc} attribute.
   * A value equal to {@link PQInnerDataDc#dc() dc} is returned, as is.
   * @param value A new value for dc
   * @return either this or a modified copy of the instance
   */
  public final ImmutablePQInnerDataDc withDc(int value) {
    if (this.dc == value) return this;
    return new ImmutablePQInnerDataDc(this.identifier, this.pq, this.p, this.q, this.nonce, this.serverNonce, this.newNonce, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePQInnerDataDc} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePQInnerDataDc
        && equalTo(0, (ImmutablePQInnerDataDc) another);
  }

  // Compares duplicates, so equality uses the readable bytes of each buffer and leaves the stored
  // indices untouched. The synthetic parameter is unused.
  private boolean equalTo(int synthetic, ImmutablePQInnerDataDc another) {
    return identifier == another.identifier
        && pq().equals(another.pq())
        && p().equals(another.p())
        && q().equals(another.q())
        && nonce().equals(another.nonce())
        && serverNonce().equals(another.serverNonce())
        && newNonce().equals(another.newNonce())
        && dc == another.dc;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code pq}, {@code p}, {@code q}, {@code nonce}, {@code serverNonce}, {@code newNonce}, {@code dc}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h += (h << 5) + x is h = h * 33 + x, applied once per attribute in declaration order. For
    // example, with identifier 0 the first step gives 5381 * 33 + 0 = 177573. Overflow simply
    // wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    // Buffer hashes come from duplicates so the result matches equalTo, which also compares
    // readable bytes.
    h += (h << 5) + pq().hashCode();
    h += (h << 5) + p().hashCode();
    h += (h << 5) + q().hashCode();
    h += (h << 5) + nonce().hashCode();
    h += (h << 5) + serverNonce().hashCode();
    h += (h << 5) + newNonce().hashCode();
    h += (h << 5) + dc;
    return h;
  }

  /**
   * Prints the immutable value {@code PQInnerDataDc} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // hexDump prints only the readable bytes of each buffer and does not move their indices.
    return "PQInnerDataDc{"
        + "identifier=" + identifier
        + ", pq=" + ByteBufUtil.hexDump(pq)
        + ", p=" + ByteBufUtil.hexDump(p)
        + ", q=" + ByteBufUtil.hexDump(q)
        + ", nonce=" + ByteBufUtil.hexDump(nonce)
        + ", serverNonce=" + ByteBufUtil.hexDump(serverNonce)
        + ", newNonce=" + ByteBufUtil.hexDump(newNonce)
        + ", dc=" + dc
        + "}";
  }

  /**
   * Construct a new immutable {@code PQInnerDataDc} instance.
   * @param dc The value for the {@code dc} attribute
   * @return An immutable PQInnerDataDc instance
   */
  public static ImmutablePQInnerDataDc of(int dc) {
    // Sets only dc. identifier takes the interface default, and every buffer attribute is set
    // to an empty buffer.
    return new ImmutablePQInnerDataDc(dc);
  }

  /**
   * Creates an immutable copy of a {@link PQInnerDataDc} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PQInnerDataDc instance
   */
  public static ImmutablePQInnerDataDc copyOf(PQInnerDataDc instance) {
    // An existing ImmutablePQInnerDataDc is returned as is and not copied, since it cannot change.
    if (instance instanceof ImmutablePQInnerDataDc) {
      return (ImmutablePQInnerDataDc) instance;
    }
    return ImmutablePQInnerDataDc.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePQInnerDataDc ImmutablePQInnerDataDc}.
   * <pre>
   * ImmutablePQInnerDataDc.builder()
   *    .identifier(int) // optional {@link PQInnerDataDc#identifier() identifier}
   *    .pq(io.netty.buffer.ByteBuf) // required {@link PQInnerDataDc#pq() pq}
   *    .p(io.netty.buffer.ByteBuf) // required {@link PQInnerDataDc#p() p}
   *    .q(io.netty.buffer.ByteBuf) // required {@link PQInnerDataDc#q() q}
   *    .nonce(io.netty.buffer.ByteBuf) // required {@link PQInnerDataDc#nonce() nonce}
   *    .serverNonce(io.netty.buffer.ByteBuf) // required {@link PQInnerDataDc#serverNonce() serverNonce}
   *    .newNonce(io.netty.buffer.ByteBuf) // required {@link PQInnerDataDc#newNonce() newNonce}
   *    .dc(int) // required {@link PQInnerDataDc#dc() dc}
   *    .build();
   * </pre>
   * @return A new ImmutablePQInnerDataDc builder
   */
  public static ImmutablePQInnerDataDc.Builder builder() {
    return new ImmutablePQInnerDataDc.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePQInnerDataDc ImmutablePQInnerDataDc}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * @see ImmutablePQInnerDataDc#builder()
   */
  public static final class Builder {
    /**
     * dc is the only attribute tracked by initBits. build() throws IllegalStateException only when
     * dc is missing.
     */
    private static final long INIT_BIT_DC = 0x1L;
    /**
     * This bit lives in optBits, a separate mask from initBits, so sharing the value 0x1 with
     * INIT_BIT_DC causes no clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private ByteBuf pq_value = null;
    private ByteBuf p_value = null;
    private ByteBuf q_value = null;
    private ByteBuf nonce_value = null;
    private ByteBuf serverNonce_value = null;
    private ByteBuf newNonce_value = null;
    private int identifier;
    private int dc;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PQInnerDataDc} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePQInnerDataDc.Builder from(PQInnerDataDc instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePQInnerDataDc.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PQInnerData} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePQInnerDataDc.Builder from(PQInnerData instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MTProtoObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePQInnerDataDc.Builder from(MTProtoObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The object may implement several of these interfaces, and the local bits mask makes sure
     * each attribute is copied only once. PQInnerDataDc is checked first, so its accessors take
     * priority. Later blocks fill only what earlier ones skipped.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PQInnerDataDc) {
        PQInnerDataDc instance = (PQInnerDataDc) object;
        if ((bits & 0x1L) == 0) {
          p(instance.p());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          pq(instance.pq());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          q(instance.q());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          newNonce(instance.newNonce());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          serverNonce(instance.serverNonce());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          nonce(instance.nonce());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          dc(instance.dc());
          bits |= 0x80L;
        }
      }
      // This only fills identifier when the object is not a PQInnerDataDc or PQInnerData, because
      // those blocks already set bit 0x2.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
      }
      if (object instanceof PQInnerData) {
        PQInnerData instance = (PQInnerData) object;
        if ((bits & 0x1L) == 0) {
          p(instance.p());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          pq(instance.pq());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          q(instance.q());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          newNonce(instance.newNonce());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          serverNonce(instance.serverNonce());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          nonce(instance.nonce());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          dc(instance.dc());
          bits |= 0x80L;
        }
      }
      if (object instanceof MTProtoObject) {
        MTProtoObject instance = (MTProtoObject) object;
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PQInnerDataDc#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PQInnerDataDc#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePQInnerDataDc.Builder identifier(int identifier) {
      // Setting optBits marks identifier as explicit, so build() stores this value instead of
      // calling the default initializer, even when the value is 0.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PQInnerDataDc#pq() pq} attribute.
     * @param pq The value for pq 
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutablePQInnerDataDc.Builder pq(ByteBuf pq) {
      // Buffers go through copyAsUnpooled here, as they do in the with-methods. These attributes
      // are not tracked in initBits.
      this.pq_value = TlEncodingUtil.copyAsUnpooled(pq);
      return this;
    }

    /**
     * Initializes the value for the {@link PQInnerDataDc#p() p} attribute.
     * @param p The value for p 
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutablePQInnerDataDc.Builder p(ByteBuf p) {
      this.p_value = TlEncodingUtil.copyAsUnpooled(p);
      return this;
    }

    /**
     * Initializes the value for the {@link PQInnerDataDc#q() q} attribute.
     * @param q The value for q 
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutablePQInnerDataDc.Builder q(ByteBuf q) {
      this.q_value = TlEncodingUtil.copyAsUnpooled(q);
      return this;
    }

    /**
     * Initializes the value for the {@link PQInnerDataDc#nonce() nonce} attribute.
     * @param nonce The value for nonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutablePQInnerDataDc.Builder nonce(ByteBuf nonce) {
      this.nonce_value = TlEncodingUtil.copyAsUnpooled(nonce);
      return this;
    }

    /**
     * Initializes the value for the {@link PQInnerDataDc#serverNonce() serverNonce} attribute.
     * @param serverNonce The value for serverNonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutablePQInnerDataDc.Builder serverNonce(ByteBuf serverNonce) {
      this.serverNonce_value = TlEncodingUtil.copyAsUnpooled(serverNonce);
      return this;
    }

    /**
     * Initializes the value for the {@link PQInnerDataDc#newNonce() newNonce} attribute.
     * @param newNonce The value for newNonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutablePQInnerDataDc.Builder newNonce(ByteBuf newNonce) {
      this.newNonce_value = TlEncodingUtil.copyAsUnpooled(newNonce);
      return this;
    }

    /**
     * Initializes the value for the {@link PQInnerDataDc#dc() dc} attribute.
     * @param dc The value for dc 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePQInnerDataDc.Builder dc(int dc) {
      this.dc = dc;
      // Clearing the bit records that the required dc has been supplied. Setting it again keeps
      // the bit cleared and overwrites the value.
      initBits &= ~INIT_BIT_DC;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePQInnerDataDc ImmutablePQInnerDataDc}.
     * @return An immutable instance of PQInnerDataDc
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePQInnerDataDc build() {
      // Only a missing dc is reported here. A buffer left unset fails later, in the constructor's
      // *_build calls, with a NullPointerException.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePQInnerDataDc(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DC) != 0) attributes.add("dc");
      return "Cannot build PQInnerDataDc, some of required attributes are not set " + attributes;
    }

    private ByteBuf pq_build() {
      // Each of these calls rejects a buffer attribute that was never set. Because they run in
      // constructor order, pq is checked first.
      return Objects.requireNonNull(pq_value);
    }

    private ByteBuf p_build() {
      return Objects.requireNonNull(p_value);
    }

    private ByteBuf q_build() {
      return Objects.requireNonNull(q_value);
    }

    private ByteBuf nonce_build() {
      return Objects.requireNonNull(nonce_value);
    }

    private ByteBuf serverNonce_build() {
      return Objects.requireNonNull(serverNonce_value);
    }

    private ByteBuf newNonce_build() {
      return Objects.requireNonNull(newNonce_value);
    }
  }

  // INITIALIZING is kept distinct from UNINITIALIZED so the shim can tell a first call apart from
  // re-entry during initialization.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
}
