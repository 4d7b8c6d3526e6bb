package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for InputEncryptedFileLocation with identifier, id and accessHash. Unlike the
 * empty variant, there is no shared instance and no interning.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableInputEncryptedFileLocation implements InputEncryptedFileLocation {

  private final int identifier;
  private final long id;
  private final long accessHash;

  private ImmutableInputEncryptedFileLocation(long id, long accessHash) {
    this.id = id;
    this.accessHash = accessHash;
    // identifier is not a parameter of of(), so it takes the interface default.
    this.identifier = InputEncryptedFileLocation.super.identifier();
  }

  private ImmutableInputEncryptedFileLocation(ImmutableInputEncryptedFileLocation.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    // If the builder left identifier unset, the interface default applies, so builder and of()
    // results with equal id and accessHash compare equal.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputEncryptedFileLocation.super.identifier();
  }

  // Raw constructor used by the with* methods. It copies every field verbatim, including a
  // non-default identifier.
  private ImmutableInputEncryptedFileLocation(int identifier, long id, long accessHash) {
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
   * Copy the current immutable object by setting a value for the {@link InputEncryptedFileLocation#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputEncryptedFileLocation withIdentifier(int value) {
    // Returns this when the value is unchanged, and otherwise a fresh object that shares the other
    // fields.
    if (this.identifier == value) return this;
    return new ImmutableInputEncryptedFileLocation(value, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputEncryptedFileLocation#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputEncryptedFileLocation withId(long value) {
    if (this.id == value) return this;
    return new ImmutableInputEncryptedFileLocation(this.identifier, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputEncryptedFileLocation#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputEncryptedFileLocation withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableInputEncryptedFileLocation(this.identifier, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputEncryptedFileLocation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputEncryptedFileLocation
        && equalTo(0, (ImmutableInputEncryptedFileLocation) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputEncryptedFileLocation another) {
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
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds both 32-bit halves of the long, so ids that differ only in their high
    // bits still hash differently.
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code InputEncryptedFileLocation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputEncryptedFileLocation{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code InputEncryptedFileLocation} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable InputEncryptedFileLocation instance
   */
  public static ImmutableInputEncryptedFileLocation of(long id, long accessHash) {
    return new ImmutableInputEncryptedFileLocation(id, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link InputEncryptedFileLocation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputEncryptedFileLocation instance
   */
  public static ImmutableInputEncryptedFileLocation copyOf(InputEncryptedFileLocation instance) {
    if (instance instanceof ImmutableInputEncryptedFileLocation) {
      return (ImmutableInputEncryptedFileLocation) instance;
    }
    return ImmutableInputEncryptedFileLocation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputEncryptedFileLocation ImmutableInputEncryptedFileLocation}.
   * <pre>
   * ImmutableInputEncryptedFileLocation.builder()
   *    .identifier(int) // optional {@link InputEncryptedFileLocation#identifier() identifier}
   *    .id(long) // required {@link InputEncryptedFileLocation#id() id}
   *    .accessHash(long) // required {@link InputEncryptedFileLocation#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableInputEncryptedFileLocation builder
   */
  public static ImmutableInputEncryptedFileLocation.Builder builder() {
    return new ImmutableInputEncryptedFileLocation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputEncryptedFileLocation ImmutableInputEncryptedFileLocation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks both required attributes, id and accessHash, as missing. Each setter clears its
     * bit, and build() demands zero.
     */
    private long initBits = 0x3L;
    /**
     * optBits is separate from initBits because identifier is optional. OPT_BIT_IDENTIFIER reuses
     * value 0x1 without clashing with INIT_BIT_ID.
     */
    private long optBits;

    private int identifier;
    private long id;
    private long accessHash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputFileLocation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputFileLocation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputEncryptedFileLocation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputEncryptedFileLocation instance) {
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
     * Each branch copies what its type exposes. Only the InputEncryptedFileLocation branch fills
     * id and accessHash, so a from() call with a plain InputFileLocation or TlObject still leaves
     * build() failing on missing required attributes.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputFileLocation) {
        InputFileLocation instance = (InputFileLocation) object;
        // The local bits mask stops the later TlObject branch from copying identifier a second
        // time.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputEncryptedFileLocation) {
        InputEncryptedFileLocation instance = (InputEncryptedFileLocation) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        accessHash(instance.accessHash());
        id(instance.id());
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
     * Initializes the value for the {@link InputEncryptedFileLocation#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputEncryptedFileLocation#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputEncryptedFileLocation#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputEncryptedFileLocation ImmutableInputEncryptedFileLocation}.
     * @return An immutable instance of InputEncryptedFileLocation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputEncryptedFileLocation build() {
      // Rejects the build if any required bit is still set, for example when accessHash was never
      // called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputEncryptedFileLocation(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists only the missing names in a fixed order. With neither set, the message ends with "[id,
     * accessHash]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build InputEncryptedFileLocation, some of required attributes are not set " + attributes;
    }
  }
}
