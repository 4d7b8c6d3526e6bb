package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Attribute-less empty variant; instances equal to the shared default are collapsed to one cached
 * object.
 */
public final class ImmutableSecureFileEmpty implements SecureFileEmpty {
  private final int identifier;

  private ImmutableSecureFileEmpty() {
    this.identifier = SecureFileEmpty.super.identifier();
  }

  private ImmutableSecureFileEmpty(ImmutableSecureFileEmpty.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SecureFileEmpty.super.identifier();
  }

  private ImmutableSecureFileEmpty(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return The computed-at-construction value of {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureFileEmpty#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureFileEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Routed through validate so a copy whose identifier matches the shared instance returns that
    // instance.
    return validate(new ImmutableSecureFileEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSecureFileEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSecureFileEmpty
        && equalTo(0, (ImmutableSecureFileEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableSecureFileEmpty another) {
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
   * Prints the immutable value {@code SecureFileEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SecureFileEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * INSTANCE is null while this initializer runs, so validate returns the new object itself; the
   * null check there exists for this bootstrap step.
   */
  private static final ImmutableSecureFileEmpty INSTANCE = validate(new ImmutableSecureFileEmpty());

  /**
   * Returns the shared immutable {@code SecureFileEmpty} instance.
   * @return An immutable SecureFileEmpty instance
   */
  public static ImmutableSecureFileEmpty of() {
    return INSTANCE;
  }

  /**
   * Returns the shared instance when it is equal to the given one, otherwise the given instance.
   */
  private static ImmutableSecureFileEmpty validate(ImmutableSecureFileEmpty instance) {
    // Equality covers only identifier, so any instance carrying the default identifier is replaced
    // by the singleton.
    if (INSTANCE != null && ((INSTANCE.equalTo(0, instance)))) return INSTANCE;
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link SecureFileEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SecureFileEmpty instance
   */
  public static ImmutableSecureFileEmpty copyOf(SecureFileEmpty instance) {
    if (instance instanceof ImmutableSecureFileEmpty) {
      return (ImmutableSecureFileEmpty) instance;
    }
    return ImmutableSecureFileEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSecureFileEmpty ImmutableSecureFileEmpty}.
   * <pre>
   * ImmutableSecureFileEmpty.builder()
   *    .identifier(int) // optional {@link SecureFileEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableSecureFileEmpty builder
   */
  public static ImmutableSecureFileEmpty.Builder builder() {
    return new ImmutableSecureFileEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSecureFileEmpty ImmutableSecureFileEmpty}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.SecureFile} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSecureFileEmpty.Builder from(SecureFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSecureFileEmpty.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.SecureFileEmpty} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSecureFileEmpty.Builder from(SecureFileEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.EmptyObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSecureFileEmpty.Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Each branch is guarded by bits, so identifier is taken from the first matching interface
     * only; the later branches never overwrite it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SecureFile) {
        SecureFile instance = (SecureFile) object;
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
      if (object instanceof SecureFileEmpty) {
        SecureFileEmpty instance = (SecureFileEmpty) object;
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
     * Initializes the value for the {@link SecureFileEmpty#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SecureFileEmpty#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSecureFileEmpty.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSecureFileEmpty ImmutableSecureFileEmpty}.
     * @return An immutable instance of SecureFileEmpty
     */
    public ImmutableSecureFileEmpty build() {
      // Build also goes through validate, so building with no identifier or the default one yields
      // the same shared instance as of().
      return ImmutableSecureFileEmpty.validate(new ImmutableSecureFileEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
