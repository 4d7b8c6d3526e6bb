package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of BaseInputEncryptedFile with three final primitive fields. The identifier is
 * resolved directly in the constructor, without a lazy shim.
 */
public final class ImmutableBaseInputEncryptedFile implements BaseInputEncryptedFile {
  private final int identifier;
  private final long id;
  private final long accessHash;

  private ImmutableBaseInputEncryptedFile(long id, long accessHash) {
    this.id = id;
    this.accessHash = accessHash;
    // of() takes identifier from the interface default. The default runs after id and accessHash
    // are assigned, so it can read them.
    this.identifier = BaseInputEncryptedFile.super.identifier();
  }

  private ImmutableBaseInputEncryptedFile(Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    // An explicit identifier wins. Otherwise the default is used, evaluated after id and
    // accessHash are set.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseInputEncryptedFile.super.identifier();
  }

  /**
   * Used by the with-methods. Values are taken exactly as given.
   */
  private ImmutableBaseInputEncryptedFile(
      int identifier,
      long id,
      long accessHash) {
    this.identifier = identifier;
    this.id = id;
    this.accessHash = accessHash;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputEncryptedFile#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputEncryptedFile withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseInputEncryptedFile(value, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputEncryptedFile#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputEncryptedFile withId(long value) {
    if (this.id == value) return this;
    return new ImmutableBaseInputEncryptedFile(this.identifier, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputEncryptedFile#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputEncryptedFile withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseInputEncryptedFile(this.identifier, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputEncryptedFile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseInputEncryptedFile
        && equalTo(0, (ImmutableBaseInputEncryptedFile) another);
  }

  /**
   * All three attributes are primitives compared with ==, so there is no null case.
   */
  private boolean equalTo(int synthetic, ImmutableBaseInputEncryptedFile another) {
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
    // Each step computes h = h * 33 + value, and overflow wraps. With all three attributes 0:
    // 177573, then 5859909, then 193376997.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputEncryptedFile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputEncryptedFile{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseInputEncryptedFile} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable BaseInputEncryptedFile instance
   */
  public static ImmutableBaseInputEncryptedFile of(long id, long accessHash) {
    return new ImmutableBaseInputEncryptedFile(id, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputEncryptedFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputEncryptedFile instance
   */
  public static ImmutableBaseInputEncryptedFile copyOf(BaseInputEncryptedFile instance) {
    // An instance that is already immutable is returned itself, without a copy.
    if (instance instanceof ImmutableBaseInputEncryptedFile) {
      return (ImmutableBaseInputEncryptedFile) instance;
    }
    return ImmutableBaseInputEncryptedFile.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputEncryptedFile ImmutableBaseInputEncryptedFile}.
   * <pre>
   * ImmutableBaseInputEncryptedFile.builder()
   *    .identifier(int) // optional {@link BaseInputEncryptedFile#identifier() identifier}
   *    .id(long) // required {@link BaseInputEncryptedFile#id() id}
   *    .accessHash(long) // required {@link BaseInputEncryptedFile#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputEncryptedFile builder
   */
  public static ImmutableBaseInputEncryptedFile.Builder builder() {
    return new ImmutableBaseInputEncryptedFile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputEncryptedFile ImmutableBaseInputEncryptedFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits marks required attributes still missing, and optBits marks an explicit identifier.
     * Both use 0x1 as separate masks.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means id and accessHash are both missing. build() refuses until both setters have run.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long id;
    private long accessHash;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code InputEncryptedFile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputEncryptedFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseInputEncryptedFile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseInputEncryptedFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits stop identifier from being copied twice. id and accessHash come only from a
     * BaseInputEncryptedFile. A TlObject of another type sets just identifier, so build() then
     * fails naming id and accessHash.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputEncryptedFile) {
        InputEncryptedFile instance = (InputEncryptedFile) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BaseInputEncryptedFile) {
        BaseInputEncryptedFile instance = (BaseInputEncryptedFile) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        accessHash(instance.accessHash());
        id(instance.id());
      }
    }

    /**
     * Initializes the value for the {@link BaseInputEncryptedFile#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputEncryptedFile#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputEncryptedFile#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputEncryptedFile ImmutableBaseInputEncryptedFile}.
     * @return An immutable instance of BaseInputEncryptedFile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputEncryptedFile build() {
      // The exception lists every required attribute still missing, not just the first.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputEncryptedFile(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Missing names are listed in bit order, id before accessHash.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build BaseInputEncryptedFile, some of required attributes are not set " + attributes;
    }
  }
}
