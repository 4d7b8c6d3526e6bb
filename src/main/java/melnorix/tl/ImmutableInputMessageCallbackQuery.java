package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputMessageCallbackQuery}.
 */
public final class ImmutableInputMessageCallbackQuery implements InputMessageCallbackQuery {
  private final int identifier;
  private final int id;
  private final long queryId;

  private ImmutableInputMessageCallbackQuery(int id, long queryId) {
    this.id = id;
    this.queryId = queryId;
    // There is no explicit identifier on this path, so the interface default is stored.
    this.identifier = InputMessageCallbackQuery.super.identifier();
  }

  private ImmutableInputMessageCallbackQuery(ImmutableInputMessageCallbackQuery.Builder builder) {
    this.id = builder.id;
    this.queryId = builder.queryId;
    // An explicit builder identifier wins; otherwise the interface default is stored.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputMessageCallbackQuery.super.identifier();
  }

  /**
   * Used by the with* copy methods with values from a built instance.
   */
  private ImmutableInputMessageCallbackQuery(int identifier, int id, long queryId) {
    this.identifier = identifier;
    this.id = id;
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
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * @return The value of the {@code queryId} attribute
   */
  @Override
  public long queryId() {
    return queryId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMessageCallbackQuery#identifier() identifier} attribute.
   * A value equal to {@link InputMessageCallbackQuery#identifier() identifier} is used (no copy).
   * @param value A new value for identifier (can be the same)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMessageCallbackQuery withIdentifier(int value) {
    // Primitive comparison; an unchanged value returns this rather than a copy.
    if (this.identifier == value) return this;
    return new ImmutableInputMessageCallbackQuery(value, this.id, this.queryId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMessageCallbackQuery#id() id} attribute.
   * A value equal to {@link InputMessageCallbackQuery#id() id} is used (no copy).
   * @param value A new value for id (can be the same)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMessageCallbackQuery withId(int value) {
    if (this.id == value) return this;
    return new ImmutableInputMessageCallbackQuery(this.identifier, value, this.queryId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMessageCallbackQuery#queryId() queryId} attribute.
   * A value equal to {@link InputMessageCallbackQuery#queryId() queryId} is used (no copy).
   * @param value A new value for queryId (can be the same)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMessageCallbackQuery withQueryId(long value) {
    if (this.queryId == value) return this;
    return new ImmutableInputMessageCallbackQuery(this.identifier, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputMessageCallbackQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputMessageCallbackQuery
        && equalTo(0, (ImmutableInputMessageCallbackQuery) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputMessageCallbackQuery another) {
    // All three fields are primitives, so == is used, and identifier takes part in equality.
    return identifier == another.identifier
        && id == another.id
        && queryId == another.queryId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code queryId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = 33 * h + value with int overflow. For example, identifier 0 gives 5381 * 33
    // = 177573 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id;
    // Long.hashCode folds the high and low 32 bits of queryId together with XOR.
    h += (h << 5) + Long.hashCode(queryId);
    return h;
  }

  /**
   * Prints the immutable value {@code InputMessageCallbackQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMessageCallbackQuery{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", queryId=" + queryId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link InputMessageCallbackQuery} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMessageCallbackQuery instance
   */
  public static ImmutableInputMessageCallbackQuery copyOf(InputMessageCallbackQuery instance) {
    // An existing immutable instance is returned as is.
    if (instance instanceof ImmutableInputMessageCallbackQuery) {
      return (ImmutableInputMessageCallbackQuery) instance;
    }
    return ImmutableInputMessageCallbackQuery.builder()
        .from(instance)
        .build();
  }

  /**
   * Both id and queryId are required; identifier takes the interface default.
   */
  public static ImmutableInputMessageCallbackQuery of(int id, long queryId) {
    return new ImmutableInputMessageCallbackQuery(id, queryId);
  }

  /**
   * Creates a builder for {@link ImmutableInputMessageCallbackQuery
   * ImmutableInputMessageCallbackQuery}.
   * <pre>
   * ImmutableInputMessageCallbackQuery.builder()
   *    .identifier(int) // optional {@link InputMessageCallbackQuery#identifier() identifier}
   *    .id(int) // required {@link InputMessageCallbackQuery#id() id}
   *    .queryId(long) // required {@link InputMessageCallbackQuery#queryId() queryId}
   *    .build();
   * </pre>
   * @return A new ImmutableInputMessageCallbackQuery builder
   */
  public static ImmutableInputMessageCallbackQuery.Builder builder() {
    return new ImmutableInputMessageCallbackQuery.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputMessageCallbackQuery
   * ImmutableInputMessageCallbackQuery}. Initialize attributes and then invoke the {@link #build()}
   * method to create an immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_QUERY_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks both id and queryId as still needed. Zero is a valid value for either, so set-ness
     * is tracked by these bits rather than by the field values.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int id;
    private long queryId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code
     * melnorix.tl.InputMessageCallbackQuery} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMessageCallbackQuery.Builder from(InputMessageCallbackQuery instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code
     * melnorix.tl.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMessageCallbackQuery.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code
     * melnorix.tl.InputMessage} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMessageCallbackQuery.Builder from(InputMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Copies identifier only once, even when the object also passes the TlObject and
      // InputMessage checks.
      long bits = 0;
      if (object instanceof InputMessageCallbackQuery) {
        InputMessageCallbackQuery instance = (InputMessageCallbackQuery) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // id and queryId are copied only from an InputMessageCallbackQuery. Other source types
        // supply identifier alone, so build() then fails unless both are set separately.
        id(instance.id());
        queryId(instance.queryId());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMessage) {
        InputMessage instance = (InputMessage) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputMessageCallbackQuery#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMessageCallbackQuery.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMessageCallbackQuery#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMessageCallbackQuery.Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMessageCallbackQuery#queryId() queryId} attribute.
     * @param queryId The value for queryId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMessageCallbackQuery.Builder queryId(long queryId) {
      this.queryId = queryId;
      initBits &= ~INIT_BIT_QUERY_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputMessageCallbackQuery ImmutableInputMessageCallbackQuery}.
     * @return An immutable instance of InputMessageCallbackQuery
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputMessageCallbackQuery build() {
      // A nonzero initBits means id or queryId was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputMessageCallbackQuery(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_QUERY_ID) != 0) attributes.add("queryId");
      return "Cannot build InputMessageCallbackQuery, some of required attributes are not set " + attributes;
    }
  }
}
