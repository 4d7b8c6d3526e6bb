package melnorix.tl.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for CheckedHistoryImportPeer. confirmText is required and never null. identifier
 * falls back to the interface default unless set.
 */
public final class ImmutableCheckedHistoryImportPeer implements CheckedHistoryImportPeer {
  private final int identifier;
  private final String confirmText;

  private ImmutableCheckedHistoryImportPeer(String confirmText) {
    // A null confirmText fails here with an NPE, before the identifier default is computed.
    this.confirmText = Objects.requireNonNull(confirmText, "confirmText");
    this.identifier = CheckedHistoryImportPeer.super.identifier();
  }

  private ImmutableCheckedHistoryImportPeer(ImmutableCheckedHistoryImportPeer.Builder builder) {
    // No null check is needed: the builder's setter rejects null, and build() refuses to run until
    // that setter has succeeded.
    this.confirmText = builder.confirmText;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : CheckedHistoryImportPeer.super.identifier();
  }

  /**
   * Used only by the with* methods, which pass a confirmText already known to be non-null.
   */
  private ImmutableCheckedHistoryImportPeer(
      int identifier,
      String confirmText) {
    this.identifier = identifier;
    this.confirmText = confirmText;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code confirmText} attribute
   */
  @Override
  public String confirmText() {
    return confirmText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CheckedHistoryImportPeer#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheckedHistoryImportPeer withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableCheckedHistoryImportPeer(value, this.confirmText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CheckedHistoryImportPeer#confirmText() confirmText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for confirmText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheckedHistoryImportPeer withConfirmText(String value) {
    // The null check comes first, so withConfirmText(null) throws rather than reaching equals.
    String newValue = Objects.requireNonNull(value, "confirmText");
    if (this.confirmText.equals(newValue)) return this;
    return new ImmutableCheckedHistoryImportPeer(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCheckedHistoryImportPeer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCheckedHistoryImportPeer
        && equalTo(0, (ImmutableCheckedHistoryImportPeer) another);
  }

  private boolean equalTo(int synthetic, ImmutableCheckedHistoryImportPeer another) {
    // Calling equals directly relies on confirmText never being null in any instance.
    return identifier == another.identifier
        && confirmText.equals(another.confirmText);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code confirmText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // h*33 + value with silent int overflow. For identifier 0 and confirmText "a" (hash 97):
    // 5381*33 = 177573, then 177573*33 + 97 = 5860006.
    h += (h << 5) + confirmText.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CheckedHistoryImportPeer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CheckedHistoryImportPeer{"
        + "identifier=" + identifier
        + ", confirmText=" + confirmText
        + "}";
  }

  /**
   * Construct a new immutable {@code CheckedHistoryImportPeer} instance.
   * @param confirmText The value for the {@code confirmText} attribute
   * @return An immutable CheckedHistoryImportPeer instance
   */
  public static ImmutableCheckedHistoryImportPeer of(String confirmText) {
    return new ImmutableCheckedHistoryImportPeer(confirmText);
  }

  /**
   * Creates an immutable copy of a {@link CheckedHistoryImportPeer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CheckedHistoryImportPeer instance
   */
  public static ImmutableCheckedHistoryImportPeer copyOf(CheckedHistoryImportPeer instance) {
    if (instance instanceof ImmutableCheckedHistoryImportPeer) {
      return (ImmutableCheckedHistoryImportPeer) instance;
    }
    return ImmutableCheckedHistoryImportPeer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCheckedHistoryImportPeer ImmutableCheckedHistoryImportPeer}.
   * <pre>
   * ImmutableCheckedHistoryImportPeer.builder()
   *    .identifier(int) // optional {@link CheckedHistoryImportPeer#identifier() identifier}
   *    .confirmText(String) // required {@link CheckedHistoryImportPeer#confirmText() confirmText}
   *    .build();
   * </pre>
   * @return A new ImmutableCheckedHistoryImportPeer builder
   */
  public static ImmutableCheckedHistoryImportPeer.Builder builder() {
    return new ImmutableCheckedHistoryImportPeer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCheckedHistoryImportPeer ImmutableCheckedHistoryImportPeer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CONFIRM_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the confirmText bit raised. Only a successful confirmText() call clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String confirmText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCheckedHistoryImportPeer.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CheckedHistoryImportPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCheckedHistoryImportPeer.Builder from(CheckedHistoryImportPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * TlObject is checked first. The local bit then stops the CheckedHistoryImportPeer branch from
     * copying identifier a second time.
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
      if (object instanceof CheckedHistoryImportPeer) {
        CheckedHistoryImportPeer instance = (CheckedHistoryImportPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Goes through the setter, so a null confirmText from the source throws an NPE here.
        confirmText(instance.confirmText());
      }
    }

    /**
     * Initializes the value for the {@link CheckedHistoryImportPeer#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCheckedHistoryImportPeer.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link CheckedHistoryImportPeer#confirmText() confirmText} attribute.
     * @param confirmText The value for confirmText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCheckedHistoryImportPeer.Builder confirmText(String confirmText) {
      // The bit is cleared only after the null check passes, so a failed call leaves the builder
      // still missing confirmText.
      this.confirmText = Objects.requireNonNull(confirmText, "confirmText");
      initBits &= ~INIT_BIT_CONFIRM_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCheckedHistoryImportPeer ImmutableCheckedHistoryImportPeer}.
     * @return An immutable instance of CheckedHistoryImportPeer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCheckedHistoryImportPeer build() {
      // Only confirmText is required. A missing identifier falls back to its default.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCheckedHistoryImportPeer(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CONFIRM_TEXT) != 0) attributes.add("confirmText");
      return "Cannot build CheckedHistoryImportPeer, some of required attributes are not set " + attributes;
    }
  }
}
