package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for an inline result carrying a photo. id, type, photo and sendMessage are never
 * null in any instance built through of() or the builder. identifier falls back to the interface
 * default when it is not given.
 */
public final class ImmutableInputBotInlineResultPhoto implements InputBotInlineResultPhoto {
  private final int identifier;
  private final String id;
  private final String type;
  private final InputPhoto photo;
  private final InputBotInlineMessage sendMessage;

  /**
   * All four arguments are checked for null. A null throws NullPointerException naming the
   * attribute.
   */
  private ImmutableInputBotInlineResultPhoto(String id, String type, InputPhoto photo, InputBotInlineMessage sendMessage) {
    this.id = Objects.requireNonNull(id, "id");
    this.type = Objects.requireNonNull(type, "type");
    this.photo = Objects.requireNonNull(photo, "photo");
    this.sendMessage = Objects.requireNonNull(sendMessage, "sendMessage");
    // Taken from the interface's default method rather than from an argument, so of() cannot set a
    // custom identifier. Use withIdentifier or the builder for that.
    this.identifier = InputBotInlineResultPhoto.super.identifier();
  }

  private ImmutableInputBotInlineResultPhoto(ImmutableInputBotInlineResultPhoto.Builder builder) {
    // No null checks here: build() only calls this once every required bit is cleared, and each
    // setter has already rejected null.
    this.id = builder.id;
    this.type = builder.type;
    this.photo = builder.photo;
    this.sendMessage = builder.sendMessage;
    // An explicit identifier wins even when it is zero. The flag, not the value, decides whether
    // the default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputBotInlineResultPhoto.super.identifier();
  }

  /**
   * Copies fields without checks. Only the with* methods call it, passing either fields of this
   * instance or a value they have just checked.
   */
  private ImmutableInputBotInlineResultPhoto(
      int identifier,
      String id,
      String type,
      InputPhoto photo,
      InputBotInlineMessage sendMessage) {
    this.identifier = identifier;
    this.id = id;
    this.type = type;
    this.photo = photo;
    this.sendMessage = sendMessage;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The result ID.
   * 
   * @return The value of the {@code id} attribute
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * The result type.
   * 
   * @return The value of the {@code type} attribute
   */
  @Override
  public String type() {
    return type;
  }

  /**
   * The photo to send.
   * 
   * @return The value of the {@code photo} attribute
   */
  @Override
  public InputPhoto photo() {
    return photo;
  }

  /**
   * The message to be sent along with the photo.
   * 
   * @return The value of the {@code sendMessage} attribute
   */
  @Override
  public InputBotInlineMessage sendMessage() {
    return sendMessage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineResultPhoto#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultPhoto withIdentifier(int value) {
    // Returning this on an equal value avoids allocating an identical copy.
    if (this.identifier == value) return this;
    return new ImmutableInputBotInlineResultPhoto(value, this.id, this.type, this.photo, this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineResultPhoto#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultPhoto withId(String value) {
    // Null is rejected before the equality test, so withId(null) throws instead of comparing.
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableInputBotInlineResultPhoto(this.identifier, newValue, this.type, this.photo, this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineResultPhoto#type() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultPhoto withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableInputBotInlineResultPhoto(this.identifier, this.id, newValue, this.photo, this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineResultPhoto#photo() photo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for photo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultPhoto withPhoto(InputPhoto value) {
    // The reference test runs before the null check. A stored photo is never null, so
    // withPhoto(null) still reaches requireNonNull and throws. An equal but distinct object
    // produces a new copy.
    if (this.photo == value) return this;
    InputPhoto newValue = Objects.requireNonNull(value, "photo");
    return new ImmutableInputBotInlineResultPhoto(this.identifier, this.id, this.type, newValue, this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineResultPhoto#sendMessage() sendMessage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultPhoto withSendMessage(InputBotInlineMessage value) {
    // Same order as withPhoto: null never matches the stored value, so it always throws.
    if (this.sendMessage == value) return this;
    InputBotInlineMessage newValue = Objects.requireNonNull(value, "sendMessage");
    return new ImmutableInputBotInlineResultPhoto(this.identifier, this.id, this.type, this.photo, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputBotInlineResultPhoto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputBotInlineResultPhoto
        && equalTo(0, (ImmutableInputBotInlineResultPhoto) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputBotInlineResultPhoto another) {
    // identifier takes part in equality, so two results with the same id, type, photo and message
    // but different identifiers are not equal.
    return identifier == another.identifier
        && id.equals(another.id)
        && type.equals(another.type)
        && photo.equals(another.photo)
        && sendMessage.equals(another.sendMessage);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code type}, {@code photo}, {@code sendMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field, since h + (h << 5) is 33h. After folding in only the
    // identifier, h is 5381 * 33 + identifier = 177573 + identifier. Int overflow wraps silently,
    // which is harmless for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + photo.hashCode();
    h += (h << 5) + sendMessage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputBotInlineResultPhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputBotInlineResultPhoto{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", type=" + type
        + ", photo=" + photo
        + ", sendMessage=" + sendMessage
        + "}";
  }

  /**
   * Construct a new immutable {@code InputBotInlineResultPhoto} instance.
   * @param id The value for the {@code id} attribute
   * @param type The value for the {@code type} attribute
   * @param photo The value for the {@code photo} attribute
   * @param sendMessage The value for the {@code sendMessage} attribute
   * @return An immutable InputBotInlineResultPhoto instance
   */
  public static ImmutableInputBotInlineResultPhoto of(String id, String type, InputPhoto photo, InputBotInlineMessage sendMessage) {
    return new ImmutableInputBotInlineResultPhoto(id, type, photo, sendMessage);
  }

  /**
   * Creates an immutable copy of a {@link InputBotInlineResultPhoto} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputBotInlineResultPhoto instance
   */
  public static ImmutableInputBotInlineResultPhoto copyOf(InputBotInlineResultPhoto instance) {
    // An existing immutable instance is returned as is, with no copy. Any other implementation is
    // copied through the builder, so a null accessor result throws NullPointerException.
    if (instance instanceof ImmutableInputBotInlineResultPhoto) {
      return (ImmutableInputBotInlineResultPhoto) instance;
    }
    return ImmutableInputBotInlineResultPhoto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputBotInlineResultPhoto ImmutableInputBotInlineResultPhoto}.
   * <pre>
   * ImmutableInputBotInlineResultPhoto.builder()
   *    .identifier(int) // optional {@link InputBotInlineResultPhoto#identifier() identifier}
   *    .id(String) // required {@link InputBotInlineResultPhoto#id() id}
   *    .type(String) // required {@link InputBotInlineResultPhoto#type() type}
   *    .photo(melnorix.tl.InputPhoto) // required {@link InputBotInlineResultPhoto#photo() photo}
   *    .sendMessage(melnorix.tl.InputBotInlineMessage) // required {@link InputBotInlineResultPhoto#sendMessage() sendMessage}
   *    .build();
   * </pre>
   * @return A new ImmutableInputBotInlineResultPhoto builder
   */
  public static ImmutableInputBotInlineResultPhoto.Builder builder() {
    return new ImmutableInputBotInlineResultPhoto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputBotInlineResultPhoto ImmutableInputBotInlineResultPhoto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits. It starts as 0xf, meaning all four are
     * missing, and each setter clears its bit; build() demands zero. optBits is a separate mask,
     * so OPT_BIT_IDENTIFIER reusing the value 0x1 does not collide with INIT_BIT_ID.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TYPE = 0x2L;
    private static final long INIT_BIT_PHOTO = 0x4L;
    private static final long INIT_BIT_SEND_MESSAGE = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private String id;
    private String type;
    private InputPhoto photo;
    private InputBotInlineMessage sendMessage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineResultPhoto} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(InputBotInlineResultPhoto instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
   * Fill a builder with attribute values from the provided {@code melnorix.tl.InputBotInlineResult} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder from(InputBotInlineResult instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

    /**
     * bits is local to one call. It only stops the same attribute being copied twice when the
     * object implements several of the checked interfaces, and its bit layout is unrelated to
     * initBits. A later from() call overwrites earlier values. Copying identifier through its
     * setter marks it as explicitly set, so the source's identifier is kept even if it matches the
     * default.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputBotInlineResultPhoto) {
        InputBotInlineResultPhoto instance = (InputBotInlineResultPhoto) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // photo and type come only from this branch, so they are copied without a guard.
        photo(instance.photo());
        if ((bits & 0x2L) == 0) {
          sendMessage(instance.sendMessage());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
        type(instance.type());
      }
      // A TlObject supplies only the identifier.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // For a photo result, the guarded fields were already copied above and are skipped here. For
      // any other InputBotInlineResult, only identifier, sendMessage and id are copied. That
      // leaves photo and type unset, so build() then throws.
      if (object instanceof InputBotInlineResult) {
        InputBotInlineResult instance = (InputBotInlineResult) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          sendMessage(instance.sendMessage());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputBotInlineResultPhoto#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputBotInlineResultPhoto#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // identifier is optional, so this sets an optBits flag and leaves initBits alone.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineResultPhoto#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      // Setting an attribute again is allowed. The last value wins and the bit stays cleared.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineResultPhoto#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineResultPhoto#photo() photo} attribute.
     * @param photo The value for photo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder photo(InputPhoto photo) {
      this.photo = Objects.requireNonNull(photo, "photo");
      initBits &= ~INIT_BIT_PHOTO;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineResultPhoto#sendMessage() sendMessage} attribute.
     * @param sendMessage The value for sendMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendMessage(InputBotInlineMessage sendMessage) {
      this.sendMessage = Objects.requireNonNull(sendMessage, "sendMessage");
      initBits &= ~INIT_BIT_SEND_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputBotInlineResultPhoto ImmutableInputBotInlineResultPhoto}.
     * @return An immutable instance of InputBotInlineResultPhoto
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputBotInlineResultPhoto build() {
      // Any bit still set means a required attribute was never given. The message lists all of
      // them.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputBotInlineResultPhoto(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      // Names appear in declaration order, for example "[photo, sendMessage]" when only id and
      // type were set.
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_PHOTO) != 0) attributes.add("photo");
      if ((initBits & INIT_BIT_SEND_MESSAGE) != 0) attributes.add("sendMessage");
      return "Cannot build InputBotInlineResultPhoto, some of required attributes are not set " + attributes;
    }
  }
}
