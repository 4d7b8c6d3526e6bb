package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * User is uploading a file.
 */
@SuppressWarnings({"all"})
public final class ImmutableSendMessageUploadDocumentAction implements SendMessageUploadDocumentAction {
  // Every factory makes a new instance; there is no shared default instance for this type.
  private final int identifier;
  private final int progress;

  // Used by of(progress); identifier takes the interface default.
  private ImmutableSendMessageUploadDocumentAction(int progress) {
    this.progress = progress;
    this.identifier = SendMessageUploadDocumentAction.super.identifier();
  }

  // build() only reaches this constructor after progress is set; an unset identifier falls back to
  // the interface default.
  private ImmutableSendMessageUploadDocumentAction(Builder builder) {
    this.progress = builder.progress;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageUploadDocumentAction.super.identifier();
  }

  private ImmutableSendMessageUploadDocumentAction(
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
   * Copy the current immutable object by setting a value for the {@link SendMessageUploadDocumentAction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageUploadDocumentAction withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Keeps progress and replaces only identifier; an unchanged value returns this with no
    // allocation.
    return new ImmutableSendMessageUploadDocumentAction(value, this.progress);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageUploadDocumentAction#progress() progress} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageUploadDocumentAction withProgress(int value) {
    if (this.progress == value) return this;
    // The value is stored as given, with no bounds check.
    return new ImmutableSendMessageUploadDocumentAction(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageUploadDocumentAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendMessageUploadDocumentAction
        && equalTo(0, (ImmutableSendMessageUploadDocumentAction) another);
  }

  // The int argument is unused and always 0; both fields must match for two instances to be equal.
  private boolean equalTo(int synthetic, ImmutableSendMessageUploadDocumentAction another) {
    return identifier == another.identifier
        && progress == another.progress;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code progress}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each field is folded in as h*33 plus the field, with int overflow wrapping; the order
    // identifier then progress matters.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + progress;
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageUploadDocumentAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageUploadDocumentAction{"
        + "identifier=" + identifier
        + ", progress=" + progress
        + "}";
  }

  /**
   * Construct a new immutable {@code SendMessageUploadDocumentAction} instance.
   * @param progress The value for the {@code progress} attribute
   * @return An immutable SendMessageUploadDocumentAction instance
   */
  public static ImmutableSendMessageUploadDocumentAction of(int progress) {
    return new ImmutableSendMessageUploadDocumentAction(progress);
  }

  /**
   * Returns an instance of the {@link SendMessageUploadDocumentAction} type
   * containing all the values of {@code instance} instance.
   * @param instance The instance to read values of
   * @return An immutable instance
   */
  public static ImmutableSendMessageUploadDocumentAction copyOf(SendMessageUploadDocumentAction instance) {
    // Only an instance of this class is returned without copying; other implementations pass
    // through the builder.
    if (instance instanceof ImmutableSendMessageUploadDocumentAction) {
      return (ImmutableSendMessageUploadDocumentAction) instance;
    }
    return ImmutableSendMessageUploadDocumentAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageUploadDocumentAction ImmutableSendMessageUploadDocumentAction}.
   * <pre>
   * ImmutableSendMessageUploadDocumentAction.builder()
   *    .identifier(int) // optional {@link SendMessageUploadDocumentAction#identifier() identifier}
   *    .progress(int) // required {@link SendMessageUploadDocumentAction#progress() progress}
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageUploadDocumentAction builder
   */
  public static ImmutableSendMessageUploadDocumentAction.Builder builder() {
    return new ImmutableSendMessageUploadDocumentAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageUploadDocumentAction ImmutableSendMessageUploadDocumentAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both bit masks are 0x1 but sit in different words: initBits holds required fields, optBits
     * holds optional ones.
     */
    private static final long INIT_BIT_PROGRESS = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The progress bit starts set, so build() throws until progress() has been called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int progress;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendMessageUploadDocumentAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageUploadDocumentAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * The local bits makes sure identifier is read just once; here the
     * SendMessageUploadDocumentAction branch comes first and also copies progress.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SendMessageUploadDocumentAction) {
        SendMessageUploadDocumentAction instance = (SendMessageUploadDocumentAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        progress(instance.progress());
      }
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
    }

    /**
     * Initializes the value for the {@link SendMessageUploadDocumentAction#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendMessageUploadDocumentAction#progress() progress} attribute.
     * @param progress The value for progress 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder progress(int progress) {
      this.progress = progress;
      // Clearing the required bit is the only way to make build() succeed.
      initBits &= ~INIT_BIT_PROGRESS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageUploadDocumentAction ImmutableSendMessageUploadDocumentAction}.
     * @return An immutable instance of SendMessageUploadDocumentAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendMessageUploadDocumentAction build() {
      // A nonzero initBits means progress was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendMessageUploadDocumentAction(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names each required attribute that is still missing, for example "[progress]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PROGRESS) != 0) attributes.add("progress");
      return "Cannot build SendMessageUploadDocumentAction, some of required attributes are not set " + attributes;
    }
  }
}
