package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the StartHistoryImport request. The peer is non-null, and importId and
 * identifier are plain values.
 */
public final class ImmutableStartHistoryImport implements StartHistoryImport {
    private final int identifier;
    private final InputPeer peer;
    private final long importId;

    /**
     * Used by of(). The peer is null-checked here, while importId may take any long value,
     * including 0. The identifier always takes the interface default.
     */
    private ImmutableStartHistoryImport(InputPeer peer, long importId) {
        this.peer = Objects.requireNonNull(peer, "peer");
        this.importId = importId;
        this.identifier = StartHistoryImport.super.identifier();
    }

    /**
     * This relies on build() having confirmed that both init bits are cleared. The peer was
     * null-checked by its setter.
     */
    private ImmutableStartHistoryImport(Builder builder) {
        this.peer = builder.peer;
        this.importId = builder.importId;
        // An identifier set explicitly on the builder overrides the interface default, even when
        // its value is 0.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = StartHistoryImport.super.identifier();
        }
    }

    /**
     * Used only by the with-methods, whose arguments are already known to be non-null.
     */
    private ImmutableStartHistoryImport(int identifier, InputPeer peer, long importId) {
        this.identifier = identifier;
        this.peer = peer;
        this.importId = importId;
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
    public InputPeer peer() {
        return peer;
    }

    /**
     * @return The value of the {@code importId} attribute
     */
    @Override
    public long importId() {
        return importId;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StartHistoryImport#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableStartHistoryImport withIdentifier(int value) {
        // The same identifier returns this rather than allocating a copy.
        if (this.identifier == value) return this;
        return new ImmutableStartHistoryImport(value, this.peer, this.importId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StartHistoryImport#peer() peer} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for peer
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableStartHistoryImport withPeer(InputPeer value) {
        // This is a reference check only: an equal but distinct peer still creates a copy, and
        // null fails on the next line.
        if (this.peer == value) return this;
        InputPeer newValue = Objects.requireNonNull(value, "peer");
        return new ImmutableStartHistoryImport(this.identifier, newValue, this.importId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StartHistoryImport#importId() importId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for importId
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableStartHistoryImport withImportId(long value) {
        // A primitive comparison; an unchanged importId returns this.
        if (this.importId == value) return this;
        return new ImmutableStartHistoryImport(this.identifier, this.peer, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableStartHistoryImport} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableStartHistoryImport
            && equalTo(0, (ImmutableStartHistoryImport) another);
    }

    /**
     * The unused int only keeps this overload's signature distinct. The peer is never null, so its
     * equals can be called directly.
     */
    private boolean equalTo(int synthetic, ImmutableStartHistoryImport another) {
        return identifier == another.identifier
            && peer.equals(another.peer)
            && importId == another.importId;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code importId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + value, starting from 5381. With an identifier of 1, the
        // first step gives 177574. Overflow wraps.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + peer.hashCode();
        h += (h << 5) + Long.hashCode(importId);
        return h;
    }

    /**
     * Prints the immutable value {@code StartHistoryImport} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "StartHistoryImport{"
            + "identifier=" + identifier
            + ", peer=" + peer
            + ", importId=" + importId
            + "}";
    }

    /**
     * Construct a new immutable {@code StartHistoryImport} instance.
     * @param peer The value for the {@code peer} attribute
     * @param importId The value for the {@code importId} attribute
     * @return An immutable StartHistoryImport instance
     */
    public static ImmutableStartHistoryImport of(InputPeer peer, long importId) {
        // Rejects a null peer and gives the identifier its default value.
        return new ImmutableStartHistoryImport(peer, importId);
    }

    /**
     * Creates an immutable copy of a {@link StartHistoryImport} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable StartHistoryImport instance
     */
    public static ImmutableStartHistoryImport copyOf(StartHistoryImport instance) {
        // An existing ImmutableStartHistoryImport is returned as is. Any other implementation is
        // copied through the builder and must provide a non-null peer.
        if (instance instanceof ImmutableStartHistoryImport) {
            return (ImmutableStartHistoryImport) instance;
        }
        return ImmutableStartHistoryImport.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableStartHistoryImport ImmutableStartHistoryImport}.
     * <pre>
     * ImmutableStartHistoryImport.builder()
     *    .identifier(int) // optional {@link StartHistoryImport#identifier() identifier}
     *    .peer(melnorix.tl.InputPeer) // required {@link StartHistoryImport#peer() peer}
     *    .importId(long) // required {@link StartHistoryImport#importId() importId}
     *    .build();
     * </pre>
     * @return A new ImmutableStartHistoryImport builder
     */
    public static ImmutableStartHistoryImport.Builder builder() {
        return new ImmutableStartHistoryImport.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableStartHistoryImport ImmutableStartHistoryImport}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit in initBits, and build() requires all of them to be
         * cleared.
         */
        private static final long INIT_BIT_PEER = 0x1L;
        private static final long INIT_BIT_IMPORT_ID = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0x3 marks both peer and importId (1 | 2) as missing until their setters run.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private InputPeer peer;
        private long importId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Does not instruct the builder (or its attributes) to be lazy.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code StartHistoryImport} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Does not instruct the builder (or its attributes) to be lazy.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(StartHistoryImport instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Here the TlObject branch runs first and sets the local bit, so the StartHistoryImport
         * branch keeps that identifier and copies only peer and importId. The bits value is reset
         * on every call.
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
            if (object instanceof StartHistoryImport) {
                StartHistoryImport instance = (StartHistoryImport) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                peer(instance.peer());
                importId(instance.importId());
            }
        }

        /**
         * Initializes the value for the {@link StartHistoryImport#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StartHistoryImport#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            // Setting the opt bit makes the value count as explicit, so the default is not applied
            // in the constructor.
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link StartHistoryImport#peer() peer} attribute.
         * @param peer The value for peer 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder peer(InputPeer peer) {
            // The init bit is cleared only after the null check passes.
            this.peer = Objects.requireNonNull(peer, "peer");
            initBits &= ~INIT_BIT_PEER;
            return this;
        }

        /**
         * Initializes the value for the {@link StartHistoryImport#importId() importId} attribute.
         * @param importId The value for importId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder importId(long importId) {
            // The init bit is the only way to tell an importId of 0 apart from one that was never
            // set.
            this.importId = importId;
            initBits &= ~INIT_BIT_IMPORT_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableStartHistoryImport ImmutableStartHistoryImport}.
         * @return An immutable instance of StartHistoryImport
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableStartHistoryImport build() {
            // Throws IllegalStateException, naming each required attribute that is still unset.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableStartHistoryImport(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
            if ((initBits & INIT_BIT_IMPORT_ID) != 0) attributes.add("importId");
            return "Cannot build StartHistoryImport, some of required attributes are not set " + attributes;
        }
    }
}
