package melnorix.tl.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for BaseSentEncryptedMessage. date must always be given. identifier falls back
 * to the interface's default method unless a builder sets it.
 */
public final class ImmutableBaseSentEncryptedMessage implements BaseSentEncryptedMessage {
  private final int identifier;
  private final int date;

  private ImmutableBaseSentEncryptedMessage(int date) {
    this.date = date;
    // of(date) takes no identifier, so the interface default supplies it here.
    this.identifier = BaseSentEncryptedMessage.super.identifier();
  }

  private ImmutableBaseSentEncryptedMessage(ImmutableBaseSentEncryptedMessage.Builder builder) {
    this.date = builder.date;
    // An explicit identifier wins even when it is 0, because the builder tracks "set" with a bit
    // rather than by value.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseSentEncryptedMessage.super.identifier();
  }

  /**
   * Used only by the with* methods: both values are stored as given and the interface default is
   * not consulted again.
   */
  private ImmutableBaseSentEncryptedMessage(
      int identifier,
      int date) {
    this.identifier = identifier;
    this.date = date;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseSentEncryptedMessage#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseSentEncryptedMessage withIdentifier(int value) {
    // Returns the same instance when nothing changes, so callers must not count on getting a fresh
    // object.
    if (this.identifier == value) return this;
    return new ImmutableBaseSentEncryptedMessage(value, this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseSentEncryptedMessage#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseSentEncryptedMessage withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableBaseSentEncryptedMessage(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseSentEncryptedMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseSentEncryptedMessage
        && equalTo(0, (ImmutableBaseSentEncryptedMessage) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseSentEncryptedMessage another) {
    return identifier == another.identifier
        && date == another.date;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code date}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Each step computes h*33 + value and wraps silently on int overflow. For identifier 0 and
    // date 0: 5381*33 = 177573, then 177573*33 = 5859909.
    h += (h << 5) + identifier;
    h += (h << 5) + date;
    return h;
  }

  /**
   * Prints the immutable value {@code BaseSentEncryptedMessage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseSentEncryptedMessage{"
        + "identifier=" + identifier
        + ", date=" + date
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseSentEncryptedMessage} instance.
   * @param date The value for the {@code date} attribute
   * @return An immutable BaseSentEncryptedMessage instance
   */
  public static ImmutableBaseSentEncryptedMessage of(int date) {
    return new ImmutableBaseSentEncryptedMessage(date);
  }

  /**
   * Creates an immutable copy of a {@link BaseSentEncryptedMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseSentEncryptedMessage instance
   */
  public static ImmutableBaseSentEncryptedMessage copyOf(BaseSentEncryptedMessage instance) {
    if (instance instanceof ImmutableBaseSentEncryptedMessage) {
      return (ImmutableBaseSentEncryptedMessage) instance;
    }
    return ImmutableBaseSentEncryptedMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseSentEncryptedMessage ImmutableBaseSentEncryptedMessage}.
   * <pre>
   * ImmutableBaseSentEncryptedMessage.builder()
   *    .identifier(int) // optional {@link BaseSentEncryptedMessage#identifier() identifier}
   *    .date(int) // required {@link BaseSentEncryptedMessage#date() date}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseSentEncryptedMessage builder
   */
  public static ImmutableBaseSentEncryptedMessage.Builder builder() {
    return new ImmutableBaseSentEncryptedMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseSentEncryptedMessage ImmutableBaseSentEncryptedMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both constants are 0x1L but live in separate masks (initBits and optBits), so they never
     * collide.
     */
    private static final long INIT_BIT_DATE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the date bit raised, and only date() clears it. A builder that never receives a
     * date therefore cannot build.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int date;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseSentEncryptedMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseSentEncryptedMessage.Builder from(BaseSentEncryptedMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SentEncryptedMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseSentEncryptedMessage.Builder from(SentEncryptedMessage instance) {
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
    public final ImmutableBaseSentEncryptedMessage.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits (0x1 date, 0x2 identifier) are independent of the field masks. They ensure
     * each attribute is copied at most once when the object implements several of these
     * interfaces, and the first matching interface in this order supplies the value.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseSentEncryptedMessage) {
        BaseSentEncryptedMessage instance = (BaseSentEncryptedMessage) object;
        if ((bits & 0x1L) == 0) {
          date(instance.date());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          // Copying identifier through the setter marks it as set. A copied value therefore keeps
          // the source's identifier instead of recomputing the default.
          identifier(instance.identifier());
          bits |= 0x2L;
        }
      }
      if (object instanceof SentEncryptedMessage) {
        SentEncryptedMessage instance = (SentEncryptedMessage) object;
        if ((bits & 0x1L) == 0) {
          date(instance.date());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
      }
      // A plain TlObject only contributes identifier. date stays unset unless it was given
      // earlier, so build() can still fail.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseSentEncryptedMessage#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseSentEncryptedMessage#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseSentEncryptedMessage.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseSentEncryptedMessage#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseSentEncryptedMessage.Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseSentEncryptedMessage ImmutableBaseSentEncryptedMessage}.
     * @return An immutable instance of BaseSentEncryptedMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseSentEncryptedMessage build() {
      // Only date is required. A missing identifier is never an error because it has a default.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseSentEncryptedMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The message names just the required attributes still missing, here at most "date".
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build BaseSentEncryptedMessage, some of required attributes are not set " + attributes;
    }
  }
}
