package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * This class is an immutable implementation of the {@link GetPinnedDialogs} abstract type.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetPinnedDialogs.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableGetPinnedDialogs.of()}.
 */
public final class ImmutableGetPinnedDialogs implements GetPinnedDialogs {
  private final int identifier;
  private final int folderId;

  /**
   * Used by of(): any int is accepted for folderId, including 0 and negative values. identifier
   * takes the interface default.
   */
  private ImmutableGetPinnedDialogs(int folderId) {
    this.folderId = folderId;
    this.identifier = GetPinnedDialogs.super.identifier();
  }

  /**
   * folderId is read straight from the builder, relying on build() having confirmed it was set.
   * identifier falls back to the default only if it was never given.
   */
  private ImmutableGetPinnedDialogs(ImmutableGetPinnedDialogs.Builder builder) {
    this.folderId = builder.folderId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetPinnedDialogs.super.identifier();
  }

  /**
   * Used only by the with* methods, with no validation.
   */
  private ImmutableGetPinnedDialogs(int identifier, int folderId) {
    this.identifier = identifier;
    this.folderId = folderId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code folderId} attribute
   */
  @Override
  public int folderId() {
    return folderId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPinnedDialogs#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetPinnedDialogs withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetPinnedDialogs(value, this.folderId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPinnedDialogs#folderId() folderId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for folderId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetPinnedDialogs withFolderId(int value) {
    // Equal primitive values return this, so no new instance is allocated.
    if (this.folderId == value) return this;
    return new ImmutableGetPinnedDialogs(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetPinnedDialogs} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetPinnedDialogs
        && equalTo(0, (ImmutableGetPinnedDialogs) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetPinnedDialogs another) {
    return identifier == another.identifier
        && folderId == another.folderId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code folderId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash of the form h*33 + x with a 5381 seed. For example, with identifier 0 and folderId 1:
    // 177573, then 177573*33 + 1 = 5859910.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + folderId;
    return h;
  }

  /**
   * Prints the immutable value {@code GetPinnedDialogs} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetPinnedDialogs{"
        + "identifier=" + identifier
        + ", folderId=" + folderId
        + "}";
  }

  /**
   * Construct a new immutable {@code GetPinnedDialogs} instance.
   * @param folderId The value for the {@code folderId} attribute
   * @return An immutable GetPinnedDialogs instance
   */
  public static ImmutableGetPinnedDialogs of(int folderId) {
    return new ImmutableGetPinnedDialogs(folderId);
  }

  /**
   * Creates an immutable copy of a {@link GetPinnedDialogs} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetPinnedDialogs instance
   */
  public static ImmutableGetPinnedDialogs copyOf(GetPinnedDialogs instance) {
    // An existing immutable instance is returned unchanged.
    if (instance instanceof ImmutableGetPinnedDialogs) {
      return (ImmutableGetPinnedDialogs) instance;
    }
    return ImmutableGetPinnedDialogs.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetPinnedDialogs GetPinnedDialogs}.
   * <pre>
   * ImmutableGetPinnedDialogs.builder()
   *    .identifier(int) // optional {@link GetPinnedDialogs#identifier() identifier}
   *    .folderId(int) // required {@link GetPinnedDialogs#folderId() folderId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetPinnedDialogs builder
   */
  public static ImmutableGetPinnedDialogs.Builder builder() {
    return new ImmutableGetPinnedDialogs.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetPinnedDialogs GetPinnedDialogs}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Separate masks for required and optional attributes, so the shared value 0x1 does not
     * collide.
     */
    private static final long INIT_BIT_FOLDER_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * folderId starts out as missing. It is an int, so a bit is needed to tell "never set" apart
     * from 0.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int folderId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetPinnedDialogs} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetPinnedDialogs instance) {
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
     * Unlike the peer classes, the typed branch runs first and supplies identifier. The bits guard
     * then makes the TlObject branch skip it. Either way, identifier ends up marked as set.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetPinnedDialogs) {
        GetPinnedDialogs instance = (GetPinnedDialogs) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        folderId(instance.folderId());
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
     * Initializes the value for the {@link GetPinnedDialogs#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetPinnedDialogs#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPinnedDialogs#folderId() folderId} attribute.
     * @param folderId The value for folderId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folderId(int folderId) {
      this.folderId = folderId;
      // Clearing the bit is what lets build() accept the instance, even if folderId is 0.
      initBits &= ~INIT_BIT_FOLDER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetPinnedDialogs ImmutableGetPinnedDialogs}.
     * @return An immutable instance of GetPinnedDialogs
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetPinnedDialogs build() {
      // Throws while folderId has never been set, naming it in the message.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetPinnedDialogs(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FOLDER_ID) != 0) attributes.add("folderId");
      return "Cannot build GetPinnedDialogs, some of required attributes are not set " + attributes;
    }
  }
}
