package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of BaseInputSecureFile. The identifier default is computed directly in the
 * constructor, without an init shim.
 */
public final class ImmutableBaseInputSecureFile implements BaseInputSecureFile {
  private final int identifier;
  private final long id;
  private final long accessHash;

  private ImmutableBaseInputSecureFile(long id, long accessHash) {
    this.id = id;
    this.accessHash = accessHash;
    // Reads the interface default while the object is still under construction, so the default may
    // only depend on fields that are already assigned: id and accessHash.
    this.identifier = BaseInputSecureFile.super.identifier();
  }

  private ImmutableBaseInputSecureFile(Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    // An explicitly set identifier wins, even when it is 0; the optBits flag, not the value,
    // decides which one is used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseInputSecureFile.super.identifier();
  }

  private ImmutableBaseInputSecureFile(int identifier, long id, long accessHash) {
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
   * Copy the current immutable object by setting a value for the {@link BaseInputSecureFile#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputSecureFile withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseInputSecureFile(value, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputSecureFile#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputSecureFile withId(long value) {
    if (this.id == value) return this;
    return new ImmutableBaseInputSecureFile(this.identifier, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputSecureFile#accessHash() accessHash} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputSecureFile withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseInputSecureFile(this.identifier, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputSecureFile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseInputSecureFile
        && equalTo(0, (ImmutableBaseInputSecureFile) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseInputSecureFile another) {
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
    // The same h*33 + value mix starting at 5381, with the long fields folded by Long.hashCode.
    // Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputSecureFile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputSecureFile{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseInputSecureFile} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable BaseInputSecureFile instance
   */
  public static ImmutableBaseInputSecureFile of(long id, long accessHash) {
    return new ImmutableBaseInputSecureFile(id, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputSecureFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputSecureFile instance
   */
  public static ImmutableBaseInputSecureFile copyOf(BaseInputSecureFile instance) {
    if (instance instanceof ImmutableBaseInputSecureFile) {
      return (ImmutableBaseInputSecureFile) instance;
    }
    return ImmutableBaseInputSecureFile.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputSecureFile ImmutableBaseInputSecureFile}.
   * <pre>
   * ImmutableBaseInputSecureFile.builder()
   *    .identifier(int) // optional {@link BaseInputSecureFile#identifier() identifier}
   *    .id(long) // required {@link BaseInputSecureFile#id() id}
   *    .accessHash(long) // required {@link BaseInputSecureFile#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputSecureFile builder
   */
  public static ImmutableBaseInputSecureFile.Builder builder() {
    return new ImmutableBaseInputSecureFile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputSecureFile ImmutableBaseInputSecureFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long id;
    private long accessHash;

    private Builder() {
    }

    public final Builder from(InputSecureFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(BaseInputSecureFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Bit 0x1 guards identifier and bit 0x2 guards id, so each is copied only once across the
     * overlapping type checks. accessHash comes only from BaseInputSecureFile, so an
     * InputSecureFile of another kind leaves accessHash unset and build() fails.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputSecureFile) {
        InputSecureFile instance = (InputSecureFile) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BaseInputSecureFile) {
        BaseInputSecureFile instance = (BaseInputSecureFile) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        accessHash(instance.accessHash());
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseInputSecureFile#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputSecureFile#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputSecureFile#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputSecureFile ImmutableBaseInputSecureFile}.
     * @return An immutable instance of BaseInputSecureFile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputSecureFile build() {
      // initBits starts at 0x3, so both id (0x1) and accessHash (0x2) must be set before building.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputSecureFile(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build BaseInputSecureFile, some of required attributes are not set " + attributes;
    }
  }
}
