package melnorix.tl.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link DestroySessionOk}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDestroySessionOk.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableDestroySessionOk.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableDestroySessionOk implements DestroySessionOk {
  private final int identifier;
  private final long sessionId;

  private ImmutableDestroySessionOk(long sessionId) {
    this.sessionId = sessionId;
    // The factory takes the identifier from the interface default, the same value the builder uses
    // when none is set.
    this.identifier = DestroySessionOk.super.identifier();
  }

  private ImmutableDestroySessionOk(ImmutableDestroySessionOk.Builder builder) {
    this.sessionId = builder.sessionId;
    // The identifier is fixed once at construction, and an explicit value from the builder takes
    // precedence over the interface default.
    this.identifier = builder.identifierIsSet() ? builder.identifier : DestroySessionOk.super.identifier();
  }

  // This constructor is used by the with* methods and stores both values directly, with no
  // defaulting.
  private ImmutableDestroySessionOk(int identifier, long sessionId) {
    this.identifier = identifier;
    this.sessionId = sessionId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public long sessionId() {
    return sessionId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DestroySessionOk#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDestroySessionOk withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableDestroySessionOk(value, this.sessionId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DestroySessionOk#sessionId() sessionId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sessionId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDestroySessionOk withSessionId(long value) {
    if (this.sessionId == value) return this;
    return new ImmutableDestroySessionOk(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDestroySessionOk} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDestroySessionOk
        && equalTo(0, (ImmutableDestroySessionOk) another);
  }

  private boolean equalTo(int synthetic, ImmutableDestroySessionOk another) {
    return identifier == another.identifier
        && sessionId == another.sessionId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code sessionId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Each step computes h = h * 33 + value, with wrapping. For example, identifier 0 gives 177573
    // at this step, before the sessionId hash is added.
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(sessionId);
    return h;
  }

  /**
   * Prints the immutable value {@code DestroySessionOk} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DestroySessionOk{"
        + "identifier=" + identifier
        + ", sessionId=" + sessionId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DestroySessionOk} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DestroySessionOk instance
   */
  public static ImmutableDestroySessionOk copyOf(DestroySessionOk instance) {
    if (instance instanceof ImmutableDestroySessionOk) {
      return (ImmutableDestroySessionOk) instance;
    }
    return ImmutableDestroySessionOk.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDestroySessionOk ImmutableDestroySessionOk}.
   * <pre>
   * ImmutableDestroySessionOk.builder()
   *    .identifier(int) // optional {@link DestroySessionOk#identifier() identifier}
   *    .sessionId(long) // required {@link DestroySessionOk#sessionId() sessionId}
   *    .build();
   * </pre>
   * @return A new ImmutableDestroySessionOk builder
   */
  public static ImmutableDestroySessionOk.Builder builder() {
    return new ImmutableDestroySessionOk.Builder();
  }

  /**
   * Creates an immutable copy of {@link DestroySessionOk} using default prototype.
   * @param sessionId Initializes the value for the {@link DestroySessionOk#sessionId() sessionId} attribute
   * @return An immutable DestroySessionOk instance with only required fields initialized
   */
  public static ImmutableDestroySessionOk of(long sessionId) {
    return new ImmutableDestroySessionOk(sessionId);
  }

  /**
   * Builds instances of type {@link ImmutableDestroySessionOk ImmutableDestroySessionOk}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  public static final class Builder {
    private static final long INIT_BIT_SESSION_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;
    private long sessionId;
    /**
     * The builder starts with sessionId marked missing; sessionId(...) clears the bit, and until
     * then build() throws.
     */
    private long initBits = 0x1L;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DestroySessionOk} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DestroySessionOk instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DestroySessionRes} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DestroySessionRes instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MTProtoObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MTProtoObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Bit 0x1 marks identifier as already copied and bit 0x2 marks sessionId. The
      // DestroySessionOk branch fills both first, so the later supertype branches copy nothing
      // more.
      long bits = 0;
      if (object instanceof DestroySessionOk) {
        DestroySessionOk instance = (DestroySessionOk) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          sessionId(instance.sessionId());
          bits |= 0x2L;
        }
      }
      if (object instanceof DestroySessionRes) {
        DestroySessionRes instance = (DestroySessionRes) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          sessionId(instance.sessionId());
          bits |= 0x2L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MTProtoObject) {
        MTProtoObject instance = (MTProtoObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link DestroySessionOk#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DestroySessionOk#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Setting this bit keeps an explicit identifier, including 0, from being replaced by the
      // interface default at build time.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DestroySessionOk#sessionId() sessionId} attribute.
     * @param sessionId The value for sessionId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sessionId(long sessionId) {
      this.sessionId = sessionId;
      initBits &= ~INIT_BIT_SESSION_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDestroySessionOk ImmutableDestroySessionOk}.
     * @return An immutable instance of DestroySessionOk
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDestroySessionOk build() {
      // sessionId is the only required attribute, so any set bit left in initBits means it was
      // never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDestroySessionOk(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SESSION_ID) != 0) attributes.add("sessionId");
      return "Cannot build DestroySessionOk, some of required attributes are not set " + attributes;
    }
  }
}
