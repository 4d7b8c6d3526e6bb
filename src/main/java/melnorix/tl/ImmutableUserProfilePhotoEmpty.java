package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * User profile photo is not set.
 */
public final class ImmutableUserProfilePhotoEmpty implements UserProfilePhotoEmpty {
  /**
   * Immutable value with only an identifier; the default form is shared as the INSTANCE singleton.
   */
  @SuppressWarnings("unused") // safe to miss or ignore
  private final int identifier;

  private ImmutableUserProfilePhotoEmpty() {
    this.identifier = UserProfilePhotoEmpty.super.identifier();
  }

  private ImmutableUserProfilePhotoEmpty(ImmutableUserProfilePhotoEmpty.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UserProfilePhotoEmpty.super.identifier();
  }

  private ImmutableUserProfilePhotoEmpty(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link UserProfilePhotoEmpty#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUserProfilePhotoEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Routed through validate so a value equal to the default gives back INSTANCE instead of a new
    // object.
    return validate(new ImmutableUserProfilePhotoEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUserProfilePhotoEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUserProfilePhotoEmpty
        && equalTo(0, (ImmutableUserProfilePhotoEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableUserProfilePhotoEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code UserProfilePhotoEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UserProfilePhotoEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * INSTANCE is still null during this call, so validate returns the fresh object, which becomes
   * the singleton.
   */
  private static final ImmutableUserProfilePhotoEmpty INSTANCE = validate(new ImmutableUserProfilePhotoEmpty());

  /**
   * Returns a immutable instance of {@link UserProfilePhotoEmpty}.
   * @return An immutable instance of UserProfilePhotoEmpty
   */
  public static ImmutableUserProfilePhotoEmpty of() {
    return INSTANCE;
  }

  /**
   * Collapses any instance equal to the default onto INSTANCE; the null guard only matters during
   * class initialization.
   */
  private static ImmutableUserProfilePhotoEmpty validate(ImmutableUserProfilePhotoEmpty instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link UserProfilePhotoEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UserProfilePhotoEmpty instance
   */
  public static ImmutableUserProfilePhotoEmpty copyOf(UserProfilePhotoEmpty instance) {
    if (instance instanceof ImmutableUserProfilePhotoEmpty) {
      return (ImmutableUserProfilePhotoEmpty) instance;
    }
    return ImmutableUserProfilePhotoEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUserProfilePhotoEmpty ImmutableUserProfilePhotoEmpty}.
   * <pre>
   * ImmutableUserProfilePhotoEmpty.builder()
   *    .identifier(int) // optional {@link UserProfilePhotoEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableUserProfilePhotoEmpty builder
   */
  public static ImmutableUserProfilePhotoEmpty.Builder builder() {
    return new ImmutableUserProfilePhotoEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUserProfilePhotoEmpty ImmutableUserProfilePhotoEmpty}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Marks an explicit identifier, since 0 in the int field cannot show whether it was set.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUserProfilePhotoEmpty.Builder from(UserProfilePhotoEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUserProfilePhotoEmpty.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUserProfilePhotoEmpty.Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUserProfilePhotoEmpty.Builder from(UserProfilePhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Every branch reads the same identifier; the local bit makes the first matching source type
      // the one used.
      long bits = 0;
      if (object instanceof UserProfilePhotoEmpty) {
        UserProfilePhotoEmpty instance = (UserProfilePhotoEmpty) object;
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
      if (object instanceof UserProfilePhoto) {
        UserProfilePhoto instance = (UserProfilePhoto) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UserProfilePhotoEmpty#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UserProfilePhotoEmpty#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUserProfilePhotoEmpty.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUserProfilePhotoEmpty ImmutableUserProfilePhotoEmpty}.
     * @return An immutable instance of UserProfilePhotoEmpty
     */
    public ImmutableUserProfilePhotoEmpty build() {
      // With no identifier set, or one equal to the default, build returns the shared INSTANCE.
      return ImmutableUserProfilePhotoEmpty.validate(new ImmutableUserProfilePhotoEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
