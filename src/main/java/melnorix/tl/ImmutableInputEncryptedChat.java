package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputEncryptedChat}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInputEncryptedChat.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableInputEncryptedChat.of()}.
 */
public final class ImmutableInputEncryptedChat
	implements InputEncryptedChat {
	private final int identifier;
	private final int chatId;
	private final long accessHash;
	/**
	 * The compile-time generated type identifier of this object.
	 * @return The compile-time generated type identifier of this object
	 */
	@Override
	public int identifier() {
		return identifier;
	}
	/**
	 * ID of the chat
	 * @return ID of the chat
	 */
	@Override
	public int chatId() {
		return chatId;
	}
	/**
	 * Access hash of the chat
	 * @return Access hash of the chat
	 */
	@Override
	public long accessHash() {
		return accessHash;
	}
	/**
	 * Constructs an instance from the given attributes; the identifier takes its default value.
	 */
	private ImmutableInputEncryptedChat(int chatId, long accessHash) {
		this.chatId = chatId;
		this.accessHash = accessHash;
		// Calls the interface default directly; this class's override only returns the field being
		// set here.
		this.identifier = InputEncryptedChat.super.identifier();
	}
	/**
	 * Constructs a copy of {@code InputEncryptedChat} using the specified builder.
	 * @param builder The builder with set attributes, not null
	 */
	private ImmutableInputEncryptedChat(Builder builder) {
		this.chatId = builder.chatId;
		this.accessHash = builder.accessHash;
		// An identifier left unset on the builder falls back to the interface default. One
		// explicitly set, even to zero, is kept as given.
		this.identifier = builder.identifierIsSet()
			? builder.identifier
			: InputEncryptedChat.super.identifier();
	}
	/**
	 * Used only by the with-methods; applies no defaulting.
	 */
	private ImmutableInputEncryptedChat(int identifier, int chatId, long accessHash) {
		this.identifier = identifier;
		this.chatId = chatId;
		this.accessHash = accessHash;
	}
	/**
	 * Creates an immutable copy of a {@link InputEncryptedChat} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * <p><em>This method is safe for use in parameter defaults.</em>
	 * @param instance The instance to copy, not null
	 * @return A copied immutable InputEncryptedChat instance
	 */
	public static ImmutableInputEncryptedChat copyOf(InputEncryptedChat instance) {
		// Already immutable, so it is returned as is instead of being rebuilt.
		if (instance instanceof ImmutableInputEncryptedChat) {
			return (ImmutableInputEncryptedChat) instance;
		}
		return ImmutableInputEncryptedChat.builder()
			.from(instance)
			.build();
	}
	/**
	 * Creates a builder for {@link ImmutableInputEncryptedChat ImmutableInputEncryptedChat}.
	 * <pre>
	 * ImmutableInputEncryptedChat.builder()
	 *    .identifier(int) // optional {@link InputEncryptedChat#identifier() identifier}
	 *    .chatId(int) // required {@link InputEncryptedChat#chatId() chatId}
	 *    .accessHash(long) // required {@link InputEncryptedChat#accessHash() accessHash}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableInputEncryptedChat builder
	 */
	public static ImmutableInputEncryptedChat.Builder builder() {
		return new ImmutableInputEncryptedChat.Builder();
	}
	/**
	 * Initializes the value for the {@link InputEncryptedChat#identifier() identifier} attribute.
	 * @param identifier The value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputEncryptedChat withIdentifier(int identifier) {
		// The same value returns this, so no new instance is allocated.
		if (this.identifier == identifier) return this;
		return new ImmutableInputEncryptedChat(identifier, this.chatId, this.accessHash);
	}
	/**
	 * Initializes the value for the {@link InputEncryptedChat#chatId() chatId} attribute.
	 * @param chatId The value for chatId
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputEncryptedChat withChatId(int chatId) {
		if (this.chatId == chatId) return this;
		return new ImmutableInputEncryptedChat(this.identifier, chatId, this.accessHash);
	}
	/**
	 * Initializes the value for the {@link InputEncryptedChat#accessHash() accessHash} attribute.
	 * @param accessHash The value for accessHash
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputEncryptedChat withAccessHash(long accessHash) {
		if (this.accessHash == accessHash) return this;
		return new ImmutableInputEncryptedChat(this.identifier, this.chatId, accessHash);
	}
	/**
	 * This instance is equal to all instances of {@code ImmutableInputEncryptedChat} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableInputEncryptedChat
			&& equalTo(0, (ImmutableInputEncryptedChat) another);
	}
	private boolean equalTo(int synthetic, ImmutableInputEncryptedChat another) {
		return identifier == another.identifier
			&& chatId == another.chatId
			&& accessHash == another.accessHash;
	}
	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code chatId}, {@code accessHash}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// Each step computes h*33 + value, with int overflow wrapping. For example, 5381*33 +
		// identifier is the first step.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + chatId;
		h += (h << 5) + Long.hashCode(accessHash);
		return h;
	}
	/**
	 * Prints the immutable value {@code InputEncryptedChat} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "InputEncryptedChat{"
			+ "identifier=" + identifier
			+ ", chatId=" + chatId
			+ ", accessHash=" + accessHash
			+ "}";
	}
	/**
	 * Construct a new immutable {@code InputEncryptedChat} instance.
	 * @param chatId The value for the {@code chatId} attribute
	 * @param accessHash The value for the {@code accessHash} attribute
	 * @return An immutable InputEncryptedChat instance
	 */
	public static ImmutableInputEncryptedChat of(int chatId, long accessHash) {
		return new ImmutableInputEncryptedChat(chatId, accessHash);
	}
	/**
	 * Builds instances of type {@link ImmutableInputEncryptedChat ImmutableInputEncryptedChat}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		private static final long INIT_BIT_CHAT_ID = 0x1L;
		private static final long INIT_BIT_ACCESS_HASH = 0x2L;
		private static final long OPT_BIT_IDENTIFIER = 0x1L;
		/**
		 * Bits 0x1 for chatId and 0x2 for accessHash. build() fails while either bit is still set;
		 * identifier is tracked separately in optBits.
		 */
		private long initBits = 0x3L;
		private long optBits;
		private int identifier;
		private int chatId;
		private long accessHash;
		private Builder() {
		}
		/**
		 * Fill a builder with attribute values from the provided {@code InputEncryptedChat} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(InputEncryptedChat instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}
		/**
		 * Fill a builder with attribute values from the provided {@code TlObject} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(TlObject instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}
		private void from(Object object) {
			// The local flag makes the first matching interface supply the identifier. A TlObject
			// match later on does not overwrite it.
			long bits = 0;
			if (object instanceof InputEncryptedChat) {
				InputEncryptedChat instance = (InputEncryptedChat) object;
				// A source's chatId and accessHash overwrite any values already set on the
				// builder.
				chatId(instance.chatId());
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				accessHash(instance.accessHash());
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
		 * Initializes the value for the {@link InputEncryptedChat#identifier() identifier} attribute.
		 * @param identifier The value for identifier
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			this.optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}
		/**
		 * Initializes the value for the {@link InputEncryptedChat#chatId() chatId} attribute.
		 * @param chatId The value for chatId
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder chatId(int chatId) {
			this.chatId = chatId;
			this.initBits &= ~INIT_BIT_CHAT_ID;
			return this;
		}
		/**
		 * Initializes the value for the {@link InputEncryptedChat#accessHash() accessHash} attribute.
		 * @param accessHash The value for accessHash
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder accessHash(long accessHash) {
			this.accessHash = accessHash;
			this.initBits &= ~INIT_BIT_ACCESS_HASH;
			return this;
		}
		/**
		 * Builds a new {@link ImmutableInputEncryptedChat ImmutableInputEncryptedChat}.
		 * @return An immutable instance of InputEncryptedChat
		 * @throws IllegalStateException if any required attributes are missing
		 */
		public ImmutableInputEncryptedChat build() {
			// A non-zero value means a required setter was never called. The message names each
			// missing attribute.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableInputEncryptedChat(this);
		}
		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}
		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
			if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
			return "Cannot build InputEncryptedChat, some of required attributes are not set " + attributes;
		}
	}
}
