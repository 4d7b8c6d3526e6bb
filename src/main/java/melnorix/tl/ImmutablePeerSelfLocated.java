package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Similar to the {@code peerLocated} constructor, but indicates a live geolocation position sent to the current user
 * or to a chat where the current user is an allowed participant.
 */
@SuppressWarnings({"all"})
public final class ImmutablePeerSelfLocated implements PeerSelfLocated {
  private final int identifier;
  private final int expires;

  // Used by of(expires). The identifier here always comes from the interface default.
  private ImmutablePeerSelfLocated(int expires) {
    this.expires = expires;
    this.identifier = PeerSelfLocated.super.identifier();
  }

  // identifier falls back to the interface default unless the builder set it explicitly.
  private ImmutablePeerSelfLocated(Builder builder) {
    this.expires = builder.expires;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PeerSelfLocated.super.identifier();
  }

  // Takes both values verbatim, so the with methods never re-evaluate the interface default.
  private ImmutablePeerSelfLocated(int identifier, int expires) {
    this.identifier = identifier;
    this.expires = expires;
  }

  /**
   * The identifier of this object (current constructor or method), can be used for serialization.
   * @return identifier of this object
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Validity period of current data
   * @return The value of the {@code expires} attribute
   */
  @Override
  public int expires() {
    return expires;
  }

  /**
   * Copy the current immutable object with a value for the {@link PeerSelfLocated#identifier() identifier} attribute.
   * An equality check is used on attribute value to determine whether to use a new instance or not.
   * @param value New value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerSelfLocated withIdentifier(int value) {
    if (this.identifier == value) return this;
    // The result is not interned, because this class has no shared default instance. Every changed
    // value yields a new object.
    return new ImmutablePeerSelfLocated(value, this.expires);
  }

  /**
   * Copy the current immutable object with a value for the {@link PeerSelfLocated#expires() expires} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expires
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerSelfLocated withExpires(int value) {
    if (this.expires == value) return this;
    return new ImmutablePeerSelfLocated(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePeerSelfLocated} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePeerSelfLocated
        && equalTo(0, (ImmutablePeerSelfLocated) another);
  }

  private boolean equalTo(int synthetic, ImmutablePeerSelfLocated another) {
    return identifier == another.identifier
        && expires == another.expires;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code expires}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the same scheme, h = h * 33 + value. For identifier 0 and expires 10: 5381 * 33 =
    // 177573, then 177573 * 33 + 10 = 5859919.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + expires;
    return h;
  }

  /**
   * Prints the immutable value {@code PeerSelfLocated} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PeerSelfLocated{"
        + "identifier=" + identifier
        + ", expires=" + expires
        + "}";
  }

  /**
   * Construct a new immutable {@code PeerSelfLocated} instance.
   * @param expires The value for the {@code expires} attribute
   * @return An immutable PeerSelfLocated instance
   */
  public static ImmutablePeerSelfLocated of(int expires) {
    return new ImmutablePeerSelfLocated(expires);
  }

  /**
   * Creates an immutable copy of a {@link PeerSelfLocated} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PeerSelfLocated instance
   */
  public static ImmutablePeerSelfLocated copyOf(PeerSelfLocated instance) {
    // Already-immutable input is returned as is. Anything else is copied through the builder and
    // must provide expires.
    if (instance instanceof ImmutablePeerSelfLocated) {
      return (ImmutablePeerSelfLocated) instance;
    }
    return ImmutablePeerSelfLocated.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePeerSelfLocated ImmutablePeerSelfLocated}.
   * <pre>
   * ImmutablePeerSelfLocated.builder()
   *    .identifier(int) // optional {@link PeerSelfLocated#identifier() identifier}
   *    .expires(int) // required {@link PeerSelfLocated#expires() expires}
   *    .build();
   * </pre>
   * @return A new ImmutablePeerSelfLocated builder
   */
  public static ImmutablePeerSelfLocated.Builder builder() {
    return new ImmutablePeerSelfLocated.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePeerSelfLocated ImmutablePeerSelfLocated}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * expires is required and tracked in initBits, while identifier is optional and tracked in
     * optBits. Both masks are 0x1, but they live in separate words, so they never collide.
     */
    private static final long INIT_BIT_EXPIRES = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the expires bit set, and build refuses to proceed until expires() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int expires;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PeerSelfLocated} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PeerSelfLocated instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PeerLocated} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PeerLocated instance) {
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
     * Checks PeerLocated, TlObject and PeerSelfLocated in that order. The local bits (0x1 for
     * identifier, 0x2 for expires) let the first matching branch win, so later branches never
     * overwrite a value already copied in this call.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PeerLocated) {
        PeerLocated instance = (PeerLocated) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          expires(instance.expires());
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
      if (object instanceof PeerSelfLocated) {
        PeerSelfLocated instance = (PeerSelfLocated) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          expires(instance.expires());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PeerSelfLocated#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PeerSelfLocated#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerSelfLocated#expires() expires} attribute.
     * @param expires The value for expires 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder expires(int expires) {
      this.expires = expires;
      initBits &= ~INIT_BIT_EXPIRES;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePeerSelfLocated ImmutablePeerSelfLocated}.
     * @return An immutable instance of PeerSelfLocated
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePeerSelfLocated build() {
      // Any bit left in initBits names a required attribute that was never set. The message lists
      // them, which here can only be expires.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePeerSelfLocated(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EXPIRES) != 0) attributes.add("expires");
      return "Cannot build PeerSelfLocated, some of required attributes are not set " + attributes;
    }
  }
}
