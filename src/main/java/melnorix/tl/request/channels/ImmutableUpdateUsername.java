package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Change the username of a supergroup/channel
 */
@SuppressWarnings({"all", "unchecked", "CheckReturnValue"})
public final class ImmutableUpdateUsername implements UpdateUsername {
  // Stored once at construction so identifier() never re-invokes the interface default.
  private final int identifier;
  private final InputChannel channel;
  private final String username;

  // Used by of(); both channel and username must be non-null, and an empty username is accepted as
  // it is.
  private ImmutableUpdateUsername(InputChannel channel, String username) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.username = Objects.requireNonNull(username, "username");
    this.identifier = UpdateUsername.super.identifier();
  }

  // The builder setters already rejected nulls and build() checked presence, so the fields are
  // assigned directly.
  private ImmutableUpdateUsername(ImmutableUpdateUsername.Builder builder) {
    this.channel = builder.channel;
    this.username = builder.username;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateUsername.super.identifier();
    }
  }

  // Used only by the with* copies, which hand over values that are already checked.
  private ImmutableUpdateUsername(
      int identifier,
      InputChannel channel,
      String username) {
    this.identifier = identifier;
    this.channel = channel;
    this.username = username;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * Channel username
   * @return The value of the {@code username} attribute
   */
  @Override
  public String username() {
    return username;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateUsername#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateUsername withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateUsername(value, this.channel, this.username);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateUsername#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateUsername withChannel(InputChannel value) {
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableUpdateUsername(this.identifier, newValue, this.username);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateUsername#username() username} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for username
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateUsername withUsername(String value) {
    // The null check comes before equals, so a null value fails here instead of raising a bare
    // NullPointerException in equals.
    String newValue = Objects.requireNonNull(value, "username");
    // Unlike withChannel, this compares by value, so an equal string returns this without a new
    // copy.
    if (this.username.equals(newValue)) return this;
    return new ImmutableUpdateUsername(this.identifier, this.channel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateUsername} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only ImmutableUpdateUsername instances can compare equal to this one.
    return another instanceof ImmutableUpdateUsername
        && equalTo(0, (ImmutableUpdateUsername) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateUsername another) {
    return identifier == another.identifier
        && channel.equals(another.channel)
        && username.equals(another.username);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code username}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step multiplies the running value by 33 and adds the next attribute; the username
    // contributes its String hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + username.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateUsername} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateUsername{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", username=" + username
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateUsername} instance.
   * @param channel The value for the {@code channel} attribute
   * @param username Channel username
   * @return An immutable UpdateUsername instance
   */
  public static ImmutableUpdateUsername of(InputChannel channel, String username) {
    return new ImmutableUpdateUsername(channel, username);
  }

  /**
   * Creates an immutable copy of a {@link UpdateUsername} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateUsername instance
   */
  public static ImmutableUpdateUsername copyOf(UpdateUsername instance) {
    // An existing immutable instance is returned as it is, not copied.
    if (instance instanceof ImmutableUpdateUsername) {
      return (ImmutableUpdateUsername) instance;
    }
    return ImmutableUpdateUsername.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateUsername ImmutableUpdateUsername}.
   * <pre>
   * ImmutableUpdateUsername.builder()
   *    .identifier(int) // optional {@link UpdateUsername#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link UpdateUsername#channel() channel}
   *    .username(String) // required {@link UpdateUsername#username() username}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateUsername builder
   */
  public static ImmutableUpdateUsername.Builder builder() {
    return new ImmutableUpdateUsername.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateUsername ImmutableUpdateUsername}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_USERNAME = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * channel is bit 0x1 and username is bit 0x2; build() fails while either of them is still set.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputChannel channel;
    private String username;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.channels.UpdateUsername} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateUsername instance) {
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

    /**
     * The UpdateUsername branch runs first and copies identifier; the TlObject branch then sees
     * the bit set and skips it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateUsername) {
        UpdateUsername instance = (UpdateUsername) object;
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        username(instance.username());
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
     * Initializes the value for the {@link UpdateUsername#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateUsername#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUsername#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUsername#username() username} attribute.
     * @param username Channel username 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder username(String username) {
      // Null is rejected immediately, so build() never sees a null username once the bit is
      // cleared.
      this.username = Objects.requireNonNull(username, "username");
      initBits &= ~INIT_BIT_USERNAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateUsername ImmutableUpdateUsername}.
     * @return An immutable instance of UpdateUsername
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateUsername build() {
      // For example initBits 0x2 means username was never set, and the message lists only
      // "username".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateUsername(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_USERNAME) != 0) attributes.add("username");
      return "Cannot build UpdateUsername, some of required attributes are not set " + attributes;
    }
  }
}
