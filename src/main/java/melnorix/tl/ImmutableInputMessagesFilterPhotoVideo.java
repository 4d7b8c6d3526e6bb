package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * All {@link InputMessagesFilterPhotoVideo} objects are instances of this class.
 */
public final class ImmutableInputMessagesFilterPhotoVideo
    implements InputMessagesFilterPhotoVideo {
  
  /**
   * Holds the only attribute, so equality, hashing and interning in validate all depend on this
   * one int.
   */
  private final int identifier;
  
  /**
   * Used only for the shared INSTANCE, which takes the interface's default identifier.
   */
  private ImmutableInputMessagesFilterPhotoVideo() {
    this.identifier = InputMessagesFilterPhotoVideo.super.identifier();
  }
  
  /**
   * An identifier the builder never set falls back to the interface default. This means an empty
   * builder yields a value equal to INSTANCE, and validate then returns INSTANCE.
   */
  private ImmutableInputMessagesFilterPhotoVideo(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputMessagesFilterPhotoVideo.super.identifier();
  }
  
  /**
   * Takes the value as given, with no default lookup. Callers pass it through validate so that a
   * value equal to the default still collapses to INSTANCE.
   */
  private ImmutableInputMessagesFilterPhotoVideo(int identifier) {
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
   * Copy current immutable object by setting a value for the {@link InputMessagesFilterPhotoVideo#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMessagesFilterPhotoVideo withIdentifier(int value) {
    // Returns this for an unchanged value, so no new object is made and identity is kept.
    if (this.identifier == value) return this;
    // validate may return the shared INSTANCE instead of the new object when the value matches the
    // default.
    return validate(new ImmutableInputMessagesFilterPhotoVideo(value));
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableInputMessagesFilterPhotoVideo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this exact final class can be equal. Another implementation of the interface with the
    // same identifier is never equal.
    return another instanceof ImmutableInputMessagesFilterPhotoVideo
        && equalTo(0, (ImmutableInputMessagesFilterPhotoVideo) another);
  }
  
  private boolean equalTo(int synthetic, ImmutableInputMessagesFilterPhotoVideo another) {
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
   * Prints the immutable value {@code InputMessagesFilterPhotoVideo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMessagesFilterPhotoVideo{"
        + "identifier=" + identifier
        + "}";
  }
  
  /**
   * Must stay declared after the instance fields. validate sees INSTANCE as null while this
   * initializer runs, so the first instance built becomes the shared one.
   */
  private static final ImmutableInputMessagesFilterPhotoVideo INSTANCE =
      validate(new ImmutableInputMessagesFilterPhotoVideo());
  
  /**
   * Returns an instance of {@link InputMessagesFilterPhotoVideo}.
   * @return An immutable instance of InputMessagesFilterPhotoVideo
   */
  public static ImmutableInputMessagesFilterPhotoVideo of() {
    return INSTANCE;
  }
  
  /**
   * Interns values: an instance equal to INSTANCE is replaced by INSTANCE, and others are returned
   * as they are. During class initialization INSTANCE is null, so the argument passes through.
   */
  private static ImmutableInputMessagesFilterPhotoVideo validate(
      ImmutableInputMessagesFilterPhotoVideo instance) {
    if (INSTANCE != null
        && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }
  
  /**
   * Creates an immutable copy of a {@link InputMessagesFilterPhotoVideo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMessagesFilterPhotoVideo instance
   */
  public static ImmutableInputMessagesFilterPhotoVideo copyOf(InputMessagesFilterPhotoVideo instance) {
    // An instance of this class is immutable already, so it is returned without copying.
    if (instance instanceof ImmutableInputMessagesFilterPhotoVideo) {
      return (ImmutableInputMessagesFilterPhotoVideo) instance;
    }
    // A null argument fails inside Builder.from with a NullPointerException naming "instance".
    return ImmutableInputMessagesFilterPhotoVideo.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableInputMessagesFilterPhotoVideo ImmutableInputMessagesFilterPhotoVideo}.
   * <pre>
   * ImmutableInputMessagesFilterPhotoVideo.builder()
   *    .identifier(int) // optional {@link InputMessagesFilterPhotoVideo#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputMessagesFilterPhotoVideo builder
   */
  public static ImmutableInputMessagesFilterPhotoVideo.Builder builder() {
    return new ImmutableInputMessagesFilterPhotoVideo.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableInputMessagesFilterPhotoVideo ImmutableInputMessagesFilterPhotoVideo}.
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
     * Fill a builder with attribute values from the provided {@code InputMessagesFilterPhotoVideo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMessagesFilterPhotoVideo instance) {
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
      if (object instanceof InputMessagesFilterPhotoVideo) {
        InputMessagesFilterPhotoVideo instance = (InputMessagesFilterPhotoVideo) object;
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
     * Initializes the value for the {@link InputMessagesFilterPhotoVideo#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputMessagesFilterPhotoVideo#identifier() identifier}.</em>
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
     * Builds a new {@link ImmutableInputMessagesFilterPhotoVideo ImmutableInputMessagesFilterPhotoVideo}.
     * @return An immutable instance of InputMessagesFilterPhotoVideo
     */
    public ImmutableInputMessagesFilterPhotoVideo build() {
      // The result is interned: a default identifier returns the shared INSTANCE.
      return ImmutableInputMessagesFilterPhotoVideo.validate(new ImmutableInputMessagesFilterPhotoVideo(this));
    }
    
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
