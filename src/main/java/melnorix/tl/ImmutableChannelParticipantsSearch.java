package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with a required non-null q and an identifier that defaults to the interface
 * value; there is no shared instance.
 */
public final class ImmutableChannelParticipantsSearch implements ChannelParticipantsSearch {
  private final int identifier;
  private final String q;

  /**
   * Backs of(q); a null q fails here with NullPointerException "q".
   */
  private ImmutableChannelParticipantsSearch(String q) {
    this.q = Objects.requireNonNull(q, "q");
    this.identifier = ChannelParticipantsSearch.super.identifier();
  }

  private ImmutableChannelParticipantsSearch(ImmutableChannelParticipantsSearch.Builder builder) {
    // No null check is needed because build() runs only after q(), which rejects null, has cleared
    // the init bit.
    this.q = builder.q;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelParticipantsSearch.super.identifier();
  }

  /**
   * Used by the with* methods; the callers have already checked q for null.
   */
  private ImmutableChannelParticipantsSearch(int identifier, String q) {
    this.identifier = identifier;
    this.q = q;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code q} attribute
   */
  @Override
  public String q() {
    return q;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantsSearch#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantsSearch withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableChannelParticipantsSearch(value, this.q);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantsSearch#q() q} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for q
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantsSearch withQ(String value) {
    String newValue = Objects.requireNonNull(value, "q");
    // q is never null, so calling equals on it directly cannot fail.
    if (this.q.equals(newValue)) return this;
    return new ImmutableChannelParticipantsSearch(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelParticipantsSearch} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelParticipantsSearch
        && equalTo(0, (ImmutableChannelParticipantsSearch) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelParticipantsSearch another) {
    return identifier == another.identifier
        && q.equals(another.q);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code q}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // q is non-null, so q.hashCode() needs no null guard.
    h += (h << 5) + q.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelParticipantsSearch} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelParticipantsSearch{"
        + "identifier=" + identifier
        + ", q=" + q
        + "}";
  }

  /**
   * Constructs a new immutable {@link ChannelParticipantsSearch} instance.
   * @param q The value for the {@code q} attribute
   * @return An immutable ChannelParticipantsSearch instance
   */
  public static ImmutableChannelParticipantsSearch of(String q) {
    return new ImmutableChannelParticipantsSearch(q);
  }

  /**
   * Creates an immutable copy of a {@link ChannelParticipantsSearch} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @return A new immutable instance
   */
  public static ImmutableChannelParticipantsSearch copyOf(ChannelParticipantsSearch instance) {
    if (instance instanceof ImmutableChannelParticipantsSearch) {
      return (ImmutableChannelParticipantsSearch) instance;
    }
    return ImmutableChannelParticipantsSearch.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelParticipantsSearch ImmutableChannelParticipantsSearch}.
   * <pre>
   * ImmutableChannelParticipantsSearch.builder()
   *    .identifier(int) // optional {@link ChannelParticipantsSearch#identifier() identifier}
   *    .q(String) // required {@link ChannelParticipantsSearch#q() q}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelParticipantsSearch builder
   */
  public static ImmutableChannelParticipantsSearch.Builder builder() {
    return new ImmutableChannelParticipantsSearch.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelParticipantsSearch ImmutableChannelParticipantsSearch}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_Q and OPT_BIT_IDENTIFIER share 0x1L but live in separate words, initBits and
     * optBits.
     */
    private static final long INIT_BIT_Q = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the q bit set, meaning required but not yet given; q() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String q;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code ChannelParticipantsFilter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelParticipantsFilter instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelParticipantsSearch} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelParticipantsSearch instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * q is copied only from a ChannelParticipantsSearch; TlObject or filter sources leave q unset,
     * so build() then throws.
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
      if (object instanceof ChannelParticipantsFilter) {
        ChannelParticipantsFilter instance = (ChannelParticipantsFilter) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChannelParticipantsSearch) {
        ChannelParticipantsSearch instance = (ChannelParticipantsSearch) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        q(instance.q());
      }
    }

    /**
     * Initializes the value for the {@link ChannelParticipantsSearch#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantsSearch#q() q} attribute.
     * @param q The value for q 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder q(String q) {
      this.q = Objects.requireNonNull(q, "q");
      initBits &= ~INIT_BIT_Q;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelParticipantsSearch ImmutableChannelParticipantsSearch}.
     * @return An immutable instance of ChannelParticipantsSearch
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelParticipantsSearch build() {
      // Any bit still set names a missing required attribute; here that can only be q.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelParticipantsSearch(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_Q) != 0) attributes.add("q");
      return "Cannot build ChannelParticipantsSearch, some of required attributes are not set " + attributes;
    }
  }
}
