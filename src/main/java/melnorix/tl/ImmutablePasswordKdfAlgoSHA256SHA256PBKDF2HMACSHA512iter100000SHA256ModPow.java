package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for this password KDF algorithm. The three ByteBuf attributes hold unpooled
 * copies of their input, and accessors hand out duplicates, so a caller moving reader or writer
 * indexes never shifts the stored buffers' indexes.
 */
public final class ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow
		implements PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow {
	private final int identifier;
	private final ByteBuf salt1;
	private final ByteBuf salt2;
	private final int g;
	private final ByteBuf p;

	/**
	 * Used only by of(int). It sets g and takes identifier from the interface default through the
	 * init shim.
	 */
	private ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow(
			int g) {
		this.g = g;
		this.salt1 = Unpooled.EMPTY_BUFFER;
		this.salt2 = Unpooled.EMPTY_BUFFER;
		this.p = Unpooled.EMPTY_BUFFER;
		// The field initializer has already created initShim before this body runs, so the lazy
		// default can be resolved here. Clearing the shim afterwards makes identifier() read the
		// final field from then on.
		this.identifier = initShim.identifier();
		this.initShim = null;
	}

	private ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow(ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow.Builder builder) {
		// Each *_build call throws NullPointerException if that buffer was never given to the
		// builder, even though build() itself checks only g.
		this.salt1 = builder.salt1_build();
		this.salt2 = builder.salt2_build();
		this.g = builder.g;
		this.p = builder.p_build();
		// An explicit identifier from the builder is pushed into the shim first, so the shim
		// returns it instead of computing the interface default.
		if (builder.identifierIsSet()) {
			initShim.identifier(builder.identifier);
		}
		this.identifier = initShim.identifier();
		this.initShim = null;
	}

	/**
	 * Copy constructor used by the with* methods. It stores values as given, with no copying or
	 * null checks. Callers must pass buffers that were already copied.
	 */
	private ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow(
			int identifier,
			ByteBuf salt1,
			ByteBuf salt2,
			int g,
			ByteBuf p) {
		this.identifier = identifier;
		this.salt1 = salt1;
		this.salt2 = salt2;
		this.g = g;
		this.p = p;
		this.initShim = null;
	}

	/**
	 * These are the three states of the lazy identifier initializer. INITIALIZING exists only
	 * while identifierInitialize runs, and it is used to detect reentrant calls.
	 */
	private static final byte STAGE_INITIALIZING = -1;
	private static final byte STAGE_UNINITIALIZED = 0;
	private static final byte STAGE_INITIALIZED = 1;
	/**
	 * The shim is needed only during construction, and every constructor sets it to null at the
	 * end. It is volatile so that other threads reading identifier() see the null and fall through
	 * to the final field.
	 */
	@SuppressWarnings("Immutable")
	private transient volatile InitShim initShim = new InitShim();

	/**
	 * Resolves identifier during construction, when the default may come from an interface method
	 * that could call back into this object.
	 */
	private final class InitShim {
		private byte identifierBuildStage = STAGE_UNINITIALIZED;
		private int identifier;

		int identifier() {
			// A reentrant call while the default is being computed means the initializer depends
			// on itself. Failing here avoids returning a half-set zero.
			if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (identifierBuildStage == STAGE_UNINITIALIZED) {
				identifierBuildStage = STAGE_INITIALIZING;
				this.identifier = identifierInitialize();
				identifierBuildStage = STAGE_INITIALIZED;
			}
			return this.identifier;
		}

		/**
		 * An explicit value counts as initialized, so the interface default is never computed.
		 */
		void identifier(int identifier) {
			this.identifier = identifier;
			identifierBuildStage = STAGE_INITIALIZED;
		}

		private String formatInitCycleMessage() {
			List<String> attributes = new ArrayList<>();
			if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
			return "Cannot build PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow, attribute initializers form cycle " + attributes;
		}
	}

	/**
	 * Delegates to the interface's default identifier(). Calling this.identifier() here would
	 * recurse into the shim.
	 */
	private int identifierInitialize() {
		return PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow.super.identifier();
	}

	/**
	 * {@inheritDoc}
	 * @return A value of {@code identifier}.
	 */
	@Override
	public int identifier() {
		// The shim is read once into a local so that a concurrent clear cannot cause a null
		// dereference between the check and the call.
		InitShim shim = this.initShim;
		return shim != null
				? shim.identifier()
				: this.identifier;
	}

	/**
	 * {@inheritDoc} Returns a duplicate of the stored {@code salt1} buffer, use {@code withSalt1(ByteBuf)}
	 * to set this wrapped mutable value.
	 * @return A duplicate of {@code salt1}.
	 */
	@Override
	public ByteBuf salt1() {
		// duplicate() shares content but has independent indexes. Writing through the result still
		// changes the stored bytes.
		return this.salt1.duplicate();
	}

	/**
	 * {@inheritDoc} Returns a duplicate of the stored {@code salt2} buffer, use {@code withSalt2(ByteBuf)}
	 * to set this wrapped mutable value.
	 * @return A duplicate of {@code salt2}.
	 */
	@Override
	public ByteBuf salt2() {
		return this.salt2.duplicate();
	}

	/**
	 * {@inheritDoc}
	 * @return A value of {@code g}.
	 */
	@Override
	public int g() {
		return g;
	}

	/**
	 * {@inheritDoc} Returns a duplicate of the stored {@code p} buffer, use {@code withP(ByteBuf)}
	 * to set this wrapped mutable value.
	 * @return A duplicate of {@code p}.
	 */
	@Override
	public ByteBuf p() {
		return this.p.duplicate();
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#identifier() identifier} attribute.
	 * A equality check will be performed in the same way as in {@link #equals(Object)}, to prevent unnecessary wrapper creation.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow withIdentifier(int value) {
		// The comparison uses the field directly. That is valid because the shim is always cleared
		// once construction finishes.
		if (this.identifier == value) return this;
		return new ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow(value, this.salt1, this.salt2, this.g, this.p);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#salt1() salt1} attribute.
	 * A shallow reference equality check is used to prevent copying if the value is the same.
	 * @param value A new value for salt1
	 * @return A modified copy of the {@code this} object
	 */
	public ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow withSalt1(ByteBuf value) {
		// The copy is made before the comparison, so the reference check only matches if
		// copyAsUnpooled returns its argument unchanged. In the usual case a new instance results
		// even for identical bytes.
		ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
		if (this.salt1 == newValue) return this;
		return new ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow(this.identifier, newValue, this.salt2, this.g, this.p);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#salt2() salt2} attribute.
	 * A shallow reference equality check is used to prevent copying if the value is the same.
	 * @param value A new value for salt2
	 * @return A modified copy of the {@code this} object
	 */
	public ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow withSalt2(ByteBuf value) {
		// Same as withSalt1: the value is copied first, and the reference check only
		// short-circuits when the copy is the very object already stored.
		ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
		if (this.salt2 == newValue) return this;
		return new ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow(this.identifier, this.salt1, newValue, this.g, this.p);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#g() g} attribute.
	 * A equality check will be performed in the same way as in {@link #equals(Object)}, to prevent unnecessary wrapper creation.
	 * @param value A new value for g
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow withG(int value) {
		if (this.g == value) return this;
		return new ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow(this.identifier, this.salt1, this.salt2, value, this.p);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#p() p} attribute.
	 * A shallow reference equality check is used to prevent copying if the value is the same.
	 * @param value A new value for p
	 * @return A modified copy of the {@code this} object
	 */
	public ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow withP(ByteBuf value) {
		// Same as withSalt1: the value is copied first, and the reference check only
		// short-circuits when the copy is the very object already stored.
		ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
		if (this.p == newValue) return this;
		return new ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow(this.identifier, this.salt1, this.salt2, this.g, newValue);
	}

	/**
	 * This instance is equal to all instances of {@code ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow
				&& equalTo(0, (ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow) another);
	}

	/**
	 * Buffers are compared through duplicates. ByteBuf.equals compares only the readable bytes, so
	 * two buffers with the same content but different capacities are still equal.
	 */
	private boolean equalTo(int synthetic, ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow another) {
		return identifier == another.identifier
				&& salt1().equals(another.salt1())
				&& salt2().equals(another.salt2())
				&& g == another.g
				&& p().equals(another.p());
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code salt1}, {@code salt2}, {@code g}, {@code p}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// The hash uses the djb2-style step h = h*33 + x over each attribute in a fixed order.
		// Reordering the lines changes hash values, but equality is unaffected.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + salt1().hashCode();
		h += (h << 5) + salt2().hashCode();
		h += (h << 5) + g;
		h += (h << 5) + p().hashCode();
		return h;
	}

	/**
	 * Prints the immutable value {@code PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		// hexDump prints only the readable bytes and does not move the stored buffers' indexes.
		return "PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow{"
				+ "identifier=" + identifier
				+ ", salt1=" + ByteBufUtil.hexDump(salt1)
				+ ", salt2=" + ByteBufUtil.hexDump(salt2)
				+ ", g=" + g
				+ ", p=" + ByteBufUtil.hexDump(p)
				+ "}";
	}

	/**
	 * Construct a new immutable {@code PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow} instance
	 * with only the {@code g} attribute set.
	 * @param g The value for the {@code g} attribute
	 * @return An immutable PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow instance
	 */
	public static ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow of(int g) {
		// This path sets only g and leaves the three buffers empty.
		return new ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow(g);
	}

	/**
	 * Creates an immutable copy of a {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow instance
	 */
	public static ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow copyOf(PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow instance) {
		// An instance that is already of this class is returned without copying its buffers.
		if (instance instanceof ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow) {
			return (ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow) instance;
		}
		return ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow}.
	 * <pre>
	 * ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow.builder()
	 *    .salt1(io.netty.buffer.ByteBuf) // required {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#salt1() salt1}
	 *    .salt2(io.netty.buffer.ByteBuf) // required {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#salt2() salt2}
	 *    .g(int) // required {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#g() g}
	 *    .p(io.netty.buffer.ByteBuf) // required {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#p() p}
	 *    .identifier(int) // optional {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#identifier() identifier}
	 *    .build();
	 * </pre>
	 * @return A new ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow builder
	 */
	public static ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow.Builder builder() {
		return new ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * Required-attribute mask: bit 0x1 is g, and it is cleared when g(int) is called. The
		 * buffers are tracked separately, by null checks in the *_build methods.
		 */
		private static final long INIT_BIT_G = 0x1L;
		/**
		 * Optional-attribute mask, held separately from initBits. It records whether identifier
		 * was set explicitly.
		 */
		private static final long OPT_BIT_IDENTIFIER = 0x1L;
		private long initBits = 0x1L;
		private long optBits;

		private ByteBuf salt1_value;
		private ByteBuf salt2_value;
		private ByteBuf p_value;
		private int identifier;
		private int g;

		private Builder() {}

		/**
		 * Fill a builder with attribute values from the provided {@code melnorix.tl.PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values in the builder.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * Fill a builder with attribute values from the provided {@code melnorix.tl.PasswordKdfAlgo} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values in the builder.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(PasswordKdfAlgo instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values in the builder.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(TlObject instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * Copies from whichever supertypes the object implements. The local bits mask makes
		 * identifier be taken once, from the most specific matching type, even though all three
		 * branches can match.
		 */
		@SuppressWarnings("UnusedReturnValue")
		private void from(Object object) {
			long bits = 0;
			if (object instanceof PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow) {
				PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow instance = (PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow) object;
				// Each buffer setter copies the value it is given, so the builder never holds the
				// source instance's buffers.
				p(instance.p());
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				salt1(instance.salt1());
				salt2(instance.salt2());
				g(instance.g());
			}
			if (object instanceof PasswordKdfAlgo) {
				PasswordKdfAlgo instance = (PasswordKdfAlgo) object;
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
		 * Initializes the value for the {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#identifier() identifier} attribute.
		 * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#identifier() identifier}.</em>
		 * @param identifier The value for identifier 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			// Setting identifier, even to 0, marks it explicit, so the interface default is
			// skipped.
			this.identifier = identifier;
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Initializes the value for the {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#salt1() salt1} attribute.
		 * @param salt1 The value for salt1 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public Builder salt1(ByteBuf salt1) {
			// The buffer is copied when set, so later changes to the caller's buffer after this
			// call do not reach the built value.
			salt1_value = TlEncodingUtil.copyAsUnpooled(salt1);
			return this;
		}

		/**
		 * Initializes the value for the {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#salt2() salt2} attribute.
		 * @param salt2 The value for salt2 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public Builder salt2(ByteBuf salt2) {
			salt2_value = TlEncodingUtil.copyAsUnpooled(salt2);
			return this;
		}

		/**
		 * Initializes the value for the {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#g() g} attribute.
		 * @param g The value for g 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder g(int g) {
			this.g = g;
			initBits &= ~INIT_BIT_G;
			return this;
		}

		/**
		 * Initializes the value for the {@link PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow#p() p} attribute.
		 * @param p The value for p 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public Builder p(ByteBuf p) {
			p_value = TlEncodingUtil.copyAsUnpooled(p);
			return this;
		}

		/**
		 * Builds a new {@link ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow}.
		 * @return An immutable instance of PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow build() {
			// Only g is checked here. Missing buffers surface later as NullPointerException from
			// the *_build methods.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_G) != 0) attributes.add("g");
			return "Cannot build PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow, some of required attributes are not set " + attributes;
		}

		private ByteBuf salt1_build() {
			return Objects.requireNonNull(salt1_value);
		}

		private ByteBuf salt2_build() {
			return Objects.requireNonNull(salt2_value);
		}

		private ByteBuf p_build() {
			return Objects.requireNonNull(p_value);
		}
	}
}
