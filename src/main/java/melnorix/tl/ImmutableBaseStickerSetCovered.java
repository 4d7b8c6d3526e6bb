package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value whose identifier is resolved eagerly in the constructor from the interface
 * default unless the builder set it. Unlike a lazy shim, nothing guards against that default
 * reading identifier() before it is assigned.
 */
public final class ImmutableBaseStickerSetCovered implements BaseStickerSetCovered {
  private final int identifier;
  private final StickerSet set;
  private final Document cover;

  /**
   * set and cover are assigned before the default identifier is evaluated, so a default that reads
   * them sees the final values.
   */
  private ImmutableBaseStickerSetCovered(StickerSet set, Document cover) {
    this.set = Objects.requireNonNull(set, "set");
    this.cover = Objects.requireNonNull(cover, "cover");
    this.identifier = BaseStickerSetCovered.super.identifier();
  }

  /**
   * set and cover were already null-checked by the builder setters, and build() guarantees both
   * were set.
   */
  private ImmutableBaseStickerSetCovered(ImmutableBaseStickerSetCovered.Builder builder) {
    this.set = builder.set;
    this.cover = builder.cover;
    // An explicitly set identifier wins even when it is 0.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseStickerSetCovered.super.identifier();
  }

  /**
   * Used by the with* methods with values from a built instance or already checked, so no
   * validation or default lookup happens here.
   */
  private ImmutableBaseStickerSetCovered(int identifier, StickerSet set, Document cover) {
    this.identifier = identifier;
    this.set = set;
    this.cover = cover;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code set} attribute
   */
  @Override
  public StickerSet set() {
    return set;
  }

  /**
   * @return The value of the {@code cover} attribute
   */
  @Override
  public Document cover() {
    return cover;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseStickerSetCovered#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseStickerSetCovered withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseStickerSetCovered(value, this.set, this.cover);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseStickerSetCovered#set() set} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseStickerSetCovered withSet(StickerSet value) {
    // The identity check precedes the null check. Since set is never null, null always reaches
    // requireNonNull.
    if (this.set == value) return this;
    StickerSet newValue = Objects.requireNonNull(value, "set");
    return new ImmutableBaseStickerSetCovered(this.identifier, newValue, this.cover);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseStickerSetCovered#cover() cover} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cover
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseStickerSetCovered withCover(Document value) {
    // Same ordering as withSet: a null argument cannot match the non-null cover, so it is always
    // rejected.
    if (this.cover == value) return this;
    Document newValue = Objects.requireNonNull(value, "cover");
    return new ImmutableBaseStickerSetCovered(this.identifier, this.set, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseStickerSetCovered} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseStickerSetCovered
        && equalTo(0, (ImmutableBaseStickerSetCovered) another);
  }

  /**
   * set and cover are never null on any construction path, so equals is called on them directly.
   */
  private boolean equalTo(int synthetic, ImmutableBaseStickerSetCovered another) {
    return identifier == another.identifier
        && set.equals(another.set)
        && cover.equals(another.cover);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code set}, {@code cover}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h = 33 * h + value scheme as the other immutable types. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + set.hashCode();
    h += (h << 5) + cover.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseStickerSetCovered} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseStickerSetCovered{"
        + "identifier=" + identifier
        + ", set=" + set
        + ", cover=" + cover
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseStickerSetCovered} instance.
     * @param set The value for the {@code set} attribute
     * @param cover The value for the {@code cover} attribute
   * @return An immutable BaseStickerSetCovered instance
   */
  public static ImmutableBaseStickerSetCovered of(StickerSet set, Document cover) {
    return new ImmutableBaseStickerSetCovered(set, cover);
  }

  /**
   * Creates an immutable copy of a {@link BaseStickerSetCovered} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseStickerSetCovered instance
   */
  public static ImmutableBaseStickerSetCovered copyOf(BaseStickerSetCovered instance) {
    // Already-immutable instances are shared, not copied. Others must supply non-null set and
    // cover, or the builder throws.
    if (instance instanceof ImmutableBaseStickerSetCovered) {
      return (ImmutableBaseStickerSetCovered) instance;
    }
    return ImmutableBaseStickerSetCovered.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseStickerSetCovered ImmutableBaseStickerSetCovered}.
   * <pre>
   * ImmutableBaseStickerSetCovered.builder()
   *    .identifier(int) // optional {@link BaseStickerSetCovered#identifier() identifier}
   *    .set(melnorix.tl.StickerSet) // required {@link BaseStickerSetCovered#set() set}
   *    .cover(melnorix.tl.Document) // required {@link BaseStickerSetCovered#cover() cover}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseStickerSetCovered builder
   */
  public static ImmutableBaseStickerSetCovered.Builder builder() {
    return new ImmutableBaseStickerSetCovered.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseStickerSetCovered ImmutableBaseStickerSetCovered}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_SET and OPT_BIT_IDENTIFIER share the value 0x1 but belong to different masks.
     */
    private static final long INIT_BIT_SET = 0x1L;
    private static final long INIT_BIT_COVER = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means both set and cover are missing. After only set() it is 0x2, and build() reports
     * "[cover]".
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private StickerSet set;
    private Document cover;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.StickerSetCovered} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseStickerSetCovered.Builder from(StickerSetCovered instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.BaseStickerSetCovered} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseStickerSetCovered.Builder from(BaseStickerSetCovered instance) {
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
    public final ImmutableBaseStickerSetCovered.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Types are checked in the order StickerSetCovered, BaseStickerSetCovered, TlObject. The first
     * type that supplies identifier or set wins, and later matches do not overwrite it.
     */
    private void from(Object object) {
      // bit 0x1 marks identifier as copied, bit 0x2 marks set as copied
      long bits = 0;
      if (object instanceof StickerSetCovered) {
        StickerSetCovered instance = (StickerSetCovered) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          set(instance.set());
          bits |= 0x2L;
        }
      }
      if (object instanceof BaseStickerSetCovered) {
        BaseStickerSetCovered instance = (BaseStickerSetCovered) object;
        // cover is copied unconditionally whenever the object is a BaseStickerSetCovered.
        cover(instance.cover());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          set(instance.set());
          bits |= 0x2L;
        }
      }
      // TlObject only contributes identifier when neither earlier type matched.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseStickerSetCovered#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseStickerSetCovered.Builder identifier(int identifier) {
      this.identifier = identifier;
      // The opt bit lets build() tell an explicit 0 apart from "not set".
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseStickerSetCovered#set() set} attribute.
     * @param set The value for set 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseStickerSetCovered.Builder set(StickerSet set) {
      // A null set is rejected here, so the built instance never holds a null set.
      this.set = Objects.requireNonNull(set, "set");
      initBits &= ~INIT_BIT_SET;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseStickerSetCovered#cover() cover} attribute.
     * @param cover The value for cover 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseStickerSetCovered.Builder cover(Document cover) {
      this.cover = Objects.requireNonNull(cover, "cover");
      initBits &= ~INIT_BIT_COVER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseStickerSetCovered ImmutableBaseStickerSetCovered}.
     * @return An immutable instance of BaseStickerSetCovered
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseStickerSetCovered build() {
      // Any remaining bit names a missing required attribute. Nothing is built until all are
      // present.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseStickerSetCovered(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SET) != 0) attributes.add("set");
      if ((initBits & INIT_BIT_COVER) != 0) attributes.add("cover");
      return "Cannot build BaseStickerSetCovered, some of required attributes are not set " + attributes;
    }
  }
}
