package melnorix.tl.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Object contains info about events occurred. 
 */
public final class ImmutableAffectedMessages implements AffectedMessages {
  /**
   * Every instance keeps exactly these three ints. No constructor can leave any of them unset.
   */
  private final int identifier;
  private final int pts;
  private final int ptsCount;

  /**
   * Used only by of(pts, ptsCount). The identifier falls back to the interface's default, because
   * of() takes no identifier.
   */
  private ImmutableAffectedMessages(int pts, int ptsCount) {
    this.pts = pts;
    this.ptsCount = ptsCount;
    // Calls the default method of AffectedMessages directly, so an identifier() override in this
    // class cannot be used here.
    this.identifier = AffectedMessages.super.identifier();
  }

  /**
   * Only build() calls this, and it does so after checking that pts and ptsCount were both set.
   * The identifier uses the builder's value only when identifier(int) was called; otherwise it
   * uses the interface default.
   */
  private ImmutableAffectedMessages(Builder builder) {
    this.pts = builder.pts;
    this.ptsCount = builder.ptsCount;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : AffectedMessages.super.identifier();
  }

  /**
   * Takes all three values as given, with no defaulting. The with* copy methods use it so the
   * other attributes are carried over unchanged.
   */
  private ImmutableAffectedMessages(
      int identifier,
      int pts,
      int ptsCount) {
    this.identifier = identifier;
    this.pts = pts;
    this.ptsCount = ptsCount;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Event count after generation
   * 
   * @return The value of the {@code pts} attribute
   */
  @Override
  public int pts() {
    return pts;
  }

  /**
   * Number of events occurred
   * 
   * @return The value of the {@code ptsCount} attribute
   */
  @Override
  public int ptsCount() {
    return ptsCount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AffectedMessages#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAffectedMessages withIdentifier(int value) {
    // Returns the same instance when nothing changes. Callers must not rely on with* always giving
    // a new object.
    if (this.identifier == value) return this;
    return new ImmutableAffectedMessages(value, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AffectedMessages#pts() pts} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAffectedMessages withPts(int value) {
    if (this.pts == value) return this;
    return new ImmutableAffectedMessages(this.identifier, value, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AffectedMessages#ptsCount() ptsCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ptsCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAffectedMessages withPtsCount(int value) {
    if (this.ptsCount == value) return this;
    return new ImmutableAffectedMessages(this.identifier, this.pts, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAffectedMessages} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // The identity check returns early, so comparing an instance with itself does no field
    // comparisons.
    if (this == another) return true;
    return another instanceof ImmutableAffectedMessages
        && equalTo(0, (ImmutableAffectedMessages) another);
  }

  /**
   * The int parameter plays no part in the comparison. All three attributes, including identifier,
   * must match for equality.
   */
  private boolean equalTo(int synthetic, ImmutableAffectedMessages another) {
    return identifier == another.identifier
        && pts == another.pts
        && ptsCount == another.ptsCount;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code pts}, {@code ptsCount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and for each field adds h*33 plus the field value, since h += (h << 5) adds
    // h*32 to h. Overflow wraps silently, which is fine for a hash. For example, with identifier
    // 0, pts 1 and ptsCount 1: 5381 → 177573 → 5859910 → 193377031.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + pts;
    h += (h << 5) + ptsCount;
    return h;
  }

  /**
   * Prints the immutable value {@code AffectedMessages} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The identifier appears in the output even when it came from the interface default.
    return "AffectedMessages{"
        + "identifier=" + identifier
        + ", pts=" + pts
        + ", ptsCount=" + ptsCount
        + "}";
  }

  /**
   * Construct a new immutable {@code AffectedMessages} instance.
   * @param pts The value for the {@code pts} attribute
   * @param ptsCount The value for the {@code ptsCount} attribute
   * @return An immutable AffectedMessages instance
   */
  public static ImmutableAffectedMessages of(int pts, int ptsCount) {
    // The identifier here always equals the AffectedMessages default.
    return new ImmutableAffectedMessages(pts, ptsCount);
  }

  /**
   * Creates an immutable copy of a {@link AffectedMessages} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AffectedMessages instance
   */
  public static ImmutableAffectedMessages copyOf(AffectedMessages instance) {
    // An existing immutable instance is returned unchanged, not copied. Any other implementation
    // is rebuilt through the builder, so build() fails if it cannot supply both required values.
    if (instance instanceof ImmutableAffectedMessages) {
      return (ImmutableAffectedMessages) instance;
    }
    return ImmutableAffectedMessages.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAffectedMessages ImmutableAffectedMessages}.
   * <pre>
   * ImmutableAffectedMessages.builder()
   *    .identifier(int) // optional {@link AffectedMessages#identifier() identifier}
   *    .pts(int) // required {@link AffectedMessages#pts() pts}
   *    .ptsCount(int) // required {@link AffectedMessages#ptsCount() ptsCount}
   *    .build();
   * </pre>
   * @return A new ImmutableAffectedMessages builder
   */
  public static ImmutableAffectedMessages.Builder builder() {
    return new ImmutableAffectedMessages.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAffectedMessages ImmutableAffectedMessages}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits track required attributes that are still unset, and build() needs all of them
     * cleared. OPT bits track optional attributes that were set explicitly. The two masks are
     * separate, so both can use 0x1L without clashing.
     */
    private static final long INIT_BIT_PTS = 0x1L;
    private static final long INIT_BIT_PTS_COUNT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means both pts (0x1) and ptsCount (0x2) start out unset.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int pts;
    private int ptsCount;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AffectedMessages} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AffectedMessages instance) {
      // A null instance fails here with message "instance", before any builder state changes.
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
     * The local bits mask makes sure identifier is copied at most once. An object that is both an
     * AffectedMessages and a TlObject takes its identifier from the first branch only.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof AffectedMessages) {
        AffectedMessages instance = (AffectedMessages) object;
        // Calling the setters clears the matching init bits. A builder filled from another
        // AffectedMessages can therefore be built without setting pts or ptsCount again.
        ptsCount(instance.ptsCount());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        pts(instance.pts());
      }
      // A TlObject that is not an AffectedMessages contributes only its identifier. pts and
      // ptsCount stay unset, so build() will still throw unless they are set separately.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link AffectedMessages#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AffectedMessages#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit, so the built object keeps this value even if it equals
      // the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link AffectedMessages#pts() pts} attribute.
     * @param pts The value for pts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pts(int pts) {
      this.pts = pts;
      // Clears only the pts bit. Calling this more than once is harmless, and the last value wins.
      initBits &= ~INIT_BIT_PTS;
      return this;
    }

    /**
     * Initializes the value for the {@link AffectedMessages#ptsCount() ptsCount} attribute.
     * @param ptsCount The value for ptsCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ptsCount(int ptsCount) {
      this.ptsCount = ptsCount;
      initBits &= ~INIT_BIT_PTS_COUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAffectedMessages ImmutableAffectedMessages}.
     * @return An immutable instance of AffectedMessages
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAffectedMessages build() {
      // Any remaining bit means a required attribute was never set. The exception lists the
      // missing names, for example "[pts, ptsCount]" when neither was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAffectedMessages(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names are added in a fixed order, pts first, regardless of the order the setters were
      // called in.
      if ((initBits & INIT_BIT_PTS) != 0) attributes.add("pts");
      if ((initBits & INIT_BIT_PTS_COUNT) != 0) attributes.add("ptsCount");
      return "Cannot build AffectedMessages, some of required attributes are not set " + attributes;
    }
  }
}
