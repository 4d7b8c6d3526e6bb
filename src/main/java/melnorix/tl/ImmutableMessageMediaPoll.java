package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableMessageMediaPoll
    implements MessageMediaPoll {

  private final int identifier;
  private final Poll poll;
  private final PollResults results;

  /**
   * Used by of(). A null poll or results fails here, and identifier always takes the interface
   * default.
   */
  private ImmutableMessageMediaPoll(Poll poll, PollResults results) {
    this.poll = Objects.requireNonNull(poll, "poll");
    this.results = Objects.requireNonNull(results, "results");
    // The call is safe during construction because it uses the interface default and does not read
    // this object's fields.
    this.identifier = MessageMediaPoll.super.identifier();
  }

  /**
   * No null check is needed here because build() has already ensured that poll and results were
   * set through their non-null setters.
   */
  private ImmutableMessageMediaPoll(ImmutableMessageMediaPoll.Builder builder) {
    this.poll = builder.poll;
    this.results = builder.results;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageMediaPoll.super.identifier();
  }

  /**
   * The with* methods check nulls before calling this, so it stores its arguments without
   * checking.
   */
  private ImmutableMessageMediaPoll(
      int identifier,
      Poll poll,
      PollResults results) {
    this.identifier = identifier;
    this.poll = poll;
    this.results = results;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code poll} attribute
   */
  @Override
  public Poll poll() {
    return poll;
  }

  /**
   * @return The value of the {@code results} attribute
   */
  @Override
  public PollResults results() {
    return results;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaPoll#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaPoll withIdentifier(int value) {
    if (this.identifier == value) return this;
    // No interning happens here, because this class has no shared default instance.
    return new ImmutableMessageMediaPoll(value, this.poll, this.results);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaPoll#poll() poll} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for poll
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaPoll withPoll(Poll value) {
    if (this.poll == value) return this;
    // The reference check runs first, so passing null throws only when the current value is not
    // null. Since fields are never null, it always throws.
    Poll newValue = Objects.requireNonNull(value, "poll");
    return new ImmutableMessageMediaPoll(this.identifier, newValue, this.results);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaPoll#results() results} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for results
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaPoll withResults(PollResults value) {
    if (this.results == value) return this;
    PollResults newValue = Objects.requireNonNull(value, "results");
    return new ImmutableMessageMediaPoll(this.identifier, this.poll, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageMediaPoll} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageMediaPoll
        && equalTo(0, (ImmutableMessageMediaPoll) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageMediaPoll another) {
    // Plain equals is used because poll and results are never null on a built instance.
    return identifier == another.identifier
        && poll.equals(another.poll)
        && results.equals(another.results);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code poll}, {@code results}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + poll.hashCode();
    h += (h << 5) + results.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageMediaPoll} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageMediaPoll{"
        + "identifier=" + identifier
        + ", poll=" + poll
        + ", results=" + results
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageMediaPoll} instance.
   * @param poll The value for the {@code poll} attribute
   * @param results The value for the {@code results} attribute
   * @return An immutable MessageMediaPoll instance
   */
  public static ImmutableMessageMediaPoll of(Poll poll, PollResults results) {
    return new ImmutableMessageMediaPoll(poll, results);
  }

  /**
   * Creates an immutable copy of a {@link MessageMediaPoll} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageMediaPoll instance
   */
  public static ImmutableMessageMediaPoll copyOf(MessageMediaPoll instance) {
    if (instance instanceof ImmutableMessageMediaPoll) {
      return (ImmutableMessageMediaPoll) instance;
    }
    return ImmutableMessageMediaPoll.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageMediaPoll ImmutableMessageMediaPoll}.
   * <pre>
   * ImmutableMessageMediaPoll.builder()
   *    .identifier(int) // optional {@link MessageMediaPoll#identifier() identifier}
   *    .poll(melnorix.tl.Poll) // required {@link MessageMediaPoll#poll() poll}
   *    .results(melnorix.tl.PollResults) // required {@link MessageMediaPoll#results() results}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageMediaPoll builder
   */
  public static ImmutableMessageMediaPoll.Builder builder() {
    return new ImmutableMessageMediaPoll.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageMediaPoll ImmutableMessageMediaPoll}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Init bits and opt bits use separate words, so the shared 0x1 value does not collide.
     */
    private static final long INIT_BIT_POLL = 0x1L;
    private static final long INIT_BIT_RESULTS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 starts with both required bits set. Each required setter clears its own bit, and build()
     * needs zero.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private Poll poll;
    private PollResults results;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMedia} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageMediaPoll.Builder from(MessageMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMediaPoll} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageMediaPoll.Builder from(MessageMediaPoll instance) {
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
    public final ImmutableMessageMediaPoll.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier comes from whichever matching type is checked first. The bits guard stops later
     * checks from overwriting it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageMedia) {
        MessageMedia instance = (MessageMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageMediaPoll) {
        MessageMediaPoll instance = (MessageMediaPoll) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // These setters reject null, so copying from a source whose poll or results is null throws
        // NullPointerException.
        results(instance.results());
        poll(instance.poll());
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
     * Initializes the value for the {@link MessageMediaPoll#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageMediaPoll.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaPoll#poll() poll} attribute.
     * @param poll The value for poll 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageMediaPoll.Builder poll(Poll poll) {
      this.poll = Objects.requireNonNull(poll, "poll");
      initBits &= ~INIT_BIT_POLL;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaPoll#results() results} attribute.
     * @param results The value for results 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageMediaPoll.Builder results(PollResults results) {
      this.results = Objects.requireNonNull(results, "results");
      initBits &= ~INIT_BIT_RESULTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageMediaPoll ImmutableMessageMediaPoll}.
     * @return An immutable instance of MessageMediaPoll
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageMediaPoll build() {
      // Fails before construction if poll or results was never set, listing the missing ones in
      // the message.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageMediaPoll(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_POLL) != 0) attributes.add("poll");
      if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
      return "Cannot build MessageMediaPoll, some of required attributes are not set " + attributes;
    }
  }
}
