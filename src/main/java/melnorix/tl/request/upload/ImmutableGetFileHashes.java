package melnorix.tl.request.upload;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputFileLocation;
import melnorix.tl.api.TlObject;

/**
 * Immutable value of a GetFileHashes request. Only identifier is derived, so it is computed
 * eagerly in the constructor with no init shim: its default cannot depend on another derived
 * attribute.
 */
@SuppressWarnings("all")
public final class ImmutableGetFileHashes implements GetFileHashes {
  private final int identifier;
  private final InputFileLocation location;
  private final long offset;

  /**
   * Used by of(). location and offset are assigned first, so a GetFileHashes identifier default
   * that reads them through the accessors sees real values.
   */
  private ImmutableGetFileHashes(InputFileLocation location, long offset) {
    this.location = Objects.requireNonNull(location, "location");
    this.offset = offset;
    this.identifier = GetFileHashes.super.identifier();
  }

  /**
   * An explicit builder identifier wins. Otherwise the interface default supplies the value after
   * the required fields are set.
   */
  private ImmutableGetFileHashes(ImmutableGetFileHashes.Builder builder) {
    this.location = builder.location;
    this.offset = builder.offset;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetFileHashes.super.identifier();
  }

  /**
   * Used by the with* methods. Values are taken as given and no default is recomputed, so changing
   * location or offset keeps the old identifier.
   */
  private ImmutableGetFileHashes(int identifier, InputFileLocation location, long offset) {
    this.identifier = identifier;
    this.location = location;
    this.offset = offset;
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
  public InputFileLocation location() {
    return location;
  }

  /**
   * @return The value of the {@code offset} attribute
   */
  @Override
  public long offset() {
    return offset;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFileHashes#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFileHashes withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetFileHashes(value, this.location, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFileHashes#location() location} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for location
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFileHashes withLocation(InputFileLocation value) {
    // A reference match returns this before the null check. Any other value must be non-null.
    if (this.location == value) return this;
    InputFileLocation newValue = Objects.requireNonNull(value, "location");
    return new ImmutableGetFileHashes(this.identifier, newValue, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFileHashes#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFileHashes withOffset(long value) {
    if (this.offset == value) return this;
    return new ImmutableGetFileHashes(this.identifier, this.location, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetFileHashes} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetFileHashes
        && equalTo(0, (ImmutableGetFileHashes) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetFileHashes another) {
    return identifier == another.identifier
        && location.equals(another.location)
        && offset == another.offset;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code location}, {@code offset}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same djb2-style mixing as the other request types: h = h*33 + next attribute, seeded with
    // 5381. offset is a long, so it is folded to int with Long.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + location.hashCode();
    h += (h << 5) + Long.hashCode(offset);
    return h;
  }

  /**
   * Prints the immutable value {@code GetFileHashes} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetFileHashes{"
        + "identifier=" + identifier
        + ", location=" + location
        + ", offset=" + offset
        + "}";
  }

  /**
   * Construct a new immutable {@code GetFileHashes} instance.
   * @param location The value for the {@code location} attribute
   * @param offset The value for the {@code offset} attribute
   * @return An immutable GetFileHashes instance
   */
  public static ImmutableGetFileHashes of(InputFileLocation location, long offset) {
    return new ImmutableGetFileHashes(location, offset);
  }

  /**
   * Creates an immutable copy of a {@link GetFileHashes} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetFileHashes instance
   */
  public static ImmutableGetFileHashes copyOf(GetFileHashes instance) {
    // An immutable input is returned as-is. Anything else is copied through the builder, which
    // requires both location and offset.
    if (instance instanceof ImmutableGetFileHashes) {
      return (ImmutableGetFileHashes) instance;
    }
    return ImmutableGetFileHashes.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetFileHashes ImmutableGetFileHashes}.
   * <pre>
   * ImmutableGetFileHashes.builder()
   *    .identifier(int) // optional {@link GetFileHashes#identifier() identifier}
   *    .location(melnorix.tl.InputFileLocation) // required {@link GetFileHashes#location() location}
   *    .offset(long) // required {@link GetFileHashes#offset() offset}
   *    .build();
   * </pre>
   * @return A new ImmutableGetFileHashes builder
   */
  public static ImmutableGetFileHashes.Builder builder() {
    return new ImmutableGetFileHashes.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetFileHashes ImmutableGetFileHashes}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits begins at 0x3 (location|offset) and must reach 0 before build(). OPT_BIT_IDENTIFIER
     * belongs to optBits, a separate mask, so sharing the value 0x1 with INIT_BIT_LOCATION does
     * not collide.
     */
    private static final long INIT_BIT_LOCATION = 0x1L;
    private static final long INIT_BIT_OFFSET = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputFileLocation location;
    private long offset;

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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.upload.GetFileHashes} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetFileHashes instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits value ensures identifier is taken once, from the TlObject view, even though a
     * GetFileHashes instance passes both checks.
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
      if (object instanceof GetFileHashes) {
        GetFileHashes instance = (GetFileHashes) object;
        offset(instance.offset());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        location(instance.location());
      }
    }

    /**
     * Initializes the value for the {@link GetFileHashes#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetFileHashes#location() location} attribute.
     * @param location The value for location 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder location(InputFileLocation location) {
      this.location = Objects.requireNonNull(location, "location");
      initBits &= ~INIT_BIT_LOCATION;
      return this;
    }

    /**
     * Initializes the value for the {@link GetFileHashes#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(long offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetFileHashes ImmutableGetFileHashes}.
     * @return An immutable instance of GetFileHashes
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetFileHashes build() {
      // Any bit still set in initBits names a required attribute that was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetFileHashes(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LOCATION) != 0) attributes.add("location");
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      return "Cannot build GetFileHashes, some of required attributes are not set " + attributes;
    }
  }
}
