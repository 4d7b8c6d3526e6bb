package melnorix.tl.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Takeout info.
 */
public final class ImmutableTakeout implements Takeout {
  /**
   * Set once at construction, together with the takeout id.
   */
  @SuppressWarnings("Immutable")
  private final int identifier;
  private final long id;

  /**
   * Used only by of(). Any long id is accepted, including zero and negative values.
   */
  private ImmutableTakeout(long id) {
    this.id = id;
    this.identifier = Takeout.super.identifier();
  }

  /**
   * The id is read unconditionally. build() has already checked that id() was called, so the
   * builder's default of 0 never leaks through.
   */
  private ImmutableTakeout(Builder builder) {
    this.id = builder.id;
    // An explicit builder identifier wins. Otherwise the interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : Takeout.super.identifier();
  }

  private ImmutableTakeout(int identifier, long id) {
    this.identifier = identifier;
    this.id = id;
  }

  /**
   * Returns value of <i>identifier</i> attribute.
   * Identifier of specified TL object.
   *
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Returns value of <i>id</i> attribute.
   *
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * Copy current immutable object by setting a value for the {@link Takeout#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTakeout withIdentifier(int value) {
    // Returns the same object when the value is unchanged.
    if (this.identifier == value) return this;
    return new ImmutableTakeout(value, this.id);
  }

  /**
   * Copy current immutable object by setting a value for the {@link Takeout#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTakeout withId(long value) {
    if (this.id == value) return this;
    return new ImmutableTakeout(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTakeout} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this final class can be equal to it.
    return another instanceof ImmutableTakeout
        && equalTo(0, (ImmutableTakeout) another);
  }

  private boolean equalTo(int synthetic, ImmutableTakeout another) {
    return identifier == another.identifier
        && id == another.id;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = 33 * h + value for identifier and then the folded id, with overflow wrapping.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the 64-bit id into an int as (int)(id ^ (id >>> 32)). For example, 1L <<
    // 32 contributes 1.
    h += (h << 5) + Long.hashCode(id);
    return h;
  }

  /**
   * Prints the immutable value {@code Takeout} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Takeout{"
        + "identifier=" + identifier
        + ", id=" + id
        + "}";
  }

  /**
   * Construct a new immutable {@code Takeout} instance.
   * @param id The value for the {@code id} attribute
   * @return An immutable Takeout instance
   */
  public static ImmutableTakeout of(long id) {
    return new ImmutableTakeout(id);
  }

  /**
   * Creates an immutable copy of a {@link Takeout} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Takeout instance
   */
  public static ImmutableTakeout copyOf(Takeout instance) {
    // Instances of this class are returned unchanged.
    if (instance instanceof ImmutableTakeout) {
      return (ImmutableTakeout) instance;
    }
    return ImmutableTakeout.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTakeout ImmutableTakeout}.
   * <pre>
   * ImmutableTakeout.builder()
   *    .identifier(int) // optional {@link Takeout#identifier() identifier}
   *    .id(long) // required {@link Takeout#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableTakeout builder
   */
  public static ImmutableTakeout.Builder builder() {
    return new ImmutableTakeout.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTakeout ImmutableTakeout}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The required and optional bits live in separate words, so both can use 0x1.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * build() throws until id() clears this bit.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Takeout} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Takeout instance) {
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
     * The identifier is taken once, from the first matching interface. A Takeout source also sets
     * the required id.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof Takeout) {
        Takeout instance = (Takeout) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
      }
      // A bare TlObject gives only its identifier. The id must be set separately, or build()
      // throws.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link Takeout#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Takeout#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link Takeout#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      // Presence is tracked by this bit, so an id of 0 still counts as set.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTakeout ImmutableTakeout}.
     * @return An immutable instance of Takeout
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTakeout build() {
      // A nonzero value means id() was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTakeout(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build Takeout, some of required attributes are not set " + attributes;
    }
  }
}
