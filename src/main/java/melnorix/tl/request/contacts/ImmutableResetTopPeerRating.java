package melnorix.tl.request.contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.TopPeerCategory;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ResetTopPeerRating}.
 */
public final class ImmutableResetTopPeerRating implements ResetTopPeerRating {
  /**
   * Every instance keeps its own identifier, so two objects with equal category and peer can still
   * differ through it.
   */
  private final int identifier;
  private final TopPeerCategory category;
  private final InputPeer peer;

  /**
   * Used by of(). The identifier always comes from the interface's default identifier(), so a
   * caller cannot choose it here.
   */
  private ImmutableResetTopPeerRating(TopPeerCategory category, InputPeer peer) {
    this.category = Objects.requireNonNull(category, "category");
    this.peer = Objects.requireNonNull(peer, "peer");
    // The interface super call reads the default identifier() body rather than this class's
    // override. The override would return the field that is still being set.
    this.identifier = ResetTopPeerRating.super.identifier();
  }

  /**
   * Only build() calls this, after it has checked initBits. So category and peer are already known
   * to be non-null and are not checked again.
   */
  private ImmutableResetTopPeerRating(Builder builder) {
    this.category = builder.category;
    this.peer = builder.peer;
    // An identifier set explicitly on the builder, or copied by from(), wins over the interface
    // default.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
    this.identifier = ResetTopPeerRating.super.identifier();
    }
  }

  /**
   * Used by the with-methods, which pass fields that are already checked or values they checked
   * themselves. This constructor validates nothing.
   */
  private ImmutableResetTopPeerRating(
      int identifier,
      TopPeerCategory category,
      InputPeer peer) {
    this.identifier = identifier;
    this.category = category;
    this.peer = peer;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code category} attribute
   */
  @Override
  public TopPeerCategory category() {
    return category;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResetTopPeerRating#identifier() identifier} attribute.
   * An equality check is used on attribute value to determine whether to create an instance or not.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResetTopPeerRating withIdentifier(int value) {
    // Returning this when nothing changes avoids an allocation and keeps the identity of the
    // unchanged value.
    if (this.identifier == value) return this;
    return new ImmutableResetTopPeerRating(value, this.category, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResetTopPeerRating#category() category} attribute.
   * An equality check is used on attribute value to determine whether to create an instance or not.
   * @param value A new value for category
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResetTopPeerRating withCategory(TopPeerCategory value) {
    // This is a reference comparison, not equals(). An equal but distinct category still produces
    // a new instance. A null value fails this test and is rejected on the next line.
    if (this.category == value) return this;
    TopPeerCategory newValue = Objects.requireNonNull(value, "category");
    return new ImmutableResetTopPeerRating(this.identifier, newValue, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResetTopPeerRating#peer() peer} attribute.
   * An equality check is used on attribute value to determine whether to create an instance or not.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResetTopPeerRating withPeer(InputPeer value) {
    // This is a reference comparison too, so an equal but distinct peer produces a copy. Null gets
    // past this test and then throws NullPointerException.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableResetTopPeerRating(this.identifier, this.category, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResetTopPeerRating} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // The identity shortcut skips the field-by-field comparison when the same object is passed.
    if (this == another) return true;
    return another instanceof ImmutableResetTopPeerRating
        && equalTo(0, (ImmutableResetTopPeerRating) another);
  }

  private boolean equalTo(int synthetic, ImmutableResetTopPeerRating another) {
    // The identifier takes part in equality, so requests that differ only in identifier are not
    // equal. The fields are never null, so equals() is called on them directly.
    return identifier == another.identifier
        && category.equals(another.category)
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code category}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, because h << 5 is h * 32 and adding h gives h * 33.
    // The seed 5381 gives 5381 * 33 = 177573 after the first step, plus the identifier. The int
    // arithmetic wraps silently on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    // The order of the fields matters. Swapping two steps changes the resulting hash.
    h += (h << 5) + category.hashCode();
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ResetTopPeerRating} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ResetTopPeerRating{"
        + "identifier=" + identifier
        + ", category=" + category
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code ResetTopPeerRating} instance.
   * @param category The value for the {@code category} attribute
   * @param peer The value for the {@code peer} attribute
   * @return An immutable ResetTopPeerRating instance
   */
  public static ImmutableResetTopPeerRating of(TopPeerCategory category, InputPeer peer) {
    return new ImmutableResetTopPeerRating(category, peer);
  }

  /**
   * Creates an immutable copy of a {@link ResetTopPeerRating} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResetTopPeerRating instance
   */
  public static ImmutableResetTopPeerRating copyOf(ResetTopPeerRating instance) {
    // Any ImmutableResetTopPeerRating is returned unchanged, with no copy made. Other
    // implementations are rebuilt through the builder, and build() throws if their category() or
    // peer() returns null.
    if (instance instanceof ImmutableResetTopPeerRating) {
      return (ImmutableResetTopPeerRating) instance;
    }
    return ImmutableResetTopPeerRating.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResetTopPeerRating ImmutableResetTopPeerRating}.
   * <pre>
   * ImmutableResetTopPeerRating.builder()
   *    .identifier(int) // optional {@link ResetTopPeerRating#identifier() identifier}
   *    .category(melnorix.tl.TopPeerCategory) // required {@link ResetTopPeerRating#category() category}
   *    .peer(melnorix.tl.InputPeer) // required {@link ResetTopPeerRating#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableResetTopPeerRating builder
   */
  public static ImmutableResetTopPeerRating.Builder builder() {
    return new ImmutableResetTopPeerRating.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResetTopPeerRating ImmutableResetTopPeerRating}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits. A set bit means the attribute has not been
     * supplied yet.
     */
    private static final long INIT_BIT_CATEGORY = 0x1L;
    private static final long INIT_BIT_PEER = 0x2L;
    /**
     * optBits uses its own numbering, so this bit can share the value 0x1 with INIT_BIT_CATEGORY
     * without clashing.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 is INIT_BIT_CATEGORY | INIT_BIT_PEER, meaning both required attributes start out
     * missing. A new required attribute would need its bit added here.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private TopPeerCategory category;
    private InputPeer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ResetTopPeerRating} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ResetTopPeerRating instance) {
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

    private void from(Object object) {
      // The local bits value keeps the identifier from being copied twice when the object is both
      // a ResetTopPeerRating and a TlObject.
      long bits = 0;
      if (object instanceof ResetTopPeerRating) {
        ResetTopPeerRating instance = (ResetTopPeerRating) object;
        // Copying goes through the public setters, so the null checks apply and the initBits and
        // optBits get cleared. A null category from the source throws here.
        category(instance.category());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
      }
      // For a plain TlObject only the identifier can be copied. category and peer stay unset, so
      // build() fails unless they are supplied separately.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ResetTopPeerRating#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ResetTopPeerRating#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Recording that the identifier was set lets the instance keep an explicit value, 0
      // included, instead of falling back to the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ResetTopPeerRating#category() category} attribute.
     * @param category The value for category 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder category(TopPeerCategory category) {
      this.category = Objects.requireNonNull(category, "category");
      // Clearing the bit marks category as supplied. Calling this again only replaces the value.
      initBits &= ~INIT_BIT_CATEGORY;
      return this;
    }

    /**
     * Initializes the value for the {@link ResetTopPeerRating#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      // Clearing the bit marks peer as supplied.
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResetTopPeerRating ImmutableResetTopPeerRating}.
     * @return An immutable instance of ResetTopPeerRating
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableResetTopPeerRating build() {
      // Any remaining bit means a required attribute was never set. The exception names exactly
      // the missing attributes.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableResetTopPeerRating(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The missing names are listed in declaration order, for example "[category, peer]" when
      // neither was set.
      if ((initBits & INIT_BIT_CATEGORY) != 0) attributes.add("category");
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build ResetTopPeerRating, some of required attributes are not set " + attributes;
    }
  }
}
