package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * History import in progress, {@code progress} tells how far it has come.
 * Immutable implementation of {@link SendMessageHistoryImportAction}.
 * <pre>{@code
 * ImmutableSendMessageHistoryImportAction.builder()
 *     .progress(int)
 *     .build();
 * }</pre>
 */
@SuppressWarnings({"all", "unchecked", "CheckReturnValue"})
public final class ImmutableSendMessageHistoryImportAction implements SendMessageHistoryImportAction {
  // When no value is given, it is taken from the interface's default identifier(). Only progress
  // is required.
  private final int identifier;
  private final int progress;

  // Used by of(progress). identifier takes the interface default here, not 0.
  private ImmutableSendMessageHistoryImportAction(int progress) {
    this.progress = progress;
    this.identifier = SendMessageHistoryImportAction.super.identifier();
  }

  // build() has already ensured that progress was set. identifier falls back to the interface
  // default when its opt bit is clear.
  private ImmutableSendMessageHistoryImportAction(ImmutableSendMessageHistoryImportAction.Builder builder) {
    this.progress = builder.progress;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageHistoryImportAction.super.identifier();
  }

  // Copies both values as given. Used by the with-methods. This class keeps no canonical instance,
  // so there is no interning step.
  private ImmutableSendMessageHistoryImportAction(
      int identifier,
      int progress) {
    this.identifier = identifier;
    this.progress = progress;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Import progress
   */
  @Override
  public int progress() {
    return progress;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageHistoryImportAction#identifier() identifier} attribute.
   * A value equals {@code identifier} may be the same object (this object).
   * <p>
   * This method is <a href="package-summary.html#optionality">shallow</a>, it only
   * shallowly checks for equality of the identifier attribute value.
   *
   * @param value A new value for the {@code identifier} attribute
   * @return A modified copy of the {@code this} object or {@code this}
   */
  public final ImmutableSendMessageHistoryImportAction withIdentifier(int value) {
    if (this.identifier == value) return this;
    // A new object is always created when the value differs. There is no shared instance to
    // return.
    return new ImmutableSendMessageHistoryImportAction(value, this.progress);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageHistoryImportAction#progress() progress} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for progress
   * @return A modified copy of the {@code this} object or {@code this}
   */
  public final ImmutableSendMessageHistoryImportAction withProgress(int value) {
    // An equal progress returns this object. Otherwise a copy is made that keeps the current
    // identifier.
    if (this.progress == value) return this;
    return new ImmutableSendMessageHistoryImportAction(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageHistoryImportAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendMessageHistoryImportAction
        && equalTo(0, (ImmutableSendMessageHistoryImportAction) another);
  }

  private boolean equalTo(int synthetic, ImmutableSendMessageHistoryImportAction another) {
    // Both attributes must match. The int parameter is unused.
    return identifier == another.identifier
        && progress == another.progress;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code progress}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each attribute is folded in as h = h * 33 + value, starting at 5381. For example, identifier
    // 0 and progress 50 give 5381 * 33 = 177573, then 177573 * 33 + 50 = 5859959. Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + progress;
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageHistoryImportAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageHistoryImportAction{"
        + "identifier=" + identifier
        + ", progress=" + progress
        + "}";
  }

  /**
   * Construct a new immutable {@code SendMessageHistoryImportAction} instance.
   * @param progress The value for the {@code progress} attribute 
   * @return An immutable SendMessageHistoryImportAction instance
   */
  public static ImmutableSendMessageHistoryImportAction of(int progress) {
    return new ImmutableSendMessageHistoryImportAction(progress);
  }

  /**
   * Creates an immutable copy of a {@link SendMessageHistoryImportAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendMessageHistoryImportAction instance
   */
  public static ImmutableSendMessageHistoryImportAction copyOf(SendMessageHistoryImportAction instance) {
    // An instance that is already immutable is returned as is. Any other instance goes through the
    // builder, so it must supply progress.
    if (instance instanceof ImmutableSendMessageHistoryImportAction) {
      return (ImmutableSendMessageHistoryImportAction) instance;
    }
    return ImmutableSendMessageHistoryImportAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageHistoryImportAction ImmutableSendMessageHistoryImportAction}.
   * <pre>
   * ImmutableSendMessageHistoryImportAction.builder()
   *    .progress(int) // required {@link SendMessageHistoryImportAction#progress() progress}
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageHistoryImportAction builder
   */
  public static ImmutableSendMessageHistoryImportAction.Builder builder() {
    return new ImmutableSendMessageHistoryImportAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageHistoryImportAction ImmutableSendMessageHistoryImportAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_PROGRESS and OPT_BIT_IDENTIFIER share the value 0x1L but live in separate words,
     * initBits and optBits, so they never clash.
     */
    private static final long INIT_BIT_PROGRESS = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the progress bit set, meaning "missing". progress() clears it, and build()
     * demands that it be zero.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int progress;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendMessageAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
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
     * Fill a builder with attribute values from the provided {@code SendMessageHistoryImportAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageHistoryImportAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits is local, so it only stops repeated copies of identifier within one call. progress is
     * copied only when the object is a SendMessageHistoryImportAction; from(SendMessageAction) on
     * any other type leaves progress unset, and build() will then throw.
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
      if (object instanceof SendMessageHistoryImportAction) {
        SendMessageHistoryImportAction instance = (SendMessageHistoryImportAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // This always overwrites progress and clears its required bit, even if progress was set
        // earlier.
        progress(instance.progress());
      }
    }

    /**
     * Initializes the value for the {@link SendMessageHistoryImportAction#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendMessageHistoryImportAction#progress() progress} attribute.
     * @param progress The value for progress 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder progress(int progress) {
      this.progress = progress;
      // Clears the bit rather than setting it. Calling this again is harmless.
      initBits &= ~INIT_BIT_PROGRESS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageHistoryImportAction ImmutableSendMessageHistoryImportAction}.
     * @return An immutable instance of SendMessageHistoryImportAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendMessageHistoryImportAction build() {
      // Fails with IllegalStateException naming each required attribute that is still unset. Here
      // that can only be progress.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendMessageHistoryImportAction(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists only the attributes whose init bit is still set. For example, an empty builder gives
      // "[progress]".
      if ((initBits & INIT_BIT_PROGRESS) != 0) attributes.add("progress");
      return "Cannot build SendMessageHistoryImportAction, some of required attributes are not set " + attributes;
    }
  }
}
