package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.ChannelParticipantsFilter;
import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Get the participants of a supergroup/channel.
 */
public final class ImmutableGetParticipants implements GetParticipants {
  /**
   * All six attributes feed equals, hashCode and toString; offset, limit and hash are sent exactly
   * as given, with no range check.
   */
  private final int identifier;
  private final InputChannel channel;
  private final ChannelParticipantsFilter filter;
  private final int offset;
  private final int limit;
  private final long hash;

  private ImmutableGetParticipants(
      InputChannel channel,
      ChannelParticipantsFilter filter,
      int offset,
      int limit,
      long hash) {
    // Channel and filter must be non-null. The numeric values, including zero or negative ones,
    // are stored unchanged.
    this.channel = Objects.requireNonNull(channel, "channel");
    this.filter = Objects.requireNonNull(filter, "filter");
    this.offset = offset;
    this.limit = limit;
    this.hash = hash;
    this.identifier = GetParticipants.super.identifier();
  }

  /**
   * Fields are taken from the builder after build() has checked that every required bit is
   * cleared, so channel and filter are non-null here.
   */
  private ImmutableGetParticipants(ImmutableGetParticipants.Builder builder) {
    this.channel = builder.channel;
    this.filter = builder.filter;
    this.offset = builder.offset;
    this.limit = builder.limit;
    this.hash = builder.hash;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetParticipants.super.identifier();
  }

  private ImmutableGetParticipants(
      int identifier,
      InputChannel channel,
      ChannelParticipantsFilter filter,
      int offset,
      int limit,
      long hash) {
    this.identifier = identifier;
    this.channel = channel;
    this.filter = filter;
    this.offset = offset;
    this.limit = limit;
    this.hash = hash;
  }

  /**
   * Returns the constructor identifier, unique for each type of object.
   * @return The constructor identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Channel/supergroup.
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * The filter to use, see {@link ChannelParticipantsFilter}
   * @return The value of the {@code filter} attribute
   */
  @Override
  public ChannelParticipantsFilter filter() {
    return filter;
  }

  /**
   * The offset of the first record to return
   * @return The value of the {@code offset} attribute
   */
  @Override
  public int offset() {
    return offset;
  }

  /**
   * The number of records to return
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * Hash for pagination.
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetParticipants#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetParticipants withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Every with* method routes through the six-argument constructor, passing the unchanged fields
    // through by reference.
    return new ImmutableGetParticipants(value, this.channel, this.filter, this.offset, this.limit, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetParticipants#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetParticipants withChannel(InputChannel value) {
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableGetParticipants(this.identifier, newValue, this.filter, this.offset, this.limit, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetParticipants#filter() filter} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filter
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetParticipants withFilter(ChannelParticipantsFilter value) {
    // Reference check only: an equal but distinct filter still yields a new copy.
    if (this.filter == value) return this;
    ChannelParticipantsFilter newValue = Objects.requireNonNull(value, "filter");
    return new ImmutableGetParticipants(this.identifier, this.channel, newValue, this.offset, this.limit, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetParticipants#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetParticipants withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableGetParticipants(this.identifier, this.channel, this.filter, value, this.limit, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetParticipants#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetParticipants withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetParticipants(this.identifier, this.channel, this.filter, this.offset, value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetParticipants#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetParticipants withHash(long value) {
    // Long values compare with ==, so only an identical hash returns this.
    if (this.hash == value) return this;
    return new ImmutableGetParticipants(this.identifier, this.channel, this.filter, this.offset, this.limit, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetParticipants} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetParticipants
        && equalTo(0, (ImmutableGetParticipants) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetParticipants another) {
    return identifier == another.identifier
        && channel.equals(another.channel)
        && filter.equals(another.filter)
        && offset == another.offset
        && limit == another.limit
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code filter}, {@code offset}, {@code limit}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // With every value zero, each of the six steps multiplies by 33: 5381 * 33^6, wrapped to int.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + filter.hashCode();
    h += (h << 5) + offset;
    h += (h << 5) + limit;
    // Long.hashCode folds the 64-bit hash into an int as high bits XOR low bits, so hash values
    // differing only in ways that cancel under this fold give the same contribution.
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetParticipants} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetParticipants{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", filter=" + filter
        + ", offset=" + offset
        + ", limit=" + limit
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetParticipants} instance.
   * @param channel The value for the {@code channel} attribute
   * @param filter The value for the {@code filter} attribute
   * @param offset The value for the {@code offset} attribute
   * @param limit The value for the {@code limit} attribute
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetParticipants instance
   */
  public static ImmutableGetParticipants of(InputChannel channel, ChannelParticipantsFilter filter, int offset, int limit, long hash) {
    return new ImmutableGetParticipants(channel, filter, offset, limit, hash);
  }

  /**
   * Creates an immutable copy of a {@link GetParticipants} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetParticipants instance
   */
  public static ImmutableGetParticipants copyOf(GetParticipants instance) {
    if (instance instanceof ImmutableGetParticipants) {
      return (ImmutableGetParticipants) instance;
    }
    return ImmutableGetParticipants.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetParticipants ImmutableGetParticipants}.
   * <pre>
   * ImmutableGetParticipants.builder()
   *    .identifier(int) // optional {@link GetParticipants#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link GetParticipants#channel() channel}
   *    .filter(melnorix.tl.ChannelParticipantsFilter) // required {@link GetParticipants#filter() filter}
   *    .offset(int) // required {@link GetParticipants#offset() offset}
   *    .limit(int) // required {@link GetParticipants#limit() limit}
   *    .hash(long) // required {@link GetParticipants#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetParticipants builder
   */
  public static ImmutableGetParticipants.Builder builder() {
    return new ImmutableGetParticipants.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetParticipants ImmutableGetParticipants}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_FILTER = 0x2L;
    private static final long INIT_BIT_OFFSET = 0x4L;
    private static final long INIT_BIT_LIMIT = 0x8L;
    private static final long INIT_BIT_HASH = 0x10L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x1f sets the five required bits (0x1 through 0x10): channel, filter, offset, limit and
     * hash.
     */
    private long initBits = 0x1fL;
    private long optBits;

    private int identifier;
    private InputChannel channel;
    private ChannelParticipantsFilter filter;
    private int offset;
    private int limit;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetParticipants.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetParticipants} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetParticipants.Builder from(GetParticipants instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Here the TlObject branch runs first, so it sets identifier and the GetParticipants branch
     * skips its own copy. A source implementing both gives the same value either way.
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
      if (object instanceof GetParticipants) {
        GetParticipants instance = (GetParticipants) object;
        // Copies every required field from the source. The setters' null checks reject a null
        // channel or filter, and the numeric setters clear their bits.
        filter(instance.filter());
        channel(instance.channel());
        limit(instance.limit());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        offset(instance.offset());
        hash(instance.hash());
      }
    }

    /**
     * Initializes the optional value {@link GetParticipants#identifier() identifier} to identifier.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetParticipants#identifier() identifier}.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetParticipants.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetParticipants#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetParticipants.Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link GetParticipants#filter() filter} attribute.
     * @param filter The value for filter 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetParticipants.Builder filter(ChannelParticipantsFilter filter) {
      this.filter = Objects.requireNonNull(filter, "filter");
      initBits &= ~INIT_BIT_FILTER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetParticipants#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetParticipants.Builder offset(int offset) {
      // Zero is a valid offset; the bit, not the value, records that offset was set.
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link GetParticipants#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetParticipants.Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link GetParticipants#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetParticipants.Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetParticipants ImmutableGetParticipants}.
     * @return An immutable instance of GetParticipants
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetParticipants build() {
      // Any of the five missing bits fails the build with the full list of missing names.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetParticipants(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_FILTER) != 0) attributes.add("filter");
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetParticipants, some of required attributes are not set " + attributes;
    }
  }
}
