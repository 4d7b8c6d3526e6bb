package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a geo proximity message action. fromId and toId are never null, and distance
 * is a plain int with no range check.
 */
public final class ImmutableMessageActionGeoProximityReached implements MessageActionGeoProximityReached {
  private final int identifier;
  private final Peer fromId;
  private final Peer toId;
  private final int distance;

  private ImmutableMessageActionGeoProximityReached(Peer fromId, Peer toId, int distance) {
    // Null peers are rejected here, which lets equals, hashCode and toString dereference them
    // without checks.
    this.fromId = Objects.requireNonNull(fromId, "fromId");
    this.toId = Objects.requireNonNull(toId, "toId");
    this.distance = distance;
    // of() has no identifier parameter, so the interface default is used. The super call avoids
    // this class's own field getter.
    this.identifier = MessageActionGeoProximityReached.super.identifier();
  }

  private ImmutableMessageActionGeoProximityReached(ImmutableMessageActionGeoProximityReached.Builder builder) {
    this.fromId = builder.fromId;
    this.toId = builder.toId;
    this.distance = builder.distance;
    // If the identifier was never set on the builder, the interface default applies. An explicit 0
    // counts as set.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = MessageActionGeoProximityReached.super.identifier();
    }
  }

  /**
   * Field-by-field constructor for the with-methods. Callers must pass non-null peers; this
   * constructor does no checks of its own.
   */
  private ImmutableMessageActionGeoProximityReached(
      int identifier,
      Peer fromId,
      Peer toId,
      int distance) {
    this.identifier = identifier;
    this.fromId = fromId;
    this.toId = toId;
    this.distance = distance;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code fromId} attribute
   */
  @Override
  public Peer fromId() {
    return fromId;
  }

  /**
   * @return The value of the {@code toId} attribute
   */
  @Override
  public Peer toId() {
    return toId;
  }

  /**
   * @return The value of the {@code distance} attribute
   */
  @Override
  public int distance() {
    return distance;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGeoProximityReached#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGeoProximityReached withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageActionGeoProximityReached(value, this.fromId, this.toId, this.distance);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGeoProximityReached#fromId() fromId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fromId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGeoProximityReached withFromId(Peer value) {
    // The identity check comes before the null check, so passing the current reference returns
    // this. A null value still fails, because the field itself is never null.
    if (this.fromId == value) return this;
    Peer newValue = Objects.requireNonNull(value, "fromId");
    return new ImmutableMessageActionGeoProximityReached(this.identifier, newValue, this.toId, this.distance);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGeoProximityReached#toId() toId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for toId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGeoProximityReached withToId(Peer value) {
    if (this.toId == value) return this;
    Peer newValue = Objects.requireNonNull(value, "toId");
    return new ImmutableMessageActionGeoProximityReached(this.identifier, this.fromId, newValue, this.distance);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGeoProximityReached#distance() distance} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for distance
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGeoProximityReached withDistance(int value) {
    if (this.distance == value) return this;
    return new ImmutableMessageActionGeoProximityReached(this.identifier, this.fromId, this.toId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionGeoProximityReached} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionGeoProximityReached
        && equalTo(0, (ImmutableMessageActionGeoProximityReached) another);
  }

  /**
   * The peers are compared with equals, while identifier and distance are compared by value.
   */
  private boolean equalTo(int synthetic, ImmutableMessageActionGeoProximityReached another) {
    return identifier == another.identifier
        && fromId.equals(another.fromId)
        && toId.equals(another.toId)
        && distance == another.distance;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code fromId}, {@code toId}, {@code distance}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash uses the same multiply-by-33 chain seeded with 5381 and wraps on overflow. The
    // field order affects the result, so reordering the lines changes every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + fromId.hashCode();
    h += (h << 5) + toId.hashCode();
    h += (h << 5) + distance;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionGeoProximityReached} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionGeoProximityReached{"
        + "identifier=" + identifier
        + ", fromId=" + fromId
        + ", toId=" + toId
        + ", distance=" + distance
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionGeoProximityReached} instance.
   * @param fromId The value for the {@code fromId} attribute
   * @param toId The value for the {@code toId} attribute
   * @param distance The value for the {@code distance} attribute
   * @return An immutable MessageActionGeoProximityReached instance
   */
  public static ImmutableMessageActionGeoProximityReached of(Peer fromId, Peer toId, int distance) {
    return new ImmutableMessageActionGeoProximityReached(fromId, toId, distance);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionGeoProximityReached} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionGeoProximityReached instance
   */
  public static ImmutableMessageActionGeoProximityReached copyOf(MessageActionGeoProximityReached instance) {
    // An instance that is already immutable is returned without copying.
    if (instance instanceof ImmutableMessageActionGeoProximityReached) {
      return (ImmutableMessageActionGeoProximityReached) instance;
    }
    return ImmutableMessageActionGeoProximityReached.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionGeoProximityReached ImmutableMessageActionGeoProximityReached}.
   * <pre>
   * ImmutableMessageActionGeoProximityReached.builder()
   *    .identifier(int) // optional {@link MessageActionGeoProximityReached#identifier() identifier}
   *    .fromId(melnorix.tl.Peer) // required {@link MessageActionGeoProximityReached#fromId() fromId}
   *    .toId(melnorix.tl.Peer) // required {@link MessageActionGeoProximityReached#toId() toId}
   *    .distance(int) // required {@link MessageActionGeoProximityReached#distance() distance}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionGeoProximityReached builder
   */
  public static ImmutableMessageActionGeoProximityReached.Builder builder() {
    return new ImmutableMessageActionGeoProximityReached.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionGeoProximityReached ImmutableMessageActionGeoProximityReached}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required attributes use bits 0x1, 0x2 and 0x4, and the starting mask 0x7 covers all three.
     * Each setter clears its bit, and build() requires 0.
     */
    private static final long INIT_BIT_FROM_ID = 0x1L;
    private static final long INIT_BIT_TO_ID = 0x2L;
    private static final long INIT_BIT_DISTANCE = 0x4L;
    /**
     * The optional identifier has its own mask, so 0x1 here does not overlap INIT_BIT_FROM_ID.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private Peer fromId;
    private Peer toId;
    private int distance;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageActionGeoProximityReached} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionGeoProximityReached instance) {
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
     * The local bits mask lets the identifier be read once, from the first interface the object
     * implements. The other branches then leave it alone.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageActionGeoProximityReached) {
        MessageActionGeoProximityReached instance = (MessageActionGeoProximityReached) object;
        // The peers go through the setters, so a source object that returns null here throws
        // NullPointerException while the builder is being filled.
        toId(instance.toId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        distance(instance.distance());
        fromId(instance.fromId());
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
     * Initializes the value for the {@link MessageActionGeoProximityReached#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionGeoProximityReached#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionGeoProximityReached#fromId() fromId} attribute.
     * @param fromId The value for fromId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fromId(Peer fromId) {
      // The builder rejects null on entry rather than in build(), so build() can hand the fields
      // straight to the constructor.
      this.fromId = Objects.requireNonNull(fromId, "fromId");
      initBits &= ~INIT_BIT_FROM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionGeoProximityReached#toId() toId} attribute.
     * @param toId The value for toId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder toId(Peer toId) {
      this.toId = Objects.requireNonNull(toId, "toId");
      initBits &= ~INIT_BIT_TO_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionGeoProximityReached#distance() distance} attribute.
     * @param distance The value for distance 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder distance(int distance) {
      this.distance = distance;
      initBits &= ~INIT_BIT_DISTANCE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionGeoProximityReached ImmutableMessageActionGeoProximityReached}.
     * @return An immutable instance of MessageActionGeoProximityReached
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionGeoProximityReached build() {
      // A nonzero mask names the required attributes still unset. Without this check the peers
      // could reach the instance as null.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionGeoProximityReached(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * The message lists the missing names in bit order, for example "[toId, distance]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FROM_ID) != 0) attributes.add("fromId");
      if ((initBits & INIT_BIT_TO_ID) != 0) attributes.add("toId");
      if ((initBits & INIT_BIT_DISTANCE) != 0) attributes.add("distance");
      return "Cannot build MessageActionGeoProximityReached, some of required attributes are not set " + attributes;
    }
  }
}
