package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a URL-authorization keyboard button. text and url are never null after
 * construction; fwdText may be null. identifier and flags fall back to the interface defaults when
 * not supplied. Those defaults are resolved through InitShim during construction and then kept in
 * plain final fields.
 */
public final class ImmutableKeyboardButtonUrlAuth implements KeyboardButtonUrlAuth {
  private final int identifier;
  private final int flags;
  private final String text;
  private final @Nullable String fwdText;
  private final String url;
  private final int buttonId;
  /**
   * Build stages for each defaulted attribute in InitShim. STAGE_INITIALIZING marks a default that
   * is still being computed, so reaching it again means the defaults form a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableKeyboardButtonUrlAuth(String text, String url, int buttonId) {
    this.text = Objects.requireNonNull(text, "text");
    this.url = Objects.requireNonNull(url, "url");
    this.buttonId = buttonId;
    this.fwdText = null;
    // initShim is already non-null here because field initializers run before the constructor
    // body. Defaults are resolved after text and url are assigned, so a default that reads them
    // sees real values.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim switches identifier() and flags() over to the final fields. It must come
    // after both fields are assigned.
    this.initShim = null;
  }

  private ImmutableKeyboardButtonUrlAuth(ImmutableKeyboardButtonUrlAuth.Builder builder) {
    this.text = builder.text;
    this.fwdText = builder.fwdText;
    this.url = builder.url;
    this.buttonId = builder.buttonId;
    // Only explicitly set values are seeded into the shim; an unset one is computed from the
    // interface default. Setting 0 on purpose therefore differs from leaving the attribute unset.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Used by the with-methods, which pass values that are already checked. No null checks or
   * default resolution happen here, and the shim is dropped at once.
   */
  private ImmutableKeyboardButtonUrlAuth(int identifier, int flags, String text, @Nullable String fwdText, String url, int buttonId) {
    this.identifier = identifier;
    this.flags = flags;
    this.text = text;
    this.fwdText = fwdText;
    this.url = url;
    this.buttonId = buttonId;
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs. It is volatile so a later reader sees null and uses
   * the final fields, and transient so it stays out of any serialized form.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Lazily computes the defaulted attributes during construction, so one default may call another
   * accessor in any order. It holds no locks, and every constructor nulls it before returning.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this attribute while its default is still being computed means the defaults call
      // each other. This fails with the names of every attribute in progress instead of recursing
      // until the stack overflows.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the initializer is called, so a recursive call lands on the
        // cycle check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicitly supplied value counts as initialized, so the interface default is never called
     * for it.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose stage is still INITIALIZING, for example [identifier, flags]
     * when each default calls the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build KeyboardButtonUrlAuth, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default directly and bypasses this class's override, which would route
   * back into the shim.
   */
  private int identifierInitialize() {
    return KeyboardButtonUrlAuth.super.identifier();
  }

  private int flagsInitialize() {
    return KeyboardButtonUrlAuth.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The volatile field is read once into a local so the null check and the call use the same
    // reference. During construction the value comes from the shim, afterwards from the final
    // field.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return button text
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code fwdText} attribute
   */
  @Override
  public @Nullable String fwdText() {
    return fwdText;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * @return Button ID
   */
  @Override
  public int buttonId() {
    return buttonId;
  }

  /**
   * Returns a copy of this {@code KeyboardButtonUrlAuth} with a value for the {@link KeyboardButtonUrlAuth#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonUrlAuth withIdentifier(int value) {
    // Primitive comparison; an equal value returns this instead of allocating a copy.
    if (this.identifier == value) return this;
    return new ImmutableKeyboardButtonUrlAuth(value, this.flags, this.text, this.fwdText, this.url, this.buttonId);
  }

  /**
   * Returns a copy of this {@code KeyboardButtonUrlAuth} with a value for the {@link KeyboardButtonUrlAuth#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonUrlAuth withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableKeyboardButtonUrlAuth(this.identifier, value, this.text, this.fwdText, this.url, this.buttonId);
  }

  /**
   * Returns a copy of this {@code KeyboardButtonUrlAuth} with a value for the {@link KeyboardButtonUrlAuth#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonUrlAuth withText(String value) {
    // Null is rejected before the comparison, so withText(null) always throws
    // NullPointerException.
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableKeyboardButtonUrlAuth(this.identifier, this.flags, newValue, this.fwdText, this.url, this.buttonId);
  }

  /**
   * Returns a copy of this {@code KeyboardButtonUrlAuth} with a value for the {@link KeyboardButtonUrlAuth#fwdText() fwdText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fwdText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonUrlAuth withFwdText(@Nullable String value) {
    // Objects.equals treats two nulls as equal, so withFwdText(null) on a button without fwdText
    // returns this.
    if (Objects.equals(this.fwdText, value)) return this;
    return new ImmutableKeyboardButtonUrlAuth(this.identifier, this.flags, this.text, value, this.url, this.buttonId);
  }

  /**
   * Returns a copy of this {@code KeyboardButtonUrlAuth} with a value for the {@link KeyboardButtonUrlAuth#url() url} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonUrlAuth withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableKeyboardButtonUrlAuth(this.identifier, this.flags, this.text, this.fwdText, newValue, this.buttonId);
  }

  /**
   * Returns a copy of this {@code KeyboardButtonUrlAuth} with a value for the {@link KeyboardButtonUrlAuth#buttonId() buttonId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buttonId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonUrlAuth withButtonId(int value) {
    if (this.buttonId == value) return this;
    return new ImmutableKeyboardButtonUrlAuth(this.identifier, this.flags, this.text, this.fwdText, this.url, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableKeyboardButtonUrlAuth} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyboardButtonUrlAuth
        && equalTo(0, (ImmutableKeyboardButtonUrlAuth) another);
  }

  private boolean equalTo(int synthetic, ImmutableKeyboardButtonUrlAuth another) {
    // Compares the stored fields rather than the accessors, since after construction they hold the
    // same values. fwdText uses Objects.equals because it may be null.
    return identifier == another.identifier
        && flags == another.flags
        && text.equals(another.text)
        && Objects.equals(fwdText, another.fwdText)
        && url.equals(another.url)
        && buttonId == another.buttonId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code text}, {@code fwdText}, {@code url}, {@code buttonId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value, because h << 5 is h * 32, starting from 5381; int
    // overflow simply wraps. For identifier 0 the first step gives 5381 * 33 + 0 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + text.hashCode();
    // Objects.hashCode yields 0 for a null fwdText.
    h += (h << 5) + Objects.hashCode(fwdText);
    h += (h << 5) + url.hashCode();
    h += (h << 5) + buttonId;
    return h;
  }

  /**
   * Prints the immutable value {@code KeyboardButtonUrlAuth} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "KeyboardButtonUrlAuth{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", text=" + text
        + ", fwdText=" + fwdText
        + ", url=" + url
        + ", buttonId=" + buttonId
        + "}";
  }

  /**
   * Construct a new immutable {@code KeyboardButtonUrlAuth} instance.
   * @param text The value for the {@code text} attribute
   * @param url The value for the {@code url} attribute
   * @param buttonId The value for the {@code buttonId} attribute
   * @return An immutable KeyboardButtonUrlAuth instance
   */
  public static ImmutableKeyboardButtonUrlAuth of(String text, String url, int buttonId) {
    return new ImmutableKeyboardButtonUrlAuth(text, url, buttonId);
  }

  /**
   * Creates an immutable copy of a {@link KeyboardButtonUrlAuth} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable KeyboardButtonUrlAuth instance
   */
  public static ImmutableKeyboardButtonUrlAuth copyOf(KeyboardButtonUrlAuth instance) {
    // An instance that is already immutable is returned as is, since it cannot change.
    if (instance instanceof ImmutableKeyboardButtonUrlAuth) {
      return (ImmutableKeyboardButtonUrlAuth) instance;
    }
    // Going through the builder applies the usual null checks. A source whose text or url is null
    // fails with NullPointerException.
    return ImmutableKeyboardButtonUrlAuth.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableKeyboardButtonUrlAuth ImmutableKeyboardButtonUrlAuth}.
   * <pre>
   * ImmutableKeyboardButtonUrlAuth.builder()
   *    .identifier(int) // optional {@link KeyboardButtonUrlAuth#identifier() identifier}
   *    .flags(int) // optional {@link KeyboardButtonUrlAuth#flags() flags}
   *    .text(String) // required {@link KeyboardButtonUrlAuth#text() text}
   *    .fwdText(String | null) // nullable {@link KeyboardButtonUrlAuth#fwdText() fwdText}
   *    .url(String) // required {@link KeyboardButtonUrlAuth#url() url}
   *    .buttonId(int) // required {@link KeyboardButtonUrlAuth#buttonId() buttonId}
   *    .build();
   * </pre>
   * @return A new ImmutableKeyboardButtonUrlAuth builder
   */
  public static ImmutableKeyboardButtonUrlAuth.Builder builder() {
    return new ImmutableKeyboardButtonUrlAuth.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableKeyboardButtonUrlAuth ImmutableKeyboardButtonUrlAuth}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts with one bit per required attribute (text, url and buttonId give 0x7). Each
     * setter clears its bit, and build() refuses while any bit remains. optBits instead records
     * which optional attributes were set explicitly.
     */
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_URL = 0x2L;
    private static final long INIT_BIT_BUTTON_ID = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private String text;
    private String fwdText;
    private String url;
    private int buttonId;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code KeyboardButtonUrlAuth} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButtonUrlAuth instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code KeyboardButton} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButton instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits tracks what this call has already copied. An object implementing several of the
      // interfaces gives identifier (bit 0x1) and text (bit 0x2) from the first matching view
      // only. The variable is local, so a later from() call overwrites those values again.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof KeyboardButtonUrlAuth) {
        KeyboardButtonUrlAuth instance = (KeyboardButtonUrlAuth) object;
        // flags, buttonId and url are always copied from a KeyboardButtonUrlAuth, replacing any
        // value already in the builder.
        flags(instance.flags());
        buttonId(instance.buttonId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
        String fwdTextValue = instance.fwdText();
        // A null fwdText in the source leaves any fwdText already set on the builder unchanged.
        if (fwdTextValue != null) {
          fwdText(fwdTextValue);
        }
        url(instance.url());
      }
      if (object instanceof KeyboardButton) {
        KeyboardButton instance = (KeyboardButton) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link KeyboardButtonUrlAuth#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link KeyboardButtonUrlAuth#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonUrlAuth#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link KeyboardButtonUrlAuth#flags() flags}.</em>
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonUrlAuth#text() text} attribute.
     * @param text The value for text
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonUrlAuth#fwdText() fwdText} attribute.
     * @param fwdText The value for fwdText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fwdText(@Nullable String fwdText) {
      // No bit is tracked; fwdText is optional and stays null unless set.
      this.fwdText = fwdText;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonUrlAuth#url() url} attribute.
     * @param url The value for url
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonUrlAuth#buttonId() buttonId} attribute.
     * @param buttonId The value for buttonId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder buttonId(int buttonId) {
      this.buttonId = buttonId;
      initBits &= ~INIT_BIT_BUTTON_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableKeyboardButtonUrlAuth ImmutableKeyboardButtonUrlAuth}.
     * @return An immutable instance of KeyboardButtonUrlAuth
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableKeyboardButtonUrlAuth build() {
      // Any bit still set names a required attribute that was never assigned. For example, after
      // only text(...) initBits is 0x6 and the message lists [url, buttonId].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableKeyboardButtonUrlAuth(this);
    }

    /**
     * True only after identifier(...) was called, directly or through from().
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_BUTTON_ID) != 0) attributes.add("buttonId");
      return "Cannot build KeyboardButtonUrlAuth, some of required attributes are not set " + attributes;
    }
  }
}
