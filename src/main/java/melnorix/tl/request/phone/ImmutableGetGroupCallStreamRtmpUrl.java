package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetGroupCallStreamRtmpUrl}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetGroupCallStreamRtmpUrl.builder()}.
 */
public final class ImmutableGetGroupCallStreamRtmpUrl
        implements GetGroupCallStreamRtmpUrl {

    /**
     * The type id kept per instance, so one taken from a source object or set on the builder
     * survives copies and takes part in equals and hashCode.
     */
    private final int identifier;
    private final InputPeer peer;
    private final boolean revoke;

    /**
     * Used only by of(): the id falls back to the interface default. A null peer throws right
     * away, while revoke, as a primitive, needs no check.
     */
    private ImmutableGetGroupCallStreamRtmpUrl(
            InputPeer peer,
            boolean revoke) {
        this.peer = Objects.requireNonNull(peer, "peer");
        this.revoke = revoke;
        this.identifier = GetGroupCallStreamRtmpUrl.super.identifier();
    }

    /**
     * build() has already made sure peer and revoke were both given, so the fields are copied
     * without further checks; the id is the builder's value only when it was set explicitly.
     */
    private ImmutableGetGroupCallStreamRtmpUrl(Builder builder) {
        this.peer = builder.peer;
        this.revoke = builder.revoke;
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : GetGroupCallStreamRtmpUrl.super.identifier();
    }

    /**
     * Copy path for the with* methods: the values come from a valid instance and are not checked
     * again.
     */
    private ImmutableGetGroupCallStreamRtmpUrl(
            int identifier,
            InputPeer peer,
            boolean revoke) {
        this.identifier = identifier;
        this.peer = peer;
        this.revoke = revoke;
    }

    /**
     * Get object id
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Destination
     */
    @Override
    public InputPeer peer() {
        return peer;
    }

    /**
     * Whether to revoke the previous stream key.
     */
    @Override
    public boolean revoke() {
        return revoke;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetGroupCallStreamRtmpUrl#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetGroupCallStreamRtmpUrl withIdentifier(int value) {
        if (identifier == value) return this;
        return new ImmutableGetGroupCallStreamRtmpUrl(value, this.peer, this.revoke);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetGroupCallStreamRtmpUrl#peer() peer} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for peer
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetGroupCallStreamRtmpUrl withPeer(InputPeer value) {
        // The reference check comes before the null check, and since peer is never null, a null
        // value always reaches requireNonNull and throws.
        if (this.peer == value) return this;
        InputPeer newValue = Objects.requireNonNull(value, "peer");
        return new ImmutableGetGroupCallStreamRtmpUrl(this.identifier, newValue, this.revoke);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetGroupCallStreamRtmpUrl#revoke() revoke} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for revoke
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetGroupCallStreamRtmpUrl withRevoke(boolean value) {
        // An unchanged flag returns this rather than a new copy.
        if (this.revoke == value) return this;
        return new ImmutableGetGroupCallStreamRtmpUrl(this.identifier, this.peer, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGetGroupCallStreamRtmpUrl} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableGetGroupCallStreamRtmpUrl
                && equalTo(0, (ImmutableGetGroupCallStreamRtmpUrl) another);
    }

    /**
     * The synthetic argument is unused. Attributes are compared in declaration order, and peer is
     * never null here.
     */
    private boolean equalTo(int synthetic, ImmutableGetGroupCallStreamRtmpUrl another) {
        return identifier == another.identifier
                && peer.equals(another.peer)
                && revoke == another.revoke;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code revoke}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This is the djb2 pattern, h = h * 33 + field, with int overflow left to wrap.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so revoke still moves the hash.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + peer.hashCode();
        h += (h << 5) + Boolean.hashCode(revoke);
        return h;
    }

    /**
     * Prints the immutable value {@code GetGroupCallStreamRtmpUrl} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GetGroupCallStreamRtmpUrl{"
                + "identifier=" + identifier
                + ", peer=" + peer
                + ", revoke=" + revoke
                + "}";
    }

    /**
     * Construct a new immutable {@code GetGroupCallStreamRtmpUrl} instance.
     *
     * @param peer The value for the {@code peer} attribute
     * @param revoke The value for the {@code revoke} attribute
     * @return An immutable GetGroupCallStreamRtmpUrl instance
     */
    public static ImmutableGetGroupCallStreamRtmpUrl of(InputPeer peer, boolean revoke) {
        return new ImmutableGetGroupCallStreamRtmpUrl(peer, revoke);
    }

    /**
     * Creates an immutable copy of a {@link GetGroupCallStreamRtmpUrl} value.
     * Uses accessors to get values to initialize or copy the immutable instance.
     * Uses {@code instanceof} to try to reuse the instance if possible.
     * Does not copy the instance if its type is already an immutable
     * {@code GetGroupCallStreamRtmpUrl} instance.
     * @param instance The instance to copy
     * @return A copied immutable GetGroupCallStreamRtmpUrl instance
     */
    public static ImmutableGetGroupCallStreamRtmpUrl copyOf(GetGroupCallStreamRtmpUrl instance) {
        // An instance of this class is returned as it is; any other type goes through the builder,
        // which throws on a null peer().
        if (instance instanceof ImmutableGetGroupCallStreamRtmpUrl) {
            return (ImmutableGetGroupCallStreamRtmpUrl) instance;
        }
        return ImmutableGetGroupCallStreamRtmpUrl.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableGetGroupCallStreamRtmpUrl ImmutableGetGroupCallStreamRtmpUrl}.
     * <pre>
     * ImmutableGetGroupCallStreamRtmpUrl.builder()
     *    .identifier(int) // optional {@link GetGroupCallStreamRtmpUrl#identifier() identifier}
     *    .peer(melnorix.tl.InputPeer) // required {@link GetGroupCallStreamRtmpUrl#peer() peer}
     *    .revoke(boolean) // required {@link GetGroupCallStreamRtmpUrl#revoke() revoke}
     *    .build();
     * </pre>
     * @return A new ImmutableGetGroupCallStreamRtmpUrl builder
     */
    public static ImmutableGetGroupCallStreamRtmpUrl.Builder builder() {
        return new ImmutableGetGroupCallStreamRtmpUrl.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGetGroupCallStreamRtmpUrl ImmutableGetGroupCallStreamRtmpUrl}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Peer and revoke are both required, since a primitive false cannot be told apart from a
         * value never set; each has its own init bit.
         */
        private static final long INIT_BIT_PEER = 0x1L;
        private static final long INIT_BIT_REVOKE = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0x3 raises both the peer and the revoke bit, so build() fails until both setters have
         * run.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private InputPeer peer;
        private boolean revoke;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.request.phone.GetGroupCallStreamRtmpUrl} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(GetGroupCallStreamRtmpUrl instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local mask makes sure the id is copied once even when both branches match; the
         * TlObject branch runs first, so its identifier() wins.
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
            if (object instanceof GetGroupCallStreamRtmpUrl) {
                GetGroupCallStreamRtmpUrl instance = (GetGroupCallStreamRtmpUrl) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Revoke is set before peer, so when the source's peer() is null and throws, the
                // builder already holds the new revoke and id.
                revoke(instance.revoke());
                peer(instance.peer());
            }
        }

        /**
         * Initializes the value for the {@link GetGroupCallStreamRtmpUrl#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks the id as explicit, so build() keeps even a 0 rather than using the interface
            // default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link GetGroupCallStreamRtmpUrl#peer() peer} attribute.
         * @param peer The value for peer 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder peer(InputPeer peer) {
            this.peer = Objects.requireNonNull(peer, "peer");
            initBits &= ~INIT_BIT_PEER;
            return this;
        }

        /**
         * Initializes the value for the {@link GetGroupCallStreamRtmpUrl#revoke() revoke} attribute.
         * @param revoke The value for revoke 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder revoke(boolean revoke) {
            this.revoke = revoke;
            // Even a false value counts as set, because only calling this method clears the bit.
            initBits &= ~INIT_BIT_REVOKE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableGetGroupCallStreamRtmpUrl ImmutableGetGroupCallStreamRtmpUrl}.
         * @return An immutable instance of GetGroupCallStreamRtmpUrl
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGetGroupCallStreamRtmpUrl build() {
            // A nonzero mask names the required setters that were never called; peer and revoke
            // are listed in that order.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableGetGroupCallStreamRtmpUrl(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
            if ((initBits & INIT_BIT_REVOKE) != 0) attributes.add("revoke");
            return "Cannot build GetGroupCallStreamRtmpUrl, some of required attributes are not set " + attributes;
        }
    }
}
