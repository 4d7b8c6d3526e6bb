package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.ChatBannedRights;
import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Changes the default banned rights of a channel/supergroup/chat.
 */
public final class ImmutableEditChatDefaultBannedRights
    implements EditChatDefaultBannedRights {
  /**
   * identifier is kept per instance so that an override from the builder or withIdentifier is
   * preserved and compared in equals.
   */
  private final int identifier;
  private final InputPeer peer;
  private final ChatBannedRights bannedRights;

  /**
   * Used by of(); both references are null-checked here because this path does not go through the
   * builder.
   */
  private ImmutableEditChatDefaultBannedRights(
      InputPeer peer,
      ChatBannedRights bannedRights) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.bannedRights = Objects.requireNonNull(bannedRights, "bannedRights");
    // identifier takes the interface default only after peer and bannedRights have been assigned.
    this.identifier = EditChatDefaultBannedRights.super.identifier();
  }

  /**
   * build() calls this only when both required bits are clear, and the builder setters already
   * rejected null, so no checks are repeated here.
   */
  private ImmutableEditChatDefaultBannedRights(ImmutableEditChatDefaultBannedRights.Builder builder) {
    this.peer = builder.peer;
    this.bannedRights = builder.bannedRights;
    // When identifier was never set on the builder, the interface default is used, which matches
    // what of() produces.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = EditChatDefaultBannedRights.super.identifier();
    }
  }

  /**
   * Used by the with* methods; it performs no checks, so callers must pass non-null peer and
   * bannedRights.
   */
  private ImmutableEditChatDefaultBannedRights(
      int identifier,
      InputPeer peer,
      ChatBannedRights bannedRights) {
    this.identifier = identifier;
    this.peer = peer;
    this.bannedRights = bannedRights;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * the peer
   * 
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * the global rights
   * 
   * @return The value of the {@code bannedRights} attribute
   */
  @Override
  public ChatBannedRights bannedRights() {
    return bannedRights;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatDefaultBannedRights#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatDefaultBannedRights withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableEditChatDefaultBannedRights(value, this.peer, this.bannedRights);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatDefaultBannedRights#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatDefaultBannedRights withPeer(InputPeer value) {
    // Only the same reference short-circuits; an equal but distinct peer still yields a new copy.
    if (this.peer == value) return this;
    // Null is rejected after the reference test, which is sound because the stored peer is never
    // null.
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableEditChatDefaultBannedRights(this.identifier, newValue, this.bannedRights);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatDefaultBannedRights#bannedRights() bannedRights} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bannedRights
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatDefaultBannedRights withBannedRights(ChatBannedRights value) {
    // Uses the same reference shortcut as withPeer, so an equal but distinct ChatBannedRights
    // still creates a copy.
    if (this.bannedRights == value) return this;
    ChatBannedRights newValue = Objects.requireNonNull(value, "bannedRights");
    return new ImmutableEditChatDefaultBannedRights(this.identifier, this.peer, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEditChatDefaultBannedRights} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality requires this exact class, and compares identifier as well as peer and
    // bannedRights.
    return another instanceof ImmutableEditChatDefaultBannedRights
        && equalTo(0, (ImmutableEditChatDefaultBannedRights) another);
  }

  private boolean equalTo(int synthetic, ImmutableEditChatDefaultBannedRights another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && bannedRights.equals(another.bannedRights);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code bannedRights}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field starting from 5381, with silent int overflow. With
    // every field hashing to zero, the result is 177573 after one step and 5859909 after two.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + bannedRights.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EditChatDefaultBannedRights} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EditChatDefaultBannedRights{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", bannedRights=" + bannedRights
        + "}";
  }

  /**
   * Construct a new immutable {@code EditChatDefaultBannedRights} instance.
   * @param peer The value for the {@code peer} attribute
   * @param bannedRights The value for the {@code bannedRights} attribute
   * @return An immutable EditChatDefaultBannedRights instance
   */
  public static ImmutableEditChatDefaultBannedRights of(InputPeer peer, ChatBannedRights bannedRights) {
    return new ImmutableEditChatDefaultBannedRights(peer, bannedRights);
  }

  /**
   * Creates an immutable copy of a {@link EditChatDefaultBannedRights} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EditChatDefaultBannedRights instance
   */
  public static ImmutableEditChatDefaultBannedRights copyOf(EditChatDefaultBannedRights instance) {
    // An instance that is already immutable is shared rather than rebuilt.
    if (instance instanceof ImmutableEditChatDefaultBannedRights) {
      return (ImmutableEditChatDefaultBannedRights) instance;
    }
    return ImmutableEditChatDefaultBannedRights.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEditChatDefaultBannedRights ImmutableEditChatDefaultBannedRights}.
   * <pre>
   * ImmutableEditChatDefaultBannedRights.builder()
   *    .peer(melnorix.tl.InputPeer) // required {@link EditChatDefaultBannedRights#peer() peer}
   *    .bannedRights(melnorix.tl.ChatBannedRights) // required {@link EditChatDefaultBannedRights#bannedRights() bannedRights}
   *    .build();
   * </pre>
   * @return A new ImmutableEditChatDefaultBannedRights builder
   */
  public static ImmutableEditChatDefaultBannedRights.Builder builder() {
    return new ImmutableEditChatDefaultBannedRights.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEditChatDefaultBannedRights ImmutableEditChatDefaultBannedRights}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_BANNED_RIGHTS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Two required bits, for peer and bannedRights, start out set. build() throws until both
     * setters have been called.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private ChatBannedRights bannedRights;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EditChatDefaultBannedRights} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EditChatDefaultBannedRights instance) {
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
     * Because bits is reset on every call, its check never skips anything. An object that is also
     * a TlObject has identifier written twice with the same value.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof EditChatDefaultBannedRights) {
        EditChatDefaultBannedRights instance = (EditChatDefaultBannedRights) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The setters null-check again, so an EditChatDefaultBannedRights returning a null peer or
        // null bannedRights makes from() throw.
        peer(instance.peer());
        bannedRights(instance.bannedRights());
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
     * Initializes the value for the {@link EditChatDefaultBannedRights#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EditChatDefaultBannedRights#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditChatDefaultBannedRights#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditChatDefaultBannedRights#bannedRights() bannedRights} attribute.
     * @param bannedRights The value for bannedRights 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bannedRights(ChatBannedRights bannedRights) {
      this.bannedRights = Objects.requireNonNull(bannedRights, "bannedRights");
      initBits &= ~INIT_BIT_BANNED_RIGHTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEditChatDefaultBannedRights ImmutableEditChatDefaultBannedRights}.
     * @return An immutable instance of EditChatDefaultBannedRights
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEditChatDefaultBannedRights build() {
      // Any required bit still set aborts the build with a message naming the missing attributes.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEditChatDefaultBannedRights(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_BANNED_RIGHTS) != 0) attributes.add("bannedRights");
      return "Cannot build EditChatDefaultBannedRights, some of required attributes are not set " + attributes;
    }
  }
}
