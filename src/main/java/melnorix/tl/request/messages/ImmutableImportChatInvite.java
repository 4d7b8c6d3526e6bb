package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable ImportChatInvite value. The hash is a required, non-null String. identifier defaults
 * to the interface value unless set explicitly.
 */
public final class ImmutableImportChatInvite implements ImportChatInvite {
  private final int identifier;
  private final String hash;

  private ImmutableImportChatInvite(String hash) {
    this.hash = Objects.requireNonNull(hash, "hash");
    // Computed after hash is assigned, so a default that reads hash() sees the real value.
    this.identifier = ImportChatInvite.super.identifier();
  }

  private ImmutableImportChatInvite(ImmutableImportChatInvite.Builder builder) {
    this.hash = builder.hash;
    // Only an explicit builder call sets identifier. Otherwise the interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ImportChatInvite.super.identifier();
  }

  /**
   * Used only by the with* methods. It performs no null checks, so callers must pass valid values.
   */
  private ImmutableImportChatInvite(int identifier, String hash) {
    this.identifier = identifier;
    this.hash = hash;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code hash} attribute
   */
  @Override
  public String hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ImportChatInvite#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableImportChatInvite withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableImportChatInvite(value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ImportChatInvite#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableImportChatInvite withHash(String value) {
    // Unlike the reference check used for the peer types, hash uses String.equals, so an equal
    // string returns this. A null value throws before any comparison.
    String newValue = Objects.requireNonNull(value, "hash");
    if (this.hash.equals(newValue)) return this;
    return new ImmutableImportChatInvite(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableImportChatInvite} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableImportChatInvite
        && equalTo(0, (ImmutableImportChatInvite) another);
  }

  /**
   * Relies on hash being non-null, which every construction path guarantees.
   */
  private boolean equalTo(int synthetic, ImmutableImportChatInvite another) {
    return identifier == another.identifier
        && hash.equals(another.hash);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same h*33 + value scheme. With an identifier of 0 this gives 5381*33 = 177573 before the
    // hash code of hash is folded in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + hash.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ImportChatInvite} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ImportChatInvite{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code ImportChatInvite} instance.
   * @param hash The value for the {@code hash} attribute
   * @return An immutable ImportChatInvite instance
   */
  public static ImmutableImportChatInvite of(String hash) {
    return new ImmutableImportChatInvite(hash);
  }

  /**
   * Creates an immutable copy of a {@link ImportChatInvite} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ImportChatInvite instance
   */
  public static ImmutableImportChatInvite copyOf(ImportChatInvite instance) {
    // Immutable instances are returned without copying.
    if (instance instanceof ImmutableImportChatInvite) {
      return (ImmutableImportChatInvite) instance;
    }
    return ImmutableImportChatInvite.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableImportChatInvite ImmutableImportChatInvite}.
   * <pre>
   * ImmutableImportChatInvite.builder()
   *    .identifier(int) // optional {@link ImportChatInvite#identifier() identifier}
   *    .hash(String) // required {@link ImportChatInvite#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableImportChatInvite builder
   */
  public static ImmutableImportChatInvite.Builder builder() {
    return new ImmutableImportChatInvite.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableImportChatInvite ImmutableImportChatInvite}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The hash bit starts set. build() requires hash(...) to have been called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ImportChatInvite} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(ImportChatInvite instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Checks the ImportChatInvite branch first. The bits mask then stops the TlObject branch from
     * reading identifier a second time.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ImportChatInvite) {
        ImportChatInvite instance = (ImportChatInvite) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A null hash from the source fails in hash() with the attribute name.
        hash(instance.hash());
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
     * Initializes the value for the {@link ImportChatInvite#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ImportChatInvite#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ImportChatInvite#hash() hash} attribute.
     * @param hash The value for hash
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(String hash) {
      this.hash = Objects.requireNonNull(hash, "hash");
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableImportChatInvite ImmutableImportChatInvite}.
     * @return An immutable instance of ImportChatInvite
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableImportChatInvite build() {
      // Any bit still set means hash was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableImportChatInvite(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build ImportChatInvite, some of required attributes are not set " + attributes;
    }
  }
}
