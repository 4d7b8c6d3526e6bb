package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable Contact value. Unlike ImmutableChatPhotoEmpty there is no singleton, and every factory
 * path allocates a new object.
 */
public final class ImmutableContact implements Contact {
  private final int identifier;
  private final long userId;
  private final boolean mutual;

  /**
   * Used by of(); identifier always comes from the interface default here.
   */
  private ImmutableContact(long userId, boolean mutual) {
    this.userId = userId;
    this.mutual = mutual;
    this.identifier = Contact.super.identifier();
  }

  private ImmutableContact(Builder builder) {
    this.userId = builder.userId;
    this.mutual = builder.mutual;
    // If identifier was never set it takes the interface default. userId and mutual are copied as
    // they are, because build has already rejected a builder where either is missing.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : Contact.super.identifier();
  }

  private ImmutableContact(
      int identifier,
      long userId,
      boolean mutual) {
    this.identifier = identifier;
    this.userId = userId;
    this.mutual = mutual;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * @return The value of the {@code mutual} attribute
   */
  @Override
  public boolean mutual() {
    return mutual;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Contact#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContact withIdentifier(int value) {
    // Primitive comparisons in the with methods return this when nothing changes, so callers must
    // not rely on getting a distinct object back.
    if (this.identifier == value) return this;
    return new ImmutableContact(value, this.userId, this.mutual);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Contact#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContact withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableContact(this.identifier, value, this.mutual);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Contact#mutual() mutual} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mutual
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContact withMutual(boolean value) {
    if (this.mutual == value) return this;
    return new ImmutableContact(this.identifier, this.userId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContact} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContact
        && equalTo(0, (ImmutableContact) another);
  }

  /**
   * The int parameter is unused. All three attributes, including identifier, take part in
   * equality, so two contacts that differ only in identifier are not equal.
   */
  private boolean equalTo(int synthetic, ImmutableContact another) {
    return identifier == another.identifier
        && userId == another.userId
        && mutual == another.mutual;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code mutual}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + component, starting from 5381, in int arithmetic that is
    // allowed to overflow. userId is folded in with Long.hashCode, and mutual with
    // Boolean.hashCode (1231 for true, 1237 for false).
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + Boolean.hashCode(mutual);
    return h;
  }

  /**
   * Prints the immutable value {@code Contact} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Contact{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", mutual=" + mutual
        + "}";
  }

  /**
   * Construct a new immutable {@code Contact} instance.
   * @param userId The value for the {@code userId} attribute
   * @param mutual The value for the {@code mutual} attribute
   * @return An immutable Contact instance
   */
  public static ImmutableContact of(long userId, boolean mutual) {
    return new ImmutableContact(userId, mutual);
  }

  /**
   * Creates an immutable copy of a {@link Contact} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Contact instance
   */
  public static ImmutableContact copyOf(Contact instance) {
    if (instance instanceof ImmutableContact) {
      return (ImmutableContact) instance;
    }
    return ImmutableContact.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableContact ImmutableContact}.
   * <pre>
   * ImmutableContact.builder()
   *    .identifier(int) // optional {@link Contact#identifier() identifier}
   *    .userId(long) // required {@link Contact#userId() userId}
   *    .mutual(boolean) // required {@link Contact#mutual() mutual}
   *    .build();
   * </pre>
   * @return A new ImmutableContact builder
   */
  public static ImmutableContact.Builder builder() {
    return new ImmutableContact.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableContact ImmutableContact}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits mark required attributes that are still missing and start out set (0x3). OPT bits
     * are a separate mask, so OPT_BIT_IDENTIFIER sharing the value 0x1 with INIT_BIT_USER_ID does
     * not clash.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_MUTUAL = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long userId;
    private boolean mutual;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Contact} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Contact instance) {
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

    /**
     * The Contact branch runs first and sets bits, so the TlObject branch does not read identifier
     * a second time. userId and mutual are always overwritten, which clears their init bits.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof Contact) {
        Contact instance = (Contact) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        userId(instance.userId());
        mutual(instance.mutual());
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
     * Initializes the value for the {@link Contact#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link Contact#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      // Clears the bit rather than setting it. build succeeds only once every required bit is
      // zero.
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Contact#mutual() mutual} attribute.
     * @param mutual The value for mutual 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mutual(boolean mutual) {
      this.mutual = mutual;
      initBits &= ~INIT_BIT_MUTUAL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableContact ImmutableContact}.
     * @return An immutable instance of Contact
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableContact build() {
      // Any remaining bit means a required attribute is unset. The message names each one, for
      // example "[userId, mutual]" when neither was given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableContact(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_MUTUAL) != 0) attributes.add("mutual");
      return "Cannot build Contact, some of required attributes are not set " + attributes;
    }
  }
}
