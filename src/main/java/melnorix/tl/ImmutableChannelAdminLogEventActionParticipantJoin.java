package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A user joined the chat
 */
public final class ImmutableChannelAdminLogEventActionParticipantJoin implements ChannelAdminLogEventActionParticipantJoin {
  /**
   * The identifier is the only attribute, so two instances are equal exactly when their
   * identifiers match.
   */
  private final int identifier;

  private ImmutableChannelAdminLogEventActionParticipantJoin() {
    // This constructor only builds INSTANCE, which holds the interface default identifier.
    this.identifier = ChannelAdminLogEventActionParticipantJoin.super.identifier();
  }

  private ImmutableChannelAdminLogEventActionParticipantJoin(ImmutableChannelAdminLogEventActionParticipantJoin.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ChannelAdminLogEventActionParticipantJoin.super.identifier();
    }
  }

  /**
   * This constructor takes an explicit identifier and is used by withIdentifier; its result goes
   * through validate() to reuse INSTANCE when the values match.
   */
  private ImmutableChannelAdminLogEventActionParticipantJoin(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return The computed identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionParticipantJoin#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionParticipantJoin withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Passing through validate() makes a copy with the default identifier collapse back to the
    // shared INSTANCE.
    return validate(new ImmutableChannelAdminLogEventActionParticipantJoin(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionParticipantJoin} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionParticipantJoin
        && equalTo(0, (ImmutableChannelAdminLogEventActionParticipantJoin) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionParticipantJoin another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // The single step gives 5381 * 33 + identifier, so for identifier 0 the result is 177573.
    // Overflow wraps.
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionParticipantJoin} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionParticipantJoin{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is still null, so validate() returns the new object
   * itself and the singleton is stored as is.
   */
  private static final ImmutableChannelAdminLogEventActionParticipantJoin INSTANCE = validate(new ImmutableChannelAdminLogEventActionParticipantJoin());

  /**
   * Returns an instance of {@code ImmutableChannelAdminLogEventActionParticipantJoin}.
   */
  public static ImmutableChannelAdminLogEventActionParticipantJoin of() {
    return INSTANCE;
  }

  /**
   * Any instance equal to the singleton is replaced by it, so equal default values share one
   * object. The null check covers class initialization, which calls this before INSTANCE is
   * assigned.
   */
  private static ImmutableChannelAdminLogEventActionParticipantJoin validate(ImmutableChannelAdminLogEventActionParticipantJoin instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionParticipantJoin} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionParticipantJoin instance
   */
  public static ImmutableChannelAdminLogEventActionParticipantJoin copyOf(ChannelAdminLogEventActionParticipantJoin instance) {
    // An immutable input is returned directly. Other inputs go through the builder and validate(),
    // and may come back as INSTANCE.
    if (instance instanceof ImmutableChannelAdminLogEventActionParticipantJoin) {
      return (ImmutableChannelAdminLogEventActionParticipantJoin) instance;
    }
    return ImmutableChannelAdminLogEventActionParticipantJoin.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionParticipantJoin ImmutableChannelAdminLogEventActionParticipantJoin}.
   * <pre>
   * ImmutableChannelAdminLogEventActionParticipantJoin.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionParticipantJoin#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionParticipantJoin builder
   */
  public static ImmutableChannelAdminLogEventActionParticipantJoin.Builder builder() {
    return new ImmutableChannelAdminLogEventActionParticipantJoin.Builder();
  }

  /**
   * Builds instances of {@link ImmutableChannelAdminLogEventActionParticipantJoin ImmutableChannelAdminLogEventActionParticipantJoin}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are no required attributes, so there is no initBits and build() can never throw.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionParticipantJoin} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionParticipantJoin instance) {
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
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The bits mask lets only the first matching type set the identifier, since all three checks
      // can match the same object.
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionParticipantJoin) {
        ChannelAdminLogEventActionParticipantJoin instance = (ChannelAdminLogEventActionParticipantJoin) object;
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
     * Initializes the value for the {@link ChannelAdminLogEventActionParticipantJoin#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionParticipantJoin ImmutableChannelAdminLogEventActionParticipantJoin}.
     * @return An immutable instance of ChannelAdminLogEventActionParticipantJoin
     */
    public ImmutableChannelAdminLogEventActionParticipantJoin build() {
      // Building through validate() returns the shared INSTANCE whenever the identifier equals the
      // default, including when none was set.
      return ImmutableChannelAdminLogEventActionParticipantJoin.validate(new ImmutableChannelAdminLogEventActionParticipantJoin(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
