package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link MessageActionHistoryClear}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableMessageActionHistoryClear.of()}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMessageActionHistoryClear.builder()}.
 */
public final class ImmutableMessageActionHistoryClear
    implements MessageActionHistoryClear {
  /**
   * The only attribute; instances holding the default identifier are folded into INSTANCE.
   */
  private final int identifier;

  /**
   * Builds the singleton; the identifier comes from the interface default.
   */
  private ImmutableMessageActionHistoryClear() {
    this.identifier = MessageActionHistoryClear.super.identifier();
  }

  private ImmutableMessageActionHistoryClear(ImmutableMessageActionHistoryClear.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageActionHistoryClear.super.identifier();
  }

  private ImmutableMessageActionHistoryClear(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link MessageActionHistoryClear#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionHistoryClear withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate returns INSTANCE when the new value equals the singleton's identifier, so no
    // duplicate is kept.
    return validate(new ImmutableMessageActionHistoryClear(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionHistoryClear} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionHistoryClear
        && equalTo(0, (ImmutableMessageActionHistoryClear) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageActionHistoryClear another) {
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
   * Prints the immutable value {@code MessageActionHistoryClear} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionHistoryClear{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Declared after the other members, but still initialized during class setup; validate sees
   * INSTANCE as null at this point, so the new object itself becomes the singleton.
   */
  private static final ImmutableMessageActionHistoryClear INSTANCE = validate(new ImmutableMessageActionHistoryClear());

  /**
   * Returns the same instance which is result of every creation expression:
   * {@snippet :
   * of()
   * }
   * @return An immutable instance of MessageActionHistoryClear
   */
  public static ImmutableMessageActionHistoryClear of() {
    return INSTANCE;
  }

  /**
   * Interns: any instance equal to INSTANCE is swapped for it. The null check covers the call made
   * while INSTANCE itself is being created.
   */
  private static ImmutableMessageActionHistoryClear validate(ImmutableMessageActionHistoryClear instance) {
    if (INSTANCE != null && instance.equalTo(0, INSTANCE)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link MessageActionHistoryClear} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionHistoryClear instance
   */
  public static ImmutableMessageActionHistoryClear copyOf(MessageActionHistoryClear instance) {
    // Already-immutable input is returned unchanged, even if it is not INSTANCE.
    if (instance instanceof ImmutableMessageActionHistoryClear) {
      return (ImmutableMessageActionHistoryClear) instance;
    }
    return ImmutableMessageActionHistoryClear.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionHistoryClear ImmutableMessageActionHistoryClear}.
   * @return A new ImmutableMessageActionHistoryClear builder
   */
  public static ImmutableMessageActionHistoryClear.Builder builder() {
    return new ImmutableMessageActionHistoryClear.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionHistoryClear ImmutableMessageActionHistoryClear}.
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
     * Fill a builder with attribute values from the provided {@link MessageAction} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link MessageActionHistoryClear} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionHistoryClear instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link TlObject} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits flag keeps identifier from being copied more than once when the object matches
     * several branches.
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
      if (object instanceof MessageActionHistoryClear) {
        MessageActionHistoryClear instance = (MessageActionHistoryClear) object;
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
     * Initializes the value for the {@link MessageActionHistoryClear#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionHistoryClear ImmutableMessageActionHistoryClear}.
     * @return An immutable instance of MessageActionHistoryClear
     */
    public ImmutableMessageActionHistoryClear build() {
      // No required attributes, so build() never throws; a default-valued result is interned to
      // INSTANCE.
      return ImmutableMessageActionHistoryClear.validate(new ImmutableMessageActionHistoryClear(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
