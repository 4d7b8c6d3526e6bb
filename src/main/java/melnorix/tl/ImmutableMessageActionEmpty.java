package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable value holding only the identifier. Default-valued instances collapse to the shared
 * INSTANCE.
 */
public final class ImmutableMessageActionEmpty implements MessageActionEmpty {
  private final int identifier;

  private ImmutableMessageActionEmpty() {
    this.identifier = MessageActionEmpty.super.identifier();
  }

  private ImmutableMessageActionEmpty(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageActionEmpty.super.identifier();
  }

  private ImmutableMessageActionEmpty(int identifier) {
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
  public final ImmutableMessageActionEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Passes through validate, so reverting to the default identifier yields INSTANCE again.
    return validate(new ImmutableMessageActionEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionEmpty
        && equalTo(0, (ImmutableMessageActionEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageActionEmpty another) {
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
   * Prints the immutable value {@code MessageActionEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Created while INSTANCE is still null, so validate returns this very object, which becomes the
   * canonical one.
   */
  private static final ImmutableMessageActionEmpty INSTANCE = validate(new ImmutableMessageActionEmpty());

  /**
   * Returns a shared canonical instance of {@code ImmutableMessageActionEmpty}
   * @return canonical instance of ImmutableMessageActionEmpty
   */
  public static ImmutableMessageActionEmpty of() {
    return INSTANCE;
  }

  private static ImmutableMessageActionEmpty validate(ImmutableMessageActionEmpty instance) {
    // The null guard exists only for static initialisation. Afterwards, equal identifiers return
    // INSTANCE.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link MessageActionEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionEmpty instance
   */
  public static ImmutableMessageActionEmpty copyOf(MessageActionEmpty instance) {
    if (instance instanceof ImmutableMessageActionEmpty) {
      return (ImmutableMessageActionEmpty) instance;
    }
    return ImmutableMessageActionEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionEmpty ImmutableMessageActionEmpty}.
   * <pre>
   * ImmutableMessageActionEmpty.builder()
   *    .identifier(int) // optional {@link MessageAction#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionEmpty builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionEmpty ImmutableMessageActionEmpty}.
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
     * Fill a builder with attribute values from the provided {@code MessageActionEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Four interfaces can match, but the bits mask lets only the first matching branch write
     * identifier.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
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
      if (object instanceof MessageActionEmpty) {
        MessageActionEmpty instance = (MessageActionEmpty) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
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
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionEmpty ImmutableMessageActionEmpty}.
     * @return An immutable instance of MessageActionEmpty
     */
    public ImmutableMessageActionEmpty build() {
      // Building with no identifier set, or with the default one, returns the shared INSTANCE.
      return ImmutableMessageActionEmpty.validate(new ImmutableMessageActionEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
