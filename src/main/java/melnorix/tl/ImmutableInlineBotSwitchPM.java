package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Indicates a switch to PM.
 */
public final class ImmutableInlineBotSwitchPM implements InlineBotSwitchPM {
	/**
	 * Per-instance constructor id; it defaults to the interface value unless overridden.
	 */
	private final int identifier;
	private final String text;
	private final String startParam;

	private ImmutableInlineBotSwitchPM(String text, String startParam) {
		// Both strings are non-null in every instance, which lets equals and hashCode call them
		// without null checks.
		this.text = Objects.requireNonNull(text, "text");
		this.startParam = Objects.requireNonNull(startParam, "startParam");
		this.identifier = InlineBotSwitchPM.super.identifier();
	}

	/**
	 * No null checks here: the builder setters reject null, and build() requires both strings to
	 * be set.
	 */
	private ImmutableInlineBotSwitchPM(Builder builder) {
		this.text = builder.text;
		this.startParam = builder.startParam;
		this.identifier = builder.identifierIsSet()
				? builder.identifier
				: InlineBotSwitchPM.super.identifier();
	}

	/**
	 * Does no null checks; its callers pass values that have already been checked or were already
	 * stored.
	 */
	private ImmutableInlineBotSwitchPM(int identifier,
									   String text,
									   String startParam) {
		this.identifier = identifier;
		this.text = text;
		this.startParam = startParam;
	}

	/**
	 * @return The identifier of a InlineBotSwitchPM constructor.
	 */
	@Override
	public int identifier() {
		return identifier;
	}

	/**
	 * @return Text
	 */
	@Override
	public String text() {
		return text;
	}

	/**
	 * @return Parameter for the /start command in the bot's private chat.
	 */
	@Override
	public String startParam() {
		return startParam;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link InlineBotSwitchPM#identifier()} attribute.
	 * An equals check used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInlineBotSwitchPM withIdentifier(int value) {
		if (this.identifier == value) return this;
		return new ImmutableInlineBotSwitchPM(value, this.text, this.startParam);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link InlineBotSwitchPM#text() text} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for text
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInlineBotSwitchPM withText(String value) {
		// Checks for null before comparing, so passing null throws even when nothing else would
		// change.
		String newValue = Objects.requireNonNull(value, "text");
		// Uses content equality, so an equal but distinct String returns this.
		if (this.text.equals(newValue)) return this;
		return new ImmutableInlineBotSwitchPM(this.identifier, newValue, this.startParam);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link InlineBotSwitchPM#startParam() startParam} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for startParam
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInlineBotSwitchPM withStartParam(String value) {
		String newValue = Objects.requireNonNull(value, "startParam");
		if (this.startParam.equals(newValue)) return this;
		return new ImmutableInlineBotSwitchPM(this.identifier, this.text, newValue);
	}

	/**
	 * Compares text and startParam by content and also compares the identifier.
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		// Equality is limited to ImmutableInlineBotSwitchPM; other InlineBotSwitchPM
		// implementations never match.
		return another instanceof ImmutableInlineBotSwitchPM
				&& equalTo(0, (ImmutableInlineBotSwitchPM) another);
	}

	private boolean equalTo(int synthetic, ImmutableInlineBotSwitchPM another) {
		return identifier == another.identifier
				&& text.equals(another.text)
				&& startParam.equals(another.startParam);
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code text}, {@code startParam}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// Computes h = h * 33 + value for each field, with int overflow wrapping. Strings
		// contribute String.hashCode.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + text.hashCode();
		h += (h << 5) + startParam.hashCode();
		return h;
	}

	/**
	 * Prints the immutable value {@code InlineBotSwitchPM} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		// Strings are printed without quotes, so an empty text appears as "text=,".
		return "InlineBotSwitchPM{"
				+ "identifier=" + identifier
				+ ", text=" + text
				+ ", startParam=" + startParam
				+ "}";
	}

	/**
	 * Construct a new immutable {@code InlineBotSwitchPM} instance.
	 * @param text The value for the {@code text} attribute
	 * @param startParam The value for the {@code startParam} attribute
	 * @return An immutable InlineBotSwitchPM instance
	 */
	public static ImmutableInlineBotSwitchPM of(String text, String startParam) {
		return new ImmutableInlineBotSwitchPM(text, startParam);
	}

	/**
	 * Creates an immutable copy of a {@link InlineBotSwitchPM} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable InlineBotSwitchPM instance
	 */
	public static ImmutableInlineBotSwitchPM copyOf(InlineBotSwitchPM instance) {
		if (instance instanceof ImmutableInlineBotSwitchPM) {
			// An existing immutable instance is shared rather than copied.
			return (ImmutableInlineBotSwitchPM) instance;
		}
		return ImmutableInlineBotSwitchPM.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutableInlineBotSwitchPM ImmutableInlineBotSwitchPM}.
	 * <pre>
	 * ImmutableInlineBotSwitchPM.builder()
	 *    .identifier(int) // optional {@link InlineBotSwitchPM#identifier() identifier}
	 *    .text(String) // required {@link InlineBotSwitchPM#text() text}
	 *    .startParam(String) // required {@link InlineBotSwitchPM#startParam() startParam}
	 *    .build();
	 * </pre>
	 *
	 * @return A new ImmutableInlineBotSwitchPM builder
	 */
	public static ImmutableInlineBotSwitchPM.Builder builder() {
		return new ImmutableInlineBotSwitchPM.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableInlineBotSwitchPM ImmutableInlineBotSwitchPM}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * The text and startParam bits start set in initBits (0x3) and are cleared by their
		 * setters.
		 */
		private static final long INIT_BIT_TEXT = 0x1L;
		private static final long INIT_BIT_START_PARAM = 0x2L;
		private static final long OPT_BIT_IDENTIFIER = 0x1L;

		/**
		 * Both bits set means neither required string has been provided yet.
		 */
		private long initBits = 0x3L;
		private long optBits;

		private int identifier;
		private String text;
		private String startParam;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code TlObject} instance.
		 * Is equivalent to calling {@link #from(InlineBotSwitchPM) from(InlineBotSwitchPM)} if instance is {@code InlineBotSwitchPM}.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(TlObject instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * Fill a builder with attribute values from the provided {@code InlineBotSwitchPM} instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(InlineBotSwitchPM instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		private void from(Object object) {
			// Local guard so the identifier is copied only once, even though both branches can
			// match.
			long bits = 0;
			if (object instanceof TlObject) {
				TlObject instance = (TlObject) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
			if (object instanceof InlineBotSwitchPM) {
				InlineBotSwitchPM instance = (InlineBotSwitchPM) object;
				// Throws NullPointerException if the source returns a null startParam. In that
				// case text is not copied, and the identifier has been copied only if the object
				// is a TlObject.
				startParam(instance.startParam());
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				text(instance.text());
			}
		}

		/**
		 * Initializes the value for the {@link InlineBotSwitchPM#identifier() identifier} attribute.
		 * @param identifier The value for identifier 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			// An explicit identifier, even 0, overrides the interface default at build time.
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Initializes the value for the {@link InlineBotSwitchPM#text() text} attribute.
		 * @param text The value for text 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder text(String text) {
			// Rejects null immediately, so the builder never records a null string as set.
			this.text = Objects.requireNonNull(text, "text");
			initBits &= ~INIT_BIT_TEXT;
			return this;
		}

		/**
		 * Initializes the value for the {@link InlineBotSwitchPM#startParam() startParam} attribute.
		 * @param startParam The value for startParam 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder startParam(String startParam) {
			this.startParam = Objects.requireNonNull(startParam, "startParam");
			initBits &= ~INIT_BIT_START_PARAM;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableInlineBotSwitchPM ImmutableInlineBotSwitchPM}.
		 * @return An immutable instance of InlineBotSwitchPM
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableInlineBotSwitchPM build() {
			// Any remaining bit names a string that was never provided; empty strings are
			// accepted.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableInlineBotSwitchPM(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			// Lists missing names in bit order, for example [startParam] when only text was set.
			if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
			if ((initBits & INIT_BIT_START_PARAM) != 0) attributes.add("startParam");
			return "Cannot build InlineBotSwitchPM, some of required attributes are not set " + attributes;
		}
	}
}
