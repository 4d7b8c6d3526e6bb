package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link EditTitle}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEditTitle.builder()}.
 */
public final class ImmutableEditTitle implements EditTitle {
  private final int identifier;
  private final InputChannel channel;
  private final String title;

  /**
   * Path for of(): both values are null-checked here, and identifier takes the EditTitle interface
   * default.
   */
  private ImmutableEditTitle(InputChannel channel, String title) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.title = Objects.requireNonNull(title, "title");
    this.identifier = EditTitle.super.identifier();
  }

  /**
   * Builder path. build() has already guaranteed that channel and title are set, and an explicit
   * identifier overrides the interface default.
   */
  private ImmutableEditTitle(ImmutableEditTitle.Builder builder) {
    this.channel = builder.channel;
    this.title = builder.title;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = EditTitle.super.identifier();
    }
  }

  /**
   * Unchecked copy path used only by the with-methods, which validate their argument first.
   */
  private ImmutableEditTitle(int identifier, InputChannel channel, String title) {
    this.identifier = identifier;
    this.channel = channel;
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
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditTitle#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditTitle withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableEditTitle(value, this.channel, this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditTitle#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditTitle withChannel(InputChannel value) {
    // Identity check first; a null argument still fails in requireNonNull because channel is never
    // null.
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableEditTitle(this.identifier, newValue, this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditTitle#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditTitle withTitle(String value) {
    // Unlike the reference checks elsewhere, title is null-checked first and then compared by
    // equals. An equal but distinct string therefore returns this instead of a copy.
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableEditTitle(this.identifier, this.channel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEditTitle} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEditTitle
        && equalTo(0, (ImmutableEditTitle) another);
  }

  /**
   * The synthetic parameter is unused. The identifier takes part in equality together with channel
   * and title.
   */
  private boolean equalTo(int synthetic, ImmutableEditTitle another) {
    return identifier == another.identifier
        && channel.equals(another.channel)
        && title.equals(another.title);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code title}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same times-33 hash starting at 5381, with overflow wrapping. Equal objects hash equally
    // because the fields match those in equalTo.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + title.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EditTitle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EditTitle{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", title=" + title
        + "}";
  }

  /**
   * Construct a new immutable {@code EditTitle} instance.
   * @param channel The value for the {@code channel} attribute
   * @param title The value for the {@code title} attribute
   * @return An immutable EditTitle instance
   */
  public static ImmutableEditTitle of(InputChannel channel, String title) {
    return new ImmutableEditTitle(channel, title);
  }

  /**
   * Creates an immutable copy of a {@link EditTitle} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EditTitle instance
   */
  public static ImmutableEditTitle copyOf(EditTitle instance) {
    if (instance instanceof ImmutableEditTitle) {
      return (ImmutableEditTitle) instance;
    }
    return ImmutableEditTitle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEditTitle ImmutableEditTitle}.
   * <pre>
   * ImmutableEditTitle.builder()
   *    .identifier(int) // optional {@link EditTitle#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link EditTitle#channel() channel}
   *    .title(String) // required {@link EditTitle#title() title}
   *    .build();
   * </pre>
   * @return A new ImmutableEditTitle builder
   */
  public static ImmutableEditTitle.Builder builder() {
    return new ImmutableEditTitle.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEditTitle ImmutableEditTitle}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * 0x3 starts with both required bits set. channel() and title() each clear their own bit, and
     * build() requires zero.
     */
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputChannel channel;
    private String title;

    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code EditTitle} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EditTitle instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * TlObject is checked first here, so identifier comes from it. The bits guard stops the
     * EditTitle branch from setting identifier a second time. Channel and title are copied
     * unconditionally, replacing any earlier builder values.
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
      if (object instanceof EditTitle) {
        EditTitle instance = (EditTitle) object;
        channel(instance.channel());
        title(instance.title());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link EditTitle#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EditTitle#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditTitle#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link EditTitle#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEditTitle ImmutableEditTitle}.
     * @return An immutable instance of EditTitle
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEditTitle build() {
      // Fails when channel or title is still missing. Calling a setter again only overwrites the
      // value.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEditTitle(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      return "Cannot build EditTitle, some of required attributes are not set " + attributes;
    }
  }
}
