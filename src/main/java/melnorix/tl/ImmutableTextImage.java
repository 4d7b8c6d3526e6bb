package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/** Inline image */
public final class ImmutableTextImage implements TextImage {
  /**
   * All four fields are primitives, so there is nothing to null-check anywhere in this class.
   */
  private final int identifier;
  private final long documentId;
  private final int w;
  private final int h;

  /**
   * Used only by of(); identifier takes the interface default, and w and h are stored without any
   * range check.
   */
  private ImmutableTextImage(long documentId, int w, int h) {
    this.documentId = documentId;
    this.w = w;
    this.h = h;
    // Calls the interface default explicitly, because the overridden identifier() would read the
    // unassigned field.
    this.identifier = TextImage.super.identifier();
  }

  /**
   * build() guarantees documentId, w and h were all set explicitly, so their zero defaults are
   * never used by mistake.
   */
  private ImmutableTextImage(ImmutableTextImage.Builder builder) {
    this.documentId = builder.documentId;
    this.w = builder.w;
    this.h = builder.h;
    // An explicitly set identifier overrides the default, even when it is zero.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TextImage.super.identifier();
  }

  /**
   * Used by the with* copiers. All values are primitives, so no checks are needed.
   */
  private ImmutableTextImage(int identifier, long documentId, int w, int h) {
    this.identifier = identifier;
    this.documentId = documentId;
    this.w = w;
    this.h = h;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code documentId} attribute
   */
  @Override
  public long documentId() {
    return documentId;
  }

  /**
   * @return The value of the {@code w} attribute
   */
  @Override
  public int w() {
    return w;
  }

  /**
   * @return The value of the {@code h} attribute
   */
  @Override
  public int h() {
    return h;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextImage#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextImage withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableTextImage(value, this.documentId, this.w, this.h);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextImage#documentId() documentId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for documentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextImage withDocumentId(long value) {
    if (this.documentId == value) return this;
    return new ImmutableTextImage(this.identifier, value, this.w, this.h);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextImage#w() w} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for w
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextImage withW(int value) {
    if (this.w == value) return this;
    return new ImmutableTextImage(this.identifier, this.documentId, value, this.h);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextImage#h() h} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for h
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextImage withH(int value) {
    if (this.h == value) return this;
    return new ImmutableTextImage(this.identifier, this.documentId, this.w, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextImage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTextImage
        && equalTo(0, (ImmutableTextImage) another);
  }

  /**
   * documentId is compared as a long with ==, so values that differ only in the high 32 bits are
   * still unequal.
   */
  private boolean equalTo(int synthetic, ImmutableTextImage another) {
    return identifier == another.identifier
        && documentId == another.documentId
        && w == another.w
        && h == another.h;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code documentId}, {@code w}, {@code h}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The local h shadows the field, which is why the last step reads this.h. Renaming either one
    // risks hashing the wrong value.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the high half into the low half with XOR, so both halves affect the
    // hash.
    h += (h << 5) + Long.hashCode(documentId);
    h += (h << 5) + w;
    h += (h << 5) + this.h;
    return h;
  }

  /**
   * Prints the immutable value {@code TextImage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TextImage{"
        + "identifier=" + identifier
        + ", documentId=" + documentId
        + ", w=" + w
        + ", h=" + h
        + "}";
  }

  /**
   * Construct a new immutable {@code TextImage} instance.
   * @param documentId The value for the {@code documentId} attribute
   * @param w The value for the {@code w} attribute
   * @param h The value for the {@code h} attribute
   * @return An immutable TextImage instance
   */
  public static ImmutableTextImage of(long documentId, int w, int h) {
    return new ImmutableTextImage(documentId, w, h);
  }

  /**
   * Creates an immutable copy of a {@link TextImage} value.
   * @param instance The instance to copy
   * @return A copied immutable TextImage instance
   */
  public static ImmutableTextImage copyOf(TextImage instance) {
    // An existing immutable instance is returned unchanged.
    if (instance instanceof ImmutableTextImage) {
      return (ImmutableTextImage) instance;
    }
    return ImmutableTextImage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTextImage ImmutableTextImage}.
   * <pre>
   * ImmutableTextImage.builder()
   *    .identifier(int) // optional {@link TextImage#identifier() identifier}
   *    .documentId(long) // required {@link TextImage#documentId() documentId}
   *    .w(int) // required {@link TextImage#w() w}
   *    .h(int) // required {@link TextImage#h() h}
   *    .build();
   * </pre>
   * @return A new ImmutableTextImage builder
   */
  public static ImmutableTextImage.Builder builder() {
    return new ImmutableTextImage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTextImage ImmutableTextImage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit for each required attribute: documentId 0x1, w 0x2, h 0x4.
     */
    private static final long INIT_BIT_DOCUMENT_ID = 0x1L;
    private static final long INIT_BIT_W = 0x2L;
    private static final long INIT_BIT_H = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 = 0x1|0x2|0x4, meaning all three required attributes start out missing.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long documentId;
    private int w;
    private int h;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.RichText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RichText instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.TextImage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextImage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Only the TextImage branch copies documentId, w and h. The bits mask keeps identifier from
     * being copied twice.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof RichText) {
        RichText instance = (RichText) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TextImage) {
        TextImage instance = (TextImage) object;
        // Setting h before identifier has no effect on the result, since each setter touches
        // independent state.
        h(instance.h());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        documentId(instance.documentId());
        w(instance.w());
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
     * Initializes the value for the {@link TextImage#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TextImage#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link TextImage#documentId() documentId} attribute.
     * @param documentId The value for documentId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder documentId(long documentId) {
      // Any long is accepted, including zero or a negative value, and setting it clears the
      // required bit.
      this.documentId = documentId;
      initBits &= ~INIT_BIT_DOCUMENT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link TextImage#w() w} attribute.
     * @param w The value for w 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder w(int w) {
      this.w = w;
      initBits &= ~INIT_BIT_W;
      return this;
    }

    /**
     * Initializes the value for the {@link TextImage#h() h} attribute.
     * @param h The value for h 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder h(int h) {
      this.h = h;
      initBits &= ~INIT_BIT_H;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTextImage ImmutableTextImage}.
     * @return An immutable instance of TextImage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTextImage build() {
      // If any of documentId, w or h is unset, build() throws and names the missing ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextImage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Missing names are listed in the order documentId, w, h, regardless of the order the setters
     * were called.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DOCUMENT_ID) != 0) attributes.add("documentId");
      if ((initBits & INIT_BIT_W) != 0) attributes.add("w");
      if ((initBits & INIT_BIT_H) != 0) attributes.add("h");
      return "Cannot build TextImage, some of required attributes are not set " + attributes;
    }
  }
}
