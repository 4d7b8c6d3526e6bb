package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The webview was closed and the user is be sent to the designated chat
 */
public final class ImmutableUpdateWebViewResultSent implements UpdateWebViewResultSent {
  /**
   * Stored so an explicit identifier from the builder or withIdentifier overrides the interface
   * default.
   */
  private final int identifier;
  private final long queryId;

  /**
   * Used by of(); the identifier always takes the interface default.
   */
  private ImmutableUpdateWebViewResultSent(long queryId) {
    this.queryId = queryId;
    this.identifier = UpdateWebViewResultSent.super.identifier();
  }

  private ImmutableUpdateWebViewResultSent(ImmutableUpdateWebViewResultSent.Builder builder) {
    this.queryId = builder.queryId;
    // An identifier is taken from the builder only when set explicitly, since an unset int would
    // read as zero.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateWebViewResultSent.super.identifier();
    }
  }

  /**
   * Used only by the with* methods, which pass values straight through.
   */
  private ImmutableUpdateWebViewResultSent(
      int identifier,
      long queryId) {
    this.identifier = identifier;
    this.queryId = queryId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Webview result identifier
   * @return The value of the {@code queryId} attribute
   */
  @Override
  public long queryId() {
    return queryId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateWebViewResultSent#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateWebViewResultSent withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so with* may not create a new object.
    if (this.identifier == value) return this;
    return new ImmutableUpdateWebViewResultSent(value, this.queryId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateWebViewResultSent#queryId() queryId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queryId (Webview result identifier)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateWebViewResultSent withQueryId(long value) {
    if (this.queryId == value) return this;
    return new ImmutableUpdateWebViewResultSent(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateWebViewResultSent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateWebViewResultSent
        && equalTo(0, (ImmutableUpdateWebViewResultSent) another);
  }

  /**
   * The unused int parameter only separates this private overload; both fields decide equality.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateWebViewResultSent another) {
    return identifier == another.identifier
        && queryId == another.queryId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code queryId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-times scheme seeded with 5381; the long queryId is folded to an int by Long.hashCode
    // first.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(queryId);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateWebViewResultSent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateWebViewResultSent{"
        + "identifier=" + identifier
        + ", queryId=" + queryId
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateWebViewResultSent} instance.
   * @param queryId The value for the {@code queryId} attribute
   * @return An immutable UpdateWebViewResultSent instance
   */
  public static ImmutableUpdateWebViewResultSent of(long queryId) {
    return new ImmutableUpdateWebViewResultSent(queryId);
  }

  /**
   * Creates an immutable copy of a {@link UpdateWebViewResultSent} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateWebViewResultSent instance
   */
  public static ImmutableUpdateWebViewResultSent copyOf(UpdateWebViewResultSent instance) {
    // Immutable instances are returned as is, since sharing them is harmless.
    if (instance instanceof ImmutableUpdateWebViewResultSent) {
      return (ImmutableUpdateWebViewResultSent) instance;
    }
    return ImmutableUpdateWebViewResultSent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateWebViewResultSent ImmutableUpdateWebViewResultSent}.
   * <pre>
   * ImmutableUpdateWebViewResultSent.builder()
   *    .identifier(int) // optional {@link UpdateWebViewResultSent#identifier() identifier}
   *    .queryId(long) // required {@link UpdateWebViewResultSent#queryId() queryId}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateWebViewResultSent builder
   */
  public static ImmutableUpdateWebViewResultSent.Builder builder() {
    return new ImmutableUpdateWebViewResultSent.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateWebViewResultSent ImmutableUpdateWebViewResultSent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One required bit for queryId and one optional bit for identifier, kept in separate masks, so
     * both can be 0x1.
     */
    private static final long INIT_BIT_QUERY_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long queryId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateWebViewResultSent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateWebViewResultSent instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.Update} instance.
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
     * UpdateWebViewResultSent is checked first, so its identifier wins and the TlObject and Update
     * branches are skipped by the 0x1 guard; queryId is copied only from that first type.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateWebViewResultSent) {
        UpdateWebViewResultSent instance = (UpdateWebViewResultSent) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        queryId(instance.queryId());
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
     * Initializes the value for the {@link UpdateWebViewResultSent#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit, so build() keeps it even when it equals zero.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateWebViewResultSent#queryId() queryId} attribute.
     * @param queryId The value for queryId (Webview result identifier)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder queryId(long queryId) {
      this.queryId = queryId;
      initBits &= ~INIT_BIT_QUERY_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateWebViewResultSent ImmutableUpdateWebViewResultSent}.
     * @return An immutable instance of UpdateWebViewResultSent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateWebViewResultSent build() {
      // Fails unless queryId was set; a zero queryId set explicitly is still accepted.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateWebViewResultSent(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUERY_ID) != 0) attributes.add("queryId");
      return "Cannot build UpdateWebViewResultSent, some of required attributes are not set " + attributes;
    }
  }
}
