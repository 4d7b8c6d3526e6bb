package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Empty constructor for a geolocation.
 */
public final class ImmutableInputGeoPointEmpty implements InputGeoPointEmpty {

  /**
   * Defaults to the interface's identifier() unless a builder or withIdentifier supplies a
   * different value.
   */
  private final int identifier;

  /**
   * Used only to create the shared INSTANCE, so it always takes the interface default.
   */
  private ImmutableInputGeoPointEmpty() {
    this.identifier = InputGeoPointEmpty.super.identifier();
  }

  /**
   * An identifier left unset in the builder falls back to the interface default, so
   * builder().build() ends up as the shared INSTANCE after validate.
   */
  private ImmutableInputGeoPointEmpty(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputGeoPointEmpty.super.identifier();
  }

  private ImmutableInputGeoPointEmpty(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return {@code int} identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGeoPointEmpty#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGeoPointEmpty withIdentifier(int value) {
    // An equal value returns this, so no new object is created and the shared instance stays
    // shared.
    if (this.identifier == value) return this;
    // Goes through validate, so a copy whose identifier matches the shared instance collapses back
    // to INSTANCE.
    return validate(new ImmutableInputGeoPointEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputGeoPointEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputGeoPointEmpty
        && equalTo(0, (ImmutableInputGeoPointEmpty) another);
  }

  /**
   * Compares identifier only, the sole attribute; hashCode must use the same attribute set.
   */
  private boolean equalTo(int synthetic, ImmutableInputGeoPointEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same multiply-by-33 scheme as the other attributes: h = 5381 * 33 + identifier, i.e. 177573
    // + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputGeoPointEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputGeoPointEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs INSTANCE is still null, so validate returns the new object itself,
   * and that object becomes the shared instance.
   */
  private static final ImmutableInputGeoPointEmpty INSTANCE = validate(new ImmutableInputGeoPointEmpty());

  /**
   * Returns the shared default instance of {@code InputGeoPointEmpty}.
   * @return An immutable instance of InputGeoPointEmpty
   */
  public static ImmutableInputGeoPointEmpty of() {
    return INSTANCE;
  }

  private static ImmutableInputGeoPointEmpty validate(ImmutableInputGeoPointEmpty instance) {
    // The null check covers the static initializer above. After it, any instance equal to INSTANCE
    // is swapped for it, so equal values from the builder or withIdentifier share one object.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputGeoPointEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputGeoPointEmpty instance
   */
  public static ImmutableInputGeoPointEmpty copyOf(InputGeoPointEmpty instance) {
    // An existing immutable instance is returned without copying; anything else is rebuilt through
    // the builder and validated.
    if (instance instanceof ImmutableInputGeoPointEmpty) {
      return (ImmutableInputGeoPointEmpty) instance;
    }
    return builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputGeoPointEmpty ImmutableInputGeoPointEmpty}.
   * @return A new ImmutableInputGeoPointEmpty builder
   */
  public static ImmutableInputGeoPointEmpty.Builder builder() {
    return new ImmutableInputGeoPointEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputGeoPointEmpty ImmutableInputGeoPointEmpty}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Tracks which optional attributes were set explicitly. The constructor uses these bits to
     * decide between the given value and the default.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputGeoPointEmpty} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputGeoPointEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent value attributes will be ignored
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent value attributes will be ignored
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputGeoPoint} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent value attributes will be ignored
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputGeoPoint instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits is local to one call and marks identifier as already copied by the first matching
     * branch. Later branches for other interfaces the same object implements then skip it.
     * Branches are checked in this order: InputGeoPointEmpty, TlObject, EmptyObject,
     * InputGeoPoint.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputGeoPointEmpty) {
        InputGeoPointEmpty instance = (InputGeoPointEmpty) object;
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
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputGeoPoint) {
        InputGeoPoint instance = (InputGeoPoint) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputGeoPointEmpty#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Marks the attribute as set even when the value equals the default, so the constructor
      // takes it as given.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputGeoPointEmpty ImmutableInputGeoPointEmpty}.
     * @return An immutable instance of InputGeoPointEmpty
     */
    public ImmutableInputGeoPointEmpty build() {
      return ImmutableInputGeoPointEmpty.validate(new ImmutableInputGeoPointEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
