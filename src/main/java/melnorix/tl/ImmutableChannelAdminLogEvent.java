package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable admin-log event with id, date, userId and a non-null action; identifier defaults to
 * the interface value unless set through the builder or withIdentifier.
 */
public final class ImmutableChannelAdminLogEvent
    implements ChannelAdminLogEvent {
  private final int identifier;
  private final long id;
  private final int date;
  private final long userId;
  private final ChannelAdminLogEventAction action;

  private ImmutableChannelAdminLogEvent(long id, int date, long userId, ChannelAdminLogEventAction action) {
    this.id = id;
    this.date = date;
    this.userId = userId;
    this.action = Objects.requireNonNull(action, "action");
    // Assigned after the other fields so the interface default runs on a fully initialised object.
    this.identifier = ChannelAdminLogEvent.super.identifier();
  }

  private ImmutableChannelAdminLogEvent(ImmutableChannelAdminLogEvent.Builder builder) {
    this.id = builder.id;
    this.date = builder.date;
    this.userId = builder.userId;
    this.action = builder.action;
    // Only an explicit identifier() call on the builder replaces the default; an unset builder
    // field of 0 is not used.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ChannelAdminLogEvent.super.identifier();
    }
  }

  /**
   * Used by the with* methods to copy every field but one; it does no null check, so callers must
   * pass a checked action.
   */
  private ImmutableChannelAdminLogEvent(
      int identifier,
      long id,
      int date,
      long userId,
      ChannelAdminLogEventAction action) {
    this.identifier = identifier;
    this.id = id;
    this.date = date;
    this.userId = userId;
    this.action = action;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * @return The value of the {@code action} attribute
   */
  @Override
  public ChannelAdminLogEventAction action() {
    return action;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEvent#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEvent withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEvent(value, this.id, this.date, this.userId, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEvent#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEvent withId(long value) {
    if (this.id == value) return this;
    return new ImmutableChannelAdminLogEvent(this.identifier, value, this.date, this.userId, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEvent#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEvent withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableChannelAdminLogEvent(this.identifier, this.id, value, this.userId, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEvent#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEvent withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableChannelAdminLogEvent(this.identifier, this.id, this.date, value, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEvent#action() action} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for action
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEvent withAction(ChannelAdminLogEventAction value) {
    // The identity test runs before the null check, so passing the same action returns this, while
    // null still fails because this.action is never null.
    if (this.action == value) return this;
    ChannelAdminLogEventAction newValue = Objects.requireNonNull(value, "action");
    return new ImmutableChannelAdminLogEvent(this.identifier, this.id, this.date, this.userId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEvent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEvent
        && equalTo(0, (ImmutableChannelAdminLogEvent) another);
  }

  /**
   * The int parameter is ignored; action uses equals, so two events with equal but distinct action
   * objects compare equal.
   */
  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEvent another) {
    return identifier == another.identifier
        && id == another.id
        && date == another.date
        && userId == another.userId
        && action.equals(another.action);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code date}, {@code userId}, {@code action}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-times accumulation from 5381 as the other types; long fields are folded with
    // Long.hashCode, so ids differing only in the high 32 bits can still collide.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + date;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + action.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEvent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEvent{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", date=" + date
        + ", userId=" + userId
        + ", action=" + action
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEvent} instance.
   * @param id The value for the {@code id} attribute
   * @param date The value for the {@code date} attribute
   * @param userId The value for the {@code userId} attribute
   * @param action The value for the {@code action} attribute
   * @return An immutable ChannelAdminLogEvent instance
   */
  public static ImmutableChannelAdminLogEvent of(long id, int date, long userId, ChannelAdminLogEventAction action) {
    return new ImmutableChannelAdminLogEvent(id, date, userId, action);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEvent} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEvent instance
   */
  public static ImmutableChannelAdminLogEvent copyOf(ChannelAdminLogEvent instance) {
    // Already-immutable events are returned unchanged rather than copied.
    if (instance instanceof ImmutableChannelAdminLogEvent) {
      return (ImmutableChannelAdminLogEvent) instance;
    }
    return ImmutableChannelAdminLogEvent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEvent ImmutableChannelAdminLogEvent}.
   * <pre>
   * ImmutableChannelAdminLogEvent.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEvent#identifier() identifier}
   *    .id(long) // required {@link ChannelAdminLogEvent#id() id}
   *    .date(int) // required {@link ChannelAdminLogEvent#date() date}
   *    .userId(long) // required {@link ChannelAdminLogEvent#userId() userId}
   *    .action(melnorix.tl.ChannelAdminLogEventAction) // required {@link ChannelAdminLogEvent#action() action}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEvent builder
   */
  public static ImmutableChannelAdminLogEvent.Builder builder() {
    return new ImmutableChannelAdminLogEvent.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEvent ImmutableChannelAdminLogEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Four required attributes map to bits 0x1, 0x2, 0x4 and 0x8, so initBits starts at 0xf and
     * must reach 0 before build() succeeds.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long INIT_BIT_USER_ID = 0x4L;
    private static final long INIT_BIT_ACTION = 0x8L;
    /**
     * Shares the value 0x1 with INIT_BIT_ID but lives in optBits, so the two flags never clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private long id;
    private int date;
    private long userId;
    private ChannelAdminLogEventAction action;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEvent} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEvent instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is taken from the first matching view only; because the ChannelAdminLogEvent
     * branch checks bits, an object that is also a TlObject is not read twice. The order of the
     * remaining setters has no effect on the result.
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
      if (object instanceof ChannelAdminLogEvent) {
        ChannelAdminLogEvent instance = (ChannelAdminLogEvent) object;
        date(instance.date());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // action() rejects null, so copying from an instance whose action is null fails here
        // rather than at build().
        action(instance.action());
        id(instance.id());
        userId(instance.userId());
      }
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEvent#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEvent#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEvent#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEvent#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEvent#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEvent#action() action} attribute.
     * @param action The value for action 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder action(ChannelAdminLogEventAction action) {
      this.action = Objects.requireNonNull(action, "action");
      initBits &= ~INIT_BIT_ACTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEvent ImmutableChannelAdminLogEvent}.
     * @return An immutable instance of ChannelAdminLogEvent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEvent build() {
      // Missing any of id, date, userId or action throws instead of building with zero or null
      // defaults.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEvent(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names appear in bit order; for example an empty builder reports "[id, date, userId,
     * action]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_ACTION) != 0) attributes.add("action");
      return "Cannot build ChannelAdminLogEvent, some of required attributes are not set " + attributes;
    }
  }
}
