package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable location holding identifier, id and accessHash; there is no shared instance, so every
 * factory call returns a new object.
 */
public final class ImmutableInputSecureFileLocation implements InputSecureFileLocation {
  private final int identifier;
  private final long id;
  private final long accessHash;

  private ImmutableInputSecureFileLocation(long id, long accessHash) {
    this.id = id;
    this.accessHash = accessHash;
    // Only id and accessHash are given here, so identifier comes from the interface default.
    this.identifier = InputSecureFileLocation.super.identifier();
  }

  private ImmutableInputSecureFileLocation(Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    // id and accessHash are copied directly because build has already required both; identifier
    // falls back to the default when unset.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputSecureFileLocation.super.identifier();
  }

  private ImmutableInputSecureFileLocation(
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
   * Copy the current immutable object by setting a value for the {@link InputSecureFileLocation#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputSecureFileLocation withIdentifier(int value) {
    if (this.identifier == value) return this;
    // No validate step here; a fresh object is returned whenever the value differs.
    return new ImmutableInputSecureFileLocation(value, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputSecureFileLocation#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputSecureFileLocation withId(long value) {
    if (this.id == value) return this;
    return new ImmutableInputSecureFileLocation(this.identifier, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputSecureFileLocation#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputSecureFileLocation withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableInputSecureFileLocation(this.identifier, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputSecureFileLocation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputSecureFileLocation
        && equalTo(0, (ImmutableInputSecureFileLocation) another);
  }

  /**
   * All three fields must match; the int parameter is unused.
   */
  private boolean equalTo(int synthetic, ImmutableInputSecureFileLocation another) {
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
    // Folds each field in as h*33 + value; Long.hashCode mixes the high and low 32 bits of each
    // long.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code InputSecureFileLocation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputSecureFileLocation{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code InputSecureFileLocation} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable InputSecureFileLocation instance
   */
  public static ImmutableInputSecureFileLocation of(long id, long accessHash) {
    // Each call makes a new object; equal arguments give instances that are equal but not
    // identical.
    return new ImmutableInputSecureFileLocation(id, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link InputSecureFileLocation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputSecureFileLocation instance
   */
  public static ImmutableInputSecureFileLocation copyOf(InputSecureFileLocation instance) {
    if (instance instanceof ImmutableInputSecureFileLocation) {
      return (ImmutableInputSecureFileLocation) instance;
    }
    return ImmutableInputSecureFileLocation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputSecureFileLocation ImmutableInputSecureFileLocation}.
   * <pre>
   * ImmutableInputSecureFileLocation.builder()
   *    .identifier(int) // optional {@link InputSecureFileLocation#identifier() identifier}
   *    .id(long) // required {@link InputSecureFileLocation#id() id}
   *    .accessHash(long) // required {@link InputSecureFileLocation#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableInputSecureFileLocation builder
   */
  public static ImmutableInputSecureFileLocation.Builder builder() {
    return new ImmutableInputSecureFileLocation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputSecureFileLocation ImmutableInputSecureFileLocation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    /**
     * The optional bit lives in optBits, apart from initBits, so its 0x1 does not clash with
     * INIT_BIT_ID.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 starts with both required bits set; id and accessHash each clear their own bit, and
     * build accepts only 0.
     */
    private long initBits = 0x3L;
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
     * Fill a builder with attribute values from the provided {@code InputSecureFileLocation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputSecureFileLocation instance) {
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
     * identifier is taken once, from the first interface that matches; id and accessHash come only
     * from an InputSecureFileLocation, so any other source leaves them unset and build throws.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputFileLocation) {
        InputFileLocation instance = (InputFileLocation) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputSecureFileLocation) {
        InputSecureFileLocation instance = (InputSecureFileLocation) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Setting both values clears both required bits, so a full copy always passes the build
        // check.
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
     * Initializes the value for the {@link InputSecureFileLocation#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputSecureFileLocation#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputSecureFileLocation#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      // Clearing the bit marks id as given, even when it is zero.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputSecureFileLocation#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputSecureFileLocation ImmutableInputSecureFileLocation}.
     * @return An immutable instance of InputSecureFileLocation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputSecureFileLocation build() {
      // Any bit still set means a required field was never given; build throws instead of
      // returning a default.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputSecureFileLocation(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists each missing name, so a builder with neither value set reports [id, accessHash].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build InputSecureFileLocation, some of required attributes are not set " + attributes;
    }
  }
}
