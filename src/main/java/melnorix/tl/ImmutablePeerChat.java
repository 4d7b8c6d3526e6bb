package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * {@link PeerChat} initializing utility class.
 *
 * <table class="jd-details-table">
 * <tr>
 *     <td class="jd-typecol"><code>int</code></td>
 *     <td class="jd-linkcol"><code><a href="#identifier()">identifier</a></code></td>
 *     <td>TL type identifier.</td>
 * </tr>
 * <tr>
 *     <td class="jd-typecol"><code>long</code></td>
 *     <td class="jd-linkcol"><code><a href="#chatId()">chatId</a></code></td>
 *     <td></td>
 * </tr>
 * </table>
 */
public final class ImmutablePeerChat implements PeerChat {
  private final int identifier;
  private final long chatId;

  /**
   * Used only by of(); the identifier always takes the default from the PeerChat interface.
   */
  private ImmutablePeerChat(long chatId) {
    this.chatId = chatId;
    this.identifier = PeerChat.super.identifier();
  }

  /**
   * The builder's identifier field is only used when identifier(...) was called; otherwise its
   * value is 0 and the PeerChat default applies.
   */
  private ImmutablePeerChat(ImmutablePeerChat.Builder builder) {
    this.chatId = builder.chatId;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = PeerChat.super.identifier();
    }
  }

  /**
   * Copy constructor for the with* methods; it assigns both fields exactly as given.
   */
  private ImmutablePeerChat(int identifier, long chatId) {
    this.identifier = identifier;
    this.chatId = chatId;
  }

  /**
   * TL type identifier.
   * @return The identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * Copy current immutable object with {@code identifier} attribute changed.
   * A value equality check is used to prevent copying of unchanged value.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerChat withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePeerChat(value, this.chatId);
  }

  /**
   * Copy current immutable object with {@code chatId} attribute changed.
   * A value equality check is used to prevent copying of unchanged value.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerChat withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutablePeerChat(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePeerChat} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePeerChat
        && equalTo(0, (ImmutablePeerChat) another);
  }

  /**
   * The unused int parameter only gives this method a distinct signature; identifier is part of
   * equality, so the same chatId with another identifier is not equal.
   */
  private boolean equalTo(int synthetic, ImmutablePeerChat another) {
    return identifier == another.identifier
        && chatId == another.chatId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}.
   * @return A hash code value
   */
  @Override
  public int hashCode() {
    // h * 33 + x hashing, as in the sibling types. Long.hashCode folds both halves of chatId; the
    // field order matches equalTo.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(chatId);
    return h;
  }

  /**
   * Prints the immutable value {@code PeerChat} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PeerChat{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PeerChat} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PeerChat instance
   */
  public static ImmutablePeerChat copyOf(PeerChat instance) {
    if (instance instanceof ImmutablePeerChat) {
      return (ImmutablePeerChat) instance;
    }
    return ImmutablePeerChat.builder()
        .from(instance)
        .build();
  }

  public static ImmutablePeerChat of(long chatId) {
    return new ImmutablePeerChat(chatId);
  }

  /**
   * Creates a builder for {@link ImmutablePeerChat ImmutablePeerChat}.
   * <pre>
   * ImmutablePeerChat.builder()
   *    .chatId(long) // required {@link PeerChat#chatId() chatId}
   *    .build();
   * </pre>
   * @return A new ImmutablePeerChat builder
   */
  public static ImmutablePeerChat.Builder builder() {
    return new ImmutablePeerChat.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePeerChat ImmutablePeerChat}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>Builder is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * chatId is the single required attribute, so initBits starts at 0x1. The optional identifier
     * is tracked separately in optBits.
     */
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long chatId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerChat.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PeerChat} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerChat.Builder from(PeerChat instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Peer} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerChat.Builder from(Peer instance) {
      // Any Peer is accepted, but only a PeerChat supplies chatId; other Peer kinds leave it
      // unset, so build() throws.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Here the order is Peer, PeerChat, TlObject, unlike in PeerChannel. The bits mask still keeps
     * the identifier to a single read, and every branch uses the same accessor, so the result is
     * the same.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof Peer) {
        Peer instance = (Peer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PeerChat) {
        PeerChat instance = (PeerChat) object;
        chatId(instance.chatId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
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
     * Initializes the value for the {@link PeerChat#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PeerChat#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerChat.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerChat#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerChat.Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePeerChat ImmutablePeerChat}.
     * @return An immutable instance of PeerChat
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePeerChat build() {
      // A non-zero mask means chatId was never set, for example after from(Peer) with a Peer that
      // is not a PeerChat.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePeerChat(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      return "Cannot build PeerChat, some of required attributes are not set " + attributes;
    }
  }
}
