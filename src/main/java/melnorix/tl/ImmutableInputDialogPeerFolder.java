package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableInputDialogPeerFolder implements InputDialogPeerFolder {
  private final int identifier;
  private final int folderId;

  /**
   * The identifier comes from the interface default, as in the other of()-style constructors.
   */
  private ImmutableInputDialogPeerFolder(int folderId) {
    this.folderId = folderId;
    this.identifier = InputDialogPeerFolder.super.identifier();
  }

  /**
   * An explicit builder identifier takes precedence over the interface default.
   */
  private ImmutableInputDialogPeerFolder(ImmutableInputDialogPeerFolder.Builder builder) {
    this.folderId = builder.folderId;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = InputDialogPeerFolder.super.identifier();
    }
  }

  /**
   * Unchecked copy constructor used by the with* methods. Both fields are primitives, so there is
   * nothing to validate.
   */
  private ImmutableInputDialogPeerFolder(int identifier, int folderId) {
    this.identifier = identifier;
    this.folderId = folderId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code folderId} attribute
   */
  @Override
  public int folderId() {
    return folderId;
  }

  /**
   * Copy the current immutable object with a value for the {@link #identifier() identifier} attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputDialogPeerFolder withIdentifier(int value) {
    // An unchanged value returns this rather than a copy.
    if (this.identifier == value) return this;
    return new ImmutableInputDialogPeerFolder(value, this.folderId);
  }

  /**
   * Copy the current immutable object with a value for the {@link #folderId() folderId} attribute.
   * @param value A new value for folderId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputDialogPeerFolder withFolderId(int value) {
    if (this.folderId == value) return this;
    return new ImmutableInputDialogPeerFolder(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputDialogPeerFolder} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this exact class can compare equal, and both the identifier and folderId must match.
    return another instanceof ImmutableInputDialogPeerFolder
        && equalTo(0, (ImmutableInputDialogPeerFolder) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputDialogPeerFolder another) {
    return identifier == another.identifier
        && folderId == another.folderId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code folderId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = 33 * h + value for each field, in the same order as equalTo. For example, with
    // identifier 0 and folderId 1, h = 177573 * 33 + 1 = 5859910.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + folderId;
    return h;
  }

  /**
   * Prints the immutable value {@code InputDialogPeerFolder} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputDialogPeerFolder{"
        + "identifier=" + identifier
        + ", folderId=" + folderId
        + "}";
  }

  /**
   * Construct a new immutable {@code InputDialogPeerFolder} instance.
   * @param folderId The value for the {@code folderId} attribute
   * @return An immutable InputDialogPeerFolder instance
   */
  public static ImmutableInputDialogPeerFolder of(int folderId) {
    return new ImmutableInputDialogPeerFolder(folderId);
  }

  /**
   * Creates an immutable copy of a {@link InputDialogPeerFolder} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputDialogPeerFolder instance
   */
  public static ImmutableInputDialogPeerFolder copyOf(InputDialogPeerFolder instance) {
    // An existing instance of this class is reused instead of being copied.
    if (instance instanceof ImmutableInputDialogPeerFolder) {
      return (ImmutableInputDialogPeerFolder) instance;
    }
    return ImmutableInputDialogPeerFolder.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputDialogPeerFolder ImmutableInputDialogPeerFolder}.
   * <pre>
   * ImmutableInputDialogPeerFolder.builder()
   *    .identifier(int) // optional {@link InputDialogPeer#identifier() identifier}
   *    .folderId(int) // required {@link InputDialogPeerFolder#folderId() folderId}
   *    .build();
   * </pre>
   * @return A new ImmutableInputDialogPeerFolder builder
   */
  public static ImmutableInputDialogPeerFolder.Builder builder() {
    return new ImmutableInputDialogPeerFolder.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputDialogPeerFolder ImmutableInputDialogPeerFolder}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * folderId is the only required attribute. initBits starts at 0x1 and folderId() clears it.
     */
    private static final long INIT_BIT_FOLDER_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int folderId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputDialogPeerFolder} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputDialogPeerFolder instance) {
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
     * Fill a builder with attribute values from the provided {@code InputDialogPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputDialogPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The supertype checks run from the most specific to the most general. The first match sets
     * the identifier and marks bit 0x1, so the later checks leave it alone. Only an
     * InputDialogPeerFolder source supplies folderId, so build() fails for any other source unless
     * folderId() is called separately.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputDialogPeerFolder) {
        InputDialogPeerFolder instance = (InputDialogPeerFolder) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        folderId(instance.folderId());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputDialogPeer) {
        InputDialogPeer instance = (InputDialogPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputDialogPeer#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputDialogPeerFolder#folderId() folderId} attribute.
     * @param folderId The value for folderId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folderId(int folderId) {
      this.folderId = folderId;
      initBits &= ~INIT_BIT_FOLDER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputDialogPeerFolder ImmutableInputDialogPeerFolder}.
     * @return An immutable instance of InputDialogPeerFolder
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputDialogPeerFolder build() {
      // This throws IllegalStateException when folderId was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputDialogPeerFolder(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * The only attribute that can be listed is folderId, because the identifier is optional.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FOLDER_ID) != 0) attributes.add("folderId");
      return "Cannot build InputDialogPeerFolder, some of required attributes are not set " + attributes;
    }
  }
}
