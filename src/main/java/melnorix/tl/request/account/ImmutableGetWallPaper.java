package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputWallPaper;
import melnorix.tl.api.TlObject;

/**
 * Get info about a chat background by its ID.
 */
public final class ImmutableGetWallPaper implements GetWallPaper {
  /**
   * identifier is included in equality, so instances made with different identifiers are unequal
   * even when the wallpaper is the same.
   */
  private final int identifier;
  private final InputWallPaper wallpaper;

  /**
   * The of() path. wallpaper must not be null, and identifier is always the interface default.
   */
  private ImmutableGetWallPaper(InputWallPaper wallpaper) {
    this.wallpaper = Objects.requireNonNull(wallpaper, "wallpaper");
    this.identifier = GetWallPaper.super.identifier();
  }

  private ImmutableGetWallPaper(Builder builder) {
    this.wallpaper = builder.wallpaper;
    // An explicitly set identifier, including 0, overrides the interface default.
    this.identifier = builder.identifierIsSet() ? builder.identifier : GetWallPaper.super.identifier();
  }

  private ImmutableGetWallPaper(int identifier, InputWallPaper wallpaper) {
    this.identifier = identifier;
    this.wallpaper = wallpaper;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InputWallPaper wallpaper() {
    return wallpaper;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetWallPaper#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetWallPaper withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetWallPaper(value, this.wallpaper);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetWallPaper#wallpaper() wallpaper} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for wallpaper
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetWallPaper withWallpaper(InputWallPaper value) {
    // Identity comparison avoids calling equals. Passing the same reference returns this, while an
    // equal but distinct value makes a new copy.
    if (this.wallpaper == value) return this;
    InputWallPaper newValue = Objects.requireNonNull(value, "wallpaper");
    return new ImmutableGetWallPaper(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetWallPaper} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetWallPaper
        && equalTo(0, (ImmutableGetWallPaper) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetWallPaper another) {
    return identifier == another.identifier
        && wallpaper.equals(another.wallpaper);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code wallpaper}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Example of the first step: with identifier 0 it gives 5381*33 = 177573. The wallpaper hash
    // is then mixed in the same way.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + wallpaper.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetWallPaper} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetWallPaper{"
        + "identifier=" + identifier
        + ", wallpaper=" + wallpaper
        + "}";
  }

  /**
   * Construct a new immutable {@code GetWallPaper} instance.
   * @param wallpaper The value for the {@code wallpaper} attribute
   * @return An immutable GetWallPaper instance
   */
  public static ImmutableGetWallPaper of(InputWallPaper wallpaper) {
    return new ImmutableGetWallPaper(wallpaper);
  }

  /**
   * Creates an immutable copy of a {@link GetWallPaper} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetWallPaper instance
   */
  public static ImmutableGetWallPaper copyOf(GetWallPaper instance) {
    if (instance instanceof ImmutableGetWallPaper) {
      return (ImmutableGetWallPaper) instance;
    }
    return ImmutableGetWallPaper.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetWallPaper ImmutableGetWallPaper}.
   * <pre>
   * ImmutableGetWallPaper.builder()
   *    .identifier(int) // optional {@link GetWallPaper#identifier() identifier}
   *    .wallpaper(melnorix.tl.InputWallPaper) // required {@link GetWallPaper#wallpaper() wallpaper}
   *    .build();
   * </pre>
   * @return A new ImmutableGetWallPaper builder
   */
  public static ImmutableGetWallPaper.Builder builder() {
    return new ImmutableGetWallPaper.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetWallPaper ImmutableGetWallPaper}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_WALLPAPER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The only required attribute is wallpaper, at bit 0x1. build() throws until wallpaper() has
     * been called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputWallPaper wallpaper;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetWallPaper} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetWallPaper instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch sets identifier first, and the flag stops the GetWallPaper branch from
     * overwriting it. wallpaper is still copied by that second branch.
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
      if (object instanceof GetWallPaper) {
        GetWallPaper instance = (GetWallPaper) object;
        // A null wallpaper from the source throws here, through the setter's null check.
        wallpaper(instance.wallpaper());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetWallPaper#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetWallPaper#wallpaper() wallpaper} attribute.
     * @param wallpaper The value for wallpaper 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder wallpaper(InputWallPaper wallpaper) {
      this.wallpaper = Objects.requireNonNull(wallpaper, "wallpaper");
      initBits &= ~INIT_BIT_WALLPAPER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetWallPaper ImmutableGetWallPaper}.
     * @return An immutable instance of GetWallPaper
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetWallPaper build() {
      // Fails with the message "[wallpaper]" when wallpaper was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetWallPaper(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WALLPAPER) != 0) attributes.add("wallpaper");
      return "Cannot build GetWallPaper, some of required attributes are not set " + attributes;
    }
  }
}
