package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding only the identifier. Instances equal to the shared INSTANCE are folded
 * into it by validate, so equal values are usually, but not always, the same object.
 */
public final class ImmutableMessageActionChatJoinedByRequest implements MessageActionChatJoinedByRequest {
  private final int identifier;

  private ImmutableMessageActionChatJoinedByRequest() {
    // Takes the default identifier from the interface's default method. It is used only to create
    // the canonical INSTANCE.
    this.identifier = MessageActionChatJoinedByRequest.super.identifier();
  }

  private ImmutableMessageActionChatJoinedByRequest(Builder builder) {
    // Falls back to the interface default when the builder never set identifier. A builder left
    // untouched therefore yields a value equal to INSTANCE.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageActionChatJoinedByRequest.super.identifier();
  }

  private ImmutableMessageActionChatJoinedByRequest(int identifier) {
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
   * Copy current immutable object by setting a value for the {@link MessageAction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionChatJoinedByRequest withIdentifier(int value) {
    // Returns this when the value is unchanged, avoiding a new allocation. A changed value still
    // passes through validate, so switching back to the default returns INSTANCE.
    if (this.identifier == value) return this;
    return validate(new ImmutableMessageActionChatJoinedByRequest(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionChatJoinedByRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionChatJoinedByRequest
        && equalTo(0, (ImmutableMessageActionChatJoinedByRequest) another);
  }

  /**
   * The unused int parameter only sets this overload apart. Equality rests on identifier alone.
   */
  private boolean equalTo(int synthetic, ImmutableMessageActionChatJoinedByRequest another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the djb2-style step h = h*33 + value, starting from 5381. For identifier 0 the result
    // is 5381*33 = 177573, and int overflow simply wraps around.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionChatJoinedByRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionChatJoinedByRequest{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Built while INSTANCE is still null, so validate returns the new object itself. Every later
   * validate call compares against this instance.
   */
  private static final ImmutableMessageActionChatJoinedByRequest INSTANCE = validate(new ImmutableMessageActionChatJoinedByRequest());

  /**
   * Returns a shared canonical instance of {@code ImmutableMessageActionChatJoinedByRequest}
   * @return canonical instance of ImmutableMessageActionChatJoinedByRequest
   */
  public static ImmutableMessageActionChatJoinedByRequest of() {
    return INSTANCE;
  }

  private static ImmutableMessageActionChatJoinedByRequest validate(ImmutableMessageActionChatJoinedByRequest instance) {
    // The null check matters only while the static field is being initialised. After that, any
    // instance whose identifier matches the default collapses to the singleton.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link MessageActionChatJoinedByRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionChatJoinedByRequest instance
   */
  public static ImmutableMessageActionChatJoinedByRequest copyOf(MessageActionChatJoinedByRequest instance) {
    // Already-immutable inputs are returned as they are, since they cannot change.
    if (instance instanceof ImmutableMessageActionChatJoinedByRequest) {
      return (ImmutableMessageActionChatJoinedByRequest) instance;
    }
    return ImmutableMessageActionChatJoinedByRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionChatJoinedByRequest ImmutableMessageActionChatJoinedByRequest}.
   * <pre>
   * ImmutableMessageActionChatJoinedByRequest.builder()
   *    .identifier(int) // optional {@link MessageAction#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionChatJoinedByRequest builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionChatJoinedByRequest ImmutableMessageActionChatJoinedByRequest}.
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
     * Fill a builder with attribute values from the provided {@code MessageAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageActionChatJoinedByRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionChatJoinedByRequest instance) {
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
     * Every interface it checks supplies the same identifier accessor. The local bits mask lets
     * only the first match write it, so later branches cannot overwrite it within one call.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
        // bits is always 0 at this point, so this first check always passes.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageActionChatJoinedByRequest) {
        MessageActionChatJoinedByRequest instance = (MessageActionChatJoinedByRequest) object;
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
     * Initializes the value for the {@link MessageAction#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageAction#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, even when set to the default value. The constructor
      // reads this flag to decide whether to use the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionChatJoinedByRequest ImmutableMessageActionChatJoinedByRequest}.
     * @return An immutable instance of MessageActionChatJoinedByRequest
     */
    public ImmutableMessageActionChatJoinedByRequest build() {
      // Routed through validate, so building a default-valued instance returns the shared INSTANCE
      // rather than a new object.
      return ImmutableMessageActionChatJoinedByRequest.validate(new ImmutableMessageActionChatJoinedByRequest(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
