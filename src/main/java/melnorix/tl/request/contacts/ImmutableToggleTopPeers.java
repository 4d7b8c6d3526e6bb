package melnorix.tl.request.contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ToggleTopPeers}.
 */
public final class ImmutableToggleTopPeers implements ToggleTopPeers {
  /**
   * The identifier is stored per instance and is part of equality and the hash.
   */
  private final int identifier;
  private final boolean enabled;

  private ImmutableToggleTopPeers(boolean enabled) {
    // There is no null check, because a primitive boolean always has a value.
    this.enabled = enabled;
    // The interface super call reads the default identifier() body, not this class's unset field.
    this.identifier = ToggleTopPeers.super.identifier();
  }

  /**
   * build() has already confirmed that enabled was supplied.
   */
  private ImmutableToggleTopPeers(Builder builder) {
    this.enabled = builder.enabled;
    // An explicitly set or copied identifier is kept. Otherwise the interface default is used.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
    this.identifier = ToggleTopPeers.super.identifier();
    }
  }

  /**
   * Used by the with-methods. Both values are primitives, so there is nothing to validate.
   */
  private ImmutableToggleTopPeers(
      int identifier,
      boolean enabled) {
    this.identifier = identifier;
    this.enabled = enabled;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code enabled} attribute
   */
  @Override
  public boolean enabled() {
    return enabled;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleTopPeers#identifier() identifier} attribute.
   * An equality check is used on attribute value to determine whether to create an instance or not.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleTopPeers withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableToggleTopPeers(value, this.enabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleTopPeers#enabled() enabled} attribute.
   * An equality check is used on attribute value to determine whether to create an instance or not.
   * @param value A new value for enabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleTopPeers withEnabled(boolean value) {
    // A primitive comparison. The same flag returns this, and the other flag makes a copy.
    if (this.enabled == value) return this;
    return new ImmutableToggleTopPeers(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableToggleTopPeers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableToggleTopPeers
        && equalTo(0, (ImmutableToggleTopPeers) another);
  }

  private boolean equalTo(int synthetic, ImmutableToggleTopPeers another) {
    return identifier == another.identifier
        && enabled == another.enabled;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code enabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value from seed 5381, so the first step gives 177573 +
    // identifier. The int arithmetic wraps on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states hash differently.
    h += (h << 5) + Boolean.hashCode(enabled);
    return h;
  }

  /**
   * Prints the immutable value {@code ToggleTopPeers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ToggleTopPeers{"
        + "identifier=" + identifier
        + ", enabled=" + enabled
        + "}";
  }

  /**
   * Construct a new immutable {@code ToggleTopPeers} instance.
   * @param enabled The value for the {@code enabled} attribute
   * @return An immutable ToggleTopPeers instance
   */
  public static ImmutableToggleTopPeers of(boolean enabled) {
    return new ImmutableToggleTopPeers(enabled);
  }

  /**
   * Creates an immutable copy of a {@link ToggleTopPeers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ToggleTopPeers instance
   */
  public static ImmutableToggleTopPeers copyOf(ToggleTopPeers instance) {
    // Existing ImmutableToggleTopPeers instances are returned without copying. Others are rebuilt
    // through the builder.
    if (instance instanceof ImmutableToggleTopPeers) {
      return (ImmutableToggleTopPeers) instance;
    }
    return ImmutableToggleTopPeers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableToggleTopPeers ImmutableToggleTopPeers}.
   * <pre>
   * ImmutableToggleTopPeers.builder()
   *    .identifier(int) // optional {@link ToggleTopPeers#identifier() identifier}
   *    .enabled(boolean) // required {@link ToggleTopPeers#enabled() enabled}
   *    .build();
   * </pre>
   * @return A new ImmutableToggleTopPeers builder
   */
  public static ImmutableToggleTopPeers.Builder builder() {
    return new ImmutableToggleTopPeers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableToggleTopPeers ImmutableToggleTopPeers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ENABLED = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * enabled starts out missing. Because false is also the field's default, only this bit tells
     * an explicit false apart from never being set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private boolean enabled;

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
     * Fill a builder with attribute values from the provided {@code ToggleTopPeers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ToggleTopPeers instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits value keeps the identifier from being copied by both branches when the
      // object is both types.
      long bits = 0;
      // The TlObject branch runs first. The source is the same object, so the identifier matches
      // what the ToggleTopPeers branch would have read.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ToggleTopPeers) {
        ToggleTopPeers instance = (ToggleTopPeers) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A plain TlObject skips this branch, which leaves enabled unset and makes build() throw.
        enabled(instance.enabled());
      }
    }

    /**
     * Initializes the value for the {@link ToggleTopPeers#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ToggleTopPeers#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit, so build() keeps it over the interface default, even
      // when it is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleTopPeers#enabled() enabled} attribute.
     * @param enabled The value for enabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder enabled(boolean enabled) {
      this.enabled = enabled;
      // Clearing the bit marks enabled as supplied, whichever value was passed.
      initBits &= ~INIT_BIT_ENABLED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableToggleTopPeers ImmutableToggleTopPeers}.
     * @return An immutable instance of ToggleTopPeers
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableToggleTopPeers build() {
      // A non-zero initBits means enabled was never set, and the exception message lists it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableToggleTopPeers(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ENABLED) != 0) attributes.add("enabled");
      return "Cannot build ToggleTopPeers, some of required attributes are not set " + attributes;
    }
  }
}
