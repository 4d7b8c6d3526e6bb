package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * User is recording a video.
 * Immutable implementation of {@link SendMessageRecordVideoAction}.
 * <pre>{@code
 * ImmutableSendMessageRecordVideoAction.builder()
 *     .build();
 * }</pre>
 */
@SuppressWarnings({"all", "unchecked", "CheckReturnValue"})
public final class ImmutableSendMessageRecordVideoAction implements SendMessageRecordVideoAction {
  // When no value is given, it is taken from the interface's default identifier(), so of() and an
  // empty builder share that default.
  private final int identifier;

  // Used once, to make the shared INSTANCE with the interface default.
  private ImmutableSendMessageRecordVideoAction() {
    this.identifier = SendMessageRecordVideoAction.super.identifier();
  }

  // If identifier was never set, the interface default is used, not the builder field's int
  // default of 0.
  private ImmutableSendMessageRecordVideoAction(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageRecordVideoAction.super.identifier();
  }

  // Used only by withIdentifier. The caller passes the result through validate so that a value
  // equal to INSTANCE collapses back to it.
  private ImmutableSendMessageRecordVideoAction(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageRecordVideoAction#identifier() identifier} attribute.
   * A value equals {@code identifier} may be the same object (this object).
   * <p>
   * This method is <a href="package-summary.html#optionality">shallow</a>, it only
   * shallowly checks for equality of the identifier attribute value.
   *
   * @param value A new value for the {@code identifier} attribute
   * @return A modified copy of the {@code this} object or {@code this}
   */
  public final ImmutableSendMessageRecordVideoAction withIdentifier(int value) {
    // An unchanged value returns this object itself.
    if (this.identifier == value) return this;
    // A value equal to the canonical default returns the shared INSTANCE instead of the fresh
    // copy.
    return validate(new ImmutableSendMessageRecordVideoAction(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageRecordVideoAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this exact class compares equal, never another implementation of the interface.
    return another instanceof ImmutableSendMessageRecordVideoAction
        && equalTo(0, (ImmutableSendMessageRecordVideoAction) another);
  }

  // The int parameter is unused. Equality rests on identifier alone.
  private boolean equalTo(int synthetic, ImmutableSendMessageRecordVideoAction another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes 5381 * 33 + identifier. For example, identifier 10 gives 177583, wrapping on int
    // overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageRecordVideoAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageRecordVideoAction{"
        + "identifier=" + identifier
        + "}";
  }

  // validate sees INSTANCE still null while this initializer runs, so this first call returns the
  // new object unchanged.
  private static final ImmutableSendMessageRecordVideoAction INSTANCE = validate(new ImmutableSendMessageRecordVideoAction());

  /**
   * Returns a canonical immutable instance of {@code ImmutableSendMessageRecordVideoAction}.
   * @return A canonical immutable {@code ImmutableSendMessageRecordVideoAction} instance
   */
  public static ImmutableSendMessageRecordVideoAction of() {
    return INSTANCE;
  }

  // Interns values: any instance equal to INSTANCE is swapped for it. Before INSTANCE exists, the
  // argument is returned as is.
  private static ImmutableSendMessageRecordVideoAction validate(ImmutableSendMessageRecordVideoAction instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link SendMessageRecordVideoAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendMessageRecordVideoAction instance
   */
  public static ImmutableSendMessageRecordVideoAction copyOf(SendMessageRecordVideoAction instance) {
    // An instance that is already immutable is returned without copying.
    if (instance instanceof ImmutableSendMessageRecordVideoAction) {
      return (ImmutableSendMessageRecordVideoAction) instance;
    }
    return ImmutableSendMessageRecordVideoAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageRecordVideoAction ImmutableSendMessageRecordVideoAction}.
   * <pre>
   * ImmutableSendMessageRecordVideoAction.builder()
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageRecordVideoAction builder
   */
  public static ImmutableSendMessageRecordVideoAction.Builder builder() {
    return new ImmutableSendMessageRecordVideoAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageRecordVideoAction ImmutableSendMessageRecordVideoAction}.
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
     * Fill a builder with attribute values from the provided {@code SendMessageRecordVideoAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageRecordVideoAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits is local to this call, so the first matching branch sets identifier and the later
     * branches skip it. A second call to from overwrites the value.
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
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SendMessageRecordVideoAction) {
        SendMessageRecordVideoAction instance = (SendMessageRecordVideoAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SendMessageRecordVideoAction#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Any call, even one with the default value, marks identifier as explicit.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageRecordVideoAction ImmutableSendMessageRecordVideoAction}.
     * @return An immutable instance of SendMessageRecordVideoAction
     */
    public ImmutableSendMessageRecordVideoAction build() {
      // Passed through validate, so the default value yields the shared INSTANCE.
      return ImmutableSendMessageRecordVideoAction.validate(new ImmutableSendMessageRecordVideoAction(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
