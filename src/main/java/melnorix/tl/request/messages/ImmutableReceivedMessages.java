package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Confirms receipt of messages by a client, cancels PUSH-notifications.
 */
public final class ImmutableReceivedMessages implements ReceivedMessages {
  /**
   * Holds the value passed to the builder or to withIdentifier, or else the interface's default
   * identifier(). Equality and hashing include it.
   */
  private final int identifier;
  /**
   * Any int is accepted. No range or sign check is made here.
   */
  private final int maxId;

  /**
   * Used by of(). It always takes the interface's default identifier, so of() cannot carry a
   * custom one.
   */
  private ImmutableReceivedMessages(int maxId) {
    this.maxId = maxId;
    // Calls the interface's default method directly, because this class overrides identifier() to
    // return the field being set here.
    this.identifier = ReceivedMessages.super.identifier();
  }

  /**
   * build() has already confirmed that maxId was set. A builder left at the int default would
   * otherwise yield 0 silently, which that check prevents.
   */
  private ImmutableReceivedMessages(ImmutableReceivedMessages.Builder builder) {
    this.maxId = builder.maxId;
    // optBits decides this, not the stored value. An explicit identifier equal to the default
    // still counts as given.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ReceivedMessages.super.identifier();
  }

  /**
   * Used only by the with* copies. Both values are plain ints, so no check is needed.
   */
  private ImmutableReceivedMessages(int identifier, int maxId) {
    this.identifier = identifier;
    this.maxId = maxId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Max identifier of received message 
   * @return The value of the {@code maxId} attribute
   */
  @Override
  public int maxId() {
    return maxId;
  }

  /**
   * Copy the current immutable object with a new value for the {@code identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReceivedMessages withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so callers may get back the receiver
    // instead of a copy.
    if (this.identifier == value) return this;
    return new ImmutableReceivedMessages(value, this.maxId);
  }

  /**
   * Copy the current immutable object with a new value for the {@code maxId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxId (Max identifier of received message)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReceivedMessages withMaxId(int value) {
    // Primitive comparison. Equal values return this, and anything else creates a new instance.
    if (this.maxId == value) return this;
    return new ImmutableReceivedMessages(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReceivedMessages} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReceivedMessages
        && equalTo(0, (ImmutableReceivedMessages) another);
  }

  private boolean equalTo(int synthetic, ImmutableReceivedMessages another) {
    return identifier == another.identifier
        && maxId == another.maxId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code maxId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style mix, h = h * 33 + x, wrapping on int overflow. With identifier 0 and
    // maxId 10, the first step gives 177573 and the second gives 177573 * 33 + 10 = 5859919.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + maxId;
    return h;
  }

  /**
   * Prints the immutable value {@code ReceivedMessages} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ReceivedMessages{"
        + "identifier=" + identifier
        + ", maxId=" + maxId
        + "}";
  }

  /**
   * Construct a new immutable {@code ReceivedMessages} instance.
   * @param maxId The value for the {@code maxId} attribute
   * @return An immutable ReceivedMessages instance
   */
  public static ImmutableReceivedMessages of(int maxId) {
    return new ImmutableReceivedMessages(maxId);
  }

  /**
   * Creates an immutable copy of a {@link ReceivedMessages} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReceivedMessages instance
   */
  public static ImmutableReceivedMessages copyOf(ReceivedMessages instance) {
    // Returns an instance of this class as is, without copying. Other implementations are rebuilt
    // through the builder.
    if (instance instanceof ImmutableReceivedMessages) {
      return (ImmutableReceivedMessages) instance;
    }
    return ImmutableReceivedMessages.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReceivedMessages ImmutableReceivedMessages}.
   * <pre>
   * ImmutableReceivedMessages.builder()
   *    .identifier(int) // optional {@link ReceivedMessages#identifier() identifier}
   *    .maxId(int) // required {@link ReceivedMessages#maxId() maxId}
   *    .build();
   * </pre>
   * @return A new ImmutableReceivedMessages builder
   */
  public static ImmutableReceivedMessages.Builder builder() {
    return new ImmutableReceivedMessages.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReceivedMessages ImmutableReceivedMessages}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The bit stays set in initBits until maxId() is called. build() fails while it is set.
     */
    private static final long INIT_BIT_MAX_ID = 0x1L;
    /**
     * This bit lives in optBits, so sharing 0x1L with INIT_BIT_MAX_ID causes no clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with maxId marked missing. Since int has no null, this bit is the only sign of
     * whether maxId was set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int maxId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.ReceivedMessages} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReceivedMessages instance) {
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
      // When the instance is only a TlObject, this copies identifier alone. maxId stays unset and
      // build() will throw unless maxId is supplied separately.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local bits make sure identifier is copied only once when the object passes both type
      // checks. Here the ReceivedMessages branch runs first.
      long bits = 0;
      if (object instanceof ReceivedMessages) {
        ReceivedMessages instance = (ReceivedMessages) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Marks maxId as set, so an instance copied this way satisfies build().
        maxId(instance.maxId());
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
     * Initializes the value for the {@link ReceivedMessages#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ReceivedMessages#identifier() identifier}.</em>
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
     * Initializes the value for the {@link ReceivedMessages#maxId() maxId} attribute.
     * @param maxId The value for maxId (Max identifier of received message) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxId(int maxId) {
      this.maxId = maxId;
      // Clears only the maxId bit. Calling the setter again just replaces the value.
      initBits &= ~INIT_BIT_MAX_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReceivedMessages ImmutableReceivedMessages}.
     * @return An immutable instance of ReceivedMessages
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableReceivedMessages build() {
      // A remaining bit means maxId was never given. The exception message names it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReceivedMessages(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      // Lists the names of attributes whose init bit is still set, for example "[maxId]".
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
      return "Cannot build ReceivedMessages, some of required attributes are not set " + attributes;
    }
  }
}
