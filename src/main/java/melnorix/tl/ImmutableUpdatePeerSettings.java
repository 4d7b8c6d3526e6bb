package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Type-specific immutable implementation of {@link UpdatePeerSettings}.
 */
public final class ImmutableUpdatePeerSettings
        implements UpdatePeerSettings {
  private final int identifier;
  private final Peer peer;
  private final PeerSettings settings;

  private ImmutableUpdatePeerSettings(Peer peer, PeerSettings settings) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.settings = Objects.requireNonNull(settings, "settings");
    // Without a shim the default is read once during construction, and the final field holds it
    // from then on.
    this.identifier = UpdatePeerSettings.super.identifier();
  }

  /**
   * Required fields were already null-checked by the builder setters and build(); only identifier
   * may need its default.
   */
  private ImmutableUpdatePeerSettings(Builder builder) {
    this.peer = builder.peer;
    this.settings = builder.settings;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdatePeerSettings.super.identifier();
    }
  }

  /**
   * Used by the with-methods. The values come from an existing instance and are already checked.
   */
  private ImmutableUpdatePeerSettings(
      int identifier,
      Peer peer,
      PeerSettings settings) {
    this.identifier = identifier;
    this.peer = peer;
    this.settings = settings;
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
   * @return The value of the {@code settings} attribute
   */
  @Override
  public PeerSettings settings() {
    return settings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePeerSettings#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePeerSettings withIdentifier(int value) {
    // Compares primitives, so an equal identifier returns this unchanged.
    if (this.identifier == value) return this;
    return new ImmutableUpdatePeerSettings(value, this.peer, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePeerSettings#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePeerSettings withPeer(Peer value) {
    // The reference check is done first, so passing the same object skips the null check and
    // avoids a copy.
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUpdatePeerSettings(this.identifier, newValue, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePeerSettings#settings() settings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePeerSettings withSettings(PeerSettings value) {
    if (this.settings == value) return this;
    PeerSettings newValue = Objects.requireNonNull(value, "settings");
    return new ImmutableUpdatePeerSettings(this.identifier, this.peer, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdatePeerSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdatePeerSettings
        && equalTo(0, (ImmutableUpdatePeerSettings) another);
  }

  /**
   * peer and settings are never null in any instance, so equals is called on them directly.
   */
  private boolean equalTo(int synthetic, ImmutableUpdatePeerSettings another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && settings.equals(another.settings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code settings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Multiplies by 33 and adds each attribute, starting at 5381; overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + settings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdatePeerSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdatePeerSettings{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", settings=" + settings
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdatePeerSettings} instance.
   * @param peer The value for the {@code peer} attribute
   * @param settings The value for the {@code settings} attribute
   * @return An immutable UpdatePeerSettings instance
   */
  public static ImmutableUpdatePeerSettings of(Peer peer, PeerSettings settings) {
    return new ImmutableUpdatePeerSettings(peer, settings);
  }

  /**
   * Creates an immutable copy of a {@link UpdatePeerSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdatePeerSettings instance
   */
  public static ImmutableUpdatePeerSettings copyOf(UpdatePeerSettings instance) {
    // An existing instance is already immutable, so it is returned without copying.
    if (instance instanceof ImmutableUpdatePeerSettings) {
      return (ImmutableUpdatePeerSettings) instance;
    }
    return ImmutableUpdatePeerSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdatePeerSettings ImmutableUpdatePeerSettings}.
   * @return A new ImmutableUpdatePeerSettings builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdatePeerSettings ImmutableUpdatePeerSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both peer and settings are required, so initBits starts at 0x3 with both bits set.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_SETTINGS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private Peer peer;
    private PeerSettings settings;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code UpdatePeerSettings} instance.
     * Regular attribute values will be copied, which may eagerly evaluate the source attribute values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdatePeerSettings instance) {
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
     * identifier is copied from the first matching supertype only. For an UpdatePeerSettings
     * source this is the TlObject branch, because it is checked first.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UpdatePeerSettings) {
        UpdatePeerSettings instance = (UpdatePeerSettings) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The setters reject null, so a source returning null for settings or peer throws here.
        settings(instance.settings());
        peer(instance.peer());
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
     * Initializes the value for the {@link UpdatePeerSettings#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePeerSettings#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePeerSettings#settings() settings} attribute.
     * @param settings The value for settings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settings(PeerSettings settings) {
      this.settings = Objects.requireNonNull(settings, "settings");
      initBits &= ~INIT_BIT_SETTINGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdatePeerSettings ImmutableUpdatePeerSettings}.
     * @return An immutable instance of UpdatePeerSettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdatePeerSettings build() {
      // A remaining bit means peer or settings was never set; the message lists each missing one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdatePeerSettings(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_SETTINGS) != 0) attributes.add("settings");
      return "Cannot build UpdatePeerSettings, some of required attributes are not set " + attributes;
    }
  }
}
