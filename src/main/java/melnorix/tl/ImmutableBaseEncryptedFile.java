package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Encrypted file.
 */
@SuppressWarnings({"all"})
public final class ImmutableBaseEncryptedFile implements BaseEncryptedFile {
  // Immutable value for an encrypted file. All fields are primitive, final and set once. There is
  // no buffer and no lazy initializer, so the default identifier is computed directly in the
  // constructor.
  private final int identifier;
  private final long id;
  private final long accessHash;
  private final long size;
  private final int dcId;
  private final int keyFingerprint;

  // Used by of(). The interface default identifier is computed after the other fields are
  // assigned, so anything it reads through this instance is already set.
  private ImmutableBaseEncryptedFile(
      long id,
      long accessHash,
      long size,
      int dcId,
      int keyFingerprint) {
    this.id = id;
    this.accessHash = accessHash;
    this.size = size;
    this.dcId = dcId;
    this.keyFingerprint = keyFingerprint;
    this.identifier = BaseEncryptedFile.super.identifier();
  }

  private ImmutableBaseEncryptedFile(ImmutableBaseEncryptedFile.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.size = builder.size;
    this.dcId = builder.dcId;
    this.keyFingerprint = builder.keyFingerprint;
    // An explicit identifier wins over the default, even when it is 0. optBits, not the field
    // value, tells the two cases apart.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseEncryptedFile.super.identifier();
  }

  // Used by the with* methods. Every value is taken as is, and no default is run.
  private ImmutableBaseEncryptedFile(
      int identifier,
      long id,
      long accessHash,
      long size,
      int dcId,
      int keyFingerprint) {
    this.identifier = identifier;
    this.id = id;
    this.accessHash = accessHash;
    this.size = size;
    this.dcId = dcId;
    this.keyFingerprint = keyFingerprint;
  }

  /**
   * {@inheritDoc}
   * <p>
   * <em>Note: This member is a part of generated {@link TlObject} identifier mechanism, not {@link BaseEncryptedFile} original object, and its API may not be stable.</em>
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * {@inheritDoc}
   * <p>
   * <em>Note: This member is a part of {@link BaseEncryptedFile} object, and should be backward compatible.</em>
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * {@inheritDoc}
   * <p>
   * <em>Note: This member is a part of {@link BaseEncryptedFile} object, and should be backward compatible.</em>
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * {@inheritDoc}
   * <p>
   * <em>Note: This member is a part of {@link BaseEncryptedFile} object, and should be backward compatible.</em>
   */
  @Override
  public long size() {
    return size;
  }

  /**
   * {@inheritDoc}
   * <p>
   * <em>Note: This member is a part of {@link BaseEncryptedFile} object, and should be backward compatible.</em>
   */
  @Override
  public int dcId() {
    return dcId;
  }

  /**
   * {@inheritDoc}
   * <p>
   * <em>Note: This member is a part of {@link BaseEncryptedFile} object, and should be backward compatible.</em>
   */
  @Override
  public int keyFingerprint() {
    return keyFingerprint;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedFile#identifier() identifier} attribute.
   * A value strict equality check (by {@code equals}) is used to determine whether to return {@code this} or a new copied instance.
   * <p>This member is a part of generated {@link TlObject} identifier mechanism, not {@link BaseEncryptedFile} original object, and its withers may not be stable.</p>
   * @param value A new value for identifier
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseEncryptedFile withIdentifier(int value) {
    // Primitive comparison; an unchanged value returns this and allocates nothing. Each with* copy
    // keeps the current identifier rather than recomputing the default.
    if (this.identifier == value) return this;
    return new ImmutableBaseEncryptedFile(
        value,
        this.id,
        this.accessHash,
        this.size,
        this.dcId,
        this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedFile#id() id} attribute.
   * A value strict equality check (by {@code equals}) is used to determine whether to return {@code this} or a new copied instance.
   * <p>This member is a part of {@link BaseEncryptedFile} original object, and its withers should be backward compatible.</p>
   * @param value A new value for id
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseEncryptedFile withId(long value) {
    if (this.id == value) return this;
    return new ImmutableBaseEncryptedFile(
        this.identifier,
        value,
        this.accessHash,
        this.size,
        this.dcId,
        this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedFile#accessHash() accessHash} attribute.
   * A value strict equality check (by {@code equals}) is used to determine whether to return {@code this} or a new copied instance.
   * <p>This member is a part of {@link BaseEncryptedFile} original object, and its withers should be backward compatible.</p>
   * @param value A new value for accessHash
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseEncryptedFile withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseEncryptedFile(
        this.identifier,
        this.id,
        value,
        this.size,
        this.dcId,
        this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedFile#size() size} attribute.
   * A value strict equality check (by {@code equals}) is used to determine whether to return {@code this} or a new copied instance.
   * <p>This member is a part of {@link BaseEncryptedFile} original object, and its withers should be backward compatible.</p>
   * @param value A new value for size
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseEncryptedFile withSize(long value) {
    if (this.size == value) return this;
    return new ImmutableBaseEncryptedFile(
        this.identifier,
        this.id,
        this.accessHash,
        value,
        this.dcId,
        this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedFile#dcId() dcId} attribute.
   * A value strict equality check (by {@code equals}) is used to determine whether to return {@code this} or a new copied instance.
   * <p>This member is a part of {@link BaseEncryptedFile} original object, and its withers should be backward compatible.</p>
   * @param value A new value for dcId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseEncryptedFile withDcId(int value) {
    if (this.dcId == value) return this;
    return new ImmutableBaseEncryptedFile(
        this.identifier,
        this.id,
        this.accessHash,
        this.size,
        value,
        this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedFile#keyFingerprint() keyFingerprint} attribute.
   * A value strict equality check (by {@code equals}) is used to determine whether to return {@code this} or a new copied instance.
   * <p>This member is a part of {@link BaseEncryptedFile} original object, and its withers should be backward compatible.</p>
   * @param value A new value for keyFingerprint
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseEncryptedFile withKeyFingerprint(int value) {
    if (this.keyFingerprint == value) return this;
    return new ImmutableBaseEncryptedFile(
        this.identifier,
        this.id,
        this.accessHash,
        this.size,
        this.dcId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseEncryptedFile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseEncryptedFile
        && equalTo(0, (ImmutableBaseEncryptedFile) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseEncryptedFile another) {
    // Every attribute is compared with ==, identifier included, so two files that differ only in
    // identifier are not equal.
    return identifier == another.identifier
        && id == another.id
        && accessHash == another.accessHash
        && size == another.size
        && dcId == another.dcId
        && keyFingerprint == another.keyFingerprint;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code accessHash}, {@code size}, {@code dcId}, {@code keyFingerprint}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, since (h << 5) + h is 33h, and int overflow wraps
    // silently. Example: identifier 0 and id 1 give 5381 * 33 = 177573, then 177573 * 33 + 1 =
    // 5859910.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode XORs the high and low halves of the long: 1L gives 1, and -1L gives 0.
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + Long.hashCode(size);
    h += (h << 5) + dcId;
    h += (h << 5) + keyFingerprint;
    return h;
  }

  /**
   * Prints the immutable value {@code BaseEncryptedFile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseEncryptedFile{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", size=" + size
        + ", dcId=" + dcId
        + ", keyFingerprint=" + keyFingerprint
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseEncryptedFile} instance.
   * @param id The value for the {@code id} attribute 
   * @param accessHash The value for the {@code accessHash} attribute 
   * @param size The value for the {@code size} attribute 
   * @param dcId The value for the {@code dcId} attribute 
   * @param keyFingerprint The value for the {@code keyFingerprint} attribute 
   * @return An immutable BaseEncryptedFile instance
   */
  public static ImmutableBaseEncryptedFile of(long id, long accessHash, long size, int dcId, int keyFingerprint) {
    return new ImmutableBaseEncryptedFile(id, accessHash, size, dcId, keyFingerprint);
  }

  /**
   * Creates an immutable copy of a {@link BaseEncryptedFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseEncryptedFile instance
   */
  public static ImmutableBaseEncryptedFile copyOf(BaseEncryptedFile instance) {
    // An existing immutable instance is returned as is, with no copy made.
    if (instance instanceof ImmutableBaseEncryptedFile) {
      return (ImmutableBaseEncryptedFile) instance;
    }
    // Otherwise from() copies identifier as well, so the copy keeps the source's identifier rather
    // than the default.
    return ImmutableBaseEncryptedFile.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseEncryptedFile ImmutableBaseEncryptedFile}.
   * <pre>{@code ImmutableBaseEncryptedFile.builder()
   *    .identifier(int) // optional TlObject.identifier
   *    .id(long) // required {@link BaseEncryptedFile#id() id}
   *    .accessHash(long) // required {@link BaseEncryptedFile#accessHash() accessHash}
   *    .size(long) // required {@link BaseEncryptedFile#size() size}
   *    .dcId(int) // required {@link BaseEncryptedFile#dcId() dcId}
   *    .keyFingerprint(int) // required {@link BaseEncryptedFile#keyFingerprint() keyFingerprint}
   *    .build();
   * }</pre>
   * @return A new ImmutableBaseEncryptedFile builder
   */
  public static ImmutableBaseEncryptedFile.Builder builder() {
    return new ImmutableBaseEncryptedFile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseEncryptedFile ImmutableBaseEncryptedFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute, 0x1 through 0x10. Identifier is optional and is tracked in
     * optBits instead.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_SIZE = 0x4L;
    private static final long INIT_BIT_DC_ID = 0x8L;
    private static final long INIT_BIT_KEY_FINGERPRINT = 0x10L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x1f sets all five required bits, and build() succeeds only after every one is cleared.
     * Example: after id(), size() and dcId() the value is 0x1f & ~0x1 & ~0x4 & ~0x8 = 0x12, so the
     * message names accessHash and keyFingerprint.
     */
    private long initBits = 0x1fL;
    private long optBits;

    private int identifier;
    private long id;
    private long accessHash;
    private long size;
    private int dcId;
    private int keyFingerprint;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.BaseEncryptedFile} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseEncryptedFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.EncryptedFile} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EncryptedFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // This local mask is fresh on each call, so identifier is read once, from the first match in
      // the order BaseEncryptedFile, EncryptedFile, TlObject. Only the BaseEncryptedFile branch
      // fills the required attributes; any other source sets identifier alone, and build() still
      // needs the required setters.
      long bits = 0;
      if (object instanceof BaseEncryptedFile) {
        BaseEncryptedFile instance = (BaseEncryptedFile) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copied unconditionally because no other checked type carries them. Their order does not
        // matter, as each setter touches only its own field and bit.
        accessHash(instance.accessHash());
        id(instance.id());
        size(instance.size());
        dcId(instance.dcId());
        keyFingerprint(instance.keyFingerprint());
      }
      if (object instanceof EncryptedFile) {
        EncryptedFile instance = (EncryptedFile) object;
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
     * Initializes the value for the {@link BaseEncryptedFile#identifier() identifier} attribute.
     * <p><em>This member is a part of generated {@link TlObject} identifier mechanism, not {@link BaseEncryptedFile} original object, and its may not be stable.</em></p>
     * <p>If not set, this attribute will have a default value as returned by the initializer of {@link BaseEncryptedFile#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // The bit keeps an explicit 0 from being read as not set.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedFile#id() id} attribute.
     * <p><em>This member is a part of {@link BaseEncryptedFile} original object, and its value required to set should remain stable.</em></p>
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      // Clearing a bit that is already clear is harmless, so a repeated call just replaces the
      // value.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedFile#accessHash() accessHash} attribute.
     * <p><em>This member is a part of {@link BaseEncryptedFile} original object, and its value required to set should remain stable.</em></p>
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedFile#size() size} attribute.
     * <p><em>This member is a part of {@link BaseEncryptedFile} original object, and its value required to set should remain stable.</em></p>
     * @param size The value for size 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder size(long size) {
      this.size = size;
      initBits &= ~INIT_BIT_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedFile#dcId() dcId} attribute.
     * <p><em>This member is a part of {@link BaseEncryptedFile} original object, and its value required to set should remain stable.</em></p>
     * @param dcId The value for dcId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dcId(int dcId) {
      this.dcId = dcId;
      initBits &= ~INIT_BIT_DC_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedFile#keyFingerprint() keyFingerprint} attribute.
     * <p><em>This member is a part of {@link BaseEncryptedFile} original object, and its value required to set should remain stable.</em></p>
     * @param keyFingerprint The value for keyFingerprint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder keyFingerprint(int keyFingerprint) {
      this.keyFingerprint = keyFingerprint;
      initBits &= ~INIT_BIT_KEY_FINGERPRINT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseEncryptedFile ImmutableBaseEncryptedFile}.
     * @return An immutable instance of BaseEncryptedFile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseEncryptedFile build() {
      // Every missing required attribute is reported at once, not just the first.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseEncryptedFile(this);
    }

    private boolean identifierIsSet() {
      // True once identifier() was called, including through from().
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      // Names come out in bit order, from id through keyFingerprint.
      java.util.List<String> attributes = new java.util.ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_SIZE) != 0) attributes.add("size");
      if ((initBits & INIT_BIT_DC_ID) != 0) attributes.add("dcId");
      if ((initBits & INIT_BIT_KEY_FINGERPRINT) != 0) attributes.add("keyFingerprint");
      return "Cannot build BaseEncryptedFile, some of required attributes are not set " + attributes;
    }
  }
}
