package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * All {@link InputMessagesFilterMusic} objects are instances of this class.
 */
public final class ImmutableInputMessagesFilterMusic
    implements InputMessagesFilterMusic {
  
  /**
   * Holds the only attribute, so equality, hashing and interning in validate all depend on this
   * one int.
   */
  private final int identifier;
  
  /**
   * Used only for the shared INSTANCE, which takes the interface's default identifier.
   */
  private ImmutableInputMessagesFilterMusic() {
    this.identifier = InputMessagesFilterMusic.super.identifier();
  }
  
  /**
   * An identifier the builder never set falls back to the interface default. This means an empty
   * builder yields a value equal to INSTANCE, and validate then returns INSTANCE.
   */
  private ImmutableInputMessagesFilterMusic(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputMessagesFilterMusic.super.identifier();
  }
  
  /**
   * Takes the value as given, with no default lookup. Callers pass it through validate so that a
   * value equal to the default still collapses to INSTANCE.
   */
  private ImmutableInputMessagesFilterMusic(int identifier) {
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
   * Copy current immutable object by setting a value for the {@link InputMessagesFilterMusic#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMessagesFilterMusic withIdentifier(int value) {
    // Returns this for an unchanged value, so no new object is made and identity is kept.
    if (this.identifier == value) return this;
    // validate may hand back the shared INSTANCE instead of the new object when the value matches
    // the default.
    return validate(new ImmutableInputMessagesFilterMusic(value));
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableInputMessagesFilterMusic} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this exact final class can be equal. Another implementation of the interface with the
    // same identifier is never equal.
    return another instanceof ImmutableInputMessagesFilterMusic
        && equalTo(0, (ImmutableInputMessagesFilterMusic) another);
  }
  
  private boolean equalTo(int synthetic, ImmutableInputMessagesFilterMusic another) {
    return identifier == another.identifier;
  }
  
  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes 33 * h + identifier from seed 5381, because h + (h << 5) is h * 33. For example,
    // identifier 0 gives 177573. Overflow wraps silently, as int arithmetic does.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }
  
  /**
   * Prints the immutable value {@code InputMessagesFilterMusic} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMessagesFilterMusic{"
        + "identifier=" + identifier
        + "}";
  }
  
  /**
   * Must stay declared after every instance field it depends on. validate reads INSTANCE while
   * this initializer runs, sees null, and so keeps the first instance as the shared one.
   */
  private static final ImmutableInputMessagesFilterMusic INSTANCE =
      validate(new ImmutableInputMessagesFilterMusic());
  
  /**
   * Returns an instance of {@link InputMessagesFilterMusic}.
   * @return An immutable instance of InputMessagesFilterMusic
   */
  public static ImmutableInputMessagesFilterMusic of() {
    return INSTANCE;
  }
  
  /**
   * Interns values: any instance equal to INSTANCE is replaced by INSTANCE, so default values
   * share one object. Other values are returned unchanged. While INSTANCE is still null during
   * class initialization, the argument passes through.
   */
  private static ImmutableInputMessagesFilterMusic validate(
      ImmutableInputMessagesFilterMusic instance) {
    if (INSTANCE != null
        && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }
  
  /**
   * Creates an immutable copy of a {@link InputMessagesFilterMusic} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMessagesFilterMusic instance
   */
  public static ImmutableInputMessagesFilterMusic copyOf(InputMessagesFilterMusic instance) {
    // Already an instance of this class, so it is immutable and returned without copying.
    if (instance instanceof ImmutableInputMessagesFilterMusic) {
      return (ImmutableInputMessagesFilterMusic) instance;
    }
    // A null argument fails here with a NullPointerException naming "instance", raised by
    // Builder.from.
    return ImmutableInputMessagesFilterMusic.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableInputMessagesFilterMusic ImmutableInputMessagesFilterMusic}.
   * <pre>
   * ImmutableInputMessagesFilterMusic.builder()
   *    .identifier(int) // optional {@link InputMessagesFilterMusic#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputMessagesFilterMusic builder
   */
  public static ImmutableInputMessagesFilterMusic.Builder builder() {
    return new ImmutableInputMessagesFilterMusic.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableInputMessagesFilterMusic ImmutableInputMessagesFilterMusic}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit mask in optBits that records whether identifier was set explicitly, since 0 cannot stand
     * for unset.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;
    
    private int identifier;
    
    private Builder() {
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code InputMessagesFilterMusic} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMessagesFilterMusic instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code MessagesFilter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessagesFilter instance) {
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
     * All three public overloads land here. The local bits ensure identifier is copied only once,
     * even when the object implements several of the checked interfaces. Every branch reads the
     * same identifier() accessor, so the order of the checks does not change the result.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputMessagesFilterMusic) {
        InputMessagesFilterMusic instance = (InputMessagesFilterMusic) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessagesFilter) {
        MessagesFilter instance = (MessagesFilter) object;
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
     * Initializes the value for the {@link InputMessagesFilterMusic#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputMessagesFilterMusic#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the attribute as set, so build uses this value, including 0, instead of the
      // interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableInputMessagesFilterMusic ImmutableInputMessagesFilterMusic}.
     * @return An immutable instance of InputMessagesFilterMusic
     */
    public ImmutableInputMessagesFilterMusic build() {
      // The result is interned: an unset or default identifier returns the shared INSTANCE.
      return ImmutableInputMessagesFilterMusic.validate(new ImmutableInputMessagesFilterMusic(this));
    }
    
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
