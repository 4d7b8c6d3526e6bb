package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with a required non-null name, a required color and an identifier that defaults
 * to AttachMenuBotIconColor's default identifier(). Color may be any int; no range is checked
 * here.
 */
public final class ImmutableAttachMenuBotIconColor implements AttachMenuBotIconColor {
  private final int identifier;
  private final String name;
  private final int color;

  private ImmutableAttachMenuBotIconColor(String name, int color) {
    // Rejecting null here, in the builder and in withName keeps name non-null, which equals,
    // hashCode and withName rely on without checking again.
    this.name = Objects.requireNonNull(name, "name");
    this.color = color;
    this.identifier = AttachMenuBotIconColor.super.identifier();
  }

  private ImmutableAttachMenuBotIconColor(ImmutableAttachMenuBotIconColor.Builder builder) {
    // No null check is needed: build() only calls this after name() has cleared INIT_BIT_NAME, and
    // name() rejects null.
    this.name = builder.name;
    this.color = builder.color;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = AttachMenuBotIconColor.super.identifier();
    }
  }

  /**
   * Used by the with* methods. It skips the null check because callers pass either the existing
   * name or one that was already checked.
   */
  private ImmutableAttachMenuBotIconColor(int identifier, String name, int color) {
    this.identifier = identifier;
    this.name = name;
    this.color = color;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code color} attribute
   */
  @Override
  public int color() {
    return color;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AttachMenuBotIconColor#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAttachMenuBotIconColor withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableAttachMenuBotIconColor(value, this.name, this.color);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AttachMenuBotIconColor#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAttachMenuBotIconColor withName(String value) {
    // Without this check, this.name.equals(null) would return false and a null name would be
    // stored in the copy.
    String newValue = Objects.requireNonNull(value, "name");
    // Compares by content, so an equal but distinct string returns this and keeps the original
    // reference.
    if (this.name.equals(newValue)) return this;
    return new ImmutableAttachMenuBotIconColor(this.identifier, newValue, this.color);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AttachMenuBotIconColor#color() color} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for color
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAttachMenuBotIconColor withColor(int value) {
    if (this.color == value) return this;
    return new ImmutableAttachMenuBotIconColor(this.identifier, this.name, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAttachMenuBotIconColor} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this class qualifies, so another AttachMenuBotIconColor implementation with equal
    // values is never equal to an instance of it.
    return another instanceof ImmutableAttachMenuBotIconColor
        && equalTo(0, (ImmutableAttachMenuBotIconColor) another);
  }

  private boolean equalTo(int synthetic, ImmutableAttachMenuBotIconColor another) {
    return identifier == another.identifier
        && name.equals(another.name)
        && color == another.color;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code name}, {@code color}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This uses the same h * 33 + value scheme with int wraparound. For identifier i, name hash n
    // and color c the result is ((177573 + i) * 33 + n) * 33 + c, so reordering the steps changes
    // every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + color;
    return h;
  }

  /**
   * Prints the immutable value {@code AttachMenuBotIconColor} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AttachMenuBotIconColor{"
        + "identifier=" + identifier
        + ", name=" + name
        + ", color=" + color
        + "}";
  }

  /**
   * Construct a new immutable {@code AttachMenuBotIconColor} instance.
   * @param name The value for the {@code name} attribute
   * @param color The value for the {@code color} attribute
   * @return An immutable AttachMenuBotIconColor instance
   */
  public static ImmutableAttachMenuBotIconColor of(String name, int color) {
    return new ImmutableAttachMenuBotIconColor(name, color);
  }

  /**
   * Creates an immutable copy of a {@link AttachMenuBotIconColor} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AttachMenuBotIconColor instance
   */
  public static ImmutableAttachMenuBotIconColor copyOf(AttachMenuBotIconColor instance) {
    if (instance instanceof ImmutableAttachMenuBotIconColor) {
      return (ImmutableAttachMenuBotIconColor) instance;
    }
    return ImmutableAttachMenuBotIconColor.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAttachMenuBotIconColor ImmutableAttachMenuBotIconColor}.
   * <pre>
   * ImmutableAttachMenuBotIconColor.builder()
   *    .identifier(int) // optional {@link AttachMenuBotIconColor#identifier() identifier}
   *    .name(String) // required {@link AttachMenuBotIconColor#name() name}
   *    .color(int) // required {@link AttachMenuBotIconColor#color() color}
   *    .build();
   * </pre>
   * @return A new ImmutableAttachMenuBotIconColor builder
   */
  public static ImmutableAttachMenuBotIconColor.Builder builder() {
    return new ImmutableAttachMenuBotIconColor.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAttachMenuBotIconColor ImmutableAttachMenuBotIconColor}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_COLOR = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 is INIT_BIT_NAME | INIT_BIT_COLOR, so both required attributes start out missing.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String name;
    private int color;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.AttachMenuBotIconColor} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AttachMenuBotIconColor instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof AttachMenuBotIconColor) {
        AttachMenuBotIconColor instance = (AttachMenuBotIconColor) object;
        // Color is copied before name. If instance.name() returns null, name() throws after color
        // is already set, leaving the builder partly filled.
        color(instance.color());
        name(instance.name());
        // bits is always 0 here, so this branch always copies identifier. The flag then stops the
        // TlObject branch from copying it again.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // This branch acts alone only for a TlObject that is not an AttachMenuBotIconColor. Such an
      // object supplies identifier but neither required attribute, so build() then throws.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link AttachMenuBotIconColor#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AttachMenuBotIconColor#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link AttachMenuBotIconColor#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link AttachMenuBotIconColor#color() color} attribute.
     * @param color The value for color 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder color(int color) {
      this.color = color;
      initBits &= ~INIT_BIT_COLOR;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAttachMenuBotIconColor ImmutableAttachMenuBotIconColor}.
     * @return An immutable instance of AttachMenuBotIconColor
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAttachMenuBotIconColor build() {
      // A nonzero value means name, color or both were never given; the message lists which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAttachMenuBotIconColor(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_COLOR) != 0) attributes.add("color");
      return "Cannot build AttachMenuBotIconColor, some of required attributes are not set " + attributes;
    }
  }
}
