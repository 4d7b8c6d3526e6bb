package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * All {@link InputMessagesFilterMyMentions} objects are instances of this class.
 */
public final class ImmutableInputMessagesFilterMyMentions
    implements InputMessagesFilterMyMentions {
  
  /**
   * Holds the only attribute, so equality, hashing and interning in validate all depend on this
   * one int.
   */
  private final int identifier;
  
  /**
   * Used only for the shared INSTANCE, which takes the interface's default identifier.
   */
  private ImmutableInputMessagesFilterMyMentions() {
    this.identifier = InputMessagesFilterMyMentions.super.identifier();
  }
  
  /**
   * An identifier the builder never set falls back to the interface default. This means an empty
   * builder yields a value equal to INSTANCE, and validate then returns INSTANCE.
   */
  private ImmutableInputMessagesFilterMyMentions(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputMessagesFilterMyMentions.super.identifier();
  }
  
  /**
   * Takes the value as given, with no default lookup. Callers pass it through validate so that a
   * value equal to the default still collapses to INSTANCE.
   */
  private ImmutableInputMessagesFilterMyMentions(int identifier) {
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
   * Copy current immutable object by setting a value for the {@link InputMessagesFilterMyMentions#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMessagesFilterMyMentions withIdentifier(int value) {
    // Returns this for an unchanged value, so no new object is made and identity is kept.
    if (this.identifier == value) return this;
    // validate may return the shared INSTANCE instead of the new object when the value matches the
    // default.
    return validate(new ImmutableInputMessagesFilterMyMentions(value));
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableInputMessagesFilterMyMentions} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this exact final class can be equal. Another implementation of the interface with the
    // same identifier is never equal.
    return another instanceof ImmutableInputMessagesFilterMyMentions
        && equalTo(0, (ImmutableInputMessagesFilterMyMentions) another);
  }
  
  private boolean equalTo(int synthetic, ImmutableInputMessagesFilterMyMentions another) {
    return identifier == another.identifier;
  }
  
  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes 33 * h + identifier from seed 5381, because h + (h << 5) is h * 33. For example,
    // identifier 0 gives 177573. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }
  
  /**
   * Prints the immutable value {@code InputMessagesFilterMyMentions} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMessagesFilterMyMentions{"
        + "identifier=" + identifier
        + "}";
  }
  
  /**
   * Must stay declared after the instance fields. validate sees INSTANCE as null while this
   * initializer runs, so the first instance built becomes the shared one.
   */
  private static final ImmutableInputMessagesFilterMyMentions INSTANCE =
      validate(new ImmutableInputMessagesFilterMyMentions());
  
  /**
   * Returns an instance of {@link InputMessagesFilterMyMentions}.
   * @return An immutable instance of InputMessagesFilterMyMentions
   */
  public static ImmutableInputMessagesFilterMyMentions of() {
    return INSTANCE;
  }
  
  /**
   * Interns values: an instance equal to INSTANCE is replaced by INSTANCE, and others are returned
   * as they are. During class initialization INSTANCE is null, so the argument passes through.
   */
  private static ImmutableInputMessagesFilterMyMentions validate(
      ImmutableInputMessagesFilterMyMentions instance) {
    if (INSTANCE != null
        && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }
  
  /**
   * Creates an immutable copy of a {@link InputMessagesFilterMyMentions} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMessagesFilterMyMentions instance
   */
  public static ImmutableInputMessagesFilterMyMentions copyOf(InputMessagesFilterMyMentions instance) {
    // An instance of this class is immutable already, so it is returned without copying.
    if (instance instanceof ImmutableInputMessagesFilterMyMentions) {
      return (ImmutableInputMessagesFilterMyMentions) instance;
    }
    // A null argument fails inside Builder.from with a NullPointerException naming "instance".
    return ImmutableInputMessagesFilterMyMentions.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableInputMessagesFilterMyMentions ImmutableInputMessagesFilterMyMentions}.
   * <pre>
   * ImmutableInputMessagesFilterMyMentions.builder()
   *    .identifier(int) // optional {@link InputMessagesFilterMyMentions#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputMessagesFilterMyMentions builder
   */
  public static ImmutableInputMessagesFilterMyMentions.Builder builder() {
    return new ImmutableInputMessagesFilterMyMentions.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableInputMessagesFilterMyMentions ImmutableInputMessagesFilterMyMentions}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit mask in optBits recording an explicit identifier, since 0 is a valid value and cannot
     * mean unset.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;
    
    private int identifier;
    
    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code InputMessagesFilterMyMentions} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMessagesFilterMyMentions instance) {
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
     * Shared target of the public overloads. The local bits make identifier copy only once, even
     * when the object matches several interfaces. Each branch reads the same accessor, so the
     * order of the checks does not matter.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessagesFilter) {
        MessagesFilter instance = (MessagesFilter) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMessagesFilterMyMentions) {
        InputMessagesFilterMyMentions instance = (InputMessagesFilterMyMentions) object;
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
     * Initializes the value for the {@link InputMessagesFilterMyMentions#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputMessagesFilterMyMentions#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as set, so build keeps this value, even 0, instead of the interface
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableInputMessagesFilterMyMentions ImmutableInputMessagesFilterMyMentions}.
     * @return An immutable instance of InputMessagesFilterMyMentions
     */
    public ImmutableInputMessagesFilterMyMentions build() {
      // The result is interned: a default identifier returns the shared INSTANCE.
      return ImmutableInputMessagesFilterMyMentions.validate(new ImmutableInputMessagesFilterMyMentions(this));
    }
    
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
