package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * User is selecting a location to share.
 * Immutable implementation of {@link SendMessageGeoLocationAction}.
 * <pre>{@code
 * ImmutableSendMessageGeoLocationAction.builder()
 *     .build();
 * }</pre>
 */
@SuppressWarnings({"all", "unchecked", "CheckReturnValue"})
public final class ImmutableSendMessageGeoLocationAction implements SendMessageGeoLocationAction {
  // Holds the only attribute. When no value is given, it is taken from the interface's default
  // identifier(), so instances made by of() or by an empty builder all share that default.
  private final int identifier;

  // Used once, to make the shared INSTANCE. It takes the interface default, so of() and an empty
  // builder give equal values.
  private ImmutableSendMessageGeoLocationAction() {
    this.identifier = SendMessageGeoLocationAction.super.identifier();
  }

  // The builder's optBits decide the value. If identifier was never set, the interface default is
  // used, not the builder field's int default of 0.
  private ImmutableSendMessageGeoLocationAction(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageGeoLocationAction.super.identifier();
  }

  // Used only by withIdentifier. The caller passes the result through validate so that a value
  // equal to INSTANCE collapses back to it.
  private ImmutableSendMessageGeoLocationAction(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageGeoLocationAction#identifier() identifier} attribute.
   * A value equals {@code identifier} may be the same object (this object).
   * <p>
   * This method is <a href="package-summary.html#optionality">shallow</a>, it only
   * shallowly checks for equality of the identifier attribute value.
   *
   * @param value A new value for the {@code identifier} attribute
   * @return A modified copy of the {@code this} object or {@code this}
   */
  public final ImmutableSendMessageGeoLocationAction withIdentifier(int value) {
    // If the value is unchanged, this returns this object itself and allocates nothing.
    if (this.identifier == value) return this;
    // If the new value equals the canonical default, validate returns the shared INSTANCE instead
    // of the fresh copy.
    return validate(new ImmutableSendMessageGeoLocationAction(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageGeoLocationAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this exact class compares equal. Another implementation of SendMessageGeoLocationAction
    // with the same identifier is never equal to it.
    return another instanceof ImmutableSendMessageGeoLocationAction
        && equalTo(0, (ImmutableSendMessageGeoLocationAction) another);
  }

  // The int parameter is unused by the comparison. Equality rests on identifier alone.
  private boolean equalTo(int synthetic, ImmutableSendMessageGeoLocationAction another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and adds 33 times the running hash plus the attribute. For example,
    // identifier 10 gives 5381 * 33 + 10 = 177583, wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageGeoLocationAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageGeoLocationAction{"
        + "identifier=" + identifier
        + "}";
  }

  // validate reads INSTANCE, which is still null while this initializer runs. The null check there
  // makes this first call return the new object unchanged.
  private static final ImmutableSendMessageGeoLocationAction INSTANCE = validate(new ImmutableSendMessageGeoLocationAction());

  /**
   * Returns a canonical immutable instance of {@code ImmutableSendMessageGeoLocationAction}.
   * @return A canonical immutable {@code ImmutableSendMessageGeoLocationAction} instance
   */
  public static ImmutableSendMessageGeoLocationAction of() {
    return INSTANCE;
  }

  // Interns values: any instance equal to INSTANCE is swapped for INSTANCE, so equal defaults
  // share one object. Before INSTANCE exists, the argument is returned as is.
  private static ImmutableSendMessageGeoLocationAction validate(ImmutableSendMessageGeoLocationAction instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link SendMessageGeoLocationAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendMessageGeoLocationAction instance
   */
  public static ImmutableSendMessageGeoLocationAction copyOf(SendMessageGeoLocationAction instance) {
    // An instance that is already this class is returned without copying, which is valid since it
    // is immutable.
    if (instance instanceof ImmutableSendMessageGeoLocationAction) {
      return (ImmutableSendMessageGeoLocationAction) instance;
    }
    return ImmutableSendMessageGeoLocationAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageGeoLocationAction ImmutableSendMessageGeoLocationAction}.
   * <pre>
   * ImmutableSendMessageGeoLocationAction.builder()
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageGeoLocationAction builder
   */
  public static ImmutableSendMessageGeoLocationAction.Builder builder() {
    return new ImmutableSendMessageGeoLocationAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageGeoLocationAction ImmutableSendMessageGeoLocationAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The single bit in optBits that records whether identifier was set explicitly.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code SendMessageGeoLocationAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageGeoLocationAction instance) {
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
     * bits is local to this call. It only stops later branches of the same call from re-copying
     * identifier; calling from again still overwrites the earlier value. Every branch reads the
     * same identifier() accessor, so the first matching branch decides the value.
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
      if (object instanceof SendMessageGeoLocationAction) {
        SendMessageGeoLocationAction instance = (SendMessageGeoLocationAction) object;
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
     * Initializes the value for the {@link SendMessageGeoLocationAction#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Setting any value, even one equal to the default, marks it as explicit.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageGeoLocationAction ImmutableSendMessageGeoLocationAction}.
     * @return An immutable instance of SendMessageGeoLocationAction
     */
    public ImmutableSendMessageGeoLocationAction build() {
      // Passed through validate, so building the default value yields the shared INSTANCE.
      return ImmutableSendMessageGeoLocationAction.validate(new ImmutableSendMessageGeoLocationAction(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
