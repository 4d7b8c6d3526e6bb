package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The class is final and every field is final, so an instance never changes after construction and
 * each withX call either returns this or a fresh copy.
 */
@SuppressWarnings({"all", "unchecked"})
public final class ImmutableSendMessageUploadVideoAction implements SendMessageUploadVideoAction {
  private final int identifier;
  private final int progress;

  private ImmutableSendMessageUploadVideoAction(int progress) {
    this.progress = progress;
    // No identifier is passed to of(), so the interface's default identifier() is taken here
    // rather than left at zero.
    this.identifier = SendMessageUploadVideoAction.super.identifier();
  }

  private ImmutableSendMessageUploadVideoAction(Builder builder) {
    this.progress = builder.progress;
    // The identifier falls back to the interface default only when the builder never had
    // identifier(...) called; an explicit value, including zero, is kept.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageUploadVideoAction.super.identifier();
  }

  // This constructor takes both values as given and runs no checks, so callers must pass values
  // that already hold the class rules.
  private ImmutableSendMessageUploadVideoAction(
      int identifier,
      int progress) {
    this.identifier = identifier;
    this.progress = progress;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code progress} attribute
   */
  @Override
  public int progress() {
    return progress;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageUploadVideoAction#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageUploadVideoAction withIdentifier(int value) {
    // A value equal to the current one returns the same instance, so callers must not rely on
    // getting a new object back.
    if (this.identifier == value) return this;
    return new ImmutableSendMessageUploadVideoAction(value, this.progress);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageUploadVideoAction#progress() progress} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for progress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageUploadVideoAction withProgress(int value) {
    if (this.progress == value) return this;
    return new ImmutableSendMessageUploadVideoAction(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageUploadVideoAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendMessageUploadVideoAction
        && equalTo(0, (ImmutableSendMessageUploadVideoAction) another);
  }

  // The unused int parameter has no effect on the result; equality is decided by identifier and
  // progress alone.
  private boolean equalTo(int synthetic, ImmutableSendMessageUploadVideoAction another) {
    return identifier == another.identifier
        && progress == another.progress;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code progress}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash starts at 5381 and adds h*33 plus each field in turn; for identifier 0 and progress 0
    // this gives 5381+177573=182954, then 182954+6037482=6220436.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + progress;
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageUploadVideoAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageUploadVideoAction{"
        + "identifier=" + identifier
        + ", progress=" + progress
        + "}";
  }

  /**
   * Construct a new immutable {@code SendMessageUploadVideoAction} instance.
   * @param progress The value for the {@code progress} attribute
   * @return An immutable SendMessageUploadVideoAction instance
   */
  public static ImmutableSendMessageUploadVideoAction of(int progress) {
    return new ImmutableSendMessageUploadVideoAction(progress);
  }

  /**
   * Creates an immutable copy of a {@link SendMessageUploadVideoAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendMessageUploadVideoAction instance
   */
  public static ImmutableSendMessageUploadVideoAction copyOf(SendMessageUploadVideoAction instance) {
    // An instance that is already of this class is returned without copying, which is sound only
    // because it cannot change.
    if (instance instanceof ImmutableSendMessageUploadVideoAction) {
      return (ImmutableSendMessageUploadVideoAction) instance;
    }
    return ImmutableSendMessageUploadVideoAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageUploadVideoAction ImmutableSendMessageUploadVideoAction}.
   * <pre>
   * ImmutableSendMessageUploadVideoAction.builder()
   *    .identifier(int) // optional {@link SendMessageUploadVideoAction#identifier() identifier}
   *    .progress(int) // required {@link SendMessageUploadVideoAction#progress() progress}
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageUploadVideoAction builder
   */
  public static ImmutableSendMessageUploadVideoAction.Builder builder() {
    return new ImmutableSendMessageUploadVideoAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageUploadVideoAction ImmutableSendMessageUploadVideoAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits mark required attributes still unset; OPT bits mark optional ones that were set.
     * Both use bit 0x1 but live in separate fields, so they do not clash.
     */
    private static final long INIT_BIT_PROGRESS = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the progress bit set, so build() fails until progress(...) is called at least
     * once.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int progress;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendMessageUploadVideoAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageUploadVideoAction instance) {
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
     * The local bits value makes identifier copy only once even when the object matches several of
     * the checked interfaces.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SendMessageUploadVideoAction) {
        SendMessageUploadVideoAction instance = (SendMessageUploadVideoAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only a SendMessageUploadVideoAction supplies progress; filling from a plain
        // SendMessageAction or TlObject leaves progress unset, and build() then throws.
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
     * Initializes the value for the {@link SendMessageUploadVideoAction#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendMessageUploadVideoAction#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as set so the constructor uses it instead of the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendMessageUploadVideoAction#progress() progress} attribute.
     * @param progress The value for progress 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder progress(int progress) {
      this.progress = progress;
      // Clears the required bit; calling progress(...) again just overwrites the value.
      initBits &= ~INIT_BIT_PROGRESS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageUploadVideoAction ImmutableSendMessageUploadVideoAction}.
     * @return An immutable instance of SendMessageUploadVideoAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendMessageUploadVideoAction build() {
      // Any bit still set means a required attribute is missing, and the message names each one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendMessageUploadVideoAction(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PROGRESS) != 0) attributes.add("progress");
      return "Cannot build SendMessageUploadVideoAction, some of required attributes are not set " + attributes;
    }
  }
}
