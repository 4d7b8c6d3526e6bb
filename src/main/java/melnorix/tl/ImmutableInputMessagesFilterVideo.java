package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputMessagesFilterVideo}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableInputMessagesFilterVideo.builder()}.
 */
public final class ImmutableInputMessagesFilterVideo implements InputMessagesFilterVideo {
  private final int identifier;

  private ImmutableInputMessagesFilterVideo() {
    this.identifier = InputMessagesFilterVideo.super.identifier();
  }

  private ImmutableInputMessagesFilterVideo(Builder builder) {
    // An identifier that was never set falls back to the interface default. Building without
    // calling identifier() therefore yields an object equal to of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputMessagesFilterVideo.super.identifier();
  }

  private ImmutableInputMessagesFilterVideo(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputMessagesFilterVideo#identifier() identifier} attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMessagesFilterVideo withIdentifier(int value) {
    // Returns this object itself when the identifier is unchanged, so no copy is made.
    if (this.identifier == value) return this;
    return validate(new ImmutableInputMessagesFilterVideo(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputMessagesFilterVideo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputMessagesFilterVideo
        && equalTo(0, (ImmutableInputMessagesFilterVideo) another);
  }

  /**
   * The int argument takes no part in the comparison. Only identifier decides equality, which
   * keeps it consistent with hashCode.
   */
  private boolean equalTo(int synthetic, ImmutableInputMessagesFilterVideo another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Gives 5381 * 33 + identifier. For example, identifier 0 hashes to 177573. Large identifiers
    // wrap around in int arithmetic, which is harmless for hashing.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputMessagesFilterVideo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMessagesFilterVideo{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Built from the interface default identifier. validate() returns this same object for any build
   * or withIdentifier result equal to it, so default-valued instances share one identity.
   */
  private static final ImmutableInputMessagesFilterVideo INSTANCE =
      validate(new ImmutableInputMessagesFilterVideo());

  public static ImmutableInputMessagesFilterVideo of() {
    return INSTANCE;
  }

  private static ImmutableInputMessagesFilterVideo validate(ImmutableInputMessagesFilterVideo instance) {
    // INSTANCE is still null while its own initializer runs, so the first call returns the new
    // object unchanged. Later calls hand back the shared INSTANCE whenever the identifier matches
    // it.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputMessagesFilterVideo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMessagesFilterVideo instance
   */
  public static ImmutableInputMessagesFilterVideo copyOf(InputMessagesFilterVideo instance) {
    // An existing immutable instance is returned as is, not copied, so the result may be the same
    // reference as the argument.
    if (instance instanceof ImmutableInputMessagesFilterVideo) {
      return (ImmutableInputMessagesFilterVideo) instance;
    }
    return ImmutableInputMessagesFilterVideo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputMessagesFilterVideo ImmutableInputMessagesFilterVideo}.
   * <pre>
   * ImmutableInputMessagesFilterVideo.builder()
   *    .identifier(int) // optional {@link InputMessagesFilterVideo#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputMessagesFilterVideo builder
   */
  public static ImmutableInputMessagesFilterVideo.Builder builder() {
    return new ImmutableInputMessagesFilterVideo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputMessagesFilterVideo ImmutableInputMessagesFilterVideo}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.MessagesFilter} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMessagesFilterVideo.Builder from(MessagesFilter instance) {
      // A null argument fails here with a NullPointerException naming "instance", before any field
      // is touched.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputMessagesFilterVideo} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMessagesFilterVideo.Builder from(InputMessagesFilterVideo instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMessagesFilterVideo.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The bits mask is local and starts empty on every call. The first type check that matches
      // supplies the identifier, and the later checks are skipped. A value set earlier on this
      // builder is always overwritten.
      long bits = 0;
      if (object instanceof MessagesFilter) {
        MessagesFilter instance = (MessagesFilter) object;
        // This is the first branch, so the mask is still zero here and the check always passes
        // when the type matches.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMessagesFilterVideo) {
        InputMessagesFilterVideo instance = (InputMessagesFilterVideo) object;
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
     * Initializes the value for the {@link InputMessagesFilterVideo#identifier() identifier} attribute.
     * <p><em>If not set, the default identifier of {@link InputMessagesFilterVideo} is used.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMessagesFilterVideo.Builder identifier(int identifier) {
      this.identifier = identifier;
      // The mask marks identifier as explicitly set, so build() keeps it even when it is zero.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputMessagesFilterVideo ImmutableInputMessagesFilterVideo}.
     * @return An immutable instance of InputMessagesFilterVideo
     */
    public ImmutableInputMessagesFilterVideo build() {
      // validate may swap in the shared INSTANCE, so two build() calls can return the same object.
      return ImmutableInputMessagesFilterVideo.validate(new ImmutableInputMessagesFilterVideo(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
