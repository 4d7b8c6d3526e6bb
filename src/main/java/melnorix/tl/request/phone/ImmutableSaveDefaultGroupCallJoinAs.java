package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link SaveDefaultGroupCallJoinAs}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSaveDefaultGroupCallJoinAs.builder()}.
 */
public final class ImmutableSaveDefaultGroupCallJoinAs
        implements SaveDefaultGroupCallJoinAs {
    /**
     * Stored once at construction, so identifier() never calls the interface default again after
     * the object is built.
     */
    private final int identifier;
    private final InputPeer peer;
    private final InputPeer joinAs;

    /**
     * Used only by of(); identifier always takes the interface default because this path has no
     * way to override it.
     */
    private ImmutableSaveDefaultGroupCallJoinAs(InputPeer peer, InputPeer joinAs) {
        this.peer = Objects.requireNonNull(peer, "peer");
        this.joinAs = Objects.requireNonNull(joinAs, "joinAs");
        // Taken after peer and joinAs are assigned, so the interface default sees a fully set
        // object if it reads them.
        this.identifier = SaveDefaultGroupCallJoinAs.super.identifier();
    }

    /**
     * build() has already checked that peer and joinAs were set, and the builder setters reject
     * null, so no null check is repeated here.
     */
    private ImmutableSaveDefaultGroupCallJoinAs(Builder builder) {
        this.peer = builder.peer;
        this.joinAs = builder.joinAs;
        // An explicitly set identifier wins even when it is 0; the optBits flag, not the value,
        // says whether it was set.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : SaveDefaultGroupCallJoinAs.super.identifier();
    }

    /**
     * Copy path for the with* methods: values come from an existing instance or were checked by
     * the caller, so nothing is validated again.
     */
    private ImmutableSaveDefaultGroupCallJoinAs(
            int identifier,
            InputPeer peer,
            InputPeer joinAs) {
        this.identifier = identifier;
        this.peer = peer;
        this.joinAs = joinAs;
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
     * @return The value of the {@code joinAs} attribute
     */
    @Override
    public InputPeer joinAs() {
        return joinAs;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveDefaultGroupCallJoinAs#identifier() identifier} attribute.
     * A value equal to the current one will return this instance, otherwise a new immutable copy is returned.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSaveDefaultGroupCallJoinAs withIdentifier(int value) {
        // Primitive compare; the same value gives back this instance instead of an equal copy.
        if (this.identifier == value) return this;
        return new ImmutableSaveDefaultGroupCallJoinAs(value, this.peer, this.joinAs);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveDefaultGroupCallJoinAs#peer() peer} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for peer
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSaveDefaultGroupCallJoinAs withPeer(InputPeer value) {
        // Reference check comes before the null check, so passing the current peer never throws
        // and never allocates.
        if (this.peer == value) return this;
        InputPeer newValue = Objects.requireNonNull(value, "peer");
        return new ImmutableSaveDefaultGroupCallJoinAs(this.identifier, newValue, this.joinAs);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveDefaultGroupCallJoinAs#joinAs() joinAs} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for joinAs
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSaveDefaultGroupCallJoinAs withJoinAs(InputPeer value) {
        if (this.joinAs == value) return this;
        InputPeer newValue = Objects.requireNonNull(value, "joinAs");
        return new ImmutableSaveDefaultGroupCallJoinAs(this.identifier, this.peer, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSaveDefaultGroupCallJoinAs} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this implementation type can be equal, so another SaveDefaultGroupCallJoinAs with
        // the same values is still not equal.
        return another instanceof ImmutableSaveDefaultGroupCallJoinAs
                && equalTo(0, (ImmutableSaveDefaultGroupCallJoinAs) another);
    }

    /**
     * The int parameter is unused and does not affect the result.
     */
    private boolean equalTo(int synthetic, ImmutableSaveDefaultGroupCallJoinAs another) {
        // peer and joinAs are never null after construction, so equals is called on them without a
        // guard.
        return identifier == another.identifier
                && peer.equals(another.peer)
                && joinAs.equals(another.joinAs);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code joinAs}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Seeded with 5381, and each step is h = h * 33 + value with int overflow wrapping
        // silently, so attribute order changes the result.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + peer.hashCode();
        h += (h << 5) + joinAs.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SaveDefaultGroupCallJoinAs} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SaveDefaultGroupCallJoinAs{"
                + "identifier=" + identifier
                + ", peer=" + peer
                + ", joinAs=" + joinAs
                + "}";
    }

    /**
     * Construct a new immutable {@code SaveDefaultGroupCallJoinAs} instance.
     * @param peer The value for the {@code peer} attribute
     * @param joinAs The value for the {@code joinAs} attribute
     * @return An immutable SaveDefaultGroupCallJoinAs instance
     */
    public static ImmutableSaveDefaultGroupCallJoinAs of(InputPeer peer, InputPeer joinAs) {
        return new ImmutableSaveDefaultGroupCallJoinAs(peer, joinAs);
    }

    /**
     * Creates an immutable copy of a {@link SaveDefaultGroupCallJoinAs} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SaveDefaultGroupCallJoinAs instance
     */
    public static ImmutableSaveDefaultGroupCallJoinAs copyOf(SaveDefaultGroupCallJoinAs instance) {
        // Returns the same instance when no copy is needed; any other implementation is read field
        // by field through the builder.
        if (instance instanceof ImmutableSaveDefaultGroupCallJoinAs) {
            return (ImmutableSaveDefaultGroupCallJoinAs) instance;
        }
        return ImmutableSaveDefaultGroupCallJoinAs.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableSaveDefaultGroupCallJoinAs ImmutableSaveDefaultGroupCallJoinAs}.
     * <pre>
     * ImmutableSaveDefaultGroupCallJoinAs.builder()
     *    .identifier(int) // optional {@link SaveDefaultGroupCallJoinAs#identifier() identifier}
     *    .peer(melnorix.tl.InputPeer) // required {@link SaveDefaultGroupCallJoinAs#peer() peer}
     *    .joinAs(melnorix.tl.InputPeer) // required {@link SaveDefaultGroupCallJoinAs#joinAs() joinAs}
     *    .build();
     * </pre>
     * @return A new ImmutableSaveDefaultGroupCallJoinAs builder
     */
    public static ImmutableSaveDefaultGroupCallJoinAs.Builder builder() {
        return new ImmutableSaveDefaultGroupCallJoinAs.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSaveDefaultGroupCallJoinAs ImmutableSaveDefaultGroupCallJoinAs}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_PEER = 0x1L;
        private static final long INIT_BIT_JOIN_AS = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Both required bits start set (0x1 peer | 0x2 joinAs = 0x3); each setter clears its bit
         * and build() needs 0.
         */
        private long initBits = 0x3L;
        /**
         * Tracks optional attributes separately from initBits because an unset optional is allowed
         * but must fall back to the default.
         */
        private long optBits;

        private int identifier;
        private InputPeer peer;
        private InputPeer joinAs;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SaveDefaultGroupCallJoinAs} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SaveDefaultGroupCallJoinAs instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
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
         * An object that is both types passes through both branches; the local bits stop the
         * identifier from being copied twice.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof SaveDefaultGroupCallJoinAs) {
                SaveDefaultGroupCallJoinAs instance = (SaveDefaultGroupCallJoinAs) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // These setters reject null, so copying from an instance whose peer or joinAs is
                // null throws NullPointerException.
                peer(instance.peer());
                joinAs(instance.joinAs());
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
         * Initializes the value for the {@link SaveDefaultGroupCallJoinAs#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks identifier as explicit, so a later build() uses it instead of the interface
            // default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveDefaultGroupCallJoinAs#peer() peer} attribute.
         * @param peer The value for peer 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder peer(InputPeer peer) {
            this.peer = Objects.requireNonNull(peer, "peer");
            // Clears only the peer bit; calling the setter again keeps the builder complete and
            // replaces the value.
            initBits &= ~INIT_BIT_PEER;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveDefaultGroupCallJoinAs#joinAs() joinAs} attribute.
         * @param joinAs The value for joinAs 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder joinAs(InputPeer joinAs) {
            this.joinAs = Objects.requireNonNull(joinAs, "joinAs");
            initBits &= ~INIT_BIT_JOIN_AS;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSaveDefaultGroupCallJoinAs ImmutableSaveDefaultGroupCallJoinAs}.
         * @return An immutable instance of SaveDefaultGroupCallJoinAs
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSaveDefaultGroupCallJoinAs build() {
            // Any bit still set means a required attribute was never given; the message lists each
            // missing one.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSaveDefaultGroupCallJoinAs(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Names follow the bit order, so with neither set the message ends with [peer,
            // joinAs].
            if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
            if ((initBits & INIT_BIT_JOIN_AS) != 0) attributes.add("joinAs");
            return "Cannot build SaveDefaultGroupCallJoinAs, some of required attributes are not set " + attributes;
        }
    }
}
