package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputWallPaper;
import melnorix.tl.WallPaperSettings;
import melnorix.tl.api.TlObject;

/**
 * Immutable value of the SaveWallPaper request. wallpaper and settings are never null. identifier
 * is explicit or the SaveWallPaper default. All four attributes count in equals and hashCode.
 */
public final class ImmutableSaveWallPaper implements SaveWallPaper {

  private final int identifier;
  private final InputWallPaper wallpaper;
  private final boolean unsave;
  private final WallPaperSettings settings;

  /**
   * Used by of(). wallpaper is checked before settings, so if both are null the exception names
   * wallpaper.
   */
  private ImmutableSaveWallPaper(
      InputWallPaper wallpaper,
      boolean unsave,
      WallPaperSettings settings) {
    this.wallpaper = Objects.requireNonNull(wallpaper, "wallpaper");
    this.unsave = unsave;
    this.settings = Objects.requireNonNull(settings, "settings");
    // Goes through super because this class's identifier() returns the field, which is not yet
    // assigned here.
    this.identifier = SaveWallPaper.super.identifier();
  }

  /**
   * Unchecked copy: build() gets here only after all three required bits are cleared, and both
   * reference setters reject null.
   */
  private ImmutableSaveWallPaper(Builder builder) {
    this.wallpaper = builder.wallpaper;
    this.unsave = builder.unsave;
    this.settings = builder.settings;
    // An explicit or copied identifier wins over the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SaveWallPaper.super.identifier();
  }

  private ImmutableSaveWallPaper(
      int identifier,
      InputWallPaper wallpaper,
      boolean unsave,
      WallPaperSettings settings) {
    // For the with* methods. Every argument is already valid or was checked by the caller.
    this.identifier = identifier;
    this.wallpaper = wallpaper;
    this.unsave = unsave;
    this.settings = settings;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputWallPaper wallpaper() {
    return wallpaper;
  }

  @Override
  public boolean unsave() {
    return unsave;
  }

  @Override
  public WallPaperSettings settings() {
    return settings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveWallPaper#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveWallPaper withIdentifier(int value) {
    // An equal identifier returns the current instance.
    if (this.identifier == value) return this;
    return new ImmutableSaveWallPaper(value, this.wallpaper, this.unsave, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveWallPaper#wallpaper() wallpaper} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for wallpaper
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveWallPaper withWallpaper(InputWallPaper value) {
    // The field is never null, so a null argument always fails the reference test and is rejected
    // just below.
    if (this.wallpaper == value) return this;
    InputWallPaper newValue = Objects.requireNonNull(value, "wallpaper");
    return new ImmutableSaveWallPaper(this.identifier, newValue, this.unsave, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveWallPaper#unsave() unsave} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unsave
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveWallPaper withUnsave(boolean value) {
    // Same flag value returns this rather than an equal copy.
    if (this.unsave == value) return this;
    return new ImmutableSaveWallPaper(this.identifier, this.wallpaper, value, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveWallPaper#settings() settings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveWallPaper withSettings(WallPaperSettings value) {
    // Works like withWallpaper: an identical reference returns this, and null throws.
    if (this.settings == value) return this;
    WallPaperSettings newValue = Objects.requireNonNull(value, "settings");
    return new ImmutableSaveWallPaper(this.identifier, this.wallpaper, this.unsave, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSaveWallPaper} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSaveWallPaper
        && equalTo(0, (ImmutableSaveWallPaper) another);
  }

  private boolean equalTo(int synthetic, ImmutableSaveWallPaper another) {
    // Two instances that differ only in identifier are unequal. settings is compared with its own
    // equals.
    return identifier == another.identifier
        && wallpaper.equals(another.wallpaper)
        && unsave == another.unsave
        && settings.equals(another.settings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code wallpaper}, {@code unsave}, {@code settings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = 33 * h + x, wrapping on int overflow. Starting from 5381, the first step
    // gives 177573 + identifier. unsave adds 1231 for true or 1237 for false.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + wallpaper.hashCode();
    h += (h << 5) + Boolean.hashCode(unsave);
    h += (h << 5) + settings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SaveWallPaper} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SaveWallPaper{"
        + "identifier=" + identifier
        + ", wallpaper=" + wallpaper
        + ", unsave=" + unsave
        + ", settings=" + settings
        + "}";
  }

  /**
   * Constructs a new immutable instance of {@link SaveWallPaper}.
   * @param wallpaper The value for the {@code wallpaper} attribute
   * @param unsave The value for the {@code unsave} attribute
   * @param settings The value for the {@code settings} attribute
   * @return An immutable SaveWallPaper instance
   */
  public static ImmutableSaveWallPaper of(InputWallPaper wallpaper, boolean unsave, WallPaperSettings settings) {
    return new ImmutableSaveWallPaper(wallpaper, unsave, settings);
  }

  /**
   * Creates an immutable copy of a {@link SaveWallPaper} value.
   * @param instance The instance to copy
   * @return A copied immutable SaveWallPaper instance
   */
  public static ImmutableSaveWallPaper copyOf(SaveWallPaper instance) {
    // Immutable input is returned unchanged.
    if (instance instanceof ImmutableSaveWallPaper) {
      return (ImmutableSaveWallPaper) instance;
    }
    // Throws NullPointerException if the source's settings() or wallpaper() is null.
    return ImmutableSaveWallPaper.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSaveWallPaper ImmutableSaveWallPaper}.
   * <pre>
   * ImmutableSaveWallPaper.builder()
   *    .identifier(int) // optional {@link melnorix.tl.request.account.SaveWallPaper#identifier() identifier}
   *    .wallpaper(melnorix.tl.InputWallPaper) // required {@link melnorix.tl.request.account.SaveWallPaper#wallpaper() wallpaper}
   *    .unsave(boolean) // required {@link melnorix.tl.request.account.SaveWallPaper#unsave() unsave}
   *    .settings(melnorix.tl.WallPaperSettings) // required {@link melnorix.tl.request.account.SaveWallPaper#settings() settings}
   *    .build();
   * </pre>
   * @return A new ImmutableSaveWallPaper builder
   */
  public static ImmutableSaveWallPaper.Builder builder() {
    return new ImmutableSaveWallPaper.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSaveWallPaper ImmutableSaveWallPaper}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has its own bit. initBits starts at 0x7 with all three bits set, and
     * build() requires it to be zero.
     */
    private static final long INIT_BIT_WALLPAPER = 0x1L;
    private static final long INIT_BIT_UNSAVE = 0x2L;
    private static final long INIT_BIT_SETTINGS = 0x4L;
    /**
     * optBits is separate from initBits, so 0x1 here does not clash with INIT_BIT_WALLPAPER.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputWallPaper wallpaper;
    private boolean unsave;
    private WallPaperSettings settings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SaveWallPaper} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SaveWallPaper instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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

    private void from(Object object) {
      // Ensures identifier is copied only once when the object is both a SaveWallPaper and a
      // TlObject.
      long bits = 0;
      if (object instanceof SaveWallPaper) {
        SaveWallPaper instance = (SaveWallPaper) object;
        if ((bits & 0x1L) == 0) {
          // Marks identifier as set, so build() keeps the source value instead of the default.
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // settings is copied before wallpaper and unsave. A null settings therefore throws with
        // only identifier copied, and a null wallpaper throws with settings copied but unsave not.
        settings(instance.settings());
        wallpaper(instance.wallpaper());
        unsave(instance.unsave());
      }
      if (object instanceof TlObject) {
        // A TlObject that is not a SaveWallPaper gives only identifier; the three required
        // attributes must be set separately.
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SaveWallPaper#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SaveWallPaper#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Counts as explicit even if the value equals the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveWallPaper#wallpaper() wallpaper} attribute.
     * @param wallpaper The value for wallpaper 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder wallpaper(InputWallPaper wallpaper) {
      this.wallpaper = Objects.requireNonNull(wallpaper, "wallpaper");
      // Calling again replaces the value, and the bit stays cleared.
      initBits &= ~INIT_BIT_WALLPAPER;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveWallPaper#unsave() unsave} attribute.
     * @param unsave The value for unsave 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unsave(boolean unsave) {
      this.unsave = unsave;
      initBits &= ~INIT_BIT_UNSAVE;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveWallPaper#settings() settings} attribute.
     * @param settings The value for settings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settings(WallPaperSettings settings) {
      this.settings = Objects.requireNonNull(settings, "settings");
      // A null settings throws here, so the bit is cleared only for a real value.
      initBits &= ~INIT_BIT_SETTINGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSaveWallPaper ImmutableSaveWallPaper}.
     * @return An immutable instance of SaveWallPaper
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSaveWallPaper build() {
      if (initBits != 0) {
        // For example, with only wallpaper set initBits is 0x6 and the message ends with [unsave,
        // settings].
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSaveWallPaper(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names are listed in check order: wallpaper, unsave, settings.
      if ((initBits & INIT_BIT_WALLPAPER) != 0) attributes.add("wallpaper");
      if ((initBits & INIT_BIT_UNSAVE) != 0) attributes.add("unsave");
      if ((initBits & INIT_BIT_SETTINGS) != 0) attributes.add("settings");
      return "Cannot build SaveWallPaper, some of required attributes are not set " + attributes;
    }
  }
}
