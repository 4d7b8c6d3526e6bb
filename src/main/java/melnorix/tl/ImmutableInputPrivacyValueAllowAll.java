package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding only the identifier; instances that compare equal to the shared default
 * are collapsed onto it by validate.
 */
public final class ImmutableInputPrivacyValueAllowAll implements InputPrivacyValueAllowAll {
  private final int identifier;

  private ImmutableInputPrivacyValueAllowAll() {
    // Takes the interface's default identifier, so the instance built here matches what of() hands
    // out.
    this.identifier = InputPrivacyValueAllowAll.super.identifier();
  }

  private ImmutableInputPrivacyValueAllowAll(Builder builder) {
    // An unset builder falls back to the interface default rather than the int zero left in the
    // builder field.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputPrivacyValueAllowAll.super.identifier();
  }

  private ImmutableInputPrivacyValueAllowAll(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputPrivacyValueAllowAll#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPrivacyValueAllowAll withIdentifier(int value) {
    // Returning this when nothing changes spares an allocation and keeps identity stable.
    if (this.identifier == value) return this;
    // Routed through validate so a copy back to the default value returns the shared INSTANCE.
    return validate(new ImmutableInputPrivacyValueAllowAll(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPrivacyValueAllowAll} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPrivacyValueAllowAll
        && equalTo(0, (ImmutableInputPrivacyValueAllowAll) another);
  }

  /**
   * The unused int parameter only keeps this signature apart from public overloads; equality rests
   * on identifier alone.
   */
  private boolean equalTo(int synthetic, ImmutableInputPrivacyValueAllowAll another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seeded with 5381 and h*33 + identifier; with identifier 7 that gives 5381 + 172192 + 7 =
    // 177580.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputPrivacyValueAllowAll} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPrivacyValueAllowAll{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Built while INSTANCE is still null, so validate returns the fresh object; this field must be
   * declared before anything that calls validate during class setup.
   */
  private static final ImmutableInputPrivacyValueAllowAll INSTANCE = validate(new ImmutableInputPrivacyValueAllowAll());

  /**
   * Returns an immutable instance of {@code InputPrivacyValueAllowAll}.
   * @return An immutable instance of InputPrivacyValueAllowAll
   */
  public static ImmutableInputPrivacyValueAllowAll of() {
    return INSTANCE;
  }

  private static ImmutableInputPrivacyValueAllowAll validate(ImmutableInputPrivacyValueAllowAll instance) {
    // The null check covers the one call made while INSTANCE is being initialised.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputPrivacyValueAllowAll} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPrivacyValueAllowAll instance
   */
  public static ImmutableInputPrivacyValueAllowAll copyOf(InputPrivacyValueAllowAll instance) {
    // An existing immutable instance is shared as is, since it can never change.
    if (instance instanceof ImmutableInputPrivacyValueAllowAll) {
      return (ImmutableInputPrivacyValueAllowAll) instance;
    }
    return ImmutableInputPrivacyValueAllowAll.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPrivacyValueAllowAll ImmutableInputPrivacyValueAllowAll}.
   * <pre>
   * ImmutableInputPrivacyValueAllowAll.builder()
   *    .identifier(int) // optional {@link InputPrivacyValueAllowAll#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPrivacyValueAllowAll builder
   */
  public static ImmutableInputPrivacyValueAllowAll.Builder builder() {
    return new ImmutableInputPrivacyValueAllowAll.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPrivacyValueAllowAll ImmutableInputPrivacyValueAllowAll}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Tracks whether identifier was set explicitly, letting a set value equal to zero be told
     * apart from unset.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputPrivacyRule} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPrivacyRule instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputPrivacyValueAllowAll} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPrivacyValueAllowAll instance) {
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
     * Each type check copies identifier at most once; the local bits stop later, broader
     * interfaces from setting it again, so the first matching check wins.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputPrivacyRule) {
        InputPrivacyRule instance = (InputPrivacyRule) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputPrivacyValueAllowAll) {
        InputPrivacyValueAllowAll instance = (InputPrivacyValueAllowAll) object;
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
     * Initializes the value for the {@link InputPrivacyValueAllowAll#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPrivacyValueAllowAll#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as set even when the value equals the default, so build keeps it as
      // given.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPrivacyValueAllowAll ImmutableInputPrivacyValueAllowAll}.
     * @return An immutable instance of InputPrivacyValueAllowAll
     */
    public ImmutableInputPrivacyValueAllowAll build() {
      // Passes through validate so a default-valued build returns the shared INSTANCE.
      return ImmutableInputPrivacyValueAllowAll.validate(new ImmutableInputPrivacyValueAllowAll(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
