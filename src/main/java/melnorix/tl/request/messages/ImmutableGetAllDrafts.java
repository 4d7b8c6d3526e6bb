package melnorix.tl.request.messages;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable GetAllDrafts with a single identifier attribute. Instances equal to the default are
 * interned to INSTANCE.
 */
public final class ImmutableGetAllDrafts implements GetAllDrafts {
  private final int identifier;

  private ImmutableGetAllDrafts() {
    this.identifier = GetAllDrafts.super.identifier();
  }

  private ImmutableGetAllDrafts(ImmutableGetAllDrafts.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetAllDrafts.super.identifier();
    }
  }

  private ImmutableGetAllDrafts(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetAllDrafts#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAllDrafts withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate is applied here too, so setting identifier back to the default returns the shared
    // INSTANCE and not a fresh object.
    return validate(new ImmutableGetAllDrafts(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetAllDrafts} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetAllDrafts
        && equalTo(0, (ImmutableGetAllDrafts) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetAllDrafts another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // This is the same fold as the other types. The default-valued instance always hashes to
    // 5381*33 + identifier.
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetAllDrafts} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetAllDrafts{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * During this initializer INSTANCE is still null. validate therefore returns its argument, which
   * then becomes the shared instance.
   */
  private static final ImmutableGetAllDrafts INSTANCE = validate(new ImmutableGetAllDrafts());

  /**
   * Returns an immutable instance of {@link GetAllDrafts}.
   * @return An immutable instance with default attribute values
   */
  public static ImmutableGetAllDrafts of() {
    return INSTANCE;
  }

  /**
   * Returns the canonical INSTANCE for any instance equal to it, so default-valued results share
   * one object. The null check covers the call made while INSTANCE itself is being created.
   */
  private static ImmutableGetAllDrafts validate(ImmutableGetAllDrafts instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetAllDrafts} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetAllDrafts instance
   */
  public static ImmutableGetAllDrafts copyOf(GetAllDrafts instance) {
    if (instance instanceof ImmutableGetAllDrafts) {
      return (ImmutableGetAllDrafts) instance;
    }
    return ImmutableGetAllDrafts.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetAllDrafts ImmutableGetAllDrafts}.
   * <pre>
   * ImmutableGetAllDrafts.builder()
   *    .identifier(int) // optional {@link GetAllDrafts#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableGetAllDrafts builder
   */
  public static ImmutableGetAllDrafts.Builder builder() {
    return new ImmutableGetAllDrafts.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetAllDrafts ImmutableGetAllDrafts}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.GetAllDrafts} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetAllDrafts.Builder from(GetAllDrafts instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetAllDrafts.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The second branch is skipped once bits is set. For a GetAllDrafts, which is also a TlObject,
     * identifier is copied only once.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetAllDrafts) {
        GetAllDrafts instance = (GetAllDrafts) object;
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
     * Initializes the value for the {@link GetAllDrafts#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as 
     * returned by the initializer of {@link GetAllDrafts#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetAllDrafts.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetAllDrafts ImmutableGetAllDrafts}.
     * @return An immutable instance of GetAllDrafts
     */
    public ImmutableGetAllDrafts build() {
      // There are no required attributes, so build never throws. A builder left empty yields
      // INSTANCE.
      return ImmutableGetAllDrafts.validate(new ImmutableGetAllDrafts(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
