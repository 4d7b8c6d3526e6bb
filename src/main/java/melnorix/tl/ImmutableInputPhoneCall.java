package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Phone call
 */
public final class ImmutableInputPhoneCall implements InputPhoneCall {
  private final long id;
  private final long accessHash;

  /**
   * The identifier is not a parameter here; it takes the default the interface computes, so of()
   * can never yield a custom identifier.
   */
  private ImmutableInputPhoneCall(long id, long accessHash) {
    this.id = id;
    this.accessHash = accessHash;
    this.identifier = InputPhoneCall.super.identifier();
  }

  private ImmutableInputPhoneCall(ImmutableInputPhoneCall.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    // A builder that never had identifier() called falls back to the interface default, the same
    // value the value-style constructor would give.
    this.identifier = builder.identifierIsSet() ? builder.identifier : InputPhoneCall.super.identifier();
  }

  /**
   * Used by the with* methods, which carry a possibly custom identifier through unchanged.
   */
  private ImmutableInputPhoneCall(int identifier, long id, long accessHash) {
    this.identifier = identifier;
    this.id = id;
    this.accessHash = accessHash;
  }

  private final int identifier;

  /**
   * @return The computed value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Call ID
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * Access hash
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPhoneCall#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPhoneCall withIdentifier(int value) {
    // Returning this when nothing changes keeps instances shared and saves a copy; it is sound
    // only because every field is final.
    if (this.identifier == value) return this;
    return new ImmutableInputPhoneCall(value, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPhoneCall#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPhoneCall withId(long value) {
    if (this.id == value) return this;
    return new ImmutableInputPhoneCall(this.identifier, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPhoneCall#accessHash() accessHash} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPhoneCall withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableInputPhoneCall(this.identifier, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPhoneCall} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this concrete class can be equal, so another InputPhoneCall implementation with the
    // same values compares unequal.
    return another instanceof ImmutableInputPhoneCall
        && equalTo(0, (ImmutableInputPhoneCall) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputPhoneCall another) {
    // The identifier takes part, so equal id and accessHash are not enough on their own.
    return identifier == another.identifier
        && id == another.id
        && accessHash == another.accessHash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code accessHash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash: each step multiplies by 33 through (h << 5) + h and adds the next field.
    // Long.hashCode folds each 64-bit value into an int by XOR of its high and low halves.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code InputPhoneCall} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPhoneCall{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code InputPhoneCall} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable InputPhoneCall instance
   */
  public static ImmutableInputPhoneCall of(long id, long accessHash) {
    return new ImmutableInputPhoneCall(id, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link InputPhoneCall} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPhoneCall instance
   */
  public static ImmutableInputPhoneCall copyOf(InputPhoneCall instance) {
    // No copy is made here because an instance of this class cannot change after it is built.
    if (instance instanceof ImmutableInputPhoneCall) {
      return (ImmutableInputPhoneCall) instance;
    }
    return ImmutableInputPhoneCall.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPhoneCall ImmutableInputPhoneCall}.
   * <pre>
   * ImmutableInputPhoneCall.builder()
   *    .id(long) // required {@link InputPhoneCall#id() id}
   *    .accessHash(long) // required {@link InputPhoneCall#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPhoneCall builder
   */
  public static ImmutableInputPhoneCall.Builder builder() {
    return new ImmutableInputPhoneCall.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPhoneCall ImmutableInputPhoneCall}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both required bits start set as 0x3, and build() demands that id() and accessHash() have
     * each cleared its bit.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long id;
    private long accessHash;

    private Builder() {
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
      // The cast to Object sends the call to the private from(Object) and not back to this
      // overload, which would recurse without end.
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputPhoneCall} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPhoneCall instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The TlObject branch runs first and takes the identifier, so the InputPhoneCall branch
      // skips it and copies only accessHash and id.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputPhoneCall) {
        InputPhoneCall instance = (InputPhoneCall) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        accessHash(instance.accessHash());
        id(instance.id());
      }
    }

    /**
     * Initializes the value for the {@link InputPhoneCall#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPhoneCall#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPhoneCall#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPhoneCall#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPhoneCall ImmutableInputPhoneCall}.
     * @return An immutable instance of InputPhoneCall
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputPhoneCall build() {
      // Failing before construction lets the message list every missing field at once, not just
      // the first.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputPhoneCall(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build InputPhoneCall, some of required attributes are not set " + attributes;
    }
  }
}
