package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding a text and a data string; neither of them is ever null.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableMessageActionWebViewDataSentMe
    implements MessageActionWebViewDataSentMe {
  private final int identifier;
  private final String text;
  private final String data;

  // Used by of(): both strings are checked for null before the default identifier is set.
  private ImmutableMessageActionWebViewDataSentMe(String text, String data) {
    this.text = Objects.requireNonNull(text, "text");
    this.data = Objects.requireNonNull(data, "data");
    this.identifier = MessageActionWebViewDataSentMe.super.identifier();
  }

  // Both strings come unchecked from the builder, because their setters reject null and build()
  // requires that both were set.
  private ImmutableMessageActionWebViewDataSentMe(ImmutableMessageActionWebViewDataSentMe.Builder builder) {
    this.text = builder.text;
    this.data = builder.data;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageActionWebViewDataSentMe.super.identifier();
  }

  // Raw copy constructor for the with* methods; no defaulting and no null checks.
  private ImmutableMessageActionWebViewDataSentMe(int identifier, String text, String data) {
    this.identifier = identifier;
    this.text = text;
    this.data = data;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Text
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * Data
   * @return The value of the {@code data} attribute
   */
  @Override
  public String data() {
    return data;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionWebViewDataSentMe#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionWebViewDataSentMe withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageActionWebViewDataSentMe(value, this.text, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionWebViewDataSentMe#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text (Text)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionWebViewDataSentMe withText(String value) {
    // The null check comes before the equality test, so the test can't throw NullPointerException.
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableMessageActionWebViewDataSentMe(this.identifier, newValue, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionWebViewDataSentMe#data() data} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for data (Data)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionWebViewDataSentMe withData(String value) {
    // Same order as withText: reject null first, then return this if the value is unchanged.
    String newValue = Objects.requireNonNull(value, "data");
    if (this.data.equals(newValue)) return this;
    return new ImmutableMessageActionWebViewDataSentMe(this.identifier, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionWebViewDataSentMe} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionWebViewDataSentMe
        && equalTo(0, (ImmutableMessageActionWebViewDataSentMe) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageActionWebViewDataSentMe another) {
    return identifier == another.identifier
        && text.equals(another.text)
        && data.equals(another.data);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Fold h = h*33 + x over identifier, text and data in that order; swapping text and data
    // changes the hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + data.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionWebViewDataSentMe} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionWebViewDataSentMe{"
        + "identifier=" + identifier
        + ", text=" + text
        + ", data=" + data
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionWebViewDataSentMe} instance.
     * @param text Text
     * @param data Data
   * @return An immutable instance of MessageActionWebViewDataSentMe
   */
  public static ImmutableMessageActionWebViewDataSentMe of(String text, String data) {
    return new ImmutableMessageActionWebViewDataSentMe(text, data);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionWebViewDataSentMe} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionWebViewDataSentMe instance
   */
  public static ImmutableMessageActionWebViewDataSentMe copyOf(MessageActionWebViewDataSentMe instance) {
    if (instance instanceof ImmutableMessageActionWebViewDataSentMe) {
      return (ImmutableMessageActionWebViewDataSentMe) instance;
    }
    return ImmutableMessageActionWebViewDataSentMe.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionWebViewDataSentMe ImmutableMessageActionWebViewDataSentMe}.
   * <pre>
   * ImmutableMessageActionWebViewDataSentMe.builder()
   *    .identifier(int) // optional {@link MessageActionWebViewDataSentMe#identifier() identifier}
   *    .text(String) // required {@link MessageActionWebViewDataSentMe#text() text}
   *    .data(String) // required {@link MessageActionWebViewDataSentMe#data() data}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionWebViewDataSentMe builder
   */
  public static ImmutableMessageActionWebViewDataSentMe.Builder builder() {
    return new ImmutableMessageActionWebViewDataSentMe.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionWebViewDataSentMe ImmutableMessageActionWebViewDataSentMe}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has its own bit: text 0x1 and data 0x2. The starting value 0x3 means
     * both are missing.
     */
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_DATA = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String text;
    private String data;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageActionWebViewDataSentMe.Builder from(MessageAction instance) {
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
    public final ImmutableMessageActionWebViewDataSentMe.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageActionWebViewDataSentMe} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageActionWebViewDataSentMe.Builder from(MessageActionWebViewDataSentMe instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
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
      // The order here doesn't matter: data and text are always overwritten, and identifier is
      // guarded by bits, so it is set only once per call.
      if (object instanceof MessageActionWebViewDataSentMe) {
        MessageActionWebViewDataSentMe instance = (MessageActionWebViewDataSentMe) object;
        data(instance.data());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        text(instance.text());
      }
    }

    /**
     * Initializes the value for the {@link MessageActionWebViewDataSentMe#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageActionWebViewDataSentMe.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionWebViewDataSentMe#text() text} attribute.
     * @param text The value for text (Text) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageActionWebViewDataSentMe.Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionWebViewDataSentMe#data() data} attribute.
     * @param data The value for data (Data) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageActionWebViewDataSentMe.Builder data(String data) {
      this.data = Objects.requireNonNull(data, "data");
      // Clears only the data bit; build() still fails until text has cleared 0x1 as well.
      initBits &= ~INIT_BIT_DATA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionWebViewDataSentMe ImmutableMessageActionWebViewDataSentMe}.
     * @return An immutable instance of MessageActionWebViewDataSentMe
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionWebViewDataSentMe build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionWebViewDataSentMe(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists every required attribute still missing. For example, with initBits 0x3 the message
     * ends in [text, data].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
      return "Cannot build MessageActionWebViewDataSentMe, some of required attributes are not set " + attributes;
    }
  }
}
