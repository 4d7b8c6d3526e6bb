package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChatPhoto;
import melnorix.tl.api.TlObject;

/**
 * Changes chat photo.
 */
public final class ImmutableEditChatPhoto implements EditChatPhoto {
  /**
   * identifier is a stored field so that explicit values from the builder or withIdentifier are
   * kept and included in equality and hashing.
   */
  private final int identifier;
  private final long chatId;
  private final InputChatPhoto photo;

  /**
   * This is the of() path; photo is null-checked here because no builder is involved.
   */
  private ImmutableEditChatPhoto(long chatId, InputChatPhoto photo) {
    this.chatId = chatId;
    this.photo = Objects.requireNonNull(photo, "photo");
    this.identifier = EditChatPhoto.super.identifier();
  }

  /**
   * build() guarantees chatId and photo were set, and photo was null-checked in its setter.
   */
  private ImmutableEditChatPhoto(ImmutableEditChatPhoto.Builder builder) {
    this.chatId = builder.chatId;
    this.photo = builder.photo;
    // If the builder never received an identifier, this falls back to the interface default, the
    // same value of() uses.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = EditChatPhoto.super.identifier();
    }
  }

  /**
   * Copy path for the with* methods, with no null checks; photo must already be non-null.
   */
  private ImmutableEditChatPhoto(int identifier, long chatId, InputChatPhoto photo) {
    this.identifier = identifier;
    this.chatId = chatId;
    this.photo = photo;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Chat ID
   * 
   * @return The value of the {@code chatId} attribute
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * Photo to be set
   * 
   * @return The value of the {@code photo} attribute
   */
  @Override
  public InputChatPhoto photo() {
    return photo;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatPhoto#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatPhoto withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableEditChatPhoto(value, this.chatId, this.photo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatPhoto#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatPhoto withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableEditChatPhoto(this.identifier, value, this.photo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatPhoto#photo() photo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for photo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatPhoto withPhoto(InputChatPhoto value) {
    // Only an identical reference returns this; an equal but distinct photo still makes a copy.
    if (this.photo == value) return this;
    InputChatPhoto newValue = Objects.requireNonNull(value, "photo");
    return new ImmutableEditChatPhoto(this.identifier, this.chatId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEditChatPhoto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEditChatPhoto
        && equalTo(0, (ImmutableEditChatPhoto) another);
  }

  private boolean equalTo(int synthetic, ImmutableEditChatPhoto another) {
    // Equality includes identifier, so copies that differ only in identifier are unequal.
    return identifier == another.identifier
        && chatId == another.chatId
        && photo.equals(another.photo);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}, {@code photo}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h * 33 + field from a start of 5381, letting int overflow wrap. With identifier
    // 0, the first step yields 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(chatId);
    h += (h << 5) + photo.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EditChatPhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EditChatPhoto{identifier=" + identifier
        + ", chatId=" + chatId
        + ", photo=" + photo
        + "}";
  }

  /**
   * Construct a new immutable {@code EditChatPhoto} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @param photo The value for the {@code photo} attribute
   * @return An immutable EditChatPhoto instance
   */
  public static ImmutableEditChatPhoto of(long chatId, InputChatPhoto photo) {
    return new ImmutableEditChatPhoto(chatId, photo);
  }

  /**
   * Creates an immutable copy of a {@link EditChatPhoto} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EditChatPhoto instance
   */
  public static ImmutableEditChatPhoto copyOf(EditChatPhoto instance) {
    if (instance instanceof ImmutableEditChatPhoto) {
      return (ImmutableEditChatPhoto) instance;
    }
    return ImmutableEditChatPhoto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEditChatPhoto ImmutableEditChatPhoto}.
   * <pre>
   * ImmutableEditChatPhoto.builder()
   *    .chatId(long) // required {@link EditChatPhoto#chatId() chatId}
   *    .photo(melnorix.tl.InputChatPhoto) // required {@link EditChatPhoto#photo() photo}
   *    .build();
   * </pre>
   * @return A new ImmutableEditChatPhoto builder
   */
  public static ImmutableEditChatPhoto.Builder builder() {
    return new ImmutableEditChatPhoto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEditChatPhoto ImmutableEditChatPhoto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long INIT_BIT_PHOTO = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits, for chatId and photo, start set and must be cleared before build()
     * succeeds.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long chatId;
    private InputChatPhoto photo;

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
     * Fill a builder with attribute values from the provided {@code EditChatPhoto} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EditChatPhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Here the TlObject branch runs first and sets identifier. The local bits value then blocks
     * the second identifier write in the EditChatPhoto branch.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof EditChatPhoto) {
        EditChatPhoto instance = (EditChatPhoto) object;
        // chatId is a primitive and is copied as is; photo goes through the null-checking setter.
        chatId(instance.chatId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        photo(instance.photo());
      }
    }

    /**
     * Initializes the value for the {@link EditChatPhoto#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EditChatPhoto#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditChatPhoto#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link EditChatPhoto#photo() photo} attribute.
     * @param photo The value for photo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder photo(InputChatPhoto photo) {
      this.photo = Objects.requireNonNull(photo, "photo");
      initBits &= ~INIT_BIT_PHOTO;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEditChatPhoto ImmutableEditChatPhoto}.
     * @return An immutable instance of EditChatPhoto
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEditChatPhoto build() {
      // If chatId or photo was never set, the build fails with an IllegalStateException that names
      // them.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEditChatPhoto(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      if ((initBits & INIT_BIT_PHOTO) != 0) attributes.add("photo");
      return "Cannot build EditChatPhoto, some of required attributes are not set " + attributes;
    }
  }
}
