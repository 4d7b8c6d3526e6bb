package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Edit the title of a chat.
 */
public final class ImmutableEditChatTitle implements EditChatTitle {
  /**
   * identifier is stored per instance so that a value overridden through the builder or
   * withIdentifier is kept and compared.
   */
  private final int identifier;
  private final long chatId;
  private final String title;

  /**
   * This is the of() path; title is null-checked here, and an empty title is accepted.
   */
  private ImmutableEditChatTitle(long chatId, String title) {
    this.chatId = chatId;
    this.title = Objects.requireNonNull(title, "title");
    this.identifier = EditChatTitle.super.identifier();
  }

  /**
   * Reached only after build() has confirmed that chatId and title were set, and title has already
   * been null-checked.
   */
  private ImmutableEditChatTitle(ImmutableEditChatTitle.Builder builder) {
    this.chatId = builder.chatId;
    this.title = builder.title;
    // Falls back to the interface default when the builder was never given an identifier.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = EditChatTitle.super.identifier();
    }
  }

  /**
   * Copy path for the with* methods, with no checks; title must already be non-null.
   */
  private ImmutableEditChatTitle(int identifier, long chatId, String title) {
    this.identifier = identifier;
    this.chatId = chatId;
    this.title = title;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Chat ID
   * 
   * @return The value of the {@code chatId} attribute
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * New title
   * 
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatTitle#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatTitle withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableEditChatTitle(value, this.chatId, this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatTitle#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatTitle withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableEditChatTitle(this.identifier, value, this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatTitle#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatTitle withTitle(String value) {
    // Unlike the reference-based with* methods, title is null-checked first and then compared with
    // equals, so an equal string returns this.
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableEditChatTitle(this.identifier, this.chatId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEditChatTitle} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEditChatTitle
        && equalTo(0, (ImmutableEditChatTitle) another);
  }

  private boolean equalTo(int synthetic, ImmutableEditChatTitle another) {
    // The String comparison is by value, and title can never be null here, so equals will not
    // throw.
    return identifier == another.identifier
        && chatId == another.chatId
        && title.equals(another.title);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}, {@code title}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and applies h = h * 33 + field for each field with wrapping int arithmetic.
    // With identifier 0, the first step gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(chatId);
    h += (h << 5) + title.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EditChatTitle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EditChatTitle{identifier=" + identifier
        + ", chatId=" + chatId
        + ", title=" + title
        + "}";
  }

  /**
   * Construct a new immutable {@code EditChatTitle} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @param title The value for the {@code title} attribute
   * @return An immutable EditChatTitle instance
   */
  public static ImmutableEditChatTitle of(long chatId, String title) {
    return new ImmutableEditChatTitle(chatId, title);
  }

  /**
   * Creates an immutable copy of a {@link EditChatTitle} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EditChatTitle instance
   */
  public static ImmutableEditChatTitle copyOf(EditChatTitle instance) {
    if (instance instanceof ImmutableEditChatTitle) {
      return (ImmutableEditChatTitle) instance;
    }
    return ImmutableEditChatTitle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEditChatTitle ImmutableEditChatTitle}.
   * <pre>
   * ImmutableEditChatTitle.builder()
   *    .chatId(long) // required {@link EditChatTitle#chatId() chatId}
   *    .title(String) // required {@link EditChatTitle#title() title}
   *    .build();
   * </pre>
   * @return A new ImmutableEditChatTitle builder
   */
  public static ImmutableEditChatTitle.Builder builder() {
    return new ImmutableEditChatTitle.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEditChatTitle ImmutableEditChatTitle}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits, for chatId and title, start set; the matching setter clears each one.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long chatId;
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
     * Fill a builder with attribute values from the provided {@code EditChatTitle} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EditChatTitle instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch assigns identifier first. The local bits flag then stops the
     * EditChatTitle branch from assigning it a second time.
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
      if (object instanceof EditChatTitle) {
        EditChatTitle instance = (EditChatTitle) object;
        chatId(instance.chatId());
        // title() passes through the setter, so a source returning a null title makes from()
        // throw.
        title(instance.title());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link EditChatTitle#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EditChatTitle#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditChatTitle#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link EditChatTitle#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEditChatTitle ImmutableEditChatTitle}.
     * @return An immutable instance of EditChatTitle
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEditChatTitle build() {
      // A missing chatId or title aborts the build, and the message lists which ones are absent.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEditChatTitle(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      return "Cannot build EditChatTitle, some of required attributes are not set " + attributes;
    }
  }
}
