package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Updates online user status.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateStatus implements UpdateStatus {
  private final int identifier;
  private final boolean offline;

  // Used by of(offline), so identifier always takes the interface default here.
  private ImmutableUpdateStatus(boolean offline) {
    this.offline = offline;
    this.identifier = UpdateStatus.super.identifier();
  }

  // The builder's identifier is used only when it was set explicitly; otherwise the interface
  // default is used, even if the builder field holds 0.
  private ImmutableUpdateStatus(Builder builder) {
    this.offline = builder.offline;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateStatus.super.identifier();
  }

  // Copy path for the with* methods; no default is looked up here.
  private ImmutableUpdateStatus(int identifier, boolean offline) {
    this.identifier = identifier;
    this.offline = offline;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Pass {@code true} to change status to {@code offline}, pass {@code false} to change status to {@code online}.
   * @return The value of the {@code offline} attribute
   */
  @Override
  public boolean offline() {
    return offline;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateStatus#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateStatus withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateStatus(value, this.offline);
  }

  /**
   * Pass {@code true} to change status to {@code offline}, pass {@code false} to change status to {@code online}.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offline (Pass {@code true} to change status to {@code offline}, pass {@code false} to change status to {@code online}.)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateStatus withOffline(boolean value) {
    if (this.offline == value) return this;
    return new ImmutableUpdateStatus(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateStatus} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateStatus
        && equalTo(0, (ImmutableUpdateStatus) another);
  }

  // The int parameter is unused; equality covers identifier and offline only.
  private boolean equalTo(int synthetic, ImmutableUpdateStatus another) {
    return identifier == another.identifier
        && offline == another.offline;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code offline}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and adds h * 33 plus each attribute, so swapping attributes changes the hash;
    // overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Boolean.hashCode(offline);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateStatus} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateStatus{"
        + "identifier=" + identifier
        + ", offline=" + offline
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateStatus} instance.
   * @param offline The value for the {@code offline} attribute
   * @return An immutable UpdateStatus instance
   */
  public static ImmutableUpdateStatus of(boolean offline) {
    // A new instance is made on every call; no shared default is cached.
    return new ImmutableUpdateStatus(offline);
  }

  /**
   * Creates an immutable copy of a {@link UpdateStatus} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateStatus instance
   */
  public static ImmutableUpdateStatus copyOf(UpdateStatus instance) {
    // Instances of this class are returned without copying.
    if (instance instanceof ImmutableUpdateStatus) {
      return (ImmutableUpdateStatus) instance;
    }
    return builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateStatus ImmutableUpdateStatus}.
   * <pre>
   * ImmutableUpdateStatus.builder()
   *    .identifier(int) // optional {@link UpdateStatus#identifier() identifier}
   *    .offline(boolean) // required {@link UpdateStatus#offline() offline}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateStatus builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateStatus ImmutableUpdateStatus}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT and OPT bits share the value 1, but they live in separate masks, so they never clash.
     */
    private static final long INIT_BIT_OFFLINE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the offline bit set; it is cleared only once offline is given, and build refuses
     * to run until then.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private boolean offline;

    private Builder() {
    }

    /**
     * Copy abstract value attributes to this builder.
     * Adjusts individual builder attribute bits to inherit defaults from the {@code instance}.
     * Does not affect value attributes of the builder itself.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copy abstract value attributes to this builder.
     * Adjusts individual builder attribute bits to inherit defaults from the {@code instance}.
     * Does not affect value attributes of the builder itself.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateStatus instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch runs first here and sets identifier; the local bits then stop the
     * UpdateStatus branch from setting it again.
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
      if (object instanceof UpdateStatus) {
        UpdateStatus instance = (UpdateStatus) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copying offline from a source clears the required bit, so a builder filled by from can
        // build without more calls.
        offline(instance.offline());
      }
    }

    /**
     * Initializes the value for the {@link UpdateStatus#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateStatus#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateStatus#offline() offline} attribute.
     * @param offline The value for offline (Pass {@code true} to change status to {@code offline}, pass {@code false} to change status to {@code online}.) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offline(boolean offline) {
      this.offline = offline;
      initBits &= ~INIT_BIT_OFFLINE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateStatus ImmutableUpdateStatus}.
     * @return An immutable instance of UpdateStatus
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateStatus build() {
      // Any bit still set names a required attribute that was never given; the message lists them,
      // for example [offline].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateStatus(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_OFFLINE) != 0) attributes.add("offline");
      return "Cannot build UpdateStatus, some of required attributes are not set " + attributes;
    }
  }
}
