package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Points to a specific group call
 */
public final class ImmutableInputGroupCall implements InputGroupCall {

  /**
   * identifier is optional and falls back to the interface default. id and accessHash are required
   * when the builder is used.
   */
  private final int identifier;
  private final long id;
  private final long accessHash;

  /**
   * Used by of(id, accessHash): identifier always comes from the interface default.
   */
  private ImmutableInputGroupCall(long id, long accessHash) {
    this.id = id;
    this.accessHash = accessHash;
    this.identifier = InputGroupCall.super.identifier();
  }

  /**
   * Reached only after build() has confirmed that id and accessHash were set. identifier falls
   * back to the default when the builder left it unset.
   */
  private ImmutableInputGroupCall(Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputGroupCall.super.identifier();
  }

  /**
   * Used by the with* methods. All three values are taken as given and no default is applied.
   */
  private ImmutableInputGroupCall(
      int identifier,
      long id,
      long accessHash) {
    this.identifier = identifier;
    this.id = id;
    this.accessHash = accessHash;
  }

  /**
   * @return {@code int} identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGroupCall#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGroupCall withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Any different value produces a new object; equal instances are not interned into a shared
    // one.
    return new ImmutableInputGroupCall(value, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGroupCall#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGroupCall withId(long value) {
    if (this.id == value) return this;
    return new ImmutableInputGroupCall(this.identifier, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGroupCall#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGroupCall withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableInputGroupCall(this.identifier, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputGroupCall} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputGroupCall
        && equalTo(0, (ImmutableInputGroupCall) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputGroupCall another) {
    // identifier takes part in equality, so two calls with the same id and accessHash but
    // different identifiers are not equal.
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
    // Computes h = ((5381 * 33 + identifier) * 33 + Long.hashCode(id)) * 33 +
    // Long.hashCode(accessHash), with int overflow wrapping. Long.hashCode folds the high and low
    // 32 bits together.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code InputGroupCall} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputGroupCall{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code InputGroupCall} instance.
  * @param id  The value for the {@code id} attribute
   * @param accessHash  The value for the {@code accessHash} attribute
   * @return An immutable InputGroupCall instance
   */
  public static ImmutableInputGroupCall of(long id, long accessHash) {
    return new ImmutableInputGroupCall(id, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link InputGroupCall} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputGroupCall instance
   */
  public static ImmutableInputGroupCall copyOf(InputGroupCall instance) {
    if (instance instanceof ImmutableInputGroupCall) {
      return (ImmutableInputGroupCall) instance;
    }
    return builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputGroupCall ImmutableInputGroupCall}.
   * <pre>
   * ImmutableInputGroupCall.builder()
   *    .id(long) // required {@link InputGroupCall#id() id}
   *    .accessHash(long) // required {@link InputGroupCall#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableInputGroupCall builder
   */
  public static ImmutableInputGroupCall.Builder builder() {
    return new ImmutableInputGroupCall.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputGroupCall ImmutableInputGroupCall}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required bits start set (initBits = 0x3) and are cleared as each required attribute arrives.
     * Optional bits live in optBits, so OPT_BIT_IDENTIFIER reusing 0x1 does not collide with
     * INIT_BIT_ID.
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
     * Fill a builder with attribute values from the provided {@code InputGroupCall} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent value attributes will be ignored
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputGroupCall instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent value attributes will be ignored
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The InputGroupCall branch copies identifier and both required attributes, clearing both init
     * bits. The TlObject branch then skips identifier because bits marks it as copied. An object
     * that is only a TlObject supplies identifier alone, and build() still fails until id and
     * accessHash are set.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputGroupCall) {
        InputGroupCall instance = (InputGroupCall) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        accessHash(instance.accessHash());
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
     * Initializes the value for the {@link InputGroupCall#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputGroupCall#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputGroupCall#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputGroupCall ImmutableInputGroupCall}.
     * @return An immutable instance of InputGroupCall
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputGroupCall build() {
      // Any bit still set names a required attribute that was never given. build throws rather
      // than producing zero-filled fields.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputGroupCall(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * For example, after only id(...) has been called, initBits is 0x2 and the message ends with
     * [accessHash].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build InputGroupCall, some of required attributes are not set " + attributes;
    }
  }
}
