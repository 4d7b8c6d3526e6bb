package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for InputMediaGeoPoint; geoPoint is required and never null, and identifier
 * falls back to the interface default.
 */
public final class ImmutableInputMediaGeoPoint implements InputMediaGeoPoint {
  private final int identifier;
  private final InputGeoPoint geoPoint;

  private ImmutableInputMediaGeoPoint(InputGeoPoint geoPoint) {
    this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
    // The default identifier is read after geoPoint is assigned, in case the default depends on
    // it.
    this.identifier = InputMediaGeoPoint.super.identifier();
  }

  private ImmutableInputMediaGeoPoint(Builder builder) {
    this.geoPoint = builder.geoPoint;
    // The builder's identifier is used only when it was explicitly set, so 0 stays a valid
    // explicit value.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputMediaGeoPoint.super.identifier();
  }

  /**
   * Copy path for the with-methods; no check is needed because the values come from a valid
   * instance.
   */
  private ImmutableInputMediaGeoPoint(int identifier, InputGeoPoint geoPoint) {
    this.identifier = identifier;
    this.geoPoint = geoPoint;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code geo_point} attribute
   */
  @Override
  public InputGeoPoint geoPoint() {
    return geoPoint;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaGeoPoint#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaGeoPoint withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputMediaGeoPoint(value, this.geoPoint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaGeoPoint#geoPoint() geoPoint} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for geoPoint
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaGeoPoint withGeoPoint(InputGeoPoint value) {
    // Returning this for the same reference avoids a copy; null is rejected only after that check,
    // so it always throws.
    if (this.geoPoint == value) return this;
    InputGeoPoint newValue = Objects.requireNonNull(value, "geoPoint");
    return new ImmutableInputMediaGeoPoint(this.identifier, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputMediaGeoPoint
        && equalTo(0, (ImmutableInputMediaGeoPoint) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputMediaGeoPoint another) {
    return identifier == another.identifier
        && geoPoint.equals(another.geoPoint);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code geoPoint}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + field hash; for example, identifier 2 gives 177575 before geoPoint is added.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + geoPoint.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputMediaGeoPoint} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMediaGeoPoint{"
        + "identifier=" + identifier
        + ", geoPoint=" + geoPoint
        + "}";
  }

  /**
   * Construct a new immutable {@code InputMediaGeoPoint} instance.
   * @param geoPoint The value for the {@code geoPoint} attribute
   * @return An immutable InputMediaGeoPoint instance
   */
  public static ImmutableInputMediaGeoPoint of(InputGeoPoint geoPoint) {
    return new ImmutableInputMediaGeoPoint(geoPoint);
  }

  /**
   * Creates an immutable copy of a {@link InputMediaGeoPoint} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMediaGeoPoint instance
   */
  public static ImmutableInputMediaGeoPoint copyOf(InputMediaGeoPoint instance) {
    // Another implementation is rebuilt through the builder and must supply a non-null geoPoint.
    if (instance instanceof ImmutableInputMediaGeoPoint) {
      return (ImmutableInputMediaGeoPoint) instance;
    }
    return ImmutableInputMediaGeoPoint.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputMediaGeoPoint ImmutableInputMediaGeoPoint}.
   * <pre>
   * ImmutableInputMediaGeoPoint.builder()
   *    .identifier(int) // optional {@link InputMediaGeoPoint#identifier() identifier}
   *    .geoPoint(melnorix.tl.InputGeoPoint) // required {@link InputMediaGeoPoint#geoPoint() geoPoint}
   *    .build();
   * </pre>
   * @return A new ImmutableInputMediaGeoPoint builder
   */
  public static ImmutableInputMediaGeoPoint.Builder builder() {
    return new ImmutableInputMediaGeoPoint.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputMediaGeoPoint ImmutableInputMediaGeoPoint}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_GEO_POINT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputGeoPoint geoPoint;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code InputMediaGeoPoint} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMediaGeoPoint instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputMedia} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits word makes sure identifier is copied once even though the source matches up
     * to three types. geoPoint is set only for an InputMediaGeoPoint source; from a plain TlObject
     * or InputMedia, build() fails until geoPoint() is called.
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
      if (object instanceof InputMediaGeoPoint) {
        InputMediaGeoPoint instance = (InputMediaGeoPoint) object;
        geoPoint(instance.geoPoint());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMedia) {
        InputMedia instance = (InputMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputMediaGeoPoint#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaGeoPoint#geoPoint() geoPoint} attribute.
     * @param geoPoint The value for geoPoint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder geoPoint(InputGeoPoint geoPoint) {
      this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
      // Clears the required bit; build() succeeds only once initBits reaches 0.
      initBits &= ~INIT_BIT_GEO_POINT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputMediaGeoPoint ImmutableInputMediaGeoPoint}.
     * @return An immutable instance of InputMediaGeoPoint
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputMediaGeoPoint build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputMediaGeoPoint(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GEO_POINT) != 0) attributes.add("geoPoint");
      return "Cannot build InputMediaGeoPoint, some of required attributes are not set " + attributes;
    }
  }
}
