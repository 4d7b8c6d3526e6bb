package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for geo media. geo is required and non-null, and identifier takes the interface
 * default when unset.
 */
public final class ImmutableMessageMediaGeo implements MessageMediaGeo {
  private final int identifier;
  private final GeoPoint geo;

  /**
   * Used by of(geo), which rejects a null geo and applies the interface default identifier.
   */
  private ImmutableMessageMediaGeo(GeoPoint geo) {
    this.geo = Objects.requireNonNull(geo, "geo");
    this.identifier = MessageMediaGeo.super.identifier();
  }

  /**
   * geo is known to be non-null here because build() checks initBits first.
   */
  private ImmutableMessageMediaGeo(Builder builder) {
    this.geo = builder.geo;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageMediaGeo.super.identifier();
  }

  private ImmutableMessageMediaGeo(int identifier, GeoPoint geo) {
    this.identifier = identifier;
    this.geo = geo;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code geo} attribute
   */
  @Override
  public GeoPoint geo() {
    return geo;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaGeo#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaGeo withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageMediaGeo(value, this.geo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaGeo#geo() geo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for geo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaGeo withGeo(GeoPoint value) {
    // A reference-equal geo returns this. Anything else, including null, goes through
    // requireNonNull.
    if (this.geo == value) return this;
    GeoPoint newValue = Objects.requireNonNull(value, "geo");
    return new ImmutableMessageMediaGeo(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageMediaGeo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageMediaGeo
        && equalTo(0, (ImmutableMessageMediaGeo) another);
  }

  /**
   * geo is never null, so geo.equals is safe to call directly.
   */
  private boolean equalTo(int synthetic, ImmutableMessageMediaGeo another) {
    return identifier == another.identifier
        && geo.equals(another.geo);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code geo}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h*33 + value from 5381, with overflow wrapping.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + geo.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageMediaGeo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageMediaGeo{"
        + "identifier=" + identifier
        + ", geo=" + geo
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageMediaGeo} instance with the default identifier.
     * @param geo The value for the {@code geo} attribute
   * @return An immutable MessageMediaGeo instance
   */
  public static ImmutableMessageMediaGeo of(GeoPoint geo) {
    return new ImmutableMessageMediaGeo(geo);
  }

  /**
   * Creates an immutable copy of a {@link MessageMediaGeo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageMediaGeo instance
   */
  public static ImmutableMessageMediaGeo copyOf(MessageMediaGeo instance) {
    if (instance instanceof ImmutableMessageMediaGeo) {
      return (ImmutableMessageMediaGeo) instance;
    }
    return ImmutableMessageMediaGeo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageMediaGeo ImmutableMessageMediaGeo}.
   * <pre>
   * ImmutableMessageMediaGeo.builder()
   *    .identifier(int) // optional {@link MessageMediaGeo#identifier() identifier}
   *    .geo(melnorix.tl.GeoPoint) // required {@link MessageMediaGeo#geo() geo}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageMediaGeo builder
   */
  public static ImmutableMessageMediaGeo.Builder builder() {
    return new ImmutableMessageMediaGeo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageMediaGeo ImmutableMessageMediaGeo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits and optBits are separate sets, so sharing the 0x1L value does not clash.
     */
    private static final long INIT_BIT_GEO = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private GeoPoint geo;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMedia} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMedia instance) {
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
     * Fill a builder with attribute values from the provided {@code MessageMediaGeo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMediaGeo instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * geo is copied first and throws on null, which happens before identifier is written. The bits
     * flag keeps identifier from being set more than once.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageMedia) {
        MessageMedia instance = (MessageMedia) object;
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
      if (object instanceof MessageMediaGeo) {
        MessageMediaGeo instance = (MessageMediaGeo) object;
        geo(instance.geo());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageMediaGeo#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageMediaGeo#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaGeo#geo() geo} attribute.
     * @param geo The value for geo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder geo(GeoPoint geo) {
      this.geo = Objects.requireNonNull(geo, "geo");
      initBits &= ~INIT_BIT_GEO;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageMediaGeo ImmutableMessageMediaGeo}.
     * @return An immutable instance of MessageMediaGeo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageMediaGeo build() {
      // A builder without geo fails here with IllegalStateException rather than producing an
      // instance with a null geo.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageMediaGeo(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GEO) != 0) attributes.add("geo");
      return "Cannot build MessageMediaGeo, some of required attributes are not set " + attributes;
    }
  }
}
