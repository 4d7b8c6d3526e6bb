package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Value with only an identifier. Instances come from validate on every path, so one whose
 * identifier equals the default is always the shared INSTANCE.
 */
public final class ImmutableInputChatPhotoEmpty implements InputChatPhotoEmpty {
  private final int identifier;

  private ImmutableInputChatPhotoEmpty() {
    // Only INSTANCE uses this. The identifier is the interface's default.
    this.identifier = InputChatPhotoEmpty.super.identifier();
  }

  private ImmutableInputChatPhotoEmpty(ImmutableInputChatPhotoEmpty.Builder builder) {
    // If the builder has no explicit identifier, the default is used, and validate then returns
    // INSTANCE.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputChatPhotoEmpty.super.identifier();
  }

  private ImmutableInputChatPhotoEmpty(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputChatPhotoEmpty#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputChatPhotoEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate collapses a return to the default identifier onto INSTANCE instead of creating a
    // fresh object.
    return validate(new ImmutableInputChatPhotoEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputChatPhotoEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputChatPhotoEmpty
        && equalTo(0, (ImmutableInputChatPhotoEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputChatPhotoEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Example: identifier 0 gives 5381 * 33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputChatPhotoEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputChatPhotoEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * validate sees INSTANCE as null during this initializer and hands back the new object, which
   * becomes the shared instance.
   */
  private static final ImmutableInputChatPhotoEmpty INSTANCE = validate(new ImmutableInputChatPhotoEmpty());

  /**
   * Returns the shared immutable {@code InputChatPhotoEmpty} instance.
   * @return The immutable InputChatPhotoEmpty instance
   */
  public static ImmutableInputChatPhotoEmpty of() {
    return INSTANCE;
  }

  private static ImmutableInputChatPhotoEmpty validate(ImmutableInputChatPhotoEmpty instance) {
    // The null test covers only that first call. Afterwards any value equal to INSTANCE is
    // replaced by it, so == holds for default-identifier instances. Other identifiers still need
    // equals().
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link InputChatPhotoEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputChatPhotoEmpty instance
   */
  public static ImmutableInputChatPhotoEmpty copyOf(InputChatPhotoEmpty instance) {
    // An immutable instance is returned as is. Other implementations have only their identifier
    // copied.
    if (instance instanceof ImmutableInputChatPhotoEmpty) {
      return (ImmutableInputChatPhotoEmpty) instance;
    }
    return ImmutableInputChatPhotoEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputChatPhotoEmpty ImmutableInputChatPhotoEmpty}.
   * <pre>
   * ImmutableInputChatPhotoEmpty.builder()
   *    .identifier(int) // optional {@link InputChatPhotoEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputChatPhotoEmpty builder
   */
  public static ImmutableInputChatPhotoEmpty.Builder builder() {
    return new ImmutableInputChatPhotoEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputChatPhotoEmpty ImmutableInputChatPhotoEmpty}.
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
     * Fill a builder with attribute values from the provided {@code InputChatPhotoEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(InputChatPhotoEmpty instance) {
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

  /**
   * Fill a builder with attribute values from the provided {@code melnorix.tl.InputChatPhoto} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder from(InputChatPhoto instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

    /**
     * All four checks read the same identifier, and bits ensures only the first matching branch
     * copies it. Because the identifier goes through its setter, the result keeps the source's
     * value rather than the default.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputChatPhotoEmpty) {
        InputChatPhotoEmpty instance = (InputChatPhotoEmpty) object;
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
      if (object instanceof InputChatPhoto) {
        InputChatPhoto instance = (InputChatPhoto) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputChatPhotoEmpty#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputChatPhotoEmpty#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputChatPhotoEmpty ImmutableInputChatPhotoEmpty}.
     * @return An immutable instance of InputChatPhotoEmpty
     */
    public ImmutableInputChatPhotoEmpty build() {
      // No required attributes exist, so this never throws.
      return ImmutableInputChatPhotoEmpty.validate(new ImmutableInputChatPhotoEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
