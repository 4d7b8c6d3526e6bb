package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link UpdateChatParticipants}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableUpdateChatParticipants.builder()}.
 */
public final class ImmutableUpdateChatParticipants implements UpdateChatParticipants {
  private final int identifier;
  private final ChatParticipants participants;

  private ImmutableUpdateChatParticipants(ChatParticipants participants) {
    this.participants = Objects.requireNonNull(participants, "participants");
    // The identifier is not a constructor argument here, so it takes the default that the
    // UpdateChatParticipants interface supplies; of() and the builder without identifier()
    // therefore give the same value.
    this.identifier = UpdateChatParticipants.super.identifier();
  }

  /**
   * The builder has already checked that participants was set, so no null check is repeated here.
   */
  private ImmutableUpdateChatParticipants(ImmutableUpdateChatParticipants.Builder builder) {
    this.participants = builder.participants;
    // The identifier is taken from the builder only when identifier() was called on it. Otherwise
    // the interface default is used, so an explicit 0 is not confused with "not set".
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateChatParticipants.super.identifier();
  }

  /**
   * This constructor is used only by the with* copy methods. It skips null checks because the
   * callers pass values that are already checked fields or values checked just before.
   */
  private ImmutableUpdateChatParticipants(
      int identifier,
      ChatParticipants participants) {
    this.identifier = identifier;
    this.participants = participants;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code participants} attribute
   */
  @Override
  public ChatParticipants participants() {
    return participants;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipants#identifier() identifier} attribute.
   * A value equal to the current one returns this instance.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipants withIdentifier(int value) {
    // Primitive comparison: the same identifier returns this instance, so no copy is allocated.
    if (this.identifier == value) return this;
    return new ImmutableUpdateChatParticipants(value, this.participants);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipants#participants() participants} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for participants
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipants withParticipants(ChatParticipants value) {
    // Reference identity is tested before the null check, so passing the current object back
    // returns this unchanged. A null value still reaches requireNonNull and throws.
    if (this.participants == value) return this;
    ChatParticipants newValue = Objects.requireNonNull(value, "participants");
    return new ImmutableUpdateChatParticipants(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateChatParticipants} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateChatParticipants
        && equalTo(0, (ImmutableUpdateChatParticipants) another);
  }

  /**
   * The unused int parameter only keeps this private overload apart from equals. participants is
   * non-null on every construction path, so it is dereferenced directly.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateChatParticipants another) {
    return identifier == another.identifier
        && participants.equals(another.participants);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code participants}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381 and each step adds h*32 to h, so h becomes h*33 + attribute.
    // Example: with only identifier 7, h = 5381*33 + 7 = 177580. Integer overflow wraps silently,
    // which is acceptable for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + participants.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateChatParticipants} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateChatParticipants{"
        + "identifier=" + identifier
        + ", participants=" + participants
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateChatParticipants} instance.
   * @param participants The value for the {@code participants} attribute
   * @return An immutable UpdateChatParticipants instance
   */
  public static ImmutableUpdateChatParticipants of(ChatParticipants participants) {
    return new ImmutableUpdateChatParticipants(participants);
  }

  /**
   * Creates an immutable copy of a {@link UpdateChatParticipants} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateChatParticipants instance
   */
  public static ImmutableUpdateChatParticipants copyOf(UpdateChatParticipants instance) {
    // An instance of this class cannot change, so it is returned as is. Any other implementation
    // is read through its accessors into a builder, which throws if participants() returns null.
    if (instance instanceof ImmutableUpdateChatParticipants) {
      return (ImmutableUpdateChatParticipants) instance;
    }
    return ImmutableUpdateChatParticipants.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateChatParticipants ImmutableUpdateChatParticipants}.
   * <pre>
   * ImmutableUpdateChatParticipants.builder()
   *    .identifier(int) // optional {@link UpdateChatParticipants#identifier() identifier}
   *    .participants(melnorix.tl.ChatParticipants) // required {@link UpdateChatParticipants#participants() participants}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateChatParticipants builder
   */
  public static ImmutableUpdateChatParticipants.Builder builder() {
    return new ImmutableUpdateChatParticipants.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateChatParticipants ImmutableUpdateChatParticipants}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The INIT and OPT masks live in separate words, so both can use bit 0 without clashing.
     */
    private static final long INIT_BIT_PARTICIPANTS = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The required-attribute bit starts set and is cleared by participants(); build() refuses
     * while any bit remains.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private ChatParticipants participants;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateChatParticipants} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateChatParticipants instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All three public overloads funnel here. The local bits word makes sure only the first
     * matching interface supplies identifier, since UpdateChatParticipants, TlObject and Update
     * all expose it. Only the UpdateChatParticipants branch copies participants, so a plain
     * TlObject or Update leaves participants unset and build() will then throw.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateChatParticipants) {
        UpdateChatParticipants instance = (UpdateChatParticipants) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        participants(instance.participants());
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
     * Initializes the value for the {@link UpdateChatParticipants#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateChatParticipants#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records that identifier was set explicitly, so build() uses it instead of the interface
      // default even when the value is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipants#participants() participants} attribute.
     * @param participants The value for participants 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder participants(ChatParticipants participants) {
      // Null is rejected here, at set time, so build() only has to check the bits.
      this.participants = Objects.requireNonNull(participants, "participants");
      initBits &= ~INIT_BIT_PARTICIPANTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateChatParticipants ImmutableUpdateChatParticipants}.
     * @return An immutable instance of UpdateChatParticipants
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateChatParticipants build() {
      // Any remaining init bit means a required attribute was never set. The message names each
      // missing one, for example "[participants]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateChatParticipants(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the missing attributes in the same order as the INIT_BIT constants.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PARTICIPANTS) != 0) attributes.add("participants");
      return "Cannot build UpdateChatParticipants, some of required attributes are not set " + attributes;
    }
  }
}
