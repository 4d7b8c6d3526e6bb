package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Intermediate notification of a chat proposal.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateEncryption implements UpdateEncryption {
  // The default comes from the UpdateEncryption interface, but a builder or withIdentifier can
  // store any other int, and equals and hashCode then treat the two as different values.
  private final int identifier;
  private final EncryptedChat chat;
  private final int date;

  // Used only by of(). The null check here is the only guard for chat on that path, and identifier
  // always takes the interface default.
  private ImmutableUpdateEncryption(EncryptedChat chat, int date) {
    this.chat = Objects.requireNonNull(chat, "chat");
    this.date = date;
    this.identifier = UpdateEncryption.super.identifier();
  }

  // The builder has already checked chat for null and confirmed both required bits, so the fields
  // are copied without checking again.
  private ImmutableUpdateEncryption(Builder builder) {
    this.chat = builder.chat;
    this.date = builder.date;
    // If identifier was never set on the builder, the interface default is used, so an unset
    // identifier and an explicit default give equal objects.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateEncryption.super.identifier();
    }
  }

  // Copy path for the with* methods. It does no null check, so each caller must pass a non-null
  // chat.
  private ImmutableUpdateEncryption(
      int identifier,
      EncryptedChat chat,
      int date) {
    this.identifier = identifier;
    this.chat = chat;
    this.date = date;
  }

  /**
   * @return The computed constant value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * New E2E chat.
   */
  @Override
  public EncryptedChat chat() {
    return chat;
  }

  /**
   * Date of chat creation.
   */
  @Override
  public int date() {
    return date;
  }

  public final ImmutableUpdateEncryption withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so with* calls can be chained without
    // allocating.
    if (this.identifier == value) return this;
    return new ImmutableUpdateEncryption(value, this.chat, this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateEncryption#chat() chat} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chat
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateEncryption withChat(EncryptedChat value) {
    // This is a reference comparison. An equal but distinct chat still makes a copy, and a null
    // value only reaches the null check if the current chat is not null.
    if (this.chat == value) return this;
    EncryptedChat newValue = Objects.requireNonNull(value, "chat");
    return new ImmutableUpdateEncryption(this.identifier, newValue, this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateEncryption#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateEncryption withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableUpdateEncryption(this.identifier, this.chat, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateEncryption} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateEncryption
        && equalTo(0, (ImmutableUpdateEncryption) another);
  }

  // The unused int parameter only keeps this private overload apart from equals. Chat is
  // dereferenced directly because every construction path keeps it non-null.
  private boolean equalTo(int synthetic, ImmutableUpdateEncryption another) {
    return identifier == another.identifier
        && chat.equals(another.chat)
        && date == another.date;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chat}, {@code date}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Rolling hash seeded with 5381, where each step is h = h * 33 + field. With identifier 0 the
    // first step gives 5381 * 33 = 177573. Overflow wraps silently, which is fine for hashing.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + chat.hashCode();
    h += (h << 5) + date;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateEncryption} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateEncryption{"
        + "identifier=" + identifier
        + ", chat=" + chat
        + ", date=" + date
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateEncryption} instance.
   * @param chat The value for the {@code chat} attribute
   * @param date The value for the {@code date} attribute
   * @return An immutable UpdateEncryption instance
   */
  public static ImmutableUpdateEncryption of(EncryptedChat chat, int date) {
    return new ImmutableUpdateEncryption(chat, date);
  }

  /**
   * Creates an immutable copy of a {@link UpdateEncryption} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateEncryption instance
   */
  public static ImmutableUpdateEncryption copyOf(UpdateEncryption instance) {
    // An existing immutable instance is returned without copying, so copyOf never allocates for
    // values that are already immutable.
    if (instance instanceof ImmutableUpdateEncryption) {
      return (ImmutableUpdateEncryption) instance;
    }
    return ImmutableUpdateEncryption.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateEncryption ImmutableUpdateEncryption}.
   * <pre>
   * ImmutableUpdateEncryption.builder()
   *    .identifier(int) // optional {@link UpdateEncryption#identifier() identifier}
   *    .chat(melnorix.tl.EncryptedChat) // required {@link UpdateEncryption#chat() chat}
   *    .date(int) // required {@link UpdateEncryption#date() date}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateEncryption builder
   */
  public static ImmutableUpdateEncryption.Builder builder() {
    return new ImmutableUpdateEncryption.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateEncryption ImmutableUpdateEncryption}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Chat and date use separate bits, 0x1 and 0x2, so initBits starts at 0x3 and reaches 0 only
     * after both setters have run.
     */
    private static final long INIT_BIT_CHAT = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    /**
     * This bit lives in optBits, not initBits. Sharing the value 0x1 with INIT_BIT_CHAT does not
     * clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private EncryptedChat chat;
    private int date;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateEncryption} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateEncryption instance) {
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

    private void from(Object object) {
      // The local bit makes sure identifier is copied only once, from whichever matching branch
      // comes first. Later branches see the bit and skip it.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UpdateEncryption) {
        UpdateEncryption instance = (UpdateEncryption) object;
        // The UpdateEncryption branch copies date and chat, which clears both required bits. A
        // plain TlObject or Update only supplies identifier, so build() would still fail.
        date(instance.date());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        chat(instance.chat());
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
     * Initializes the value for the {@link UpdateEncryption#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateEncryption#chat() chat} attribute.
     * @param chat The value for chat 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chat(EncryptedChat chat) {
      this.chat = Objects.requireNonNull(chat, "chat");
      initBits &= ~INIT_BIT_CHAT;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateEncryption#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateEncryption ImmutableUpdateEncryption}.
     * @return An immutable instance of UpdateEncryption
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateEncryption build() {
      // A missing required attribute throws instead of leaving a null chat, which equals and
      // hashCode would later dereference.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateEncryption(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The message lists every attribute still missing. For example, initBits 0x3 gives "[chat,
      // date]".
      if ((initBits & INIT_BIT_CHAT) != 0) attributes.add("chat");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build UpdateEncryption, some of required attributes are not set " + attributes;
    }
  }
}
