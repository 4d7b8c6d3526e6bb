package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a recent me-url pointing at a user by userId. The url is non-null, and
 * userId is a primitive, so it has no null case.
 */
@SuppressWarnings({"all", "PMD.AvoidUsingVolatile", "PMD.TooManyMethods"})
public final class ImmutableRecentMeUrlUser implements RecentMeUrlUser {
  private final int identifier;
  private final String url;
  private final long userId;

  // Used by of(). Only the url needs a null check. The identifier comes from the interface default
  // and is assigned last.
  private ImmutableRecentMeUrlUser(String url, long userId) {
    this.url = Objects.requireNonNull(url, "url");
    this.userId = userId;
    this.identifier = RecentMeUrlUser.super.identifier();
  }

  // build() has confirmed that both url and userId were set. A userId of 0 counts as set, because
  // the INIT bit tracks presence, not the value.
  private ImmutableRecentMeUrlUser(Builder builder) {
    this.url = builder.url;
    this.userId = builder.userId;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = RecentMeUrlUser.super.identifier();
    }
  }

  // Unchecked constructor used by the with* methods.
  private ImmutableRecentMeUrlUser(
      int identifier,
      String url,
      long userId) {
    this.identifier = identifier;
    this.url = url;
    this.userId = userId;
  }

  /**
   * @return The identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * Returns a modified copy of this {@code RecentMeUrlUser} object with a value of {@code identifier} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new {@code identifier} value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecentMeUrlUser withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableRecentMeUrlUser(value, this.url, this.userId);
  }

  /**
   * Returns a modified copy of this {@code RecentMeUrlUser} object with a new value of {@code url} attribute.
   * <p><em>If the new value matches the value of the {@code url} attribute,
   * an immutable equivalent of this {@code RecentMeUrlUser} is returned, keeping the original attribute initialization order.</em></p>
   * @param value A new {@code url} value
   * @return A model with an updated {@code url} value
   */
  public final ImmutableRecentMeUrlUser withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    // An equal url returns this instance.
    if (this.url.equals(newValue)) return this;
    return new ImmutableRecentMeUrlUser(this.identifier, newValue, this.userId);
  }

  /**
   * Returns a modified copy of this {@code RecentMeUrlUser} object with a new value of {@code userId} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new {@code userId} value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecentMeUrlUser withUserId(long value) {
    // An unchanged userId returns this instance.
    if (this.userId == value) return this;
    return new ImmutableRecentMeUrlUser(this.identifier, this.url, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRecentMeUrlUser} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRecentMeUrlUser
        && equalTo(0, (ImmutableRecentMeUrlUser) another);
  }

  private boolean equalTo(int synthetic, ImmutableRecentMeUrlUser another) {
    return identifier == another.identifier
        && url.equals(another.url)
        && userId == another.userId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code url}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h * 33 + field, seeded with 5381. The long userId is folded in with
    // Long.hashCode, which XORs its high and low 32 bits. Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + url.hashCode();
    h += (h << 5) + Long.hashCode(userId);
    return h;
  }

  /**
   * Prints the immutable value {@code RecentMeUrlUser} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RecentMeUrlUser{"
        + "identifier=" + identifier
        + ", url=" + url
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code RecentMeUrlUser} instance.
   * @param url The value of the {@code url} attribute
   * @param userId The value of the {@code userId} attribute
   * @return An immutable RecentMeUrlUser instance
   */
  public static ImmutableRecentMeUrlUser of(String url, long userId) {
    return new ImmutableRecentMeUrlUser(url, userId);
  }

  /**
   * Creates an immutable copy of a {@link RecentMeUrlUser} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RecentMeUrlUser instance
   */
  public static ImmutableRecentMeUrlUser copyOf(RecentMeUrlUser instance) {
    if (instance instanceof ImmutableRecentMeUrlUser) {
      return (ImmutableRecentMeUrlUser) instance;
    }
    return ImmutableRecentMeUrlUser.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRecentMeUrlUser ImmutableRecentMeUrlUser}.
   * <pre>
   * ImmutableRecentMeUrlUser.builder()
   *    .url(String) // required {@link RecentMeUrlUser#url() url}
   *    .userId(long) // required {@link RecentMeUrlUser#userId() userId}
   *    .build();
   * </pre>
   * @return A new ImmutableRecentMeUrlUser builder
   */
  public static ImmutableRecentMeUrlUser.Builder builder() {
    return new ImmutableRecentMeUrlUser.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRecentMeUrlUser ImmutableRecentMeUrlUser}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required bits: url is 0x1 and userId is 0x2. OPT_BIT_IDENTIFIER lives in a separate mask.
     */
    private static final long INIT_BIT_URL = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means both required values are missing. Without this, a builder that was never given a
     * userId would build silently with the default 0.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String url;
    private long userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RecentMeUrlUser} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RecentMeUrlUser instance) {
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
     * Fill a builder with attribute values from the provided {@code RecentMeUrl} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RecentMeUrl instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The RecentMeUrlUser branch copies userId and sets the identifier and url bits first. The
     * TlObject and RecentMeUrl branches then skip those fields rather than copying them again.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof RecentMeUrlUser) {
        RecentMeUrlUser instance = (RecentMeUrlUser) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        userId(instance.userId());
        if ((bits & 0x2L) == 0) {
          url(instance.url());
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
      if (object instanceof RecentMeUrl) {
        RecentMeUrl instance = (RecentMeUrl) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          url(instance.url());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link RecentMeUrlUser#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link RecentMeUrlUser#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link RecentMeUrlUser#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRecentMeUrlUser ImmutableRecentMeUrlUser}.
     * @return An immutable instance of RecentMeUrlUser
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRecentMeUrlUser build() {
      // Throws if url or userId was never set, including a userId never given even though the
      // field holds 0.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRecentMeUrlUser(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * For example, it yields "[url, userId]" on a fresh builder.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build RecentMeUrlUser, some of required attributes are not set " + attributes;
    }
  }
}
