package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * User is uploading a photo.
 */
@SuppressWarnings({"all"})
public final class ImmutableSendMessageUploadPhotoAction implements SendMessageUploadPhotoAction {
  // Each call to of, with, or build allocates; no shared default instance exists.
  private final int identifier;
  private final int progress;

  // Used by of(progress); identifier is taken from the interface default.
  private ImmutableSendMessageUploadPhotoAction(int progress) {
    this.progress = progress;
    this.identifier = SendMessageUploadPhotoAction.super.identifier();
  }

  // Progress is known to be set, since build() has already checked it; identifier falls back to
  // the interface default when it was not set.
  private ImmutableSendMessageUploadPhotoAction(Builder builder) {
    this.progress = builder.progress;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageUploadPhotoAction.super.identifier();
  }

  private ImmutableSendMessageUploadPhotoAction(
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
   * Copy the current immutable object by setting a value for the {@link SendMessageUploadPhotoAction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageUploadPhotoAction withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Keeps progress and replaces only identifier; an unchanged value returns this.
    return new ImmutableSendMessageUploadPhotoAction(value, this.progress);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageUploadPhotoAction#progress() progress} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageUploadPhotoAction withProgress(int value) {
    if (this.progress == value) return this;
    // No range check is made on progress.
    return new ImmutableSendMessageUploadPhotoAction(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageUploadPhotoAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendMessageUploadPhotoAction
        && equalTo(0, (ImmutableSendMessageUploadPhotoAction) another);
  }

  // The int argument is unused and always 0; both fields must match.
  private boolean equalTo(int synthetic, ImmutableSendMessageUploadPhotoAction another) {
    return identifier == another.identifier
        && progress == another.progress;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code progress}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h*33 plus each field in turn, identifier first, with int overflow wrapping.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + progress;
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageUploadPhotoAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageUploadPhotoAction{"
        + "identifier=" + identifier
        + ", progress=" + progress
        + "}";
  }

  /**
   * Construct a new immutable {@code SendMessageUploadPhotoAction} instance.
   * @param progress The value for the {@code progress} attribute
   * @return An immutable SendMessageUploadPhotoAction instance
   */
  public static ImmutableSendMessageUploadPhotoAction of(int progress) {
    return new ImmutableSendMessageUploadPhotoAction(progress);
  }

  /**
   * Returns an instance of the {@link SendMessageUploadPhotoAction} type
   * containing all the values of {@code instance} instance.
   * @param instance The instance to read values of
   * @return An immutable instance
   */
  public static ImmutableSendMessageUploadPhotoAction copyOf(SendMessageUploadPhotoAction instance) {
    // An existing immutable instance is returned without copying.
    if (instance instanceof ImmutableSendMessageUploadPhotoAction) {
      return (ImmutableSendMessageUploadPhotoAction) instance;
    }
    return ImmutableSendMessageUploadPhotoAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageUploadPhotoAction ImmutableSendMessageUploadPhotoAction}.
   * <pre>
   * ImmutableSendMessageUploadPhotoAction.builder()
   *    .identifier(int) // optional {@link SendMessageUploadPhotoAction#identifier() identifier}
   *    .progress(int) // required {@link SendMessageUploadPhotoAction#progress() progress}
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageUploadPhotoAction builder
   */
  public static ImmutableSendMessageUploadPhotoAction.Builder builder() {
    return new ImmutableSendMessageUploadPhotoAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageUploadPhotoAction ImmutableSendMessageUploadPhotoAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The two masks are equal but index separate words: initBits for required fields, optBits for
     * optional ones.
     */
    private static final long INIT_BIT_PROGRESS = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The required progress bit starts set, and build() throws until it is cleared.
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
     * Fill a builder with attribute values from the provided {@code SendMessageUploadPhotoAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageUploadPhotoAction instance) {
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
     * SendMessageAction is checked first, so it supplies identifier and later branches skip it;
     * progress comes only from the SendMessageUploadPhotoAction branch.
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
      if (object instanceof SendMessageUploadPhotoAction) {
        SendMessageUploadPhotoAction instance = (SendMessageUploadPhotoAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Setting progress here clears its required bit, so copying a complete instance always
        // builds.
        progress(instance.progress());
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
     * Initializes the value for the {@link SendMessageUploadPhotoAction#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendMessageUploadPhotoAction#progress() progress} attribute.
     * @param progress The value for progress 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder progress(int progress) {
      this.progress = progress;
      initBits &= ~INIT_BIT_PROGRESS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageUploadPhotoAction ImmutableSendMessageUploadPhotoAction}.
     * @return An immutable instance of SendMessageUploadPhotoAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendMessageUploadPhotoAction build() {
      // A nonzero initBits means progress was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendMessageUploadPhotoAction(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the required attributes that are still unset, for example "[progress]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PROGRESS) != 0) attributes.add("progress");
      return "Cannot build SendMessageUploadPhotoAction, some of required attributes are not set " + attributes;
    }
  }
}
