package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable DataJSON value. data is never null on any construction path, which equalTo and
 * hashCode depend on.
 */
public final class ImmutableDataJSON implements DataJSON {
  private final int identifier;
  private final String data;

  private ImmutableDataJSON(String data) {
    // The null check happens here because of() has no other validation.
    this.data = Objects.requireNonNull(data, "data");
    this.identifier = DataJSON.super.identifier();
  }

  private ImmutableDataJSON(Builder builder) {
    // Taken from the builder without rechecking, because data(String) rejects null and build
    // requires that it was called.
    this.data = builder.data;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : DataJSON.super.identifier();
  }

  private ImmutableDataJSON(
      int identifier,
      String data) {
    this.identifier = identifier;
    this.data = data;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code data} attribute
   */
  @Override
  public String data() {
    return data;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DataJSON#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDataJSON withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableDataJSON(value, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DataJSON#data() data} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for data
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDataJSON withData(String value) {
    // The null check comes before the comparison, so withData(null) throws instead of returning
    // this. Unlike the reference checks elsewhere, an equal string with a different reference also
    // returns this.
    String newValue = Objects.requireNonNull(value, "data");
    if (this.data.equals(newValue)) return this;
    return new ImmutableDataJSON(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDataJSON} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDataJSON
        && equalTo(0, (ImmutableDataJSON) another);
  }

  /**
   * data is compared by String.equals, so two instances are equal when the JSON text matches
   * character for character. Whitespace or key order differences make them unequal.
   */
  private boolean equalTo(int synthetic, ImmutableDataJSON another) {
    return identifier == another.identifier
        && data.equals(another.data);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 5381 start and h * 33 + x steps as the other types, with String.hashCode used for data.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + data.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DataJSON} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DataJSON{"
        + "identifier=" + identifier
        + ", data=" + data
        + "}";
  }

  /**
   * Construct a new immutable {@code DataJSON} instance.
   * @param data The value for the {@code data} attribute
   * @return An immutable DataJSON instance
   */
  public static ImmutableDataJSON of(String data) {
    return new ImmutableDataJSON(data);
  }

  /**
   * Creates an immutable copy of a {@link DataJSON} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DataJSON instance
   */
  public static ImmutableDataJSON copyOf(DataJSON instance) {
    if (instance instanceof ImmutableDataJSON) {
      return (ImmutableDataJSON) instance;
    }
    return ImmutableDataJSON.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDataJSON ImmutableDataJSON}.
   * <pre>
   * ImmutableDataJSON.builder()
   *    .identifier(int) // optional {@link DataJSON#identifier() identifier}
   *    .data(String) // required {@link DataJSON#data() data}
   *    .build();
   * </pre>
   * @return A new ImmutableDataJSON builder
   */
  public static ImmutableDataJSON.Builder builder() {
    return new ImmutableDataJSON.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDataJSON ImmutableDataJSON}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_DATA and OPT_BIT_IDENTIFIER both equal 0x1 but live in different masks, initBits
     * and optBits.
     */
    private static final long INIT_BIT_DATA = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String data;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DataJSON} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DataJSON instance) {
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
     * data is copied before identifier in the DataJSON branch. bits then stops the TlObject branch
     * from reading identifier again.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof DataJSON) {
        DataJSON instance = (DataJSON) object;
        data(instance.data());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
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
     * Initializes the value for the {@link DataJSON#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DataJSON#data() data} attribute.
     * @param data The value for data 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder data(String data) {
      this.data = Objects.requireNonNull(data, "data");
      initBits &= ~INIT_BIT_DATA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDataJSON ImmutableDataJSON}.
     * @return An immutable instance of DataJSON
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDataJSON build() {
      // A builder where data(String) was never called cannot build; the message then lists
      // "[data]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDataJSON(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
      return "Cannot build DataJSON, some of required attributes are not set " + attributes;
    }
  }
}
