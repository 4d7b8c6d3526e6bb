package melnorix.tl.request.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Exports the authorization of the current account
 * to connect to a data center.
 */
public final class ImmutableExportAuthorization implements ExportAuthorization {
    private final int identifier;
    private final int dcId;

    /**
     * Used by of(dcId). The identifier is taken from the interface's default rather than passed
     * in, so callers only have to supply the data center id.
     */
    private ImmutableExportAuthorization(int dcId) {
        this.dcId = dcId;
        // The interface default is read only after dcId has been assigned. Any default that
        // depends on other attributes therefore sees them set.
        this.identifier = ExportAuthorization.super.identifier();
    }

    /**
     * The builder's optional identifier wins when it was explicitly set; otherwise the interface
     * default is used. The build() check has already guaranteed that dcId was set.
     */
    private ImmutableExportAuthorization(Builder builder) {
        this.dcId = builder.dcId;
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = ExportAuthorization.super.identifier();
        }
    }

    /**
     * Raw copy constructor used by the with* methods. It does no defaulting, so a custom
     * identifier survives every copy.
     */
    private ImmutableExportAuthorization(int identifier, int dcId) {
        this.identifier = identifier;
        this.dcId = dcId;
    }

    /**
     * Concrete type identifier.
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * ID of the data center to export authorization to
     */
    @Override
    public int dcId() {
        return dcId;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExportAuthorization#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier (can be derived from the named object)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExportAuthorization withIdentifier(int value) {
        // An unchanged value returns the same instance, so chained with* calls do not allocate
        // when nothing differs.
        if (this.identifier == value) return this;
        return new ImmutableExportAuthorization(value, this.dcId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExportAuthorization#dcId() dcId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for dcId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExportAuthorization withDcId(int value) {
        if (this.dcId == value) return this;
        return new ImmutableExportAuthorization(this.identifier, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableExportAuthorization} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableExportAuthorization
            && equalTo(0, (ImmutableExportAuthorization) another);
    }

    /**
     * The unused int parameter only gives this helper a signature distinct from any equalTo the
     * interface might declare. Both attributes are primitives, so == is full value equality.
     */
    private boolean equalTo(int synthetic, ImmutableExportAuthorization another) {
        return identifier == another.identifier
            && dcId == another.dcId;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code dcId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This is a djb2-style mix: each step is h = h * 33 + value. Starting from 5381, the first
        // step gives 177573 + identifier. The result then feeds the dcId step, so swapping the two
        // values changes the hash.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + dcId;
        return h;
    }

    /**
     * Prints the immutable value {@code ExportAuthorization} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ExportAuthorization{"
            + "identifier=" + identifier
            + ", dcId=" + dcId
            + "}";
    }

    /**
     * Construct a new immutable {@code ExportAuthorization} instance.
     * @param dcId The value for the {@code dcId} attribute
     * @return An immutable ExportAuthorization instance
     */
    public static ImmutableExportAuthorization of(int dcId) {
        return new ImmutableExportAuthorization(dcId);
    }

    /**
     * Creates an immutable copy of a {@link ExportAuthorization} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ExportAuthorization instance
     */
    public static ImmutableExportAuthorization copyOf(ExportAuthorization instance) {
        // Any other implementation is rebuilt through the builder, which copies both dcId and
        // identifier. The copy therefore keeps the source's identifier rather than the default.
        if (instance instanceof ImmutableExportAuthorization) {
            return (ImmutableExportAuthorization) instance;
        }
        return ImmutableExportAuthorization.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableExportAuthorization ImmutableExportAuthorization}.
     * <pre>
     * ImmutableExportAuthorization.builder()
     *    .identifier(int) // optional {@link ExportAuthorization#identifier() identifier}
     *    .dcId(int) // required {@link ExportAuthorization#dcId() dcId}
     *    .build();
     * </pre>
     * @return A new ImmutableExportAuthorization builder
     */
    public static ImmutableExportAuthorization.Builder builder() {
        return new ImmutableExportAuthorization.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableExportAuthorization ImmutableExportAuthorization}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * dcId is the only required attribute, so a single bit in initBits tracks it. build()
         * refuses to run while that bit is still set.
         */
        private static final long INIT_BIT_DC_ID = 0x1L;
        /**
         * This lives in a separate mask from initBits. It only records that identifier was given
         * explicitly, not that it is required.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private int dcId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ExportAuthorization} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ExportAuthorization instance) {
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
         * The local bits value starts at zero on every call. It only makes sure identifier is
         * copied once when the object is both an ExportAuthorization and a TlObject. dcId is
         * copied only from the ExportAuthorization view, so a plain TlObject leaves the builder
         * still missing dcId.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof ExportAuthorization) {
                ExportAuthorization instance = (ExportAuthorization) object;
                dcId(instance.dcId());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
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
         * Initializes the value for the {@link ExportAuthorization#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ExportAuthorization#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ExportAuthorization#dcId() dcId} attribute.
         * @param dcId The value for dcId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder dcId(int dcId) {
            this.dcId = dcId;
            // Clearing the bit marks dcId as supplied. Calling the setter again overwrites the
            // value and leaves the bit cleared.
            initBits &= ~INIT_BIT_DC_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableExportAuthorization ImmutableExportAuthorization}.
         * @return An immutable instance of ExportAuthorization
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableExportAuthorization build() {
            // Any bit still set in initBits names a required attribute that was never given. The
            // message lists those names.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableExportAuthorization(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * Builds the message from the remaining init bits only. Here that can only be "dcId".
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_DC_ID) != 0) attributes.add("dcId");
            return "Cannot build ExportAuthorization, some of required attributes are not set " + attributes;
        }
    }
}
