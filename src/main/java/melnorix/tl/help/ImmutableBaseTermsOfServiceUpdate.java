package melnorix.tl.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BaseTermsOfServiceUpdate}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBaseTermsOfServiceUpdate.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableBaseTermsOfServiceUpdate.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableBaseTermsOfServiceUpdate
    implements BaseTermsOfServiceUpdate {
  // The identifier is stored per instance rather than read from the interface each time, so a
  // builder or withIdentifier can override the default.
  private final int identifier;
  private final int expires;
  private final TermsOfService termsOfService;

  private ImmutableBaseTermsOfServiceUpdate(int expires, TermsOfService termsOfService) {
    this.expires = expires;
    this.termsOfService = Objects.requireNonNull(termsOfService, "termsOfService");
    // Runs after termsOfService is checked, so a null argument fails before the default identifier
    // is read.
    this.identifier = BaseTermsOfServiceUpdate.super.identifier();
  }

  // No null check here because build() only calls this once both required bits are cleared, and
  // the termsOfService setter already rejects null.
  private ImmutableBaseTermsOfServiceUpdate(ImmutableBaseTermsOfServiceUpdate.Builder builder) {
    this.expires = builder.expires;
    this.termsOfService = builder.termsOfService;
    // The identifier is optional: without an explicit value it falls back to the interface
    // default, so a builder that never sets it matches of().
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = BaseTermsOfServiceUpdate.super.identifier();
    }
  }

  // Used only by the with-methods, which pass values taken from an existing instance or already
  // checked, so nothing is rechecked here.
  private ImmutableBaseTermsOfServiceUpdate(
      int identifier,
      int expires,
      TermsOfService termsOfService) {
    this.identifier = identifier;
    this.expires = expires;
    this.termsOfService = termsOfService;
  }

  /**
   * Specifies an integer constant for the resource type.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the expires attribute
   */
  @Override
  public int expires() {
    return expires;
  }

  /**
   * @return The value of the termsOfService attribute
   */
  @Override
  public TermsOfService termsOfService() {
    return termsOfService;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseTermsOfServiceUpdate#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseTermsOfServiceUpdate withIdentifier(int value) {
    // Returning this when the value is unchanged avoids an allocation and keeps identity for
    // callers comparing references.
    if (this.identifier == value) return this;
    return new ImmutableBaseTermsOfServiceUpdate(value, this.expires, this.termsOfService);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseTermsOfServiceUpdate#expires() expires} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expires
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseTermsOfServiceUpdate withExpires(int value) {
    if (this.expires == value) return this;
    return new ImmutableBaseTermsOfServiceUpdate(this.identifier, value, this.termsOfService);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseTermsOfServiceUpdate#termsOfService() termsOfService} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for termsOfService
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseTermsOfServiceUpdate withTermsOfService(TermsOfService value) {
    // This compares references first, so passing the same object returns this before the null
    // check; a null value still fails because it never equals the stored non-null field.
    if (this.termsOfService == value) return this;
    TermsOfService newValue = Objects.requireNonNull(value, "termsOfService");
    return new ImmutableBaseTermsOfServiceUpdate(this.identifier, this.expires, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseTermsOfServiceUpdate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseTermsOfServiceUpdate
        && equalTo(0, (ImmutableBaseTermsOfServiceUpdate) another);
  }

  // The unused int parameter only sets this private overload apart from equals; every field is
  // compared, identifier included.
  private boolean equalTo(int synthetic, ImmutableBaseTermsOfServiceUpdate another) {
    return identifier == another.identifier
        && expires == another.expires
        && termsOfService.equals(another.termsOfService);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code expires}, {@code termsOfService}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash seed 5381 with h += (h << 5) + x, i.e. h = h * 33 + x per field; int overflow wraps
    // silently, which is fine for hashing.
    int h = 5381;
    // For example, identifier 7 gives 5381 * 33 + 7 = 177580 before expires is mixed in.
    h += (h << 5) + identifier;
    h += (h << 5) + expires;
    // termsOfService is never null in a built instance, so calling hashCode on it cannot throw.
    h += (h << 5) + termsOfService.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseTermsOfServiceUpdate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseTermsOfServiceUpdate{"
        + "identifier=" + identifier
        + ", expires=" + expires
        + ", termsOfService=" + termsOfService
        + "}";
  }

  /**
   * Creates an immutable instance of {@link BaseTermsOfServiceUpdate}.
   * @param expires The expires attribute value
   * @param termsOfService The termsOfService attribute value
   * @return An immutable BaseTermsOfServiceUpdate instance
   */
  public static ImmutableBaseTermsOfServiceUpdate of(int expires, TermsOfService termsOfService) {
    return new ImmutableBaseTermsOfServiceUpdate(expires, termsOfService);
  }

  /**
   * Creates an immutable copy of a {@link BaseTermsOfServiceUpdate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseTermsOfServiceUpdate instance
   */
  public static ImmutableBaseTermsOfServiceUpdate copyOf(BaseTermsOfServiceUpdate instance) {
    // An instance of this class is returned as is; any other implementation is copied field by
    // field through the builder.
    if (instance instanceof ImmutableBaseTermsOfServiceUpdate) {
      return (ImmutableBaseTermsOfServiceUpdate) instance;
    }
    return ImmutableBaseTermsOfServiceUpdate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseTermsOfServiceUpdate ImmutableBaseTermsOfServiceUpdate}.
   * <pre>
   * ImmutableBaseTermsOfServiceUpdate.builder()
   *    .identifier(int) // optional {@link BaseTermsOfServiceUpdate#identifier() identifier}
   *    .expires(int) // required {@link BaseTermsOfServiceUpdate#expires() expires}
   *    .termsOfService(melnorix.tl.help.TermsOfService) // required {@link BaseTermsOfServiceUpdate#termsOfService() termsOfService}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseTermsOfServiceUpdate builder
   */
  public static ImmutableBaseTermsOfServiceUpdate.Builder builder() {
    return new ImmutableBaseTermsOfServiceUpdate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseTermsOfServiceUpdate ImmutableBaseTermsOfServiceUpdate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_EXPIRES = 0x1L;
    private static final long INIT_BIT_TERMS_OF_SERVICE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set (0x3 = expires | termsOfService); each setter clears its bit,
     * and build() needs all of them cleared.
     */
    private long initBits = 0x3L;
    /**
     * optBits records which optional attributes were set, so an explicit identifier, even 0, is
     * told apart from an unset one.
     */
    private long optBits;

    private int identifier;
    private int expires;
    private TermsOfService termsOfService;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseTermsOfServiceUpdate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseTermsOfServiceUpdate instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TermsOfServiceUpdate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TermsOfServiceUpdate instance) {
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
     * The bits local stops identifier and expires being copied twice when the object implements
     * several of these interfaces; the first matching branch wins.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseTermsOfServiceUpdate) {
        BaseTermsOfServiceUpdate instance = (BaseTermsOfServiceUpdate) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          expires(instance.expires());
          bits |= 0x2L;
        }
        // termsOfService is copied only from a BaseTermsOfServiceUpdate; a plain
        // TermsOfServiceUpdate or TlObject leaves it unset, so build() then fails unless it is set
        // separately.
        termsOfService(instance.termsOfService());
      }
      if (object instanceof TermsOfServiceUpdate) {
        TermsOfServiceUpdate instance = (TermsOfServiceUpdate) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          expires(instance.expires());
          bits |= 0x2L;
        }
      }
      // A bare TlObject supplies only identifier, so both required attributes still have to be set
      // before build().
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseTermsOfServiceUpdate#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseTermsOfServiceUpdate#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marking the bit lets the instance constructor keep this value instead of the interface
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseTermsOfServiceUpdate#expires() expires} attribute.
     * @param expires The value for expires 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder expires(int expires) {
      this.expires = expires;
      initBits &= ~INIT_BIT_EXPIRES;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseTermsOfServiceUpdate#termsOfService() termsOfService} attribute.
     * @param termsOfService The value for termsOfService 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder termsOfService(TermsOfService termsOfService) {
      this.termsOfService = Objects.requireNonNull(termsOfService, "termsOfService");
      initBits &= ~INIT_BIT_TERMS_OF_SERVICE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseTermsOfServiceUpdate ImmutableBaseTermsOfServiceUpdate}.
     * @return An immutable instance of BaseTermsOfServiceUpdate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseTermsOfServiceUpdate build() {
      // Fails on any remaining required bit; the message names the attributes still missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseTermsOfServiceUpdate(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Attribute names are listed in a fixed order, e.g. "[expires, termsOfService]" when neither
     * was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EXPIRES) != 0) attributes.add("expires");
      if ((initBits & INIT_BIT_TERMS_OF_SERVICE) != 0) attributes.add("termsOfService");
      return "Cannot build BaseTermsOfServiceUpdate, some of required attributes are not set " + attributes;
    }
  }
}
