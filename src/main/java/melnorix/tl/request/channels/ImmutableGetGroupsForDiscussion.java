package melnorix.tl.request.channels;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of the GetGroupsForDiscussion request. It has one attribute, and its default
 * instance is shared.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetGroupsForDiscussion implements GetGroupsForDiscussion {
  private final int identifier;

  private ImmutableGetGroupsForDiscussion() {
    // Calls the interface default directly, because the field is not assigned yet.
    this.identifier = GetGroupsForDiscussion.super.identifier();
  }

  private ImmutableGetGroupsForDiscussion(ImmutableGetGroupsForDiscussion.Builder builder) {
    // An explicitly set identifier wins over the default, even when it equals the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetGroupsForDiscussion.super.identifier();
  }

  private ImmutableGetGroupsForDiscussion(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetGroupsForDiscussion#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetGroupsForDiscussion withIdentifier(int value) {
    if (this.identifier == value) return this;
    // A copy whose identifier equals the default is replaced by the shared instance.
    return validate(new ImmutableGetGroupsForDiscussion(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetGroupsForDiscussion} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetGroupsForDiscussion
        && equalTo(0, (ImmutableGetGroupsForDiscussion) another);
  }

  // The int parameter is unused. Only identifier takes part in equality.
  private boolean equalTo(int synthetic, ImmutableGetGroupsForDiscussion another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes 5381*33 + identifier = 177573 + identifier, with int overflow wrapping.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetGroupsForDiscussion} with attribute values.
   * Note that it is possible to construct an instance which cannot be printed, i.e.
   * if any of the attributes are strict collections that contain themselves.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetGroupsForDiscussion{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is still null while this runs, so validate returns the new object unchanged.
  private static final ImmutableGetGroupsForDiscussion INSTANCE =
      validate(new ImmutableGetGroupsForDiscussion());

  /**
   * Returns a deeply immutable {@link ImmutableGetGroupsForDiscussion ImmutableGetGroupsForDiscussion} instance.
   * Initializes instance with default values if they exist.
   */
  public static ImmutableGetGroupsForDiscussion of() {
    return INSTANCE;
  }

  // Returns the shared default instance for any value equal to it.
  private static ImmutableGetGroupsForDiscussion validate(ImmutableGetGroupsForDiscussion instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link GetGroupsForDiscussion} value.
   * Leaves instances of {@code ImmutableGetGroupsForDiscussion} unchanged.
   * @param instance The instance to copy
   * @return A copied immutable GetGroupsForDiscussion instance
   */
  public static ImmutableGetGroupsForDiscussion copyOf(GetGroupsForDiscussion instance) {
    // Existing immutable instances are returned without a copy.
    if (instance instanceof ImmutableGetGroupsForDiscussion) {
      return (ImmutableGetGroupsForDiscussion) instance;
    }
    return ImmutableGetGroupsForDiscussion.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetGroupsForDiscussion ImmutableGetGroupsForDiscussion}.
   * <pre>
   * ImmutableGetGroupsForDiscussion.builder()
   *    .identifier(int) // optional {@link GetGroupsForDiscussion#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableGetGroupsForDiscussion builder
   */
  public static ImmutableGetGroupsForDiscussion.Builder builder() {
    return new ImmutableGetGroupsForDiscussion.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetGroupsForDiscussion ImmutableGetGroupsForDiscussion}.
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
     * Fill a builder with attribute values from the provided {@code GetGroupsForDiscussion} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetGroupsForDiscussion instance) {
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
     * The TlObject branch runs first and sets the local bit, so identifier is read once and the
     * second branch is always skipped for the same object.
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
      if (object instanceof GetGroupsForDiscussion) {
        GetGroupsForDiscussion instance = (GetGroupsForDiscussion) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetGroupsForDiscussion#identifier() identifier} attribute.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetGroupsForDiscussion ImmutableGetGroupsForDiscussion}.
     * @return An immutable instance of GetGroupsForDiscussion
     */
    public ImmutableGetGroupsForDiscussion build() {
      // The result is canonicalized, so building with default values returns the shared instance.
      return ImmutableGetGroupsForDiscussion.validate(new ImmutableGetGroupsForDiscussion(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
