package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputWallPaper;
import melnorix.tl.WallPaperSettings;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the install-wallpaper request. wallpaper and settings are required and
 * non-null, while identifier falls back to the interface default.
 */
@SuppressWarnings({"all"})
public final class ImmutableInstallWallPaper implements InstallWallPaper {
  private final int identifier;
  private final InputWallPaper wallpaper;
  private final WallPaperSettings settings;

  private ImmutableInstallWallPaper(InputWallPaper wallpaper, WallPaperSettings settings) {
    this.wallpaper = Objects.requireNonNull(wallpaper, "wallpaper");
    this.settings = Objects.requireNonNull(settings, "settings");
    // identifier is assigned last, so the interface default runs after the required fields are set
    // and checked.
    this.identifier = InstallWallPaper.super.identifier();
  }

  // Null checks already happened in the builder setters, and build rejects missing ones, so values
  // are assigned without rechecking.
  private ImmutableInstallWallPaper(Builder builder) {
    this.wallpaper = builder.wallpaper;
    this.settings = builder.settings;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InstallWallPaper.super.identifier();
  }

  // This constructor is used only by the with-copiers, which pass values that are already checked
  // or come from this instance.
  private ImmutableInstallWallPaper(
      int identifier,
      InputWallPaper wallpaper,
      WallPaperSettings settings) {
    this.identifier = identifier;
    this.wallpaper = wallpaper;
    this.settings = settings;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code wallpaper} attribute
   */
  @Override
  public InputWallPaper wallpaper() {
    return wallpaper;
  }

  /**
   * @return The value of the {@code settings} attribute
   */
  @Override
  public WallPaperSettings settings() {
    return settings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InstallWallPaper#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstallWallPaper withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInstallWallPaper(value, this.wallpaper, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InstallWallPaper#wallpaper() wallpaper} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for wallpaper (shallow identity checked)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstallWallPaper withWallpaper(InputWallPaper value) {
    // Identity is checked first, so passing the current reference returns this without a null
    // check. Only a different value is null-checked.
    if (this.wallpaper == value) return this;
    InputWallPaper newValue = Objects.requireNonNull(value, "wallpaper");
    return new ImmutableInstallWallPaper(this.identifier, newValue, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InstallWallPaper#settings() settings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settings (shallow identity checked)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstallWallPaper withSettings(WallPaperSettings value) {
    if (this.settings == value) return this;
    WallPaperSettings newValue = Objects.requireNonNull(value, "settings");
    return new ImmutableInstallWallPaper(this.identifier, this.wallpaper, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInstallWallPaper} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInstallWallPaper
        && equalTo(0, (ImmutableInstallWallPaper) another);
  }

  // Plain equals is used on wallpaper and settings because both are non-null by construction.
  private boolean equalTo(int synthetic, ImmutableInstallWallPaper another) {
    return identifier == another.identifier
        && wallpaper.equals(another.wallpaper)
        && settings.equals(another.settings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code wallpaper}, {@code settings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h*33 + x scheme as the other values, starting from 5381 and wrapping on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + wallpaper.hashCode();
    h += (h << 5) + settings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InstallWallPaper} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InstallWallPaper{"
        + "identifier=" + identifier
        + ", wallpaper=" + wallpaper
        + ", settings=" + settings
        + "}";
  }

  /**
   * Construct a new immutable {@code InstallWallPaper} instance.
   * @param wallpaper The value for the {@code wallpaper} attribute
   * @param settings The value for the {@code settings} attribute
   * @return An immutable InstallWallPaper instance
   */
  public static ImmutableInstallWallPaper of(InputWallPaper wallpaper, WallPaperSettings settings) {
    return new ImmutableInstallWallPaper(wallpaper, settings);
  }

  /**
   * Creates an immutable copy of a {@link InstallWallPaper} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance of the same type as the immutable one is passed, an attempt is made to reduce the cost of copying.
   * @param instance The instance to copy
   * @return A copied immutable InstallWallPaper instance
   */
  public static ImmutableInstallWallPaper copyOf(InstallWallPaper instance) {
    // Instances of this class are returned as is, without copying.
    if (instance instanceof ImmutableInstallWallPaper) {
      return (ImmutableInstallWallPaper) instance;
    }
    return ImmutableInstallWallPaper.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInstallWallPaper ImmutableInstallWallPaper}.
   * <pre>
   * ImmutableInstallWallPaper.builder()
   *    .identifier(int) // optional {@link InstallWallPaper#identifier() identifier}
   *    .wallpaper(melnorix.tl.InputWallPaper) // required {@link InstallWallPaper#wallpaper() wallpaper}
   *    .settings(melnorix.tl.WallPaperSettings) // required {@link InstallWallPaper#settings() settings}
   *    .build();
   * </pre>
   * @return A new ImmutableInstallWallPaper builder
   */
  public static ImmutableInstallWallPaper.Builder builder() {
    return new ImmutableInstallWallPaper.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInstallWallPaper ImmutableInstallWallPaper}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init bits start at 0x3 (both required bits set), and each required setter clears its
     * bit. build succeeds only when the value reaches 0.
     */
    private static final long INIT_BIT_WALLPAPER = 0x1L;
    private static final long INIT_BIT_SETTINGS = 0x2L;
    /**
     * The optional bit lives in a separate word, so sharing the value 0x1 with INIT_BIT_WALLPAPER
     * does not clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputWallPaper wallpaper;
    private WallPaperSettings settings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InstallWallPaper} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InstallWallPaper instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is taken from the InstallWallPaper side first. The TlObject branch adds it only
     * when the first branch did not run.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InstallWallPaper) {
        InstallWallPaper instance = (InstallWallPaper) object;
        wallpaper(instance.wallpaper());
        // bits is always 0 here, so identifier is always copied from an InstallWallPaper source.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        settings(instance.settings());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InstallWallPaper#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InstallWallPaper#wallpaper() wallpaper} attribute.
     * @param wallpaper The value for wallpaper 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder wallpaper(InputWallPaper wallpaper) {
      // The null is rejected at the setter, so build only has to check that each required
      // attribute was set.
      this.wallpaper = Objects.requireNonNull(wallpaper, "wallpaper");
      initBits &= ~INIT_BIT_WALLPAPER;
      return this;
    }

    /**
     * Initializes the value for the {@link InstallWallPaper#settings() settings} attribute.
     * @param settings The value for settings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settings(WallPaperSettings settings) {
      this.settings = Objects.requireNonNull(settings, "settings");
      initBits &= ~INIT_BIT_SETTINGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInstallWallPaper ImmutableInstallWallPaper}.
     * @return An immutable instance of InstallWallPaper
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInstallWallPaper build() {
      // Any bit still set names a required attribute that was never given, and the thrown message
      // lists which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInstallWallPaper(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Example: with only wallpaper set, initBits is 0x2 and the message lists [settings].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WALLPAPER) != 0) attributes.add("wallpaper");
      if ((initBits & INIT_BIT_SETTINGS) != 0) attributes.add("settings");
      return "Cannot build InstallWallPaper, some of required attributes are not set " + attributes;
    }
  }
}
