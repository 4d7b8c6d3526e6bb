package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for ChatPhotoEmpty whose only attribute is identifier. Instances equal to the
 * shared default are collapsed onto INSTANCE, so reference comparison against of() holds for equal
 * values built through validate.
 */
public final class ImmutableChatPhotoEmpty implements ChatPhotoEmpty {
  private final int identifier;

  private ImmutableChatPhotoEmpty() {
    // Takes the interface default so the singleton carries the same identifier an unset builder
    // would produce.
    this.identifier = ChatPhotoEmpty.super.identifier();
  }

  private ImmutableChatPhotoEmpty(Builder builder) {
    // An identifier that was never set on the builder falls back to the interface default, not to
    // the int zero held in the builder field.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChatPhotoEmpty.super.identifier();
  }

  private ImmutableChatPhotoEmpty(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link ChatPhotoEmpty#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatPhotoEmpty withIdentifier(int value) {
    // Primitive comparison, so an equal value returns this without allocating.
    if (this.identifier == value) return this;
    // Routed through validate so a copy set back to the default identifier returns INSTANCE
    // instead of a new object.
    return validate(new ImmutableChatPhotoEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatPhotoEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChatPhotoEmpty
        && equalTo(0, (ImmutableChatPhotoEmpty) another);
  }

  /**
   * The int parameter is ignored; only identifier decides equality.
   */
  private boolean equalTo(int synthetic, ImmutableChatPhotoEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash starts at 5381 and adds h * 33 per attribute with int overflow allowed. Example with
    // identifier 7: 5381 + 172192 + 7 = 177580.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code ChatPhotoEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatPhotoEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Declared after the members that use it. While this initializer runs, INSTANCE is still null,
   * so validate returns the new object itself instead of dereferencing null.
   */
  private static final ImmutableChatPhotoEmpty INSTANCE = validate(new ImmutableChatPhotoEmpty());

  /**
   * Returns default immutable singleton.
   * @return An immutable instance of ChatPhotoEmpty
   */
  public static ImmutableChatPhotoEmpty of() {
    return INSTANCE;
  }

  // Returns the shared singleton when the instance equals it
  private static ImmutableChatPhotoEmpty validate(ImmutableChatPhotoEmpty instance) {
    // The null check covers only that first call during class initialization; after it, any
    // instance with the default identifier is replaced by the singleton.
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link ChatPhotoEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatPhotoEmpty instance
   */
  public static ImmutableChatPhotoEmpty copyOf(ChatPhotoEmpty instance) {
    // Already immutable instances are returned as they are, with no copy.
    if (instance instanceof ImmutableChatPhotoEmpty) {
      return (ImmutableChatPhotoEmpty) instance;
    }
    return ImmutableChatPhotoEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChatPhotoEmpty ImmutableChatPhotoEmpty}.
   * <pre>
   * ImmutableChatPhotoEmpty.builder()
   *    .identifier(int) // optional {@link ChatPhotoEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableChatPhotoEmpty builder
   */
  public static ImmutableChatPhotoEmpty.Builder builder() {
    return new ImmutableChatPhotoEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatPhotoEmpty ImmutableChatPhotoEmpty}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Records whether identifier was set explicitly, so build can tell "set to 0" apart from
     * "never set".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatPhotoEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatPhotoEmpty instance) {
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
     * Fill a builder with attribute values from the provided {@code ChatPhoto} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatPhoto instance) {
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
     * The local bits mask is separate from optBits and lets only the first matching type branch
     * copy identifier. Later branches for other interfaces the same object implements skip it, so
     * identifier is read once per call.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChatPhotoEmpty) {
        ChatPhotoEmpty instance = (ChatPhotoEmpty) object;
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
      if (object instanceof ChatPhoto) {
        ChatPhoto instance = (ChatPhoto) object;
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
     * Initializes the value for the {@link ChatPhotoEmpty#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatPhotoEmpty ImmutableChatPhotoEmpty}.
     * @return An immutable instance of ChatPhotoEmpty
     */
    public ImmutableChatPhotoEmpty build() {
      // Goes through validate, so a builder left empty or set to the default identifier returns
      // the shared INSTANCE.
      return ImmutableChatPhotoEmpty.validate(new ImmutableChatPhotoEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
