package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BaseInputChatPhoto}.
 */
public final class ImmutableBaseInputChatPhoto
    implements BaseInputChatPhoto {
  private final int identifier;
  private final InputPhoto id;

  private ImmutableBaseInputChatPhoto(InputPhoto id) {
    // A null id is rejected here so that equals and hashCode, which dereference id, never meet
    // null.
    this.id = Objects.requireNonNull(id, "id");
    // Without an explicit identifier the value comes from the interface's default identifier().
    this.identifier = BaseInputChatPhoto.super.identifier();
  }

  private ImmutableBaseInputChatPhoto(ImmutableBaseInputChatPhoto.Builder builder) {
    // No null check is needed: build() only reaches here once id() has cleared INIT_BIT_ID, and
    // id() rejects null.
    this.id = builder.id;
    // An explicit identifier, even 0, wins over the default because optBits records that it was
    // set.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = BaseInputChatPhoto.super.identifier();
    }
  }

  private ImmutableBaseInputChatPhoto(int identifier, InputPhoto id) {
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
  public InputPhoto id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputChatPhoto#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputChatPhoto withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseInputChatPhoto(value, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputChatPhoto#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseInputChatPhoto withId(InputPhoto value) {
    // The reference comparison comes before the null check, so passing null on an instance whose
    // id is non-null still throws.
    if (this.id == value) return this;
    InputPhoto newValue = Objects.requireNonNull(value, "id");
    return new ImmutableBaseInputChatPhoto(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputChatPhoto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseInputChatPhoto
        && equalTo(0, (ImmutableBaseInputChatPhoto) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseInputChatPhoto another) {
    // Compares id with its own equals, so two distinct but equal InputPhoto values count as the
    // same.
    return identifier == another.identifier
        && id.equals(another.id);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h = h * 33 + field scheme as the other types, starting at 5381; overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputChatPhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputChatPhoto{"
        + "identifier=" + identifier
        + ", id=" + id
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link BaseInputChatPhoto} value.
   * @param id The value for the {@code id} attribute
   * @return An immutable BaseInputChatPhoto instance
   */
  public static ImmutableBaseInputChatPhoto of(InputPhoto id) {
    return new ImmutableBaseInputChatPhoto(id);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputChatPhoto} instance.
   * Leaves default attribute values intact unless modified in copy.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputChatPhoto instance
   */
  public static ImmutableBaseInputChatPhoto copyOf(BaseInputChatPhoto instance) {
    // An already immutable instance is shared rather than copied.
    if (instance instanceof ImmutableBaseInputChatPhoto) {
      return (ImmutableBaseInputChatPhoto) instance;
    }
    return ImmutableBaseInputChatPhoto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputChatPhoto ImmutableBaseInputChatPhoto}.
   * <pre>
   * ImmutableBaseInputChatPhoto.builder()
   *    .identifier(int) // optional {@link BaseInputChatPhoto#identifier() identifier}
   *    .id(melnorix.tl.InputPhoto) // required {@link BaseInputChatPhoto#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputChatPhoto builder
   */
  public static ImmutableBaseInputChatPhoto.Builder builder() {
    return new ImmutableBaseInputChatPhoto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputChatPhoto ImmutableBaseInputChatPhoto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Bit 0x1 stands for the required id; build() throws while it is still set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPhoto id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseInputChatPhoto} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseInputChatPhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputChatPhoto} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputChatPhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits makes identifier copy only from the first supertype that matches, here TlObject.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BaseInputChatPhoto) {
        BaseInputChatPhoto instance = (BaseInputChatPhoto) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only a BaseInputChatPhoto source supplies id; other sources leave the builder unable to
        // build.
        id(instance.id());
      }
      if (object instanceof InputChatPhoto) {
        InputChatPhoto instance = (InputChatPhoto) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseInputChatPhoto#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputChatPhoto#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(InputPhoto id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputChatPhoto ImmutableBaseInputChatPhoto}.
     * @return An immutable instance of BaseInputChatPhoto
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputChatPhoto build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputChatPhoto(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names the missing required attribute for the IllegalStateException from build().
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build BaseInputChatPhoto, some of required attributes are not set " + attributes;
    }
  }
}
