package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Empty constructor.
 */
public final class ImmutableInputPhotoEmpty implements InputPhotoEmpty {

  private ImmutableInputPhotoEmpty() {
    // This builds the singleton with the interface's default identifier; validate wraps it before
    // INSTANCE is assigned.
    this.identifier = InputPhotoEmpty.super.identifier();
  }

  private ImmutableInputPhotoEmpty(ImmutableInputPhotoEmpty.Builder builder) {
    this.identifier = builder.identifierIsSet() ? builder.identifier : InputPhotoEmpty.super.identifier();
  }

  private ImmutableInputPhotoEmpty(int identifier) {
    this.identifier = identifier;
  }

  private final int identifier;

  /**
   * @return The computed value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPhotoEmpty#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPhotoEmpty withIdentifier(int value) {
    // Returning this when nothing changes keeps instances shared and saves a copy; it is sound
    // only because the field is final.
    if (this.identifier == value) return this;
    // validate hands back the shared INSTANCE when the new identifier equals the default, so a
    // round trip back to the default does not leave an extra object.
    return validate(new ImmutableInputPhotoEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPhotoEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPhotoEmpty
        && equalTo(0, (ImmutableInputPhotoEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputPhotoEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // With a single field this works out to 5381 * 33 + identifier, wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputPhotoEmpty}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPhotoEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * This field has to be declared before the of() and validate() methods use it; during its own
   * initialisation INSTANCE is still null, which is why validate checks for null.
   */
  private static final ImmutableInputPhotoEmpty INSTANCE = validate(new ImmutableInputPhotoEmpty());

  /**
   * Returns an instance of singleton {@code ImmutableInputPhotoEmpty}.
   * @return An immutable InputPhotoEmpty instance
   */
  public static ImmutableInputPhotoEmpty of() {
    return INSTANCE;
  }

  private static ImmutableInputPhotoEmpty validate(ImmutableInputPhotoEmpty instance) {
    // Canonicalisation: any instance equal to the singleton is swapped for it, so equal values
    // also tend to be the same reference. Before INSTANCE is assigned it returns its argument
    // unchanged.
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link InputPhotoEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPhotoEmpty instance
   */
  public static ImmutableInputPhotoEmpty copyOf(InputPhotoEmpty instance) {
    // No copy is made here because an instance of this class cannot change after it is built.
    if (instance instanceof ImmutableInputPhotoEmpty) {
      return (ImmutableInputPhotoEmpty) instance;
    }
    return ImmutableInputPhotoEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPhotoEmpty ImmutableInputPhotoEmpty}.
   * <pre>
   * ImmutableInputPhotoEmpty.builder()
   *    .build();
   * </pre>
   * @return A new ImmutableInputPhotoEmpty builder
   */
  public static ImmutableInputPhotoEmpty.Builder builder() {
    return new ImmutableInputPhotoEmpty.Builder();
  }

  /**
   * Builds instances of type {@link InputPhotoEmpty InputPhotoEmpty}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * No required fields exist, so there is no initBits and build() can never fail; only the
     * optional identifier is tracked.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputPhotoEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPhotoEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputPhoto} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPhoto instance) {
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
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.EmptyObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Only the first matching branch copies the identifier; since every source here is a
      // TlObject, the result is the same whichever branch takes it.
      long bits = 0;
      if (object instanceof InputPhotoEmpty) {
        InputPhotoEmpty instance = (InputPhotoEmpty) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputPhoto) {
        InputPhoto instance = (InputPhoto) object;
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
    }

    /**
     * Initializes the value for the {@link InputPhotoEmpty#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPhotoEmpty#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPhotoEmpty ImmutableInputPhotoEmpty}.
     * @return An immutable instance of InputPhotoEmpty
     */
    public ImmutableInputPhotoEmpty build() {
      // Passing through validate makes a builder with no identifier set return the shared
      // singleton.
      return ImmutableInputPhotoEmpty.validate(new ImmutableInputPhotoEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
