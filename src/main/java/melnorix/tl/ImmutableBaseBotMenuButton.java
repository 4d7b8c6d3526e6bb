package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value type for BaseBotMenuButton. text and url are never null once built, and
 * identifier is fixed at construction, by default from the interface's own identifier().
 */
public final class ImmutableBaseBotMenuButton implements BaseBotMenuButton {
	private final int identifier;
	private final String text;
	private final String url;

	private ImmutableBaseBotMenuButton(String text, String url) {
		this.text = Objects.requireNonNull(text, "text");
		this.url = Objects.requireNonNull(url, "url");
		// Reads the interface default through super, because this.identifier() would return the
		// field, which is still zero at this point.
		this.identifier = BaseBotMenuButton.super.identifier();
	}

	/**
	 * Only build() calls this constructor, and it does so after checking that text and url are
	 * set, so no null check is repeated here.
	 */
	private ImmutableBaseBotMenuButton(Builder builder) {
		this.text = builder.text;
		this.url = builder.url;
		// An identifier set on the builder wins; otherwise the interface default is used, as in
		// the of() path.
		this.identifier = builder.identifierIsSet()
				? builder.identifier
				: BaseBotMenuButton.super.identifier();
	}

	/**
	 * Used by the with* methods. Values come from an existing instance or were checked by the
	 * caller, so nothing is validated again here.
	 */
	private ImmutableBaseBotMenuButton(int identifier, String text, String url) {
		this.identifier = identifier;
		this.text = text;
		this.url = url;
	}

	/**
	 * @return The computed identifier
	 */
	@Override
	public int identifier() {
		return identifier;
	}

	/**
	 * @return The value of the {@code text} attribute
	 */
	@Override
	public String text() {
		return text;
	}

	/**
	 * @return The value of the {@code url} attribute
	 */
	@Override
	public String url() {
		return url;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BaseBotMenuButton#identifier() identifier} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBaseBotMenuButton withIdentifier(int value) {
		if (this.identifier == value) return this;
		return new ImmutableBaseBotMenuButton(value, this.text, this.url);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BaseBotMenuButton#text() text} attribute.
	 * An {@code equals} check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for text
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBaseBotMenuButton withText(String value) {
		// If value is null, equals returns false, and requireNonNull on the next line then throws
		// a NullPointerException naming "text".
		if (this.text.equals(value)) return this;
		String newValue = Objects.requireNonNull(value, "text");
		return new ImmutableBaseBotMenuButton(this.identifier, newValue, this.url);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BaseBotMenuButton#url() url} attribute.
	 * An {@code equals} check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for url
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBaseBotMenuButton withUrl(String value) {
		if (this.url.equals(value)) return this;
		String newValue = Objects.requireNonNull(value, "url");
		return new ImmutableBaseBotMenuButton(this.identifier, this.text, newValue);
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableBaseBotMenuButton} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		// identifier takes part in equality, so two buttons with the same text and url but
		// different identifiers are not equal.
		return another instanceof ImmutableBaseBotMenuButton
				&& equalTo(0, (ImmutableBaseBotMenuButton) another);
	}

	private boolean equalTo(int synthetic, ImmutableBaseBotMenuButton another) {
		return identifier == another.identifier
				&& text.equals(another.text)
				&& url.equals(another.url);
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code text}, {@code url}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// This is a djb2-style mix: each step computes h = h * 33 + field, using int arithmetic
		// that wraps silently on overflow. For example, the first step gives 5381 * 33 +
		// identifier = 177573 + identifier.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + text.hashCode();
		h += (h << 5) + url.hashCode();
		return h;
	}

	/**
	 * Prints the immutable value {@code BaseBotMenuButton} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "BaseBotMenuButton{"
				+ "identifier=" + identifier
				+ ", text=" + text
				+ ", url=" + url
				+ "}";
	}

	/**
	 * Construct a new immutable {@code BaseBotMenuButton} instance.
	 * @param text The value for the {@code text} attribute
	 * @param url The value for the {@code url} attribute
	 * @return An immutable BaseBotMenuButton instance
	 */
	public static ImmutableBaseBotMenuButton of(String text, String url) {
		return new ImmutableBaseBotMenuButton(text, url);
	}

	/**
	 * Creates an immutable copy of a {@link BaseBotMenuButton} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable BaseBotMenuButton instance
	 */
	public static ImmutableBaseBotMenuButton copyOf(BaseBotMenuButton instance) {
		// An instance that is already immutable is returned unchanged. Any other implementation is
		// copied through its accessors, which must give non-null text and url or build() fails.
		if (instance instanceof ImmutableBaseBotMenuButton) {
			return (ImmutableBaseBotMenuButton) instance;
		}
		return ImmutableBaseBotMenuButton.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutableBaseBotMenuButton ImmutableBaseBotMenuButton}.
	 * <pre>
	 * ImmutableBaseBotMenuButton.builder()
	 *    .identifier(int) // optional {@link BaseBotMenuButton#identifier() identifier}
	 *    .text(String) // required {@link BaseBotMenuButton#text() text}
	 *    .url(String) // required {@link BaseBotMenuButton#url() url}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableBaseBotMenuButton builder
	 */
	public static ImmutableBaseBotMenuButton.Builder builder() {
		return new ImmutableBaseBotMenuButton.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableBaseBotMenuButton ImmutableBaseBotMenuButton}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance. <em>{@code Builder} is not thread-safe and generally should not be stored in a field or
	 * collection, but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * INIT bits track required attributes and OPT bits track optional ones. They are kept in
		 * separate masks, so INIT_BIT_TEXT and OPT_BIT_IDENTIFIER can both be 0x1 without
		 * conflict.
		 */
		private static final long INIT_BIT_TEXT = 0x1L;
		private static final long INIT_BIT_URL = 0x2L;
		private static final long OPT_BIT_IDENTIFIER = 0x1L;

		/**
		 * Starts as 0x3, meaning text and url are both unset. Each setter clears its own bit, and
		 * build() accepts only 0.
		 */
		private long initBits = 0x3L;
		private long optBits;

		private int identifier;
		private String text;
		private String url;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code BotMenuButton} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(BotMenuButton instance) {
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
		 * Fill a builder with attribute values from the provided {@code BaseBotMenuButton} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(BaseBotMenuButton instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * The local bits value makes sure identifier is copied only once, even when the object
		 * matches several of the interfaces checked below. The first matching branch supplies it.
		 */
		private void from(Object object) {
			long bits = 0;
			if (object instanceof BotMenuButton) {
				BotMenuButton instance = (BotMenuButton) object;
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
			if (object instanceof BaseBotMenuButton) {
				BaseBotMenuButton instance = (BaseBotMenuButton) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				url(instance.url());
				text(instance.text());
			}
		}

		/**
		 * Initializes the optional value {@link BaseBotMenuButton#identifier() identifier} to identifier.
		 * @param identifier The value for identifier
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Initializes the value for the {@link BaseBotMenuButton#text() text} attribute.
		 * @param text The value for text 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder text(String text) {
			this.text = Objects.requireNonNull(text, "text");
			initBits &= ~INIT_BIT_TEXT;
			return this;
		}

		/**
		 * Initializes the value for the {@link BaseBotMenuButton#url() url} attribute.
		 * @param url The value for url 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder url(String url) {
			this.url = Objects.requireNonNull(url, "url");
			initBits &= ~INIT_BIT_URL;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableBaseBotMenuButton ImmutableBaseBotMenuButton}.
		 * @return An immutable instance of BaseBotMenuButton
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableBaseBotMenuButton build() {
			// If a required attribute was never set, build() throws IllegalStateException and the
			// message lists the missing attributes, for example "[url]".
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableBaseBotMenuButton(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
			if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
			return "Cannot build BaseBotMenuButton, some of required attributes are not set " + attributes;
		}
	}
}
