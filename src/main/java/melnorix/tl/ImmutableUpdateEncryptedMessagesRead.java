package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Communicates to the user that some of his secret chat messages were read by the user.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateEncryptedMessagesRead implements UpdateEncryptedMessagesRead {
  // All attributes are plain ints. No range is checked, and maxDate is never compared with date.
  private final int identifier;
  private final int chatId;
  private final int maxDate;
  private final int date;

  private ImmutableUpdateEncryptedMessagesRead(int chatId, int maxDate, int date) {
    this.chatId = chatId;
    this.maxDate = maxDate;
    this.date = date;
    // of() takes no identifier, so it always uses the interface's default identifier.
    this.identifier = UpdateEncryptedMessagesRead.super.identifier();
  }

  private ImmutableUpdateEncryptedMessagesRead(ImmutableUpdateEncryptedMessagesRead.Builder builder) {
    this.chatId = builder.chatId;
    this.maxDate = builder.maxDate;
    this.date = builder.date;
    // The builder's identifier is used only if identifier() was called, regardless of its value.
    // Otherwise the interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateEncryptedMessagesRead.super.identifier();
  }

  // The with* methods use this constructor, and it checks nothing. Every argument is an int copied
  // from this instance or given by the caller.
  private ImmutableUpdateEncryptedMessagesRead(
      int identifier,
      int chatId,
      int maxDate,
      int date) {
    this.identifier = identifier;
    this.chatId = chatId;
    this.maxDate = maxDate;
    this.date = date;
  }

  /**
   * @return The constructor identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return Chat ID
   */
  @Override
  public int chatId() {
    return chatId;
  }

  /**
   * @return Maximum date of read messages
   */
  @Override
  public int maxDate() {
    return maxDate;
  }

  /**
   * @return Time when the action was done
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateEncryptedMessagesRead#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning `this`.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateEncryptedMessagesRead withIdentifier(int value) {
    // Returning this for an equal value keeps the same instance. The other with* methods below
    // follow the same rule.
    if (this.identifier == value) return this;
    return new ImmutableUpdateEncryptedMessagesRead(value, this.chatId, this.maxDate, this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateEncryptedMessagesRead#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning `this`.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateEncryptedMessagesRead withChatId(int value) {
    if (this.chatId == value) return this;
    return new ImmutableUpdateEncryptedMessagesRead(this.identifier, value, this.maxDate, this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateEncryptedMessagesRead#maxDate() maxDate} attribute.
   * A value equality check is used to prevent copying of the same value by returning `this`.
   * @param value A new value for maxDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateEncryptedMessagesRead withMaxDate(int value) {
    if (this.maxDate == value) return this;
    return new ImmutableUpdateEncryptedMessagesRead(this.identifier, this.chatId, value, this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateEncryptedMessagesRead#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning `this`.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateEncryptedMessagesRead withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableUpdateEncryptedMessagesRead(this.identifier, this.chatId, this.maxDate, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateEncryptedMessagesRead} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateEncryptedMessagesRead
        && equalTo(0, (ImmutableUpdateEncryptedMessagesRead) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateEncryptedMessagesRead another) {
    return identifier == another.identifier
        && chatId == another.chatId
        && maxDate == another.maxDate
        && date == another.date;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}, {@code maxDate}, {@code date}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + x. The seed alone grows to 5381 * 33^4 = 6381440901 after
    // four rounds, which exceeds int range and wraps to 2086473605. The fields add 33^3 *
    // identifier + 33^2 * chatId + 33 * maxDate + date on top, also modulo 2^32. Reordering these
    // lines changes every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + chatId;
    h += (h << 5) + maxDate;
    h += (h << 5) + date;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateEncryptedMessagesRead} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateEncryptedMessagesRead{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + ", maxDate=" + maxDate
        + ", date=" + date
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateEncryptedMessagesRead} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @param maxDate The value for the {@code maxDate} attribute
   * @param date The value for the {@code date} attribute
   * @return An immutable UpdateEncryptedMessagesRead instance
   */
  public static ImmutableUpdateEncryptedMessagesRead of(int chatId, int maxDate, int date) {
    return new ImmutableUpdateEncryptedMessagesRead(chatId, maxDate, date);
  }

  /**
   * Creates an immutable copy of a {@link UpdateEncryptedMessagesRead} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateEncryptedMessagesRead instance
   */
  public static ImmutableUpdateEncryptedMessagesRead copyOf(UpdateEncryptedMessagesRead instance) {
    // An instance that is already immutable is returned as is. Any other instance is copied
    // through the builder, which takes its identifier as explicitly set.
    if (instance instanceof ImmutableUpdateEncryptedMessagesRead) {
      return (ImmutableUpdateEncryptedMessagesRead) instance;
    }
    return ImmutableUpdateEncryptedMessagesRead.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateEncryptedMessagesRead ImmutableUpdateEncryptedMessagesRead}.
   * <pre>
   * ImmutableUpdateEncryptedMessagesRead.builder()
   *    .identifier(int) // optional {@link UpdateEncryptedMessagesRead#identifier() identifier}
   *    .chatId(int) // required {@link UpdateEncryptedMessagesRead#chatId() chatId}
   *    .maxDate(int) // required {@link UpdateEncryptedMessagesRead#maxDate() maxDate}
   *    .date(int) // required {@link UpdateEncryptedMessagesRead#date() date}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateEncryptedMessagesRead builder
   */
  public static ImmutableUpdateEncryptedMessagesRead.Builder builder() {
    return new ImmutableUpdateEncryptedMessagesRead.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateEncryptedMessagesRead ImmutableUpdateEncryptedMessagesRead}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long INIT_BIT_MAX_DATE = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Three attributes are required, so initBits starts with bits 0x1, 0x2 and 0x4 set.
     * OPT_BIT_IDENTIFIER shares the value 0x1 but lives in optBits, so there is no clash.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int chatId;
    private int maxDate;
    private int date;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateEncryptedMessagesRead} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateEncryptedMessagesRead instance) {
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
    public final Builder from(TlObject instance) {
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
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits is local to this call and tracks only identifier (0x1). The first branch that supplies
     * identifier wins, and later branches skip it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateEncryptedMessagesRead) {
        UpdateEncryptedMessagesRead instance = (UpdateEncryptedMessagesRead) object;
        // date, maxDate and chatId are copied without a bits guard because only this branch
        // provides them. Their order does not matter, since each setter touches only its own field
        // and init bit.
        date(instance.date());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        maxDate(instance.maxDate());
        chatId(instance.chatId());
      }
      // This branch is also reached for objects handled above, and bits then stops identifier from
      // being read twice. An object that is only a TlObject or Update leaves chatId, maxDate and
      // date unset, so build then throws.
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
     * Initializes the value for the {@link UpdateEncryptedMessagesRead#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateEncryptedMessagesRead#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // The call alone marks identifier as set, even when the value equals the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateEncryptedMessagesRead#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(int chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateEncryptedMessagesRead#maxDate() maxDate} attribute.
     * @param maxDate The value for maxDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxDate(int maxDate) {
      this.maxDate = maxDate;
      initBits &= ~INIT_BIT_MAX_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateEncryptedMessagesRead#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      // Any int is accepted, and a later call overwrites the previous value.
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateEncryptedMessagesRead ImmutableUpdateEncryptedMessagesRead}.
     * @return An immutable instance of UpdateEncryptedMessagesRead
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateEncryptedMessagesRead build() {
      // This throws while any of chatId, maxDate or date is unset. The builder is not modified and
      // can be completed and built again.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateEncryptedMessagesRead(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing names are listed in the order chatId, maxDate, date. For example, a builder with
      // only date set reports [chatId, maxDate].
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      if ((initBits & INIT_BIT_MAX_DATE) != 0) attributes.add("maxDate");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build UpdateEncryptedMessagesRead, some of required attributes are not set " + attributes;
    }
  }
}
