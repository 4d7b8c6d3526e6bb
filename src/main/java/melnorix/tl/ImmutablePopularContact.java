package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable PopularContact value. clientId and importers are required; identifier falls back to
 * the interface default.
 */
@SuppressWarnings({"all"})
public final class ImmutablePopularContact implements PopularContact {
  private final int identifier;
  private final long clientId;
  private final int importers;

  // Used by of(); the default identifier is resolved eagerly because nothing else depends on it,
  // so no init shim is needed.
  private ImmutablePopularContact(long clientId, int importers) {
    this.clientId = clientId;
    this.importers = importers;
    this.identifier = PopularContact.super.identifier();
  }

  // Identifier comes from the builder only when it was explicitly set; otherwise the interface
  // default applies, even when that default is 0.
  private ImmutablePopularContact(ImmutablePopularContact.Builder builder) {
    this.clientId = builder.clientId;
    this.importers = builder.importers;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = PopularContact.super.identifier();
    }
  }

  // Copy constructor for with* methods; it takes all values as already resolved.
  private ImmutablePopularContact(int identifier, long clientId, int importers) {
    this.identifier = identifier;
    this.clientId = clientId;
    this.importers = importers;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code clientId} attribute
   */
  @Override
  public long clientId() {
    return clientId;
  }

  /**
   * @return The value of the {@code importers} attribute
   */
  @Override
  public int importers() {
    return importers;
  }

  /**
   * Copy the current immutable object with value for attribute {@link #identifier() identifier}.
   * <p>A value strict bits equality used to compare attribute values.</p>
   * @param value The new value for {@code identifier}
   * @return A new {@code ImmutablePopularContact} with the identifier attribute replaced
   */
  public final ImmutablePopularContact withIdentifier(int value) {
    // An unchanged value returns this and allocates nothing.
    if (this.identifier == value) return this;
    return new ImmutablePopularContact(value, this.clientId, this.importers);
  }

  /**
   * Copy the current immutable object with value for attribute {@link #clientId() clientId}.
   * <p>A value strict bits equality used to compare attribute values.</p>
   * @param value The new value for {@code clientId}
   * @return A new {@code ImmutablePopularContact} with the clientId attribute replaced
   */
  public final ImmutablePopularContact withClientId(long value) {
    if (this.clientId == value) return this;
    return new ImmutablePopularContact(this.identifier, value, this.importers);
  }

  /**
   * Copy the current immutable object with value for attribute {@link #importers() importers}.
   * <p>A value strict bits equality used to compare attribute values.</p>
   * @param value The new value for {@code importers}
   * @return A new {@code ImmutablePopularContact} with the importers attribute replaced
   */
  public final ImmutablePopularContact withImporters(int value) {
    if (this.importers == value) return this;
    return new ImmutablePopularContact(this.identifier, this.clientId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePopularContact} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePopularContact
        && equalTo(0, (ImmutablePopularContact) another);
  }

  // Only primitive fields are compared, so equality cannot throw.
  private boolean equalTo(int synthetic, ImmutablePopularContact another) {
    return identifier == another.identifier
        && clientId == another.clientId
        && importers == another.importers;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code clientId}, {@code importers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h starts at 5381 and each step computes h*33 + value with int overflow; the long clientId is
    // folded in by Long.hashCode, which xors its two 32-bit halves.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(clientId);
    h += (h << 5) + importers;
    return h;
  }

  /**
   * Prints the immutable value {@code PopularContact} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PopularContact{"
        + "identifier=" + identifier
        + ", clientId=" + clientId
        + ", importers=" + importers
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PopularContact} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PopularContact instance
   */
  public static ImmutablePopularContact copyOf(PopularContact instance) {
    // Already immutable, so it is returned without copying.
    if (instance instanceof ImmutablePopularContact) {
      return (ImmutablePopularContact) instance;
    }
    return ImmutablePopularContact.builder()
        .from(instance)
        .build();
  }

  /**
   * Construct a new immutable {@code PopularContact} instance.
   * @param clientId The value for the {@code clientId} attribute
   * @param importers The value for the {@code importers} attribute
   * @return An immutable PopularContact instance
   */
  public static ImmutablePopularContact of(long clientId, int importers) {
    return new ImmutablePopularContact(clientId, importers);
  }

  /**
   * Construct a new immutable {@code PopularContact} builder.
   * @return A new ImmutablePopularContact builder
   */
  public static ImmutablePopularContact.Builder builder() {
    return new ImmutablePopularContact.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePopularContact ImmutablePopularContact}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CLIENT_ID = 0x1L;
    private static final long INIT_BIT_IMPORTERS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means both clientId (0x1) and importers (0x2) are still missing; each setter clears its
     * own bit.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long clientId;
    private int importers;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PopularContact} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PopularContact instance) {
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
     * The PopularContact branch runs first and sets bits, so the TlObject branch does not
     * overwrite identifier for the same object.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PopularContact) {
        PopularContact instance = (PopularContact) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        clientId(instance.clientId());
        importers(instance.importers());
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
     * Initializes the value for the {@link PopularContact#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PopularContact#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PopularContact#clientId() clientId} attribute.
     * @param clientId The value for clientId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder clientId(long clientId) {
      this.clientId = clientId;
      // Clearing the bit marks clientId as provided, so 0 is an accepted value.
      initBits &= ~INIT_BIT_CLIENT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PopularContact#importers() importers} attribute.
     * @param importers The value for importers 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder importers(int importers) {
      this.importers = importers;
      initBits &= ~INIT_BIT_IMPORTERS;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePopularContact ImmutablePopularContact}.
     * @return An immutable instance of PopularContact
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePopularContact build() {
      // Any remaining bit names a required attribute that has not been set; the message lists each
      // one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePopularContact(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CLIENT_ID) != 0) attributes.add("clientId");
      if ((initBits & INIT_BIT_IMPORTERS) != 0) attributes.add("importers");
      return "Cannot build PopularContact, some of required attributes are not set " + attributes;
    }
  }
}
