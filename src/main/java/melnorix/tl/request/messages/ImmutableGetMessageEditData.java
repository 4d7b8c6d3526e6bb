package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetMessageEditData}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetMessageEditData.builder()}.
 */
public final class ImmutableGetMessageEditData implements GetMessageEditData {
  /**
   * Cached per instance so that withIdentifier or the builder can override the interface default;
   * equals and hashCode include it.
   */
  private final int identifier;
  private final InputPeer peer;
  private final int id;

  /**
   * Used only by of(); peer is checked for null, while id, being primitive, accepts any int,
   * including 0 and negative values.
   */
  private ImmutableGetMessageEditData(InputPeer peer, int id) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.id = id;
    this.identifier = GetMessageEditData.super.identifier();
  }

  /**
   * The builder has already rejected a null peer and refused to build while peer or id was unset,
   * so no checks are repeated here.
   */
  private ImmutableGetMessageEditData(ImmutableGetMessageEditData.Builder builder) {
    this.peer = builder.peer;
    this.id = builder.id;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      // Falls back to the interface default only when identifier was never set on the builder.
      this.identifier = GetMessageEditData.super.identifier();
    }
  }

  /**
   * Copy constructor for the with* methods; callers pass an already checked peer, so no null check
   * is done here.
   */
  private ImmutableGetMessageEditData(int identifier, InputPeer peer, int id) {
    this.identifier = identifier;
    this.peer = peer;
    this.id = id;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessageEditData#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessageEditData withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetMessageEditData(value, this.peer, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessageEditData#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessageEditData withPeer(InputPeer value) {
    // Reference comparison: an equal but distinct peer still produces a new copy. A null argument
    // fails in requireNonNull.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetMessageEditData(this.identifier, newValue, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessageEditData#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessageEditData withId(int value) {
    if (this.id == value) return this;
    return new ImmutableGetMessageEditData(this.identifier, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetMessageEditData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this exact class is compared, so another GetMessageEditData implementation with equal
    // values is never equal to this one.
    return another instanceof ImmutableGetMessageEditData
        && equalTo(0, (ImmutableGetMessageEditData) another);
  }

  /**
   * The int parameter is ignored; peer is dereferenced without a check because construction
   * guarantees it is non-null.
   */
  private boolean equalTo(int synthetic, ImmutableGetMessageEditData another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && id == another.id;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h*33 + value with wrapping int overflow, so swapping fields would change
    // the result. For example, identifier 0 gives 5381*33 = 177573 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + id;
    return h;
  }

  /**
   * Prints the immutable value {@code GetMessageEditData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetMessageEditData{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", id=" + id
        + "}";
  }

  /**
   * Construct a new immutable {@code GetMessageEditData} instance.
   * @param peer The value for the {@code peer} attribute
   * @param id The value for the {@code id} attribute
   * @return An immutable GetMessageEditData instance
   */
  public static ImmutableGetMessageEditData of(InputPeer peer, int id) {
    return new ImmutableGetMessageEditData(peer, id);
  }

  /**
   * Creates an immutable copy of a {@link GetMessageEditData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetMessageEditData instance
   */
  public static ImmutableGetMessageEditData copyOf(GetMessageEditData instance) {
    if (instance instanceof ImmutableGetMessageEditData) {
      return (ImmutableGetMessageEditData) instance;
    }
    return ImmutableGetMessageEditData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetMessageEditData ImmutableGetMessageEditData}.
   * <pre>
   * ImmutableGetMessageEditData.builder()
   *    .identifier(int) // optional {@link GetMessageEditData#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetMessageEditData#peer() peer}
   *    .id(int) // required {@link GetMessageEditData#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableGetMessageEditData builder
   */
  public static ImmutableGetMessageEditData.Builder builder() {
    return new ImmutableGetMessageEditData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetMessageEditData ImmutableGetMessageEditData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * <pre>
   * ImmutableGetMessageEditData.builder()
   *    .identifier(int) // optional {@link GetMessageEditData#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetMessageEditData#peer() peer}
   *    .id(int) // required {@link GetMessageEditData#id() id}
   *    .build();
   * </pre>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts as 0x3 = INIT_BIT_PEER | INIT_BIT_ID; id counts as unset until id(int) is called,
     * even if the intended value is 0.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int id;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code GetMessageEditData} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetMessageEditData instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Unlike the other builders, the TlObject block runs first and sets bits, so the
     * GetMessageEditData block skips identifier and copies only peer and id. The result is the
     * same identifier, since it comes from the same object.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetMessageEditData) {
        GetMessageEditData instance = (GetMessageEditData) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // peer(...) throws a NullPointerException if the source returns a null peer.
        peer(instance.peer());
        id(instance.id());
      }
    }

    /**
     * Initializes the value for the {@link GetMessageEditData#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessageEditData#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessageEditData#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetMessageEditData ImmutableGetMessageEditData}.
     * @return An immutable instance of GetMessageEditData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetMessageEditData build() {
      // The message names each missing required attribute in order, peer before id, for example
      // "[peer, id]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetMessageEditData(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build GetMessageEditData, some of required attributes are not set " + attributes;
    }
  }
}
