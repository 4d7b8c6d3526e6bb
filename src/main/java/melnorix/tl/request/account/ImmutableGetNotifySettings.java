package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputNotifyPeer;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableGetNotifySettings
    implements GetNotifySettings {
  private final int identifier;
  private final InputNotifyPeer peer;

  private ImmutableGetNotifySettings(InputNotifyPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.identifier = GetNotifySettings.super.identifier();
  }

  private ImmutableGetNotifySettings(Builder builder) {
    this.peer = builder.peer;
    this.identifier = builder.identifierIsSet() ? builder.identifier : GetNotifySettings.super.identifier();
  }

  private ImmutableGetNotifySettings(int identifier, InputNotifyPeer peer) {
    this.identifier = identifier;
    this.peer = peer;
  }

  /**{@inheritDoc}*/
  @Override
  public int identifier() {
    return identifier;
  }

  /**{@inheritDoc}*/
  @Override
  public InputNotifyPeer peer() {
    return peer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetNotifySettings#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetNotifySettings withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetNotifySettings(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetNotifySettings#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetNotifySettings withPeer(InputNotifyPeer value) {
    if (this.peer == value) return this;
    InputNotifyPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetNotifySettings(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetNotifySettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetNotifySettings
        && equalTo(0, (ImmutableGetNotifySettings) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetNotifySettings another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetNotifySettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetNotifySettings{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code GetNotifySettings} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable GetNotifySettings instance
   */
  public static ImmutableGetNotifySettings of(InputNotifyPeer peer) {
    return new ImmutableGetNotifySettings(peer);
  }

  /**
   * Creates an immutable copy of a {@link GetNotifySettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetNotifySettings instance
   */
  public static ImmutableGetNotifySettings copyOf(GetNotifySettings instance) {
    if (instance instanceof ImmutableGetNotifySettings) {
      return (ImmutableGetNotifySettings) instance;
    }
    return ImmutableGetNotifySettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetNotifySettings ImmutableGetNotifySettings}.
   * <pre>
   * ImmutableGetNotifySettings.builder()
   *    .identifier(int) // optional {@link GetNotifySettings#identifier() identifier}
   *    .peer(melnorix.tl.InputNotifyPeer) // required {@link GetNotifySettings#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableGetNotifySettings builder
   */
  public static ImmutableGetNotifySettings.Builder builder() {
    return new ImmutableGetNotifySettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetNotifySettings ImmutableGetNotifySettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputNotifyPeer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetNotifySettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetNotifySettings instance) {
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetNotifySettings) {
        GetNotifySettings instance = (GetNotifySettings) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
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
     * Initializes the value for the {@link GetNotifySettings#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetNotifySettings#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetNotifySettings#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputNotifyPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetNotifySettings ImmutableGetNotifySettings}.
     * @return An immutable instance of GetNotifySettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetNotifySettings build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetNotifySettings(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build GetNotifySettings, some of required attributes are not set " + attributes;
    }
  }
}
