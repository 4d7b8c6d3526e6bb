package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Returns a list of channels/supergroups we left.
 */
public final class ImmutableGetLeftChannels implements GetLeftChannels {
  /**
   * The constructor identifier is stored per instance so that withIdentifier and the builder can
   * override the interface default; equals and hashCode include it.
   */
  private final int identifier;
  private final int offset;

  /**
   * Used by of(), so the identifier always takes the interface default here.
   */
  private ImmutableGetLeftChannels(int offset) {
    this.offset = offset;
    this.identifier = GetLeftChannels.super.identifier();
  }

  /**
   * Without an explicit identifier call, the builder falls back to the interface default rather
   * than to the builder's zero field.
   */
  private ImmutableGetLeftChannels(ImmutableGetLeftChannels.Builder builder) {
    this.offset = builder.offset;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetLeftChannels.super.identifier();
  }

  /**
   * Copy path for the with* methods; it takes both values as given and applies no defaulting.
   */
  private ImmutableGetLeftChannels(int identifier, int offset) {
    this.identifier = identifier;
    this.offset = offset;
  }

  /**
   * Returns the constructor identifier, unique for each type of object.
   * @return The constructor identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Offset for pagination.
   * @return The offset value.
   */
  @Override
  public int offset() {
    return offset;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetLeftChannels#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetLeftChannels withIdentifier(int value) {
    // An unchanged identifier returns this, so callers must not rely on getting a fresh instance.
    if (this.identifier == value) return this;
    return new ImmutableGetLeftChannels(value, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetLeftChannels#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetLeftChannels withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableGetLeftChannels(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetLeftChannels} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetLeftChannels
        && equalTo(0, (ImmutableGetLeftChannels) another);
  }

  /**
   * The int parameter is unused and only keeps this helper's signature distinct; both attributes
   * are primitives, so == is exact.
   */
  private boolean equalTo(int synthetic, ImmutableGetLeftChannels another) {
    return identifier == another.identifier
        && offset == another.offset;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code offset}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style mix, h = h * 33 + value, with int overflow wrapping silently. With
    // identifier 0 and offset 0 the result is 5381 * 33 * 33 = 5855889.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    return h;
  }

  /**
   * Prints the immutable value {@code GetLeftChannels} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetLeftChannels{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + "}";
  }

  /**
   * Construct a new immutable {@code GetLeftChannels} instance.
   * @param offset The value for the {@code offset} attribute
   * @return An immutable GetLeftChannels instance
   */
  public static ImmutableGetLeftChannels of(int offset) {
    return new ImmutableGetLeftChannels(offset);
  }

  /**
   * Creates an immutable copy of a {@link GetLeftChannels} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetLeftChannels instance
   */
  public static ImmutableGetLeftChannels copyOf(GetLeftChannels instance) {
    // An existing immutable instance is returned as is rather than copied, which is sound because
    // it cannot change.
    if (instance instanceof ImmutableGetLeftChannels) {
      return (ImmutableGetLeftChannels) instance;
    }
    return ImmutableGetLeftChannels.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetLeftChannels ImmutableGetLeftChannels}.
   * <pre>
   * ImmutableGetLeftChannels.builder()
   *    .identifier(int) // optional {@link GetLeftChannels#identifier() identifier}
   *    .offset(int) // required {@link GetLeftChannels#offset() offset}
   *    .build();
   * </pre>
   * @return A new ImmutableGetLeftChannels builder
   */
  public static ImmutableGetLeftChannels.Builder builder() {
    return new ImmutableGetLeftChannels.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetLeftChannels ImmutableGetLeftChannels}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * In initBits a set bit means the attribute is still missing; in optBits a set bit means the
     * optional attribute was given. Both start at bit 0 but live in separate masks.
     */
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with offset marked missing, so build() fails until offset(...) has been called, even
     * for an intended value of zero.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int offset;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetLeftChannels} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetLeftChannels.Builder from(GetLeftChannels instance) {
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
    public final ImmutableGetLeftChannels.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits mask makes identifier copy at most once, so the GetLeftChannels branch wins
      // and the TlObject branch is skipped for the same object.
      long bits = 0;
      if (object instanceof GetLeftChannels) {
        GetLeftChannels instance = (GetLeftChannels) object;
        offset(instance.offset());
        // This test always passes here because bits is still zero; it keeps every branch in the
        // same shape.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A plain TlObject that is not a GetLeftChannels supplies only identifier, so offset stays
      // unset and build() will still throw.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the optional value {@link GetLeftChannels#identifier() identifier} to identifier.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetLeftChannels#identifier() identifier}.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetLeftChannels.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetLeftChannels#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetLeftChannels.Builder offset(int offset) {
      this.offset = offset;
      // Clears the missing flag. Calling offset again just overwrites the value, and nothing ever
      // sets the flag back.
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetLeftChannels ImmutableGetLeftChannels}.
     * @return An immutable instance of GetLeftChannels
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetLeftChannels build() {
      // Any remaining bit means a required attribute was never set; the message lists exactly
      // those names.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetLeftChannels(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      return "Cannot build GetLeftChannels, some of required attributes are not set " + attributes;
    }
  }
}
