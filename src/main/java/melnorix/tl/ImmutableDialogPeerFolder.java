package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link DialogPeerFolder}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDialogPeerFolder.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableDialogPeerFolder.of()}.
 */
public final class ImmutableDialogPeerFolder
    implements DialogPeerFolder {
  private final int identifier;
  private final int folderId;

  /**
   * Used by of(). The identifier takes its interface default. That default is read after folderId
   * is assigned, so the default may depend on folderId().
   */
  private ImmutableDialogPeerFolder(int folderId) {
    this.folderId = folderId;
    this.identifier = DialogPeerFolder.super.identifier();
  }

  /**
   * Used by build(). The interface default is called only when no identifier was set explicitly,
   * so an explicit 0 is kept as 0 and not replaced by the default.
   */
  private ImmutableDialogPeerFolder(ImmutableDialogPeerFolder.Builder builder) {
    this.folderId = builder.folderId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : DialogPeerFolder.super.identifier();
  }

  /**
   * Used by the with* methods to copy values that are already resolved, without calling the
   * default again.
   */
  private ImmutableDialogPeerFolder(int identifier, int folderId) {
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
   * Copy the current immutable object by setting a value for the {@link DialogPeerFolder#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogPeerFolder withIdentifier(int value) {
    // Returns this unchanged when the value is the same, so no new object is created.
    if (this.identifier == value) return this;
    return new ImmutableDialogPeerFolder(value, this.folderId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogPeerFolder#folderId() folderId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for folderId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogPeerFolder withFolderId(int value) {
    if (this.folderId == value) return this;
    return new ImmutableDialogPeerFolder(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDialogPeerFolder} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only another ImmutableDialogPeerFolder can be equal. Other implementations of
    // DialogPeerFolder with the same values are not equal to this one.
    if (this == another) return true;
    return another instanceof ImmutableDialogPeerFolder
        && equalTo(0, (ImmutableDialogPeerFolder) another);
  }

  private boolean equalTo(int synthetic, ImmutableDialogPeerFolder another) {
    return identifier == another.identifier
        && folderId == another.folderId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code folderId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a DJB2-style hash, h*33 + value per attribute. For example, with identifier 0 and
    // folderId 1 it gives (5381*33)*33 + 1 = 5859925.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + folderId;
    return h;
  }

  /**
   * Prints the immutable value {@code DialogPeerFolder} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogPeerFolder{"
        + "identifier=" + identifier
        + ", folderId=" + folderId
        + "}";
  }

  /**
   * Construct a new immutable {@code DialogPeerFolder} instance.
   * @param folderId The value for the {@code folderId} attribute
   * @return An immutable DialogPeerFolder instance
   */
  public static ImmutableDialogPeerFolder of(int folderId) {
    return new ImmutableDialogPeerFolder(folderId);
  }

  /**
   * Creates an immutable copy of a {@link DialogPeerFolder} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DialogPeerFolder instance
   */
  public static ImmutableDialogPeerFolder copyOf(DialogPeerFolder instance) {
    // An instance of this class is returned as it is, without copying, because it is already
    // immutable.
    if (instance instanceof ImmutableDialogPeerFolder) {
      return (ImmutableDialogPeerFolder) instance;
    }
    return ImmutableDialogPeerFolder.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogPeerFolder ImmutableDialogPeerFolder}.
   * <pre>
   * ImmutableDialogPeerFolder.builder()
   *    .identifier(int) // optional {@link DialogPeerFolder#identifier() identifier}
   *    .folderId(int) // required {@link DialogPeerFolder#folderId() folderId}
   *    .build();
   * </pre>
   * @return A new ImmutableDialogPeerFolder builder
   */
  public static ImmutableDialogPeerFolder.Builder builder() {
    return new ImmutableDialogPeerFolder.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogPeerFolder ImmutableDialogPeerFolder}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_FOLDER_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * folderId is the only required attribute, and build() succeeds only once its bit has been
     * cleared.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int folderId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DialogPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DialogPeerFolder} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogPeerFolder instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits value makes sure identifier is copied only once, even though DialogPeer,
     * TlObject and DialogPeerFolder each expose it. The folderId value is copied only when the
     * object is a DialogPeerFolder, so a plain DialogPeer leaves folderId unset and build() still
     * fails.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof DialogPeer) {
        DialogPeer instance = (DialogPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DialogPeerFolder) {
        DialogPeerFolder instance = (DialogPeerFolder) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        folderId(instance.folderId());
      }
    }

    /**
     * Initializes the value for the {@link DialogPeerFolder#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DialogPeerFolder#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogPeerFolder#folderId() folderId} attribute.
     * @param folderId The value for folderId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folderId(int folderId) {
      this.folderId = folderId;
      initBits &= ~INIT_BIT_FOLDER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDialogPeerFolder ImmutableDialogPeerFolder}.
     * @return An immutable instance of DialogPeerFolder
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDialogPeerFolder build() {
      // Fails with IllegalStateException while folderId is still unset.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDialogPeerFolder(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FOLDER_ID) != 0) attributes.add("folderId");
      return "Cannot build DialogPeerFolder, some of required attributes are not set " + attributes;
    }
  }
}
