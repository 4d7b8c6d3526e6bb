package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PaymentSavedCredentials}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePaymentSavedCredentials.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutablePaymentSavedCredentials implements PaymentSavedCredentials {
  private final int identifier;
  private final String id;
  private final String title;

  // Both strings are null-checked here; identifier always takes the interface default because this
  // path has no way to supply one.
  private ImmutablePaymentSavedCredentials(String id, String title) {
    this.id = Objects.requireNonNull(id, "id");
    this.title = Objects.requireNonNull(title, "title");
    this.identifier = PaymentSavedCredentials.super.identifier();
  }

  // Builder values were checked by its setters, and build() runs only once both the id and title
  // bits are cleared.
  private ImmutablePaymentSavedCredentials(ImmutablePaymentSavedCredentials.Builder builder) {
    this.id = builder.id;
    this.title = builder.title;
    // An identifier set on the builder, even 0, overrides the interface default.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = PaymentSavedCredentials.super.identifier();
    }
  }

  // Does no null checks. Callers pass values from an existing instance or values that already
  // passed requireNonNull.
  private ImmutablePaymentSavedCredentials(int identifier, String id, String title) {
    this.identifier = identifier;
    this.id = id;
    this.title = title;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentSavedCredentials#identifier() identifier} attribute.
   * A value equal to the current one results in returning the same instance.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentSavedCredentials withIdentifier(int value) {
    // An unchanged identifier returns this; otherwise a copy is made with id and title as they
    // are.
    if (this.identifier == value) return this;
    return new ImmutablePaymentSavedCredentials(value, this.id, this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentSavedCredentials#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentSavedCredentials withId(String value) {
    // A null id throws before the equality test, so it is never compared.
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutablePaymentSavedCredentials(this.identifier, newValue, this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentSavedCredentials#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentSavedCredentials withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutablePaymentSavedCredentials(this.identifier, this.id, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePaymentSavedCredentials} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePaymentSavedCredentials
        && equalTo(0, (ImmutablePaymentSavedCredentials) another);
  }

  // identifier is part of equality, so equal id and title alone do not make two instances equal.
  private boolean equalTo(int synthetic, ImmutablePaymentSavedCredentials another) {
    return identifier == another.identifier
        && id.equals(another.id)
        && title.equals(another.title);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code title}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, with int overflow wrapping. For example, identifier 1
    // gives 5381 * 33 + 1 = 177574 before id is added.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + title.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PaymentSavedCredentials} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PaymentSavedCredentials{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", title=" + title
        + "}";
  }

  /**
   * Construct a new immutable {@code PaymentSavedCredentials} instance.
   * @param id The value for the {@code id} attribute
   * @param title The value for the {@code title} attribute
   * @return An immutable PaymentSavedCredentials instance
   */
  public static ImmutablePaymentSavedCredentials of(String id, String title) {
    return new ImmutablePaymentSavedCredentials(id, title);
  }

  /**
   * Creates an immutable copy of a {@link PaymentSavedCredentials} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PaymentSavedCredentials instance
   */
  public static ImmutablePaymentSavedCredentials copyOf(PaymentSavedCredentials instance) {
    // An instance that is already immutable is returned as is; other implementations must supply
    // non-null id and title to the builder.
    if (instance instanceof ImmutablePaymentSavedCredentials) {
      return (ImmutablePaymentSavedCredentials) instance;
    }
    return ImmutablePaymentSavedCredentials.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePaymentSavedCredentials ImmutablePaymentSavedCredentials}.
   * <pre>
   * ImmutablePaymentSavedCredentials.builder()
   *    .identifier(int) // optional {@link PaymentSavedCredentials#identifier() identifier}
   *    .id(String) // required {@link PaymentSavedCredentials#id() id}
   *    .title(String) // required {@link PaymentSavedCredentials#title() title}
   *    .build();
   * </pre>
   * @return A new ImmutablePaymentSavedCredentials builder
   */
  public static ImmutablePaymentSavedCredentials.Builder builder() {
    return new ImmutablePaymentSavedCredentials.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePaymentSavedCredentials ImmutablePaymentSavedCredentials}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The INIT and OPT masks are separate words, so sharing 0x1 does not clash.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks id and title both unset; each setter clears its own bit.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String id;
    private String title;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PaymentSavedCredentials} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PaymentSavedCredentials instance) {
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
     * The PaymentSavedCredentials branch runs first and claims identifier through the local bit,
     * so the TlObject branch does not copy it again.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PaymentSavedCredentials) {
        PaymentSavedCredentials instance = (PaymentSavedCredentials) object;
        // Required values overwrite whatever this builder already holds.
        title(instance.title());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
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
     * Initializes the value for the {@link PaymentSavedCredentials#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PaymentSavedCredentials#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      // A null id throws here, and INIT_BIT_ID stays set.
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PaymentSavedCredentials#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePaymentSavedCredentials ImmutablePaymentSavedCredentials}.
     * @return An immutable instance of PaymentSavedCredentials
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePaymentSavedCredentials build() {
      // A nonzero value lists the missing names, for example "[id]" when only the title was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePaymentSavedCredentials(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      return "Cannot build PaymentSavedCredentials, some of required attributes are not set " + attributes;
    }
  }
}
