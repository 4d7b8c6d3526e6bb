package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * This class has only the identifier attribute, and instances equal to the shared default are
 * swapped for one cached INSTANCE.
 */
@SuppressWarnings({"all", "unchecked"})
public final class ImmutableSpeakingInGroupCallAction implements SpeakingInGroupCallAction {
  private final int identifier;

  // Used once, to build INSTANCE with the interface's default identifier.
  private ImmutableSpeakingInGroupCallAction() {
    this.identifier = SpeakingInGroupCallAction.super.identifier();
  }

  private ImmutableSpeakingInGroupCallAction(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SpeakingInGroupCallAction.super.identifier();
  }

  private ImmutableSpeakingInGroupCallAction(int identifier) {
    this.identifier = identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SpeakingInGroupCallAction#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSpeakingInGroupCallAction withIdentifier(int value) {
    if (this.identifier == value) return this;
    // A copy whose identifier matches INSTANCE comes back as INSTANCE itself, so withIdentifier
    // can return the shared object.
    return validate(new ImmutableSpeakingInGroupCallAction(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSpeakingInGroupCallAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSpeakingInGroupCallAction
        && equalTo(0, (ImmutableSpeakingInGroupCallAction) another);
  }

  private boolean equalTo(int synthetic, ImmutableSpeakingInGroupCallAction another) {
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
   * Prints the immutable value {@code SpeakingInGroupCallAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SpeakingInGroupCallAction{"
        + "identifier=" + identifier
        + "}";
  }

  // This field must be declared before any static use of validate; while it is being built
  // INSTANCE is still null, so validate returns the new object as is.
  private static final ImmutableSpeakingInGroupCallAction INSTANCE = validate(new ImmutableSpeakingInGroupCallAction());

  /**
   * Returns an accessor value of the immutable class, with defaults.
   * @return A shared immutable instance with default attribute values 
   */
  public static ImmutableSpeakingInGroupCallAction of() {
    return INSTANCE;
  }

  private static ImmutableSpeakingInGroupCallAction validate(ImmutableSpeakingInGroupCallAction instance) {
    // The null check covers the first call during static setup, before INSTANCE is assigned.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link SpeakingInGroupCallAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SpeakingInGroupCallAction instance
   */
  public static ImmutableSpeakingInGroupCallAction copyOf(SpeakingInGroupCallAction instance) {
    if (instance instanceof ImmutableSpeakingInGroupCallAction) {
      return (ImmutableSpeakingInGroupCallAction) instance;
    }
    return ImmutableSpeakingInGroupCallAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSpeakingInGroupCallAction ImmutableSpeakingInGroupCallAction}.
   * <pre>
   * ImmutableSpeakingInGroupCallAction.builder()
   *    .identifier(int) // optional {@link SpeakingInGroupCallAction#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableSpeakingInGroupCallAction builder
   */
  public static ImmutableSpeakingInGroupCallAction.Builder builder() {
    return new ImmutableSpeakingInGroupCallAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSpeakingInGroupCallAction ImmutableSpeakingInGroupCallAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * There is no initBits field because no attribute is required, so build() can never throw for
     * a missing value.
     */
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SpeakingInGroupCallAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SpeakingInGroupCallAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendMessageAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageAction instance) {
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
     * All three checks read the same identifier(); the bits guard makes only the first one write
     * it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SendMessageAction) {
        SendMessageAction instance = (SendMessageAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SpeakingInGroupCallAction) {
        SpeakingInGroupCallAction instance = (SpeakingInGroupCallAction) object;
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
     * Initializes the value for the {@link SpeakingInGroupCallAction#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SpeakingInGroupCallAction#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSpeakingInGroupCallAction ImmutableSpeakingInGroupCallAction}.
     * @return An immutable instance of SpeakingInGroupCallAction
     */
    public ImmutableSpeakingInGroupCallAction build() {
      // Routed through validate, so a builder holding the default identifier yields the shared
      // INSTANCE rather than a new object.
      return ImmutableSpeakingInGroupCallAction.validate(new ImmutableSpeakingInGroupCallAction(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
