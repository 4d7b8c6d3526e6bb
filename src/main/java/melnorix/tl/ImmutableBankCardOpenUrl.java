package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Bank card open url.
 */
public final class ImmutableBankCardOpenUrl implements BankCardOpenUrl {
  /**
   * Filled from the interface default unless a builder or withIdentifier supplies a value. It
   * takes part in equals and hashCode like the other two fields.
   */
  private final int identifier;
  private final String url;
  private final String name;

  /**
   * Entry point for of(). Nulls are rejected here because this path skips the builder's setters.
   */
  private ImmutableBankCardOpenUrl(String url, String name) {
    this.url = Objects.requireNonNull(url, "url");
    this.name = Objects.requireNonNull(name, "name");
    this.identifier = BankCardOpenUrl.super.identifier();
  }

  /**
   * Builder values need no null checks here: the setters rejected null, and build() refuses to
   * call this while any required bit is still set. An identifier never set on the builder falls
   * back to the interface default.
   */
  private ImmutableBankCardOpenUrl(ImmutableBankCardOpenUrl.Builder builder) {
    this.url = builder.url;
    this.name = builder.name;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = BankCardOpenUrl.super.identifier();
    }
  }

  /**
   * Used only by the with* methods. Their arguments come from this instance or are checked just
   * before the call, so nothing is validated again.
   */
  private ImmutableBankCardOpenUrl(int identifier, String url, String name) {
    this.identifier = identifier;
    this.url = url;
    this.name = name;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Open URL.
   * @return The value of the {@code url} attribute
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * Portal name.
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BankCardOpenUrl#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBankCardOpenUrl withIdentifier(int value) {
    // Returns the same instance when nothing changes, so identity is kept for unchanged values.
    if (this.identifier == value) return this;
    return new ImmutableBankCardOpenUrl(value, this.url, this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BankCardOpenUrl#url() url} attribute.
   * An equals check used to compare old and new attribute values.
   * @param value A new value for url (Open URL.)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBankCardOpenUrl withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableBankCardOpenUrl(this.identifier, newValue, this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BankCardOpenUrl#name() name} attribute.
   * An equals check used to compare old and new attribute values.
   * @param value A new value for name (Portal name.)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBankCardOpenUrl withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableBankCardOpenUrl(this.identifier, this.url, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBankCardOpenUrl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBankCardOpenUrl
        && equalTo(0, (ImmutableBankCardOpenUrl) another);
  }

  private boolean equalTo(int synthetic, ImmutableBankCardOpenUrl another) {
    return identifier == another.identifier
        && url.equals(another.url)
        && name.equals(another.name);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code url}, {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value, wrapping on int overflow. With identifier 7 the first step
    // gives 5381 * 33 + 7 = 177580.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + url.hashCode();
    h += (h << 5) + name.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "BankCardOpenUrl{"
        + "identifier=" + identifier
        + ", url=" + url
        + ", name=" + name
        + "}";
  }

  /**
   * Construct a new immutable {@code BankCardOpenUrl} instance.
   * @param url The value for the {@code url} attribute
   * @param name The value for the {@code name} attribute
   * @return An immutable BankCardOpenUrl instance
   */
  public static ImmutableBankCardOpenUrl of(String url, String name) {
    return new ImmutableBankCardOpenUrl(url, name);
  }

  /**
   * Creates an immutable copy of a {@link BankCardOpenUrl} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BankCardOpenUrl instance
   */
  public static ImmutableBankCardOpenUrl copyOf(BankCardOpenUrl instance) {
    // An existing immutable instance is shared rather than copied. Any other implementation goes
    // through the builder, so a null url or name from its accessors fails with
    // NullPointerException.
    if (instance instanceof ImmutableBankCardOpenUrl) {
      return (ImmutableBankCardOpenUrl) instance;
    }
    return ImmutableBankCardOpenUrl.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBankCardOpenUrl ImmutableBankCardOpenUrl}.
   * <pre>
   * ImmutableBankCardOpenUrl.builder()
   *    .identifier(int) // optional {@link BankCardOpenUrl#identifier() identifier}
   *    .url(String) // required {@link BankCardOpenUrl#url() url}
   *    .name(String) // required {@link BankCardOpenUrl#name() name}
   *    .build();
   * </pre>
   * @return A new ImmutableBankCardOpenUrl builder
   */
  public static ImmutableBankCardOpenUrl.Builder builder() {
    return new ImmutableBankCardOpenUrl.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBankCardOpenUrl ImmutableBankCardOpenUrl}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns a bit in initBits, which starts with both set (0x3). A setter
     * clears its bit, and build() demands zero. Optional attributes record presence in optBits
     * instead, so the same bit value means different things in the two masks.
     */
    private static final long INIT_BIT_URL = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String url;
    private String name;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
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
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BankCardOpenUrl instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits is local to one call. It only keeps identifier from being copied twice when the object
     * is both a TlObject and a BankCardOpenUrl. The TlObject branch runs first, so its value wins.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BankCardOpenUrl) {
        BankCardOpenUrl instance = (BankCardOpenUrl) object;
        name(instance.name());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        url(instance.url());
      }
    }

    /**
     * Initializes the value for the {@link BankCardOpenUrl#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BankCardOpenUrl#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BankCardOpenUrl#url() url} attribute.
     * @param url The value for url
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link BankCardOpenUrl#name() name} attribute.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBankCardOpenUrl ImmutableBankCardOpenUrl}.
     * @return An immutable instance of BankCardOpenUrl
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBankCardOpenUrl build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBankCardOpenUrl(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists only the attributes whose bits are still set. For example, initBits 0x2 after url
     * alone gives "[name]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build BankCardOpenUrl, some of required attributes are not set " + attributes;
    }
  }
}
