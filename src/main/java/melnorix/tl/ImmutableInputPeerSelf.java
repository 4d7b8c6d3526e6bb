package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableInputPeerSelf implements InputPeerSelf {
  private final int identifier;

  private ImmutableInputPeerSelf() {
    this.identifier = InputPeerSelf.super.identifier();
  }

  private ImmutableInputPeerSelf(ImmutableInputPeerSelf.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputPeerSelf.super.identifier();
  }

  private ImmutableInputPeerSelf(int identifier) {
    this.identifier = identifier;
  }

  /**
   * input type identifier
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerSelf#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerSelf withIdentifier(int value) {
    if (this.identifier == value) return this;
    return validate(new ImmutableInputPeerSelf(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPeerSelf} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPeerSelf
        && equalTo(0, (ImmutableInputPeerSelf) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputPeerSelf another) {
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
   * Prints the immutable value {@code InputPeerSelf} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPeerSelf{"
        + "identifier=" + identifier
        + "}";
  }

  private static final ImmutableInputPeerSelf INSTANCE = validate(new ImmutableInputPeerSelf());

  /**
   * Returns an immutable instance of {@link ImmutableInputPeerSelf ImmutableInputPeerSelf}.
   * @return An immutable instance of InputPeerSelf
   */
  public static ImmutableInputPeerSelf of() {
    return INSTANCE;
  }

  private static ImmutableInputPeerSelf validate(ImmutableInputPeerSelf instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputPeerSelf} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPeerSelf instance
   */
  public static ImmutableInputPeerSelf copyOf(InputPeerSelf instance) {
    if (instance instanceof ImmutableInputPeerSelf) {
      return (ImmutableInputPeerSelf) instance;
    }
    return ImmutableInputPeerSelf.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPeerSelf ImmutableInputPeerSelf}.
   * <pre>
   * ImmutableInputPeerSelf.builder()
   *    .identifier(int) // optional {@link InputPeerSelf#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPeerSelf builder
   */
  public static ImmutableInputPeerSelf.Builder builder() {
    return new ImmutableInputPeerSelf.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPeerSelf ImmutableInputPeerSelf}.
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
     * Fill a builder with attribute values from the provided {@code instance} object.
     * This is equivalent to invoking individual {@code with*} methods with attribute values
     * retrieved from the instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPeerSelf instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance} object.
     * This is equivalent to invoking individual {@code with*} methods with attribute values
     * retrieved from the instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance} object.
     * This is equivalent to invoking individual {@code with*} methods with attribute values
     * retrieved from the instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputPeerSelf) {
        InputPeerSelf instance = (InputPeerSelf) object;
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
      if (object instanceof InputPeer) {
        InputPeer instance = (InputPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputPeerSelf#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPeerSelf#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPeerSelf ImmutableInputPeerSelf}.
     * @return An immutable instance of InputPeerSelf
     */
    public ImmutableInputPeerSelf build() {
      return ImmutableInputPeerSelf.validate(new ImmutableInputPeerSelf(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
