package melnorix.tl.help;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link DeepLinkInfoEmpty}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableDeepLinkInfoEmpty.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableDeepLinkInfoEmpty
    implements DeepLinkInfoEmpty {
  // The only state is identifier; equal values are folded onto the shared INSTANCE through
  // validate.
  private final int identifier;

  /**
   * Constructs an instance with the default identifier.
   */
  private ImmutableDeepLinkInfoEmpty() {
    this.identifier = DeepLinkInfoEmpty.super.identifier();
  }

  // With no explicit identifier this takes the interface default, so the result equals INSTANCE
  // and build() then returns INSTANCE.
  private ImmutableDeepLinkInfoEmpty(ImmutableDeepLinkInfoEmpty.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = DeepLinkInfoEmpty.super.identifier();
    }
  }

  private ImmutableDeepLinkInfoEmpty(int identifier) {
    this.identifier = identifier;
  }

  /**
   * Specifies an integer constant for the resource type.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeepLinkInfoEmpty#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeepLinkInfoEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate returns INSTANCE when value equals the default identifier, keeping a single default
    // object.
    return validate(new ImmutableDeepLinkInfoEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeepLinkInfoEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeepLinkInfoEmpty
        && equalTo(0, (ImmutableDeepLinkInfoEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableDeepLinkInfoEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + x scheme as the other types, seeded with 5381; overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code DeepLinkInfoEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeepLinkInfoEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  // Must be created here, after validate's inputs exist; during this call INSTANCE is null, so the
  // fresh object is kept as canonical.
  private static final ImmutableDeepLinkInfoEmpty INSTANCE = validate(new ImmutableDeepLinkInfoEmpty());

  /**
   * Returns an immutable instance of {@link DeepLinkInfoEmpty}.
   * @return An immutable DeepLinkInfoEmpty instance
   */
  public static ImmutableDeepLinkInfoEmpty of() {
    return INSTANCE;
  }

  // Identity sharing only; instances with a different identifier are returned unchanged, not
  // rejected.
  private static ImmutableDeepLinkInfoEmpty validate(ImmutableDeepLinkInfoEmpty instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link DeepLinkInfoEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeepLinkInfoEmpty instance
   */
  public static ImmutableDeepLinkInfoEmpty copyOf(DeepLinkInfoEmpty instance) {
    if (instance instanceof ImmutableDeepLinkInfoEmpty) {
      return (ImmutableDeepLinkInfoEmpty) instance;
    }
    return ImmutableDeepLinkInfoEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeepLinkInfoEmpty ImmutableDeepLinkInfoEmpty}.
   * <pre>
   * ImmutableDeepLinkInfoEmpty.builder()
   *    .identifier(int) // optional {@link DeepLinkInfoEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableDeepLinkInfoEmpty builder
   */
  public static ImmutableDeepLinkInfoEmpty.Builder builder() {
    return new ImmutableDeepLinkInfoEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeepLinkInfoEmpty ImmutableDeepLinkInfoEmpty}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeepLinkInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeepLinkInfo instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeepLinkInfoEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeepLinkInfoEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Checks run from the widest type to the narrowest, but whichever matches first sets
     * identifier and sets bits, so later branches are skipped.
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
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DeepLinkInfo) {
        DeepLinkInfo instance = (DeepLinkInfo) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DeepLinkInfoEmpty) {
        DeepLinkInfoEmpty instance = (DeepLinkInfoEmpty) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link DeepLinkInfoEmpty#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeepLinkInfoEmpty#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeepLinkInfoEmpty ImmutableDeepLinkInfoEmpty}.
     * @return An immutable instance of DeepLinkInfoEmpty
     */
    public ImmutableDeepLinkInfoEmpty build() {
      // build() never throws, because identifier is optional and no attribute is required.
      return ImmutableDeepLinkInfoEmpty.validate(new ImmutableDeepLinkInfoEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
