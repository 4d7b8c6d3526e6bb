package melnorix.tl.request.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Log in as a bot account.
 */
public final class ImmutableImportBotAuthorization implements ImportBotAuthorization {
    /**
     * All fields are final and fully set by each constructor. This type needs no lazy identifier
     * shim.
     */
    private final int identifier;
    private final int flags;
    private final int apiId;
    private final String apiHash;
    private final String botAuthToken;

    /**
     * Used by of(...). Both strings are null-checked here, and identifier takes the interface
     * default after the other fields are set.
     */
    private ImmutableImportBotAuthorization(int flags, int apiId, String apiHash, String botAuthToken) {
        this.flags = flags;
        this.apiId = apiId;
        this.apiHash = Objects.requireNonNull(apiHash, "apiHash");
        this.botAuthToken = Objects.requireNonNull(botAuthToken, "botAuthToken");
        this.identifier = ImportBotAuthorization.super.identifier();
    }

    /**
     * No null checks are needed here: apiHash and botAuthToken can only be non-null once their
     * init bits are cleared, and build() checks those bits.
     */
    private ImmutableImportBotAuthorization(ImmutableImportBotAuthorization.Builder builder) {
        this.flags = builder.flags;
        this.apiId = builder.apiId;
        this.apiHash = builder.apiHash;
        this.botAuthToken = builder.botAuthToken;
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = ImportBotAuthorization.super.identifier();
        }
    }

    /**
     * Copy constructor for the with* methods. Callers pass values that are already non-null, so no
     * checks are repeated.
     */
    private ImmutableImportBotAuthorization(int identifier, int flags, int apiId, String apiHash, String botAuthToken) {
        this.identifier = identifier;
        this.flags = flags;
        this.apiId = apiId;
        this.apiHash = apiHash;
        this.botAuthToken = botAuthToken;
    }

    /**
     * Concrete type identifier.
     */
    @Override
    public int identifier() {
        return identifier;
    }

    @Override
    public int flags() {
        return flags;
    }

    /**
     * Application identifier
     */
    @Override
    public int apiId() {
        return apiId;
    }

    /**
     * Application identifier hash
     */
    @Override
    public String apiHash() {
        return apiHash;
    }

    /**
     * Bot token
     */
    @Override
    public String botAuthToken() {
        return botAuthToken;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ImportBotAuthorization#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier (can be derived from the named object)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableImportBotAuthorization withIdentifier(int value) {
        // Primitive attributes compare with ==, and an unchanged value returns this.
        if (this.identifier == value) return this;
        return new ImmutableImportBotAuthorization(value, this.flags, this.apiId, this.apiHash, this.botAuthToken);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ImportBotAuthorization#flags() flags} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableImportBotAuthorization withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableImportBotAuthorization(this.identifier, value, this.apiId, this.apiHash, this.botAuthToken);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ImportBotAuthorization#apiId() apiId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for apiId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableImportBotAuthorization withApiId(int value) {
        if (this.apiId == value) return this;
        return new ImmutableImportBotAuthorization(this.identifier, this.flags, value, this.apiHash, this.botAuthToken);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ImportBotAuthorization#apiHash() apiHash} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for apiHash
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableImportBotAuthorization withApiHash(String value) {
        // The null check comes before equals, so a null argument fails with the attribute name
        // instead of passing through.
        String newValue = Objects.requireNonNull(value, "apiHash");
        if (this.apiHash.equals(newValue)) return this;
        return new ImmutableImportBotAuthorization(this.identifier, this.flags, this.apiId, newValue, this.botAuthToken);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ImportBotAuthorization#botAuthToken() botAuthToken} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for botAuthToken
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableImportBotAuthorization withBotAuthToken(String value) {
        // Equal string content returns this, even when a different String object is passed.
        String newValue = Objects.requireNonNull(value, "botAuthToken");
        if (this.botAuthToken.equals(newValue)) return this;
        return new ImmutableImportBotAuthorization(this.identifier, this.flags, this.apiId, this.apiHash, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableImportBotAuthorization} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableImportBotAuthorization
            && equalTo(0, (ImmutableImportBotAuthorization) another);
    }

    /**
     * Both strings are non-null in every constructed instance, so equals can be called on them
     * directly.
     */
    private boolean equalTo(int synthetic, ImmutableImportBotAuthorization another) {
        return identifier == another.identifier
            && flags == another.flags
            && apiId == another.apiId
            && apiHash.equals(another.apiHash)
            && botAuthToken.equals(another.botAuthToken);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code apiId}, {@code apiHash}, {@code botAuthToken}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Five rounds of h = h * 33 + value. The first gives 177573 + identifier, and every
        // attribute changes the result depending on its position.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + apiId;
        h += (h << 5) + apiHash.hashCode();
        h += (h << 5) + botAuthToken.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ImportBotAuthorization} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // All attributes, including apiHash and botAuthToken, are printed verbatim.
        return "ImportBotAuthorization{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", apiId=" + apiId
            + ", apiHash=" + apiHash
            + ", botAuthToken=" + botAuthToken
            + "}";
    }

    /**
     * Construct a new immutable {@code ImportBotAuthorization} instance.
     * @param flags The value for the {@code flags} attribute
     * @param apiId The value for the {@code apiId} attribute
     * @param apiHash The value for the {@code apiHash} attribute
     * @param botAuthToken The value for the {@code botAuthToken} attribute
     * @return An immutable ImportBotAuthorization instance
     */
    public static ImmutableImportBotAuthorization of(int flags, int apiId, String apiHash, String botAuthToken) {
        return new ImmutableImportBotAuthorization(flags, apiId, apiHash, botAuthToken);
    }

    /**
     * Creates an immutable copy of a {@link ImportBotAuthorization} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ImportBotAuthorization instance
     */
    public static ImmutableImportBotAuthorization copyOf(ImportBotAuthorization instance) {
        // A foreign implementation goes through the builder. All four required attributes plus
        // identifier are copied, so build() cannot fail on missing bits.
        if (instance instanceof ImmutableImportBotAuthorization) {
            return (ImmutableImportBotAuthorization) instance;
        }
        return ImmutableImportBotAuthorization.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableImportBotAuthorization ImmutableImportBotAuthorization}.
     * <pre>
     * ImmutableImportBotAuthorization.builder()
     *    .identifier(int) // optional {@link ImportBotAuthorization#identifier() identifier}
     *    .flags(int) // required {@link ImportBotAuthorization#flags() flags}
     *    .apiId(int) // required {@link ImportBotAuthorization#apiId() apiId}
     *    .apiHash(String) // required {@link ImportBotAuthorization#apiHash() apiHash}
     *    .botAuthToken(String) // required {@link ImportBotAuthorization#botAuthToken() botAuthToken}
     *    .build();
     * </pre>
     * @return A new ImmutableImportBotAuthorization builder
     */
    public static ImmutableImportBotAuthorization.Builder builder() {
        return new ImmutableImportBotAuthorization.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableImportBotAuthorization ImmutableImportBotAuthorization}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * One bit per required attribute. 0x1, 0x2, 0x4 and 0x8 together make the starting mask
         * 0xf.
         */
        private static final long INIT_BIT_FLAGS = 0x1L;
        private static final long INIT_BIT_API_ID = 0x2L;
        private static final long INIT_BIT_API_HASH = 0x4L;
        private static final long INIT_BIT_BOT_AUTH_TOKEN = 0x8L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * All four required bits start set. Each setter clears its own bit, and build() succeeds
         * only once the mask reaches 0.
         */
        private long initBits = 0xfL;
        private long optBits;

        private int identifier;
        private int flags;
        private int apiId;
        private String apiHash;
        private String botAuthToken;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ImportBotAuthorization} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ImportBotAuthorization instance) {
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
         * Attributes are copied from the ImportBotAuthorization view first. The TlObject branch
         * then finds identifier already marked and skips it. A plain TlObject only supplies
         * identifier, so build() would still report the four required attributes.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof ImportBotAuthorization) {
                ImportBotAuthorization instance = (ImportBotAuthorization) object;
                botAuthToken(instance.botAuthToken());
                flags(instance.flags());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                apiHash(instance.apiHash());
                apiId(instance.apiId());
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
         * Initializes the value for the {@link ImportBotAuthorization#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ImportBotAuthorization#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ImportBotAuthorization#flags() flags} attribute.
         * @param flags The value for flags 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            initBits &= ~INIT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link ImportBotAuthorization#apiId() apiId} attribute.
         * @param apiId The value for apiId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder apiId(int apiId) {
            this.apiId = apiId;
            initBits &= ~INIT_BIT_API_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link ImportBotAuthorization#apiHash() apiHash} attribute.
         * @param apiHash The value for apiHash 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder apiHash(String apiHash) {
            // A null is rejected before the bit is cleared, so a failed call leaves apiHash marked
            // as missing.
            this.apiHash = Objects.requireNonNull(apiHash, "apiHash");
            initBits &= ~INIT_BIT_API_HASH;
            return this;
        }

        /**
         * Initializes the value for the {@link ImportBotAuthorization#botAuthToken() botAuthToken} attribute.
         * @param botAuthToken The value for botAuthToken 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder botAuthToken(String botAuthToken) {
            // As with apiHash, the init bit is cleared only after the null check succeeds.
            this.botAuthToken = Objects.requireNonNull(botAuthToken, "botAuthToken");
            initBits &= ~INIT_BIT_BOT_AUTH_TOKEN;
            return this;
        }

        /**
         * Builds a new {@link ImmutableImportBotAuthorization ImmutableImportBotAuthorization}.
         * @return An immutable instance of ImportBotAuthorization
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableImportBotAuthorization build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableImportBotAuthorization(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * Lists the names of required attributes in declaration order, for example "[apiHash,
         * botAuthToken]" when only flags and apiId were set.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_FLAGS) != 0) attributes.add("flags");
            if ((initBits & INIT_BIT_API_ID) != 0) attributes.add("apiId");
            if ((initBits & INIT_BIT_API_HASH) != 0) attributes.add("apiHash");
            if ((initBits & INIT_BIT_BOT_AUTH_TOKEN) != 0) attributes.add("botAuthToken");
            return "Cannot build ImportBotAuthorization, some of required attributes are not set " + attributes;
        }
    }
}
