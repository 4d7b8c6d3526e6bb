package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Format entity for a text url.
 */
public final class ImmutableMessageEntityTextUrl implements MessageEntityTextUrl {
  private final int identifier;
  private final int offset;
  private final int length;
  private final String url;

  /**
   * Used by of(): url is checked for null here, and identifier always takes the interface's
   * default value rather than a caller-supplied one.
   */
  private ImmutableMessageEntityTextUrl(int offset, int length, String url) {
    this.offset = offset;
    this.length = length;
    this.url = Objects.requireNonNull(url, "url");
    this.identifier = MessageEntityTextUrl.super.identifier();
  }

  /**
   * Used only by build(), which has already confirmed that offset, length and url were set. url
   * needs no null check here because the builder's url setter rejects null.
   */
  private ImmutableMessageEntityTextUrl(Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    this.url = builder.url;
    // identifier is optional. If the builder never received one, the interface default is used,
    // the same value that of() produces.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = MessageEntityTextUrl.super.identifier();
    }
  }

  /**
   * Used by the with* copy methods. Every argument comes from an existing instance or an already
   * checked value, so nothing is validated again.
   */
  private ImmutableMessageEntityTextUrl(int identifier, int offset, int length, String url) {
    this.identifier = identifier;
    this.offset = offset;
    this.length = length;
    this.url = url;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return the offset in current message
   */
  @Override
  public int offset() {
    return offset;
  }

  /**
   * @return length of text in message
   */
  @Override
  public int length() {
    return length;
  }

  /**
   * @return text url
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityTextUrl#identifier() identifier} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityTextUrl withIdentifier(int value) {
    // Returning this when the value is unchanged avoids an allocation. Callers must not rely on
    // with* always giving a distinct object.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityTextUrl(value, this.offset, this.length, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityTextUrl#offset() offset} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityTextUrl withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityTextUrl(this.identifier, value, this.length, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityTextUrl#length() length} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityTextUrl withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityTextUrl(this.identifier, this.offset, value, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityTextUrl#url() url} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityTextUrl withUrl(String value) {
    // The null check runs before the equality test, so withUrl(null) throws instead of reaching
    // equals.
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableMessageEntityTextUrl(this.identifier, this.offset, this.length, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityTextUrl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only another ImmutableMessageEntityTextUrl can be equal. Some other MessageEntityTextUrl
    // with the same values is not, even if it holds identical data.
    if (this == another) return true;
    return another instanceof ImmutableMessageEntityTextUrl
        && equalTo(0, (ImmutableMessageEntityTextUrl) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityTextUrl another) {
    // identifier takes part in equality, so two entities with the same span and url but different
    // identifiers are unequal.
    return identifier == another.identifier
        && offset == another.offset
        && length == another.length
        && url.equals(another.url);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code offset}, {@code length}, {@code url}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, because (h << 5) + h is h * 33. Starting from 5381,
    // the first step gives 177573 + identifier. Overflow wraps silently, which is acceptable for a
    // hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + length;
    h += (h << 5) + url.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEntityTextUrl} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityTextUrl{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + ", url=" + url
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityTextUrl} instance.
   *
 * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @param url The value for the {@code url} attribute
   * @return An immutable MessageEntityTextUrl instance
   */
  public static ImmutableMessageEntityTextUrl of(int offset, int length, String url) {
    return new ImmutableMessageEntityTextUrl(offset, length, url);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityTextUrl} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityTextUrl instance
   */
  public static ImmutableMessageEntityTextUrl copyOf(MessageEntityTextUrl instance) {
    // An instance that is already immutable is returned unchanged, not copied.
    if (instance instanceof ImmutableMessageEntityTextUrl) {
      return (ImmutableMessageEntityTextUrl) instance;
    }
    // The builder route copies the source's identifier too, so a copy keeps it instead of falling
    // back to the default.
    return ImmutableMessageEntityTextUrl.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityTextUrl ImmutableMessageEntityTextUrl}.
   * <pre>
   * ImmutableMessageEntityTextUrl.builder()
   *    .identifier(int) // optional {@link MessageEntityTextUrl#identifier() identifier}
   *    .offset(int) // required {@link MessageEntityTextUrl#offset() offset}
   *    .length(int) // required {@link MessageEntityTextUrl#length() length}
   *    .url(String) // required {@link MessageEntityTextUrl#url() url}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityTextUrl builder
   */
  public static ImmutableMessageEntityTextUrl.Builder builder() {
    return new ImmutableMessageEntityTextUrl.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityTextUrl ImmutableMessageEntityTextUrl}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one INIT bit. A bit is cleared when its setter runs, and build()
     * fails while any bit remains set.
     */
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    private static final long INIT_BIT_URL = 0x4L;
    /**
     * This constant shares the value 0x1 with INIT_BIT_OFFSET but is tested against optBits, a
     * separate mask, so the two cannot collide.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 is offset, length and url all still missing.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int offset;
    private int length;
    private String url;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageEntity} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEntity instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageEntityTextUrl} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEntityTextUrl instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All public from overloads funnel into this method. The source may implement several of the
     * checked interfaces at once, so the local bits mask makes sure each attribute is copied only
     * from the first block that matches. This mask uses its own layout (0x1 identifier, 0x2
     * offset, 0x4 length), unrelated to INIT_BIT_*.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageEntity) {
        MessageEntity instance = (MessageEntity) object;
        if ((bits & 0x2L) == 0) {
          offset(instance.offset());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          length(instance.length());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // For a MessageEntity source, identifier is already marked in bits, so this block does
      // nothing. It only matters for a TlObject that is not a MessageEntity.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A plain MessageEntity or TlObject never supplies url, so the url check in build() still
      // fails unless url is set separately.
      if (object instanceof MessageEntityTextUrl) {
        MessageEntityTextUrl instance = (MessageEntityTextUrl) object;
        if ((bits & 0x4L) == 0) {
          length(instance.length());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          offset(instance.offset());
          bits |= 0x2L;
        }
        // url is not tracked in bits because only this block provides it.
        url(instance.url());
      }
    }

    /**
     * Initializes the value for the {@link MessageEntityTextUrl#identifier() identifier} attribute.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Calling this again simply overwrites the value, and the flag stays set.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityTextUrl#offset() offset} attribute.
     * @param offset The value for offset
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityTextUrl#length() length} attribute.
     * @param length The value for length
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityTextUrl#url() url} attribute.
     * @param url The value for url
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      // Null is rejected here, which is what lets the builder constructor copy url without
      // checking it.
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityTextUrl ImmutableMessageEntityTextUrl}.
     * @return An immutable instance of MessageEntityTextUrl
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityTextUrl build() {
      // A builder with any required attribute missing throws, and that attribute's default value
      // never reaches an instance.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityTextUrl(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Missing names are listed in the fixed order offset, length, url. For example, initBits 0x5
     * yields "[offset, url]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build MessageEntityTextUrl, some of required attributes are not set " + attributes;
    }
  }
}
