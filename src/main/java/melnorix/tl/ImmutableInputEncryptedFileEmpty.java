package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for InputEncryptedFileEmpty with a single attribute, identifier. Instances that
 * compare equal to the shared INSTANCE collapse to it, so reference checks against of() hold for
 * default-valued copies.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableInputEncryptedFileEmpty implements InputEncryptedFileEmpty {

  private final int identifier;

  private ImmutableInputEncryptedFileEmpty() {
    // Takes the identifier default from the interface, so of() reports the same value the
    // interface declares.
    this.identifier = InputEncryptedFileEmpty.super.identifier();
  }

  private ImmutableInputEncryptedFileEmpty(Builder builder) {
    // When the builder never set identifier, the interface default is used, so a bare
    // builder().build() equals of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputEncryptedFileEmpty.super.identifier();
  }

  // Raw field constructor for withIdentifier, which applies no default and leaves interning to its
  // caller.
  private ImmutableInputEncryptedFileEmpty(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputEncryptedFileEmpty#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputEncryptedFileEmpty withIdentifier(int value) {
    // Same value returns this, so no allocation and reference identity is kept.
    if (this.identifier == value) return this;
    // Passed through validate so a copy whose identifier matches the default comes back as the
    // shared INSTANCE.
    return validate(new ImmutableInputEncryptedFileEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputEncryptedFileEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputEncryptedFileEmpty
        && equalTo(0, (ImmutableInputEncryptedFileEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputEncryptedFileEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381 and each step adds h*33 plus the attribute (h << 5 adds h*32). For
    // identifier 7 that is 5381 + 172192 + 7 = 177580. Overflow wraps silently, which is harmless
    // for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputEncryptedFileEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputEncryptedFileEmpty{identifier=" + identifier + "}";
  }

  // Built during class initialization. INSTANCE is still null while validate runs here, so
  // validate returns the new object itself.
  private static final ImmutableInputEncryptedFileEmpty INSTANCE =
      validate(new ImmutableInputEncryptedFileEmpty());

  /**
   * Returns same instance when attribute-only class is instantiated.
   * @return A immutable instance with default attribute values
   */
  public static ImmutableInputEncryptedFileEmpty of() {
    return INSTANCE;
  }

  private static ImmutableInputEncryptedFileEmpty validate(ImmutableInputEncryptedFileEmpty instance) {
    // The null check covers the call made while INSTANCE is being built. After that, any instance
    // equal to INSTANCE is swapped for it.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputEncryptedFileEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputEncryptedFileEmpty instance
   */
  public static ImmutableInputEncryptedFileEmpty copyOf(InputEncryptedFileEmpty instance) {
    // Instances are immutable, so they can be shared rather than copied.
    if (instance instanceof ImmutableInputEncryptedFileEmpty) {
      return (ImmutableInputEncryptedFileEmpty) instance;
    }
    return ImmutableInputEncryptedFileEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputEncryptedFileEmpty ImmutableInputEncryptedFileEmpty}.
   * <pre>
   * ImmutableInputEncryptedFileEmpty.builder()
   *    .identifier(int) // optional {@link InputEncryptedFileEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputEncryptedFileEmpty builder
   */
  public static ImmutableInputEncryptedFileEmpty.Builder builder() {
    return new ImmutableInputEncryptedFileEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputEncryptedFileEmpty ImmutableInputEncryptedFileEmpty}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Set once identifier has been given, so build() can tell an explicit value apart from the
     * field's zero default.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputEncryptedFileEmpty} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputEncryptedFileEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputEncryptedFile} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputEncryptedFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * A value may implement several of the listed interfaces. The local bits mask makes only the
     * first matching branch copy identifier, and the later branches skip it. All branches read
     * identifier(), so the result is the same whichever branch runs.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputEncryptedFileEmpty) {
        InputEncryptedFileEmpty instance = (InputEncryptedFileEmpty) object;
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
      if (object instanceof InputEncryptedFile) {
        InputEncryptedFile instance = (InputEncryptedFile) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputEncryptedFileEmpty#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputEncryptedFileEmpty ImmutableInputEncryptedFileEmpty}.
     * @return An immutable instance of InputEncryptedFileEmpty
     */
    public ImmutableInputEncryptedFileEmpty build() {
      // Interned through validate, like the other creation paths in this class.
      return ImmutableInputEncryptedFileEmpty.validate(new ImmutableInputEncryptedFileEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
