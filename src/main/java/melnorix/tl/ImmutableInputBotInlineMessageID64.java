package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Identifies a message sent via an inline bot.
 */
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableInputBotInlineMessageID64
    implements InputBotInlineMessageID64 {
  private final int identifier;
  private final int dcId;
  private final long ownerId;
  private final int id;
  private final long accessHash;

  private ImmutableInputBotInlineMessageID64(int dcId, long ownerId, int id, long accessHash) {
    this.dcId = dcId;
    this.ownerId = ownerId;
    this.id = id;
    this.accessHash = accessHash;
    this.identifier = InputBotInlineMessageID64.super.identifier();
  }

  private ImmutableInputBotInlineMessageID64(ImmutableInputBotInlineMessageID64.Builder builder) {
    this.dcId = builder.dcId;
    this.ownerId = builder.ownerId;
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputBotInlineMessageID64.super.identifier();
  }

  private ImmutableInputBotInlineMessageID64(
      int identifier,
      int dcId,
      long ownerId,
      int id,
      long accessHash) {
    this.identifier = identifier;
    this.dcId = dcId;
    this.ownerId = ownerId;
    this.id = id;
    this.accessHash = accessHash;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code dcId} attribute
   */
  @Override
  public int dcId() {
    return dcId;
  }

  /**
   * @return The value of the {@code ownerId} attribute
   */
  @Override
  public long ownerId() {
    return ownerId;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageID64#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageID64 withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputBotInlineMessageID64(value, this.dcId, this.ownerId, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageID64#dcId() dcId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dcId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageID64 withDcId(int value) {
    if (this.dcId == value) return this;
    return new ImmutableInputBotInlineMessageID64(this.identifier, value, this.ownerId, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageID64#ownerId() ownerId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ownerId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageID64 withOwnerId(long value) {
    if (this.ownerId == value) return this;
    return new ImmutableInputBotInlineMessageID64(this.identifier, this.dcId, value, this.id, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageID64#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageID64 withId(int value) {
    if (this.id == value) return this;
    return new ImmutableInputBotInlineMessageID64(this.identifier, this.dcId, this.ownerId, value, this.accessHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageID64#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageID64 withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableInputBotInlineMessageID64(this.identifier, this.dcId, this.ownerId, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputBotInlineMessageID64} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputBotInlineMessageID64
        && equalTo(0, (ImmutableInputBotInlineMessageID64) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputBotInlineMessageID64 another) {
    return identifier == another.identifier
        && dcId == another.dcId
        && ownerId == another.ownerId
        && id == another.id
        && accessHash == another.accessHash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code dcId}, {@code ownerId}, {@code id}, {@code accessHash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + dcId;
    h += (h << 5) + Long.hashCode(ownerId);
    h += (h << 5) + id;
    h += (h << 5) + Long.hashCode(accessHash);
    return h;
  }

  /**
   * Prints the immutable value {@code InputBotInlineMessageID64} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputBotInlineMessageID64{"
        + "identifier=" + identifier
        + ", dcId=" + dcId
        + ", ownerId=" + ownerId
        + ", id=" + id
        + ", accessHash=" + accessHash
        + "}";
  }

  /**
   * Construct a new immutable {@code InputBotInlineMessageID64} instance.
   * @param dcId The value for the {@code dcId} attribute
   * @param ownerId The value for the {@code ownerId} attribute
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable InputBotInlineMessageID64 instance
   */
  public static ImmutableInputBotInlineMessageID64 of(int dcId, long ownerId, int id, long accessHash) {
    return new ImmutableInputBotInlineMessageID64(dcId, ownerId, id, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link InputBotInlineMessageID64} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputBotInlineMessageID64 instance
   */
  public static ImmutableInputBotInlineMessageID64 copyOf(InputBotInlineMessageID64 instance) {
    if (instance instanceof ImmutableInputBotInlineMessageID64) {
      return (ImmutableInputBotInlineMessageID64) instance;
    }
    return ImmutableInputBotInlineMessageID64.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputBotInlineMessageID64 ImmutableInputBotInlineMessageID64}.
   * <pre>
   * ImmutableInputBotInlineMessageID64.builder()
   *    .identifier(int) // optional {@link InputBotInlineMessageID64#identifier() identifier}
   *    .dcId(int) // required {@link InputBotInlineMessageID64#dcId() dcId}
   *    .ownerId(long) // required {@link InputBotInlineMessageID64#ownerId() ownerId}
   *    .id(int) // required {@link InputBotInlineMessageID64#id() id}
   *    .accessHash(long) // required {@link InputBotInlineMessageID64#accessHash() accessHash}
   *    .build();
   * </pre>
   * @return A new ImmutableInputBotInlineMessageID64 builder
   */
  public static ImmutableInputBotInlineMessageID64.Builder builder() {
    return new ImmutableInputBotInlineMessageID64.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputBotInlineMessageID64 ImmutableInputBotInlineMessageID64}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_DC_ID = 0x1L;
    private static final long INIT_BIT_OWNER_ID = 0x2L;
    private static final long INIT_BIT_ID = 0x4L;
    private static final long INIT_BIT_ACCESS_HASH = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int dcId;
    private long ownerId;
    private int id;
    private long accessHash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineMessageID} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputBotInlineMessageID instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineMessageID64} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputBotInlineMessageID64 instance) {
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputBotInlineMessageID) {
        InputBotInlineMessageID instance = (InputBotInlineMessageID) object;
        if ((bits & 0x2L) == 0) {
          dcId(instance.dcId());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          accessHash(instance.accessHash());
          bits |= 0x4L;
        }
      }
      if (object instanceof InputBotInlineMessageID64) {
        InputBotInlineMessageID64 instance = (InputBotInlineMessageID64) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          accessHash(instance.accessHash());
          bits |= 0x4L;
        }
        id(instance.id());
        if ((bits & 0x2L) == 0) {
          dcId(instance.dcId());
          bits |= 0x2L;
        }
        ownerId(instance.ownerId());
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
     * Initializes the value for the {@link InputBotInlineMessageID64#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputBotInlineMessageID64#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageID64#dcId() dcId} attribute.
     * @param dcId The value for dcId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dcId(int dcId) {
      this.dcId = dcId;
      initBits &= ~INIT_BIT_DC_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageID64#ownerId() ownerId} attribute.
     * @param ownerId The value for ownerId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ownerId(long ownerId) {
      this.ownerId = ownerId;
      initBits &= ~INIT_BIT_OWNER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageID64#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageID64#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputBotInlineMessageID64 ImmutableInputBotInlineMessageID64}.
     * @return An immutable instance of InputBotInlineMessageID64
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputBotInlineMessageID64 build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputBotInlineMessageID64(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DC_ID) != 0) attributes.add("dcId");
      if ((initBits & INIT_BIT_OWNER_ID) != 0) attributes.add("ownerId");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build InputBotInlineMessageID64, some of required attributes are not set " + attributes;
    }
  }
}
