package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for UpdateUserPhoto. The photo field is never null, and the identifier is kept
 * on copy or falls back to the interface default.
 */
public final class ImmutableUpdateUserPhoto implements UpdateUserPhoto {
  private final int identifier;
  private final long userId;
  private final int date;
  private final UserProfilePhoto photo;
  private final boolean previous;

  private ImmutableUpdateUserPhoto(long userId, int date, UserProfilePhoto photo, boolean previous) {
    this.userId = userId;
    this.date = date;
    this.photo = Objects.requireNonNull(photo, "photo");
    this.previous = previous;
    // The identifier is assigned after the other fields, using the interface default value.
    this.identifier = UpdateUserPhoto.super.identifier();
  }

  /**
   * The builder has already rejected a null photo and verified that all four required bits were
   * cleared before this runs.
   */
  private ImmutableUpdateUserPhoto(ImmutableUpdateUserPhoto.Builder builder) {
    this.userId = builder.userId;
    this.date = builder.date;
    this.photo = builder.photo;
    this.previous = builder.previous;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateUserPhoto.super.identifier();
    }
  }

  /**
   * This constructor skips validation and is reserved for the with* copies, whose values are
   * already checked.
   */
  private ImmutableUpdateUserPhoto(int identifier, long userId, int date, UserProfilePhoto photo, boolean previous) {
    this.identifier = identifier;
    this.userId = userId;
    this.date = date;
    this.photo = photo;
    this.previous = previous;
  }

  /**
   * @return The computed identifier value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * @return The value of the {@code photo} attribute
   */
  @Override
  public UserProfilePhoto photo() {
    return photo;
  }

  /**
   * @return The value of the {@code previous} attribute
   */
  @Override
  public boolean previous() {
    return previous;
  }

  /**
   * Copy the current immutable object with a value for {@link UpdateUserPhoto#identifier() identifier}.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateUserPhoto withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateUserPhoto(value, this.userId, this.date, this.photo, this.previous);
  }

  /**
   * Copy the current immutable object with a value for {@link UpdateUserPhoto#userId() userId}.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for userId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateUserPhoto withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateUserPhoto(this.identifier, value, this.date, this.photo, this.previous);
  }

  /**
   * Copy the current immutable object with a value for {@link UpdateUserPhoto#date() date}.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for date
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateUserPhoto withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableUpdateUserPhoto(this.identifier, this.userId, value, this.photo, this.previous);
  }

  /**
   * Copy the current immutable object with a value for {@link UpdateUserPhoto#photo() photo}.
   * A shallow reference-equality check is used to prevent copying if the value is the same.
   * @param value A new value for photo
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateUserPhoto withPhoto(UserProfilePhoto value) {
    // The reference check runs before the null check. This is fine because this.photo is never
    // null, so a null value always falls through and throws.
    if (this.photo == value) return this;
    UserProfilePhoto newValue = Objects.requireNonNull(value, "photo");
    return new ImmutableUpdateUserPhoto(this.identifier, this.userId, this.date, newValue, this.previous);
  }

  /**
   * Copy the current immutable object with a value for {@link UpdateUserPhoto#previous() previous}.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for previous
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateUserPhoto withPrevious(boolean value) {
    if (this.previous == value) return this;
    return new ImmutableUpdateUserPhoto(this.identifier, this.userId, this.date, this.photo, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateUserPhoto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateUserPhoto
        && equalTo(0, (ImmutableUpdateUserPhoto) another);
  }

  /**
   * The photo is compared with equals, while the other fields use ==. The identifier also
   * participates in equality.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateUserPhoto another) {
    return identifier == another.identifier
        && userId == another.userId
        && date == another.date
        && photo.equals(another.photo)
        && previous == another.previous;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code date}, {@code photo}, {@code previous}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is djb2-style hashing, h*33 + field per attribute in declaration order. Reordering the
    // steps changes every hash value.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + date;
    h += (h << 5) + photo.hashCode();
    h += (h << 5) + Boolean.hashCode(previous);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateUserPhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateUserPhoto{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", date=" + date
        + ", photo=" + photo
        + ", previous=" + previous
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateUserPhoto} instance.
   * @param userId The value for the {@code userId} attribute
   * @param date The value for the {@code date} attribute
   * @param photo The value for the {@code photo} attribute
   * @param previous The value for the {@code previous} attribute
   * @return An immutable UpdateUserPhoto instance
   */
  public static ImmutableUpdateUserPhoto of(long userId, int date, UserProfilePhoto photo, boolean previous) {
    return new ImmutableUpdateUserPhoto(userId, date, photo, previous);
  }

  /**
   * Creates an immutable copy of a {@link UpdateUserPhoto} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateUserPhoto instance
   */
  public static ImmutableUpdateUserPhoto copyOf(UpdateUserPhoto instance) {
    // An immutable instance is returned as is. Other implementations are copied through their
    // accessors, and a null photo is rejected in the builder.
    if (instance instanceof ImmutableUpdateUserPhoto) {
      return (ImmutableUpdateUserPhoto) instance;
    }
    return ImmutableUpdateUserPhoto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a new builder for {@link ImmutableUpdateUserPhoto ImmutableUpdateUserPhoto}.
   * <pre>
   * ImmutableUpdateUserPhoto.builder()
   *    .identifier(int) // optional {@link UpdateUserPhoto#identifier() identifier}
   *    .userId(long) // required {@link UpdateUserPhoto#userId() userId}
   *    .date(int) // required {@link UpdateUserPhoto#date() date}
   *    .photo(melnorix.tl.UserProfilePhoto) // required {@link UpdateUserPhoto#photo() photo}
   *    .previous(boolean) // required {@link UpdateUserPhoto#previous() previous}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateUserPhoto builder
   */
  public static ImmutableUpdateUserPhoto.Builder builder() {
    return new ImmutableUpdateUserPhoto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateUserPhoto ImmutableUpdateUserPhoto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There is one init bit per required attribute. 0x1 | 0x2 | 0x4 | 0x8 = 0xf is the starting
     * mask for initBits.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long INIT_BIT_PHOTO = 0x4L;
    private static final long INIT_BIT_PREVIOUS = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private long userId;
    private int date;
    private UserProfilePhoto photo;
    private boolean previous;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateUserPhoto} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserPhoto.Builder from(UpdateUserPhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserPhoto.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserPhoto.Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * UpdateUserPhoto is tested first here, so identifier is taken from it. The TlObject and
     * Update branches then skip because the bits are set. Input that is only a TlObject or Update
     * sets just identifier and leaves all four required attributes missing.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateUserPhoto) {
        UpdateUserPhoto instance = (UpdateUserPhoto) object;
        date(instance.date());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        photo(instance.photo());
        previous(instance.previous());
        userId(instance.userId());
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
     * Initializes the value for the {@link UpdateUserPhoto#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserPhoto.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUserPhoto#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserPhoto.Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUserPhoto#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserPhoto.Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUserPhoto#photo() photo} attribute.
     * @param photo The value for photo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserPhoto.Builder photo(UserProfilePhoto photo) {
      this.photo = Objects.requireNonNull(photo, "photo");
      initBits &= ~INIT_BIT_PHOTO;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUserPhoto#previous() previous} attribute.
     * @param previous The value for previous 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateUserPhoto.Builder previous(boolean previous) {
      this.previous = previous;
      initBits &= ~INIT_BIT_PREVIOUS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateUserPhoto ImmutableUpdateUserPhoto}.
     * @return An immutable instance of UpdateUserPhoto
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateUserPhoto build() {
      // The missing attributes are reported together, for example "[date, photo]" when only userId
      // and previous were set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateUserPhoto(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_PHOTO) != 0) attributes.add("photo");
      if ((initBits & INIT_BIT_PREVIOUS) != 0) attributes.add("previous");
      return "Cannot build UpdateUserPhoto, some of required attributes are not set " + attributes;
    }
  }
}
