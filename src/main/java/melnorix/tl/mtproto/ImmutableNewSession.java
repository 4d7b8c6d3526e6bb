package melnorix.tl.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Update of a new session
 */
@SuppressWarnings({"all", "unchecked"})
public final class ImmutableNewSession implements NewSession {
  private final int identifier;
  private final long firstMsgId;
  private final long uniqueId;
  private final long serverSalt;

  private ImmutableNewSession(
      long firstMsgId,
      long uniqueId,
      long serverSalt) {
    this.firstMsgId = firstMsgId;
    this.uniqueId = uniqueId;
    this.serverSalt = serverSalt;
    // No init shim is needed: the default depends on no other attribute, so it is computed
    // eagerly.
    this.identifier = NewSession.super.identifier();
  }

  private ImmutableNewSession(ImmutableNewSession.Builder builder) {
    this.firstMsgId = builder.firstMsgId;
    this.uniqueId = builder.uniqueId;
    this.serverSalt = builder.serverSalt;
    // An explicit builder identifier wins. Otherwise the NewSession default applies, as in
    // of(...).
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : NewSession.super.identifier();
  }

  // Used by the with* methods: identifier is copied verbatim, so a custom identifier survives
  // changes to other attributes.
  private ImmutableNewSession(
      int identifier,
      long firstMsgId,
      long uniqueId,
      long serverSalt) {
    this.identifier = identifier;
    this.firstMsgId = firstMsgId;
    this.uniqueId = uniqueId;
    this.serverSalt = serverSalt;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * ID of first message in session
   */
  @Override
  public long firstMsgId() {
    return firstMsgId;
  }

  /**
   * Session ID
   */
  @Override
  public long uniqueId() {
    return uniqueId;
  }

  /**
   * Salt key from the server
   */
  @Override
  public long serverSalt() {
    return serverSalt;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NewSession#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNewSession withIdentifier(int value) {
    // Returns this when the value is unchanged, avoiding an allocation. Same pattern in every
    // with* method.
    if (this.identifier == value) return this;
    return new ImmutableNewSession(value, this.firstMsgId, this.uniqueId, this.serverSalt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NewSession#firstMsgId() firstMsgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstMsgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNewSession withFirstMsgId(long value) {
    if (this.firstMsgId == value) return this;
    return new ImmutableNewSession(this.identifier, value, this.uniqueId, this.serverSalt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NewSession#uniqueId() uniqueId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uniqueId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNewSession withUniqueId(long value) {
    if (this.uniqueId == value) return this;
    return new ImmutableNewSession(this.identifier, this.firstMsgId, value, this.serverSalt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NewSession#serverSalt() serverSalt} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for serverSalt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNewSession withServerSalt(long value) {
    if (this.serverSalt == value) return this;
    return new ImmutableNewSession(this.identifier, this.firstMsgId, this.uniqueId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNewSession} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Identity short-circuit before the field-by-field comparison.
    if (this == another) return true;
    return another instanceof ImmutableNewSession
        && equalTo(0, (ImmutableNewSession) another);
  }

  private boolean equalTo(int synthetic, ImmutableNewSession another) {
    // All attributes are primitives, so == gives value equality.
    return identifier == another.identifier
        && firstMsgId == another.firstMsgId
        && uniqueId == another.uniqueId
        && serverSalt == another.serverSalt;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code firstMsgId}, {@code uniqueId}, {@code serverSalt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + x, with int overflow wrapping. Example: starting from 5381 with
    // identifier 1 gives 5381 * 33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(firstMsgId);
    h += (h << 5) + Long.hashCode(uniqueId);
    h += (h << 5) + Long.hashCode(serverSalt);
    return h;
  }

  /**
   * Prints the immutable value {@code NewSession} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NewSession{"
        + "identifier=" + identifier
        + ", firstMsgId=" + firstMsgId
        + ", uniqueId=" + uniqueId
        + ", serverSalt=" + serverSalt
        + "}";
  }

  /**
   * Construct a new immutable {@code NewSession} instance.
   * @param firstMsgId The value for the {@code firstMsgId} attribute
   * @param uniqueId The value for the {@code uniqueId} attribute
   * @param serverSalt The value for the {@code serverSalt} attribute
   * @return An immutable NewSession instance
   */
  public static ImmutableNewSession of(long firstMsgId, long uniqueId, long serverSalt) {
    return new ImmutableNewSession(firstMsgId, uniqueId, serverSalt);
  }

  /**
   * Creates an immutable copy of a {@link NewSession} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NewSession instance
   */
  public static ImmutableNewSession copyOf(NewSession instance) {
    // Already immutable, so it is returned as is, not copied.
    if (instance instanceof ImmutableNewSession) {
      return (ImmutableNewSession) instance;
    }
    return ImmutableNewSession.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNewSession ImmutableNewSession}.
   * <pre>
   * ImmutableNewSession.builder()
   *    .identifier(int) // optional {@link NewSession#identifier() identifier}
   *    .firstMsgId(long) // required {@link NewSession#firstMsgId() firstMsgId}
   *    .uniqueId(long) // required {@link NewSession#uniqueId() uniqueId}
   *    .serverSalt(long) // required {@link NewSession#serverSalt() serverSalt}
   *    .build();
   * </pre>
   * @return A new ImmutableNewSession builder
   */
  public static ImmutableNewSession.Builder builder() {
    return new ImmutableNewSession.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNewSession ImmutableNewSession}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_FIRST_MSG_ID = 0x1L;
    private static final long INIT_BIT_UNIQUE_ID = 0x2L;
    private static final long INIT_BIT_SERVER_SALT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * One bit per required attribute: firstMsgId 0x1, uniqueId 0x2, serverSalt 0x4. 0x7 means none
     * set yet.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long firstMsgId;
    private long uniqueId;
    private long serverSalt;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code NewSession} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NewSession instance) {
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
      // The local bits makes sure identifier is copied from the first matching supertype only,
      // though all three branches could supply it.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Only this branch fills the required attributes. A plain TlObject or MTProtoObject leaves
      // them unset, and build() then throws.
      if (object instanceof NewSession) {
        NewSession instance = (NewSession) object;
        // The order of these setters does not matter: each clears only its own bit.
        firstMsgId(instance.firstMsgId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        serverSalt(instance.serverSalt());
        uniqueId(instance.uniqueId());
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
     * Initializes the value for the {@link NewSession#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NewSession#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records an explicit value so the constructor does not fall back to the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link NewSession#firstMsgId() firstMsgId} attribute.
     * @param firstMsgId The value for firstMsgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstMsgId(long firstMsgId) {
      this.firstMsgId = firstMsgId;
      // Clears this attribute's bit. Setting it again keeps the bit cleared and overwrites the
      // value.
      initBits &= ~INIT_BIT_FIRST_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link NewSession#uniqueId() uniqueId} attribute.
     * @param uniqueId The value for uniqueId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder uniqueId(long uniqueId) {
      this.uniqueId = uniqueId;
      initBits &= ~INIT_BIT_UNIQUE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link NewSession#serverSalt() serverSalt} attribute.
     * @param serverSalt The value for serverSalt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder serverSalt(long serverSalt) {
      this.serverSalt = serverSalt;
      initBits &= ~INIT_BIT_SERVER_SALT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNewSession ImmutableNewSession}.
     * @return An immutable instance of NewSession
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNewSession build() {
      // Any bit still set means a required attribute is missing. No instance is created in that
      // case.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNewSession(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Example: with only firstMsgId set, initBits is 0x6 and the message lists [uniqueId,
      // serverSalt].
      if ((initBits & INIT_BIT_FIRST_MSG_ID) != 0) attributes.add("firstMsgId");
      if ((initBits & INIT_BIT_UNIQUE_ID) != 0) attributes.add("uniqueId");
      if ((initBits & INIT_BIT_SERVER_SALT) != 0) attributes.add("serverSalt");
      return "Cannot build NewSession, some of required attributes are not set " + attributes;
    }
  }
}
