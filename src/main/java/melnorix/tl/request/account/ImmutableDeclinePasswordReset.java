package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Holds only the identifier attribute. Instances equal to the default share one object, because
 * validate() returns INSTANCE for them.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableDeclinePasswordReset implements DeclinePasswordReset {
  private final int identifier;

  private ImmutableDeclinePasswordReset() {
    this.identifier = DeclinePasswordReset.super.identifier();
  }

  private ImmutableDeclinePasswordReset(ImmutableDeclinePasswordReset.Builder builder) {
    // An identifier set explicitly on the builder wins, even when it is 0. Otherwise the
    // interface's default identifier() is used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : DeclinePasswordReset.super.identifier();
  }

  private ImmutableDeclinePasswordReset(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeclinePasswordReset#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeclinePasswordReset withIdentifier(int value) {
    // Returns this when the value is unchanged, so no object is allocated.
    if (this.identifier == value) return this;
    // Goes through validate(), so a copy whose identifier equals the default's comes back as the
    // shared INSTANCE.
    return validate(new ImmutableDeclinePasswordReset(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeclinePasswordReset} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeclinePasswordReset
        && equalTo(0, (ImmutableDeclinePasswordReset) another);
  }

  private boolean equalTo(int synthetic, ImmutableDeclinePasswordReset another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, written as (h << 5) + h. With one attribute this
    // gives 177573 + identifier (5381 * 33 = 177573), wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code DeclinePasswordReset} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeclinePasswordReset{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is still null while this initializer runs, so validate() returns the new object
  // itself instead of comparing against null.
  private static final ImmutableDeclinePasswordReset INSTANCE = validate(new ImmutableDeclinePasswordReset());

  /**
   * Returns the default value of the {@code DeclinePasswordReset}.
   * @return A default value
   */
  public static ImmutableDeclinePasswordReset of() {
    return INSTANCE;
  }

  private static ImmutableDeclinePasswordReset validate(ImmutableDeclinePasswordReset instance) {
    // The null check keeps the call that creates INSTANCE from dereferencing it. After that, any
    // instance equal to INSTANCE is swapped for it.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link DeclinePasswordReset} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeclinePasswordReset instance
   */
  public static ImmutableDeclinePasswordReset copyOf(DeclinePasswordReset instance) {
    // Existing immutable instances are returned as they are. Any other implementation is read
    // through its accessors.
    if (instance instanceof ImmutableDeclinePasswordReset) {
      return (ImmutableDeclinePasswordReset) instance;
    }
    return ImmutableDeclinePasswordReset.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeclinePasswordReset ImmutableDeclinePasswordReset}.
   * <pre>
   * ImmutableDeclinePasswordReset.builder()
   *    .identifier(int) // optional {@link DeclinePasswordReset#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableDeclinePasswordReset builder
   */
  public static ImmutableDeclinePasswordReset.Builder builder() {
    return new ImmutableDeclinePasswordReset.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeclinePasswordReset ImmutableDeclinePasswordReset}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Records whether identifier() was called, so an explicit 0 can be told apart from "not set".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeclinePasswordReset} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeclinePasswordReset instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param object The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject object) {
      Objects.requireNonNull(object, "instance");
      from((Object) object);
      return this;
    }

    private void from(Object object) {
      // bits is local, so it starts empty on every call. It stops the second branch from copying
      // identifier again when the object matches both types. Repeated from() calls still overwrite
      // earlier values.
      long bits = 0;
      if (object instanceof DeclinePasswordReset) {
        DeclinePasswordReset instance = (DeclinePasswordReset) object;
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
    }

    /**
     * Initializes the value for the {@link DeclinePasswordReset#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link DeclinePasswordReset#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as set, so build() uses it instead of the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeclinePasswordReset ImmutableDeclinePasswordReset}.
     * @return An immutable instance of DeclinePasswordReset
     */
    public ImmutableDeclinePasswordReset build() {
      // Runs through validate(), so a build matching the default returns the shared INSTANCE.
      return ImmutableDeclinePasswordReset.validate(new ImmutableDeclinePasswordReset(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
