package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableMessageMediaUnsupported
    implements MessageMediaUnsupported {

  private final int identifier;

  /**
   * Builds the shared default instance, whose identifier comes from the interface default.
   */
  private ImmutableMessageMediaUnsupported() {
    this.identifier = MessageMediaUnsupported.super.identifier();
  }

  /**
   * An identifier is used only if it was explicitly set. Otherwise the interface default applies.
   */
  private ImmutableMessageMediaUnsupported(ImmutableMessageMediaUnsupported.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageMediaUnsupported.super.identifier();
  }

  private ImmutableMessageMediaUnsupported(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link MessageMediaUnsupported#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaUnsupported withIdentifier(int value) {
    if (this.identifier == value) return this;
    // When the new identifier equals the default, validate returns the shared INSTANCE instead of
    // the new object.
    return validate(new ImmutableMessageMediaUnsupported(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageMediaUnsupported} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageMediaUnsupported
        && equalTo(0, (ImmutableMessageMediaUnsupported) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageMediaUnsupported another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // A djb2-style hash: 5381*33 + identifier, with int overflow wrapping.
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageMediaUnsupported} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageMediaUnsupported{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * During this initializer INSTANCE is still null, so validate returns the new object and it
   * becomes the singleton.
   */
  private static final ImmutableMessageMediaUnsupported INSTANCE = validate(new ImmutableMessageMediaUnsupported());

  /**
   * Returns the shared instance with default attribute values.
   * @return An immutable instance of MessageMediaUnsupported
   */
  public static ImmutableMessageMediaUnsupported of() {
    return INSTANCE;
  }

  /**
   * Any instance whose identifier equals the default collapses to INSTANCE. The null check covers
   * the call made while INSTANCE is being initialized.
   */
  private static ImmutableMessageMediaUnsupported validate(ImmutableMessageMediaUnsupported instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link MessageMediaUnsupported} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageMediaUnsupported instance
   */
  public static ImmutableMessageMediaUnsupported copyOf(MessageMediaUnsupported instance) {
    if (instance instanceof ImmutableMessageMediaUnsupported) {
      return (ImmutableMessageMediaUnsupported) instance;
    }
    return ImmutableMessageMediaUnsupported.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageMediaUnsupported ImmutableMessageMediaUnsupported}.
   * @return A new ImmutableMessageMediaUnsupported builder
   */
  public static ImmutableMessageMediaUnsupported.Builder builder() {
    return new ImmutableMessageMediaUnsupported.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageMediaUnsupported ImmutableMessageMediaUnsupported}.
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
     * Fill a builder with attribute values from the provided {@code MessageMedia} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageMediaUnsupported.Builder from(MessageMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMediaUnsupported} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageMediaUnsupported.Builder from(MessageMediaUnsupported instance) {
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
    public final ImmutableMessageMediaUnsupported.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Every branch copies the same identifier. The bits guard makes only the first matching type
     * supply it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageMedia) {
        MessageMedia instance = (MessageMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageMediaUnsupported) {
        MessageMediaUnsupported instance = (MessageMediaUnsupported) object;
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
     * Initializes the value for the {@link MessageMediaUnsupported#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageMediaUnsupported.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageMediaUnsupported ImmutableMessageMediaUnsupported}.
     * @return An immutable instance of MessageMediaUnsupported
     */
    public ImmutableMessageMediaUnsupported build() {
      // With nothing set, this yields the shared INSTANCE.
      return ImmutableMessageMediaUnsupported.validate(new ImmutableMessageMediaUnsupported(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
