package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A user left the channel/supergroup (i.e. joined and subsequently left the channel/supergroup).
 */
@SuppressWarnings("immutables")
public final class ImmutableChannelAdminLogEventActionParticipantLeave implements ChannelAdminLogEventActionParticipantLeave {
  /**
   * The only attribute, so two instances are equal exactly when their identifiers match.
   */
  private final int identifier;

  /**
   * Used only once, to create the shared INSTANCE, with the interface's default identifier.
   */
  private ImmutableChannelAdminLogEventActionParticipantLeave() {
    this.identifier = ChannelAdminLogEventActionParticipantLeave.super.identifier();
  }

  /**
   * An explicitly set identifier, even 0, wins over the default. optBits decides, not the field
   * value.
   */
  private ImmutableChannelAdminLogEventActionParticipantLeave(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelAdminLogEventActionParticipantLeave.super.identifier();
  }

  /**
   * Copy path for withIdentifier. Its result is always passed through validate.
   */
  private ImmutableChannelAdminLogEventActionParticipantLeave(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return The identifier specific to this type.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionParticipantLeave#identifier() identifier} attribute.
   * An equality check is used on inserted value to prevent copies from making the same value.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionParticipantLeave withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Passing through validate means that changing back to the default identifier returns the
    // shared INSTANCE, not a fresh object.
    return validate(new ImmutableChannelAdminLogEventActionParticipantLeave(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionParticipantLeave} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionParticipantLeave
        && equalTo(0, (ImmutableChannelAdminLogEventActionParticipantLeave) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionParticipantLeave another) {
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
   * Prints the immutable value {@code ChannelAdminLogEventActionParticipantLeave} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionParticipantLeave{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Built through validate while INSTANCE is still null, so this instance itself becomes the
   * shared one. of() then returns the same reference every time.
   */
  private static final ImmutableChannelAdminLogEventActionParticipantLeave INSTANCE =
      validate(new ImmutableChannelAdminLogEventActionParticipantLeave());

  /**
   * Returns an instance of {@link ImmutableChannelAdminLogEventActionParticipantLeave ImmutableChannelAdminLogEventActionParticipantLeave}.
   * @return An immutable instance of ChannelAdminLogEventActionParticipantLeave
   */
  public static ImmutableChannelAdminLogEventActionParticipantLeave of() {
    return INSTANCE;
  }

  @SuppressWarnings("all")
  private static ImmutableChannelAdminLogEventActionParticipantLeave validate(ImmutableChannelAdminLogEventActionParticipantLeave instance) {
    // The null check covers the first call, made while the static initializer is still building
    // INSTANCE. After that, any instance equal to INSTANCE collapses to it. A default builder,
    // of() and withIdentifier back to the default therefore all give one object.
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionParticipantLeave} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionParticipantLeave instance
   */
  public static ImmutableChannelAdminLogEventActionParticipantLeave copyOf(ChannelAdminLogEventActionParticipantLeave instance) {
    // An existing immutable instance is returned as the same object. Others are rebuilt from their
    // accessors, and a null argument fails in from(...) naming "instance".
    if (instance instanceof ImmutableChannelAdminLogEventActionParticipantLeave) {
      return (ImmutableChannelAdminLogEventActionParticipantLeave) instance;
    }
    return ImmutableChannelAdminLogEventActionParticipantLeave.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionParticipantLeave ImmutableChannelAdminLogEventActionParticipantLeave}.
   * <pre>
   * ImmutableChannelAdminLogEventActionParticipantLeave.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionParticipantLeave#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionParticipantLeave builder
   */
  public static ImmutableChannelAdminLogEventActionParticipantLeave.Builder builder() {
    return new ImmutableChannelAdminLogEventActionParticipantLeave.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionParticipantLeave ImmutableChannelAdminLogEventActionParticipantLeave}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are no required attributes, so this builder keeps no initBits and build() never
     * throws.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionParticipantLeave} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionParticipantLeave instance) {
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
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All public from overloads end up here. The local bits word starts at 0 per call and only
     * stops later branches from copying identifier again. Identifier is always copied, so it
     * replaces any value already set on the builder.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionParticipantLeave) {
        ChannelAdminLogEventActionParticipantLeave instance = (ChannelAdminLogEventActionParticipantLeave) object;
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
      if (object instanceof ChannelAdminLogEventAction) {
        ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionParticipantLeave#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionParticipantLeave#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // The opt bit records an explicit choice, so an explicit 0 is kept instead of the default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionParticipantLeave ImmutableChannelAdminLogEventActionParticipantLeave}.
     * @return An immutable instance of ChannelAdminLogEventActionParticipantLeave
     */
    public ImmutableChannelAdminLogEventActionParticipantLeave build() {
      // The result goes through validate, so a build that ends with the default identifier returns
      // the shared INSTANCE.
      return ImmutableChannelAdminLogEventActionParticipantLeave.validate(new ImmutableChannelAdminLogEventActionParticipantLeave(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
