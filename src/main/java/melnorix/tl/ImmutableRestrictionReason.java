package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a restriction reason. Its three strings are never null, and the identifier
 * falls back to the interface default when no explicit value is given.
 */
public final class ImmutableRestrictionReason implements RestrictionReason {
  private final int identifier;
  private final String platform;
  private final String reason;
  private final String text;

  private ImmutableRestrictionReason(String platform, String reason, String text) {
    this.platform = Objects.requireNonNull(platform, "platform");
    this.reason = Objects.requireNonNull(reason, "reason");
    this.text = Objects.requireNonNull(text, "text");
    // The identifier is not passed in, so instances made through of() always carry the interface
    // default identifier.
    this.identifier = RestrictionReason.super.identifier();
  }

  private ImmutableRestrictionReason(ImmutableRestrictionReason.Builder builder) {
    this.platform = builder.platform;
    this.reason = builder.reason;
    this.text = builder.text;
    // An identifier set on the builder wins, even when it equals zero. Only an unset builder falls
    // back to the interface default, which is why a flag bit is used and not a zero check.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : RestrictionReason.super.identifier();
  }

  /**
   * Field-for-field constructor used by the with-methods. It does no null checks, because every
   * caller passes either already-checked fields or a value checked just before.
   */
  private ImmutableRestrictionReason(int identifier, String platform, String reason, String text) {
    this.identifier = identifier;
    this.platform = platform;
    this.reason = reason;
    this.text = text;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code platform} attribute
   */
  @Override
  public String platform() {
    return platform;
  }

  /**
   * @return The value of the {@code reason} attribute
   */
  @Override
  public String reason() {
    return reason;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestrictionReason#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestrictionReason withIdentifier(int value) {
    // Primitive comparison, so withIdentifier(identifier()) returns the same instance with no
    // allocation.
    if (this.identifier == value) return this;
    return new ImmutableRestrictionReason(
        value,
        this.platform,
        this.reason,
        this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestrictionReason#platform() platform} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for platform
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestrictionReason withPlatform(String value) {
    String newValue = Objects.requireNonNull(value, "platform");
    // Null is rejected before the equals call. The equals call can therefore never throw, and an
    // equal string returns this unchanged.
    if (this.platform.equals(newValue)) return this;
    return new ImmutableRestrictionReason(
        this.identifier,
        newValue,
        this.reason,
        this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestrictionReason#reason() reason} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reason
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestrictionReason withReason(String value) {
    String newValue = Objects.requireNonNull(value, "reason");
    if (this.reason.equals(newValue)) return this;
    return new ImmutableRestrictionReason(
        this.identifier,
        this.platform,
        newValue,
        this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestrictionReason#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestrictionReason withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableRestrictionReason(
        this.identifier,
        this.platform,
        this.reason,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestrictionReason} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestrictionReason
        && equalTo(0, (ImmutableRestrictionReason) another);
  }

  /**
   * The unused int parameter has no effect on the comparison. All four attributes, including
   * identifier, must match for equality.
   */
  private boolean equalTo(int synthetic, ImmutableRestrictionReason another) {
    return identifier == another.identifier
        && platform.equals(another.platform)
        && reason.equals(another.reason)
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code platform}, {@code reason}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the djb2-style mix h = h*33 + value, starting at 5381, with silent int overflow. For
    // example, with identifier 1 the first step gives 5381 + 172192 + 1 = 177574. The attributes
    // are mixed in the same order that equalTo compares them.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + platform.hashCode();
    h += (h << 5) + reason.hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "RestrictionReason{identifier=" + identifier + ", platform=" + platform + ", reason=" + reason + ", text=" + text + "}";
  }

  /**
   * Constructs a new immutable {@code RestrictionReason} instance.
   * @param platform The value for the {@code platform} attribute
   * @param reason The value for the {@code reason} attribute
   * @param text The value for the {@code text} attribute
   * @return An immutable RestrictionReason instance
   */
  public static ImmutableRestrictionReason of(String platform, String reason, String text) {
    return new ImmutableRestrictionReason(platform, reason, text);
  }

  /**
   * Creates an immutable copy of a {@link RestrictionReason} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestrictionReason instance
   */
  public static ImmutableRestrictionReason copyOf(RestrictionReason instance) {
    // An existing immutable instance is returned as is. Any other implementation is rebuilt
    // through its accessors, and build() throws if one of them returns null.
    if (instance instanceof ImmutableRestrictionReason) {
      return (ImmutableRestrictionReason) instance;
    }
    return ImmutableRestrictionReason.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestrictionReason ImmutableRestrictionReason}.
   * <pre>
   * ImmutableRestrictionReason.builder()
   *    .identifier(int) // optional {@link RestrictionReason#identifier() identifier}
   *    .platform(String) // required {@link RestrictionReason#platform() platform}
   *    .reason(String) // required {@link RestrictionReason#reason() reason}
   *    .text(String) // required {@link RestrictionReason#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableRestrictionReason builder
   */
  public static ImmutableRestrictionReason.Builder builder() {
    return new ImmutableRestrictionReason.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestrictionReason ImmutableRestrictionReason}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits. The starting value 0x7 marks all three as
     * missing, and each setter clears its bit.
     */
    private static final long INIT_BIT_PLATFORM = 0x1L;
    private static final long INIT_BIT_REASON = 0x2L;
    private static final long INIT_BIT_TEXT = 0x4L;
    /**
     * This bit lives in optBits, not initBits, so sharing the value 0x1 with INIT_BIT_PLATFORM
     * causes no clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private String platform;
    private String reason;
    private String text;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code RestrictionReason} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RestrictionReason instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits make sure the identifier is copied once even when the object is both a
      // TlObject and a RestrictionReason. The first branch that runs sets it, and the second
      // branch skips it.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof RestrictionReason) {
        RestrictionReason instance = (RestrictionReason) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // These setters clear the required bits. A source returning null for any of them throws
        // NullPointerException from the setter.
        reason(instance.reason());
        text(instance.text());
        platform(instance.platform());
      }
    }

    /**
     * Initializes the value for the {@link RestrictionReason#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicitly given, so that build() keeps it instead of the
      // interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link RestrictionReason#platform() platform} attribute.
     * @param platform The value for platform 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder platform(String platform) {
      this.platform = Objects.requireNonNull(platform, "platform");
      initBits &= ~INIT_BIT_PLATFORM;
      return this;
    }

    /**
     * Initializes the value for the {@link RestrictionReason#reason() reason} attribute.
     * @param reason The value for reason 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reason(String reason) {
      this.reason = Objects.requireNonNull(reason, "reason");
      initBits &= ~INIT_BIT_REASON;
      return this;
    }

    /**
     * Initializes the value for the {@link RestrictionReason#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestrictionReason ImmutableRestrictionReason}.
     * @return An immutable instance of RestrictionReason
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRestrictionReason build() {
      // Any nonzero bit means a required setter was never called. For example, setting only
      // platform leaves 0x6, and the message lists reason and text.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRestrictionReason(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The missing attributes are listed in bit order, independent of the order the setters were
      // called.
      if ((initBits & INIT_BIT_PLATFORM) != 0) attributes.add("platform");
      if ((initBits & INIT_BIT_REASON) != 0) attributes.add("reason");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build RestrictionReason, some of required attributes are not set " + attributes;
    }
  }
}
