package melnorix.tl.request.upload;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputWebFileLocation;
import melnorix.tl.api.TlObject;

/**
 * Immutable value of a GetWebFile request. Unlike GetFile, offset here is an int, and identifier
 * is the only derived attribute, computed eagerly without a shim.
 */
@SuppressWarnings("all")
public final class ImmutableGetWebFile implements GetWebFile {
  private final int identifier;
  private final InputWebFileLocation location;
  private final int offset;
  private final int limit;

  /**
   * Used by of(). Required fields are assigned before the identifier default runs, so the default
   * can read them.
   */
  private ImmutableGetWebFile(
      InputWebFileLocation location,
      int offset,
      int limit) {
    this.location = Objects.requireNonNull(location, "location");
    this.offset = offset;
    this.limit = limit;
    this.identifier = GetWebFile.super.identifier();
  }

  /**
   * An explicit identifier from the builder overrides the interface default. Otherwise the default
   * is applied once here.
   */
  private ImmutableGetWebFile(ImmutableGetWebFile.Builder builder) {
    this.location = builder.location;
    this.offset = builder.offset;
    this.limit = builder.limit;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetWebFile.super.identifier();
  }

  /**
   * Used by the with* methods. It copies values verbatim, so identifier is not recomputed when
   * other attributes change.
   */
  private ImmutableGetWebFile(
      int identifier,
      InputWebFileLocation location,
      int offset,
      int limit) {
    this.identifier = identifier;
    this.location = location;
    this.offset = offset;
    this.limit = limit;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code location} attribute
   */
  @Override
  public InputWebFileLocation location() {
    return location;
  }

  /**
   * @return The value of the {@code offset} attribute
   */
  @Override
  public int offset() {
    return offset;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetWebFile#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetWebFile withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetWebFile(value, this.location, this.offset, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetWebFile#location() location} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for location
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetWebFile withLocation(InputWebFileLocation value) {
    // The reference check precedes the null check, so only a different reference is validated and
    // copied.
    if (this.location == value) return this;
    InputWebFileLocation newValue = Objects.requireNonNull(value, "location");
    return new ImmutableGetWebFile(this.identifier, newValue, this.offset, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetWebFile#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetWebFile withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableGetWebFile(this.identifier, this.location, value, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetWebFile#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetWebFile withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetWebFile(this.identifier, this.location, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetWebFile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetWebFile
        && equalTo(0, (ImmutableGetWebFile) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetWebFile another) {
    return identifier == another.identifier
        && location.equals(another.location)
        && offset == another.offset
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code location}, {@code offset}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style: h = h*33 + attribute, seeded with 5381. offset and limit are ints and are added
    // directly without folding.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + location.hashCode();
    h += (h << 5) + offset;
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code GetWebFile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetWebFile{"
        + "identifier=" + identifier
        + ", location=" + location
        + ", offset=" + offset
        + ", limit=" + limit
        + "}";
  }

  /**
   * Construct a new immutable {@code GetWebFile} instance.
   * @param location The value for the {@code location} attribute
   * @param offset The value for the {@code offset} attribute
   * @param limit The value for the {@code limit} attribute
   * @return An immutable GetWebFile instance
   */
  public static ImmutableGetWebFile of(InputWebFileLocation location, int offset, int limit) {
    return new ImmutableGetWebFile(location, offset, limit);
  }

  /**
   * Creates an immutable copy of a {@link GetWebFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetWebFile instance
   */
  public static ImmutableGetWebFile copyOf(GetWebFile instance) {
    // No copy is made for an instance that is already immutable.
    if (instance instanceof ImmutableGetWebFile) {
      return (ImmutableGetWebFile) instance;
    }
    return ImmutableGetWebFile.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetWebFile ImmutableGetWebFile}.
   * <pre>
   * ImmutableGetWebFile.builder()
   *    .identifier(int) // optional {@link GetWebFile#identifier() identifier}
   *    .location(melnorix.tl.InputWebFileLocation) // required {@link GetWebFile#location() location}
   *    .offset(int) // required {@link GetWebFile#offset() offset}
   *    .limit(int) // required {@link GetWebFile#limit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableGetWebFile builder
   */
  public static ImmutableGetWebFile.Builder builder() {
    return new ImmutableGetWebFile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetWebFile ImmutableGetWebFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits 0x7 tracks location, offset and limit, each cleared by its setter. optBits only
     * records whether identifier was set explicitly.
     */
    private static final long INIT_BIT_LOCATION = 0x1L;
    private static final long INIT_BIT_OFFSET = 0x2L;
    private static final long INIT_BIT_LIMIT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputWebFileLocation location;
    private int offset;
    private int limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.upload.GetWebFile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetWebFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits value ensures identifier is copied once, although GetWebFile sources match
     * both instanceof checks. location(...) throws if the source returns a null location.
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
      if (object instanceof GetWebFile) {
        GetWebFile instance = (GetWebFile) object;
        limit(instance.limit());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        location(instance.location());
        offset(instance.offset());
      }
    }

    /**
     * Initializes the value for the {@link GetWebFile#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetWebFile#location() location} attribute.
     * @param location The value for location 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder location(InputWebFileLocation location) {
      this.location = Objects.requireNonNull(location, "location");
      initBits &= ~INIT_BIT_LOCATION;
      return this;
    }

    /**
     * Initializes the value for the {@link GetWebFile#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link GetWebFile#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetWebFile ImmutableGetWebFile}.
     * @return An immutable instance of GetWebFile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetWebFile build() {
      // Throws if any of location, offset or limit was never set. A value of 0 set explicitly
      // still counts as set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetWebFile(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LOCATION) != 0) attributes.add("location");
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build GetWebFile, some of required attributes are not set " + attributes;
    }
  }
}
