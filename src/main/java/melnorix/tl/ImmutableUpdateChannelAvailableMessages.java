package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link UpdateChannelAvailableMessages}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableUpdateChannelAvailableMessages.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableUpdateChannelAvailableMessages.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateChannelAvailableMessages implements UpdateChannelAvailableMessages {
  // identifier is a plain field, so a value set through the builder or withIdentifier survives
  // instead of being recomputed from the interface default on every call.
  private final int identifier;
  private final long channelId;
  private final int availableMinId;

  private ImmutableUpdateChannelAvailableMessages(long channelId, int availableMinId) {
    this.channelId = channelId;
    this.availableMinId = availableMinId;
    // Instances made through of() always take the interface's default identifier; only the builder
    // and withIdentifier can store a different one.
    this.identifier = UpdateChannelAvailableMessages.super.identifier();
  }

  private ImmutableUpdateChannelAvailableMessages(ImmutableUpdateChannelAvailableMessages.Builder builder) {
    this.channelId = builder.channelId;
    this.availableMinId = builder.availableMinId;
    // Falls back to the interface default only when identifier() was never called on the builder,
    // so an explicit value, even zero, is kept.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateChannelAvailableMessages.super.identifier();
    }
  }

  // Takes every field as given without consulting the default, so the with* copies keep whatever
  // identifier the source carried.
  private ImmutableUpdateChannelAvailableMessages(
      int identifier,
      long channelId,
      int availableMinId) {
    this.identifier = identifier;
    this.channelId = channelId;
    this.availableMinId = availableMinId;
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
   * @return The value of the {@code availableMinId} attribute
   */
  @Override
  public int availableMinId() {
    return availableMinId;
  }

  /**
   * Copy the current immutable object with a value for the attribute,
   * Integer: identifier
   * @param value A new value for the attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelAvailableMessages withIdentifier(int value) {
    // Returning the same instance on an unchanged value avoids an allocation; callers must not
    // rely on a with* call yielding a new object.
    if (this.identifier == value) return this;
    return new ImmutableUpdateChannelAvailableMessages(value, this.channelId, this.availableMinId);
  }

  /**
   * Copy the current immutable object with a value for the attribute,
   * Long: channelId
   * @param value A new value for the attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelAvailableMessages withChannelId(long value) {
    if (this.channelId == value) return this;
    return new ImmutableUpdateChannelAvailableMessages(this.identifier, value, this.availableMinId);
  }

  /**
   * Copy the current immutable object with a value for the attribute,
   * Integer: availableMinId
   * @param value A new value for the attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelAvailableMessages withAvailableMinId(int value) {
    if (this.availableMinId == value) return this;
    return new ImmutableUpdateChannelAvailableMessages(this.identifier, this.channelId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateChannelAvailableMessages} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateChannelAvailableMessages
        && equalTo(0, (ImmutableUpdateChannelAvailableMessages) another);
  }

  // The unused int parameter does not affect the result; all three fields, identifier included,
  // must match.
  private boolean equalTo(int synthetic, ImmutableUpdateChannelAvailableMessages another) {
    return identifier == another.identifier
        && channelId == another.channelId
        && availableMinId == another.availableMinId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channelId}, {@code availableMinId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash starts at 5381 and folds each field in as h * 33 + value, with int overflow wrapping
    // silently. With identifier 0: 5381 * 33 + 0 = 177573 before channelId is mixed in.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the high and low 32 bits together, so channel ids differing only in the
    // upper half still change the hash.
    h += (h << 5) + Long.hashCode(channelId);
    h += (h << 5) + availableMinId;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateChannelAvailableMessages} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateChannelAvailableMessages{"
        + "identifier=" + identifier
        + ", channelId=" + channelId
        + ", availableMinId=" + availableMinId
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateChannelAvailableMessages} instance.
   * @param channelId The value for the {@code channelId} attribute
   * @param availableMinId The value for the {@code availableMinId} attribute
   * @return An immutable UpdateChannelAvailableMessages instance
   */
  public static ImmutableUpdateChannelAvailableMessages of(long channelId, int availableMinId) {
    return new ImmutableUpdateChannelAvailableMessages(channelId, availableMinId);
  }

  /**
   * Creates an immutable copy of a {@link UpdateChannelAvailableMessages} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateChannelAvailableMessages instance
   */
  public static ImmutableUpdateChannelAvailableMessages copyOf(UpdateChannelAvailableMessages instance) {
    // An instance of this class is returned without copying, since its fields cannot change.
    if (instance instanceof ImmutableUpdateChannelAvailableMessages) {
      return (ImmutableUpdateChannelAvailableMessages) instance;
    }
    // Any other implementation is read through its accessors; build() cannot fail here because
    // from() sets both required attributes.
    return ImmutableUpdateChannelAvailableMessages.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateChannelAvailableMessages ImmutableUpdateChannelAvailableMessages}.
   * <pre>
   * ImmutableUpdateChannelAvailableMessages.builder()
   *    .channelId(long) // required {@link UpdateChannelAvailableMessages#channelId() channelId}
   *    .availableMinId(int) // required {@link UpdateChannelAvailableMessages#availableMinId() availableMinId}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateChannelAvailableMessages builder
   */
  public static ImmutableUpdateChannelAvailableMessages.Builder builder() {
    return new ImmutableUpdateChannelAvailableMessages.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateChannelAvailableMessages ImmutableUpdateChannelAvailableMessages}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits; the starting mask 0x3 has both set, and
     * build() demands all be cleared.
     */
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long INIT_BIT_AVAILABLE_MIN_ID = 0x2L;
    /**
     * optBits tracks only identifier, which is optional because it has a default; this bit shares
     * the value 0x1 with INIT_BIT_CHANNEL_ID but lives in a different mask.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long channelId;
    private int availableMinId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateChannelAvailableMessages} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelAvailableMessages.Builder from(UpdateChannelAvailableMessages instance) {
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
    public final ImmutableUpdateChannelAvailableMessages.Builder from(TlObject instance) {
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
    public final ImmutableUpdateChannelAvailableMessages.Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask makes identifier copied at most once even when the object matches
     * several of the interfaces below; the first matching branch wins.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateChannelAvailableMessages) {
        UpdateChannelAvailableMessages instance = (UpdateChannelAvailableMessages) object;
        // bits is still zero here, so this test always passes; it keeps the same shape as the
        // later branches.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        availableMinId(instance.availableMinId());
        channelId(instance.channelId());
      }
      // For a plain TlObject or Update only identifier is copied, so build() still throws unless
      // channelId and availableMinId are set separately.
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
     * Initializes the value for the {@link UpdateChannelAvailableMessages#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateChannelAvailableMessages#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelAvailableMessages.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly chosen so the instance constructor skips the interface
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelAvailableMessages#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelAvailableMessages.Builder channelId(long channelId) {
      this.channelId = channelId;
      // Clearing the bit records that channelId was supplied; calling again simply overwrites the
      // value.
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelAvailableMessages#availableMinId() availableMinId} attribute.
     * @param availableMinId The value for availableMinId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelAvailableMessages.Builder availableMinId(int availableMinId) {
      this.availableMinId = availableMinId;
      initBits &= ~INIT_BIT_AVAILABLE_MIN_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateChannelAvailableMessages ImmutableUpdateChannelAvailableMessages}.
     * @return An immutable instance of UpdateChannelAvailableMessages
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateChannelAvailableMessages build() {
      // Any bit still set names a required attribute that was never given, whichever setter order
      // was used.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateChannelAvailableMessages(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists each missing attribute, e.g. a builder given only availableMinId reports
      // [channelId].
      if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
      if ((initBits & INIT_BIT_AVAILABLE_MIN_ID) != 0) attributes.add("availableMinId");
      return "Cannot build UpdateChannelAvailableMessages, some of required attributes are not set " + attributes;
    }
  }
}
