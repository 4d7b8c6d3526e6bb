package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputTheme;
import melnorix.tl.api.TlObject;

/**
 * Immutable value of the SaveTheme request. theme is never null. identifier holds an explicit
 * value or the SaveTheme default, and it is compared and hashed like the other attributes.
 */
public final class ImmutableSaveTheme implements SaveTheme {

  private final int identifier;
  private final InputTheme theme;
  private final boolean unsave;

  /**
   * Used by of(). A null theme throws NullPointerException, and identifier is always the interface
   * default.
   */
  private ImmutableSaveTheme(InputTheme theme, boolean unsave) {
    this.theme = Objects.requireNonNull(theme, "theme");
    this.unsave = unsave;
    // Goes through super because this class's identifier() returns the field, which is not
    // assigned yet.
    this.identifier = SaveTheme.super.identifier();
  }

  /**
   * Copies fields without checks: build() reaches this only after theme and unsave were both set,
   * and the theme setter rejects null.
   */
  private ImmutableSaveTheme(Builder builder) {
    this.theme = builder.theme;
    this.unsave = builder.unsave;
    // An identifier set or copied on the builder overrides the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SaveTheme.super.identifier();
  }

  private ImmutableSaveTheme(
      int identifier,
      InputTheme theme,
      boolean unsave) {
    // For the with* methods. The values either belong to an existing instance or were checked by
    // the caller.
    this.identifier = identifier;
    this.theme = theme;
    this.unsave = unsave;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputTheme theme() {
    return theme;
  }

  @Override
  public boolean unsave() {
    return unsave;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveTheme#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveTheme withIdentifier(int value) {
    // Returns the current instance when identifier would not change.
    if (this.identifier == value) return this;
    return new ImmutableSaveTheme(value, this.theme, this.unsave);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveTheme#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveTheme withTheme(InputTheme value) {
    // Because the field is never null, a null argument always fails the reference test and is
    // rejected by the next line.
    if (this.theme == value) return this;
    InputTheme newValue = Objects.requireNonNull(value, "theme");
    return new ImmutableSaveTheme(this.identifier, newValue, this.unsave);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveTheme#unsave() unsave} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unsave
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveTheme withUnsave(boolean value) {
    // Same value returns this instead of building an equal copy.
    if (this.unsave == value) return this;
    return new ImmutableSaveTheme(this.identifier, this.theme, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSaveTheme} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSaveTheme
        && equalTo(0, (ImmutableSaveTheme) another);
  }

  private boolean equalTo(int synthetic, ImmutableSaveTheme another) {
    // Requests differing only in identifier are unequal.
    return identifier == another.identifier
        && theme.equals(another.theme)
        && unsave == another.unsave;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code theme}, {@code unsave}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = 33 * h + x, wrapping on int overflow. The first step yields 177573 +
    // identifier, and unsave adds 1231 for true or 1237 for false.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + theme.hashCode();
    h += (h << 5) + Boolean.hashCode(unsave);
    return h;
  }

  /**
   * Prints the immutable value {@code SaveTheme} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SaveTheme{"
        + "identifier=" + identifier
        + ", theme=" + theme
        + ", unsave=" + unsave
        + "}";
  }

  /**
   * Constructs a new immutable instance of {@link SaveTheme}.
   * @param theme The value for the {@code theme} attribute
   * @param unsave The value for the {@code unsave} attribute
   * @return An immutable SaveTheme instance
   */
  public static ImmutableSaveTheme of(InputTheme theme, boolean unsave) {
    return new ImmutableSaveTheme(theme, unsave);
  }

  /**
   * Creates an immutable copy of a {@link SaveTheme} value.
   * @param instance The instance to copy
   * @return A copied immutable SaveTheme instance
   */
  public static ImmutableSaveTheme copyOf(SaveTheme instance) {
    // An instance of this class is already immutable, so it is returned without copying.
    if (instance instanceof ImmutableSaveTheme) {
      return (ImmutableSaveTheme) instance;
    }
    // Throws NullPointerException if the source's theme() is null.
    return ImmutableSaveTheme.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSaveTheme ImmutableSaveTheme}.
   * <pre>
   * ImmutableSaveTheme.builder()
   *    .identifier(int) // optional {@link melnorix.tl.request.account.SaveTheme#identifier() identifier}
   *    .theme(melnorix.tl.InputTheme) // required {@link melnorix.tl.request.account.SaveTheme#theme() theme}
   *    .unsave(boolean) // required {@link melnorix.tl.request.account.SaveTheme#unsave() unsave}
   *    .build();
   * </pre>
   * @return A new ImmutableSaveTheme builder
   */
  public static ImmutableSaveTheme.Builder builder() {
    return new ImmutableSaveTheme.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSaveTheme ImmutableSaveTheme}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has a bit in initBits. It starts at 0x3 with both bits set, each
     * setter clears its bit, and build() only proceeds at zero.
     */
    private static final long INIT_BIT_THEME = 0x1L;
    private static final long INIT_BIT_UNSAVE = 0x2L;
    /**
     * optBits and initBits are separate fields, so 0x1 here does not conflict with INIT_BIT_THEME.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputTheme theme;
    private boolean unsave;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Copies default attributes from {@code TlObject} into the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SaveTheme} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SaveTheme instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Makes sure identifier is copied once even when the object is both a SaveTheme and a
      // TlObject.
      long bits = 0;
      if (object instanceof SaveTheme) {
        SaveTheme instance = (SaveTheme) object;
        // The setters are used, so a null theme from the source throws after unsave and identifier
        // were already copied.
        unsave(instance.unsave());
        if ((bits & 0x1L) == 0) {
          // Copying marks identifier as set, so build() uses the source value rather than the
          // default.
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        theme(instance.theme());
      }
      if (object instanceof TlObject) {
        // A TlObject that is not a SaveTheme contributes only identifier; theme and unsave still
        // need setting.
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SaveTheme#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SaveTheme#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Counts as explicitly set even when equal to the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveTheme#theme() theme} attribute.
     * @param theme The value for theme 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder theme(InputTheme theme) {
      this.theme = Objects.requireNonNull(theme, "theme");
      // A second call replaces the value, and the bit stays cleared.
      initBits &= ~INIT_BIT_THEME;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveTheme#unsave() unsave} attribute.
     * @param unsave The value for unsave 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unsave(boolean unsave) {
      this.unsave = unsave;
      initBits &= ~INIT_BIT_UNSAVE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSaveTheme ImmutableSaveTheme}.
     * @return An immutable instance of SaveTheme
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSaveTheme build() {
      if (initBits != 0) {
        // For example, with only theme set initBits is 0x2 and the message ends with [unsave].
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSaveTheme(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names appear in check order: theme, then unsave.
      if ((initBits & INIT_BIT_THEME) != 0) attributes.add("theme");
      if ((initBits & INIT_BIT_UNSAVE) != 0) attributes.add("unsave");
      return "Cannot build SaveTheme, some of required attributes are not set " + attributes;
    }
  }
}
