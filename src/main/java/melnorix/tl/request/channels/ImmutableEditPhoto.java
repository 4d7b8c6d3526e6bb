package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.InputChatPhoto;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link EditPhoto}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEditPhoto.builder()}.
 */
public final class ImmutableEditPhoto implements EditPhoto {
  private final int identifier;
  private final InputChannel channel;
  private final InputChatPhoto photo;

  /**
   * Path for of(): both required values are null-checked here, and identifier always takes the
   * default from the EditPhoto interface.
   */
  private ImmutableEditPhoto(InputChannel channel, InputChatPhoto photo) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.photo = Objects.requireNonNull(photo, "photo");
    this.identifier = EditPhoto.super.identifier();
  }

  /**
   * Builder path. build() has already rejected a missing channel or photo, so no null check is
   * repeated. A set identifier wins over the interface default.
   */
  private ImmutableEditPhoto(ImmutableEditPhoto.Builder builder) {
    this.channel = builder.channel;
    this.photo = builder.photo;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = EditPhoto.super.identifier();
    }
  }

  /**
   * Copy path for the with-methods. Callers pass values that have already been checked, so this
   * constructor assigns them without validation.
   */
  private ImmutableEditPhoto(int identifier, InputChannel channel, InputChatPhoto photo) {
    this.identifier = identifier;
    this.channel = channel;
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
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * @return The value of the {@code photo} attribute
   */
  @Override
  public InputChatPhoto photo() {
    return photo;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditPhoto#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditPhoto withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableEditPhoto(value, this.channel, this.photo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditPhoto#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditPhoto withChannel(InputChannel value) {
    // The reference check comes before the null check, so a null argument still reaches
    // requireNonNull and throws unless the field itself were null, which construction rules out.
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableEditPhoto(this.identifier, newValue, this.photo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditPhoto#photo() photo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for photo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditPhoto withPhoto(InputChatPhoto value) {
    if (this.photo == value) return this;
    InputChatPhoto newValue = Objects.requireNonNull(value, "photo");
    return new ImmutableEditPhoto(this.identifier, this.channel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEditPhoto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEditPhoto
        && equalTo(0, (ImmutableEditPhoto) another);
  }

  /**
   * The unused int parameter only gives this helper a signature distinct from equals. The
   * identifier is compared as well, so two requests that differ only in identifier are not equal.
   */
  private boolean equalTo(int synthetic, ImmutableEditPhoto another) {
    return identifier == another.identifier
        && channel.equals(another.channel)
        && photo.equals(another.photo);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code photo}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Rolling h = h * 33 + field over 5381, with int overflow wrapping silently. For example,
    // identifier 7 gives 5381 + 5381 * 32 + 7 = 177580 after the first step. Field order changes
    // the result.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + photo.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EditPhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EditPhoto{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", photo=" + photo
        + "}";
  }

  /**
   * Construct a new immutable {@code EditPhoto} instance.
   * @param channel The value for the {@code channel} attribute
   * @param photo The value for the {@code photo} attribute
   * @return An immutable EditPhoto instance
   */
  public static ImmutableEditPhoto of(InputChannel channel, InputChatPhoto photo) {
    return new ImmutableEditPhoto(channel, photo);
  }

  /**
   * Creates an immutable copy of a {@link EditPhoto} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EditPhoto instance
   */
  public static ImmutableEditPhoto copyOf(EditPhoto instance) {
    // An existing immutable instance is shared rather than copied, because it cannot change.
    if (instance instanceof ImmutableEditPhoto) {
      return (ImmutableEditPhoto) instance;
    }
    return ImmutableEditPhoto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEditPhoto ImmutableEditPhoto}.
   * <pre>
   * ImmutableEditPhoto.builder()
   *    .identifier(int) // optional {@link EditPhoto#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link EditPhoto#channel() channel}
   *    .photo(melnorix.tl.InputChatPhoto) // required {@link EditPhoto#photo() photo}
   *    .build();
   * </pre>
   * @return A new ImmutableEditPhoto builder
   */
  public static ImmutableEditPhoto.Builder builder() {
    return new ImmutableEditPhoto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEditPhoto ImmutableEditPhoto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits holds one bit per required attribute still missing: 0x3 means neither channel nor
     * photo is set. optBits records which optional attributes were given explicitly. The two masks
     * are separate, so the shared value 0x1 does not clash.
     */
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_PHOTO = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputChannel channel;
    private InputChatPhoto photo;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EditPhoto} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EditPhoto instance) {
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
     * A value that is both an EditPhoto and a TlObject must not read identifier twice. The local
     * bits mask makes the second branch skip identifier once the first branch has copied it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof EditPhoto) {
        EditPhoto instance = (EditPhoto) object;
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        photo(instance.photo());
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
     * Initializes the value for the {@link EditPhoto#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EditPhoto#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditPhoto#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link EditPhoto#photo() photo} attribute.
     * @param photo The value for photo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder photo(InputChatPhoto photo) {
      this.photo = Objects.requireNonNull(photo, "photo");
      initBits &= ~INIT_BIT_PHOTO;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEditPhoto ImmutableEditPhoto}.
     * @return An immutable instance of EditPhoto
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEditPhoto build() {
      // Any bit still set names a required attribute that was never supplied. The message lists
      // them, for example "[photo]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEditPhoto(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_PHOTO) != 0) attributes.add("photo");
      return "Cannot build EditPhoto, some of required attributes are not set " + attributes;
    }
  }
}
