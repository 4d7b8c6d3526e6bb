package melnorix.tl.request.phone;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPhoneCall;
import melnorix.tl.PhoneCallProtocol;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for a ConfirmCall request. The identifier is resolved once at construction
 * through InitShim and is then read from the final field.
 */
public final class ImmutableConfirmCall implements ConfirmCall {
  private final int identifier;
  private final InputPhoneCall peer;
  private final ByteBuf gA;
  private final long keyFingerprint;
  private final PhoneCallProtocol protocol;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(); identifier comes from the ConfirmCall default, since no value for it is passed
   * here.
   */
  private ImmutableConfirmCall(InputPhoneCall peer, long keyFingerprint, PhoneCallProtocol protocol) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.keyFingerprint = keyFingerprint;
    this.protocol = Objects.requireNonNull(protocol, "protocol");
    this.gA = Unpooled.EMPTY_BUFFER;
    // initShim is already set at this point because field initializers run before the constructor
    // body. This call runs identifierInitialize() unless a value was supplied.
    this.identifier = initShim.identifier();
    // Clearing the shim makes identifier() read the final field from now on, so the default is
    // never computed twice.
    this.initShim = null;
  }

  /**
   * The builder has already checked that peer, keyFingerprint and protocol are set. gA is checked
   * separately, by gA_build().
   */
  private ImmutableConfirmCall(ImmutableConfirmCall.Builder builder) {
    this.peer = builder.peer;
    // gA_build() throws NullPointerException when gA was never given to the builder, because the
    // builder tracks no init bit for it.
    this.gA = builder.gA_build();
    this.keyFingerprint = builder.keyFingerprint;
    this.protocol = builder.protocol;
    // An explicitly set identifier wins. Only when it is absent does the interface default get
    // consulted.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. The values arrive already validated, so the shim is skipped
   * and no default is computed.
   */
  private ImmutableConfirmCall(
      int identifier,
      InputPhoneCall peer,
      ByteBuf gA,
      long keyFingerprint,
      PhoneCallProtocol protocol) {
    this.identifier = identifier;
    this.peer = peer;
    this.gA = gA;
    this.keyFingerprint = keyFingerprint;
    this.protocol = protocol;
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs. Because it is volatile, an accessor sees either the
   * live shim or null.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves derived attributes during construction and tracks a stage per attribute. A default
   * that calls back into its own accessor reaches STAGE_INITIALIZING again and fails instead of
   * recursing forever.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while the default is still being computed means the initializer depends on
      // itself.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Marks the value as final, so a later identifier() call returns it without running the
     * default.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build ConfirmCall, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface's default identifier, which is the value used when no explicit
   * identifier was given.
   */
  private int identifierInitialize() {
    return ConfirmCall.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once, so the null check and the call act on the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPhoneCall peer() {
    return peer;
  }

  /**
   * @return The value of the {@code gA} attribute
   */
  @Override
  public ByteBuf gA() {
    // Returns a duplicate so callers can move reader and writer indices without disturbing the
    // stored buffer. The duplicate still shares the underlying bytes.
    return gA.duplicate();
  }

  /**
   * @return The value of the {@code keyFingerprint} attribute
   */
  @Override
  public long keyFingerprint() {
    return keyFingerprint;
  }

  /**
   * @return The value of the {@code protocol} attribute
   */
  @Override
  public PhoneCallProtocol protocol() {
    return protocol;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConfirmCall#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConfirmCall withIdentifier(int value) {
    // Primitive comparison; an equal value returns this instance and allocates nothing.
    if (this.identifier == value) return this;
    return new ImmutableConfirmCall(value, this.peer, this.gA, this.keyFingerprint, this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConfirmCall#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConfirmCall withPeer(InputPhoneCall value) {
    if (this.peer == value) return this;
    InputPhoneCall newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableConfirmCall(this.identifier, newValue, this.gA, this.keyFingerprint, this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConfirmCall#gA() gA} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gA
   * @return A modified copy of the {@code this} object
   */
  public ImmutableConfirmCall withGA(ByteBuf value) {
    // The copy is made before the identity check, so a fresh buffer never equals the stored one
    // and a new instance is always returned.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.gA == newValue) return this;
    return new ImmutableConfirmCall(this.identifier, this.peer, newValue, this.keyFingerprint, this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConfirmCall#keyFingerprint() keyFingerprint} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyFingerprint
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConfirmCall withKeyFingerprint(long value) {
    if (this.keyFingerprint == value) return this;
    return new ImmutableConfirmCall(this.identifier, this.peer, this.gA, value, this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConfirmCall#protocol() protocol} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for protocol
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConfirmCall withProtocol(PhoneCallProtocol value) {
    if (this.protocol == value) return this;
    PhoneCallProtocol newValue = Objects.requireNonNull(value, "protocol");
    return new ImmutableConfirmCall(this.identifier, this.peer, this.gA, this.keyFingerprint, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConfirmCall} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableConfirmCall
        && equalTo(0, (ImmutableConfirmCall) another);
  }

  /**
   * Compares gA through duplicates. ByteBuf equality covers only the readable bytes, so the result
   * does not depend on either side's index state.
   */
  private boolean equalTo(int synthetic, ImmutableConfirmCall another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && gA().equals(another.gA())
        && keyFingerprint == another.keyFingerprint
        && protocol.equals(another.protocol);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code gA}, {@code keyFingerprint}, {@code protocol}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the djb2-style scheme h = h*33 + field, written as h += (h << 5) + field. Int overflow
    // simply wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    // Hashes a duplicate, which gives the same readable-byte hash as the stored buffer.
    h += (h << 5) + gA().hashCode();
    h += (h << 5) + Long.hashCode(keyFingerprint);
    h += (h << 5) + protocol.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ConfirmCall} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ConfirmCall{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", gA=" + ByteBufUtil.hexDump(gA)
        + ", keyFingerprint=" + keyFingerprint
        + ", protocol=" + protocol
        + "}";
  }

  /**
   * Construct a new immutable {@code ConfirmCall} instance.
   * @param peer The value for the {@code peer} attribute
   * @param keyFingerprint The value for the {@code keyFingerprint} attribute
   * @param protocol The value for the {@code protocol} attribute
   * @return An immutable ConfirmCall instance
   */
  public static ImmutableConfirmCall of(InputPhoneCall peer, long keyFingerprint, PhoneCallProtocol protocol) {
    return new ImmutableConfirmCall(peer, keyFingerprint, protocol);
  }

  /**
   * Creates an immutable copy of a {@link ConfirmCall} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConfirmCall instance
   */
  public static ImmutableConfirmCall copyOf(ConfirmCall instance) {
    // No copy is needed, because an existing ImmutableConfirmCall cannot change.
    if (instance instanceof ImmutableConfirmCall) {
      return (ImmutableConfirmCall) instance;
    }
    return ImmutableConfirmCall.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableConfirmCall ImmutableConfirmCall}.
   * @return A new ImmutableConfirmCall builder
   */
  public static ImmutableConfirmCall.Builder builder() {
    return new ImmutableConfirmCall.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableConfirmCall ImmutableConfirmCall}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit in initBits; a setter clears its bit. build() succeeds
     * only when all bits are 0, and 0x7 means peer, keyFingerprint and protocol are all still
     * missing.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_KEY_FINGERPRINT = 0x2L;
    private static final long INIT_BIT_PROTOCOL = 0x4L;
    /**
     * optBits records explicitly set optional attributes. It uses a separate bit space, so value
     * 0x1 does not clash with INIT_BIT_PEER.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private ByteBuf gA_value;
    private int identifier;
    private InputPhoneCall peer;
    private long keyFingerprint;
    private PhoneCallProtocol protocol;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ConfirmCall} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConfirmCall instance) {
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
     * Shared by both public from() overloads. A ConfirmCall is also a TlObject, so the local bits
     * stop the second branch from reading identifier again.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ConfirmCall) {
        ConfirmCall instance = (ConfirmCall) object;
        // bits is 0 here, so this test always passes. The identifier is then marked as copied for
        // the TlObject branch below.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        protocol(instance.protocol());
        // Goes through gA(), so the builder stores its own unpooled copy rather than the source
        // instance's buffer.
        gA(instance.gA());
        peer(instance.peer());
        keyFingerprint(instance.keyFingerprint());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // A plain TlObject only contributes identifier; every other attribute keeps whatever the
        // builder already holds.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ConfirmCall#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // The identifier counts as set even when it equals 0. Without this bit, construction would
      // fall back to the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ConfirmCall#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPhoneCall peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      // Clears only this attribute's required bit. Setting the attribute again leaves the bit
      // cleared.
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link ConfirmCall#gA() gA} attribute.
     * @param gA The value for gA 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder gA(ByteBuf gA) {
      // Stored as an unpooled copy, so the built value does not depend on the caller keeping or
      // releasing the original buffer.
      this.gA_value = TlEncodingUtil.copyAsUnpooled(gA);
      return this;
    }

    /**
     * Initializes the value for the {@link ConfirmCall#keyFingerprint() keyFingerprint} attribute.
     * @param keyFingerprint The value for keyFingerprint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder keyFingerprint(long keyFingerprint) {
      this.keyFingerprint = keyFingerprint;
      initBits &= ~INIT_BIT_KEY_FINGERPRINT;
      return this;
    }

    /**
     * Initializes the value for the {@link ConfirmCall#protocol() protocol} attribute.
     * @param protocol The value for protocol 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder protocol(PhoneCallProtocol protocol) {
      this.protocol = Objects.requireNonNull(protocol, "protocol");
      initBits &= ~INIT_BIT_PROTOCOL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableConfirmCall ImmutableConfirmCall}.
     * @return An immutable instance of ConfirmCall
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableConfirmCall build() {
      // Any remaining bit names a required attribute that was never set. The error message lists
      // each one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableConfirmCall(this);
    }

    /**
     * Checks is a value for the {@link ConfirmCall#identifier() identifier} attribute was set.
     * @return {@code true} if the value is set
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_KEY_FINGERPRINT) != 0) attributes.add("keyFingerprint");
      if ((initBits & INIT_BIT_PROTOCOL) != 0) attributes.add("protocol");
      return "Cannot build ConfirmCall, some of required attributes are not set " + attributes;
    }

    private ByteBuf gA_build() {
      // gA is not covered by initBits, so this null check is the only place a missing gA is
      // reported.
      return Objects.requireNonNull(gA_value);
    }
  }
}
