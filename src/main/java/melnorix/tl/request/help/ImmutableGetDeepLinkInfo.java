package melnorix.tl.request.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Get info about a deep link.
 */
public final class ImmutableGetDeepLinkInfo
    implements GetDeepLinkInfo {
  /**
   * Fixed at construction and compared bit for bit in equals, so two requests with the same path
   * but different identifiers are not equal.
   */
  private final int identifier;
  private final String path;

  private ImmutableGetDeepLinkInfo(String path) {
    this.path = Objects.requireNonNull(path, "path");
    // Takes the interface default identifier, so of(path) gives the same identifier as a builder
    // that never called identifier().
    this.identifier = GetDeepLinkInfo.super.identifier();
  }

  private ImmutableGetDeepLinkInfo(ImmutableGetDeepLinkInfo.Builder builder) {
    // Needs no null check: build() only reaches this constructor once path(String), which rejects
    // null, has cleared INIT_BIT_PATH.
    this.path = builder.path;
    // An identifier of 0 set explicitly still wins over the default, because the flag in optBits
    // records that it was set, not its value.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetDeepLinkInfo.super.identifier();
    }
  }

  /**
   * Skips both the null check and the default lookup; callers pass values that are already
   * checked, either from this instance or from the requireNonNull in withPath.
   */
  private ImmutableGetDeepLinkInfo(
      int identifier,
      String path) {
    this.identifier = identifier;
    this.path = path;
  }

  /**
   * The method's identifier.
   * @return The identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The deep link path.
   * @return The value of the {@code path} attribute
   */
  @Override
  public String path() {
    return path;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDeepLinkInfo#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDeepLinkInfo withIdentifier(int value) {
    // Returning this on an equal int spares an allocation, and it is sound because every field is
    // final.
    if (this.identifier == value) return this;
    return new ImmutableGetDeepLinkInfo(value, this.path);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDeepLinkInfo#path() path} attribute.
   * An {@code equals} check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for path
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDeepLinkInfo withPath(String value) {
    // The null check runs before the equality test, so withPath(null) throws even though this.path
    // is never null.
    String newValue = Objects.requireNonNull(value, "path");
    if (this.path.equals(newValue)) return this;
    return new ImmutableGetDeepLinkInfo(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetDeepLinkInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetDeepLinkInfo
        && equalTo(0, (ImmutableGetDeepLinkInfo) another);
  }

  /**
   * The unused int parameter keeps the signature the same as in the sibling classes; only
   * identifier and path decide equality.
   */
  private boolean equalTo(int synthetic, ImmutableGetDeepLinkInfo another) {
    return identifier == another.identifier
        && path.equals(another.path);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code path}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // DJB-style mix, h = h * 33 + value. With identifier 0 the first step gives 5381 * 33 =
    // 177573, and path.hashCode() is then mixed in the same way.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + path.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetDeepLinkInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetDeepLinkInfo{"
        + "identifier=" + identifier
        + ", path=" + path
        + "}";
  }

  /**
   * Construct a new immutable {@code GetDeepLinkInfo} instance.
   *
   * @param path The value for the {@code path} attribute
   * @return An immutable GetDeepLinkInfo instance
   */
  public static ImmutableGetDeepLinkInfo of(String path) {
    return new ImmutableGetDeepLinkInfo(path);
  }

  /**
   * Creates an immutable copy of a {@link GetDeepLinkInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetDeepLinkInfo instance
   */
  public static ImmutableGetDeepLinkInfo copyOf(GetDeepLinkInfo instance) {
    // An existing immutable instance cannot change, so it is shared rather than copied.
    if (instance instanceof ImmutableGetDeepLinkInfo) {
      return (ImmutableGetDeepLinkInfo) instance;
    }
    return ImmutableGetDeepLinkInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetDeepLinkInfo ImmutableGetDeepLinkInfo}.
   * <pre>
   * ImmutableGetDeepLinkInfo.builder()
   *    .identifier(int) // optional {@link GetDeepLinkInfo#identifier() identifier}
   *    .path(String) // required {@link GetDeepLinkInfo#path() path}
   *    .build();
   * </pre>
   * @return A new ImmutableGetDeepLinkInfo builder
   */
  public static ImmutableGetDeepLinkInfo.Builder builder() {
    return new ImmutableGetDeepLinkInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetDeepLinkInfo ImmutableGetDeepLinkInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT and OPT bits live in separate words, so both may use bit 0x1 without clashing.
     */
    private static final long INIT_BIT_PATH = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the path bit set; path(String) clears it, and build() fails while any bit is
     * still set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String path;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Is equivalent to calling {@link #from(GetDeepLinkInfo) from} applied by instance
     * implemented interface.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetDeepLinkInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetDeepLinkInfo instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits word makes identifier be copied only once when the object is both a TlObject
     * and a GetDeepLinkInfo; the first branch that matches supplies it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // This is always true here because bits was just set to 0; the test only matters for the
        // later branch.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetDeepLinkInfo) {
        GetDeepLinkInfo instance = (GetDeepLinkInfo) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copying path also clears the required bit, so from(GetDeepLinkInfo) alone is enough for
        // build() to succeed.
        path(instance.path());
      }
    }

    /**
     * Initializes the value for the {@link GetDeepLinkInfo#identifier() identifier} attribute.
     * A value strict bits equality used to compare attribute values.
     * <p><em>If not set, this attribute will have the default value as returned by
     * the initializer of {@link GetDeepLinkInfo#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetDeepLinkInfo#path() path} attribute.
     * @param path The value for path 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder path(String path) {
      this.path = Objects.requireNonNull(path, "path");
      initBits &= ~INIT_BIT_PATH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetDeepLinkInfo ImmutableGetDeepLinkInfo}.
     * @return An immutable instance of GetDeepLinkInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetDeepLinkInfo build() {
      // Any set bit means a required attribute was never given; the message lists which ones, for
      // example "[path]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetDeepLinkInfo(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Builds the error text only on failure, listing the names of the required bits that are still
     * set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PATH) != 0) attributes.add("path");
      return "Cannot build GetDeepLinkInfo, some of required attributes are not set " + attributes;
    }
  }
}
