package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import melnorix.tl.InputChannel;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InviteToChannel}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInviteToChannel.builder()}.
 */
@SuppressWarnings({"all", "unchecked", "CheckReturnValue"})
public final class ImmutableInviteToChannel implements InviteToChannel {
  // Assigned once in every constructor. Because identifier is stored per instance, it can differ
  // from the interface default when the builder or withIdentifier sets it.
  private final int identifier;
  private final InputChannel channel;
  private final List<InputUser> users;

  // Used by of(); the identifier always takes the interface default here.
  private ImmutableInviteToChannel(InputChannel channel, Iterable<? extends InputUser> users) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.users = TlEncodingUtil.unmodifiableList(usersOf(users));
    this.identifier = InviteToChannel.super.identifier();
  }

  // channel is non-null because build() checks initBits before calling this.
  private ImmutableInviteToChannel(ImmutableInviteToChannel.Builder builder) {
    this.channel = builder.channel;
    this.users = builder.users_build();
    // An unset identifier falls back to the interface default. An explicit identifier(0) still
    // counts as set, because optBits tracks it.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InviteToChannel.super.identifier();
  }

  // Serves the with-methods, whose arguments are already checked or taken from this instance.
  private ImmutableInviteToChannel(int identifier, InputChannel channel, List<InputUser> users) {
    this.identifier = identifier;
    this.channel = channel;
    this.users = users;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * @return The value of the {@code users} attribute, an unmodifiable list
   */
  @Override
  public List<InputUser> users() {
    return users;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InviteToChannel#identifier() identifier} attribute.
   * A value equal to the attribute's value is a no-op.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInviteToChannel withIdentifier(int value) {
    // This is a primitive comparison, so passing the current identifier returns this instance
    // unchanged.
    if (this.identifier == value) return this;
    return new ImmutableInviteToChannel(value, this.channel, this.users);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InviteToChannel#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInviteToChannel withChannel(InputChannel value) {
    // The reference check runs before the null check. Since channel is never null,
    // withChannel(null) still reaches requireNonNull and throws.
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableInviteToChannel(this.identifier, newValue, this.users);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InviteToChannel#users() users}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInviteToChannel withUsers(InputUser... elements) {
    return withUsers(Arrays.asList(elements));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InviteToChannel#users() users}.
   * @param elements An iterable of users elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInviteToChannel withUsers(Iterable<? extends InputUser> elements) {
    // Always builds a new instance, even for equal elements. A null element, or a null iterable,
    // throws NullPointerException in usersOf.
    List<InputUser> newValue = TlEncodingUtil.unmodifiableList(usersOf(elements));
    return new ImmutableInviteToChannel(this.identifier, this.channel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInviteToChannel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInviteToChannel
        && equalTo(0, (ImmutableInviteToChannel) another);
  }

  private boolean equalTo(int synthetic, ImmutableInviteToChannel another) {
    // channel and users are non-null in every instance, so they are dereferenced here without
    // checks.
    return identifier == another.identifier
        && channel.equals(another.channel)
        && users.equals(another.users);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code users}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33*h + value with int overflow. Example: identifier 1 gives 5381*33 +
    // 1 = 177574 before channel is mixed in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + users.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InviteToChannel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InviteToChannel{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", users=" + users
        + "}";
  }

  /**
   * Construct a new immutable {@code InviteToChannel} instance.
   * @param channel The value for the {@code channel} attribute
   * @param users The value for the {@code users} attribute
   * @return An immutable InviteToChannel instance
   */
  public static ImmutableInviteToChannel of(InputChannel channel, List<InputUser> users) {
    // The cast selects the Iterable overload; without it, this call would resolve to itself and
    // recurse.
    return of(channel, (Iterable<? extends InputUser>) users);
  }

  /**
   * Construct a new immutable {@code InviteToChannel} instance.
   * @param channel The value for the {@code channel} attribute
   * @param users The value for the {@code users} attribute
   * @return An immutable InviteToChannel instance
   */
  public static ImmutableInviteToChannel of(InputChannel channel, Iterable<? extends InputUser> users) {
    return new ImmutableInviteToChannel(channel, users);
  }

  /**
   * Creates an immutable copy of a {@link InviteToChannel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InviteToChannel instance
   */
  public static ImmutableInviteToChannel copyOf(InviteToChannel instance) {
    // The argument itself is returned, not a copy.
    if (instance instanceof ImmutableInviteToChannel) {
      return (ImmutableInviteToChannel) instance;
    }
    return ImmutableInviteToChannel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInviteToChannel ImmutableInviteToChannel}.
   * <pre>
   * ImmutableInviteToChannel.builder()
   *    .identifier(int) // optional {@link InviteToChannel#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link InviteToChannel#channel() channel}
   *    .addUsers|addAllUsers(melnorix.tl.InputUser) // {@link InviteToChannel#users() users} elements
   *    .build();
   * </pre>
   * @return A new ImmutableInviteToChannel builder
   */
  public static ImmutableInviteToChannel.Builder builder() {
    return new ImmutableInviteToChannel.Builder();
  }

  // Copies the elements into a new list, rejecting null ones.
  private static List<InputUser> usersOf(Iterable<? extends InputUser> elements) {
    // A fresh list is built on each call, and a null iterable throws at spliterator(). Every
    // element is checked before the list is returned.
    return StreamSupport.stream(elements.spliterator(), false)
        .map(element -> (InputUser) Objects.requireNonNull(element, "users element"))
        .collect(Collectors.toList());
  }

  /**
   * Builds instances of type {@link ImmutableInviteToChannel ImmutableInviteToChannel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both constants are 0x1L but index different masks: initBits tracks required attributes,
     * optBits optional ones.
     */
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the channel bit set, so build() fails until channel() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputChannel channel;
    /**
     * Stays null until a users setter or adder runs.
     */
    private List<InputUser> users_value = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      // Without this check, a null would pass into from(Object), fail both instanceof tests and
      // silently copy nothing.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InviteToChannel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InviteToChannel instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits flag keeps the identifier from being read twice when the object implements both
     * TlObject and InviteToChannel. Here the TlObject branch comes first.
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
      if (object instanceof InviteToChannel) {
        InviteToChannel instance = (InviteToChannel) object;
        // channel() rejects null, so a source whose channel() returns null throws here.
        channel(instance.channel());
        // Replaces rather than appends, so users added to the builder before from() are discarded.
        users(instance.users());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InviteToChannel#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InviteToChannel#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Lets build() tell an explicit 0 apart from an identifier that was never set.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InviteToChannel#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      // Clearing the bit is what lets build() succeed. Calling channel() again is allowed and
      // keeps the last value.
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Adds one element to {@link InviteToChannel#users() users} list.
     * @param element A users element
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder addUsers(InputUser element) {
      // A null element throws before anything is added.
      users_getOrCreate().add(Objects.requireNonNull(element, "users element"));
      return this;
    }

    /**
     * Adds elements to {@link InviteToChannel#users() users} list.
     * @param elements An iterable of users elements
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder addAllUsers(Iterable<? extends InputUser> elements) {
      // usersOf checks every element first, so a null anywhere leaves the builder's list
      // unchanged.
      users_getOrCreate().addAll(usersOf(elements));
      return this;
    }

    /**
     * Adds elements to {@link InviteToChannel#users() users} list.
     * @param elements An array of users elements
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder addAllUsers(InputUser... elements) {
      return addAllUsers(Arrays.asList(elements));
    }

    /**
     * Sets or replaces all elements for {@link InviteToChannel#users() users} list.
     * @param elements An iterable of users elements
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder users(Iterable<? extends InputUser> elements) {
      // Replaces the whole list, discarding earlier adds. The new list is separate from the
      // argument, so later adds do not touch it.
      this.users_value = usersOf(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link InviteToChannel#users() users} list.
     * @param elements An array of users elements
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder users(InputUser... elements) {
      return users(Arrays.asList(elements));
    }

    /**
     * Builds a new {@link ImmutableInviteToChannel ImmutableInviteToChannel}.
     * @return An immutable instance of InviteToChannel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInviteToChannel build() {
      // Any bit left in initBits marks a required attribute not yet set; only channel has one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInviteToChannel(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Example: with channel unset, the message ends in "[channel]".
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      return "Cannot build InviteToChannel, some of required attributes are not set " + attributes;
    }

    // TlEncodingUtil copies the list, so adding to this builder after build() leaves built
    // instances as they are.
    private List<InputUser> users_build() {
      return TlEncodingUtil.unmodifiableList(users_value);
    }

    private List<InputUser> users_getOrCreate() {
      // Created lazily, so users_value stays null until a users setter or adder runs.
      if (users_value == null) {
        users_value = new ArrayList<>();
      }
      return users_value;
    }
  }
}
