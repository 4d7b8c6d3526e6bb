package melnorix.tl.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.Document;
import melnorix.tl.api.TlObject;

/**
 * Represents result of <b>account.uploadRingtone</b> method.
 */
public final class ImmutableSavedRingtoneConverted implements SavedRingtoneConverted {
  /**
   * Set from the constructor arguments or the builder. Never reassigned, so instances can be
   * shared freely.
   */
  @SuppressWarnings("Immutable")
  private final int identifier;
  private final Document document;

  /**
   * Used only by of(). The document is null-checked here because nothing else checks it on this
   * path. The identifier comes from the interface's default.
   */
  private ImmutableSavedRingtoneConverted(Document document) {
    this.document = Objects.requireNonNull(document, "document");
    // Calls the interface default explicitly, so a type id is always present even though callers
    // never supply one.
    this.identifier = SavedRingtoneConverted.super.identifier();
  }

  /**
   * No null check here: build() runs only after document() has cleared its init bit, and
   * document() already rejects null.
   */
  private ImmutableSavedRingtoneConverted(Builder builder) {
    this.document = builder.document;
    // An identifier set explicitly on the builder wins. Otherwise the interface default applies,
    // the same as of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SavedRingtoneConverted.super.identifier();
  }

  /**
   * Used by the with-methods. The arguments come from an existing instance or have just been
   * checked, so nothing is validated again.
   */
  private ImmutableSavedRingtoneConverted(int identifier, Document document) {
    this.identifier = identifier;
    this.document = document;
  }

  /**
   * Returns value of <i>identifier</i> attribute.
   * Identifier of specified TL object.
   *
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Returns value of <i>document</i> attribute.
   *
   * @return The value of the {@code document} attribute
   */
  @Override
  public Document document() {
    return document;
  }

  /**
   * Copy current immutable object by setting a value for the {@link SavedRingtoneConverted#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSavedRingtoneConverted withIdentifier(int value) {
    // Returns the same object when nothing would change, so a no-op call never allocates.
    if (this.identifier == value) return this;
    return new ImmutableSavedRingtoneConverted(value, this.document);
  }

  /**
   * Copy current immutable object by setting a value for the {@link SavedRingtoneConverted#document() document} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for document
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSavedRingtoneConverted withDocument(Document value) {
    // The reference comparison runs before the null check. Passing the current document returns
    // this, but passing null always throws, since document is never null.
    if (this.document == value) return this;
    Document newValue = Objects.requireNonNull(value, "document");
    return new ImmutableSavedRingtoneConverted(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSavedRingtoneConverted} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Uses instanceof on the final class, so only this implementation can be equal. Other
    // SavedRingtoneConverted implementations never are, even with the same values.
    return another instanceof ImmutableSavedRingtoneConverted
        && equalTo(0, (ImmutableSavedRingtoneConverted) another);
  }

  /**
   * The int parameter is ignored. Only the identifier and document are compared.
   */
  private boolean equalTo(int synthetic, ImmutableSavedRingtoneConverted another) {
    return identifier == another.identifier
        && document.equals(another.document);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code document}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = 33 * h + value, starting from 5381. Example: identifier 7 gives 5381 * 33 + 7 =
    // 177580 before the document is mixed in. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + document.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SavedRingtoneConverted} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SavedRingtoneConverted{"
        + "identifier=" + identifier
        + ", document=" + document
        + "}";
  }

  /**
   * Construct a new immutable {@code SavedRingtoneConverted} instance.
   * @param document The value for the {@code document} attribute
   * @return An immutable SavedRingtoneConverted instance
   */
  public static ImmutableSavedRingtoneConverted of(Document document) {
    return new ImmutableSavedRingtoneConverted(document);
  }

  /**
   * Creates an immutable copy of a {@link SavedRingtoneConverted} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SavedRingtoneConverted instance
   */
  public static ImmutableSavedRingtoneConverted copyOf(SavedRingtoneConverted instance) {
    // An instance of this class is returned as is, not copied, which is fine because it cannot
    // change.
    if (instance instanceof ImmutableSavedRingtoneConverted) {
      return (ImmutableSavedRingtoneConverted) instance;
    }
    // Other implementations go through the builder. build() throws IllegalStateException if the
    // source's document() returns null.
    return ImmutableSavedRingtoneConverted.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSavedRingtoneConverted ImmutableSavedRingtoneConverted}.
   * <pre>
   * ImmutableSavedRingtoneConverted.builder()
   *    .identifier(int) // optional {@link SavedRingtoneConverted#identifier() identifier}
   *    .document(melnorix.tl.Document) // required {@link SavedRingtoneConverted#document() document}
   *    .build();
   * </pre>
   * @return A new ImmutableSavedRingtoneConverted builder
   */
  public static ImmutableSavedRingtoneConverted.Builder builder() {
    return new ImmutableSavedRingtoneConverted.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSavedRingtoneConverted ImmutableSavedRingtoneConverted}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits track required attributes and OPT bits track optional ones. They live in separate
     * words, so both can use bit 0x1.
     */
    private static final long INIT_BIT_DOCUMENT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the document bit set. build() fails until document() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private Document document;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SavedRingtoneConverted} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SavedRingtoneConverted instance) {
      // Rejects null before the Object overload runs. That overload would otherwise ignore a null,
      // since instanceof is false.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SavedRingtone} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SavedRingtone instance) {
      // A SavedRingtone contributes only its identifier. The document must still be set
      // separately, or build() throws.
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
     * The local bits make sure the identifier is copied only once. The first matching interface in
     * the order below supplies it, and later matches skip it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SavedRingtoneConverted) {
        SavedRingtoneConverted instance = (SavedRingtoneConverted) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Overwrites any document already set and clears the required bit. A null document throws
        // NullPointerException from document().
        document(instance.document());
      }
      if (object instanceof SavedRingtone) {
        SavedRingtone instance = (SavedRingtone) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Any TlObject that matched none of the branches above still gives its identifier.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SavedRingtoneConverted#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SavedRingtoneConverted#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records that the identifier was chosen explicitly, so even an explicit value equal to the
      // default is kept as set.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SavedRingtoneConverted#document() document} attribute.
     * @param document The value for document 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder document(Document document) {
      this.document = Objects.requireNonNull(document, "document");
      // Clears only the document bit. Calling this again is harmless.
      initBits &= ~INIT_BIT_DOCUMENT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSavedRingtoneConverted ImmutableSavedRingtoneConverted}.
     * @return An immutable instance of SavedRingtoneConverted
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSavedRingtoneConverted build() {
      // Any bit still set means a required attribute was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSavedRingtoneConverted(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists each missing attribute by name. Here the list can only be empty or contain
      // "document".
      if ((initBits & INIT_BIT_DOCUMENT) != 0) attributes.add("document");
      return "Cannot build SavedRingtoneConverted, some of required attributes are not set " + attributes;
    }
  }
}
