package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link CheckHistoryImport}.
 */
public final class ImmutableCheckHistoryImport implements CheckHistoryImport {
  /**
   * Either the interface default or a builder-supplied value; the copy constructor never
   * re-validates it, so withIdentifier can set any int.
   */
  private final int identifier;
  private final String importHead;

  /**
   * Path used by of(): only importHead is given, so identifier always comes from the interface
   * default.
   */
  private ImmutableCheckHistoryImport(String importHead) {
    this.importHead = Objects.requireNonNull(importHead, "importHead");
    this.identifier = CheckHistoryImport.super.identifier();
  }

  /**
   * importHead needs no null check here because build() refuses to call this until importHead()
   * has run, and that setter already rejects null.
   */
  private ImmutableCheckHistoryImport(ImmutableCheckHistoryImport.Builder builder) {
    this.importHead = builder.importHead;
    // An explicit identifier, even 0, wins over the default; the opt bit, not the value, records
    // whether one was set.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : CheckHistoryImport.super.identifier();
  }

  /**
   * Copy path for the with* methods; both arguments come from an existing instance or an already
   * checked value, so no checks are repeated.
   */
  private ImmutableCheckHistoryImport(int identifier, String importHead) {
    this.identifier = identifier;
    this.importHead = importHead;
  }

  /**
   * TL type identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public String importHead() {
    return importHead;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CheckHistoryImport#identifier() identifier}
   * attribute. A value strict equality will return {@code this} instance.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCheckHistoryImport withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableCheckHistoryImport(value, this.importHead);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CheckHistoryImport#importHead() importHead}
   * attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for importHead
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCheckHistoryImport withImportHead(String value) {
    // Null is rejected before the equality test, so withImportHead(null) throws even though the
    // current value is never null.
    String newValue = Objects.requireNonNull(value, "importHead");
    // Equal content, not identity, returns this, so an equal but distinct string keeps the
    // existing instance.
    if (this.importHead.equals(newValue)) return this;
    return new ImmutableCheckHistoryImport(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCheckHistoryImport} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCheckHistoryImport
        && equalTo(0, (ImmutableCheckHistoryImport) another);
  }

  /**
   * The unused int parameter only separates this overload's signature; equality covers both
   * attributes, matching hashCode.
   */
  private boolean equalTo(int synthetic, ImmutableCheckHistoryImport another) {
    return identifier == another.identifier
        && importHead.equals(another.importHead);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code importHead}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and adds h*32 plus each attribute, so it is h*33 + value per step with int
    // overflow wrapping silently. With identifier 1: 5381*33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + importHead.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CheckHistoryImport} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CheckHistoryImport{"
        + "identifier=" + identifier
        + ", importHead=" + importHead
        + "}";
  }

  /**
   * Construct a new immutable {@code CheckHistoryImport} instance.
   * @param importHead The value for the {@code importHead} attribute
   * @return An immutable CheckHistoryImport instance
   */
  public static ImmutableCheckHistoryImport of(String importHead) {
    return new ImmutableCheckHistoryImport(importHead);
  }

  /**
   * Creates an immutable copy of a {@link CheckHistoryImport} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CheckHistoryImport instance
   */
  public static ImmutableCheckHistoryImport copyOf(CheckHistoryImport instance) {
    // An instance already of this class is returned as is; no copy is made because its fields
    // cannot change.
    if (instance instanceof ImmutableCheckHistoryImport) {
      return (ImmutableCheckHistoryImport) instance;
    }
    return ImmutableCheckHistoryImport.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCheckHistoryImport ImmutableCheckHistoryImport}.
   * <pre>
   * ImmutableCheckHistoryImport.builder()
   *    .importHead(String) // required {@link CheckHistoryImport#importHead() importHead}
   *    .build();
   * </pre>
   * @return A new ImmutableCheckHistoryImport builder
   */
  public static ImmutableCheckHistoryImport.Builder builder() {
    return new ImmutableCheckHistoryImport.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCheckHistoryImport ImmutableCheckHistoryImport}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_IMPORT_HEAD = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the importHead bit set; build() throws until importHead() clears it.
     */
    private long initBits = 0x1L;
    /**
     * Records which optional attributes were set explicitly; zero means every one falls back to
     * its default.
     */
    private long optBits;

    private int identifier;
    private String importHead;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CheckHistoryImport} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CheckHistoryImport instance) {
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

    private void from(Object object) {
      // Local mask so identifier is copied once even when the object is both a CheckHistoryImport
      // and a TlObject; the second branch then skips it.
      long bits = 0;
      if (object instanceof CheckHistoryImport) {
        CheckHistoryImport instance = (CheckHistoryImport) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Passing through the setter rejects a null importHead from a foreign implementation and
        // marks the attribute as initialized.
        importHead(instance.importHead());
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
     * Initializes the value for the {@link CheckHistoryImport#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CheckHistoryImport#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link CheckHistoryImport#importHead() importHead} attribute.
     * @param importHead The value for importHead 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder importHead(String importHead) {
      this.importHead = Objects.requireNonNull(importHead, "importHead");
      // Clears only the importHead bit; setting it again just overwrites the value.
      initBits &= ~INIT_BIT_IMPORT_HEAD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCheckHistoryImport ImmutableCheckHistoryImport}.
     * @return An immutable instance of CheckHistoryImport
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCheckHistoryImport build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCheckHistoryImport(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists only the still-missing attributes, here at most importHead.
      if ((initBits & INIT_BIT_IMPORT_HEAD) != 0) attributes.add("importHead");
      return "Cannot build CheckHistoryImport, some of required attributes are not set " + attributes;
    }
  }
}
