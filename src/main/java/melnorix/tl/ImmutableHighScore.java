package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Highscore.
 */
public final class ImmutableHighScore implements HighScore {
	/**
	 * Kept as a field rather than a constant, so instances built through withIdentifier or the
	 * builder can carry a non-default constructor id.
	 */
	private final int identifier;
	private final int pos;
	private final long userId;
	private final int score;

	/**
	 * Used by of(); the identifier always comes from the HighScore interface default.
	 */
	private ImmutableHighScore(int pos, long userId, int score) {
		this.pos = pos;
		this.userId = userId;
		this.score = score;
		this.identifier = HighScore.super.identifier();
	}

	/**
	 * Only reached from build(), after every required bit is cleared, so pos, userId and score
	 * have all been set explicitly.
	 */
	private ImmutableHighScore(Builder builder) {
		this.pos = builder.pos;
		this.userId = builder.userId;
		this.score = builder.score;
		// Falls back to the interface default unless identifier(int) was called on the builder.
		this.identifier = builder.identifierIsSet()
				? builder.identifier
				: HighScore.super.identifier();
	}

	/**
	 * Skips the defaulting logic, so the identifier passed in is kept as is, even when it differs
	 * from the interface default.
	 */
	private ImmutableHighScore(int identifier,
							   int pos,
							   long userId,
							   int score) {
		this.identifier = identifier;
		this.pos = pos;
		this.userId = userId;
		this.score = score;
	}

	/**
	 * @return The identifier of a HighScore constructor.
	 */
	@Override
	public int identifier() {
		return identifier;
	}

	/**
	 * @return Position
	 */
	@Override
	public int pos() {
		return pos;
	}

	/**
	 * @return User identifier
	 */
	@Override
	public long userId() {
		return userId;
	}

	/**
	 * @return Score
	 */
	@Override
	public int score() {
		return score;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link HighScore#identifier()} attribute.
	 * An equals check used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableHighScore withIdentifier(int value) {
		// Returns the same instance when nothing changes, so callers may see reference equality
		// after a no-op with.
		if (this.identifier == value) return this;
		return new ImmutableHighScore(value, this.pos, this.userId, this.score);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link HighScore#pos() pos} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for pos
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableHighScore withPos(int value) {
		if (this.pos == value) return this;
		return new ImmutableHighScore(this.identifier, value, this.userId, this.score);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link HighScore#userId() userId} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for userId
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableHighScore withUserId(long value) {
		if (this.userId == value) return this;
		return new ImmutableHighScore(this.identifier, this.pos, value, this.score);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link HighScore#score() score} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for score
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableHighScore withScore(int value) {
		if (this.score == value) return this;
		return new ImmutableHighScore(this.identifier, this.pos, this.userId, value);
	}

	/**
	 * The identifier takes part in equality, so two scores with equal pos, userId and score but
	 * different identifiers are not equal.
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		// Only ImmutableHighScore instances can compare equal; any other HighScore implementation
		// is unequal even with identical accessor values.
		return another instanceof ImmutableHighScore
				&& equalTo(0, (ImmutableHighScore) another);
	}

	private boolean equalTo(int synthetic, ImmutableHighScore another) {
		return identifier == another.identifier
				&& pos == another.pos
				&& userId == another.userId
				&& score == another.score;
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code pos}, {@code userId}, {@code score}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// Each step computes h = h * 33 + value, with int overflow wrapping. For identifier 0, the
		// first step gives 5381 * 33 + 0 = 177573.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + pos;
		// Folds the long into an int as (int) (userId ^ (userId >>> 32)).
		h += (h << 5) + Long.hashCode(userId);
		h += (h << 5) + score;
		return h;
	}

	/**
	 * Prints the immutable value {@code HighScore} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "HighScore{"
				+ "identifier=" + identifier
				+ ", pos=" + pos
				+ ", userId=" + userId
				+ ", score=" + score
				+ "}";
	}

	/**
	 * Construct a new immutable {@code HighScore} instance.
	 * @param pos The value for the {@code pos} attribute
	 * @param userId The value for the {@code userId} attribute
	 * @param score The value for the {@code score} attribute
	 * @return An immutable HighScore instance
	 */
	public static ImmutableHighScore of(int pos, long userId, int score) {
		return new ImmutableHighScore(pos, userId, score);
	}

	/**
	 * Creates an immutable copy of a {@link HighScore} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable HighScore instance
	 */
	public static ImmutableHighScore copyOf(HighScore instance) {
		// Already immutable, so it can be shared without copying.
		if (instance instanceof ImmutableHighScore) {
			return (ImmutableHighScore) instance;
		}
		// Throws NullPointerException on null, via Builder.from.
		return ImmutableHighScore.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutableHighScore ImmutableHighScore}.
	 * <pre>
	 * ImmutableHighScore.builder()
	 *    .identifier(int) // optional {@link HighScore#identifier() identifier}
	 *    .pos(int) // required {@link HighScore#pos() pos}
	 *    .userId(long) // required {@link HighScore#userId() userId}
	 *    .score(int) // required {@link HighScore#score() score}
	 *    .build();
	 * </pre>
	 *
	 * @return A new ImmutableHighScore builder
	 */
	public static ImmutableHighScore.Builder builder() {
		return new ImmutableHighScore.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableHighScore ImmutableHighScore}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * Each required attribute owns one bit of initBits, and its setter clears that bit.
		 */
		private static final long INIT_BIT_POS = 0x1L;
		private static final long INIT_BIT_USER_ID = 0x2L;
		private static final long INIT_BIT_SCORE = 0x4L;
		/**
		 * Lives in a separate mask, optBits, so it can reuse bit 0x1 without clashing with
		 * INIT_BIT_POS.
		 */
		private static final long OPT_BIT_IDENTIFIER = 0x1L;

		/**
		 * Equals INIT_BIT_POS | INIT_BIT_USER_ID | INIT_BIT_SCORE, meaning all three required
		 * attributes start unset.
		 */
		private long initBits = 0x7L;
		private long optBits;

		private int identifier;
		private int pos;
		private long userId;
		private int score;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code TlObject} instance.
		 * Is equivalent to calling {@link #from(HighScore) from(HighScore)} if instance is {@code HighScore}.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(TlObject instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * Fill a builder with attribute values from the provided {@code HighScore} instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(HighScore instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		private void from(Object object) {
			// Local mask that stops the identifier being copied twice when the object matches both
			// branches. Once one branch copies it, the other skips it.
			long bits = 0;
			if (object instanceof TlObject) {
				TlObject instance = (TlObject) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
			// Copies every attribute, so it overwrites any values already set on this builder.
			if (object instanceof HighScore) {
				HighScore instance = (HighScore) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				score(instance.score());
				pos(instance.pos());
				userId(instance.userId());
			}
		}

		/**
		 * Initializes the value for the {@link HighScore#identifier() identifier} attribute.
		 * @param identifier The value for identifier 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			// Marks the identifier as explicit, so build() keeps it even when it is 0.
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Initializes the value for the {@link HighScore#pos() pos} attribute.
		 * @param pos The value for pos 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder pos(int pos) {
			this.pos = pos;
			// Clears only this attribute's bit. Calling a setter again replaces the value but
			// leaves the bit cleared.
			initBits &= ~INIT_BIT_POS;
			return this;
		}

		/**
		 * Initializes the value for the {@link HighScore#userId() userId} attribute.
		 * @param userId The value for userId 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder userId(long userId) {
			this.userId = userId;
			initBits &= ~INIT_BIT_USER_ID;
			return this;
		}

		/**
		 * Initializes the value for the {@link HighScore#score() score} attribute.
		 * @param score The value for score 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder score(int score) {
			this.score = score;
			initBits &= ~INIT_BIT_SCORE;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableHighScore ImmutableHighScore}.
		 * @return An immutable instance of HighScore
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableHighScore build() {
			// A nonzero value means at least one of pos, userId or score was never set. Zero
			// values that were set explicitly still count as set.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableHighScore(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			// Lists the missing names in bit order. For example, a builder with only pos set
			// reports [userId, score].
			if ((initBits & INIT_BIT_POS) != 0) attributes.add("pos");
			if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
			if ((initBits & INIT_BIT_SCORE) != 0) attributes.add("score");
			return "Cannot build HighScore, some of required attributes are not set " + attributes;
		}
	}
}
