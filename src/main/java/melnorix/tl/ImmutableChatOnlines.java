package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Number of online members of a specific chat.
 * <p>
 * Immutable implementation of {@link ChatOnlines}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChatOnlines.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableChatOnlines.of()}.
 */
@SuppressWarnings({"all", "DuplicatedCode", "GrazieInspection"})
public final class ImmutableChatOnlines implements ChatOnlines {
  // Holds the builder's or from()'s value when one was given, otherwise the interface default; the
  // with* methods carry it over unchanged.
  private final int identifier;
  private final int onlines;

  private ImmutableChatOnlines(int onlines) {
    this.onlines = onlines;
    // of() takes no identifier, so here it always comes from the interface default.
    this.identifier = ChatOnlines.super.identifier();
  }

  private ImmutableChatOnlines(Builder builder) {
    this.onlines = builder.onlines;
    // An identifier set on the builder is kept even when it is zero; the default is used only if
    // it was never set.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChatOnlines.super.identifier();
  }

  // Used by the with* methods; both values are taken as given, so the default is not computed
  // again.
  private ImmutableChatOnlines(
      int identifier,
      int onlines) {
    this.identifier = identifier;
    this.onlines = onlines;
  }

  /**
   * @return The computed constant
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Current number of online participants in the chat
   * @return The value of the {@code onlines} attribute
   */
  @Override
  public int onlines() {
    return onlines;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatOnlines#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatOnlines withIdentifier(int value) {
    // An unchanged value returns this instance rather than an equal copy.
    if (this.identifier == value) return this;
    return new ImmutableChatOnlines(value, this.onlines);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatOnlines#onlines() onlines} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onlines
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatOnlines withOnlines(int value) {
    if (this.onlines == value) return this;
    return new ImmutableChatOnlines(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatOnlines} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChatOnlines
        && equalTo(0, (ImmutableChatOnlines) another);
  }

  private boolean equalTo(int synthetic, ImmutableChatOnlines another) {
    return identifier == another.identifier
        && onlines == another.onlines;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code onlines}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + field and wraps on int overflow. For identifier 1 and
    // onlines 2: 5381 * 33 + 1 = 177574, then 177574 * 33 + 2 = 5859944.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + onlines;
    return h;
  }

  /**
   * Prints the immutable value {@code ChatOnlines} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatOnlines{"
        + "identifier=" + identifier
        + ", onlines=" + onlines
        + "}";
  }

  /**
   * Construct a new immutable {@code ChatOnlines} instance.
   * @param onlines The value for the {@code onlines} attribute
   * @return An immutable ChatOnlines instance
   */
  public static ImmutableChatOnlines of(int onlines) {
    return new ImmutableChatOnlines(onlines);
  }

  /**
   * Creates an immutable copy of a {@link ChatOnlines} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatOnlines instance
   */
  public static ImmutableChatOnlines copyOf(ChatOnlines instance) {
    // Any other implementation is rebuilt through the builder from its accessors.
    if (instance instanceof ImmutableChatOnlines) {
      return (ImmutableChatOnlines) instance;
    }
    return ImmutableChatOnlines.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChatOnlines ImmutableChatOnlines}.
   * <pre>
   * ImmutableChatOnlines.builder()
   *    .identifier(int) // optional {@link ChatOnlines#identifier() identifier}
   *    .onlines(int) // required {@link ChatOnlines#onlines() onlines}
   *    .build();
   * </pre>
   * @return A new ImmutableChatOnlines builder
   */
  public static ImmutableChatOnlines.Builder builder() {
    return new ImmutableChatOnlines.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatOnlines ImmutableChatOnlines}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required and optional attributes live in separate words, so both can use bit 0x1 without
     * clashing.
     */
    private static final long INIT_BIT_ONLINES = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the required bit set; build() fails until onlines() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int onlines;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatOnlines} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatOnlines instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Records which attributes one branch has copied, so a later branch for another supertype
      // does not copy them again.
      long bits = 0;
      if (object instanceof ChatOnlines) {
        ChatOnlines instance = (ChatOnlines) object;
        onlines(instance.onlines());
        if ((bits & 0x1L) == 0) {
          // Copying identifier marks it as set, so the built object keeps the source's value
          // instead of the default.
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
     * Initializes the value for the {@link ChatOnlines#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatOnlines#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatOnlines#onlines() onlines} attribute.
     * @param onlines The value for onlines 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder onlines(int onlines) {
      this.onlines = onlines;
      initBits &= ~INIT_BIT_ONLINES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatOnlines ImmutableChatOnlines}.
     * @return An immutable instance of ChatOnlines
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChatOnlines build() {
      // The builder is not reset, so build() can run again and yields an equal value.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChatOnlines(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ONLINES) != 0) attributes.add("onlines");
      return "Cannot build ChatOnlines, some of required attributes are not set " + attributes;
    }
  }
}
