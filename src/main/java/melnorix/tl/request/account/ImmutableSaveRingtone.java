package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputDocument;
import melnorix.tl.api.TlObject;

/**
 * Immutable value of the SaveRingtone request. id is never null. identifier is either set
 * explicitly or taken from the SaveRingtone default, and it counts in equals and hashCode like the
 * other attributes.
 */
public final class ImmutableSaveRingtone implements SaveRingtone {

  private final int identifier;
  private final InputDocument id;
  private final boolean unsave;

  /**
   * Used by of(). A null id throws NullPointerException. identifier always comes from the
   * interface default, so of() cannot set a custom one.
   */
  private ImmutableSaveRingtone(InputDocument id, boolean unsave) {
    this.id = Objects.requireNonNull(id, "id");
    this.unsave = unsave;
    // Calls the interface default through super because identifier() in this class returns the
    // field, which is not yet assigned here.
    this.identifier = SaveRingtone.super.identifier();
  }

  /**
   * No null checks are needed here: build() calls this only after id and unsave were both set, and
   * the id setter already rejected null.
   */
  private ImmutableSaveRingtone(Builder builder) {
    this.id = builder.id;
    this.unsave = builder.unsave;
    // An identifier set or copied on the builder wins; otherwise the interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SaveRingtone.super.identifier();
  }

  /**
   * Used by the with* methods. Arguments come from an existing instance or were checked by the
   * caller, so nothing is validated again.
   */
  private ImmutableSaveRingtone(
      int identifier,
      InputDocument id,
      boolean unsave) {
    this.identifier = identifier;
    this.id = id;
    this.unsave = unsave;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputDocument id() {
    return id;
  }

  @Override
  public boolean unsave() {
    return unsave;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveRingtone#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveRingtone withIdentifier(int value) {
    // When the value is the same nothing would change, so the current instance is returned instead
    // of an equal copy.
    if (this.identifier == value) return this;
    return new ImmutableSaveRingtone(value, this.id, this.unsave);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveRingtone#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveRingtone withId(InputDocument value) {
    // The reference check runs first. The field is never null, so a null argument always falls
    // through to requireNonNull and throws.
    if (this.id == value) return this;
    InputDocument newValue = Objects.requireNonNull(value, "id");
    return new ImmutableSaveRingtone(this.identifier, newValue, this.unsave);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveRingtone#unsave() unsave} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unsave
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveRingtone withUnsave(boolean value) {
    if (this.unsave == value) return this;
    return new ImmutableSaveRingtone(this.identifier, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSaveRingtone} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSaveRingtone
        && equalTo(0, (ImmutableSaveRingtone) another);
  }

  private boolean equalTo(int synthetic, ImmutableSaveRingtone another) {
    // Two requests that differ only in identifier are not equal.
    return identifier == another.identifier
        && id.equals(another.id)
        && unsave == another.unsave;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code unsave}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + x, and int overflow wraps. The first step gives 5381 * 33 +
    // identifier = 177573 + identifier. Boolean.hashCode adds 1231 for true and 1237 for false.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Boolean.hashCode(unsave);
    return h;
  }

  /**
   * Prints the immutable value {@code SaveRingtone} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SaveRingtone{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", unsave=" + unsave
        + "}";
  }

  /**
   * Constructs a new immutable instance of {@link SaveRingtone}.
   * @param id The value for the {@code id} attribute
   * @param unsave The value for the {@code unsave} attribute
   * @return An immutable SaveRingtone instance
   */
  public static ImmutableSaveRingtone of(InputDocument id, boolean unsave) {
    return new ImmutableSaveRingtone(id, unsave);
  }

  /**
   * Creates an immutable copy of a {@link SaveRingtone} value.
   * @param instance The instance to copy
   * @return A copied immutable SaveRingtone instance
   */
  public static ImmutableSaveRingtone copyOf(SaveRingtone instance) {
    // An existing immutable instance cannot change, so it is returned as is.
    if (instance instanceof ImmutableSaveRingtone) {
      return (ImmutableSaveRingtone) instance;
    }
    // Throws NullPointerException if the source's id() returns null.
    return ImmutableSaveRingtone.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSaveRingtone ImmutableSaveRingtone}.
   * <pre>
   * ImmutableSaveRingtone.builder()
   *    .identifier(int) // optional {@link melnorix.tl.request.account.SaveRingtone#identifier() identifier}
   *    .id(melnorix.tl.InputDocument) // required {@link melnorix.tl.request.account.SaveRingtone#id() id}
   *    .unsave(boolean) // required {@link melnorix.tl.request.account.SaveRingtone#unsave() unsave}
   *    .build();
   * </pre>
   * @return A new ImmutableSaveRingtone builder
   */
  public static ImmutableSaveRingtone.Builder builder() {
    return new ImmutableSaveRingtone.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSaveRingtone ImmutableSaveRingtone}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with both bits set (0x3), each setter
     * clears its own bit, and build() succeeds only when it reaches zero.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_UNSAVE = 0x2L;
    /**
     * optBits is a separate field from initBits, so this bit can reuse 0x1 without clashing with
     * INIT_BIT_ID.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputDocument id;
    private boolean unsave;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SaveRingtone} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SaveRingtone instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Copies default attributes from {@code TlObject} into the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // This local flag makes sure identifier is copied only once when the object matches both the
      // SaveRingtone and the TlObject branch.
      long bits = 0;
      if (object instanceof SaveRingtone) {
        SaveRingtone instance = (SaveRingtone) object;
        // Values go through the public setters. A null id from the source therefore throws after
        // unsave and identifier are already in the builder.
        unsave(instance.unsave());
        if ((bits & 0x1L) == 0) {
          // Copying identifier marks it as set, so build() keeps the source's value instead of the
          // interface default.
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
      }
      if (object instanceof TlObject) {
        // A TlObject that is not a SaveRingtone supplies only identifier. id and unsave must still
        // be set before build().
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SaveRingtone#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SaveRingtone#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, even when the value equals the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveRingtone#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(InputDocument id) {
      this.id = Objects.requireNonNull(id, "id");
      // Calling the setter again overwrites the value; clearing an already cleared bit has no
      // effect.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveRingtone#unsave() unsave} attribute.
     * @param unsave The value for unsave 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unsave(boolean unsave) {
      this.unsave = unsave;
      initBits &= ~INIT_BIT_UNSAVE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSaveRingtone ImmutableSaveRingtone}.
     * @return An immutable instance of SaveRingtone
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSaveRingtone build() {
      if (initBits != 0) {
        // For example, with only id set initBits is 0x2 and the message ends with [unsave].
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSaveRingtone(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names are listed in check order: id before unsave.
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_UNSAVE) != 0) attributes.add("unsave");
      return "Cannot build SaveRingtone, some of required attributes are not set " + attributes;
    }
  }
}
