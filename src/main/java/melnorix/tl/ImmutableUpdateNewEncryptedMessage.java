package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for an encrypted-message update. Once built, all three fields are final, and
 * message is never null.
 */
public final class ImmutableUpdateNewEncryptedMessage implements UpdateNewEncryptedMessage {
  private final int identifier;
  private final EncryptedMessage message;
  private final int qts;

  /**
   * Used by of(). The identifier is always the interface's default, and a null message is rejected
   * here.
   */
  private ImmutableUpdateNewEncryptedMessage(EncryptedMessage message, int qts) {
    this.message = Objects.requireNonNull(message, "message");
    this.qts = qts;
    this.identifier = UpdateNewEncryptedMessage.super.identifier();
  }

  /**
   * Used only by build(). That call is reached only after message() has run, and message() already
   * rejects null, so message is not checked again here.
   */
  private ImmutableUpdateNewEncryptedMessage(ImmutableUpdateNewEncryptedMessage.Builder builder) {
    this.message = builder.message;
    this.qts = builder.qts;
    // An identifier that was never set falls back to the interface default, so a builder left
    // untouched matches of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateNewEncryptedMessage.super.identifier();
  }

  /**
   * Does no validation. Callers pass fields that come from an existing instance or that they have
   * already checked.
   */
  private ImmutableUpdateNewEncryptedMessage(
      int identifier,
      EncryptedMessage message,
      int qts) {
    this.identifier = identifier;
    this.message = message;
    this.qts = qts;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @Override
  public EncryptedMessage message() {
    return message;
  }

  /**
   * @return The value of the {@code qts} attribute
   */
  @Override
  public int qts() {
    return qts;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNewEncryptedMessage#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNewEncryptedMessage withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateNewEncryptedMessage(value, this.message, this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNewEncryptedMessage#message() message} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNewEncryptedMessage withMessage(EncryptedMessage value) {
    // The reference check runs before the null check, so passing the current message returns this.
    // A null value never matches a non-null field, so it always reaches requireNonNull and throws.
    if (this.message == value) return this;
    EncryptedMessage newValue = Objects.requireNonNull(value, "message");
    return new ImmutableUpdateNewEncryptedMessage(this.identifier, newValue, this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNewEncryptedMessage#qts() qts} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for qts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNewEncryptedMessage withQts(int value) {
    if (this.qts == value) return this;
    return new ImmutableUpdateNewEncryptedMessage(this.identifier, this.message, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateNewEncryptedMessage} that have equal attribute values.
   * @param another The object to be compared
   * @return {@code true} if this object is equal to the specified object
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality is limited to this concrete class. Another implementation of
    // UpdateNewEncryptedMessage with the same values is never equal to this one.
    return another instanceof ImmutableUpdateNewEncryptedMessage
        && equalTo(0, (ImmutableUpdateNewEncryptedMessage) another);
  }

  /**
   * The synthetic argument is not read. Only the three fields decide equality.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateNewEncryptedMessage another) {
    return identifier == another.identifier
        && message.equals(another.message)
        && qts == another.qts;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code message}, {@code qts}.
   * @return A hash code value for this object.
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value. For example, the first step gives 5381 * 33 +
    // identifier = 177573 + identifier. Overflow wraps silently, which is harmless for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + message.hashCode();
    h += (h << 5) + qts;
    return h;
  }

  @Override
  public String toString() {
    return "UpdateNewEncryptedMessage{"
        + "identifier=" + identifier
        + ", message=" + message
        + ", qts=" + qts
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateNewEncryptedMessage} instance.
   * @param message The value for the {@code message} attribute
   * @param qts The value for the {@code qts} attribute
   * @return An immutable UpdateNewEncryptedMessage instance
   */
  public static ImmutableUpdateNewEncryptedMessage of(EncryptedMessage message, int qts) {
    return new ImmutableUpdateNewEncryptedMessage(message, qts);
  }

  /**
   * Creates an immutable copy of a {@link UpdateNewEncryptedMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateNewEncryptedMessage instance
   */
  public static ImmutableUpdateNewEncryptedMessage copyOf(UpdateNewEncryptedMessage instance) {
    // An instance of this class is returned as is, without copying. Any other implementation is
    // rebuilt through the builder, so its message must not be null.
    if (instance instanceof ImmutableUpdateNewEncryptedMessage) {
      return (ImmutableUpdateNewEncryptedMessage) instance;
    }
    return ImmutableUpdateNewEncryptedMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateNewEncryptedMessage ImmutableUpdateNewEncryptedMessage}.
   * <pre>
   * ImmutableUpdateNewEncryptedMessage.builder()
   *    .identifier(int) // optional {@link UpdateNewEncryptedMessage#identifier() identifier}
   *    .message(melnorix.tl.EncryptedMessage) // required {@link UpdateNewEncryptedMessage#message() message}
   *    .qts(int) // required {@link UpdateNewEncryptedMessage#qts() qts}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateNewEncryptedMessage builder
   */
  public static ImmutableUpdateNewEncryptedMessage.Builder builder() {
    return new ImmutableUpdateNewEncryptedMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateNewEncryptedMessage ImmutableUpdateNewEncryptedMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Init and opt flags live in separate words, so sharing the value 0x1 causes no clash.
     */
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private static final long INIT_BIT_QTS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required attributes start out unset. Each setter clears its own bit, and build() needs
     * the word to be zero.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private EncryptedMessage message;
    private int qts;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateNewEncryptedMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateNewEncryptedMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.QtsUpdate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QtsUpdate instance) {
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.Update} instance.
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
     * The local bits record which attributes this call has already copied, so an object that
     * implements several of the interfaces is read only once per attribute. The first matching
     * branch wins. These positions are local to this method and are not the INIT_BIT constants.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateNewEncryptedMessage) {
        UpdateNewEncryptedMessage instance = (UpdateNewEncryptedMessage) object;
        // Only an UpdateNewEncryptedMessage supplies message. A QtsUpdate, TlObject or Update
        // alone leaves message unset, and build() then throws.
        message(instance.message());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          qts(instance.qts());
          bits |= 0x2L;
        }
      }
      // For a full UpdateNewEncryptedMessage, identifier and qts were already copied above, so
      // this branch copies nothing more.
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
     * Initializes the value for the {@link UpdateNewEncryptedMessage#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateNewEncryptedMessage#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Setting the opt bit makes the builder's value win over the interface default, even when
      // the value is 0.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateNewEncryptedMessage#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(EncryptedMessage message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateNewEncryptedMessage#qts() qts} attribute.
     * @param qts The value for qts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder qts(int qts) {
      this.qts = qts;
      initBits &= ~INIT_BIT_QTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateNewEncryptedMessage ImmutableUpdateNewEncryptedMessage}.
     * @return An immutable instance of UpdateNewEncryptedMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateNewEncryptedMessage build() {
      // Throws IllegalStateException naming every required attribute still unset, such as
      // "[message, qts]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateNewEncryptedMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names are listed in declaration order, and only those whose init bit is still 1 appear.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      if ((initBits & INIT_BIT_QTS) != 0) attributes.add("qts");
      return "Cannot build UpdateNewEncryptedMessage, some of required attributes are not set " + attributes;
    }
  }
}
