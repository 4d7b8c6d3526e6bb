package melnorix.tl.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link MessagesNotModified}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMessagesNotModified.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableMessagesNotModified implements MessagesNotModified {
  // The identifier is a stored value. It defaults to the interface's own identifier() when none is
  // given, so two instances that differ only in identifier are unequal.
  private final int identifier;
  private final int count;

  // Used by of(count). It has no identifier argument, so it takes the interface default by calling
  // MessagesNotModified.super.identifier().
  private ImmutableMessagesNotModified(int count) {
    this.count = count;
    this.identifier = MessagesNotModified.super.identifier();
  }

  private ImmutableMessagesNotModified(ImmutableMessagesNotModified.Builder builder) {
    this.count = builder.count;
    // Only an identifier that was explicitly set on the builder overrides the interface default.
    // An unset builder field holds 0, and that 0 must not leak into the instance.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = MessagesNotModified.super.identifier();
    }
  }

  // Used by the with* copy methods. It takes both values verbatim and skips default resolution,
  // because the source instance has already resolved them.
  private ImmutableMessagesNotModified(int identifier, int count) {
    this.identifier = identifier;
    this.count = count;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code count} attribute
   */
  @Override
  public int count() {
    return count;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessagesNotModified#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessagesNotModified withIdentifier(int value) {
    // A value that is already equal returns this unchanged. Callers may therefore get back the
    // same reference rather than a fresh copy.
    if (this.identifier == value) return this;
    return new ImmutableMessagesNotModified(value, this.count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessagesNotModified#count() count} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for count
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessagesNotModified withCount(int value) {
    if (this.count == value) return this;
    return new ImmutableMessagesNotModified(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessagesNotModified} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableMessagesNotModified can be equal. Another MessagesNotModified
    // implementation with the same values compares unequal.
    return another instanceof ImmutableMessagesNotModified
        && equalTo(0, (ImmutableMessagesNotModified) another);
  }

  // The unused int parameter only gives this private helper a distinct signature. It has no effect
  // on the comparison.
  private boolean equalTo(int synthetic, ImmutableMessagesNotModified another) {
    return identifier == another.identifier
        && count == another.count;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code count}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a multiply-by-33 hash seeded with 5381. Each step computes h = h*33 + value. For
    // identifier 0 and count 0 this gives 5381, then 177573, then 5859909.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + count;
    return h;
  }

  /**
   * Prints the immutable value {@code MessagesNotModified} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessagesNotModified{"
        + "identifier=" + identifier
        + ", count=" + count
        + "}";
  }

  /**
   * Construct a new immutable {@code MessagesNotModified} instance.
   * @param count The value for the {@code count} attribute
   * @return An immutable MessagesNotModified instance
   */
  public static ImmutableMessagesNotModified of(int count) {
    return new ImmutableMessagesNotModified(count);
  }

  /**
   * Creates an immutable copy of a {@link MessagesNotModified} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessagesNotModified instance
   */
  public static ImmutableMessagesNotModified copyOf(MessagesNotModified instance) {
    // An instance that is already immutable is returned without copying. Any other implementation
    // is copied field by field through the builder.
    if (instance instanceof ImmutableMessagesNotModified) {
      return (ImmutableMessagesNotModified) instance;
    }
    return ImmutableMessagesNotModified.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessagesNotModified ImmutableMessagesNotModified}.
   * <pre>
   * ImmutableMessagesNotModified.builder()
   *    .identifier(int) // optional {@link MessagesNotModified#identifier() identifier}
   *    .count(int) // required {@link MessagesNotModified#count() count}
   *    .build();
   * </pre>
   * @return A new ImmutableMessagesNotModified builder
   */
  public static ImmutableMessagesNotModified.Builder builder() {
    return new ImmutableMessagesNotModified.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessagesNotModified ImmutableMessagesNotModified}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit in initBits. count is the only one here, so initBits
     * starts at 1 and must reach 0 before build() succeeds.
     */
    private static final long INIT_BIT_COUNT = 0x1L;
    /**
     * optBits records which optional attributes were set explicitly. It works independently of
     * initBits.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int count;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.messages.MessagesNotModified} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessagesNotModified instance) {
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.messages.Messages} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Messages instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All public from overloads land here. The local bits mask makes sure identifier is copied
     * only once, even when the object matches several of the types checked below. The first
     * matching branch wins.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessagesNotModified) {
        MessagesNotModified instance = (MessagesNotModified) object;
        // count is copied only when the source is a MessagesNotModified. A plain TlObject or
        // Messages source supplies only identifier, so build() will still fail until count is set.
        count(instance.count());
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
      if (object instanceof Messages) {
        Messages instance = (Messages) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessagesNotModified#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessagesNotModified#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessagesNotModified#count() count} attribute.
     * @param count The value for count 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder count(int count) {
      this.count = count;
      // Clearing the count bit marks the required attribute as satisfied. Calling count again is
      // harmless.
      initBits &= ~INIT_BIT_COUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessagesNotModified ImmutableMessagesNotModified}.
     * @return An immutable instance of MessagesNotModified
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessagesNotModified build() {
      // Any bit still set means a required attribute was never supplied. The exception message
      // names each missing one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessagesNotModified(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_COUNT) != 0) attributes.add("count");
      return "Cannot build MessagesNotModified, some of required attributes are not set " + attributes;
    }
  }
}
