package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Confirms receipt of messages in a secret chat by client, cancels push notifications.
 */
public final class ImmutableReceivedQueue implements ReceivedQueue {
  /**
   * Holds the value passed to the builder or to withIdentifier, or else the interface's default
   * identifier(). Equality and hashing include it.
   */
  private final int identifier;
  /**
   * Any int is accepted. No range or ordering check is made here.
   */
  private final int maxQts;

  /**
   * Used by of(). It always takes the interface's default identifier, so of() cannot carry a
   * custom one.
   */
  private ImmutableReceivedQueue(int maxQts) {
    this.maxQts = maxQts;
    // Calls the interface's default method directly, because this class overrides identifier() to
    // return the field being set here.
    this.identifier = ReceivedQueue.super.identifier();
  }

  /**
   * build() has already confirmed that maxQts was set, so a stray 0 from an untouched int field
   * cannot get through.
   */
  private ImmutableReceivedQueue(ImmutableReceivedQueue.Builder builder) {
    this.maxQts = builder.maxQts;
    // optBits decides this, not the stored value. An explicit identifier equal to the default
    // still counts as given.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ReceivedQueue.super.identifier();
  }

  /**
   * Used only by the with* copies. Both values are plain ints, so no check is needed.
   */
  private ImmutableReceivedQueue(int identifier, int maxQts) {
    this.identifier = identifier;
    this.maxQts = maxQts;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Maximum <code>qts</code> value available at the client 
   * @return The value of the {@code maxQts} attribute
   */
  @Override
  public int maxQts() {
    return maxQts;
  }

  /**
   * Copy the current immutable object with a new value for the {@code identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReceivedQueue withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so callers may get back the receiver
    // instead of a copy.
    if (this.identifier == value) return this;
    return new ImmutableReceivedQueue(value, this.maxQts);
  }

  /**
   * Copy the current immutable object with a new value for the {@code maxQts} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxQts (Maximum <code>qts</code> value available at the client)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReceivedQueue withMaxQts(int value) {
    // Primitive comparison. Equal values return this, and anything else creates a new instance.
    if (this.maxQts == value) return this;
    return new ImmutableReceivedQueue(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReceivedQueue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReceivedQueue
        && equalTo(0, (ImmutableReceivedQueue) another);
  }

  private boolean equalTo(int synthetic, ImmutableReceivedQueue another) {
    return identifier == another.identifier
        && maxQts == another.maxQts;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code maxQts}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style mix, h = h * 33 + x, wrapping on int overflow. With identifier 0 and
    // maxQts 5, the first step gives 177573 and the second gives 177573 * 33 + 5 = 5859914.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + maxQts;
    return h;
  }

  /**
   * Prints the immutable value {@code ReceivedQueue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ReceivedQueue{"
        + "identifier=" + identifier
        + ", maxQts=" + maxQts
        + "}";
  }

  /**
   * Construct a new immutable {@code ReceivedQueue} instance.
   * @param maxQts The value for the {@code maxQts} attribute
   * @return An immutable ReceivedQueue instance
   */
  public static ImmutableReceivedQueue of(int maxQts) {
    return new ImmutableReceivedQueue(maxQts);
  }

  /**
   * Creates an immutable copy of a {@link ReceivedQueue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReceivedQueue instance
   */
  public static ImmutableReceivedQueue copyOf(ReceivedQueue instance) {
    // Returns an instance of this class as is, without copying. Other implementations are rebuilt
    // through the builder.
    if (instance instanceof ImmutableReceivedQueue) {
      return (ImmutableReceivedQueue) instance;
    }
    return ImmutableReceivedQueue.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReceivedQueue ImmutableReceivedQueue}.
   * <pre>
   * ImmutableReceivedQueue.builder()
   *    .identifier(int) // optional {@link ReceivedQueue#identifier() identifier}
   *    .maxQts(int) // required {@link ReceivedQueue#maxQts() maxQts}
   *    .build();
   * </pre>
   * @return A new ImmutableReceivedQueue builder
   */
  public static ImmutableReceivedQueue.Builder builder() {
    return new ImmutableReceivedQueue.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReceivedQueue ImmutableReceivedQueue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The bit stays set in initBits until maxQts() is called. build() fails while it is set.
     */
    private static final long INIT_BIT_MAX_QTS = 0x1L;
    /**
     * This bit lives in optBits, so sharing 0x1L with INIT_BIT_MAX_QTS causes no clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with maxQts marked missing. Since int has no null, this bit is the only record of
     * whether maxQts was set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int maxQts;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.ReceivedQueue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReceivedQueue instance) {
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
      // When the instance is only a TlObject, this copies identifier alone. maxQts stays unset and
      // build() will throw unless maxQts is supplied separately.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local bits make sure identifier is copied only once when the object passes both type
      // checks. Here the ReceivedQueue branch runs first.
      long bits = 0;
      if (object instanceof ReceivedQueue) {
        ReceivedQueue instance = (ReceivedQueue) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Marks maxQts as set, so an instance copied this way satisfies build().
        maxQts(instance.maxQts());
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
     * Initializes the value for the {@link ReceivedQueue#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ReceivedQueue#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, so build() will not fall back to the interface's
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ReceivedQueue#maxQts() maxQts} attribute.
     * @param maxQts The value for maxQts (Maximum <code>qts</code> value available at the client) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxQts(int maxQts) {
      this.maxQts = maxQts;
      // Clears only the maxQts bit. Calling the setter again just replaces the value.
      initBits &= ~INIT_BIT_MAX_QTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReceivedQueue ImmutableReceivedQueue}.
     * @return An immutable instance of ReceivedQueue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableReceivedQueue build() {
      // A remaining bit means maxQts was never given. The exception message names it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReceivedQueue(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      // Lists the names of attributes whose init bit is still set, for example "[maxQts]".
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MAX_QTS) != 0) attributes.add("maxQts");
      return "Cannot build ReceivedQueue, some of required attributes are not set " + attributes;
    }
  }
}
