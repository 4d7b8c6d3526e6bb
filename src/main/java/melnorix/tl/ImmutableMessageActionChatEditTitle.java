package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Group name changed
 */
@SuppressWarnings("all")
public final class ImmutableMessageActionChatEditTitle implements MessageActionChatEditTitle {
  /**
   * Defaults to the interface's identifier() unless a builder or withIdentifier supplies another.
   */
  private final int identifier;
  /**
   * Never null: of, withTitle and the builder all reject null. Empty strings are allowed.
   */
  private final String title;

  private ImmutableMessageActionChatEditTitle(String title) {
    this.title = Objects.requireNonNull(title, "title");
    this.identifier = MessageActionChatEditTitle.super.identifier();
  }

  private ImmutableMessageActionChatEditTitle(Builder builder) {
    this.title = builder.title;
    // Without an explicit identifier on the builder, the interface default is used.
    this.identifier = builder.identifierIsSet() ? builder.identifier : MessageActionChatEditTitle.super.identifier();
  }

  private ImmutableMessageActionChatEditTitle(int identifier, String title) {
    this.identifier = identifier;
    this.title = title;
  }

  /**
   * @return the value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return the value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionChatEditTitle#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionChatEditTitle withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageActionChatEditTitle(value, this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionChatEditTitle#title() title} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionChatEditTitle withTitle(String value) {
    // Null is rejected before the comparison, and title.equals never sees null since title is
    // never null.
    String newValue = Objects.requireNonNull(value, "title");
    // Uses String.equals, so an equal title from a different String object still returns this.
    if (this.title.equals(newValue)) return this;
    return new ImmutableMessageActionChatEditTitle(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionChatEditTitle} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionChatEditTitle
        && equalTo(0, (ImmutableMessageActionChatEditTitle) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageActionChatEditTitle another) {
    // Titles are compared case-sensitively through String.equals.
    return identifier == another.identifier
        && title.equals(another.title);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code title}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // String.hashCode of "" is 0, so an empty title adds nothing after the identifier step.
    h += (h << 5) + title.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionChatEditTitle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionChatEditTitle{"
        + "identifier=" + identifier
        + ", title=" + title
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionChatEditTitle} instance.
   * @param title The value for the {@code title} attribute
   * @return An immutable MessageActionChatEditTitle instance
   */
  public static ImmutableMessageActionChatEditTitle of(String title) {
    return new ImmutableMessageActionChatEditTitle(title);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionChatEditTitle} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionChatEditTitle instance
   */
  public static ImmutableMessageActionChatEditTitle copyOf(MessageActionChatEditTitle instance) {
    if (instance instanceof ImmutableMessageActionChatEditTitle) {
      return (ImmutableMessageActionChatEditTitle) instance;
    }
    return ImmutableMessageActionChatEditTitle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionChatEditTitle ImmutableMessageActionChatEditTitle}.
   * <pre>
   * ImmutableMessageActionChatEditTitle.builder()
   *    .identifier(int) // optional {@link MessageActionChatEditTitle#identifier() identifier}
   *    .title(String) // required {@link MessageActionChatEditTitle#title() title}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionChatEditTitle builder
   */
  public static ImmutableMessageActionChatEditTitle.Builder builder() {
    return new ImmutableMessageActionChatEditTitle.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionChatEditTitle ImmutableMessageActionChatEditTitle}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * title starts out missing; build throws until title(...) is called with a value that is not
     * null.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String title;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code MessageAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageActionChatEditTitle} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionChatEditTitle instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageActionChatEditTitle) {
        MessageActionChatEditTitle instance = (MessageActionChatEditTitle) object;
        // Here title is copied before identifier, unlike the other fields; the order does not
        // matter because the two setters are independent.
        title(instance.title());
        // Always false here because the TlObject branch already set bit 0x1.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageActionChatEditTitle#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionChatEditTitle#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionChatEditTitle#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      // Null is rejected before the required bit is cleared, so the builder stays incomplete after
      // a failed call.
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionChatEditTitle ImmutableMessageActionChatEditTitle}.
     * @return An immutable instance of MessageActionChatEditTitle
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionChatEditTitle build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionChatEditTitle(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists "title" only when it was never set.
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      return "Cannot build MessageActionChatEditTitle, some of required attributes are not set " + attributes;
    }
  }
}
