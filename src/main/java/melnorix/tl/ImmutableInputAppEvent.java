package melnorix.tl;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Object describing actions performed on an app.
 */
public final class ImmutableInputAppEvent implements InputAppEvent {
	/**
	 * Per-instance constructor id; withIdentifier and the builder can override the interface
	 * default.
	 */
	private final int identifier;
	private final double time;
	private final String type;
	private final long peer;
	/**
	 * Stored as given, with no copy. If the caller mutates the node afterwards, this event's
	 * equality and hash change with it.
	 */
	private final JsonNode data;

	/**
	 * Used by of(). type and data must be non-null, while time and peer accept any primitive
	 * value.
	 */
	private ImmutableInputAppEvent(double time, String type, long peer, JsonNode data) {
		this.time = time;
		this.type = Objects.requireNonNull(type, "type");
		this.peer = peer;
		this.data = Objects.requireNonNull(data, "data");
		this.identifier = InputAppEvent.super.identifier();
	}

	/**
	 * No null checks here: build() accepts only a builder whose type and data setters, both
	 * null-rejecting, have run.
	 */
	private ImmutableInputAppEvent(Builder builder) {
		this.time = builder.time;
		this.type = builder.type;
		this.peer = builder.peer;
		this.data = builder.data;
		this.identifier = builder.identifierIsSet()
				? builder.identifier
				: InputAppEvent.super.identifier();
	}

	/**
	 * Stores the arguments without checks; the with methods validate before calling it.
	 */
	private ImmutableInputAppEvent(int identifier,
								   double time,
								   String type,
								   long peer,
								   JsonNode data) {
		this.identifier = identifier;
		this.time = time;
		this.type = type;
		this.peer = peer;
		this.data = data;
	}

	/**
	 * @return The identifier of a InputAppEvent constructor.
	 */
	@Override
	public int identifier() {
		return identifier;
	}

	/**
	 * @return Time
	 */
	@Override
	public double time() {
		return time;
	}

	/**
	 * @return Event type
	 */
	@Override
	public String type() {
		return type;
	}

	/**
	 * @return Peer ID
	 */
	@Override
	public long peer() {
		return peer;
	}

	/**
	 * @return Event data
	 */
	@Override
	public JsonNode data() {
		return data;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link InputAppEvent#identifier()} attribute.
	 * An equals check used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputAppEvent withIdentifier(int value) {
		if (this.identifier == value) return this;
		return new ImmutableInputAppEvent(value, this.time, this.type, this.peer, this.data);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link InputAppEvent#time() time} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for time
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputAppEvent withTime(double value) {
		// Compares bit patterns, so NaN counts as unchanged against NaN, while 0.0 and -0.0 count
		// as different and produce a copy.
		if (Double.doubleToLongBits(this.time) == Double.doubleToLongBits(value)) return this;
		return new ImmutableInputAppEvent(this.identifier, value, this.type, this.peer, this.data);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link InputAppEvent#type() type} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for type
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputAppEvent withType(String value) {
		String newValue = Objects.requireNonNull(value, "type");
		// Content equality: an equal String returns this.
		if (this.type.equals(newValue)) return this;
		return new ImmutableInputAppEvent(this.identifier, this.time, newValue, this.peer, this.data);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link InputAppEvent#peer() peer} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for peer
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputAppEvent withPeer(long value) {
		if (this.peer == value) return this;
		return new ImmutableInputAppEvent(this.identifier, this.time, this.type, value, this.data);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link InputAppEvent#data() data} attribute.
	 * A reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for data
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputAppEvent withData(JsonNode value) {
		// Only the same reference returns this. An equal but distinct node still produces a new
		// copy.
		if (this.data == value) return this;
		// The null check follows the reference check. Because data is never null, passing null
		// always reaches this line and throws.
		JsonNode newValue = Objects.requireNonNull(value, "data");
		return new ImmutableInputAppEvent(this.identifier, this.time, this.type, this.peer, newValue);
	}

	@Override
	public boolean equals(Object another) {
		// Equality covers the identifier and all four attributes.
		if (this == another) return true;
		// Restricted to ImmutableInputAppEvent; other InputAppEvent implementations never compare
		// equal.
		return another instanceof ImmutableInputAppEvent
				&& equalTo(0, (ImmutableInputAppEvent) another);
	}

	private boolean equalTo(int synthetic, ImmutableInputAppEvent another) {
		// Compares time by its bits, matching Double.equals semantics: NaN equals NaN, and 0.0
		// differs from -0.0.
		return identifier == another.identifier
				&& Double.doubleToLongBits(time) == Double.doubleToLongBits(another.time)
				&& type.equals(another.type)
				&& peer == another.peer
				&& data.equals(another.data);
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code time}, {@code type}, {@code peer}, {@code data}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// Computes h = h * 33 + value for each field, with int overflow wrapping. For identifier
		// 0, the first step gives 5381 * 33 = 177573.
		int h = 5381;
		h += (h << 5) + identifier;
		// Double.hashCode hashes the raw bits, which keeps the hash consistent with the bitwise
		// comparison in equalTo.
		h += (h << 5) + Double.hashCode(time);
		h += (h << 5) + type.hashCode();
		h += (h << 5) + Long.hashCode(peer);
		// Depends on JsonNode.hashCode, so a node mutated after construction changes this hash.
		h += (h << 5) + data.hashCode();
		return h;
	}

	/**
	 * Prints the immutable value {@code InputAppEvent} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "InputAppEvent{"
				+ "identifier=" + identifier
				+ ", time=" + time
				+ ", type=" + type
				+ ", peer=" + peer
				+ ", data=" + data
				+ "}";
	}

	/**
	 * Construct a new immutable {@code InputAppEvent} instance.
	 * @param time The value for the {@code time} attribute
	 * @param type The value for the {@code type} attribute
	 * @param peer The value for the {@code peer} attribute
	 * @param data The value for the {@code data} attribute
	 * @return An immutable InputAppEvent instance
	 */
	public static ImmutableInputAppEvent of(double time, String type, long peer, JsonNode data) {
		return new ImmutableInputAppEvent(time, type, peer, data);
	}

	/**
	 * Creates an immutable copy of a {@link InputAppEvent} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable InputAppEvent instance
	 */
	public static ImmutableInputAppEvent copyOf(InputAppEvent instance) {
		if (instance instanceof ImmutableInputAppEvent) {
			// Returns the argument itself; the JsonNode is not copied either way.
			return (ImmutableInputAppEvent) instance;
		}
		return ImmutableInputAppEvent.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutableInputAppEvent ImmutableInputAppEvent}.
	 * <pre>
	 * ImmutableInputAppEvent.builder()
	 *    .identifier(int) // optional {@link InputAppEvent#identifier() identifier}
	 *    .time(double) // required {@link InputAppEvent#time() time}
	 *    .type(String) // required {@link InputAppEvent#type() type}
	 *    .peer(long) // required {@link InputAppEvent#peer() peer}
	 *    .data(com.fasterxml.jackson.databind.JsonNode) // required {@link InputAppEvent#data() data}
	 *    .build();
	 * </pre>
	 *
	 * @return A new ImmutableInputAppEvent builder
	 */
	public static ImmutableInputAppEvent.Builder builder() {
		return new ImmutableInputAppEvent.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableInputAppEvent ImmutableInputAppEvent}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * One bit per required attribute; initBits starts at 0xf, meaning all four are missing.
		 */
		private static final long INIT_BIT_TIME = 0x1L;
		private static final long INIT_BIT_TYPE = 0x2L;
		private static final long INIT_BIT_PEER = 0x4L;
		private static final long INIT_BIT_DATA = 0x8L;
		/**
		 * Kept in optBits, so it does not collide with INIT_BIT_TIME despite sharing the value
		 * 0x1.
		 */
		private static final long OPT_BIT_IDENTIFIER = 0x1L;

		private long initBits = 0xfL;
		private long optBits;

		private int identifier;
		private double time;
		private String type;
		private long peer;
		private JsonNode data;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code TlObject} instance.
		 * Is equivalent to calling {@link #from(InputAppEvent) from(InputAppEvent)} if instance is {@code InputAppEvent}.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(TlObject instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * Fill a builder with attribute values from the provided {@code InputAppEvent} instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(InputAppEvent instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		private void from(Object object) {
			// Local guard so the identifier is copied once, from whichever branch runs first.
			long bits = 0;
			if (object instanceof TlObject) {
				TlObject instance = (TlObject) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
			if (object instanceof InputAppEvent) {
				InputAppEvent instance = (InputAppEvent) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				// Copies every attribute, so the builder is complete afterwards. A null type or
				// data from the source throws partway through the copy.
				time(instance.time());
				data(instance.data());
				type(instance.type());
				peer(instance.peer());
			}
		}

		/**
		 * Initializes the value for the {@link InputAppEvent#identifier() identifier} attribute.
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
		 * Initializes the value for the {@link InputAppEvent#time() time} attribute.
		 * @param time The value for time 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder time(double time) {
			this.time = time;
			// Any double counts as set, including NaN and 0.0.
			initBits &= ~INIT_BIT_TIME;
			return this;
		}

		/**
		 * Initializes the value for the {@link InputAppEvent#type() type} attribute.
		 * @param type The value for type 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder type(String type) {
			this.type = Objects.requireNonNull(type, "type");
			initBits &= ~INIT_BIT_TYPE;
			return this;
		}

		/**
		 * Initializes the value for the {@link InputAppEvent#peer() peer} attribute.
		 * @param peer The value for peer 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder peer(long peer) {
			this.peer = peer;
			initBits &= ~INIT_BIT_PEER;
			return this;
		}

		/**
		 * Initializes the value for the {@link InputAppEvent#data() data} attribute.
		 * @param data The value for data 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder data(JsonNode data) {
			// Null is rejected here, so a builder never has the data bit cleared while holding
			// null.
			this.data = Objects.requireNonNull(data, "data");
			initBits &= ~INIT_BIT_DATA;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableInputAppEvent ImmutableInputAppEvent}.
		 * @return An immutable instance of InputAppEvent
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableInputAppEvent build() {
			// Throws if time, type, peer or data was never set. Zero values that were set
			// explicitly are accepted.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableInputAppEvent(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			// Missing names are listed in bit order, for example [type, data] after setting only
			// time and peer.
			if ((initBits & INIT_BIT_TIME) != 0) attributes.add("time");
			if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
			if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
			if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
			return "Cannot build InputAppEvent, some of required attributes are not set " + attributes;
		}
	}
}
