package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable empty input peer whose only state is the identifier; the default-identifier value is
 * cached as one shared instance.
 */
@SuppressWarnings({"all"})
public final class ImmutableInputPeerEmpty implements InputPeerEmpty {
  private final int identifier;

  private ImmutableInputPeerEmpty() {
    this.identifier = InputPeerEmpty.super.identifier();
  }

  private ImmutableInputPeerEmpty(ImmutableInputPeerEmpty.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputPeerEmpty.super.identifier();
  }

  private ImmutableInputPeerEmpty(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return The identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerEmpty#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Canonicalizes: if the new identifier equals the singleton's, the shared INSTANCE is returned
    // instead of a fresh object.
    return validate(new ImmutableInputPeerEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPeerEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPeerEmpty
        && equalTo(0, (ImmutableInputPeerEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputPeerEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputPeerEmpty}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPeerEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  // The field initializer runs validate while INSTANCE is still null, so this first call stores
  // the new object itself; later calls compare against it.
  private static final ImmutableInputPeerEmpty INSTANCE = validate(new ImmutableInputPeerEmpty());

  /**
   * Returns an immutable instance of {@link ImmutableInputPeerEmpty}.
   * Returned instance is always singleton instance.
   * @return An immutable instance of InputPeerEmpty
   */
  public static ImmutableInputPeerEmpty of() {
    // Always the same object; equal instances from build() or withIdentifier are also this object,
    // so == works for the default value.
    return INSTANCE;
  }

  private static ImmutableInputPeerEmpty validate(ImmutableInputPeerEmpty instance) {
    // The null check covers class initialization; once INSTANCE is set, any instance equal to it
    // (same identifier) is replaced by the singleton.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link InputPeerEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPeerEmpty instance
   */
  public static ImmutableInputPeerEmpty copyOf(InputPeerEmpty instance) {
    if (instance instanceof ImmutableInputPeerEmpty) {
      return (ImmutableInputPeerEmpty) instance;
    }
    // The copy comes from the builder, so it is canonicalized as well and gives INSTANCE when the
    // identifier matches the default.
    return ImmutableInputPeerEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPeerEmpty ImmutableInputPeerEmpty}.
   * <pre>
   * ImmutableInputPeerEmpty.builder()
   *    .identifier(int) // optional {@link InputPeerEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPeerEmpty builder
   */
  public static ImmutableInputPeerEmpty.Builder builder() {
    return new ImmutableInputPeerEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPeerEmpty ImmutableInputPeerEmpty}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerEmpty.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.EmptyObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerEmpty.Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerEmpty.Builder from(InputPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputPeerEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerEmpty.Builder from(InputPeerEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // All four branches read the same identifier() accessor; the mask makes the first match win,
      // and the later ones are skipped.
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
      if (object instanceof InputPeer) {
        InputPeer instance = (InputPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputPeerEmpty) {
        InputPeerEmpty instance = (InputPeerEmpty) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputPeerEmpty#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPeerEmpty#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerEmpty.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPeerEmpty ImmutableInputPeerEmpty}.
     * @return An immutable instance of InputPeerEmpty
     */
    public ImmutableInputPeerEmpty build() {
      // There are no required attributes, so build() never throws; the result passes through
      // validate, which may return the shared INSTANCE.
      return ImmutableInputPeerEmpty.validate(new ImmutableInputPeerEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
