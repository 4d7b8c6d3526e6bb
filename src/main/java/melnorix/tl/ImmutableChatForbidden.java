package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for ChatForbidden with identifier, id and a non-null title; title takes part in
 * equals and hashCode.
 */
public final class ImmutableChatForbidden implements ChatForbidden {
  private final int identifier;
  private final long id;
  private final String title;

  private ImmutableChatForbidden(long id, String title) {
    this.id = id;
    // title is checked for null here and in the builder, so equals and hashCode may call title
    // methods without a null test.
    this.title = Objects.requireNonNull(title, "title");
    this.identifier = ChatForbidden.super.identifier();
  }

  private ImmutableChatForbidden(Builder builder) {
    this.id = builder.id;
    this.title = builder.title;
    // An identifier set on the builder wins over the interface default, even if zero.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChatForbidden.super.identifier();
  }

  /**
   * Copy path for withX methods; callers pass values already checked, so no null test is done
   * here.
   */
  private ImmutableChatForbidden(
      int identifier,
      long id,
      String title) {
    this.identifier = identifier;
    this.id = id;
    this.title = title;
  }

  /**
   * Returns object identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String title() {
    return title;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatForbidden#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatForbidden withIdentifier(int value) {
    // Returns this when the value is the same, so identity is kept for no-op updates.
    if (this.identifier == value) return this;
    return new ImmutableChatForbidden(value, this.id, this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatForbidden#id() id} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatForbidden withId(long value) {
    if (this.id == value) return this;
    return new ImmutableChatForbidden(this.identifier, value, this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatForbidden#title() title} attribute.
   * An equals check used to compare values of attributes.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatForbidden withTitle(String value) {
    // A null title fails before the equality test, and an equal but distinct string returns this
    // rather than a copy.
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableChatForbidden(this.identifier, this.id, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatForbidden} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChatForbidden
        && equalTo(0, (ImmutableChatForbidden) another);
  }

  private boolean equalTo(int synthetic, ImmutableChatForbidden another) {
    return identifier == another.identifier
        && id == another.id
        && title.equals(another.title);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code title}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h*33 + value folding as the other types, with wraparound on overflow; title adds its
    // String hash last.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + title.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChatForbidden} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatForbidden{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", title=" + title
        + "}";
  }

  /**
   * Construct a new immutable {@code ChatForbidden} instance.
   * @param id The value for the {@code id} attribute
   * @param title The value for the {@code title} attribute
   * @return An immutable ChatForbidden instance
   */
  public static ImmutableChatForbidden of(long id, String title) {
    return new ImmutableChatForbidden(id, title);
  }

  /**
   * Creates an immutable copy of a {@link ChatForbidden} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatForbidden instance
   */
  public static ImmutableChatForbidden copyOf(ChatForbidden instance) {
    // An existing ImmutableChatForbidden is returned as is, without copying.
    if (instance instanceof ImmutableChatForbidden) {
      return (ImmutableChatForbidden) instance;
    }
    return ImmutableChatForbidden.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChatForbidden ImmutableChatForbidden}.
   * <pre>
   * ImmutableChatForbidden.builder()
   *    .identifier(int) // optional {@link ChatForbidden#identifier() identifier}
   *    .id(long) // required {@link ChatForbidden#id() id}
   *    .title(String) // required {@link ChatForbidden#title() title}
   *    .build();
   * </pre>
   * @return A new ImmutableChatForbidden builder
   */
  public static ImmutableChatForbidden.Builder builder() {
    return new ImmutableChatForbidden.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatForbidden ImmutableChatForbidden}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits track required id (0x1) and title (0x2); the OPT bit for identifier is in its own
     * word, so 0x1 is reused safely.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks both id and title as missing until their setters clear them.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long id;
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
    public final ImmutableChatForbidden.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatForbidden} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatForbidden.Builder from(ChatForbidden instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Chat} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatForbidden.Builder from(Chat instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits makes the first matching interface supply identifier and id, and later branches skip
     * them. title is read only from a ChatForbidden, so filling from a plain Chat or TlObject
     * leaves title unset and build() throws.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChatForbidden) {
        ChatForbidden instance = (ChatForbidden) object;
        // Null title from the source throws here through the title setter.
        title(instance.title());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
      if (object instanceof Chat) {
        Chat instance = (Chat) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChatForbidden#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatForbidden#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatForbidden.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatForbidden#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatForbidden.Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatForbidden#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatForbidden.Builder title(String title) {
      // Null is rejected at set time, so build() can pass title through unchecked.
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatForbidden ImmutableChatForbidden}.
     * @return An immutable instance of ChatForbidden
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChatForbidden build() {
      // Throws naming every required attribute not yet set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChatForbidden(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      // With neither set the message ends in "[id, title]", in bit order.
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      return "Cannot build ChatForbidden, some of required attributes are not set " + attributes;
    }
  }
}
