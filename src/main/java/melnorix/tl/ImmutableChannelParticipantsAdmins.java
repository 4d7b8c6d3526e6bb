package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ChannelParticipantsAdmins}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChannelParticipantsAdmins.builder()}.
 * Use the static factory method to get default singleton instance:
 * {@code ImmutableChannelParticipantsAdmins.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableChannelParticipantsAdmins
    implements ChannelParticipantsAdmins {
  private final int identifier;

  private ImmutableChannelParticipantsAdmins() {
    // Takes the interface default; this constructor is used only to create the singleton.
    this.identifier = ChannelParticipantsAdmins.super.identifier();
  }

  private ImmutableChannelParticipantsAdmins(ImmutableChannelParticipantsAdmins.Builder builder) {
    // Falls back to the interface default only when identifier() was never called, so an explicit
    // 0 is kept.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelParticipantsAdmins.super.identifier();
  }

  private ImmutableChannelParticipantsAdmins(int identifier) {
    // Value taken as given; withIdentifier passes the result through validate so that the default
    // value maps back to the singleton.
    this.identifier = identifier;
  }

  /**
   * @return The constructor identifier of the related schema definition
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantsAdmins#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantsAdmins withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Switching back to the default identifier yields the singleton rather than a new equal
    // object.
    return validate(new ImmutableChannelParticipantsAdmins(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelParticipantsAdmins} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelParticipantsAdmins
        && equalTo(0, (ImmutableChannelParticipantsAdmins) another);
  }

  private boolean equalTo(
      int synthetic,
      ImmutableChannelParticipantsAdmins another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + value step as the other types; for identifier 7 the result is 177580.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelParticipantsAdmins} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelParticipantsAdmins{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Returns the default immutable singleton value of {@code ChannelParticipantsAdmins}.
   *
   * @return An immutable ChannelParticipantsAdmins instance
   */
  public static ImmutableChannelParticipantsAdmins of() {
    return INSTANCE;
  }

  // While this initializer runs INSTANCE is still null, so validate returns the new object itself
  // and it becomes the singleton.
  private static final ImmutableChannelParticipantsAdmins INSTANCE = validate(new ImmutableChannelParticipantsAdmins());

  private static ImmutableChannelParticipantsAdmins validate(ImmutableChannelParticipantsAdmins instance) {
    // Any instance equal to the singleton is replaced by it, so every path ending with the default
    // identifier shares one object. The null check covers the call made while INSTANCE is being
    // created.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link ChannelParticipantsAdmins} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelParticipantsAdmins instance
   */
  public static ImmutableChannelParticipantsAdmins copyOf(ChannelParticipantsAdmins instance) {
    // For other implementations the builder and validate may return the singleton rather than a
    // new object.
    if (instance instanceof ImmutableChannelParticipantsAdmins) {
      return (ImmutableChannelParticipantsAdmins) instance;
    }
    return ImmutableChannelParticipantsAdmins.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelParticipantsAdmins ImmutableChannelParticipantsAdmins}.
   * @return A new ImmutableChannelParticipantsAdmins builder
   */
  public static ImmutableChannelParticipantsAdmins.Builder builder() {
    return new ImmutableChannelParticipantsAdmins.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelParticipantsAdmins ImmutableChannelParticipantsAdmins}.
   * Use {@link ImmutableChannelParticipantsAdmins#builder()} to create a builder.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The only attribute is optional, so there is no required mask and build() never throws.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.ChannelParticipantsAdmins} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelParticipantsAdmins instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.ChannelParticipantsFilter} instance.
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

    private void from(Object object) {
      long bits = 0;
      // TlObject is checked first here. bits ensures only the first matching type supplies
      // identifier, so the later checks change nothing.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChannelParticipantsAdmins) {
        ChannelParticipantsAdmins instance = (ChannelParticipantsAdmins) object;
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
     * Initializes the value for the {@link ChannelParticipantsAdmins#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelParticipantsAdmins#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelParticipantsAdmins ImmutableChannelParticipantsAdmins}.
     * @return An immutable instance of ChannelParticipantsAdmins
     */
    public ImmutableChannelParticipantsAdmins build() {
      // Routed through validate, so a builder left at the default, or set to the default value,
      // returns the singleton.
      return ImmutableChannelParticipantsAdmins.validate(new ImmutableChannelParticipantsAdmins(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
