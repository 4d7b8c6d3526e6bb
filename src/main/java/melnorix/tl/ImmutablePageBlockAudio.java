package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PageBlockAudio}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePageBlockAudio.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutablePageBlockAudio implements PageBlockAudio {
  // Held in a field so that equals, hashCode and toString use the value fixed at construction, not
  // a fresh call to the interface default.
  private final int identifier;
  private final long audioId;
  private final PageCaption caption;

  // Used only by of(); identifier always takes the interface default here, and caption is
  // null-checked because no builder checks ran before this point.
  private ImmutablePageBlockAudio(long audioId, PageCaption caption) {
    this.audioId = audioId;
    this.caption = Objects.requireNonNull(caption, "caption");
    // Reads the default through PageBlockAudio.super so that this class's own identifier()
    // override, which returns the field still being set, is not called.
    this.identifier = PageBlockAudio.super.identifier();
  }

  // By the time build() reaches this constructor, initBits has confirmed that audioId and caption
  // were set, so caption is already non-null and is not checked again.
  private ImmutablePageBlockAudio(Builder builder) {
    this.audioId = builder.audioId;
    this.caption = builder.caption;
    // An explicit identifier set on the builder, including one copied by from(), wins; otherwise
    // the interface default applies, as in of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PageBlockAudio.super.identifier();
  }

  // Does no null checks; its only callers are the with* methods, which pass fields of this
  // instance or a value they have already checked.
  private ImmutablePageBlockAudio(
      int identifier,
      long audioId,
      PageCaption caption) {
    this.identifier = identifier;
    this.audioId = audioId;
    this.caption = caption;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code audioId} attribute
   */
  @Override
  public long audioId() {
    return audioId;
  }

  /**
   * @return The value of the {@code caption} attribute
   */
  @Override
  public PageCaption caption() {
    return caption;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockAudio#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockAudio withIdentifier(int value) {
    // Returns the same instance when nothing changes, so callers may get back the exact object
    // they called on.
    if (this.identifier == value) return this;
    return new ImmutablePageBlockAudio(value, this.audioId, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockAudio#audioId() audioId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for audioId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockAudio withAudioId(long value) {
    if (this.audioId == value) return this;
    return new ImmutablePageBlockAudio(this.identifier, value, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockAudio#caption() caption} attribute.
   * A shallow reference equality check is used to return {@code this} for the same value.
   * @param value A new value for caption
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockAudio withCaption(PageCaption value) {
    // The reference check comes before the null check, so passing the current caption never
    // throws; an equal but distinct caption still yields a new copy.
    if (this.caption == value) return this;
    PageCaption newValue = Objects.requireNonNull(value, "caption");
    return new ImmutablePageBlockAudio(this.identifier, this.audioId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockAudio} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this concrete class can be equal; another PageBlockAudio implementation with the same
    // values compares unequal.
    return another instanceof ImmutablePageBlockAudio
        && equalTo(0, (ImmutablePageBlockAudio) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageBlockAudio another) {
    // caption is dereferenced without a null guard; every constructor path leaves it non-null.
    return identifier == another.identifier
        && audioId == another.audioId
        && caption.equals(another.caption);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code audioId}, {@code caption}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, with int overflow wrapping. For example, with
    // identifier 7 the first step gives 5381 * 33 + 7 = 177580.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds both halves of the 64-bit id, so ids that differ only in the upper 32
    // bits still hash differently.
    h += (h << 5) + Long.hashCode(audioId);
    h += (h << 5) + caption.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockAudio} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockAudio{"
        + "identifier=" + identifier
        + ", audioId=" + audioId
        + ", caption=" + caption
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockAudio} instance.
   * @param audioId The value for the {@code audioId} attribute
   * @param caption The value for the {@code caption} attribute
   * @return An immutable PageBlockAudio instance
   */
  public static ImmutablePageBlockAudio of(long audioId, PageCaption caption) {
    return new ImmutablePageBlockAudio(audioId, caption);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockAudio} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockAudio instance
   */
  public static ImmutablePageBlockAudio copyOf(PageBlockAudio instance) {
    // Returns the argument itself when it is already this class, which is possible because
    // instances never change after construction.
    if (instance instanceof ImmutablePageBlockAudio) {
      return (ImmutablePageBlockAudio) instance;
    }
    // Any other implementation is rebuilt through the builder, so a null caption or audioId from
    // its accessors fails the usual checks.
    return ImmutablePageBlockAudio.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockAudio ImmutablePageBlockAudio}.
   * <pre>
   * ImmutablePageBlockAudio.builder()
   *    .identifier(int) // optional {@link PageBlockAudio#identifier() identifier}
   *    .audioId(long) // required {@link PageBlockAudio#audioId() audioId}
   *    .caption(melnorix.tl.PageCaption) // required {@link PageBlockAudio#caption() caption}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockAudio builder
   */
  public static ImmutablePageBlockAudio.Builder builder() {
    return new ImmutablePageBlockAudio.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockAudio ImmutablePageBlockAudio}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The required-attribute flags and the optional-attribute flags live in separate words, so the
     * same bit value 0x1 can appear in both without clashing.
     */
    private static final long INIT_BIT_AUDIO_ID = 0x1L;
    private static final long INIT_BIT_CAPTION = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with both required bits set; each setter clears its own bit, and build() succeeds
     * only once the value is 0.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long audioId;
    private PageCaption caption;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageBlock} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlock instance) {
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
     * Fill a builder with attribute values from the provided {@code PageBlockAudio} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockAudio instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits value makes sure identifier is copied once, even though the source may match
     * several of the interfaces tested below.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PageBlock) {
        PageBlock instance = (PageBlock) object;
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
      if (object instanceof PageBlockAudio) {
        PageBlockAudio instance = (PageBlockAudio) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Both calls go through the public setters, so they clear initBits and run the null check
        // on caption.
        caption(instance.caption());
        audioId(instance.audioId());
      }
    }

    /**
     * Initializes the value for the {@link PageBlockAudio#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockAudio#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records that identifier was set explicitly, so an explicit value of 0 is still kept
      // instead of being replaced by the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockAudio#audioId() audioId} attribute.
     * @param audioId The value for audioId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder audioId(long audioId) {
      this.audioId = audioId;
      initBits &= ~INIT_BIT_AUDIO_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockAudio#caption() caption} attribute.
     * @param caption The value for caption 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder caption(PageCaption caption) {
      this.caption = Objects.requireNonNull(caption, "caption");
      initBits &= ~INIT_BIT_CAPTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockAudio ImmutablePageBlockAudio}.
     * @return An immutable instance of PageBlockAudio
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockAudio build() {
      // Reports every missing required attribute in one exception, not just the first one found.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageBlockAudio(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The order of these checks fixes the order of names in the message, for example "[audioId,
      // caption]" when neither was set.
      if ((initBits & INIT_BIT_AUDIO_ID) != 0) attributes.add("audioId");
      if ((initBits & INIT_BIT_CAPTION) != 0) attributes.add("caption");
      return "Cannot build PageBlockAudio, some of required attributes are not set " + attributes;
    }
  }
}
