package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for web page media, following the same rules as the venue class but with the
 * single required attribute webpage.
 */
@SuppressWarnings({"all", "CastCanBeRemovedNarrowingVariableType"})
public final class ImmutableMessageMediaWebPage implements MessageMediaWebPage {
  private final int identifier;
  private final melnorix.tl.WebPage webpage;

  // The identifier is not a parameter here; it takes the interface default once the null check on
  // webpage has passed.
  private ImmutableMessageMediaWebPage(melnorix.tl.WebPage webpage) {
    this.webpage = Objects.requireNonNull(webpage, "webpage");
    this.identifier = MessageMediaWebPage.super.identifier();
  }

  // build() guarantees webpage was set and is non-null, so nothing is checked again here.
  private ImmutableMessageMediaWebPage(ImmutableMessageMediaWebPage.Builder builder) {
    this.webpage = builder.webpage;
    // An explicitly set identifier, including 0, is kept; otherwise the interface default is used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageMediaWebPage.super.identifier();
  }

  // Used only by the with* methods, with values that are already validated, so there are no
  // checks.
  private ImmutableMessageMediaWebPage(int identifier, melnorix.tl.WebPage webpage) {
    this.identifier = identifier;
    this.webpage = webpage;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code webpage} attribute
   */
  @Override
  public melnorix.tl.WebPage webpage() {
    return webpage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaWebPage#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaWebPage withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageMediaWebPage(value, this.webpage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaWebPage#webpage() webpage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for webpage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaWebPage withWebpage(melnorix.tl.WebPage value) {
    // Compares references, so an equal but distinct WebPage still creates a copy. A null argument
    // reaches the requireNonNull on the next line because the field is never null.
    if (this.webpage == value) return this;
    melnorix.tl.WebPage newValue = Objects.requireNonNull(value, "webpage");
    return new ImmutableMessageMediaWebPage(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageMediaWebPage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Equality is limited to this concrete class; other MessageMediaWebPage implementations never
    // compare equal.
    if (this == another) return true;
    return another instanceof ImmutableMessageMediaWebPage
        && equalTo(0, (ImmutableMessageMediaWebPage) another);
  }

  // The int parameter is unused and always 0.
  private boolean equalTo(int synthetic, ImmutableMessageMediaWebPage another) {
    return identifier == another.identifier
        && webpage.equals(another.webpage);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code webpage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = 33 * h + field for each field, starting from 5381. With identifier 0 this gives 177573
    // before webpage is mixed in; overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + webpage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageMediaWebPage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageMediaWebPage{"
        + "identifier=" + identifier
        + ", webpage=" + webpage
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageMediaWebPage} instance.
   * @param webpage The value for the {@code webpage} attribute
   * @return An immutable MessageMediaWebPage instance
   */
  public static ImmutableMessageMediaWebPage of(WebPage webpage) {
    return new ImmutableMessageMediaWebPage(webpage);
  }

  /**
   * Creates an immutable copy of a {@link MessageMediaWebPage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageMediaWebPage instance
   */
  public static ImmutableMessageMediaWebPage copyOf(MessageMediaWebPage instance) {
    // Returned as is; a copy through the builder would only duplicate an immutable value.
    if (instance instanceof ImmutableMessageMediaWebPage) {
      return (ImmutableMessageMediaWebPage) instance;
    }
    return ImmutableMessageMediaWebPage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageMediaWebPage ImmutableMessageMediaWebPage}.
   * <pre>
   * ImmutableMessageMediaWebPage.builder()
   *    .identifier(int) // optional {@link MessageMediaWebPage#identifier() identifier}
   *    .webpage(melnorix.tl.WebPage) // required {@link MessageMediaWebPage#webpage() webpage}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageMediaWebPage builder
   */
  public static ImmutableMessageMediaWebPage.Builder builder() {
    return new ImmutableMessageMediaWebPage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageMediaWebPage ImmutableMessageMediaWebPage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_WEBPAGE and OPT_BIT_IDENTIFIER share 0x1 without conflict because they sit in
     * different words.
     */
    private static final long INIT_BIT_WEBPAGE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the one required bit set, so build() fails until webpage() is called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private melnorix.tl.WebPage webpage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMedia} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMediaWebPage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMediaWebPage instance) {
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
     * A MessageMediaWebPage matches every branch. The bits flag copies the identifier only the
     * first time, and copying it marks it as explicitly set.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageMedia) {
        MessageMedia instance = (MessageMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageMediaWebPage) {
        MessageMediaWebPage instance = (MessageMediaWebPage) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        webpage(instance.webpage());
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
     * Initializes the value for the {@link MessageMediaWebPage#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageMediaWebPage#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Sets the opt bit so build() uses this value instead of the default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaWebPage#webpage() webpage} attribute.
     * @param webpage The value for webpage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder webpage(melnorix.tl.WebPage webpage) {
      this.webpage = Objects.requireNonNull(webpage, "webpage");
      initBits &= ~INIT_BIT_WEBPAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageMediaWebPage ImmutableMessageMediaWebPage}.
     * @return An immutable instance of MessageMediaWebPage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageMediaWebPage build() {
      // A nonzero initBits means webpage was never set; throwing here keeps the null-free
      // invariant of the instance.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageMediaWebPage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WEBPAGE) != 0) attributes.add("webpage");
      return "Cannot build MessageMediaWebPage, some of required attributes are not set " + attributes;
    }
  }
}
