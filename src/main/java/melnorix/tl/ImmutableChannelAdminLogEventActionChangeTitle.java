package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Channel/supergroup title was changed
 */
public final class ImmutableChannelAdminLogEventActionChangeTitle
        implements ChannelAdminLogEventActionChangeTitle {
  private final int identifier;
  private final String prevValue;
  private final String newValue;

  /**
   * Used only by of(). Both strings are required, and null is rejected. Empty strings are accepted
   * as they are.
   */
  private ImmutableChannelAdminLogEventActionChangeTitle(String prevValue, String newValue) {
    this.prevValue = Objects.requireNonNull(prevValue, "prevValue");
    this.newValue = Objects.requireNonNull(newValue, "newValue");
    // Instances made through of() always get the interface's default identifier.
    this.identifier = ChannelAdminLogEventActionChangeTitle.super.identifier();
  }

  /**
   * The required strings are already known to be non-null, because build() calls this only once
   * both setters have succeeded.
   */
  private ImmutableChannelAdminLogEventActionChangeTitle(Builder builder) {
    this.prevValue = builder.prevValue;
    this.newValue = builder.newValue;
    // An explicit identifier, including 0, wins over the interface default only if identifier(int)
    // was called.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelAdminLogEventActionChangeTitle.super.identifier();
  }

  /**
   * Used only by the with* methods. Values are assumed non-null and are not checked.
   */
  private ImmutableChannelAdminLogEventActionChangeTitle(
      int identifier,
      String prevValue,
      String newValue) {
    this.identifier = identifier;
    this.prevValue = prevValue;
    this.newValue = newValue;
  }

  /**
   * @return The constant object identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return Previous value
   */
  @Override
  public String prevValue() {
    return prevValue;
  }

  /**
   * @return New value
   */
  @Override
  public String newValue() {
    return newValue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeTitle#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionChangeTitle withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionChangeTitle(value, this.prevValue, this.newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeTitle#prevValue() prevValue} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for prevValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionChangeTitle withPrevValue(String value) {
    // Unlike the photo and sticker set classes, these strings are compared with equals(). An equal
    // but distinct string therefore returns this. Null is rejected before the comparison.
    String newValue = Objects.requireNonNull(value, "prevValue");
    // The comparison is safe to make because the field is never null. A title equal to the current
    // one means no copy is made.
    if (this.prevValue.equals(newValue)) return this;
    return new ImmutableChannelAdminLogEventActionChangeTitle(this.identifier, newValue, this.newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeTitle#newValue() newValue} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionChangeTitle withNewValue(String value) {
    // Null fails here first, then an equal string returns this without creating a copy.
    String newValue = Objects.requireNonNull(value, "newValue");
    if (this.newValue.equals(newValue)) return this;
    return new ImmutableChannelAdminLogEventActionChangeTitle(this.identifier, this.prevValue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionChangeTitle} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionChangeTitle
        && equalTo(0, (ImmutableChannelAdminLogEventActionChangeTitle) another);
  }

  /**
   * The int parameter is ignored. Strings are compared by content, so two titles built separately
   * are still equal.
   */
  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionChangeTitle another) {
    return identifier == another.identifier
        && prevValue.equals(another.prevValue)
        && newValue.equals(another.newValue);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code prevValue}, {@code newValue}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h*33 + field, beginning at 5381. For example, identifier 0 gives 5381*33 =
    // 177573 after the first step. Because String.hashCode depends on content, equal titles hash
    // the same.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + prevValue.hashCode();
    h += (h << 5) + newValue.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionChangeTitle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionChangeTitle{"
        + "identifier=" + identifier
        + ", prevValue=" + prevValue
        + ", newValue=" + newValue
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionChangeTitle} instance.
   * @param prevValue The value for the {@code prevValue} attribute
   * @param newValue The value for the {@code newValue} attribute
   * @return An immutable ChannelAdminLogEventActionChangeTitle instance
   */
  public static ImmutableChannelAdminLogEventActionChangeTitle of(String prevValue, String newValue) {
    return new ImmutableChannelAdminLogEventActionChangeTitle(prevValue, newValue);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionChangeTitle} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionChangeTitle instance
   */
  public static ImmutableChannelAdminLogEventActionChangeTitle copyOf(ChannelAdminLogEventActionChangeTitle instance) {
    // Existing instances are returned unchanged. Any other implementation is copied through its
    // accessors, and a null value in it makes build() throw.
    if (instance instanceof ImmutableChannelAdminLogEventActionChangeTitle) {
      return (ImmutableChannelAdminLogEventActionChangeTitle) instance;
    }
    return ImmutableChannelAdminLogEventActionChangeTitle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionChangeTitle ImmutableChannelAdminLogEventActionChangeTitle}.
   * <pre>
   * ImmutableChannelAdminLogEventActionChangeTitle.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionChangeTitle#identifier() identifier}
   *    .prevValue(String) // required {@link ChannelAdminLogEventActionChangeTitle#prevValue() prevValue}
   *    .newValue(String) // required {@link ChannelAdminLogEventActionChangeTitle#newValue() newValue}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionChangeTitle builder
   */
  public static ImmutableChannelAdminLogEventActionChangeTitle.Builder builder() {
    return new ImmutableChannelAdminLogEventActionChangeTitle.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionChangeTitle ImmutableChannelAdminLogEventActionChangeTitle}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One initBits bit is used per required string. optBits separately tracks whether identifier
     * was set.
     */
    private static final long INIT_BIT_PREV_VALUE = 0x1L;
    private static final long INIT_BIT_NEW_VALUE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means both titles are still required. build() throws until both bits have been cleared.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String prevValue;
    private String newValue;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionChangeTitle} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionChangeTitle instance) {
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
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits makes sure identifier is read only once, by the first type that matches. The
     * title strings are copied only from a ChangeTitle, so other sources supply identifier alone.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionChangeTitle) {
        ChannelAdminLogEventActionChangeTitle instance = (ChannelAdminLogEventActionChangeTitle) object;
        // bits is always 0 here, so a ChangeTitle source always provides identifier.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        newValue(instance.newValue());
        prevValue(instance.prevValue());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChannelAdminLogEventAction) {
        ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionChangeTitle#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionChangeTitle#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, so build() does not replace it with the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionChangeTitle#prevValue() prevValue} attribute.
     * @param prevValue The value for prevValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder prevValue(String prevValue) {
      // Null is rejected here. An empty string is accepted and counts as set.
      this.prevValue = Objects.requireNonNull(prevValue, "prevValue");
      initBits &= ~INIT_BIT_PREV_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionChangeTitle#newValue() newValue} attribute.
     * @param newValue The value for newValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newValue(String newValue) {
      this.newValue = Objects.requireNonNull(newValue, "newValue");
      initBits &= ~INIT_BIT_NEW_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionChangeTitle ImmutableChannelAdminLogEventActionChangeTitle}.
     * @return An immutable instance of ChannelAdminLogEventActionChangeTitle
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionChangeTitle build() {
      // Any remaining initBits bit means a required title string was never set, so build() throws.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionChangeTitle(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Only the missing names are listed, in declaration order. If neither was set, the message
     * shows [prevValue, newValue].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PREV_VALUE) != 0) attributes.add("prevValue");
      if ((initBits & INIT_BIT_NEW_VALUE) != 0) attributes.add("newValue");
      return "Cannot build ChannelAdminLogEventActionChangeTitle, some of required attributes are not set " + attributes;
    }
  }
}
