package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Chat photo was changed
 */
@SuppressWarnings("all")
public final class ImmutableMessageActionChatEditPhoto implements MessageActionChatEditPhoto {
  /**
   * Defaults to the interface's identifier() unless a builder or withIdentifier supplies another.
   */
  private final int identifier;
  /**
   * Never null: of, withPhoto and the builder all reject null, and equals and hashCode rely on
   * that.
   */
  private final Photo photo;

  private ImmutableMessageActionChatEditPhoto(Photo photo) {
    this.photo = Objects.requireNonNull(photo, "photo");
    this.identifier = MessageActionChatEditPhoto.super.identifier();
  }

  private ImmutableMessageActionChatEditPhoto(Builder builder) {
    // No null check is needed here because build only reaches this after photo(...) has checked
    // the value and cleared the required bit.
    this.photo = builder.photo;
    this.identifier = builder.identifierIsSet() ? builder.identifier : MessageActionChatEditPhoto.super.identifier();
  }

  private ImmutableMessageActionChatEditPhoto(int identifier, Photo photo) {
    this.identifier = identifier;
    // Callers pass a photo that has already been checked, so this constructor does not check it
    // again.
    this.photo = photo;
  }

  /**
   * @return the value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return the value of the {@code photo} attribute
   */
  @Override
  public Photo photo() {
    return photo;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionChatEditPhoto#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionChatEditPhoto withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageActionChatEditPhoto(value, this.photo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionChatEditPhoto#photo() photo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for photo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionChatEditPhoto withPhoto(Photo value) {
    // The shortcut uses reference identity, so an equal but distinct Photo still yields a new
    // copy; null fails the check below.
    if (this.photo == value) return this;
    Photo newValue = Objects.requireNonNull(value, "photo");
    return new ImmutableMessageActionChatEditPhoto(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionChatEditPhoto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionChatEditPhoto
        && equalTo(0, (ImmutableMessageActionChatEditPhoto) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageActionChatEditPhoto another) {
    // Photo equality is delegated to Photo.equals, so two actions match only as far as their
    // photos do.
    return identifier == another.identifier
        && photo.equals(another.photo);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code photo}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // For identifier i and photo hash p this computes 5381 * 33 * 33 + i * 33 + p with int
    // wraparound.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + photo.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionChatEditPhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionChatEditPhoto{"
        + "identifier=" + identifier
        + ", photo=" + photo
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionChatEditPhoto} instance.
   * @param photo The value for the {@code photo} attribute
   * @return An immutable MessageActionChatEditPhoto instance
   */
  public static ImmutableMessageActionChatEditPhoto of(Photo photo) {
    // Rejects a null photo with a NullPointerException naming "photo".
    return new ImmutableMessageActionChatEditPhoto(photo);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionChatEditPhoto} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionChatEditPhoto instance
   */
  public static ImmutableMessageActionChatEditPhoto copyOf(MessageActionChatEditPhoto instance) {
    if (instance instanceof ImmutableMessageActionChatEditPhoto) {
      return (ImmutableMessageActionChatEditPhoto) instance;
    }
    return ImmutableMessageActionChatEditPhoto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionChatEditPhoto ImmutableMessageActionChatEditPhoto}.
   * <pre>
   * ImmutableMessageActionChatEditPhoto.builder()
   *    .identifier(int) // optional {@link MessageActionChatEditPhoto#identifier() identifier}
   *    .photo(melnorix.tl.Photo) // required {@link MessageActionChatEditPhoto#photo() photo}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionChatEditPhoto builder
   */
  public static ImmutableMessageActionChatEditPhoto.Builder builder() {
    return new ImmutableMessageActionChatEditPhoto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionChatEditPhoto ImmutableMessageActionChatEditPhoto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PHOTO = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * photo starts out missing; build throws until photo(...) is called with a value that is not
     * null.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private Photo photo;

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
     * Fill a builder with attribute values from the provided {@code MessageActionChatEditPhoto} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionChatEditPhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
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
      if (object instanceof MessageActionChatEditPhoto) {
        MessageActionChatEditPhoto instance = (MessageActionChatEditPhoto) object;
        // The earlier TlObject branch has already copied identifier, so this check never triggers
        // here.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A null photo from the source fails in photo(...) with a NullPointerException, not later
        // in build.
        photo(instance.photo());
      }
    }

    /**
     * Initializes the value for the {@link MessageActionChatEditPhoto#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionChatEditPhoto#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionChatEditPhoto#photo() photo} attribute.
     * @param photo The value for photo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder photo(Photo photo) {
      // Null is rejected before the required bit is cleared, so a failed call leaves the builder
      // still missing photo.
      this.photo = Objects.requireNonNull(photo, "photo");
      initBits &= ~INIT_BIT_PHOTO;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionChatEditPhoto ImmutableMessageActionChatEditPhoto}.
     * @return An immutable instance of MessageActionChatEditPhoto
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionChatEditPhoto build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionChatEditPhoto(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists "photo" only when it was never set.
      if ((initBits & INIT_BIT_PHOTO) != 0) attributes.add("photo");
      return "Cannot build MessageActionChatEditPhoto, some of required attributes are not set " + attributes;
    }
  }
}
