package melnorix.tl.request.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the GetUserInfo request; userId is required and never null, and identifier
 * defaults to the interface value.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetUserInfo
    implements GetUserInfo {
  private final int identifier;
  private final InputUser userId;

  // Backs of(userId); a null userId throws NullPointerException naming the field.
  private ImmutableGetUserInfo(InputUser userId) {
    this.userId = Objects.requireNonNull(userId, "userId");
    this.identifier = GetUserInfo.super.identifier();
  }

  // build() has already ensured userId was set, so it is assigned without another check.
  private ImmutableGetUserInfo(Builder builder) {
    this.userId = builder.userId;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetUserInfo.super.identifier();
    }
  }

  // Copy constructor for the with-methods, which check any new userId themselves.
  private ImmutableGetUserInfo(int identifier, InputUser userId) {
    this.identifier = identifier;
    this.userId = userId;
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
  public InputUser userId() {
    return userId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetUserInfo#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetUserInfo withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetUserInfo(value, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetUserInfo#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetUserInfo withUserId(InputUser value) {
    // Identity is compared before the null check; since userId is never null, a null argument
    // still reaches the check and throws.
    if (this.userId == value) return this;
    // A distinct but equal InputUser still produces a new copy, because only reference identity is
    // compared.
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableGetUserInfo(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetUserInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetUserInfo
        && equalTo(0, (ImmutableGetUserInfo) another);
  }

  // The int argument is unused; userId is compared with its own equals.
  private boolean equalTo(int synthetic, ImmutableGetUserInfo another) {
    return identifier == another.identifier
        && userId.equals(another.userId);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h * 33 + value over identifier and then userId, starting at 5381, with wrapping
    // int arithmetic.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + userId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetUserInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetUserInfo{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code GetUserInfo} instance.
   * @param userId The value for the {@code userId} attribute
   * @return An immutable GetUserInfo instance
   */
  public static ImmutableGetUserInfo of(InputUser userId) {
    return new ImmutableGetUserInfo(userId);
  }

  /**
   * Creates an immutable copy of a {@link GetUserInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetUserInfo instance
   */
  public static ImmutableGetUserInfo copyOf(GetUserInfo instance) {
    if (instance instanceof ImmutableGetUserInfo) {
      return (ImmutableGetUserInfo) instance;
    }
    return ImmutableGetUserInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetUserInfo ImmutableGetUserInfo}.
   * @return A new ImmutableGetUserInfo builder
   */
  public static ImmutableGetUserInfo.Builder builder() {
    return new ImmutableGetUserInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetUserInfo ImmutableGetUserInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both masks are 0x1L but live in separate words: initBits for the required userId, optBits
     * for identifier.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The userId bit starts set and is cleared only by userId(...), so build fails until it is
     * supplied.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputUser userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.help.GetUserInfo} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetUserInfo instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The GetUserInfo branch copies identifier and userId first; bits stops the TlObject branch
     * from overwriting identifier.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetUserInfo) {
        GetUserInfo instance = (GetUserInfo) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Throws NullPointerException if the source returns a null userId.
        userId(instance.userId());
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
     * Initializes the value for the {@link GetUserInfo#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetUserInfo#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetUserInfo ImmutableGetUserInfo}.
     * @return An immutable instance of GetUserInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetUserInfo build() {
      // Fails with the names of any missing required attributes, which here can only be userId.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetUserInfo(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build GetUserInfo, some of required attributes are not set " + attributes;
    }
  }
}
