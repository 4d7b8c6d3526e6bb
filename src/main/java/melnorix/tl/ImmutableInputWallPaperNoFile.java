package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for the no-file wallpaper input. It holds the required id and an identifier that
 * falls back to the interface default when it is not given.
 */
public final class ImmutableInputWallPaperNoFile implements InputWallPaperNoFile {
  private final int identifier;
  private final long id;

  private ImmutableInputWallPaperNoFile(long id) {
    this.id = id;
    // The identifier is not passed to of(long), so it comes from the interface default. This keeps
    // of(id) equal to a builder that sets only id.
    this.identifier = InputWallPaperNoFile.super.identifier();
  }

  private ImmutableInputWallPaperNoFile(Builder builder) {
    this.id = builder.id;
    // Taking the builder's identifier only when its opt bit is set means an explicit 0 is kept. An
    // unset identifier still gets the interface default rather than the int default of 0.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputWallPaperNoFile.super.identifier();
  }

  /**
   * Used by the with-copies. It takes both values as they are and skips the default lookup, so an
   * identifier changed by withIdentifier survives.
   */
  private ImmutableInputWallPaperNoFile(
      int identifier,
      long id) {
    this.identifier = identifier;
    this.id = id;
  }

  /**
   * @return The identifier for this object.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public long id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputWallPaperNoFile#identifier() identifier} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputWallPaperNoFile withIdentifier(int value) {
    // A primitive compare is enough here. Returning this for an unchanged value avoids an
    // allocation, and callers must not count on getting a fresh instance.
    if (this.identifier == value) return this;
    return new ImmutableInputWallPaperNoFile(value, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputWallPaperNoFile#id() id} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputWallPaperNoFile withId(long value) {
    if (this.id == value) return this;
    return new ImmutableInputWallPaperNoFile(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputWallPaperNoFile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputWallPaperNoFile
        && equalTo(0, (ImmutableInputWallPaperNoFile) another);
  }

  /**
   * The int parameter is ignored. Every field is compared, identifier included, so two values with
   * the same id but different identifiers are not equal.
   */
  private boolean equalTo(int synthetic, ImmutableInputWallPaperNoFile another) {
    return identifier == another.identifier
        && id == another.id;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381 and each step adds h*32 plus the field hash, i.e. h = h*33 + value.
    // Example: with identifier 1 and id 0 the result is ((5381*33+1)*33) = 5859942. Overflow wraps
    // silently, which is fine for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    return h;
  }

  @Override
  public String toString() {
    return "InputWallPaperNoFile{"
        + "identifier=" + identifier
        + ", id=" + id
        + "}";
  }

  /**
   * Constructs a new immutable instance of InputWallPaperNoFile.
   * @param id The value for the {@code id} attribute
   * @return An immutable InputWallPaperNoFile instance
   */
  public static ImmutableInputWallPaperNoFile of(long id) {
    return new ImmutableInputWallPaperNoFile(id);
  }

  /**
   * Creates an immutable copy of a {@link InputWallPaperNoFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputWallPaperNoFile instance
   */
  public static ImmutableInputWallPaperNoFile copyOf(InputWallPaperNoFile instance) {
    // An instance of this class is already immutable, so it is returned as is and no copy is made.
    if (instance instanceof ImmutableInputWallPaperNoFile) {
      return (ImmutableInputWallPaperNoFile) instance;
    }
    return ImmutableInputWallPaperNoFile.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputWallPaperNoFile ImmutableInputWallPaperNoFile}.
   * <pre>
   * ImmutableInputWallPaperNoFile.builder()
   *    .identifier(int) // optional {@link InputWallPaperNoFile#identifier() identifier}
   *    .id(long) // required {@link InputWallPaperNoFile#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableInputWallPaperNoFile builder
   */
  public static ImmutableInputWallPaperNoFile.Builder builder() {
    return new ImmutableInputWallPaperNoFile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputWallPaperNoFile ImmutableInputWallPaperNoFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both bit constants are 0x1, but they live in separate words, initBits and optBits, so they
     * never clash.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * initBits starts with the id bit set. build() fails until id() clears it, which makes id
     * required.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long id;

    private Builder() {
    }

    /**
     * Fills the values of attributes from the provided object.
     * @param object the value object
     * @return {@code this} builder for use in a chained invocation
     * @see #from(Object)
     */
    @SuppressWarnings("unchecked")
    public final Builder from(InputWallPaperNoFile object) {
      Objects.requireNonNull(object, "instance");
      from((Object) object);
      return this;
    }

    @SuppressWarnings("unchecked")
    public final Builder from(TlObject object) {
      Objects.requireNonNull(object, "instance");
      from((Object) object);
      return this;
    }

    @SuppressWarnings("unchecked")
    public final Builder from(InputWallPaper object) {
      Objects.requireNonNull(object, "instance");
      from((Object) object);
      return this;
    }

    /**
     * The three instanceof branches can all match one object. The local bits word makes sure
     * identifier is copied only once, from the first matching view. id is copied only when the
     * object is an InputWallPaperNoFile.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputWallPaperNoFile) {
        InputWallPaperNoFile instance = (InputWallPaperNoFile) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputWallPaper) {
        InputWallPaper instance = (InputWallPaper) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputWallPaperNoFile#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link InputWallPaperNoFile#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputWallPaperNoFile#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      // Clearing the bit marks id as supplied. Calling id() again overwrites the value and leaves
      // the bit cleared.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputWallPaperNoFile ImmutableInputWallPaperNoFile}.
     * @return An immutable instance of InputWallPaperNoFile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputWallPaperNoFile build() {
      // Any bit still set in initBits is a required attribute that has not been given. The check
      // runs before construction so that no half-filled value escapes.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputWallPaperNoFile(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build InputWallPaperNoFile, some of required attributes are not set " + attributes;
    }
  }
}
