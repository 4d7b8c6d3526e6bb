package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link UpdateContactsReset}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableUpdateContactsReset.of()}.
 */
public final class ImmutableUpdateContactsReset implements UpdateContactsReset {
  private final int identifier;

  private ImmutableUpdateContactsReset() {
    // Takes the UpdateContactsReset interface default. This is the only path used to create the
    // shared INSTANCE.
    this.identifier = UpdateContactsReset.super.identifier();
  }

  private ImmutableUpdateContactsReset(ImmutableUpdateContactsReset.Builder builder) {
    // An explicit identifier, even 0, overrides the default only when its optional bit is set.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateContactsReset.super.identifier();
  }

  private ImmutableUpdateContactsReset(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link UpdateContactsReset#identifier() identifier} attribute.
   * A value equal to the current one returns this instance.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateContactsReset withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate swaps in the shared INSTANCE whenever the new identifier equals the default one, so
    // reference equality with of() can still hold after a copy.
    return validate(new ImmutableUpdateContactsReset(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateContactsReset} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateContactsReset
        && equalTo(0, (ImmutableUpdateContactsReset) another);
  }

  // Returns the shared instance when the given one is equal to it
  private static ImmutableUpdateContactsReset validate(ImmutableUpdateContactsReset instance) {
    // During the static initialization of INSTANCE this field is still null, so the first instance
    // passes through unchanged and becomes the shared one.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  private boolean equalTo(int synthetic, ImmutableUpdateContactsReset another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h*33 + value scheme: identifier 5 gives 5381*33 + 5 = 177578.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateContactsReset{identifier=?}}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateContactsReset{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Static fields initialize in declaration order. The call to validate here sees INSTANCE as null
   * and keeps the new object, which then becomes the canonical instance.
   */
  private static final ImmutableUpdateContactsReset INSTANCE = validate(new ImmutableUpdateContactsReset());

  /**
   * Returns an immutable instance of {@link ImmutableUpdateContactsReset} that is equal to an empty instance created with the {@link #builder() builder}.
   * The instance has the same attribute values as the one created by the builder.
   * @return An immutable UpdateContactsReset instance
   */
  public static ImmutableUpdateContactsReset of() {
    // Returns the single shared object. Builders and with-copies that carry the default identifier
    // resolve to it too.
    return INSTANCE;
  }

  /**
   * Creates an immutable copy of a {@link UpdateContactsReset} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateContactsReset instance
   */
  public static ImmutableUpdateContactsReset copyOf(UpdateContactsReset instance) {
    if (instance instanceof ImmutableUpdateContactsReset) {
      return (ImmutableUpdateContactsReset) instance;
    }
    // copyOf on a foreign implementation may return the shared INSTANCE, when its identifier
    // matches the default.
    return ImmutableUpdateContactsReset.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateContactsReset ImmutableUpdateContactsReset}.
   * <pre>
   * ImmutableUpdateContactsReset.builder()
   *    .identifier(int) // optional {@link UpdateContactsReset#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateContactsReset builder
   */
  public static ImmutableUpdateContactsReset.Builder builder() {
    return new ImmutableUpdateContactsReset.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateContactsReset ImmutableUpdateContactsReset}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * identifier is the only attribute and it is optional, so this builder needs no init bits and
     * build() cannot fail.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateContactsReset} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateContactsReset instance) {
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
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The UpdateContactsReset, TlObject and Update branches all read identifier. The local bits
     * word lets only the first match write it, so at most one accessor call is made.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateContactsReset) {
        UpdateContactsReset instance = (UpdateContactsReset) object;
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
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateContactsReset#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateContactsReset#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Without this bit, an explicit 0 could not be told apart from "never set", and build()
      // would fall back to the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateContactsReset ImmutableUpdateContactsReset}.
     * @return An immutable instance of UpdateContactsReset
     */
    public ImmutableUpdateContactsReset build() {
      // Canonicalizes through validate: a result equal to the default is replaced by the shared
      // INSTANCE.
      return ImmutableUpdateContactsReset.validate(new ImmutableUpdateContactsReset(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
