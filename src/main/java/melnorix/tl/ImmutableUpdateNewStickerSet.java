package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;
import melnorix.tl.messages.StickerSetWithDocuments;

/**
 * Immutable value for UpdateNewStickerSet. The stickerset reference is non-null in every instance,
 * since each public way in checks it before a constructor runs, so equals, hashCode and toString
 * can use it without a null check.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateNewStickerSet
    implements UpdateNewStickerSet {

  private final int identifier;
  private final StickerSetWithDocuments stickerset;

  private ImmutableUpdateNewStickerSet(StickerSetWithDocuments stickerset) {
    this.stickerset = Objects.requireNonNull(stickerset, "stickerset");
    // Fills identifier from the interface's default method, so instances made through of() carry
    // the same value that the interface itself would report.
    this.identifier = UpdateNewStickerSet.super.identifier();
  }

  private ImmutableUpdateNewStickerSet(Builder builder) {
    this.stickerset = builder.stickerset;
    // A builder can leave identifier unset. Then it falls back to the interface default rather
    // than the int field's 0, so an explicit identifier(0) is kept apart from "not given".
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateNewStickerSet.super.identifier();
  }

  // Used only by the with* methods. It skips null checks because callers pass fields that are
  // already checked, or values they have just checked.
  private ImmutableUpdateNewStickerSet(
      int identifier,
      StickerSetWithDocuments stickerset) {
    this.identifier = identifier;
    this.stickerset = stickerset;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public StickerSetWithDocuments stickerset() {
    return stickerset;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNewStickerSet#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNewStickerSet withIdentifier(int value) {
    // Primitive comparison, so an equal int returns the same instance and allocates nothing.
    if (this.identifier == value) return this;
    return new ImmutableUpdateNewStickerSet(value, this.stickerset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNewStickerSet#stickerset() stickerset} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stickerset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNewStickerSet withStickerset(StickerSetWithDocuments value) {
    // This is a reference check, not equals(). An equal but distinct stickerset still yields a new
    // copy, and a null value is rejected on the next line.
    if (this.stickerset == value) return this;
    StickerSetWithDocuments newValue = Objects.requireNonNull(value, "stickerset");
    return new ImmutableUpdateNewStickerSet(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateNewStickerSet} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateNewStickerSet
        && equalTo(0, (ImmutableUpdateNewStickerSet) another);
  }

  // The int parameter is unused and has no effect on the result. Both fields are compared, so two
  // values with the same stickerset but different identifiers are not equal.
  private boolean equalTo(int synthetic, ImmutableUpdateNewStickerSet another) {
    return identifier == another.identifier
        && stickerset.equals(another.stickerset);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code stickerset}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // DJB-style mixing: each step computes h = h * 33 + field, wrapping on int overflow. Starting
    // from 5381, identifier 1 gives 5381 * 33 + 1 = 177574 before stickerset is mixed in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + stickerset.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateNewStickerSet} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateNewStickerSet{"
        + "identifier=" + identifier
        + ", stickerset=" + stickerset
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateNewStickerSet} instance.
   * @param stickerset The value for the {@code stickerset} attribute
   * @return An immutable UpdateNewStickerSet instance
   */
  public static ImmutableUpdateNewStickerSet of(StickerSetWithDocuments stickerset) {
    return new ImmutableUpdateNewStickerSet(stickerset);
  }

  /**
   * Creates an immutable copy of a {@link UpdateNewStickerSet} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateNewStickerSet instance
   */
  public static ImmutableUpdateNewStickerSet copyOf(UpdateNewStickerSet instance) {
    // An existing ImmutableUpdateNewStickerSet is returned as is, not copied. Any other
    // implementation goes through the builder, which throws NullPointerException if its
    // stickerset() returns null.
    if (instance instanceof ImmutableUpdateNewStickerSet) {
      return (ImmutableUpdateNewStickerSet) instance;
    }
    return ImmutableUpdateNewStickerSet.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateNewStickerSet ImmutableUpdateNewStickerSet}.
   * @return A new ImmutableUpdateNewStickerSet builder
   */
  public static ImmutableUpdateNewStickerSet.Builder builder() {
    return new ImmutableUpdateNewStickerSet.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateNewStickerSet ImmutableUpdateNewStickerSet}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits mark required attributes that are still missing and OPT bits mark optional ones
     * that were given. Because these live in separate longs, both can use 0x1 without clashing.
     */
    private static final long INIT_BIT_STICKERSET = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the stickerset bit set, so build() fails until stickerset(...) has been called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private StickerSetWithDocuments stickerset;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateNewStickerSet} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateNewStickerSet instance) {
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
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits ensures identifier is copied only once, even when the object matches several
     * of the interfaces below. The first matching branch wins; all of them read the same accessor.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateNewStickerSet) {
        UpdateNewStickerSet instance = (UpdateNewStickerSet) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copies stickerset through the checked setter, so a null from the source throws here
        // rather than at build().
        stickerset(instance.stickerset());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateNewStickerSet#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateNewStickerSet#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateNewStickerSet#stickerset() stickerset} attribute.
     * @param stickerset The value for stickerset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stickerset(StickerSetWithDocuments stickerset) {
      this.stickerset = Objects.requireNonNull(stickerset, "stickerset");
      // Clears the required bit only after the null check has passed, so a rejected null leaves
      // the builder still incomplete.
      initBits &= ~INIT_BIT_STICKERSET;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateNewStickerSet ImmutableUpdateNewStickerSet}.
     * @return An immutable instance of UpdateNewStickerSet
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateNewStickerSet build() {
      // Any required bit still set means a mandatory attribute was never given. The exception
      // message lists each missing name.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateNewStickerSet(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // For example, a builder where stickerset(...) was never called reports "[stickerset]".
      if ((initBits & INIT_BIT_STICKERSET) != 0) attributes.add("stickerset");
      return "Cannot build UpdateNewStickerSet, some of required attributes are not set " + attributes;
    }
  }
}
