package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * An incoming update
 */
public final class ImmutableUpdateBotWebhookJSON implements UpdateBotWebhookJSON {
  /**
   * data is never null in any instance: of() and the data setter both reject null, and build()
   * requires data to be set.
   */
  private final int identifier;
  private final DataJSON data;

  private ImmutableUpdateBotWebhookJSON(DataJSON data) {
    // On the of() path, null data fails here with the message "data".
    this.data = Objects.requireNonNull(data, "data");
    // identifier is assigned after data so any accessor the interface default reads is already
    // set. The super call avoids this class's override, which would return the unassigned 0.
    this.identifier = UpdateBotWebhookJSON.super.identifier();
  }

  private ImmutableUpdateBotWebhookJSON(ImmutableUpdateBotWebhookJSON.Builder builder) {
    // No null check is needed: build() only gets here with INIT_BIT_DATA cleared, and
    // data(DataJSON) rejects null.
    this.data = builder.data;
    // identifier falls back to the interface default unless identifier(int) or from() has set it.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateBotWebhookJSON.super.identifier();
    }
  }

  /**
   * Used by the with* methods, with no null check and no defaulting, so callers must pass non-null
   * data.
   */
  private ImmutableUpdateBotWebhookJSON(
      int identifier,
      DataJSON data) {
    this.identifier = identifier;
    this.data = data;
  }

  /**
   * Object ID.
   * @return Value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Webhook data.
   * @return Value of the {@code data} attribute
   */
  @Override
  public DataJSON data() {
    return data;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotWebhookJSON#identifier() identifier} attribute.
   * A simple identity value check is performed on the new value before
   * returning {@code this} or a new copy of the object.
   * @param value New value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotWebhookJSON withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateBotWebhookJSON(value, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotWebhookJSON#data() data} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for data
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotWebhookJSON withData(DataJSON value) {
    // This compares references, not equals, so an equal but distinct DataJSON still produces a new
    // instance. The field is never null, so a null argument always passes this test and throws in
    // requireNonNull.
    if (this.data == value) return this;
    DataJSON newValue = Objects.requireNonNull(value, "data");
    return new ImmutableUpdateBotWebhookJSON(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateBotWebhookJSON} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateBotWebhookJSON
        && equalTo(0, (ImmutableUpdateBotWebhookJSON) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateBotWebhookJSON another) {
    // data cannot be null here, so equals is called on it directly and equality follows
    // DataJSON.equals.
    return identifier == another.identifier
        && data.equals(another.data);
  }

  @Override
  public int hashCode() {
    // Same h * 33 + value scheme. Because the result depends on DataJSON.hashCode, equal data must
    // hash equally for equals and hashCode to agree.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + data.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateBotWebhookJSON} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateBotWebhookJSON{"
        + "identifier=" + identifier
        + ", data=" + data
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateBotWebhookJSON} instance.
   * @param data The value for the {@code data} attribute
   * @return An immutable UpdateBotWebhookJSON instance
   */
  public static ImmutableUpdateBotWebhookJSON of(DataJSON data) {
    return new ImmutableUpdateBotWebhookJSON(data);
  }

  /**
   * Creates an immutable copy of a {@link UpdateBotWebhookJSON} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateBotWebhookJSON instance
   */
  public static ImmutableUpdateBotWebhookJSON copyOf(UpdateBotWebhookJSON instance) {
    if (instance instanceof ImmutableUpdateBotWebhookJSON) {
      return (ImmutableUpdateBotWebhookJSON) instance;
    }
    return ImmutableUpdateBotWebhookJSON.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateBotWebhookJSON ImmutableUpdateBotWebhookJSON}.
   * <pre>
   * ImmutableUpdateBotWebhookJSON.builder()
   *    .identifier(int) // optional {@link UpdateBotWebhookJSON#identifier() identifier}
   *    .data(melnorix.tl.DataJSON) // required {@link UpdateBotWebhookJSON#data() data}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateBotWebhookJSON builder
   */
  public static ImmutableUpdateBotWebhookJSON.Builder builder() {
    return new ImmutableUpdateBotWebhookJSON.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateBotWebhookJSON ImmutableUpdateBotWebhookJSON}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code ImmutableUpdateBotWebhookJSON.Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_DATA = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;
    private DataJSON data;
    /**
     * 0x1 means the single required attribute, data, starts unset.
     */
    private long initBits = 0x1L;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotWebhookJSON.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotWebhookJSON.Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateBotWebhookJSON} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotWebhookJSON.Builder from(UpdateBotWebhookJSON instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Bit 0x1 of bits tracks identifier. Whichever of TlObject, Update or UpdateBotWebhookJSON
     * matches first supplies it, and later branches skip it. data is copied only in the last
     * branch, so a source that is not an UpdateBotWebhookJSON leaves data unset and build()
     * throws.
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
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UpdateBotWebhookJSON) {
        UpdateBotWebhookJSON instance = (UpdateBotWebhookJSON) object;
        data(instance.data());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateBotWebhookJSON#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateBotWebhookJSON#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotWebhookJSON.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotWebhookJSON#data() data} attribute.
     * @param data The value for data 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotWebhookJSON.Builder data(DataJSON data) {
      // A null argument throws before the bit is cleared, so if the exception is caught, build()
      // still reports data as missing.
      this.data = Objects.requireNonNull(data, "data");
      initBits &= ~INIT_BIT_DATA;
      return this;
    }

    /**
     * Creates a new {@link ImmutableUpdateBotWebhookJSON ImmutableUpdateBotWebhookJSON} instance.
     * @return An immutable instance of UpdateBotWebhookJSON
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateBotWebhookJSON build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateBotWebhookJSON(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // This is reached only while data is unset, so the list is always [data].
      if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
      return "Cannot build UpdateBotWebhookJSON, some of required attributes are not set " + attributes;
    }
  }
}
