package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The stickerset was changed
 */
public final class ImmutableChannelAdminLogEventActionChangeStickerSet
        implements ChannelAdminLogEventActionChangeStickerSet {
  private final int identifier;
  private final InputStickerSet prevStickerset;
  private final InputStickerSet newStickerset;

  /**
   * Used only by of(). Both sticker sets are required and null is rejected here, with the
   * attribute named in the message.
   */
  private ImmutableChannelAdminLogEventActionChangeStickerSet(
      InputStickerSet prevStickerset,
      InputStickerSet newStickerset) {
    this.prevStickerset = Objects.requireNonNull(prevStickerset, "prevStickerset");
    this.newStickerset = Objects.requireNonNull(newStickerset, "newStickerset");
    // identifier comes from the interface default, so of() always produces the default identifier.
    this.identifier = ChannelAdminLogEventActionChangeStickerSet.super.identifier();
  }

  /**
   * No null checks are repeated here. build() reaches this only when both required setters have
   * run, and those setters reject null.
   */
  private ImmutableChannelAdminLogEventActionChangeStickerSet(Builder builder) {
    this.prevStickerset = builder.prevStickerset;
    this.newStickerset = builder.newStickerset;
    // The explicit builder value is used only if identifier(int) was called. Otherwise the
    // interface default applies, so an explicit 0 is preserved.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelAdminLogEventActionChangeStickerSet.super.identifier();
  }

  /**
   * Used only by the with* methods, which guarantee non-null values. Nothing is validated here.
   */
  private ImmutableChannelAdminLogEventActionChangeStickerSet(
      int identifier,
      InputStickerSet prevStickerset,
      InputStickerSet newStickerset) {
    this.identifier = identifier;
    this.prevStickerset = prevStickerset;
    this.newStickerset = newStickerset;
  }

  /**
   * @return The constant object identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return Old stickerset
   */
  @Override
  public InputStickerSet prevStickerset() {
    return prevStickerset;
  }

  /**
   * @return New stickerset
   */
  @Override
  public InputStickerSet newStickerset() {
    return newStickerset;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeStickerSet#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionChangeStickerSet withIdentifier(int value) {
    // An unchanged int returns this, so no new object is created.
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionChangeStickerSet(value, this.prevStickerset, this.newStickerset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeStickerSet#prevStickerset() prevStickerset} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for prevStickerset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionChangeStickerSet withPrevStickerset(InputStickerSet value) {
    // The test is by reference only. An equal but different InputStickerSet still produces a copy.
    // Passing the current instance returns this before the null check runs.
    if (this.prevStickerset == value) return this;
    // The null check comes after the identity test, but because the field is never null, null
    // still always throws here.
    InputStickerSet newValue = Objects.requireNonNull(value, "prevStickerset");
    return new ImmutableChannelAdminLogEventActionChangeStickerSet(this.identifier, newValue, this.newStickerset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeStickerSet#newStickerset() newStickerset} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newStickerset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionChangeStickerSet withNewStickerset(InputStickerSet value) {
    // Same identity-only rule as withPrevStickerset: a distinct equal value is copied, not
    // ignored.
    if (this.newStickerset == value) return this;
    InputStickerSet newValue = Objects.requireNonNull(value, "newStickerset");
    return new ImmutableChannelAdminLogEventActionChangeStickerSet(this.identifier, this.prevStickerset, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionChangeStickerSet} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionChangeStickerSet
        && equalTo(0, (ImmutableChannelAdminLogEventActionChangeStickerSet) another);
  }

  /**
   * The int parameter has no effect. All fields are non-null, so equals() can be called on them
   * directly.
   */
  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionChangeStickerSet another) {
    return identifier == another.identifier
        && prevStickerset.equals(another.prevStickerset)
        && newStickerset.equals(another.newStickerset);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code prevStickerset}, {@code newStickerset}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Applies h = h*33 + field for each field in order, starting at 5381. For example, identifier
    // 2 gives 5381*33 + 2 = 177575 after the first step. Integer overflow wraps and is acceptable
    // for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + prevStickerset.hashCode();
    h += (h << 5) + newStickerset.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionChangeStickerSet} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionChangeStickerSet{"
        + "identifier=" + identifier
        + ", prevStickerset=" + prevStickerset
        + ", newStickerset=" + newStickerset
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionChangeStickerSet} instance.
   * @param prevStickerset The value for the {@code prevStickerset} attribute
   * @param newStickerset The value for the {@code newStickerset} attribute
   * @return An immutable ChannelAdminLogEventActionChangeStickerSet instance
   */
  public static ImmutableChannelAdminLogEventActionChangeStickerSet of(InputStickerSet prevStickerset, InputStickerSet newStickerset) {
    return new ImmutableChannelAdminLogEventActionChangeStickerSet(prevStickerset, newStickerset);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionChangeStickerSet} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionChangeStickerSet instance
   */
  public static ImmutableChannelAdminLogEventActionChangeStickerSet copyOf(ChannelAdminLogEventActionChangeStickerSet instance) {
    // Instances of this class cannot change, so they are shared instead of copied. Other
    // implementations are rebuilt from their accessors, and a null sticker set makes build() fail.
    if (instance instanceof ImmutableChannelAdminLogEventActionChangeStickerSet) {
      return (ImmutableChannelAdminLogEventActionChangeStickerSet) instance;
    }
    return ImmutableChannelAdminLogEventActionChangeStickerSet.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionChangeStickerSet ImmutableChannelAdminLogEventActionChangeStickerSet}.
   * <pre>
   * ImmutableChannelAdminLogEventActionChangeStickerSet.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionChangeStickerSet#identifier() identifier}
   *    .prevStickerset(melnorix.tl.InputStickerSet) // required {@link ChannelAdminLogEventActionChangeStickerSet#prevStickerset() prevStickerset}
   *    .newStickerset(melnorix.tl.InputStickerSet) // required {@link ChannelAdminLogEventActionChangeStickerSet#newStickerset() newStickerset}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionChangeStickerSet builder
   */
  public static ImmutableChannelAdminLogEventActionChangeStickerSet.Builder builder() {
    return new ImmutableChannelAdminLogEventActionChangeStickerSet.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionChangeStickerSet ImmutableChannelAdminLogEventActionChangeStickerSet}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits holds one bit per required sticker set and optBits holds optional ones. The two are
     * separate fields, so OPT_BIT_IDENTIFIER reusing 0x1 does not collide.
     */
    private static final long INIT_BIT_PREV_STICKERSET = 0x1L;
    private static final long INIT_BIT_NEW_STICKERSET = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with both required bits set, as 0x3. Each setter clears its own bit, and build()
     * requires the result to be 0.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputStickerSet prevStickerset;
    private InputStickerSet newStickerset;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionChangeStickerSet} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionChangeStickerSet instance) {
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
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Unlike the other event builders, the TlObject branch runs first here. It is the one that
     * reads identifier, and the local bits keeps the later branches from reading it again. Sticker
     * sets are copied only when the object is a ChangeStickerSet, so other sources fill in only
     * identifier.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // bits is still 0 at this point, so this branch always reads identifier.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChannelAdminLogEventActionChangeStickerSet) {
        ChannelAdminLogEventActionChangeStickerSet instance = (ChannelAdminLogEventActionChangeStickerSet) object;
        // This is always skipped, because a ChangeStickerSet is also a TlObject and its identifier
        // was already taken above.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        newStickerset(instance.newStickerset());
        prevStickerset(instance.prevStickerset());
      }
      if (object instanceof ChannelAdminLogEventAction) {
        ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionChangeStickerSet#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionChangeStickerSet#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records that identifier was set explicitly, so build() uses this value rather than the
      // interface default, even when the value is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionChangeStickerSet#prevStickerset() prevStickerset} attribute.
     * @param prevStickerset The value for prevStickerset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder prevStickerset(InputStickerSet prevStickerset) {
      // A null sticker set is rejected at the setter. Once its bit is cleared, the stored field is
      // never null.
      this.prevStickerset = Objects.requireNonNull(prevStickerset, "prevStickerset");
      initBits &= ~INIT_BIT_PREV_STICKERSET;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionChangeStickerSet#newStickerset() newStickerset} attribute.
     * @param newStickerset The value for newStickerset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newStickerset(InputStickerSet newStickerset) {
      this.newStickerset = Objects.requireNonNull(newStickerset, "newStickerset");
      initBits &= ~INIT_BIT_NEW_STICKERSET;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionChangeStickerSet ImmutableChannelAdminLogEventActionChangeStickerSet}.
     * @return An immutable instance of ChannelAdminLogEventActionChangeStickerSet
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionChangeStickerSet build() {
      // A non-zero initBits means at least one required sticker set is still missing, so build()
      // throws IllegalStateException instead of creating a partial object.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionChangeStickerSet(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names each required attribute whose bit is still set, in declaration order. For example, if
     * only the new set was given, the message ends with [prevStickerset].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PREV_STICKERSET) != 0) attributes.add("prevStickerset");
      if ((initBits & INIT_BIT_NEW_STICKERSET) != 0) attributes.add("newStickerset");
      return "Cannot build ChannelAdminLogEventActionChangeStickerSet, some of required attributes are not set " + attributes;
    }
  }
}
