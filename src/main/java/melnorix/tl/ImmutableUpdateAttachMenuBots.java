package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The list of bots present in the attachment menu was changed, use <a href="https://core.telegram.org/method/messages.getAttachMenuBots">messages.getAttachMenuBots</a> to fetch the updated list.
 */
public final class ImmutableUpdateAttachMenuBots implements UpdateAttachMenuBots {
  /**
   * The only attribute, so it alone decides equality, hashing and interning.
   */
  private final int identifier;

  /**
   * Used only to create INSTANCE, so the singleton carries the interface default identifier.
   */
  private ImmutableUpdateAttachMenuBots() {
    this.identifier = UpdateAttachMenuBots.super.identifier();
  }

  private ImmutableUpdateAttachMenuBots(ImmutableUpdateAttachMenuBots.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateAttachMenuBots.super.identifier();
    }
  }

  /**
   * Used by withIdentifier. The result still passes through validate.
   */
  private ImmutableUpdateAttachMenuBots(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return The identifier specific to this TLObject
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateAttachMenuBots#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateAttachMenuBots withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate folds a result that equals INSTANCE back to it. of(), build() and withIdentifier()
    // therefore share one object for the default identifier.
    return validate(new ImmutableUpdateAttachMenuBots(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateAttachMenuBots} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateAttachMenuBots
        && equalTo(0, (ImmutableUpdateAttachMenuBots) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateAttachMenuBots another) {
    // With identifier as the sole attribute, any two instances with the same identifier are equal.
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // With one attribute the hash is 5381 * 33 + identifier, so identifier 1 gives 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateAttachMenuBots}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateAttachMenuBots{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * This initializer calls validate while INSTANCE is still null. validate's null check then
   * returns the fresh object, which becomes the singleton.
   */
  private static final ImmutableUpdateAttachMenuBots INSTANCE =
              validate(new ImmutableUpdateAttachMenuBots());

  /**
   * Constructs a new immutable {@code UpdateAttachMenuBots} instance.
   * @return An immutable UpdateAttachMenuBots instance
   */
  public static ImmutableUpdateAttachMenuBots of() {
    return INSTANCE;
  }

  /**
   * Interning step: returns INSTANCE for any instance equal to it, otherwise the argument itself.
   * Identity comparison between results only holds for the default identifier.
   */
  private static ImmutableUpdateAttachMenuBots validate(ImmutableUpdateAttachMenuBots instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link UpdateAttachMenuBots} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateAttachMenuBots instance
   */
  public static ImmutableUpdateAttachMenuBots copyOf(UpdateAttachMenuBots instance) {
    if (instance instanceof ImmutableUpdateAttachMenuBots) {
      return (ImmutableUpdateAttachMenuBots) instance;
    }
    return ImmutableUpdateAttachMenuBots.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateAttachMenuBots ImmutableUpdateAttachMenuBots}.
   * <pre>
   * ImmutableUpdateAttachMenuBots.builder()
   *    .identifier(int) // optional {@link UpdateAttachMenuBots#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateAttachMenuBots builder
   */
  public static ImmutableUpdateAttachMenuBots.Builder builder() {
    return new ImmutableUpdateAttachMenuBots.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateAttachMenuBots ImmutableUpdateAttachMenuBots}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are no required attributes, so there is no initBits and build() never throws for
     * missing values.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateAttachMenuBots} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateAttachMenuBots instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The first matching branch copies the identifier. The bit keeps the later branches from
      // reading it again when the object implements several of these types.
      long bits = 0;
      if (object instanceof UpdateAttachMenuBots) {
        UpdateAttachMenuBots instance = (UpdateAttachMenuBots) object;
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
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateAttachMenuBots#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateAttachMenuBots#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateAttachMenuBots ImmutableUpdateAttachMenuBots}.
     * @return An immutable instance of UpdateAttachMenuBots
     */
    public ImmutableUpdateAttachMenuBots build() {
      // Even built instances are interned, so a builder given no identifier returns INSTANCE.
      return ImmutableUpdateAttachMenuBots.validate(new ImmutableUpdateAttachMenuBots(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
