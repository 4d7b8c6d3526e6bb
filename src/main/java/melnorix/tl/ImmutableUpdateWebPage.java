package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The webpage preview of a Telegram message was updated
 */
public final class ImmutableUpdateWebPage implements UpdateWebPage {
  /**
   * The identifier is stored as a field rather than always delegated, so a builder or
   * withIdentifier can override the interface default and equals and hashCode see the stored
   * value.
   */
  private final int identifier;
  private final WebPage webpage;
  private final int pts;
  private final int ptsCount;

  /**
   * Used by of(); the identifier always takes the interface default here, and a null webpage fails
   * fast with a NullPointerException naming "webpage".
   */
  private ImmutableUpdateWebPage(
      WebPage webpage,
      int pts,
      int ptsCount) {
    this.webpage = Objects.requireNonNull(webpage, "webpage");
    this.pts = pts;
    this.ptsCount = ptsCount;
    this.identifier = UpdateWebPage.super.identifier();
  }

  /**
   * The builder has already rejected a null webpage and missing required values, so no checks
   * repeat here.
   */
  private ImmutableUpdateWebPage(ImmutableUpdateWebPage.Builder builder) {
    this.webpage = builder.webpage;
    this.pts = builder.pts;
    this.ptsCount = builder.ptsCount;
    // An identifier is taken from the builder only when one was set explicitly, since an unset int
    // would read as zero rather than the default.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateWebPage.super.identifier();
    }
  }

  /**
   * Used only by the with* copy methods, which pass values that are already checked, so no null
   * check is done here.
   */
  private ImmutableUpdateWebPage(
      int identifier,
      WebPage webpage,
      int pts,
      int ptsCount) {
    this.identifier = identifier;
    this.webpage = webpage;
    this.pts = pts;
    this.ptsCount = ptsCount;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * New webpage preview
   * @return The value of the {@code webpage} attribute
   */
  @Override
  public WebPage webpage() {
    return webpage;
  }

  /**
   * Message event ID, for software-side event sequencing
   * @return The value of the {@code pts} attribute
   */
  @Override
  public int pts() {
    return pts;
  }

  /**
   * Number of affected events, for software-side event sequencing
   * @return The value of the {@code ptsCount} attribute
   */
  @Override
  public int ptsCount() {
    return ptsCount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateWebPage#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateWebPage withIdentifier(int value) {
    // Returns the same instance when nothing changes, so callers cannot rely on with* returning a
    // fresh object.
    if (this.identifier == value) return this;
    return new ImmutableUpdateWebPage(value, this.webpage, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateWebPage#webpage() webpage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for webpage (New webpage preview)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateWebPage withWebpage(WebPage value) {
    // Reference comparison only: an equal but distinct WebPage still produces a copy, and the
    // check runs before the null check, so null with a null field would return this, though the
    // constructors never store null.
    if (this.webpage == value) return this;
    WebPage newValue = Objects.requireNonNull(value, "webpage");
    return new ImmutableUpdateWebPage(this.identifier, newValue, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateWebPage#pts() pts} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pts (Message event ID, for software-side event sequencing)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateWebPage withPts(int value) {
    if (this.pts == value) return this;
    return new ImmutableUpdateWebPage(this.identifier, this.webpage, value, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateWebPage#ptsCount() ptsCount} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ptsCount (Number of affected events, for software-side event sequencing)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateWebPage withPtsCount(int value) {
    if (this.ptsCount == value) return this;
    return new ImmutableUpdateWebPage(this.identifier, this.webpage, this.pts, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateWebPage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateWebPage
        && equalTo(0, (ImmutableUpdateWebPage) another);
  }

  /**
   * The unused int parameter only gives this private overload a distinct signature; every field,
   * identifier included, takes part in equality.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateWebPage another) {
    return identifier == another.identifier
        && webpage.equals(another.webpage)
        && pts == another.pts
        && ptsCount == another.ptsCount;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code webpage}, {@code pts}, {@code ptsCount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and adds each field to h times 33, in field order; int overflow simply wraps.
    // With one field of zero the result is 5381 + 5381*32 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + webpage.hashCode();
    h += (h << 5) + pts;
    h += (h << 5) + ptsCount;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateWebPage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateWebPage{"
        + "identifier=" + identifier
        + ", webpage=" + webpage
        + ", pts=" + pts
        + ", ptsCount=" + ptsCount
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateWebPage} instance.
   * @param webpage The value for the {@code webpage} attribute
   * @param pts The value for the {@code pts} attribute
   * @param ptsCount The value for the {@code ptsCount} attribute
   * @return An immutable UpdateWebPage instance
   */
  public static ImmutableUpdateWebPage of(WebPage webpage, int pts, int ptsCount) {
    return new ImmutableUpdateWebPage(webpage, pts, ptsCount);
  }

  /**
   * Creates an immutable copy of a {@link UpdateWebPage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateWebPage instance
   */
  public static ImmutableUpdateWebPage copyOf(UpdateWebPage instance) {
    // An existing immutable instance is shared, not copied, which is possible because it can never
    // change.
    if (instance instanceof ImmutableUpdateWebPage) {
      return (ImmutableUpdateWebPage) instance;
    }
    return ImmutableUpdateWebPage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateWebPage ImmutableUpdateWebPage}.
   * <pre>
   * ImmutableUpdateWebPage.builder()
   *    .identifier(int) // optional {@link UpdateWebPage#identifier() identifier}
   *    .webpage(melnorix.tl.WebPage) // required {@link UpdateWebPage#webpage() webpage}
   *    .pts(int) // required {@link UpdateWebPage#pts() pts}
   *    .ptsCount(int) // required {@link UpdateWebPage#ptsCount() ptsCount}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateWebPage builder
   */
  public static ImmutableUpdateWebPage.Builder builder() {
    return new ImmutableUpdateWebPage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateWebPage ImmutableUpdateWebPage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits; all three start set (0x7) and each setter
     * clears its bit, so build() succeeds only once the value reaches zero.
     */
    private static final long INIT_BIT_WEBPAGE = 0x1L;
    private static final long INIT_BIT_PTS = 0x2L;
    private static final long INIT_BIT_PTS_COUNT = 0x4L;
    /**
     * Kept in its own optBits mask, so it may share the value 0x1 with INIT_BIT_WEBPAGE without
     * clashing.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private WebPage webpage;
    private int pts;
    private int ptsCount;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateWebPage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateWebPage instance) {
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

    /**
     * The local bits mask makes each attribute copy once even when the object matches several of
     * the interfaces; the first matching type supplies the value and later matches skip it. Bit
     * 0x1 is identifier, 0x2 ptsCount, 0x4 pts.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UpdateWebPage) {
        UpdateWebPage instance = (UpdateWebPage) object;
        if ((bits & 0x2L) == 0) {
          ptsCount(instance.ptsCount());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // webpage has no guard bit because only UpdateWebPage supplies it.
        webpage(instance.webpage());
        if ((bits & 0x4L) == 0) {
          pts(instance.pts());
          bits |= 0x4L;
        }
      }
      if (object instanceof PtsUpdate) {
        PtsUpdate instance = (PtsUpdate) object;
        if ((bits & 0x2L) == 0) {
          ptsCount(instance.ptsCount());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          pts(instance.pts());
          bits |= 0x4L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateWebPage#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit, so the built object keeps this value instead of the
      // interface default, even when it is zero.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateWebPage#webpage() webpage} attribute.
     * @param webpage The value for webpage (New webpage preview)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder webpage(WebPage webpage) {
      this.webpage = Objects.requireNonNull(webpage, "webpage");
      initBits &= ~INIT_BIT_WEBPAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateWebPage#pts() pts} attribute.
     * @param pts The value for pts (Message event ID, for software-side event sequencing)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pts(int pts) {
      this.pts = pts;
      initBits &= ~INIT_BIT_PTS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateWebPage#ptsCount() ptsCount} attribute.
     * @param ptsCount The value for ptsCount (Number of affected events, for software-side event sequencing)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ptsCount(int ptsCount) {
      this.ptsCount = ptsCount;
      initBits &= ~INIT_BIT_PTS_COUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateWebPage ImmutableUpdateWebPage}.
     * @return An immutable instance of UpdateWebPage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateWebPage build() {
      // Any remaining bit names a required attribute never set; the message lists each one, for
      // example "[webpage, pts]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateWebPage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WEBPAGE) != 0) attributes.add("webpage");
      if ((initBits & INIT_BIT_PTS) != 0) attributes.add("pts");
      if ((initBits & INIT_BIT_PTS_COUNT) != 0) attributes.add("ptsCount");
      return "Cannot build UpdateWebPage, some of required attributes are not set " + attributes;
    }
  }
}
