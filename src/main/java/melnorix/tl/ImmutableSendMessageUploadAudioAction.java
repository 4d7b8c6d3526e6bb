package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * User is uploading an audio file.
 */
@SuppressWarnings({"all"})
public final class ImmutableSendMessageUploadAudioAction implements SendMessageUploadAudioAction {
  // Unlike the typing action there is no shared instance or validate step here; every factory call
  // allocates a new object.
  private final int identifier;
  private final int progress;

  // Used by of(progress); identifier always takes the interface default here.
  private ImmutableSendMessageUploadAudioAction(int progress) {
    this.progress = progress;
    this.identifier = SendMessageUploadAudioAction.super.identifier();
  }

  // The constructor copies progress with no check; build() has already thrown if progress was
  // never set.
  private ImmutableSendMessageUploadAudioAction(Builder builder) {
    this.progress = builder.progress;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageUploadAudioAction.super.identifier();
  }

  private ImmutableSendMessageUploadAudioAction(
      int identifier,
      int progress) {
    this.identifier = identifier;
    this.progress = progress;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Progress percentage
   * @return The value of the {@code progress} attribute
   */
  @Override
  public int progress() {
    return progress;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageUploadAudioAction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageUploadAudioAction withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Uses the two-argument constructor so that the new identifier replaces the default instead of
    // being reset to it.
    return new ImmutableSendMessageUploadAudioAction(value, this.progress);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageUploadAudioAction#progress() progress} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageUploadAudioAction withProgress(int value) {
    // No range check is made; any int, including negative or above 100, is kept as given.
    if (this.progress == value) return this;
    return new ImmutableSendMessageUploadAudioAction(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageUploadAudioAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendMessageUploadAudioAction
        && equalTo(0, (ImmutableSendMessageUploadAudioAction) another);
  }

  // The int argument is unused and is always passed as 0.
  private boolean equalTo(int synthetic, ImmutableSendMessageUploadAudioAction another) {
    return identifier == another.identifier
        && progress == another.progress;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code progress}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Adds identifier and then progress in that order, each step being h*33 plus the field.
    // Swapping the two field values usually changes the hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + progress;
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageUploadAudioAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageUploadAudioAction{"
        + "identifier=" + identifier
        + ", progress=" + progress
        + "}";
  }

  /**
   * Construct a new immutable {@code SendMessageUploadAudioAction} instance.
   * @param progress The value for the {@code progress} attribute
   * @return An immutable SendMessageUploadAudioAction instance
   */
  public static ImmutableSendMessageUploadAudioAction of(int progress) {
    return new ImmutableSendMessageUploadAudioAction(progress);
  }

  /**
   * Returns an instance of the {@link SendMessageUploadAudioAction} type
   * containing all the values of {@code instance} instance.
   * @param instance The instance to read values of
   * @return An immutable instance
   */
  public static ImmutableSendMessageUploadAudioAction copyOf(SendMessageUploadAudioAction instance) {
    // An existing immutable instance is returned as is; any other implementation is copied through
    // the builder, which requires progress.
    if (instance instanceof ImmutableSendMessageUploadAudioAction) {
      return (ImmutableSendMessageUploadAudioAction) instance;
    }
    return ImmutableSendMessageUploadAudioAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageUploadAudioAction ImmutableSendMessageUploadAudioAction}.
   * <pre>
   * ImmutableSendMessageUploadAudioAction.builder()
   *    .identifier(int) // optional {@link SendMessageUploadAudioAction#identifier() identifier}
   *    .progress(int) // required {@link SendMessageUploadAudioAction#progress() progress}
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageUploadAudioAction builder
   */
  public static ImmutableSendMessageUploadAudioAction.Builder builder() {
    return new ImmutableSendMessageUploadAudioAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageUploadAudioAction ImmutableSendMessageUploadAudioAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both masks are 0x1L, but they apply to separate words: initBits tracks required fields and
     * optBits tracks optional ones.
     */
    private static final long INIT_BIT_PROGRESS = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the progress bit set; progress() clears it, and build() fails while any bit is
     * still set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int progress;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendMessageAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendMessageUploadAudioAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageUploadAudioAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The SendMessageAction branch runs before the UploadAudio one, so identifier comes from the
     * first matching interface; progress is copied only when the object is a
     * SendMessageUploadAudioAction.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SendMessageAction) {
        SendMessageAction instance = (SendMessageAction) object;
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
      if (object instanceof SendMessageUploadAudioAction) {
        SendMessageUploadAudioAction instance = (SendMessageUploadAudioAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Setting progress here clears its required bit, so copyOf of a full instance always
        // builds.
        progress(instance.progress());
      }
    }

    /**
     * Initializes the value for the {@link SendMessageUploadAudioAction#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendMessageUploadAudioAction#progress() progress} attribute.
     * @param progress The value for progress 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder progress(int progress) {
      this.progress = progress;
      initBits &= ~INIT_BIT_PROGRESS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageUploadAudioAction ImmutableSendMessageUploadAudioAction}.
     * @return An immutable instance of SendMessageUploadAudioAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendMessageUploadAudioAction build() {
      // Any nonzero initBits means a required attribute is missing; the message lists which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendMessageUploadAudioAction(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists only the required attributes that are still unset, giving for example "[progress]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PROGRESS) != 0) attributes.add("progress");
      return "Cannot build SendMessageUploadAudioAction, some of required attributes are not set " + attributes;
    }
  }
}
