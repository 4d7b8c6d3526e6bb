package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputStickerSet;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link UninstallStickerSet}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableUninstallStickerSet.builder()}.
 */
public final class ImmutableUninstallStickerSet implements UninstallStickerSet {
  private final int identifier;
  private final InputStickerSet stickerset;

  private ImmutableUninstallStickerSet(InputStickerSet stickerset) {
    this.stickerset = Objects.requireNonNull(stickerset, "stickerset");
    // This class has no shim. The interface default is called while stickerset is already
    // assigned, so a default that reads stickerset sees it.
    this.identifier = UninstallStickerSet.super.identifier();
  }

  private ImmutableUninstallStickerSet(ImmutableUninstallStickerSet.Builder builder) {
    this.stickerset = builder.stickerset;
    if (builder.identifierIsSet()) {
      // An explicitly set identifier, even zero, overrides the interface default. Only an unset
      // one is derived.
      this.identifier = builder.identifier;
    } else {
      this.identifier = UninstallStickerSet.super.identifier();
    }
  }

  /**
   * Used by the with* methods. Values are taken as they are, with no null check.
   */
  private ImmutableUninstallStickerSet(int identifier, InputStickerSet stickerset) {
    this.identifier = identifier;
    this.stickerset = stickerset;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InputStickerSet stickerset() {
    return stickerset;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UninstallStickerSet#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUninstallStickerSet withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUninstallStickerSet(value, this.stickerset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UninstallStickerSet#stickerset() stickerset} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stickerset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUninstallStickerSet withStickerset(InputStickerSet value) {
    // Identity short-circuit happens before the null check. Passing null still throws, because the
    // stored stickerset is never null.
    if (this.stickerset == value) return this;
    InputStickerSet newValue = Objects.requireNonNull(value, "stickerset");
    return new ImmutableUninstallStickerSet(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUninstallStickerSet} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUninstallStickerSet
        && equalTo(0, (ImmutableUninstallStickerSet) another);
  }

  private boolean equalTo(int synthetic, ImmutableUninstallStickerSet another) {
    return identifier == another.identifier
        && stickerset.equals(another.stickerset);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code stickerset}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-multiplier scheme as the other requests. For example, with identifier 0, h becomes
    // 5381*33 = 177573 before stickerset is added.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + stickerset.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UninstallStickerSet} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UninstallStickerSet{"
        + "identifier=" + identifier
        + ", stickerset=" + stickerset
        + "}";
  }

  /**
   * Construct a new immutable {@code UninstallStickerSet} instance.
   * @param stickerset The value for the {@code stickerset} attribute
   * @return An immutable UninstallStickerSet instance
   */
  public static ImmutableUninstallStickerSet of(InputStickerSet stickerset) {
    return new ImmutableUninstallStickerSet(stickerset);
  }

  /**
   * Creates an immutable copy of a {@link UninstallStickerSet} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UninstallStickerSet instance
   */
  public static ImmutableUninstallStickerSet copyOf(UninstallStickerSet instance) {
    // Instances of this class cannot change, so they are shared instead of copied.
    if (instance instanceof ImmutableUninstallStickerSet) {
      return (ImmutableUninstallStickerSet) instance;
    }
    return ImmutableUninstallStickerSet.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUninstallStickerSet ImmutableUninstallStickerSet}.
   * <pre>
   * ImmutableUninstallStickerSet.builder()
   *    .identifier(int) // optional {@link UninstallStickerSet#identifier() identifier}
   *    .stickerset(melnorix.tl.InputStickerSet) // required {@link UninstallStickerSet#stickerset() stickerset}
   *    .build();
   * </pre>
   * @return A new ImmutableUninstallStickerSet builder
   */
  public static ImmutableUninstallStickerSet.Builder builder() {
    return new ImmutableUninstallStickerSet.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUninstallStickerSet ImmutableUninstallStickerSet}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_STICKERSET = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The stickerset bit is set initially and cleared only by stickerset(). build() throws until
     * then.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputStickerSet stickerset;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.UninstallStickerSet} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UninstallStickerSet instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Guard so identifier is taken once when the object matches both types. Here the TlObject
      // branch runs first, and the branch order does not change the value read.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UninstallStickerSet) {
        UninstallStickerSet instance = (UninstallStickerSet) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Required, so a null stickerset from the source throws here.
        stickerset(instance.stickerset());
      }
    }

    /**
     * Initializes the value for the {@link UninstallStickerSet#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UninstallStickerSet#stickerset() stickerset} attribute.
     * @param stickerset The value for stickerset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stickerset(InputStickerSet stickerset) {
      this.stickerset = Objects.requireNonNull(stickerset, "stickerset");
      initBits &= ~INIT_BIT_STICKERSET;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUninstallStickerSet ImmutableUninstallStickerSet}.
     * @return An immutable instance of UninstallStickerSet
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUninstallStickerSet build() {
      // Non-zero means stickerset was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUninstallStickerSet(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STICKERSET) != 0) attributes.add("stickerset");
      return "Cannot build UninstallStickerSet, some of required attributes are not set " + attributes;
    }
  }
}
