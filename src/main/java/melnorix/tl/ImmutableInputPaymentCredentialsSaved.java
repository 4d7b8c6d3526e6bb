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
 * Saved payment credentials
 */
public final class ImmutableInputPaymentCredentialsSaved implements InputPaymentCredentialsSaved {
  private final int identifier;
  private final String id;
  /**
   * Holds an unpooled copy made by the builder or by withTmpPassword, so this instance does not
   * share the caller's buffer.
   */
  private final ByteBuf tmpPassword;

  /**
   * Used only by of(String): tmpPassword is set to an empty buffer here, and identifier comes from the
   * interface default through the shim.
   */
  private ImmutableInputPaymentCredentialsSaved(String id) {
    this.id = Objects.requireNonNull(id, "id");
    this.tmpPassword = Unpooled.EMPTY_BUFFER;
    // Field initializers run before the constructor body, so initShim already exists here. It is
    // cleared right after, so identifier() switches to reading the final field.
    this.identifier = this.initShim.identifier();
    this.initShim = null;
  }

  /**
   * tmpPassword is taken from buildTmpPassword(), which throws NullPointerException if
   * tmpPassword(ByteBuf) was never called, even though only id is tracked as required.
   */
  private ImmutableInputPaymentCredentialsSaved(Builder builder) {
    this.id = builder.id;
    this.tmpPassword = builder.buildTmpPassword();
    if (builder.identifierIsSet()) {
      // An explicit builder value is placed in the shim and marked initialized, so the default
      // initializer is never run.
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * Used by the with* methods. No shim is needed, because identifier is passed in directly.
   */
  private ImmutableInputPaymentCredentialsSaved(int identifier, String id, ByteBuf tmpPassword) {
    this.identifier = identifier;
    this.id = id;
    this.tmpPassword = tmpPassword;
    this.initShim = null;
  }

  /**
   * These are the states of the lazy identifier computation. INITIALIZING is seen only while the
   * initializer runs, which is what catches a re-entrant call.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Present only while a constructor runs, and every constructor sets it to null before returning.
   * It is volatile so identifier() reads the cleared state.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A call made while the initializer for the same attribute is still running means the
      // initializers form a cycle, so it fails instead of recursing.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before the call and advanced after it, so a re-entrant identifier()
        // sees INITIALIZING.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableInputPaymentCredentialsSaved.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Stores an explicit value and skips the default initializer entirely.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build InputPaymentCredentialsSaved, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return InputPaymentCredentialsSaved.super.identifier();
  }

  /**
   * @return natural identifier of TL type
   */
  @Override
  public int identifier() {
    // Reading the field once gives a stable reference. A non-null shim means construction is still
    // in progress.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Saved payment credential identifier
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * Temporary payment password
   */
  @Override
  public ByteBuf tmpPassword() {
    // Returns a duplicate, so callers get their own reader and writer indexes over the same bytes
    // and cannot move this instance's indexes.
    return tmpPassword.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPaymentCredentialsSaved#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPaymentCredentialsSaved withIdentifier(int value) {
    // Returning this when the value is unchanged keeps the instance identity and avoids an
    // allocation.
    if (this.identifier == value) return this;
    return new ImmutableInputPaymentCredentialsSaved(value, this.id, this.tmpPassword);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPaymentCredentialsSaved#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPaymentCredentialsSaved withId(String value) {
    // Unlike the other withers, this uses equals(), so an equal String returns this. Null is
    // rejected before the comparison.
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableInputPaymentCredentialsSaved(this.identifier, newValue, this.tmpPassword);
  }

  /**
   * Copy the current immutable object by setting an unpooled copy of the value for the {@link InputPaymentCredentialsSaved#tmpPassword() tmpPassword} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tmpPassword
   * @return A modified copy of {@code this} object
   */
  public ImmutableInputPaymentCredentialsSaved withTmpPassword(ByteBuf value) {
    // The copy is made first, so it is a new buffer and the identity check below does not
    // short-circuit when given this instance's own buffer.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.tmpPassword == newValue) return this;
    return new ImmutableInputPaymentCredentialsSaved(this.identifier, this.id, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPaymentCredentialsSaved} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPaymentCredentialsSaved
        && equalTo(0, (ImmutableInputPaymentCredentialsSaved) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputPaymentCredentialsSaved another) {
    // tmpPassword is compared through duplicates, which compares readable bytes and leaves both
    // instances' indexes untouched.
    return identifier == another.identifier
        && id.equals(another.id)
        && tmpPassword().equals(another.tmpPassword());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code tmpPassword}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h*33 + value with int overflow. After identifier, h = 177573 + identifier, and then the
    // hashes of id and the readable tmpPassword bytes follow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + tmpPassword().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputPaymentCredentialsSaved} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPaymentCredentialsSaved{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", tmpPassword=" + ByteBufUtil.hexDump(tmpPassword)
        + "}";
  }

  /**
   * Construct a new immutable {@code InputPaymentCredentialsSaved} instance.
   * @param id The value for the {@code id} attribute
   * @return An immutable InputPaymentCredentialsSaved instance
   */
  public static ImmutableInputPaymentCredentialsSaved of(String id) {
    return new ImmutableInputPaymentCredentialsSaved(id);
  }

  /**
   * Creates an immutable copy of a {@link InputPaymentCredentialsSaved} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPaymentCredentialsSaved instance
   */
  public static ImmutableInputPaymentCredentialsSaved copyOf(InputPaymentCredentialsSaved instance) {
    // An existing immutable instance is shared rather than copied, because it cannot change.
    if (instance instanceof ImmutableInputPaymentCredentialsSaved) {
      return (ImmutableInputPaymentCredentialsSaved) instance;
    }
    return ImmutableInputPaymentCredentialsSaved.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPaymentCredentialsSaved ImmutableInputPaymentCredentialsSaved}.
   * <pre>
   * ImmutableInputPaymentCredentialsSaved.builder()
   *    .identifier(int) // optional {@link InputPaymentCredentialsSaved#identifier() identifier}
   *    .id(String) // required {@link InputPaymentCredentialsSaved#id() id}
   *    .tmpPassword(io.netty.buffer.ByteBuf) // required {@link InputPaymentCredentialsSaved#tmpPassword() tmpPassword}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPaymentCredentialsSaved builder
   */
  public static ImmutableInputPaymentCredentialsSaved.Builder builder() {
    return new ImmutableInputPaymentCredentialsSaved.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPaymentCredentialsSaved ImmutableInputPaymentCredentialsSaved}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only id is tracked as required. tmpPassword is enforced separately by buildTmpPassword at
     * build time.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    /**
     * Stays null until tmpPassword(ByteBuf) is called. build() then throws NullPointerException
     * from buildTmpPassword.
     */
    private ByteBuf tmpPasswordValue = null;
    private int identifier;
    private String id;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code InputPaymentCredentials} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPaymentCredentials instance) {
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
     * Fill a builder with attribute values from the provided {@code InputPaymentCredentialsSaved} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPaymentCredentialsSaved instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is copied once per call, from whichever checked interface matches first. For a
     * Saved instance, that is InputPaymentCredentials, before its own block.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputPaymentCredentials) {
        InputPaymentCredentials instance = (InputPaymentCredentials) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputPaymentCredentialsSaved) {
        InputPaymentCredentialsSaved instance = (InputPaymentCredentialsSaved) object;
        // This stores an unpooled copy of the source's buffer, so the new instance does not share
        // memory with the source.
        tmpPassword(instance.tmpPassword());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
      }
    }

    /**
     * Initializes the value for the {@link InputPaymentCredentialsSaved#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPaymentCredentialsSaved#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPaymentCredentialsSaved#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPaymentCredentialsSaved#tmpPassword() tmpPassword} attribute
     * with an unpooled copy of the given buffer.
     * @param tmpPassword The value for tmpPassword
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder tmpPassword(ByteBuf tmpPassword) {
      // The copy decouples the builder from later writes to, or release of, the caller's buffer.
      this.tmpPasswordValue = TlEncodingUtil.copyAsUnpooled(tmpPassword);
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPaymentCredentialsSaved ImmutableInputPaymentCredentialsSaved}.
     * @return An immutable instance of InputPaymentCredentialsSaved
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputPaymentCredentialsSaved build() {
      // Only id is checked here. A missing tmpPassword surfaces as a NullPointerException from the
      // constructor.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputPaymentCredentialsSaved(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Only attributes whose bit is still set are listed as missing.
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build InputPaymentCredentialsSaved, some of required attributes are not set " + attributes;
    }

    private ByteBuf buildTmpPassword() {
      return Objects.requireNonNull(tmpPasswordValue);
    }
  }
}
