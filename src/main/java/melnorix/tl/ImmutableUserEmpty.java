package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Empty constructor, non-existent user.
 */
public final class ImmutableUserEmpty implements UserEmpty {
  /**
   * Immutable user value with a required long id and an identifier defaulting to the interface
   * value; unlike the singleton classes it has no shared instance.
   */
  @SuppressWarnings("unused") // safe to miss or ignore
  private final int identifier;
  private final long id;

  private ImmutableUserEmpty(long id) {
    this.id = id;
    // Takes the interface default for identifier, so of(id) fixes only id.
    this.identifier = UserEmpty.super.identifier();
  }

  private ImmutableUserEmpty(ImmutableUserEmpty.Builder builder) {
    this.id = builder.id;
    // identifier comes from the builder only if its bit was set; id is always taken, as build has
    // already checked it.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UserEmpty.super.identifier();
  }

  private ImmutableUserEmpty(int identifier, long id) {
    this.identifier = identifier;
    this.id = id;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UserEmpty#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUserEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUserEmpty(value, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UserEmpty#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUserEmpty withId(long value) {
    if (this.id == value) return this;
    return new ImmutableUserEmpty(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUserEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUserEmpty
        && equalTo(0, (ImmutableUserEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableUserEmpty another) {
    return identifier == another.identifier
        && id == another.id;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the 64-bit id into an int by XOR of its high and low halves before
    // mixing.
    h += (h << 5) + Long.hashCode(id);
    return h;
  }

  /**
   * Prints the immutable value {@code UserEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UserEmpty{"
        + "identifier=" + identifier
        + ", id=" + id
        + "}";
  }

  /**
   * Construct a new immutable {@code UserEmpty} instance.
   * @param id The value for the {@code id} attribute
   * @return An immutable UserEmpty instance
   */
  public static ImmutableUserEmpty of(long id) {
    return new ImmutableUserEmpty(id);
  }

  /**
   * Creates an immutable copy of a {@link UserEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UserEmpty instance
   */
  public static ImmutableUserEmpty copyOf(UserEmpty instance) {
    if (instance instanceof ImmutableUserEmpty) {
      return (ImmutableUserEmpty) instance;
    }
    return ImmutableUserEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUserEmpty ImmutableUserEmpty}.
   * <pre>
   * ImmutableUserEmpty.builder()
   *    .identifier(int) // optional {@link UserEmpty#identifier() identifier}
   *    .id(long) // required {@link UserEmpty#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableUserEmpty builder
   */
  public static ImmutableUserEmpty.Builder builder() {
    return new ImmutableUserEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUserEmpty ImmutableUserEmpty}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit 0x1 means id in initBits but identifier in optBits; the two masks are separate.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * id starts unset; build fails until id(long) clears this bit.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUserEmpty.Builder from(UserEmpty instance) {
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
    public final ImmutableUserEmpty.Builder from(TlObject instance) {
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
    public final ImmutableUserEmpty.Builder from(EmptyObject instance) {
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
    public final ImmutableUserEmpty.Builder from(User instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local bits: 0x1 guards identifier and 0x2 guards id, so the first matching branch wins for
      // each.
      long bits = 0;
      if (object instanceof UserEmpty) {
        UserEmpty instance = (UserEmpty) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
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
      // A plain User source also supplies id, so copying from any User fills the required
      // attribute unless the UserEmpty branch already did.
      if (object instanceof User) {
        User instance = (User) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UserEmpty#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UserEmpty#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUserEmpty.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UserEmpty#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUserEmpty.Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUserEmpty ImmutableUserEmpty}.
     * @return An immutable instance of UserEmpty
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUserEmpty build() {
      // Only id is required; identifier may stay unset and fall back to the default.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUserEmpty(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build UserEmpty, some of required attributes are not set " + attributes;
    }
  }
}
