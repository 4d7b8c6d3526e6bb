package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for WebPageEmpty, holding only identifier and id. Equality compares only this
 * concrete class.
 */
public final class ImmutableWebPageEmpty implements WebPageEmpty {
  private final int identifier;
  private final long id;

  private ImmutableWebPageEmpty(long id) {
    this.id = id;
    this.identifier = WebPageEmpty.super.identifier();
  }

  /**
   * An identifier set on the builder overrides the interface default. Otherwise the default is
   * used, the same value of() would give.
   */
  private ImmutableWebPageEmpty(ImmutableWebPageEmpty.Builder builder) {
    this.id = builder.id;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : WebPageEmpty.super.identifier();
  }

  private ImmutableWebPageEmpty(int identifier, long id) {
    this.identifier = identifier;
    this.id = id;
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
  public long id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebPageEmpty#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWebPageEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // The identifier is passed through unchanged rather than recomputed from the default, so a
    // custom identifier survives withId and the reverse.
    return new ImmutableWebPageEmpty(value, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebPageEmpty#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWebPageEmpty withId(long value) {
    if (this.id == value) return this;
    return new ImmutableWebPageEmpty(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWebPageEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Instances of other WebPageEmpty implementations are never equal to this class, even with the
    // same values.
    return another instanceof ImmutableWebPageEmpty
        && equalTo(0, (ImmutableWebPageEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableWebPageEmpty another) {
    return identifier == another.identifier
        && id == another.id;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + value scheme as the other generated types. Starting from 5381, the first step
    // gives 5381 * 33 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    return h;
  }

  /**
   * Prints the immutable value {@code WebPageEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WebPageEmpty{"
        + "identifier=" + identifier
        + ", id=" + id
        + "}";
  }

  /**
   * Construct a new immutable {@code WebPageEmpty} instance.
   * @param id The value for the {@code id} attribute
   * @return An immutable WebPageEmpty instance
   */
  public static ImmutableWebPageEmpty of(long id) {
    return new ImmutableWebPageEmpty(id);
  }

  /**
   * Creates an immutable copy of a {@link WebPageEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WebPageEmpty instance
   */
  public static ImmutableWebPageEmpty copyOf(WebPageEmpty instance) {
    if (instance instanceof ImmutableWebPageEmpty) {
      return (ImmutableWebPageEmpty) instance;
    }
    return ImmutableWebPageEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWebPageEmpty ImmutableWebPageEmpty}.
   * <pre>
   * ImmutableWebPageEmpty.builder()
   *    .identifier(int) // optional {@link WebPageEmpty#identifier() identifier}
   *    .id(long) // required {@link WebPageEmpty#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableWebPageEmpty builder
   */
  public static ImmutableWebPageEmpty.Builder builder() {
    return new ImmutableWebPageEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWebPageEmpty ImmutableWebPageEmpty}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long id;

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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.EmptyObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.WebPageEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WebPageEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.WebPage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WebPage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Each branch whose type matches the object may supply identifier, but bits lets only the
     * first match set it, so TlObject.identifier() takes priority.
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
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof WebPageEmpty) {
        WebPageEmpty instance = (WebPageEmpty) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only the WebPageEmpty branch sets id. A WebPage or a bare TlObject given to from()
        // leaves id unset, and build() then throws.
        id(instance.id());
      }
      if (object instanceof WebPage) {
        WebPage instance = (WebPage) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link WebPageEmpty#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link WebPageEmpty#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWebPageEmpty ImmutableWebPageEmpty}.
     * @return An immutable instance of WebPageEmpty
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWebPageEmpty build() {
      // id is the only required attribute. identifier falls back to the interface default.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWebPageEmpty(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build WebPageEmpty, some of required attributes are not set " + attributes;
    }
  }
}
