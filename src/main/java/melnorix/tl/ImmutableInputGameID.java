package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * An inputted game ID
 */
public final class ImmutableInputGameID implements InputGameID {
  private final int identifier;
  private final long id;
  private final long accessHash;

  private ImmutableInputGameID(long id, long accessHash) {
    this.id = id;
    this.accessHash = accessHash;
    this.identifier = InputGameID.super.identifier();
  }

  private ImmutableInputGameID(ImmutableInputGameID.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      // If no identifier was given to the builder, the interface default applies, which matches
      // what of() produces.
      this.identifier = InputGameID.super.identifier();
    }
  }

  private ImmutableInputGameID(
      int identifier,
      long id,
      long accessHash) {
    this.identifier = identifier;
    this.id = id;
    this.accessHash = accessHash;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Game ID
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * Access hash of the game
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGameID#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGameID withIdentifier(int value) {
    // Only a differing value creates a new instance, so repeated with* calls with unchanged values
    // allocate nothing.
    if (this.identifier == value) return this;
    return new ImmutableInputGameID(value, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGameID#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGameID withId(long value) {
    if (this.id == value) return this;
    return new ImmutableInputGameID(this.identifier, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGameID#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGameID withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableInputGameID(this.identifier, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputGameID} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only ImmutableInputGameID instances can be equal; equality covers the identifier as well as
    // id and accessHash.
    return another instanceof ImmutableInputGameID
         && equalTo(0, (ImmutableInputGameID) another);
  }

  @SuppressWarnings("MethodCanBeStatic")
  private boolean equalTo(int synthetic, ImmutableInputGameID another) {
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
    // Long.hashCode folds the two halves of each 64-bit value before it is mixed in as h*33 +
    // value.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code InputGameID} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputGameID{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code InputGameID} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable InputGameID instance
   */
  public static ImmutableInputGameID of(long id, long accessHash) {
    return new ImmutableInputGameID(id, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link InputGameID} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputGameID instance
   */
  public static ImmutableInputGameID copyOf(InputGameID instance) {
    if (instance instanceof ImmutableInputGameID) {
      return (ImmutableInputGameID) instance;
    }
    return ImmutableInputGameID.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputGameID ImmutableInputGameID}.
   * <pre>
   * ImmutableInputGameID.builder()
   *    .identifier(int) // optional {@link InputGameID#identifier() identifier}
   *    .id(long) // required {@link InputGameID#id() id}
   *    .accessHash(long) // required {@link InputGameID#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableInputGameID builder
   */
  public static ImmutableInputGameID.Builder builder() {
    return new ImmutableInputGameID.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputGameID ImmutableInputGameID}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set: 0x1 for id and 0x2 for accessHash.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long id;
    private long accessHash;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code InputGameID} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputGameID instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputGame} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputGame instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // The TlObject branch runs first and sets the identifier bit, so the later branches never
      // overwrite the identifier. Every InputGameID is therefore read through
      // TlObject.identifier().
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputGameID) {
        InputGameID instance = (InputGameID) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Required values are copied without guards because they are primitives with no null case.
        accessHash(instance.accessHash());
        id(instance.id());
      }
      // An InputGame that is not an InputGameID contributes only its identifier, so build() then
      // reports id and accessHash as missing.
      if (object instanceof InputGame) {
        InputGame instance = (InputGame) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputGameID#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputGameID#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputGameID#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputGameID ImmutableInputGameID}.
     * @return An immutable instance of InputGameID
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputGameID build() {
      // Fails if either id or accessHash was never set, even when the value set would have been
      // zero, because the bit records that a setter was called, not the value.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputGameID(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build InputGameID, some of required attributes are not set " + attributes;
    }
  }
}
