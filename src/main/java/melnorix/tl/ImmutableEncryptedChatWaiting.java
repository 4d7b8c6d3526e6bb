package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link EncryptedChatWaiting}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEncryptedChatWaiting.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableEncryptedChatWaiting.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableEncryptedChatWaiting implements EncryptedChatWaiting {
  // Set once in each constructor, either from the builder or from EncryptedChatWaiting's default
  // identifier(). There is no lazy shim here, so the default is called directly.
  private final int identifier;
  private final int id;
  private final long accessHash;
  private final int date;
  private final long adminId;
  private final long participantId;

  // Used by of(). identifier is always the interface default.
  private ImmutableEncryptedChatWaiting(
      int id,
      long accessHash,
      int date,
      long adminId,
      long participantId) {
    this.id = id;
    this.accessHash = accessHash;
    this.date = date;
    this.adminId = adminId;
    this.participantId = participantId;
    // Assigned last, because the interface default may read the fields set above.
    this.identifier = EncryptedChatWaiting.super.identifier();
  }

  // An identifier set explicitly on the builder wins. Otherwise the interface default is used,
  // after the other fields are assigned.
  private ImmutableEncryptedChatWaiting(Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.date = builder.date;
    this.adminId = builder.adminId;
    this.participantId = builder.participantId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : EncryptedChatWaiting.super.identifier();
  }

  // Copy constructor for the with* methods. Values are taken as given and no defaults are called.
  private ImmutableEncryptedChatWaiting(
      int identifier,
      int id,
      long accessHash,
      int date,
      long adminId,
      long participantId) {
    this.identifier = identifier;
    this.id = id;
    this.accessHash = accessHash;
    this.date = date;
    this.adminId = adminId;
    this.participantId = participantId;
  }
  
  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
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
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }
  
  /**
   * @return The value of the {@code adminId} attribute
   */
  @Override
  public long adminId() {
    return adminId;
  }
  
  /**
   * @return The value of the {@code participantId} attribute
   */
  @Override
  public long participantId() {
    return participantId;
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link EncryptedChatWaiting#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEncryptedChatWaiting withIdentifier(int value) {
    // An equal primitive value returns this instead of allocating a copy.
    if (this.identifier == value) return this;
    return new ImmutableEncryptedChatWaiting(value, this.id, this.accessHash, this.date, this.adminId, this.participantId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link EncryptedChatWaiting#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEncryptedChatWaiting withId(int value) {
    if (this.id == value) return this;
    return new ImmutableEncryptedChatWaiting(this.identifier, value, this.accessHash, this.date, this.adminId, this.participantId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link EncryptedChatWaiting#accessHash() accessHash} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEncryptedChatWaiting withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableEncryptedChatWaiting(this.identifier, this.id, value, this.date, this.adminId, this.participantId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link EncryptedChatWaiting#date() date} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEncryptedChatWaiting withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableEncryptedChatWaiting(this.identifier, this.id, this.accessHash, value, this.adminId, this.participantId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link EncryptedChatWaiting#adminId() adminId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adminId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEncryptedChatWaiting withAdminId(long value) {
    if (this.adminId == value) return this;
    return new ImmutableEncryptedChatWaiting(this.identifier, this.id, this.accessHash, this.date, value, this.participantId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link EncryptedChatWaiting#participantId() participantId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for participantId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEncryptedChatWaiting withParticipantId(long value) {
    if (this.participantId == value) return this;
    return new ImmutableEncryptedChatWaiting(this.identifier, this.id, this.accessHash, this.date, this.adminId, value);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableEncryptedChatWaiting} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEncryptedChatWaiting
        && equalTo(0, (ImmutableEncryptedChatWaiting) another);
  }
  
  // The synthetic parameter is unused. Every field is a primitive compared with ==.
  private boolean equalTo(int synthetic, ImmutableEncryptedChatWaiting another) {
    return identifier == another.identifier
        && id == another.id
        && accessHash == another.accessHash
        && date == another.date
        && adminId == another.adminId
        && participantId == another.participantId;
  }
  
  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code accessHash}, {@code date}, {@code adminId}, {@code participantId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash of the djb2 style: h = h*33 + value for each attribute, with int overflow wrapping. For
    // example, 5381 with identifier 1 gives 177574 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id;
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + date;
    h += (h << 5) + Long.hashCode(adminId);
    h += (h << 5) + Long.hashCode(participantId);
    return h;
  }
  
  /**
   * Generates a {@code melnorix.tl.EncryptedChatWaiting} string representation in a <em>best-effort</em> manner for debugging.
   * @return {@code melnorix.tl.EncryptedChatWaiting} string representation
   */
  @Override
  public String toString() {
    return "EncryptedChatWaiting{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", date=" + date
        + ", adminId=" + adminId
        + ", participantId=" + participantId
        + "}";
  }
  
  /**
   * Construct a new immutable {@code EncryptedChatWaiting} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @param date The value for the {@code date} attribute
   * @param adminId The value for the {@code adminId} attribute
   * @param participantId The value for the {@code participantId} attribute
   * @return An immutable EncryptedChatWaiting instance
   */
  public static ImmutableEncryptedChatWaiting of(int id, long accessHash, int date, long adminId, long participantId) {
    // Only the required values are given; identifier is filled in from the interface default.
    return new ImmutableEncryptedChatWaiting(id, accessHash, date, adminId, participantId);
  }
  
  /**
   * Creates an immutable copy of a {@link EncryptedChatWaiting} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EncryptedChatWaiting instance
   */
  public static ImmutableEncryptedChatWaiting copyOf(EncryptedChatWaiting instance) {
    // Already immutable, so the same instance is returned.
    if (instance instanceof ImmutableEncryptedChatWaiting) {
      return (ImmutableEncryptedChatWaiting) instance;
    }
    return ImmutableEncryptedChatWaiting.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableEncryptedChatWaiting ImmutableEncryptedChatWaiting}.
   * <pre>
   * ImmutableEncryptedChatWaiting.builder()
   *    .id(int) // required {@link EncryptedChatWaiting#id() id}
   *    .accessHash(long) // required {@link EncryptedChatWaiting#accessHash() accessHash}
   *    .date(int) // required {@link EncryptedChatWaiting#date() date}
   *    .adminId(long) // required {@link EncryptedChatWaiting#adminId() adminId}
   *    .participantId(long) // required {@link EncryptedChatWaiting#participantId() participantId}
   *    .build();
   * </pre>
   * @return A new ImmutableEncryptedChatWaiting builder
   */
  public static ImmutableEncryptedChatWaiting.Builder builder() {
    return new ImmutableEncryptedChatWaiting.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableEncryptedChatWaiting ImmutableEncryptedChatWaiting}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute, cleared by its setter. build() needs initBits to be 0.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    private static final long INIT_BIT_ADMIN_ID = 0x8L;
    private static final long INIT_BIT_PARTICIPANT_ID = 0x10L;
    /**
     * Set when identifier is given explicitly, so the constructor does not use the default.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x1f covers the five required bits, 0x1 to 0x10.
     */
    private long initBits = 0x1fL;
    private long optBits;
    
    private int identifier;
    private int id;
    private long accessHash;
    private int date;
    private long adminId;
    private long participantId;
    
    private Builder() {
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.EncryptedChat} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EncryptedChat instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.EncryptedChatWaiting} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EncryptedChatWaiting instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Copies from each interface the object implements. The local bits value (0x1 for identifier,
     * 0x2 for id) keeps attributes that appear in several of them from being copied more than
     * once.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof EncryptedChat) {
        EncryptedChat instance = (EncryptedChat) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
      if (object instanceof EncryptedChatWaiting) {
        EncryptedChatWaiting instance = (EncryptedChatWaiting) object;
        // Required attributes copied here clear their init bits, so a full EncryptedChatWaiting
        // source is enough for build().
        date(instance.date());
        participantId(instance.participantId());
        adminId(instance.adminId());
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
        accessHash(instance.accessHash());
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatWaiting#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, so the builder value overrides EncryptedChatWaiting's
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatWaiting#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatWaiting#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatWaiting#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatWaiting#adminId() adminId} attribute.
     * @param adminId The value for adminId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder adminId(long adminId) {
      this.adminId = adminId;
      initBits &= ~INIT_BIT_ADMIN_ID;
      return this;
    }
    
    /**
     * Initializes the value for the {@link EncryptedChatWaiting#participantId() participantId} attribute.
     * @param participantId The value for participantId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder participantId(long participantId) {
      this.participantId = participantId;
      initBits &= ~INIT_BIT_PARTICIPANT_ID;
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableEncryptedChatWaiting ImmutableEncryptedChatWaiting}.
     * @return An immutable instance of EncryptedChatWaiting
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEncryptedChatWaiting build() {
      // Any bit left set names a required attribute that was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEncryptedChatWaiting(this);
    }
    
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
    
    /**
     * Lists the missing required attributes in bit order, for the exception message.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_ADMIN_ID) != 0) attributes.add("adminId");
      if ((initBits & INIT_BIT_PARTICIPANT_ID) != 0) attributes.add("participantId");
      return "Cannot build EncryptedChatWaiting, some of required attributes are not set " + attributes;
    }
  }
}
