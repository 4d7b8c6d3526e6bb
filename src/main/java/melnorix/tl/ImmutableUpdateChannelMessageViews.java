package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link UpdateChannelMessageViews}.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateChannelMessageViews implements UpdateChannelMessageViews {
  // identifier is held as a field so a value from the builder or withIdentifier overrides the
  // interface default.
  private final int identifier;
  private final long channelId;
  private final int id;
  private final int views;

  private ImmutableUpdateChannelMessageViews(long channelId, int id, int views) {
    this.channelId = channelId;
    this.id = id;
    this.views = views;
    // of() always takes the interface's default identifier.
    this.identifier = UpdateChannelMessageViews.super.identifier();
  }

  private ImmutableUpdateChannelMessageViews(ImmutableUpdateChannelMessageViews.Builder builder) {
    this.channelId = builder.channelId;
    this.id = builder.id;
    this.views = builder.views;
    // The interface default applies only when identifier() was never called on the builder; an
    // explicit value, zero included, is preserved.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateChannelMessageViews.super.identifier();
    }
  }

  // Assigns all fields unchanged; the with* methods rely on this to carry the current identifier
  // over.
  private ImmutableUpdateChannelMessageViews(
      int identifier,
      long channelId,
      int id,
      int views) {
    this.identifier = identifier;
    this.channelId = channelId;
    this.id = id;
    this.views = views;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The channel ID
   * @return The value of the {@code channelId} attribute
   */
  @Override
  public long channelId() {
    return channelId;
  }

  /**
   * The message ID
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * New view counter
   * @return The value of the {@code views} attribute
   */
  @Override
  public int views() {
    return views;
  }

  /**
   * Copy the current immutable object with a value for the attribute,
   * Integer: identifier
   * @param value A new value for the attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelMessageViews withIdentifier(int value) {
    // An equal value returns this, so no new object is made for a no-op change.
    if (this.identifier == value) return this;
    return new ImmutableUpdateChannelMessageViews(value, this.channelId, this.id, this.views);
  }

  /**
   * Copy the current immutable object with a value for the attribute,
   * Long: channelId
   * @param value A new value for the attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelMessageViews withChannelId(long value) {
    if (this.channelId == value) return this;
    return new ImmutableUpdateChannelMessageViews(this.identifier, value, this.id, this.views);
  }

  /**
   * Copy the current immutable object with a value for the attribute,
   * Integer: id
   * @param value A new value for the attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelMessageViews withId(int value) {
    if (this.id == value) return this;
    return new ImmutableUpdateChannelMessageViews(this.identifier, this.channelId, value, this.views);
  }

  /**
   * Copy the current immutable object with a value for the attribute,
   * Integer: views
   * @param value A new value for the attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelMessageViews withViews(int value) {
    if (this.views == value) return this;
    return new ImmutableUpdateChannelMessageViews(this.identifier, this.channelId, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateChannelMessageViews} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateChannelMessageViews
        && equalTo(0, (ImmutableUpdateChannelMessageViews) another);
  }

  // The int parameter is ignored; equality needs all four fields, identifier included, to match.
  private boolean equalTo(int synthetic, ImmutableUpdateChannelMessageViews another) {
    return identifier == another.identifier
        && channelId == another.channelId
        && id == another.id
        && views == another.views;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channelId}, {@code id}, {@code views}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + field scheme with silent int overflow; starting from 5381 with identifier 0
    // the first step yields 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode combines the upper and lower 32 bits of channelId.
    h += (h << 5) + Long.hashCode(channelId);
    h += (h << 5) + id;
    h += (h << 5) + views;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateChannelMessageViews} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateChannelMessageViews{"
        + "identifier=" + identifier
        + ", channelId=" + channelId
        + ", id=" + id
        + ", views=" + views
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateChannelMessageViews} instance.
   * @param channelId The value for the {@code channelId} attribute
   * @param id The value for the {@code id} attribute
   * @param views The value for the {@code views} attribute
   * @return An immutable UpdateChannelMessageViews instance
   */
  public static ImmutableUpdateChannelMessageViews of(long channelId, int id, int views) {
    return new ImmutableUpdateChannelMessageViews(channelId, id, views);
  }

  /**
   * Creates an immutable copy of a {@link UpdateChannelMessageViews} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateChannelMessageViews instance
   */
  public static ImmutableUpdateChannelMessageViews copyOf(UpdateChannelMessageViews instance) {
    // Returns an existing immutable instance as is instead of copying it.
    if (instance instanceof ImmutableUpdateChannelMessageViews) {
      return (ImmutableUpdateChannelMessageViews) instance;
    }
    // All three required attributes are read through accessors, so this build() cannot throw for a
    // UpdateChannelMessageViews.
    return ImmutableUpdateChannelMessageViews.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateChannelMessageViews ImmutableUpdateChannelMessageViews}.
   * <pre>
   * ImmutableUpdateChannelMessageViews.builder()
   *    .channelId(long) // required {@link UpdateChannelMessageViews#channelId() channelId}
   *    .id(int) // required {@link UpdateChannelMessageViews#id() id}
   *    .views(int) // required {@link UpdateChannelMessageViews#views() views}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateChannelMessageViews builder
   */
  public static ImmutableUpdateChannelMessageViews.Builder builder() {
    return new ImmutableUpdateChannelMessageViews.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateChannelMessageViews ImmutableUpdateChannelMessageViews}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has its own bit; initBits starts at 0x7 with all three pending.
     */
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private static final long INIT_BIT_VIEWS = 0x4L;
    /**
     * This bit sits in optBits, not initBits, so its shared value 0x1 does not collide with
     * INIT_BIT_CHANNEL_ID.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long channelId;
    private int id;
    private int views;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateChannelMessageViews} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelMessageViews.Builder from(UpdateChannelMessageViews instance) {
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
    public final ImmutableUpdateChannelMessageViews.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelMessageViews.Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits ensures identifier is copied only by the first branch that matches when the object
     * implements more than one of these interfaces.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateChannelMessageViews) {
        UpdateChannelMessageViews instance = (UpdateChannelMessageViews) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
        channelId(instance.channelId());
        views(instance.views());
      }
      // A non-UpdateChannelMessageViews object yields only identifier; channelId, id and views
      // stay unset and build() will throw.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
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
     * Initializes the value for the {@link UpdateChannelMessageViews#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateChannelMessageViews#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelMessageViews.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Flags identifier as explicit so the constructor keeps it instead of the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelMessageViews#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelMessageViews.Builder channelId(long channelId) {
      this.channelId = channelId;
      // Clears this attribute's required bit; later calls replace the value without other effect.
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelMessageViews#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelMessageViews.Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelMessageViews#views() views} attribute.
     * @param views The value for views 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannelMessageViews.Builder views(int views) {
      this.views = views;
      initBits &= ~INIT_BIT_VIEWS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateChannelMessageViews ImmutableUpdateChannelMessageViews}.
     * @return An immutable instance of UpdateChannelMessageViews
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateChannelMessageViews build() {
      // Rejects the build while any of channelId, id or views is still unset.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateChannelMessageViews(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names each missing attribute, e.g. [views] if only channelId and id were set.
      if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_VIEWS) != 0) attributes.add("views");
      return "Cannot build UpdateChannelMessageViews, some of required attributes are not set " + attributes;
    }
  }
}
