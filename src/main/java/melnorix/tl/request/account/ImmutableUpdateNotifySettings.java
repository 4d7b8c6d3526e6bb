package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputNotifyPeer;
import melnorix.tl.InputPeerNotifySettings;
import melnorix.tl.api.TlObject;

/**
 * Immutable request value holding a peer, notify settings and an int identifier. Peer and settings
 * are never null in any instance.
 */
public final class ImmutableUpdateNotifySettings implements UpdateNotifySettings {
  private final int identifier;
  private final InputNotifyPeer peer;
  private final InputPeerNotifySettings settings;

  /**
   * Used by of(): both references are null-checked in field order, peer first, and the default
   * identifier is applied.
   */
  private ImmutableUpdateNotifySettings(
      InputNotifyPeer peer,
      InputPeerNotifySettings settings) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.settings = Objects.requireNonNull(settings, "settings");
    this.identifier = UpdateNotifySettings.super.identifier();
  }

  /**
   * The builder's setters reject null, and build() has ensured both were set.
   */
  private ImmutableUpdateNotifySettings(Builder builder) {
    this.peer = builder.peer;
    this.settings = builder.settings;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateNotifySettings.super.identifier();
  }

  /**
   * Used only by withX copies with values that are already validated.
   */
  private ImmutableUpdateNotifySettings(
      int identifier,
      InputNotifyPeer peer,
      InputPeerNotifySettings settings) {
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
  public InputNotifyPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code settings} attribute
   */
  @Override
  public InputPeerNotifySettings settings() {
    return settings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNotifySettings#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNotifySettings withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateNotifySettings(value, this.peer, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNotifySettings#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNotifySettings withPeer(InputNotifyPeer value) {
    // The identity check comes first, so an unchanged reference returns this. A null value fails
    // the check after that.
    if (this.peer == value) return this;
    InputNotifyPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUpdateNotifySettings(this.identifier, newValue, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNotifySettings#settings() settings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNotifySettings withSettings(InputPeerNotifySettings value) {
    if (this.settings == value) return this;
    InputPeerNotifySettings newValue = Objects.requireNonNull(value, "settings");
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

  /**
   * The int parameter is ignored. Direct equals calls rely on both references being non-null.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateNotifySettings another) {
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
    // Computes h*33 + field for identifier, then peer, then settings, wrapping on int overflow.
    // Changing the order changes every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + settings.hashCode();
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
        + ", settings=" + settings
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateNotifySettings} instance.
   * @param peer The value for the {@code peer} attribute
   * @param settings The value for the {@code settings} attribute
   * @return An immutable UpdateNotifySettings instance
   */
  public static ImmutableUpdateNotifySettings of(InputNotifyPeer peer, InputPeerNotifySettings settings) {
    return new ImmutableUpdateNotifySettings(peer, settings);
  }

  /**
   * Creates an immutable copy of a {@link UpdateNotifySettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateNotifySettings instance
   */
  public static ImmutableUpdateNotifySettings copyOf(UpdateNotifySettings instance) {
    if (instance instanceof ImmutableUpdateNotifySettings) {
      return (ImmutableUpdateNotifySettings) instance;
    }
    return ImmutableUpdateNotifySettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateNotifySettings ImmutableUpdateNotifySettings}.
   * <pre>
   * ImmutableUpdateNotifySettings.builder()
   *    .identifier(int) // optional {@link UpdateNotifySettings#identifier() identifier}
   *    .peer(melnorix.tl.InputNotifyPeer) // required {@link UpdateNotifySettings#peer() peer}
   *    .settings(melnorix.tl.InputPeerNotifySettings) // required {@link UpdateNotifySettings#settings() settings}
   *    .build();
   * </pre>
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
     * Each required attribute has its own bit, so 0x3L means both peer and settings are missing.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_SETTINGS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with both required bits set. build() needs both to be cleared.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputNotifyPeer peer;
    private InputPeerNotifySettings settings;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code UpdateNotifySettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateNotifySettings instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Here the TlObject branch runs first, so identifier is taken from it. The guard stops the
      // UpdateNotifySettings branch from copying it again.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UpdateNotifySettings) {
        UpdateNotifySettings instance = (UpdateNotifySettings) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Settings is copied before peer. If peer() throws on null, settings has already been
        // updated on this builder.
        settings(instance.settings());
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link UpdateNotifySettings#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateNotifySettings#identifier() identifier}.</em>
     * <p><em>If and only if first set, this method can be called repeatedly (i.e. setting result's attribute
     * value would replace any previous set or default value).</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, so an explicit 0 is kept.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateNotifySettings#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputNotifyPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      // Clears only the peer bit. A repeated call just replaces the value.
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateNotifySettings#settings() settings} attribute.
     * @param settings The value for settings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settings(InputPeerNotifySettings settings) {
      this.settings = Objects.requireNonNull(settings, "settings");
      initBits &= ~INIT_BIT_SETTINGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateNotifySettings ImmutableUpdateNotifySettings}.
     * @return An immutable instance of UpdateNotifySettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateNotifySettings build() {
      // Fails if either required attribute is missing, naming each one in the order peer,
      // settings.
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
      // Lists the missing attributes in bit order, for example "[peer, settings]" when neither was
      // set.
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_SETTINGS) != 0) attributes.add("settings");
      return "Cannot build UpdateNotifySettings, some of required attributes are not set " + attributes;
    }
  }
}
