package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * User is uploading a round video.
 */
@SuppressWarnings({"all"})
public final class ImmutableSendMessageUploadRoundAction implements SendMessageUploadRoundAction {
  // There is no singleton here; each factory call creates a new object.
  private final int identifier;
  private final int progress;

  // Used by of(progress); identifier is the interface default.
  private ImmutableSendMessageUploadRoundAction(int progress) {
    this.progress = progress;
    this.identifier = SendMessageUploadRoundAction.super.identifier();
  }

  // An unset identifier falls back to the interface default; progress is guaranteed set by
  // build().
  private ImmutableSendMessageUploadRoundAction(Builder builder) {
    this.progress = builder.progress;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageUploadRoundAction.super.identifier();
  }

  private ImmutableSendMessageUploadRoundAction(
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
   * Copy the current immutable object by setting a value for the {@link SendMessageUploadRoundAction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageUploadRoundAction withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Keeps progress and replaces identifier; equal values return this.
    return new ImmutableSendMessageUploadRoundAction(value, this.progress);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageUploadRoundAction#progress() progress} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageUploadRoundAction withProgress(int value) {
    if (this.progress == value) return this;
    // Any int is accepted as progress.
    return new ImmutableSendMessageUploadRoundAction(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageUploadRoundAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendMessageUploadRoundAction
        && equalTo(0, (ImmutableSendMessageUploadRoundAction) another);
  }

  // The int argument is unused and always 0; both fields must match for equality.
  private boolean equalTo(int synthetic, ImmutableSendMessageUploadRoundAction another) {
    return identifier == another.identifier
        && progress == another.progress;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code progress}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Folds each field in as h*33 plus the field, identifier first, with int overflow wrapping.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + progress;
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageUploadRoundAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageUploadRoundAction{"
        + "identifier=" + identifier
        + ", progress=" + progress
        + "}";
  }

  /**
   * Construct a new immutable {@code SendMessageUploadRoundAction} instance.
   * @param progress The value for the {@code progress} attribute
   * @return An immutable SendMessageUploadRoundAction instance
   */
  public static ImmutableSendMessageUploadRoundAction of(int progress) {
    return new ImmutableSendMessageUploadRoundAction(progress);
  }

  /**
   * Returns an instance of the {@link SendMessageUploadRoundAction} type
   * containing all the values of {@code instance} instance.
   * @param instance The instance to read values of
   * @return An immutable instance
   */
  public static ImmutableSendMessageUploadRoundAction copyOf(SendMessageUploadRoundAction instance) {
    // An immutable instance is returned as is; any other implementation is rebuilt through the
    // builder.
    if (instance instanceof ImmutableSendMessageUploadRoundAction) {
      return (ImmutableSendMessageUploadRoundAction) instance;
    }
    return ImmutableSendMessageUploadRoundAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageUploadRoundAction ImmutableSendMessageUploadRoundAction}.
   * <pre>
   * ImmutableSendMessageUploadRoundAction.builder()
   *    .identifier(int) // optional {@link SendMessageUploadRoundAction#identifier() identifier}
   *    .progress(int) // required {@link SendMessageUploadRoundAction#progress() progress}
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageUploadRoundAction builder
   */
  public static ImmutableSendMessageUploadRoundAction.Builder builder() {
    return new ImmutableSendMessageUploadRoundAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageUploadRoundAction ImmutableSendMessageUploadRoundAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The masks share the value 0x1 but live in separate words: initBits for required fields,
     * optBits for optional ones.
     */
    private static final long INIT_BIT_PROGRESS = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with progress marked missing, so build() fails until progress() is called.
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
     * Fill a builder with attribute values from the provided {@code SendMessageUploadRoundAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageUploadRoundAction instance) {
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
     * The first matching interface, SendMessageAction, sets identifier; the local bits stops later
     * branches from overwriting it, and progress comes from the SendMessageUploadRoundAction
     * branch.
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
      if (object instanceof SendMessageUploadRoundAction) {
        SendMessageUploadRoundAction instance = (SendMessageUploadRoundAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Setting progress here clears its required bit.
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
     * Initializes the value for the {@link SendMessageUploadRoundAction#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendMessageUploadRoundAction#progress() progress} attribute.
     * @param progress The value for progress 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder progress(int progress) {
      this.progress = progress;
      initBits &= ~INIT_BIT_PROGRESS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageUploadRoundAction ImmutableSendMessageUploadRoundAction}.
     * @return An immutable instance of SendMessageUploadRoundAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendMessageUploadRoundAction build() {
      // A nonzero initBits means progress is missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendMessageUploadRoundAction(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names the missing required attributes, for example "[progress]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PROGRESS) != 0) attributes.add("progress");
      return "Cannot build SendMessageUploadRoundAction, some of required attributes are not set " + attributes;
    }
  }
}
