package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Change the channel's Photo
 */
public final class ImmutableChannelAdminLogEventActionChangePhoto
        implements ChannelAdminLogEventActionChangePhoto {
  private final int identifier;
  private final Photo prevPhoto;
  private final Photo newPhoto;

  /**
   * Used only by of(): both photos are required, so a null for either fails here with a
   * NullPointerException naming the attribute.
   */
  private ImmutableChannelAdminLogEventActionChangePhoto(
      Photo prevPhoto,
      Photo newPhoto) {
    this.prevPhoto = Objects.requireNonNull(prevPhoto, "prevPhoto");
    this.newPhoto = Objects.requireNonNull(newPhoto, "newPhoto");
    // identifier is taken from the interface's default identifier(), so instances built through
    // of() always carry that default.
    this.identifier = ChannelAdminLogEventActionChangePhoto.super.identifier();
  }

  /**
   * No null checks are needed here, because build() only calls this after both required setters
   * have run, and each setter already rejects null.
   */
  private ImmutableChannelAdminLogEventActionChangePhoto(Builder builder) {
    this.prevPhoto = builder.prevPhoto;
    this.newPhoto = builder.newPhoto;
    // The default from the interface is used only when the builder never received an explicit
    // identifier. A value of 0 set on purpose still counts as set.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelAdminLogEventActionChangePhoto.super.identifier();
  }

  /**
   * Used only by the with* methods. The caller must pass values that are already non-null, because
   * nothing is checked here.
   */
  private ImmutableChannelAdminLogEventActionChangePhoto(
      int identifier,
      Photo prevPhoto,
      Photo newPhoto) {
    this.identifier = identifier;
    this.prevPhoto = prevPhoto;
    this.newPhoto = newPhoto;
  }

  /**
   * @return The constant object identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return Previous photo
   */
  @Override
  public Photo prevPhoto() {
    return prevPhoto;
  }

  /**
   * @return New photo
   */
  @Override
  public Photo newPhoto() {
    return newPhoto;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangePhoto#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionChangePhoto withIdentifier(int value) {
    // Returning this for an equal int keeps withIdentifier allocation-free when the value does not
    // change.
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionChangePhoto(value, this.prevPhoto, this.newPhoto);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangePhoto#prevPhoto() prevPhoto} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for prevPhoto
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionChangePhoto withPrevPhoto(Photo value) {
    // The check is by reference, not equals(). An equal but distinct Photo still produces a new
    // copy. Passing the same instance, null included, is the only case that returns this
    // unchanged.
    if (this.prevPhoto == value) return this;
    // This runs after the identity test. Since prevPhoto is never null, the fields always remain
    // non-null.
    Photo newValue = Objects.requireNonNull(value, "prevPhoto");
    return new ImmutableChannelAdminLogEventActionChangePhoto(this.identifier, newValue, this.newPhoto);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangePhoto#newPhoto() newPhoto} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newPhoto
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionChangePhoto withNewPhoto(Photo value) {
    // Same rule as withPrevPhoto: a distinct but equal Photo still yields a new object.
    if (this.newPhoto == value) return this;
    Photo newValue = Objects.requireNonNull(value, "newPhoto");
    return new ImmutableChannelAdminLogEventActionChangePhoto(this.identifier, this.prevPhoto, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionChangePhoto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionChangePhoto
        && equalTo(0, (ImmutableChannelAdminLogEventActionChangePhoto) another);
  }

  /**
   * The int parameter is ignored. Fields are compared directly because none can be null.
   */
  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionChangePhoto another) {
    return identifier == another.identifier
        && prevPhoto.equals(another.prevPhoto)
        && newPhoto.equals(another.newPhoto);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code prevPhoto}, {@code newPhoto}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts from 5381 and for each field computes h = h*33 + value; the shift plus add equals
    // multiplying by 33. With identifier 1, the first step gives 5381*33 + 1 = 177574. Overflow
    // wraps silently, which is expected for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + prevPhoto.hashCode();
    h += (h << 5) + newPhoto.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionChangePhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionChangePhoto{"
        + "identifier=" + identifier
        + ", prevPhoto=" + prevPhoto
        + ", newPhoto=" + newPhoto
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionChangePhoto} instance.
   * @param prevPhoto The value for the {@code prevPhoto} attribute
   * @param newPhoto The value for the {@code newPhoto} attribute
   * @return An immutable ChannelAdminLogEventActionChangePhoto instance
   */
  public static ImmutableChannelAdminLogEventActionChangePhoto of(Photo prevPhoto, Photo newPhoto) {
    return new ImmutableChannelAdminLogEventActionChangePhoto(prevPhoto, newPhoto);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionChangePhoto} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionChangePhoto instance
   */
  public static ImmutableChannelAdminLogEventActionChangePhoto copyOf(ChannelAdminLogEventActionChangePhoto instance) {
    // An existing instance is returned as-is because it cannot change. Any other implementation is
    // copied through its accessors, so a null photo in the source fails in build().
    if (instance instanceof ImmutableChannelAdminLogEventActionChangePhoto) {
      return (ImmutableChannelAdminLogEventActionChangePhoto) instance;
    }
    return ImmutableChannelAdminLogEventActionChangePhoto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionChangePhoto ImmutableChannelAdminLogEventActionChangePhoto}.
   * <pre>
   * ImmutableChannelAdminLogEventActionChangePhoto.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionChangePhoto#identifier() identifier}
   *    .prevPhoto(melnorix.tl.Photo) // required {@link ChannelAdminLogEventActionChangePhoto#prevPhoto() prevPhoto}
   *    .newPhoto(melnorix.tl.Photo) // required {@link ChannelAdminLogEventActionChangePhoto#newPhoto() newPhoto}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionChangePhoto builder
   */
  public static ImmutableChannelAdminLogEventActionChangePhoto.Builder builder() {
    return new ImmutableChannelAdminLogEventActionChangePhoto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionChangePhoto ImmutableChannelAdminLogEventActionChangePhoto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits. The bit is cleared once its setter runs.
     * optBits tracks optional attributes in a separate space, so OPT_BIT_IDENTIFIER can reuse 0x1.
     */
    private static final long INIT_BIT_PREV_PHOTO = 0x1L;
    private static final long INIT_BIT_NEW_PHOTO = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts as 0x3 with both required bits set. build() succeeds only after both bits are
     * cleared.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private Photo prevPhoto;
    private Photo newPhoto;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionChangePhoto} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionChangePhoto instance) {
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
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits stop identifier from being read more than once when the object matches
     * several of the checked types. The first matching branch wins. Only the ChangePhoto branch
     * copies the photos, so a plain TlObject or event action supplies just identifier and leaves
     * both photos to be set later.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionChangePhoto) {
        ChannelAdminLogEventActionChangePhoto instance = (ChannelAdminLogEventActionChangePhoto) object;
        // bits is always 0 here, so this test always passes. It is kept in the same shape as the
        // later branches.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        newPhoto(instance.newPhoto());
        prevPhoto(instance.prevPhoto());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChannelAdminLogEventAction) {
        ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionChangePhoto#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionChangePhoto#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit so that build() keeps this value, even if it is 0, instead of
      // the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionChangePhoto#prevPhoto() prevPhoto} attribute.
     * @param prevPhoto The value for prevPhoto 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder prevPhoto(Photo prevPhoto) {
      // Rejects null right away, so a bad value fails at this setter rather than later in build().
      this.prevPhoto = Objects.requireNonNull(prevPhoto, "prevPhoto");
      initBits &= ~INIT_BIT_PREV_PHOTO;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionChangePhoto#newPhoto() newPhoto} attribute.
     * @param newPhoto The value for newPhoto 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newPhoto(Photo newPhoto) {
      this.newPhoto = Objects.requireNonNull(newPhoto, "newPhoto");
      initBits &= ~INIT_BIT_NEW_PHOTO;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionChangePhoto ImmutableChannelAdminLogEventActionChangePhoto}.
     * @return An immutable instance of ChannelAdminLogEventActionChangePhoto
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionChangePhoto build() {
      // Any bit still set in initBits means a required photo was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionChangePhoto(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists only the attributes that are still missing. If neither photo was set, both names
     * appear in declaration order, for example [prevPhoto, newPhoto].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PREV_PHOTO) != 0) attributes.add("prevPhoto");
      if ((initBits & INIT_BIT_NEW_PHOTO) != 0) attributes.add("newPhoto");
      return "Cannot build ChannelAdminLogEventActionChangePhoto, some of required attributes are not set " + attributes;
    }
  }
}
