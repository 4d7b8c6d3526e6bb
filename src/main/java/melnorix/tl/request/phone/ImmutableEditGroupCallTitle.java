package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputGroupCall;
import melnorix.tl.api.TlObject;

/**
 * Edit the title of a group call or livestream
 * <p>
 * Immutable implementation of {@link EditGroupCallTitle}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEditGroupCallTitle.builder()}.
 */
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableEditGroupCallTitle implements EditGroupCallTitle {
  private final int identifier;
  private final InputGroupCall call;
  private final String title;

  private ImmutableEditGroupCallTitle(InputGroupCall call, String title) {
    this.call = Objects.requireNonNull(call, "call");
    this.title = Objects.requireNonNull(title, "title");
    this.identifier = EditGroupCallTitle.super.identifier();
  }

  private ImmutableEditGroupCallTitle(ImmutableEditGroupCallTitle.Builder builder) {
    this.call = builder.call;
    this.title = builder.title;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = EditGroupCallTitle.super.identifier();
    }
  }

  private ImmutableEditGroupCallTitle(int identifier, InputGroupCall call, String title) {
    this.identifier = identifier;
    this.call = call;
    this.title = title;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Group call
   * @return The call property
   */
  @Override
  public InputGroupCall call() {
    return call;
  }

  /**
   * New title
   * @return The title property
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditGroupCallTitle#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditGroupCallTitle withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableEditGroupCallTitle(value, this.call, this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditGroupCallTitle#call() call} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for call
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditGroupCallTitle withCall(InputGroupCall value) {
    if (this.call == value) return this;
    InputGroupCall newValue = Objects.requireNonNull(value, "call");
    return new ImmutableEditGroupCallTitle(this.identifier, newValue, this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditGroupCallTitle#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditGroupCallTitle withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableEditGroupCallTitle(this.identifier, this.call, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEditGroupCallTitle} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEditGroupCallTitle
        && equalTo(0, (ImmutableEditGroupCallTitle) another);
  }

  private boolean equalTo(int synthetic, ImmutableEditGroupCallTitle another) {
    return identifier == another.identifier
        && call.equals(another.call)
        && title.equals(another.title);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code call}, {@code title}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + call.hashCode();
    h += (h << 5) + title.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EditGroupCallTitle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EditGroupCallTitle{"
        + "identifier=" + identifier
        + ", call=" + call
        + ", title=" + title
        + "}";
  }

  /**
   * Constructs a new immutable {@link EditGroupCallTitle} instance.
   * @param call Group call
   * @param title New title
   * @return A new ImmutableEditGroupCallTitle instance
   */
  public static ImmutableEditGroupCallTitle of(InputGroupCall call, String title) {
    return new ImmutableEditGroupCallTitle(call, title);
  }

  /**
   * Creates an immutable copy of a {@link EditGroupCallTitle} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EditGroupCallTitle instance
   */
  public static ImmutableEditGroupCallTitle copyOf(EditGroupCallTitle instance) {
    if (instance instanceof ImmutableEditGroupCallTitle) {
      return (ImmutableEditGroupCallTitle) instance;
    }
    return ImmutableEditGroupCallTitle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEditGroupCallTitle ImmutableEditGroupCallTitle}.
   * <pre>
   * ImmutableEditGroupCallTitle.builder()
   *    .identifier(int) // optional {@link EditGroupCallTitle#identifier() identifier}
   *    .call(melnorix.tl.InputGroupCall) // required {@link EditGroupCallTitle#call() call}
   *    .title(String) // required {@link EditGroupCallTitle#title() title}
   *    .build();
   * </pre>
   * @return A new ImmutableEditGroupCallTitle builder
   */
  public static ImmutableEditGroupCallTitle.Builder builder() {
    return new ImmutableEditGroupCallTitle.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEditGroupCallTitle ImmutableEditGroupCallTitle}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CALL = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputGroupCall call;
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
     * Fill a builder with attribute values from the provided {@code EditGroupCallTitle} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EditGroupCallTitle instance) {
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
      if (object instanceof EditGroupCallTitle) {
        EditGroupCallTitle instance = (EditGroupCallTitle) object;
        call(instance.call());
        title(instance.title());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link EditGroupCallTitle#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditGroupCallTitle#call() call} attribute.
     * @param call The value for call 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder call(InputGroupCall call) {
      this.call = Objects.requireNonNull(call, "call");
      initBits &= ~INIT_BIT_CALL;
      return this;
    }

    /**
     * Initializes the value for the {@link EditGroupCallTitle#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEditGroupCallTitle ImmutableEditGroupCallTitle}.
     * @return An immutable instance of EditGroupCallTitle
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEditGroupCallTitle build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEditGroupCallTitle(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      return "Cannot build EditGroupCallTitle, some of required attributes are not set " + attributes;
    }
  }
}
