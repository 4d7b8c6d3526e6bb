package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link UpdateChannelMessageForwards}.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateChannelMessageForwards implements UpdateChannelMessageForwards {
  // identifier is stored rather than derived so a builder or withIdentifier value takes precedence
  // over the interface default.
  private final int identifier;
  private final long channelId;
  private final int id;
  private final int forwards;

  private ImmutableUpdateChannelMessageForwards(long channelId, int id, int forwards) {
    this.channelId = channelId;
    this.id = id;
    this.forwards = forwards;
    // of() always uses the interface's default identifier; use the builder or withIdentifier to
    // store another value.
    this.identifier = UpdateChannelMessageForwards.super.identifier();
  }

  private ImmutableUpdateChannelMessageForwards(ImmutableUpdateChannelMessageForwards.Builder builder) {
    this.channelId = builder.channelId;
    this.id = builder.id;
    this.forwards = builder.forwards;
    // The default is used only if identifier() was never called on the builder; an explicit zero
    // is kept.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateChannelMessageForwards.super.identifier();
    }
  }

  // Copies every field verbatim, so with* results keep the source's identifier rather than
  // resetting it to the default.
  private ImmutableUpdateChannelMessageForwards(
      int identifier,
      long channelId,
      int id,
      int forwards) {
    this.identifier = identifier;
    this.channelId = channelId;
    this.id = id;
    this.forwards = forwards;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The channel ID
   * @return The value of the {@code channelId} attribute
   */
  @Override
  public long channelId() {
    return channelId;
  }

  /**
   * ID of the message
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * New forwards counter
   * @return The value of the {@code forwards} attribute
   */
  @Override
  public int forwards() {
    return forwards;
  }

  /**
   * Copy the current immutable object with a value for the attribute,
   * Integer: identifier
   * @param value A new value for the attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelMessageForwards withIdentifier(int value) {
    // An unchanged value returns this instead of a copy, so identity is not a reliable sign that a
    // with* call ran.
    if (this.identifier == value) return this;
    return new ImmutableUpdateChannelMessageForwards(value, this.channelId, this.id, this.forwards);
  }

  /**
   * Copy the current immutable object with a value for the attribute,
   * Long: channelId
   * @param value A new value for the attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelMessageForwards withChannelId(long value) {
    if (this.channelId == value) return this;
    return new ImmutableUpdateChannelMessageForwards(this.identifier, value, this.id, this.forwards);
  }

  /**
   * Copy the current immutable object with a value for the attribute,
   * Integer: id
   * @param value A new value for the attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelMessageForwards withId(int value) {
    if (this.id == value) return this;
    return new ImmutableUpdateChannelMessageForwards(this.identifier, this.channelId, value, this.forwards);
  }

  /**
   * Copy the current immutable object with a value for the attribute,
   * Integer: forwards
   * @param value A new value for the attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelMessageForwards withForwards(int value) {
    if (this.forwards == value) return this;
    return new ImmutableUpdateChannelMessageForwards(this.identifier, this.channelId, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateChannelMessageForwards} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateChannelMessageForwards
        && equalTo(0, (ImmutableUpdateChannelMessageForwards) another);
  }

  // The int parameter does not affect the comparison; identifier takes part in equality along with
  // the three data fields.
  private boolean equalTo(int synthetic, ImmutableUpdateChannelMessageForwards another) {
    return identifier == another.identifier
        && channelId == another.channelId
        && id == another.id
        && forwards == another.forwards;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channelId}, {@code id}, {@code forwards}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field with wrapping int arithmetic. For identifier 0 the first
    // step gives 5381 * 33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode mixes both halves of the 64-bit channel id into 32 bits.
    h += (h << 5) + Long.hashCode(channelId);
    h += (h << 5) + id;
    h += (h << 5) + forwards;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateChannelMessageForwards} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateChannelMessageForwards{"
        + "identifier=" + identifier
        + ", channelId=" + channelId
        + ", id=" + id
        + ", forwards=" + forwards
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateChannelMessageForwards} instance.
   * @param channelId The value for the {@code channelId} attribute
   * @param id The value for the {@code id} attribute
   * @param forwards The value for the {@code forwards} attribute
   * @return An immutable UpdateChannelMessageForwards instance
   */
  public static ImmutableUpdateChannelMessageForwards of(long channelId, int id, int forwards) {
    return new ImmutableUpdateChannelMessageForwards(channelId, id, forwards);
  }

  /**
   * Creates an immutable copy of a {@link UpdateChannelMessageForwards} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateChannelMessageForwards instance
   */
  public static ImmutableUpdateChannelMessageForwards copyOf(UpdateChannelMessageForwards instance) {
    // Already-immutable instances are shared rather than copied.
    if (instance instanceof ImmutableUpdateChannelMessageForwards) {
      return (ImmutableUpdateChannelMessageForwards) instance;
    }
    // Reads all three required attributes through accessors, so build() succeeds for any
    // UpdateChannelMessageForwards.
    return ImmutableUpdateChannelMessageForwards.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateChannelMessageForwards ImmutableUpdateChannelMessageForwards}.
   * <pre>
   * ImmutableUpdateChannelMessageForwards.builder()
   *    .channelId(long) // required {@link UpdateChannelMessageForwards#channelId() channelId}
   *    .id(int) // required {@link UpdateChannelMessageForwards#id() id}
   *    .forwards(int) // required {@link UpdateChannelMessageForwards#forwards() forwards}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateChannelMessageForwards builder
   */
  public static ImmutableUpdateChannelMessageForwards.Builder builder() {
    return new ImmutableUpdateChannelMessageForwards.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateChannelMessageForwards ImmutableUpdateChannelMessageForwards}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute; the initial mask 0x7 has all three set, and every setter
     * clears its own.
     */
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private static final long INIT_BIT_FORWARDS = 0x4L;
    /**
     * Separate mask from initBits; identifier is optional because the interface supplies a
     * default.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long channelId;
    private int id;
    private int forwards;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateChannelMessageForwards} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelMessageForwards.Builder from(UpdateChannelMessageForwards instance) {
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
    public final ImmutableUpdateChannelMessageForwards.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelMessageForwards.Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits flag keeps identifier from being assigned more than once when the object
     * implements several of these types; the first branch reached supplies it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateChannelMessageForwards) {
        UpdateChannelMessageForwards instance = (UpdateChannelMessageForwards) object;
        // Setter order here has no effect on the result; each setter writes its own field and
        // clears its own bit.
        forwards(instance.forwards());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
        channelId(instance.channelId());
      }
      // A TlObject or Update that is not an UpdateChannelMessageForwards contributes only
      // identifier, leaving the required bits set for build() to reject.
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
     * Initializes the value for the {@link UpdateChannelMessageForwards#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateChannelMessageForwards#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelMessageForwards.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records that identifier was explicitly given so the default is not substituted.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelMessageForwards#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelMessageForwards.Builder channelId(long channelId) {
      this.channelId = channelId;
      // Clears only this attribute's required bit; repeated calls keep the last value.
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelMessageForwards#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelMessageForwards.Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelMessageForwards#forwards() forwards} attribute.
     * @param forwards The value for forwards 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelMessageForwards.Builder forwards(int forwards) {
      this.forwards = forwards;
      initBits &= ~INIT_BIT_FORWARDS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateChannelMessageForwards ImmutableUpdateChannelMessageForwards}.
     * @return An immutable instance of UpdateChannelMessageForwards
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateChannelMessageForwards build() {
      // Fails while any required bit remains, so all of channelId, id and forwards must be set
      // before building.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateChannelMessageForwards(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Collects the names of unset attributes in declaration order, e.g. [id, forwards] when only
      // channelId was given.
      if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_FORWARDS) != 0) attributes.add("forwards");
      return "Cannot build UpdateChannelMessageForwards, some of required attributes are not set " + attributes;
    }
  }
}
