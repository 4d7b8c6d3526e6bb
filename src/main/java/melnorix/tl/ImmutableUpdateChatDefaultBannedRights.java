package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for one UpdateChatDefaultBannedRights update. peer and defaultBannedRights are
 * never null, and equals, hashCode and the with* copies rely on that to skip null checks.
 */
public final class ImmutableUpdateChatDefaultBannedRights implements UpdateChatDefaultBannedRights {
  private final int identifier;
  private final Peer peer;
  private final ChatBannedRights defaultBannedRights;
  private final int version;

  /**
   * Used by of(). The identifier is always the interface default here, because this path has no
   * way to override it.
   */
  private ImmutableUpdateChatDefaultBannedRights(Peer peer, ChatBannedRights defaultBannedRights, int version) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.defaultBannedRights = Objects.requireNonNull(defaultBannedRights, "defaultBannedRights");
    this.version = version;
    // The interface default is read after the other fields are assigned, so an override of
    // identifier() that looks at them sees set values.
    this.identifier = UpdateChatDefaultBannedRights.super.identifier();
  }

  /**
   * Null checks are not repeated here: the builder setters already reject null, and build()
   * refuses to call this until every required bit is cleared.
   */
  private ImmutableUpdateChatDefaultBannedRights(Builder builder) {
    this.peer = builder.peer;
    this.defaultBannedRights = builder.defaultBannedRights;
    this.version = builder.version;
    // An identifier set explicitly on the builder, including 0, wins over the interface default.
    // That is why a separate opt bit is kept rather than testing the int for 0.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateChatDefaultBannedRights.super.identifier();
  }

  /**
   * Copy path for the with* methods. The arguments come from an existing instance or are checked
   * by the caller, so nothing is validated again.
   */
  private ImmutableUpdateChatDefaultBannedRights(int identifier, Peer peer, ChatBannedRights defaultBannedRights, int version) {
    this.identifier = identifier;
    this.peer = peer;
    this.defaultBannedRights = defaultBannedRights;
    this.version = version;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public Peer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code defaultBannedRights} attribute
   */
  @Override
  public ChatBannedRights defaultBannedRights() {
    return defaultBannedRights;
  }

  /**
   * @return The value of the {@code version} attribute
   */
  @Override
  public int version() {
    return version;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatDefaultBannedRights#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatDefaultBannedRights withIdentifier(int value) {
    // Primitive comparison, so an unchanged value returns this and no object is allocated.
    if (this.identifier == value) return this;
    return new ImmutableUpdateChatDefaultBannedRights(value, this.peer, this.defaultBannedRights, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatDefaultBannedRights#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatDefaultBannedRights withPeer(Peer value) {
    // The reference check runs before the null check. Passing the current instance is a no-op, and
    // passing null still throws NullPointerException.
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUpdateChatDefaultBannedRights(this.identifier, newValue, this.defaultBannedRights, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatDefaultBannedRights#defaultBannedRights() defaultBannedRights} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defaultBannedRights
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatDefaultBannedRights withDefaultBannedRights(ChatBannedRights value) {
    if (this.defaultBannedRights == value) return this;
    ChatBannedRights newValue = Objects.requireNonNull(value, "defaultBannedRights");
    return new ImmutableUpdateChatDefaultBannedRights(this.identifier, this.peer, newValue, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatDefaultBannedRights#version() version} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatDefaultBannedRights withVersion(int value) {
    if (this.version == value) return this;
    return new ImmutableUpdateChatDefaultBannedRights(this.identifier, this.peer, this.defaultBannedRights, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateChatDefaultBannedRights} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateChatDefaultBannedRights
        && equalTo(0, (ImmutableUpdateChatDefaultBannedRights) another);
  }

  /**
   * The int parameter is never read. It only gives this helper a different signature from equals.
   * peer and defaultBannedRights can be dereferenced directly because neither field can be null.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateChatDefaultBannedRights another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && defaultBannedRights.equals(another.defaultBannedRights)
      && version == another.version;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code defaultBannedRights}, {@code version}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, using int overflow. For example, starting from 5381
    // with identifier 7, the first step gives 5381 + 172192 + 7 = 177580.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + defaultBannedRights.hashCode();
    h += (h << 5) + version;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateChatDefaultBannedRights} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateChatDefaultBannedRights{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", defaultBannedRights=" + defaultBannedRights
        + ", version=" + version
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateChatDefaultBannedRights} instance.
   * @param peer The value for the {@code peer} attribute
   * @param defaultBannedRights The value for the {@code defaultBannedRights} attribute
   * @param version The value for the {@code version} attribute
   * @return An immutable UpdateChatDefaultBannedRights instance
   */
  public static ImmutableUpdateChatDefaultBannedRights of(Peer peer, ChatBannedRights defaultBannedRights, int version) {
    return new ImmutableUpdateChatDefaultBannedRights(peer, defaultBannedRights, version);
  }

  /**
   * Creates an immutable copy of a {@link UpdateChatDefaultBannedRights} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateChatDefaultBannedRights instance
   */
  public static ImmutableUpdateChatDefaultBannedRights copyOf(UpdateChatDefaultBannedRights instance) {
    // An instance of this class is returned as is, since it cannot change. Any other
    // implementation is copied through its accessors.
    if (instance instanceof ImmutableUpdateChatDefaultBannedRights) {
      return (ImmutableUpdateChatDefaultBannedRights) instance;
    }
    return builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateChatDefaultBannedRights ImmutableUpdateChatDefaultBannedRights}.
   * <pre>
   * ImmutableUpdateChatDefaultBannedRights.builder()
   *    .identifier(int) // optional {@link UpdateChatDefaultBannedRights#identifier() identifier}
   *    .peer(melnorix.tl.Peer) // required {@link UpdateChatDefaultBannedRights#peer() peer}
   *    .defaultBannedRights(melnorix.tl.ChatBannedRights) // required {@link UpdateChatDefaultBannedRights#defaultBannedRights() defaultBannedRights}
   *    .version(int) // required {@link UpdateChatDefaultBannedRights#version() version}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateChatDefaultBannedRights builder
   */
  public static ImmutableUpdateChatDefaultBannedRights.Builder builder() {
    return new ImmutableUpdateChatDefaultBannedRights.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateChatDefaultBannedRights ImmutableUpdateChatDefaultBannedRights}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts with all three required bits set (0x7), and each required setter clears its
     * bit. build() succeeds only when initBits is 0. OPT_BIT_IDENTIFIER lives in a separate word,
     * optBits, so its 0x1 value does not clash with INIT_BIT_PEER.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_DEFAULT_BANNED_RIGHTS = 0x2L;
    private static final long INIT_BIT_VERSION = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private Peer peer;
    private ChatBannedRights defaultBannedRights;
    private int version;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateChatDefaultBannedRights} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateChatDefaultBannedRights instance) {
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
     * The public overloads all funnel into this method. The local bits mask makes sure identifier
     * is copied only once, even when the object implements several of the checked interfaces.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateChatDefaultBannedRights) {
        UpdateChatDefaultBannedRights instance = (UpdateChatDefaultBannedRights) object;
        // bits is always 0 at this point, so the identifier is always copied here. The later
        // checks then skip it because this branch has already set the bit.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Required values come straight from the accessors. A null peer or defaultBannedRights
        // from a foreign implementation makes its setter throw NullPointerException.
        defaultBannedRights(instance.defaultBannedRights());
        version(instance.version());
        peer(instance.peer());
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
     * Initializes the value for the {@link UpdateChatDefaultBannedRights#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Only marks the value as present. Because the field is not required, it never affects
      // initBits.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatDefaultBannedRights#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatDefaultBannedRights#defaultBannedRights() defaultBannedRights} attribute.
     * @param defaultBannedRights The value for defaultBannedRights 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder defaultBannedRights(ChatBannedRights defaultBannedRights) {
      this.defaultBannedRights = Objects.requireNonNull(defaultBannedRights, "defaultBannedRights");
      initBits &= ~INIT_BIT_DEFAULT_BANNED_RIGHTS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatDefaultBannedRights#version() version} attribute.
     * @param version The value for version 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(int version) {
      this.version = version;
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateChatDefaultBannedRights ImmutableUpdateChatDefaultBannedRights}.
     * @return An immutable instance of UpdateChatDefaultBannedRights
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateChatDefaultBannedRights build() {
      // Fails with a message that lists every required attribute still unset, not just the first
      // missing one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateChatDefaultBannedRights(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_DEFAULT_BANNED_RIGHTS) != 0) attributes.add("defaultBannedRights");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      return "Cannot build UpdateChatDefaultBannedRights, some of required attributes are not set " + attributes;
    }
  }
}
