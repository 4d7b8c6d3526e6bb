package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable PhoneCallEmpty value. It has no attribute whose default depends on another, so the
 * identifier default is computed directly in the constructor without a shim.
 */
public final class ImmutablePhoneCallEmpty implements PhoneCallEmpty {
  private final int identifier;
  private final long id;

  /**
   * Used by of(id). The identifier always takes the interface default.
   */
  private ImmutablePhoneCallEmpty(long id) {
    this.id = id;
    this.identifier = PhoneCallEmpty.super.identifier();
  }

  /**
   * The builder's identifier wins only when it was explicitly set. Otherwise the default applies,
   * even if the builder field holds 0.
   */
  private ImmutablePhoneCallEmpty(Builder builder) {
    this.id = builder.id;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PhoneCallEmpty.super.identifier();
  }

  private ImmutablePhoneCallEmpty(
      int identifier,
      long id) {
    this.identifier = identifier;
    this.id = id;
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
  public long id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCall#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePhoneCallEmpty(value, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCall#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallEmpty withId(long value) {
    if (this.id == value) return this;
    return new ImmutablePhoneCallEmpty(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePhoneCallEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePhoneCallEmpty
        && equalTo(0, (ImmutablePhoneCallEmpty) another);
  }

  private boolean equalTo(int unused, ImmutablePhoneCallEmpty another) {
    return identifier == another.identifier
        && id == another.id;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This uses the same h*33 + value mix, with wrapping int arithmetic. It starts from 5381, then
    // adds identifier, then Long.hashCode(id), which XORs the high and low 32 bits.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    return h;
  }

  /**
   * Prints the immutable value {@code PhoneCallEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PhoneCallEmpty{"
        + "identifier=" + identifier
        + ", id=" + id
        + "}";
  }

  /**
   * Construct a new immutable {@code PhoneCallEmpty} instance.
   *
   * @param id The value for the {@code id} attribute
   * @return An immutable PhoneCallEmpty instance
   */
  public static ImmutablePhoneCallEmpty of(long id) {
    return new ImmutablePhoneCallEmpty(id);
  }

  /**
   * Creates an immutable copy of a {@link PhoneCallEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PhoneCallEmpty instance
   */
  public static ImmutablePhoneCallEmpty copyOf(PhoneCallEmpty instance) {
    // An instance that is already immutable is returned unchanged.
    if (instance instanceof ImmutablePhoneCallEmpty) {
      return (ImmutablePhoneCallEmpty) instance;
    }
    return ImmutablePhoneCallEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePhoneCallEmpty ImmutablePhoneCallEmpty}.
   * <pre>
   * ImmutablePhoneCallEmpty.builder()
   *    .identifier(int) // optional {@link PhoneCall#identifier() identifier}
   *    .id(long) // required {@link PhoneCall#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutablePhoneCallEmpty builder
   */
  public static ImmutablePhoneCallEmpty.Builder builder() {
    return new ImmutablePhoneCallEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePhoneCallEmpty ImmutablePhoneCallEmpty}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * id starts out marked missing. Only id() clears the bit.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.PhoneCall} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PhoneCall instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.EmptyObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.PhoneCallEmpty} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PhoneCallEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits keeps the first supertype branch that supplies identifier or id from being overridden
     * by later branches. When the object is a PhoneCall, the PhoneCall branch sets both, so the
     * remaining branches add nothing.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PhoneCall) {
        PhoneCall instance = (PhoneCall) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PhoneCallEmpty) {
        PhoneCallEmpty instance = (PhoneCallEmpty) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PhoneCall#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCall#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePhoneCallEmpty ImmutablePhoneCallEmpty}.
     * @return An immutable instance of PhoneCallEmpty
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePhoneCallEmpty build() {
      // A builder with no id throws here and names the missing attribute. Identifier is optional.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePhoneCallEmpty(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build PhoneCallEmpty, some of required attributes are not set " + attributes;
    }
  }
}
