package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for UpdateNotifySettings. Both peer and notifySettings are non-null in every
 * instance, because each public entry point checks them.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateNotifySettings
    implements UpdateNotifySettings {

  private final int identifier;
  private final NotifyPeer peer;
  private final PeerNotifySettings notifySettings;

  private ImmutableUpdateNotifySettings(NotifyPeer peer, PeerNotifySettings notifySettings) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.notifySettings = Objects.requireNonNull(notifySettings, "notifySettings");
    // Uses the interface default identifier, as with the builder when identifier was never set.
    this.identifier = UpdateNotifySettings.super.identifier();
  }

  private ImmutableUpdateNotifySettings(Builder builder) {
    this.peer = builder.peer;
    this.notifySettings = builder.notifySettings;
    // Falls back to the interface default only when identifier(...) was never called on the
    // builder. An explicit 0 is kept.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateNotifySettings.super.identifier();
  }

  // Unchecked constructor that only the with* methods use. Its arguments are either existing
  // fields or values that have just been null-checked.
  private ImmutableUpdateNotifySettings(
      int identifier,
      NotifyPeer peer,
      PeerNotifySettings notifySettings) {
    this.identifier = identifier;
    this.peer = peer;
    this.notifySettings = notifySettings;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public NotifyPeer peer() {
    return peer;
  }

  @Override
  public PeerNotifySettings notifySettings() {
    return notifySettings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNotifySettings#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNotifySettings withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateNotifySettings(value, this.peer, this.notifySettings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNotifySettings#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNotifySettings withPeer(NotifyPeer value) {
    // Reference identity only. An equal but distinct peer still produces a new instance.
    if (this.peer == value) return this;
    NotifyPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUpdateNotifySettings(this.identifier, newValue, this.notifySettings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNotifySettings#notifySettings() notifySettings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for notifySettings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNotifySettings withNotifySettings(PeerNotifySettings value) {
    // Same rule as withPeer: identity short-circuit first, then the null check, so passing null
    // always throws.
    if (this.notifySettings == value) return this;
    PeerNotifySettings newValue = Objects.requireNonNull(value, "notifySettings");
    return new ImmutableUpdateNotifySettings(this.identifier, this.peer, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateNotifySettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateNotifySettings
        && equalTo(0, (ImmutableUpdateNotifySettings) another);
  }

  // The int parameter does not affect the result. identifier takes part in equality, so values
  // that differ only in identifier are unequal.
  private boolean equalTo(int synthetic, ImmutableUpdateNotifySettings another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && notifySettings.equals(another.notifySettings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code notifySettings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h * 33 + field for each attribute in declaration order, with int overflow wrapping
    // silently. Reordering these lines changes every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + notifySettings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateNotifySettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateNotifySettings{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", notifySettings=" + notifySettings
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateNotifySettings} instance.
   * @param peer The value for the {@code peer} attribute
   * @param notifySettings The value for the {@code notifySettings} attribute
   * @return An immutable UpdateNotifySettings instance
   */
  public static ImmutableUpdateNotifySettings of(NotifyPeer peer, PeerNotifySettings notifySettings) {
    return new ImmutableUpdateNotifySettings(peer, notifySettings);
  }

  /**
   * Creates an immutable copy of a {@link UpdateNotifySettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateNotifySettings instance
   */
  public static ImmutableUpdateNotifySettings copyOf(UpdateNotifySettings instance) {
    // Returns an existing immutable instance without copying. Other implementations must give
    // non-null peer and notifySettings, or the builder throws.
    if (instance instanceof ImmutableUpdateNotifySettings) {
      return (ImmutableUpdateNotifySettings) instance;
    }
    return ImmutableUpdateNotifySettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateNotifySettings ImmutableUpdateNotifySettings}.
   * @return A new ImmutableUpdateNotifySettings builder
   */
  public static ImmutableUpdateNotifySettings.Builder builder() {
    return new ImmutableUpdateNotifySettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateNotifySettings ImmutableUpdateNotifySettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The two required attributes each take one bit: peer is 0x1 and notifySettings is 0x2. Any
     * new required attribute needs the next free bit, and initBits must include it.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_NOTIFY_SETTINGS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 = INIT_BIT_PEER | INIT_BIT_NOTIFY_SETTINGS, so both setters must be called before
     * build().
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private NotifyPeer peer;
    private PeerNotifySettings notifySettings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateNotifySettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateNotifySettings instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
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
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is copied at most once, guarded by the local bits. The interface branches all
     * read the same identifier() accessor, so their order does not change the result.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateNotifySettings) {
        UpdateNotifySettings instance = (UpdateNotifySettings) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Both setters reject null, so a source that returns null for either field makes from(...)
        // throw partway through.
        notifySettings(instance.notifySettings());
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
     * Initializes the value for the {@link UpdateNotifySettings#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateNotifySettings#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateNotifySettings#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(NotifyPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateNotifySettings#notifySettings() notifySettings} attribute.
     * @param notifySettings The value for notifySettings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder notifySettings(PeerNotifySettings notifySettings) {
      this.notifySettings = Objects.requireNonNull(notifySettings, "notifySettings");
      // Clears bit 0x2 only after the null check has passed.
      initBits &= ~INIT_BIT_NOTIFY_SETTINGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateNotifySettings ImmutableUpdateNotifySettings}.
     * @return An immutable instance of UpdateNotifySettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateNotifySettings build() {
      // A nonzero initBits means peer, notifySettings or both are missing. The builder's state is
      // left unchanged.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateNotifySettings(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // For example, initBits 0x3 reports "[peer, notifySettings]" and 0x2 reports
      // "[notifySettings]".
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_NOTIFY_SETTINGS) != 0) attributes.add("notifySettings");
      return "Cannot build UpdateNotifySettings, some of required attributes are not set " + attributes;
    }
  }
}
