package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding a theme update. Theme is never null, because every public path runs it
 * through a null check. The identifier comes either from the interface default or from an explicit
 * builder value.
 */
public final class ImmutableUpdateTheme implements UpdateTheme {
  private final int identifier;
  private final Theme theme;

  /**
   * Used by of(). Rejects a null theme and always takes the identifier from the interface default,
   * never from the caller.
   */
  private ImmutableUpdateTheme(Theme theme) {
    this.theme = Objects.requireNonNull(theme, "theme");
    // The super call runs the interface's default method, not this class's override, which would
    // only return the still-unset field.
    this.identifier = UpdateTheme.super.identifier();
  }

  /**
   * The builder already null-checked the theme and refused to build without it, so no second check
   * is needed here.
   */
  private ImmutableUpdateTheme(Builder builder) {
    this.theme = builder.theme;
    // An explicitly set identifier wins, even if it equals the default. Only an unset one falls
    // back to the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateTheme.super.identifier();
  }

  /**
   * Copy path for the with* methods. Callers pass values that are already validated, so nothing is
   * checked or recomputed here.
   */
  private ImmutableUpdateTheme(int identifier, Theme theme) {
    this.identifier = identifier;
    this.theme = theme;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code theme} attribute
   */
  @Override
  public Theme theme() {
    return theme;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateTheme#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateTheme withIdentifier(int value) {
    // Primitive comparison, so an unchanged identifier returns this instance and nothing is
    // allocated.
    if (this.identifier == value) return this;
    return new ImmutableUpdateTheme(value, this.theme);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateTheme#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateTheme withTheme(Theme value) {
    // Reference check runs before the null check, so passing the current theme returns this. A
    // different but equal theme still produces a new instance.
    if (this.theme == value) return this;
    // A null value fails here, because the reference check above only matched the existing
    // non-null theme.
    Theme newValue = Objects.requireNonNull(value, "theme");
    return new ImmutableUpdateTheme(this.identifier, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableUpdateTheme can be equal. Another UpdateTheme implementation with the
    // same values compares false.
    return another instanceof ImmutableUpdateTheme && equalTo(0, (ImmutableUpdateTheme) another);
  }

  /**
   * The unused int parameter does not affect the result. Theme is dereferenced without a null
   * check, which holds because it is never null.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateTheme another) {
    return identifier == another.identifier
        && theme.equals(another.theme);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code theme}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Folds each field in as h = h * 33 + value, with int overflow wrapping silently. Example:
    // identifier 1 gives 5381 * 33 + 1 = 177574 before the theme is folded in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + theme.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateTheme} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateTheme{"
        + "identifier=" + identifier
        + ", theme=" + theme
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateTheme} instance.
   *
   * @param theme The value for the {@code theme} attribute
   * @return An immutable UpdateTheme instance
   */
  public static ImmutableUpdateTheme of(Theme theme) {
    return new ImmutableUpdateTheme(theme);
  }

  /**
   * Creates an immutable copy of a {@link UpdateTheme} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateTheme instance
   */
  public static ImmutableUpdateTheme copyOf(UpdateTheme instance) {
    // Returns the same object rather than a copy, since an instance of this class cannot change.
    if (instance instanceof ImmutableUpdateTheme) {
      return (ImmutableUpdateTheme) instance;
    }
    // Other implementations are copied through their accessors. A null theme from such an instance
    // makes theme() throw NullPointerException.
    return ImmutableUpdateTheme.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateTheme ImmutableUpdateTheme}.
   * <pre>
   * ImmutableUpdateTheme.builder()
   *    .identifier(int) // optional {@link UpdateTheme#identifier() identifier}
   *    .theme(melnorix.tl.Theme) // required {@link UpdateTheme#theme() theme}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateTheme builder
   */
  public static ImmutableUpdateTheme.Builder builder() {
    return new ImmutableUpdateTheme.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateTheme ImmutableUpdateTheme}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The theme is the only required attribute, so one bit covers it. OPT_BIT_IDENTIFIER shares
     * the value 0x1 but lives in a separate mask, optBits.
     */
    private static final long INIT_BIT_THEME = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the theme bit set. theme() clears it, and build() fails while any bit remains.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private Theme theme;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateTheme} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateTheme instance) {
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
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Shared body for the public from overloads. The local bits variable starts at 0 on every
     * call, so the identifier is copied from the first matching type check and marked so later
     * checks skip it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateTheme) {
        UpdateTheme instance = (UpdateTheme) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // An UpdateTheme source always supplies the required theme. A TlObject or Update source
        // supplies only the identifier.
        theme(instance.theme());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateTheme#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateTheme#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateTheme#theme() theme} attribute.
     * @param theme The value for theme 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder theme(Theme theme) {
      this.theme = Objects.requireNonNull(theme, "theme");
      // Clearing the bit is idempotent, so setting the theme twice leaves it cleared and the last
      // value wins.
      initBits &= ~INIT_BIT_THEME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateTheme ImmutableUpdateTheme}.
     * @return An immutable instance of UpdateTheme
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateTheme build() {
      // Any remaining init bit means a required attribute was never set. The message lists which
      // ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateTheme(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_THEME) != 0) attributes.add("theme");
      return "Cannot build UpdateTheme, some of required attributes are not set " + attributes;
    }
  }
}
