package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.InputCheckPasswordSRP;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableEditCreator implements EditCreator {
  private final int identifier;
  private final InputChannel channel;
  private final InputUser userId;
  private final InputCheckPasswordSRP password;

  private ImmutableEditCreator(InputChannel channel, InputUser userId, InputCheckPasswordSRP password) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.userId = Objects.requireNonNull(userId, "userId");
    this.password = Objects.requireNonNull(password, "password");
    this.identifier = EditCreator.super.identifier();
  }

  private ImmutableEditCreator(ImmutableEditCreator.Builder builder) {
    this.channel = builder.channel;
    this.userId = builder.userId;
    this.password = builder.password;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = EditCreator.super.identifier();
    }
  }

  private ImmutableEditCreator(
      int identifier,
      InputChannel channel,
      InputUser userId,
      InputCheckPasswordSRP password) {
    this.identifier = identifier;
    this.channel = channel;
    this.userId = userId;
    this.password = password;
  }

  /**
   * @return The computed constructor ID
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
   * @return The value of the {@code userId} attribute
   */
  @Override
  public InputUser userId() {
    return userId;
  }

  /**
   * @return The value of the {@code password} attribute
   */
  @Override
  public InputCheckPasswordSRP password() {
    return password;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditCreator#identifier() identifier} attribute.
   * A value strict equality check will be used to test whether the attribute value should be changed.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditCreator withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableEditCreator(value, this.channel, this.userId, this.password);
  }

  /**
   * @param value A new value for channel
   * @return A modified copy of this object
   */
  public final ImmutableEditCreator withChannel(InputChannel value) {
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableEditCreator(this.identifier, newValue, this.userId, this.password);
  }

  /**
   * @param value A new value for userId
   * @return A modified copy of this object
   */
  public final ImmutableEditCreator withUserId(InputUser value) {
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableEditCreator(this.identifier, this.channel, newValue, this.password);
  }

  /**
   * @param value A new value for password
   * @return A modified copy of this object
   */
  public final ImmutableEditCreator withPassword(InputCheckPasswordSRP value) {
    if (this.password == value) return this;
    InputCheckPasswordSRP newValue = Objects.requireNonNull(value, "password");
    return new ImmutableEditCreator(this.identifier, this.channel, this.userId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEditCreator} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEditCreator
        && equalTo(0, (ImmutableEditCreator) another);
  }

  private boolean equalTo(int synthetic, ImmutableEditCreator another) {
    return identifier == another.identifier
        && channel.equals(another.channel)
        && userId.equals(another.userId)
        && password.equals(another.password);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code userId}, {@code password}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + password.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EditCreator} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EditCreator{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", userId=" + userId
        + ", password=" + password
        + "}";
  }

  /**
   * Construct a new immutable {@code EditCreator} instance.
   * @param channel The value for the {@code channel} attribute
   * @param userId The value for the {@code userId} attribute
   * @param password The value for the {@code password} attribute
   * @return An immutable EditCreator instance
   */
  public static ImmutableEditCreator of(InputChannel channel, InputUser userId, InputCheckPasswordSRP password) {
    return new ImmutableEditCreator(channel, userId, password);
  }

  /**
   * Creates an immutable copy of a {@link EditCreator} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EditCreator instance
   */
  public static ImmutableEditCreator copyOf(EditCreator instance) {
    if (instance instanceof ImmutableEditCreator) {
      return (ImmutableEditCreator) instance;
    }
    return ImmutableEditCreator.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEditCreator ImmutableEditCreator}.
   * <pre>
   * ImmutableEditCreator.builder()
   *    .identifier(int) // optional {@link EditCreator#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link EditCreator#channel() channel}
   *    .userId(melnorix.tl.InputUser) // required {@link EditCreator#userId() userId}
   *    .password(melnorix.tl.InputCheckPasswordSRP) // required {@link EditCreator#password() password}
   *    .build();
   * </pre>
   * @return A new ImmutableEditCreator builder
   */
  public static ImmutableEditCreator.Builder builder() {
    return new ImmutableEditCreator.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEditCreator ImmutableEditCreator}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long INIT_BIT_PASSWORD = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputChannel channel;
    private InputUser userId;
    private InputCheckPasswordSRP password;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EditCreator} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableEditCreator.Builder from(EditCreator instance) {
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
    public final ImmutableEditCreator.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof EditCreator) {
        EditCreator instance = (EditCreator) object;
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        password(instance.password());
        userId(instance.userId());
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
     * Initializes the value for the {@link EditCreator#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableEditCreator.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditCreator#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableEditCreator.Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link EditCreator#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableEditCreator.Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link EditCreator#password() password} attribute.
     * @param password The value for password 
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableEditCreator.Builder password(InputCheckPasswordSRP password) {
      this.password = Objects.requireNonNull(password, "password");
      initBits &= ~INIT_BIT_PASSWORD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEditCreator ImmutableEditCreator}.
     * @return An immutable instance of EditCreator
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEditCreator build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEditCreator(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_PASSWORD) != 0) attributes.add("password");
      return "Cannot build EditCreator, some of required attributes are not set " + attributes;
    }
  }
}
