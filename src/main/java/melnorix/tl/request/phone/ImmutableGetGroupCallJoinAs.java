package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Get a list of peers that can be used to join a group call, presenting yourself as a specific user/channel
 */
public final class ImmutableGetGroupCallJoinAs implements GetGroupCallJoinAs {
    private final int identifier;
    private final InputPeer peer;

    /**
     * Used by of(peer): peer is required to be non-null, and identifier comes from the interface
     * default.
     */
    private ImmutableGetGroupCallJoinAs(InputPeer peer) {
        this.peer = Objects.requireNonNull(peer, "peer");
        this.identifier = GetGroupCallJoinAs.super.identifier();
    }

    private ImmutableGetGroupCallJoinAs(Builder builder) {
        // build() has already verified that peer was set, so it is non-null here.
        this.peer = builder.peer;
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : GetGroupCallJoinAs.super.identifier();
    }

    /**
     * Used only by with* methods with values taken from a valid instance; no checks.
     */
    private ImmutableGetGroupCallJoinAs(int identifier, InputPeer peer) {
        this.identifier = identifier;
        this.peer = peer;
    }

    /**
     * {@inheritDoc} <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetGroupCallJoinAs#identifier() identifier}.</em>
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * peer where to join
     * @return The peer value
     */
    @Override
    public InputPeer peer() {
        return peer;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetGroupCallJoinAs#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetGroupCallJoinAs withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableGetGroupCallJoinAs(value, this.peer);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetGroupCallJoinAs#peer() peer} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for peer (peer where to join)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetGroupCallJoinAs withPeer(InputPeer value) {
        // A reference comparison; an equal but distinct peer still creates a copy, and null is
        // rejected below.
        if (this.peer == value) return this;
        InputPeer newValue = Objects.requireNonNull(value, "peer");
        return new ImmutableGetGroupCallJoinAs(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGetGroupCallJoinAs} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableGetGroupCallJoinAs
            && equalTo(0, (ImmutableGetGroupCallJoinAs) another);
    }

    /**
     * The int argument is unused and serves only to tell this method apart from equals(Object).
     */
    private boolean equalTo(int unused, ImmutableGetGroupCallJoinAs another) {
        return identifier == another.identifier
            && peer.equals(another.peer);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code peer}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // djb2-style mixing: h = h*33 + identifier, then h*33 + peer.hashCode(), starting at 5381,
        // with overflow wrapping around.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + peer.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GetGroupCallJoinAs} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GetGroupCallJoinAs{"
            + "identifier=" + identifier
            + ", peer=" + peer
            + "}";
    }

    /**
     * Construct a new immutable {@code GetGroupCallJoinAs} instance.
     * @param peer The value for the {@code peer} attribute
     * @return An immutable GetGroupCallJoinAs instance
     */
    public static ImmutableGetGroupCallJoinAs of(InputPeer peer) {
        return new ImmutableGetGroupCallJoinAs(peer);
    }

    /**
     * Creates an immutable copy of a {@link GetGroupCallJoinAs} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GetGroupCallJoinAs instance
     */
    public static ImmutableGetGroupCallJoinAs copyOf(GetGroupCallJoinAs instance) {
        if (instance instanceof ImmutableGetGroupCallJoinAs) {
            return (ImmutableGetGroupCallJoinAs) instance;
        }
        return ImmutableGetGroupCallJoinAs.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableGetGroupCallJoinAs ImmutableGetGroupCallJoinAs}.
     * <pre>
     * ImmutableGetGroupCallJoinAs.builder()
     *    .identifier(int) // optional {@link GetGroupCallJoinAs#identifier() identifier}
     *    .peer(melnorix.tl.InputPeer) // required {@link GetGroupCallJoinAs#peer() peer}
     *    .build();
     * </pre>
     * @return A new ImmutableGetGroupCallJoinAs builder
     */
    public static ImmutableGetGroupCallJoinAs.Builder builder() {
        return new ImmutableGetGroupCallJoinAs.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGetGroupCallJoinAs ImmutableGetGroupCallJoinAs}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_PEER = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts with the peer bit set, so build() throws until peer(...) is called.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private InputPeer peer;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
         * Fill a builder with attribute values from the provided {@code GetGroupCallJoinAs} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(GetGroupCallJoinAs instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The TlObject branch runs first here, so for an object that is both types, identifier
         * comes from that branch and the second branch skips it via bits.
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
            if (object instanceof GetGroupCallJoinAs) {
                GetGroupCallJoinAs instance = (GetGroupCallJoinAs) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // peer(...) rejects null, so a source whose peer() is null makes the copy fail
                // here.
                peer(instance.peer());
            }
        }

        /**
         * Initializes the value for the {@link GetGroupCallJoinAs#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetGroupCallJoinAs#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link GetGroupCallJoinAs#peer() peer} attribute.
         * @param peer The value for peer (peer where to join) 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder peer(InputPeer peer) {
            this.peer = Objects.requireNonNull(peer, "peer");
            initBits &= ~INIT_BIT_PEER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableGetGroupCallJoinAs ImmutableGetGroupCallJoinAs}.
         * @return An immutable instance of GetGroupCallJoinAs
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGetGroupCallJoinAs build() {
            // A set bit means peer was never provided, and it is reported by name in the exception
            // message.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableGetGroupCallJoinAs(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
            return "Cannot build GetGroupCallJoinAs, some of required attributes are not set " + attributes;
        }
    }
}
