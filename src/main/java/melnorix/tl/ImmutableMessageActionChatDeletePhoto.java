package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Deleted the chat photo.
 */
@SuppressWarnings("all")
public final class ImmutableMessageActionChatDeletePhoto implements MessageActionChatDeletePhoto {
  /**
   * Defaults to the interface's identifier() value unless a builder or withIdentifier supplies
   * another, so two instances can differ only by this field.
   */
  private final int identifier;

  private ImmutableMessageActionChatDeletePhoto() {
    this.identifier = MessageActionChatDeletePhoto.super.identifier();
  }

  private ImmutableMessageActionChatDeletePhoto(Builder builder) {
    // The builder's identifier is used only when identifier() was called on it; otherwise the
    // interface default applies, as in the no-argument constructor.
    this.identifier = builder.identifierIsSet() ? builder.identifier : MessageActionChatDeletePhoto.super.identifier();
  }

  private ImmutableMessageActionChatDeletePhoto(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return the value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @param value The value for the {@code identifier} attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionChatDeletePhoto withIdentifier(int value) {
    // Returns this when the value is unchanged, so no new object is made and identity is kept.
    if (this.identifier == value) return this;
    // Passed through validate so that a copy whose identifier equals the default collapses back to
    // the shared INSTANCE.
    return validate(new ImmutableMessageActionChatDeletePhoto(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionChatDeletePhoto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionChatDeletePhoto
        && equalTo(0, (ImmutableMessageActionChatDeletePhoto) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageActionChatDeletePhoto another) {
    // The synthetic argument is ignored; equality rests on identifier alone, since it is the only
    // attribute.
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash starts at 5381 and adds h * 33 + identifier; for identifier 0 this gives 5381 + 177573
    // = 182954.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionChatDeletePhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionChatDeletePhoto{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * INSTANCE is null while this initializer runs, so validate returns the new object itself here
   * rather than comparing it against anything.
   */
  private static final ImmutableMessageActionChatDeletePhoto INSTANCE = validate(new ImmutableMessageActionChatDeletePhoto());

  /**
   * Returns the immutable instance of {@code ImmutableMessageActionChatDeletePhoto}.
   * @return The default immutable instance
   */
  public static ImmutableMessageActionChatDeletePhoto of() {
    return INSTANCE;
  }

  private static ImmutableMessageActionChatDeletePhoto validate(ImmutableMessageActionChatDeletePhoto instance) {
    // Any instance equal to INSTANCE is replaced by INSTANCE, so default-valued objects are
    // shared, but equals must still be used for comparison, not ==.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link MessageActionChatDeletePhoto} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionChatDeletePhoto instance
   */
  public static ImmutableMessageActionChatDeletePhoto copyOf(MessageActionChatDeletePhoto instance) {
    // Already-immutable instances are returned as they are, with no copy made.
    if (instance instanceof ImmutableMessageActionChatDeletePhoto) {
      return (ImmutableMessageActionChatDeletePhoto) instance;
    }
    return ImmutableMessageActionChatDeletePhoto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionChatDeletePhoto ImmutableMessageActionChatDeletePhoto}.
   * <pre>
   * ImmutableMessageActionChatDeletePhoto.builder()
   *    .identifier(int) // optional {@link MessageActionChatDeletePhoto#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionChatDeletePhoto builder
   */
  public static ImmutableMessageActionChatDeletePhoto.Builder builder() {
    return new ImmutableMessageActionChatDeletePhoto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionChatDeletePhoto ImmutableMessageActionChatDeletePhoto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Marks whether identifier was set explicitly; there are no required attributes, so build
     * never throws.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code MessageActionChatDeletePhoto} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionChatDeletePhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits is local to each call, so it only keeps the three branches below from copying
      // identifier more than once within one from call.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // bits is always 0 here, so this first branch always copies identifier and the later
        // branches skip it.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageActionChatDeletePhoto) {
        MessageActionChatDeletePhoto instance = (MessageActionChatDeletePhoto) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageActionChatDeletePhoto#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionChatDeletePhoto#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionChatDeletePhoto ImmutableMessageActionChatDeletePhoto}.
     * @return An immutable instance of MessageActionChatDeletePhoto
     */
    public ImmutableMessageActionChatDeletePhoto build() {
      // build also goes through validate, so a builder with no identifier set returns the shared
      // INSTANCE.
      return ImmutableMessageActionChatDeletePhoto.validate(new ImmutableMessageActionChatDeletePhoto(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
