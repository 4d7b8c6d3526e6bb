package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Notifies the user that a bot was started or stopped.
 */
public final class ImmutableUpdateBotStopped implements UpdateBotStopped {
  /**
   * Every field is final and nothing reassigns it, so an instance never changes; the with* methods
   * return this or a new instance. identifier is the only attribute that can fall back to the
   * interface default.
   */
  private final int identifier;
  private final long userId;
  private final int date;
  private final boolean stopped;
  private final int qts;

  /**
   * Used by of(). identifier is not a parameter here and always comes from the UpdateBotStopped
   * default.
   */
  private ImmutableUpdateBotStopped(long userId, int date, boolean stopped, int qts) {
    this.userId = userId;
    this.date = date;
    this.stopped = stopped;
    this.qts = qts;
    // identifier is assigned after the other fields, so any accessor the interface default reads
    // already holds its final value. The super call reaches the interface default; calling this
    // class's override would just return the unassigned field, 0.
    this.identifier = UpdateBotStopped.super.identifier();
  }

  /**
   * Only reached from build() after every required bit is cleared, so userId, date, stopped and
   * qts were all set explicitly.
   */
  private ImmutableUpdateBotStopped(ImmutableUpdateBotStopped.Builder builder) {
    this.userId = builder.userId;
    this.date = builder.date;
    this.stopped = builder.stopped;
    this.qts = builder.qts;
    // The builder's identifier field starts at 0. It is used only when identifier(int) or from()
    // has set it; otherwise the interface default applies, so an unset identifier does not become
    // 0.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateBotStopped.super.identifier();
    }
  }

  /**
   * Copy constructor for the with* methods. It takes identifier as given and skips the default, so
   * a copy keeps the source's identifier even when that was set explicitly.
   */
  private ImmutableUpdateBotStopped(
      int identifier,
      long userId,
      int date,
      boolean stopped,
      int qts) {
    this.identifier = identifier;
    this.userId = userId;
    this.date = date;
    this.stopped = stopped;
    this.qts = qts;
  }

  /**
   * Object ID.
   * @return Value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The affected user
   * @return Value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * The current date
   * @return Value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * Whether the bot was started or stopped
   * @return Value of the {@code stopped} attribute
   */
  @Override
  public boolean stopped() {
    return stopped;
  }

  /**
   * Update qts
   * @return Value of the {@code qts} attribute
   */
  @Override
  public int qts() {
    return qts;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotStopped#identifier() identifier} attribute.
   * A simple identity value check is performed on the new value before
   * returning {@code this} or a new copy of the object.
   * @param value New value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotStopped withIdentifier(int value) {
    // When nothing changes, the same instance comes back rather than a new object.
    if (this.identifier == value) return this;
    return new ImmutableUpdateBotStopped(value, this.userId, this.date, this.stopped, this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotStopped#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotStopped withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateBotStopped(this.identifier, value, this.date, this.stopped, this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotStopped#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotStopped withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableUpdateBotStopped(this.identifier, this.userId, value, this.stopped, this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotStopped#stopped() stopped} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stopped
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotStopped withStopped(boolean value) {
    if (this.stopped == value) return this;
    return new ImmutableUpdateBotStopped(this.identifier, this.userId, this.date, value, this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotStopped#qts() qts} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for qts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotStopped withQts(int value) {
    if (this.qts == value) return this;
    return new ImmutableUpdateBotStopped(this.identifier, this.userId, this.date, this.stopped, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateBotStopped} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateBotStopped
        && equalTo(0, (ImmutableUpdateBotStopped) another);
  }

  /**
   * The int parameter is unused. identifier takes part in equality, so two instances with the same
   * update fields but different identifiers are not equal.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateBotStopped another) {
    return identifier == another.identifier
        && userId == another.userId
        && date == another.date
        && stopped == another.stopped
        && qts == another.qts;
  }

  @Override
  public int hashCode() {
    // Each step computes h * 33 + value, since h + (h << 5) equals 33 * h, and overflow wraps
    // silently. Starting from 5381 with identifier I, the first step gives 177573 + I.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode XORs the high and low 32 bits, so userId values that differ only in the high
    // half still change the hash.
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + date;
    // Boolean.hashCode contributes 1231 for true and 1237 for false.
    h += (h << 5) + Boolean.hashCode(stopped);
    h += (h << 5) + qts;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateBotStopped} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateBotStopped{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", date=" + date
        + ", stopped=" + stopped
        + ", qts=" + qts
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateBotStopped} instance.
   * @param userId The value for the {@code userId} attribute
   * @param date The value for the {@code date} attribute
   * @param stopped The value for the {@code stopped} attribute
   * @param qts The value for the {@code qts} attribute
   * @return An immutable UpdateBotStopped instance
   */
  public static ImmutableUpdateBotStopped of(long userId, int date, boolean stopped, int qts) {
    // There is no identifier argument, so the result carries the interface default, the same as a
    // builder that never calls identifier().
    return new ImmutableUpdateBotStopped(userId, date, stopped, qts);
  }

  /**
   * Creates an immutable copy of a {@link UpdateBotStopped} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateBotStopped instance
   */
  public static ImmutableUpdateBotStopped copyOf(UpdateBotStopped instance) {
    // An ImmutableUpdateBotStopped cannot change, so returning it is equivalent to copying it.
    // Other implementations go through from(UpdateBotStopped), which sets all four required
    // attributes, so build() does not fail on a missing one. A null instance fails in from() with
    // a NullPointerException.
    if (instance instanceof ImmutableUpdateBotStopped) {
      return (ImmutableUpdateBotStopped) instance;
    }
    return ImmutableUpdateBotStopped.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateBotStopped ImmutableUpdateBotStopped}.
   * <pre>
   * ImmutableUpdateBotStopped.builder()
   *    .identifier(int) // optional {@link UpdateBotStopped#identifier() identifier}
   *    .userId(long) // required {@link UpdateBotStopped#userId() userId}
   *    .date(int) // required {@link UpdateBotStopped#date() date}
   *    .stopped(boolean) // required {@link UpdateBotStopped#stopped() stopped}
   *    .qts(int) // required {@link UpdateBotStopped#qts() qts}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateBotStopped builder
   */
  public static ImmutableUpdateBotStopped.Builder builder() {
    return new ImmutableUpdateBotStopped.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateBotStopped ImmutableUpdateBotStopped}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code ImmutableUpdateBotStopped.Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit in initBits. Its setter clears that bit, and build()
     * demands that all are cleared.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long INIT_BIT_STOPPED = 0x4L;
    private static final long INIT_BIT_QTS = 0x8L;
    /**
     * This bit lives in optBits, a separate word, so sharing the value 0x1 with INIT_BIT_USER_ID
     * causes no collision.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;
    private long userId;
    private int date;
    private boolean stopped;
    private int qts;
    /**
     * 0xf is the four INIT_BIT values ORed together, so every required attribute starts unset.
     */
    private long initBits = 0xfL;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QtsUpdate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotStopped.Builder from(QtsUpdate instance) {
      // Each typed overload rejects null and then delegates to from(Object), which checks every
      // interface the object implements.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateBotStopped} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotStopped.Builder from(UpdateBotStopped instance) {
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
    public final ImmutableUpdateBotStopped.Builder from(TlObject instance) {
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
    public final ImmutableUpdateBotStopped.Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local mask for attributes shared between interfaces: 0x1 is identifier and 0x2 is qts,
      // unrelated to the INIT_BIT values. When an object implements several of the checked
      // interfaces, each shared attribute is copied once, from the first branch that matches.
      long bits = 0;
      if (object instanceof QtsUpdate) {
        QtsUpdate instance = (QtsUpdate) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          qts(instance.qts());
          bits |= 0x2L;
        }
      }
      if (object instanceof UpdateBotStopped) {
        UpdateBotStopped instance = (UpdateBotStopped) object;
        // date, stopped and userId come only from UpdateBotStopped. A source that is only a
        // QtsUpdate, TlObject or Update leaves them unset, and build() then throws.
        date(instance.date());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          qts(instance.qts());
          bits |= 0x2L;
        }
        stopped(instance.stopped());
        userId(instance.userId());
      }
      // A TlObject or Update source contributes only identifier, and only when no earlier branch
      // copied it.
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
     * Initializes the value for the {@link UpdateBotStopped#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateBotStopped#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotStopped.Builder identifier(int identifier) {
      // Marks identifier as explicitly set. Every from() call also passes through here, so after
      // from() the source's identifier replaces any earlier value and the interface default is not
      // used.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotStopped#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotStopped.Builder userId(long userId) {
      this.userId = userId;
      // Clearing an already cleared bit has no effect, so the setter may be called again and the
      // last value wins.
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotStopped#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotStopped.Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotStopped#stopped() stopped} attribute.
     * @param stopped The value for stopped 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotStopped.Builder stopped(boolean stopped) {
      this.stopped = stopped;
      initBits &= ~INIT_BIT_STOPPED;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotStopped#qts() qts} attribute.
     * @param qts The value for qts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotStopped.Builder qts(int qts) {
      this.qts = qts;
      initBits &= ~INIT_BIT_QTS;
      return this;
    }

    /**
     * Creates a new {@link ImmutableUpdateBotStopped ImmutableUpdateBotStopped} instance.
     * @return An immutable instance of UpdateBotStopped
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateBotStopped build() {
      // A nonzero initBits means at least one required attribute was never set. Throwing leaves
      // the builder unchanged, so it can be completed and built again.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateBotStopped(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the still-set INIT bits in declaration order. For example, with only userId and qts
     * set, initBits is 0x6 and the message ends with [date, stopped].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_STOPPED) != 0) attributes.add("stopped");
      if ((initBits & INIT_BIT_QTS) != 0) attributes.add("qts");
      return "Cannot build UpdateBotStopped, some of required attributes are not set " + attributes;
    }
  }
}
