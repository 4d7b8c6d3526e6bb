package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for InputStickeredMediaPhoto; id is never null, since the factory, the builder
 * and withId all reject null before any instance exists.
 */
@SuppressWarnings({"all"})
public final class ImmutableInputStickeredMediaPhoto implements InputStickeredMediaPhoto {
  private final int identifier;
  private final InputPhoto id;

  // Used by of(); identifier is taken from the interface default, so it always matches the
  // constant the interface computes.
  private ImmutableInputStickeredMediaPhoto(InputPhoto id) {
    this.id = Objects.requireNonNull(id, "id");
    this.identifier = InputStickeredMediaPhoto.super.identifier();
  }

  // The builder's build() has already checked that id is set, so no null check is repeated here;
  // identifier falls back to the interface default unless identifier() was called on the builder.
  private ImmutableInputStickeredMediaPhoto(Builder builder) {
    this.id = builder.id;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputStickeredMediaPhoto.super.identifier();
  }

  // Raw copy constructor for the with* methods; it does no checks, so callers must pass a non-null
  // id themselves.
  private ImmutableInputStickeredMediaPhoto(int identifier, InputPhoto id) {
    this.identifier = identifier;
    this.id = id;
  }

  /**
   * @return The computed constant value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputPhoto id() {
    return id;
  }

  /**
   * Copy the current immutable object with a value for {@link InputStickeredMediaPhoto#identifier() identifier} attribute.
   * A shallow reference equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStickeredMediaPhoto withIdentifier(int value) {
    // Same primitive value means an identical object, so this is returned instead of a copy.
    if (this.identifier == value) return this;
    return new ImmutableInputStickeredMediaPhoto(value, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputStickeredMediaPhoto#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStickeredMediaPhoto withId(InputPhoto value) {
    // The reference check runs before the null check, so passing the current id returns this
    // without allocating a copy.
    if (this.id == value) return this;
    InputPhoto newValue = Objects.requireNonNull(value, "id");
    return new ImmutableInputStickeredMediaPhoto(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputStickeredMediaPhoto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputStickeredMediaPhoto
        && equalTo(0, (ImmutableInputStickeredMediaPhoto) another);
  }

  // The synthetic argument is unused; id can be dereferenced directly because no instance ever
  // holds a null id.
  private boolean equalTo(int synthetic, ImmutableInputStickeredMediaPhoto another) {
    return identifier == another.identifier
        && id.equals(another.id);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash: start at 5381 and fold each field in as h*33 + field. For identifier 0
    // the first step gives 5381 + 172192 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputStickeredMediaPhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputStickeredMediaPhoto{"
        + "identifier=" + identifier
        + ", id=" + id
        + "}";
  }

  /**
   * Construct a new immutable {@code InputStickeredMediaPhoto} instance.
   * @param id The value for the {@code id} attribute
   * @return An immutable InputStickeredMediaPhoto instance
   */
  public static ImmutableInputStickeredMediaPhoto of(InputPhoto id) {
    return new ImmutableInputStickeredMediaPhoto(id);
  }

  /**
   * Creates an immutable copy of a {@link InputStickeredMediaPhoto} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputStickeredMediaPhoto instance
   */
  public static ImmutableInputStickeredMediaPhoto copyOf(InputStickeredMediaPhoto instance) {
    // Already-immutable instances are shared rather than copied; that is valid because nothing in
    // them can change.
    if (instance instanceof ImmutableInputStickeredMediaPhoto) {
      return (ImmutableInputStickeredMediaPhoto) instance;
    }
    return ImmutableInputStickeredMediaPhoto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputStickeredMediaPhoto ImmutableInputStickeredMediaPhoto}.
   * <pre>
   * ImmutableInputStickeredMediaPhoto.builder()
   *    .identifier() // optional {@link InputStickeredMediaPhoto#identifier() identifier}
   *    .id(melnorix.tl.InputPhoto) // required {@link InputStickeredMediaPhoto#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableInputStickeredMediaPhoto builder
   */
  public static ImmutableInputStickeredMediaPhoto.Builder builder() {
    return new ImmutableInputStickeredMediaPhoto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputStickeredMediaPhoto ImmutableInputStickeredMediaPhoto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits, and each optional attribute owns one bit
     * of optBits; the two masks are separate, so reusing the value 0x1 causes no clash.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with every required bit set; setting an attribute clears its bit, and build() accepts
     * only when initBits is 0.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPhoto id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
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
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputStickeredMediaPhoto instance) {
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
    public final Builder from(InputStickeredMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask lets identifier be copied just once, even when the object matches
     * several of the type checks below; the first match that applies wins.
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
      if (object instanceof InputStickeredMediaPhoto) {
        InputStickeredMediaPhoto instance = (InputStickeredMediaPhoto) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // id(...) rejects null, so copying from a source whose id() returns null throws
        // NullPointerException here.
        id(instance.id());
      }
      if (object instanceof InputStickeredMedia) {
        InputStickeredMedia instance = (InputStickeredMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputStickeredMediaPhoto#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, so build() keeps this value rather than the interface
      // default, even when the value is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputStickeredMediaPhoto#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(InputPhoto id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputStickeredMediaPhoto ImmutableInputStickeredMediaPhoto}.
     * @return An immutable instance of InputStickeredMediaPhoto
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputStickeredMediaPhoto build() {
      // Any bit still set here names a required attribute that was never given; the exception
      // message lists it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputStickeredMediaPhoto(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build InputStickeredMediaPhoto, some of required attributes are not set " + attributes;
    }
  }
}
