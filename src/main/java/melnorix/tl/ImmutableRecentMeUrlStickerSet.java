package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a recent me-url that carries a covered sticker set. The fields are final and
 * non-null.
 */
@SuppressWarnings({"all", "PMD.AvoidUsingVolatile", "PMD.TooManyMethods"})
public final class ImmutableRecentMeUrlStickerSet implements RecentMeUrlStickerSet {
  private final int identifier;
  private final String url;
  private final StickerSetCovered set;

  // Used by of(). The values are null-checked here because this path skips the builder. The
  // identifier comes from the interface default and is assigned last.
  private ImmutableRecentMeUrlStickerSet(String url, StickerSetCovered set) {
    this.url = Objects.requireNonNull(url, "url");
    this.set = Objects.requireNonNull(set, "set");
    this.identifier = RecentMeUrlStickerSet.super.identifier();
  }

  // build() has already checked that url and set are present and non-null.
  private ImmutableRecentMeUrlStickerSet(Builder builder) {
    this.url = builder.url;
    this.set = builder.set;
    // An identifier taken explicitly or copied from another object overrides the interface
    // default.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = RecentMeUrlStickerSet.super.identifier();
    }
  }

  // Raw constructor for the with* methods, with no validation. It only receives values already
  // checked.
  private ImmutableRecentMeUrlStickerSet(
      int identifier,
      String url,
      StickerSetCovered set) {
    this.identifier = identifier;
    this.url = url;
    this.set = set;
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
   * @return The value of the {@code set} attribute
   */
  @Override
  public StickerSetCovered set() {
    return set;
  }

  /**
   * Returns a modified copy of this {@code RecentMeUrlStickerSet} object with a value of {@code identifier} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new {@code identifier} value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecentMeUrlStickerSet withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableRecentMeUrlStickerSet(value, this.url, this.set);
  }

  /**
   * Returns a modified copy of this {@code RecentMeUrlStickerSet} object with a new value of {@code url} attribute.
   * <p><em>If the new value matches the value of the {@code url} attribute,
   * an immutable equivalent of this {@code RecentMeUrlStickerSet} is returned, keeping the original attribute initialization order.</em></p>
   * @param value A new {@code url} value
   * @return A model with an updated {@code url} value
   */
  public final ImmutableRecentMeUrlStickerSet withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    // An equal url returns this instance instead of making a copy.
    if (this.url.equals(newValue)) return this;
    return new ImmutableRecentMeUrlStickerSet(this.identifier, newValue, this.set);
  }

  /**
   * Returns a modified copy of this {@code RecentMeUrlStickerSet} object with a new value of {@code set} attribute.
   * A value equality check is used to prevent copying of similar value.
   * <p><em>If the new value matches the value of the {@code set} attribute,
   * an immutable equivalent of this {@code RecentMeUrlStickerSet} is returned, keeping the original attribute initialization order.</em></p>
   * @param value A new {@code set} value
   * @return A model with an updated {@code set} value
   */
  public final ImmutableRecentMeUrlStickerSet withSet(StickerSetCovered value) {
    // This is a reference comparison before the null check. An equal but different set object
    // yields a new instance, and null still fails in requireNonNull.
    if (this.set == value) return this;
    StickerSetCovered newValue = Objects.requireNonNull(value, "set");
    return new ImmutableRecentMeUrlStickerSet(this.identifier, this.url, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRecentMeUrlStickerSet} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRecentMeUrlStickerSet
        && equalTo(0, (ImmutableRecentMeUrlStickerSet) another);
  }

  private boolean equalTo(int synthetic, ImmutableRecentMeUrlStickerSet another) {
    return identifier == another.identifier
        && url.equals(another.url)
        && set.equals(another.set);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code url}, {@code set}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h * 33 + field over identifier, url and set, seeded with 5381. Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + url.hashCode();
    h += (h << 5) + set.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RecentMeUrlStickerSet} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RecentMeUrlStickerSet{"
        + "identifier=" + identifier
        + ", url=" + url
        + ", set=" + set
        + "}";
  }

  /**
   * Construct a new immutable {@code RecentMeUrlStickerSet} instance.
   * @param url The value of the {@code url} attribute
   * @param set The value of the {@code set} attribute
   * @return An immutable RecentMeUrlStickerSet instance
   */
  public static ImmutableRecentMeUrlStickerSet of(String url, StickerSetCovered set) {
    return new ImmutableRecentMeUrlStickerSet(url, set);
  }

  /**
   * Creates an immutable copy of a {@link RecentMeUrlStickerSet} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RecentMeUrlStickerSet instance
   */
  public static ImmutableRecentMeUrlStickerSet copyOf(RecentMeUrlStickerSet instance) {
    if (instance instanceof ImmutableRecentMeUrlStickerSet) {
      return (ImmutableRecentMeUrlStickerSet) instance;
    }
    return ImmutableRecentMeUrlStickerSet.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRecentMeUrlStickerSet ImmutableRecentMeUrlStickerSet}.
   * <pre>
   * ImmutableRecentMeUrlStickerSet.builder()
   *    .url(String) // required {@link RecentMeUrlStickerSet#url() url}
   *    .set(melnorix.tl.StickerSetCovered) // required {@link RecentMeUrlStickerSet#set() set}
   *    .build();
   * </pre>
   * @return A new ImmutableRecentMeUrlStickerSet builder
   */
  public static ImmutableRecentMeUrlStickerSet.Builder builder() {
    return new ImmutableRecentMeUrlStickerSet.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRecentMeUrlStickerSet ImmutableRecentMeUrlStickerSet}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits track the required attributes that are still missing. OPT_BIT_IDENTIFIER records
     * whether an identifier was supplied. They live in separate masks, so 0x1 is reused.
     */
    private static final long INIT_BIT_URL = 0x1L;
    private static final long INIT_BIT_SET = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both url (0x1) and set (0x2) start as missing.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String url;
    private StickerSetCovered set;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RecentMeUrlStickerSet} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RecentMeUrlStickerSet instance) {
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
     * The RecentMeUrlStickerSet branch runs first and sets bits 0x1 and 0x2, so the TlObject and
     * RecentMeUrl branches skip identifier and url for that type. Only the first matching
     * interface supplies each field.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof RecentMeUrlStickerSet) {
        RecentMeUrlStickerSet instance = (RecentMeUrlStickerSet) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          url(instance.url());
          bits |= 0x2L;
        }
        set(instance.set());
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
     * Initializes the value for the {@link RecentMeUrlStickerSet#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link RecentMeUrlStickerSet#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link RecentMeUrlStickerSet#set() set} attribute.
     * @param set The value for set 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder set(StickerSetCovered set) {
      this.set = Objects.requireNonNull(set, "set");
      initBits &= ~INIT_BIT_SET;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRecentMeUrlStickerSet ImmutableRecentMeUrlStickerSet}.
     * @return An immutable instance of RecentMeUrlStickerSet
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRecentMeUrlStickerSet build() {
      // Fails fast if url or set was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRecentMeUrlStickerSet(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * For example, it yields "[set]" when only url was supplied.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_SET) != 0) attributes.add("set");
      return "Cannot build RecentMeUrlStickerSet, some of required attributes are not set " + attributes;
    }
  }
}
