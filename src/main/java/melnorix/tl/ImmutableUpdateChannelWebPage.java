package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Instant View webpage preview
 */
@SuppressWarnings({"all", "ConstantInitializer"})
public final class ImmutableUpdateChannelWebPage implements UpdateChannelWebPage {
  // identifier is the only attribute with a default, and it is computed eagerly in the
  // constructors.
  private final int identifier;
  private final long channelId;
  private final WebPage webpage;
  private final int pts;
  private final int ptsCount;

  private ImmutableUpdateChannelWebPage(
      long channelId,
      WebPage webpage,
      int pts,
      int ptsCount) {
    this.channelId = channelId;
    this.webpage = Objects.requireNonNull(webpage, "webpage");
    this.pts = pts;
    this.ptsCount = ptsCount;
    // The default is asked for last, after the other fields are assigned, so a default that reads
    // the accessors sees them set.
    this.identifier = UpdateChannelWebPage.super.identifier();
  }

  // The values were validated by the builder setters and build(). An identifier set explicitly on
  // the builder wins over the interface default.
  private ImmutableUpdateChannelWebPage(Builder builder) {
    this.channelId = builder.channelId;
    this.webpage = builder.webpage;
    this.pts = builder.pts;
    this.ptsCount = builder.ptsCount;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateChannelWebPage.super.identifier();
  }

  // Used only by the with* copies. Values are taken as given, with no checks and no default.
  private ImmutableUpdateChannelWebPage(
      int identifier,
      long channelId,
      WebPage webpage,
      int pts,
      int ptsCount) {
    this.identifier = identifier;
    this.channelId = channelId;
    this.webpage = webpage;
    this.pts = pts;
    this.ptsCount = ptsCount;
  }

  /**
   * Type version of this object
   * 
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Channel id
   * 
   */
  @Override
  public long channelId() {
    return channelId;
  }

  /**
   * Previewed webpage
   * 
   */
  @Override
  public WebPage webpage() {
    return webpage;
  }

  /**
   * Update state
   * 
   */
  @Override
  public int pts() {
    return pts;
  }

  /**
   * Number of updates that were generated
   * 
   */
  @Override
  public int ptsCount() {
    return ptsCount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChannelWebPage#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelWebPage withIdentifier(int value) {
    // identifier is never recomputed when other attributes change through these copies.
    if (this.identifier == value) return this;
    return new ImmutableUpdateChannelWebPage(
        value,
        this.channelId,
        this.webpage,
        this.pts,
        this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChannelWebPage#channelId() channelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelWebPage withChannelId(long value) {
    if (this.channelId == value) return this;
    return new ImmutableUpdateChannelWebPage(
        this.identifier,
        value,
        this.webpage,
        this.pts,
        this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChannelWebPage#webpage() webpage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for webpage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelWebPage withWebpage(WebPage value) {
    // webpage is never null, so a null argument always fails the identity check and throws in
    // requireNonNull.
    if (this.webpage == value) return this;
    WebPage newValue = Objects.requireNonNull(value, "webpage");
    return new ImmutableUpdateChannelWebPage(
        this.identifier,
        this.channelId,
        newValue,
        this.pts,
        this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChannelWebPage#pts() pts} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelWebPage withPts(int value) {
    if (this.pts == value) return this;
    return new ImmutableUpdateChannelWebPage(
        this.identifier,
        this.channelId,
        this.webpage,
        value,
        this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChannelWebPage#ptsCount() ptsCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ptsCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelWebPage withPtsCount(int value) {
    if (this.ptsCount == value) return this;
    return new ImmutableUpdateChannelWebPage(
        this.identifier,
        this.channelId,
        this.webpage,
        this.pts,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateChannelWebPage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateChannelWebPage
        && equalTo(0, (ImmutableUpdateChannelWebPage) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateChannelWebPage another) {
    // identifier, pts and ptsCount take part as well as webpage, so the same page at another pts
    // is a different value.
    return identifier == another.identifier
        && channelId == another.channelId
        && webpage.equals(another.webpage)
        && pts == another.pts
        && ptsCount == another.ptsCount;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channelId}, {@code webpage}, {@code pts}, {@code ptsCount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, wrapping on overflow. For example, identifier 0 gives
    // 177573, and a channelId of 7 (Long.hashCode 7) then gives 177573 * 33 + 7 = 5859916.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(channelId);
    h += (h << 5) + webpage.hashCode();
    h += (h << 5) + pts;
    h += (h << 5) + ptsCount;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateChannelWebPage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateChannelWebPage{"
        + "identifier=" + identifier
        + ", channelId=" + channelId
        + ", webpage=" + webpage
        + ", pts=" + pts
        + ", ptsCount=" + ptsCount
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateChannelWebPage} instance.
   * @param channelId The value for the {@code channelId} attribute
   * @param webpage The value for the {@code webpage} attribute
   * @param pts The value for the {@code pts} attribute
   * @param ptsCount The value for the {@code ptsCount} attribute
   * @return An immutable UpdateChannelWebPage instance
   */
  public static ImmutableUpdateChannelWebPage of(long channelId, WebPage webpage, int pts, int ptsCount) {
    return new ImmutableUpdateChannelWebPage(channelId, webpage, pts, ptsCount);
  }

  /**
   * Creates an immutable copy of a {@link UpdateChannelWebPage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateChannelWebPage instance
   */
  public static ImmutableUpdateChannelWebPage copyOf(UpdateChannelWebPage instance) {
    // Any other implementation is copied through its accessors, and a null webpage from them
    // throws.
    if (instance instanceof ImmutableUpdateChannelWebPage) {
      return (ImmutableUpdateChannelWebPage) instance;
    }
    return ImmutableUpdateChannelWebPage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateChannelWebPage ImmutableUpdateChannelWebPage}.
   * <pre>
   * ImmutableUpdateChannelWebPage.builder()
   *    .identifier(int) // {@link TlObject#identifier() identifier}
   *    .channelId(long) // {@link UpdateChannelWebPage#channelId() channelId}
   *    .webpage(melnorix.tl.WebPage) // {@link UpdateChannelWebPage#webpage() webpage}
   *    .pts(int) // {@link UpdateChannelWebPage#pts() pts}
   *    .ptsCount(int) // {@link UpdateChannelWebPage#ptsCount() ptsCount}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateChannelWebPage builder
   */
  public static ImmutableUpdateChannelWebPage.Builder builder() {
    return new ImmutableUpdateChannelWebPage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateChannelWebPage ImmutableUpdateChannelWebPage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are four required bits, so initBits starts at 0xf. Calling the setter clears the bit,
     * not the value, so pts of 0 counts as set. After setting only channelId and webpage, initBits
     * is 0xc and build() reports [pts, ptsCount].
     */
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long INIT_BIT_WEBPAGE = 0x2L;
    private static final long INIT_BIT_PTS = 0x4L;
    private static final long INIT_BIT_PTS_COUNT = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private long channelId;
    private WebPage webpage;
    private int pts;
    private int ptsCount;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateChannelWebPage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateChannelWebPage instance) {
      Objects.requireNonNull(instance, "instance");
      // The cast selects the private from(Object) instead of recursing into this overload.
      from((Object) instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.PtsUpdate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PtsUpdate instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits have their own numbering: 0x1 is identifier, 0x2 is ptsCount and 0x4 is
      // pts. An object that matches several of the instanceof blocks has each value read only
      // once.
      long bits = 0;
      if (object instanceof UpdateChannelWebPage) {
        UpdateChannelWebPage instance = (UpdateChannelWebPage) object;
        if ((bits & 0x2L) == 0) {
          this.ptsCount(instance.ptsCount());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
        this.webpage(instance.webpage());
        this.channelId(instance.channelId());
        if ((bits & 0x4L) == 0) {
          this.pts(instance.pts());
          bits |= 0x4L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A plain PtsUpdate supplies only pts, ptsCount and identifier. channelId and webpage must
      // still be set before build().
      if (object instanceof PtsUpdate) {
        PtsUpdate instance = (PtsUpdate) object;
        if ((bits & 0x2L) == 0) {
          this.ptsCount(instance.ptsCount());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          this.pts(instance.pts());
          bits |= 0x4L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateChannelWebPage#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelWebPage#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channelId(long channelId) {
      this.channelId = channelId;
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelWebPage#webpage() webpage} attribute.
     * @param webpage The value for webpage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder webpage(WebPage webpage) {
      this.webpage = Objects.requireNonNull(webpage, "webpage");
      initBits &= ~INIT_BIT_WEBPAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelWebPage#pts() pts} attribute.
     * @param pts The value for pts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pts(int pts) {
      this.pts = pts;
      initBits &= ~INIT_BIT_PTS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelWebPage#ptsCount() ptsCount} attribute.
     * @param ptsCount The value for ptsCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ptsCount(int ptsCount) {
      this.ptsCount = ptsCount;
      initBits &= ~INIT_BIT_PTS_COUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateChannelWebPage ImmutableUpdateChannelWebPage}.
     * @return An immutable instance of UpdateChannelWebPage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateChannelWebPage build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateChannelWebPage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
      if ((initBits & INIT_BIT_WEBPAGE) != 0) attributes.add("webpage");
      if ((initBits & INIT_BIT_PTS) != 0) attributes.add("pts");
      if ((initBits & INIT_BIT_PTS_COUNT) != 0) attributes.add("ptsCount");
      return "Cannot build UpdateChannelWebPage, some of required attributes are not set " + attributes;
    }
  }
}
