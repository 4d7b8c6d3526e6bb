package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Stickerset by ID
 */
@SuppressWarnings({"all"})
public final class ImmutableInputStickerSetID
    implements InputStickerSetID {

  // There is no singleton here. of(), build() and the with methods create a new instance each
  // time, except that the with methods return this on an equal value.
  private final int identifier;
  private final long id;
  private final long accessHash;

  private ImmutableInputStickerSetID(
      long id,
      long accessHash) {
    this.id = id;
    this.accessHash = accessHash;
    // of() takes no identifier, so it gets the interface default.
    this.identifier = InputStickerSetID.super.identifier();
  }

  private ImmutableInputStickerSetID(Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    // identifier is optional: when unset it falls back to the interface default. id and accessHash
    // are copied as is, since build() has already checked that both were set.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputStickerSetID.super.identifier();
  }

  private ImmutableInputStickerSetID(
      int identifier,
      long id,
      long accessHash) {
    this.identifier = identifier;
    this.id = id;
    this.accessHash = accessHash;
  }

  /**
   * Returns layer-specific identifier of this TL object.
   * @return The TL object identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Stickerset ID
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * Stickerset access hash
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputStickerSetID#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStickerSetID withIdentifier(int value) {
    if (this.identifier == value) return this;
    // The with methods use the all-args constructor and bypass the builder's required check.
    // Identifier is kept verbatim.
    return new ImmutableInputStickerSetID(value, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputStickerSetID#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (Stickerset ID)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStickerSetID withId(long value) {
    if (this.id == value) return this;
    return new ImmutableInputStickerSetID(this.identifier, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputStickerSetID#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash (Stickerset access hash)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStickerSetID withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableInputStickerSetID(this.identifier, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputStickerSetID} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputStickerSetID
        && equalTo(0, (ImmutableInputStickerSetID) another);
  }

  @SuppressWarnings("MethodCanBeStatic")
  private boolean equalTo(int synthetic, ImmutableInputStickerSetID another) {
    return identifier == another.identifier
        && id == another.id
        && accessHash == another.accessHash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code accessHash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each attribute is folded as h = h * 33 + value, and longs are reduced with Long.hashCode
    // first. For identifier 0, id 1, accessHash 0: 177573, then 5859910, then 193377030.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code InputStickerSetID} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputStickerSetID{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code InputStickerSetID} instance.
   * @param id The value for the {@code id} attribute (Stickerset ID)
   * @param accessHash The value for the {@code accessHash} attribute (Stickerset access hash)
   * @return An immutable InputStickerSetID instance
   */
  public static ImmutableInputStickerSetID of(long id, long accessHash) {
    return new ImmutableInputStickerSetID(id, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link InputStickerSetID} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputStickerSetID instance
   */
  public static ImmutableInputStickerSetID copyOf(InputStickerSetID instance) {
    if (instance instanceof ImmutableInputStickerSetID) {
      return (ImmutableInputStickerSetID) instance;
    }
    // from() sets id and accessHash unconditionally for an InputStickerSetID, so this copy always
    // passes build()'s required check.
    return ImmutableInputStickerSetID.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputStickerSetID ImmutableInputStickerSetID}.
   * <pre>
   * ImmutableInputStickerSetID.builder()
   *    .identifier(int) // optional {@link InputStickerSetID#identifier() identifier}
   *    .id(long) // required {@link InputStickerSetID#id() id}
   *    .accessHash(long) // required {@link InputStickerSetID#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableInputStickerSetID builder
   */
  public static ImmutableInputStickerSetID.Builder builder() {
    return new ImmutableInputStickerSetID.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputStickerSetID ImmutableInputStickerSetID}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    /**
     * Shares its bit value with INIT_BIT_ID but lives in a separate word (optBits), so the two
     * never clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set. id() and accessHash() each clear one, and build() refuses
     * while any remains. Setting a value twice is allowed and the last one wins.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long id;
    private long accessHash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputStickerSetID} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputStickerSetID instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputStickerSet} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputStickerSet instance) {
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputStickerSetID) {
        InputStickerSetID instance = (InputStickerSetID) object;
        // bits stops the broader InputStickerSet and TlObject branches below from copying
        // identifier a second time.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only this branch copies id and accessHash. An object that matches only the broader types
        // fills identifier alone and leaves both required bits set.
        accessHash(instance.accessHash());
        id(instance.id());
      }
      if (object instanceof InputStickerSet) {
        InputStickerSet instance = (InputStickerSet) object;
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
    }

    /**
     * Initializes the value for the {@link InputStickerSetID#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputStickerSetID#id() id} attribute.
     * @param id The value for id (Stickerset ID) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputStickerSetID#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash (Stickerset access hash) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputStickerSetID ImmutableInputStickerSetID}.
     * @return An immutable instance of InputStickerSetID
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputStickerSetID build() {
      // Zero is a legal value for both id and accessHash, so the bits, not the field values, show
      // whether a setter was called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputStickerSetID(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names are listed in declaration order, e.g. "[id, accessHash]" when neither was set.
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build InputStickerSetID, some of required attributes are not set " + attributes;
    }
  }
}
