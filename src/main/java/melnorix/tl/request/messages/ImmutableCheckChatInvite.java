package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableCheckChatInvite implements CheckChatInvite {
  private final int identifier;
  private final String hash;

  private ImmutableCheckChatInvite(String hash) {
    this.hash = Objects.requireNonNull(hash, "hash");
    this.identifier = CheckChatInvite.super.identifier();
  }

  private ImmutableCheckChatInvite(ImmutableCheckChatInvite.Builder builder) {
    this.hash = builder.hash;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = CheckChatInvite.super.identifier();
    }
  }

  private ImmutableCheckChatInvite(int identifier, String hash) {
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
   * Copy the current immutable object by setting a value for the {@link CheckChatInvite#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheckChatInvite withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableCheckChatInvite(value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CheckChatInvite#hash() hash} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheckChatInvite withHash(String value) {
    String newValue = Objects.requireNonNull(value, "hash");
    if (this.hash.equals(newValue)) return this;
    return new ImmutableCheckChatInvite(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCheckChatInvite} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCheckChatInvite
        && equalTo(0, (ImmutableCheckChatInvite) another);
  }

  private boolean equalTo(int synthetic, ImmutableCheckChatInvite another) {
    return identifier == another.identifier
        && hash.equals(another.hash);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + hash.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CheckChatInvite} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CheckChatInvite{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code CheckChatInvite} instance.
   *
   * @param hash The value for the {@code hash} attribute
   * @return An immutable CheckChatInvite instance
   */
  public static ImmutableCheckChatInvite of(String hash) {
    return new ImmutableCheckChatInvite(hash);
  }

  /**
   * Creates an immutable copy of a {@link CheckChatInvite} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CheckChatInvite instance
   */
  public static ImmutableCheckChatInvite copyOf(CheckChatInvite instance) {
    if (instance instanceof ImmutableCheckChatInvite) {
      return (ImmutableCheckChatInvite) instance;
    }
    return ImmutableCheckChatInvite.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCheckChatInvite ImmutableCheckChatInvite}.
   * <pre>
   * ImmutableCheckChatInvite.builder()
   *    .identifier(int) // optional {@link CheckChatInvite#identifier() identifier}
   *    .hash(String) // required {@link CheckChatInvite#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableCheckChatInvite builder
   */
  public static ImmutableCheckChatInvite.Builder builder() {
    return new ImmutableCheckChatInvite.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCheckChatInvite ImmutableCheckChatInvite}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String hash;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code CheckChatInvite} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(CheckChatInvite instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  private void from(Object object) {
    long bits = 0;
    if (object instanceof TlObject) {
      TlObject instance = (TlObject) object;
      if ((bits & 0x1L) == 0) {
        identifier(instance.identifier());
        bits |= 0x1L;
      }
    }
    if (object instanceof CheckChatInvite) {
      CheckChatInvite instance = (CheckChatInvite) object;
      if ((bits & 0x1L) == 0) {
        identifier(instance.identifier());
        bits |= 0x1L;
      }
      hash(instance.hash());
    }
  }

    /**
     * Initializes the value for the {@link CheckChatInvite#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CheckChatInvite#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link CheckChatInvite#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(String hash) {
      this.hash = Objects.requireNonNull(hash, "hash");
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCheckChatInvite ImmutableCheckChatInvite}.
     * @return An immutable instance of CheckChatInvite
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCheckChatInvite build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCheckChatInvite(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build CheckChatInvite, some of required attributes are not set " + attributes;
    }
  }
}
