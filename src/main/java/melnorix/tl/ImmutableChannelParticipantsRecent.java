package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with just an identifier, which defaults to the interface value unless a builder
 * sets it.
 */
public final class ImmutableChannelParticipantsRecent implements ChannelParticipantsRecent {
  private final int identifier;

  /**
   * Used only for INSTANCE, which holds the default identifier.
   */
  private ImmutableChannelParticipantsRecent() {
    this.identifier = ChannelParticipantsRecent.super.identifier();
  }

  private ImmutableChannelParticipantsRecent(ImmutableChannelParticipantsRecent.Builder builder) {
    // An unset builder identifier falls back to the interface default, not to the builder's zero.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelParticipantsRecent.super.identifier();
  }

  private ImmutableChannelParticipantsRecent(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantsRecent#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantsRecent withIdentifier(int value) {
    if (this.identifier == value) return this;
    // A copy whose identifier equals the default comes back as the shared INSTANCE.
    return validate(new ImmutableChannelParticipantsRecent(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelParticipantsRecent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelParticipantsRecent
        && equalTo(0, (ImmutableChannelParticipantsRecent) another);
  }

  /**
   * The int parameter is ignored; it only keeps this overload separate from equals.
   */
  private boolean equalTo(int synthetic, ImmutableChannelParticipantsRecent another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h*33 + identifier from 5381, with overflow wrapping; identifier 1 gives 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelParticipantsRecent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelParticipantsRecent{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Built while INSTANCE is still null, so validate returns the new object unchanged.
   */
  private static final ImmutableChannelParticipantsRecent INSTANCE = validate(new ImmutableChannelParticipantsRecent());

  /**
   * Returns same instance from {@link #of()} method.
   * @return A immutable channelParticipantsRecent instance
   */
  public static ImmutableChannelParticipantsRecent of() {
    return INSTANCE;
  }

  private static ImmutableChannelParticipantsRecent validate(ImmutableChannelParticipantsRecent instance) {
    // Null only during class initialization; after that, equal values share one object.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link ChannelParticipantsRecent} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @return A new immutable instance
   */
  public static ImmutableChannelParticipantsRecent copyOf(ChannelParticipantsRecent instance) {
    if (instance instanceof ImmutableChannelParticipantsRecent) {
      return (ImmutableChannelParticipantsRecent) instance;
    }
    return ImmutableChannelParticipantsRecent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelParticipantsRecent ImmutableChannelParticipantsRecent}.
   * <pre>
   * ImmutableChannelParticipantsRecent.builder()
   *    .identifier(int) // optional {@link ChannelParticipantsRecent#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelParticipantsRecent builder
   */
  public static ImmutableChannelParticipantsRecent.Builder builder() {
    return new ImmutableChannelParticipantsRecent.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelParticipantsRecent ImmutableChannelParticipantsRecent}.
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
     * Fill a builder with attribute values from the provided {@code ChannelParticipantsRecent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelParticipantsRecent instance) {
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
     * Fill a builder with attribute values from the provided {@code ChannelParticipantsFilter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelParticipantsFilter instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits stop identifier being copied again when the object also matches TlObject or
     * ChannelParticipantsFilter.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelParticipantsRecent) {
        ChannelParticipantsRecent instance = (ChannelParticipantsRecent) object;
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
      if (object instanceof ChannelParticipantsFilter) {
        ChannelParticipantsFilter instance = (ChannelParticipantsFilter) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelParticipantsRecent#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelParticipantsRecent ImmutableChannelParticipantsRecent}.
     * @return An immutable instance of ChannelParticipantsRecent
     */
    public ImmutableChannelParticipantsRecent build() {
      return ImmutableChannelParticipantsRecent.validate(new ImmutableChannelParticipantsRecent(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
