package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableBotInlineMessageMediaGeo implements BotInlineMessageMediaGeo {
  private final int identifier;
  private final int flags;
  private final GeoPoint geo;
  private final @Nullable Integer heading;
  private final @Nullable Integer period;
  private final @Nullable Integer proximityNotificationRadius;
  private final @Nullable ReplyMarkup replyMarkup;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableBotInlineMessageMediaGeo(GeoPoint geo) {
    this.geo = Objects.requireNonNull(geo, "geo");
    this.heading = null;
    this.period = null;
    this.proximityNotificationRadius = null;
    this.replyMarkup = null;
    // identifier and flags are read through the shim, which falls back to the interface defaults
    // because this constructor sets neither; geo, heading and the others must be assigned first in
    // case those defaults read them.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim hands accessor reads over to the final fields; until this point
    // identifier() and flags() go through the shim.
    this.initShim = null;
  }

  private ImmutableBotInlineMessageMediaGeo(ImmutableBotInlineMessageMediaGeo.Builder builder) {
    this.geo = builder.geo;
    this.heading = builder.heading;
    this.period = builder.period;
    this.proximityNotificationRadius = builder.proximityNotificationRadius;
    this.replyMarkup = builder.replyMarkup;
    // Only values the builder actually set are pushed into the shim; an unset identifier or flags
    // still comes from the interface default, not from the builder's zero.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Reading through the shim either returns the pushed value or runs the default once, so the
    // final field never holds a half-computed value.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  // Used by the with* copy methods, which already hold finished values, so no shim work is needed
  // and the shim is cleared at once.
  private ImmutableBotInlineMessageMediaGeo(
      int identifier,
      int flags,
      GeoPoint geo,
      @Nullable Integer heading,
      @Nullable Integer period,
      @Nullable Integer proximityNotificationRadius,
      @Nullable ReplyMarkup replyMarkup) {
    this.identifier = identifier;
    this.flags = flags;
    this.geo = geo;
    this.heading = heading;
    this.period = period;
    this.proximityNotificationRadius = proximityNotificationRadius;
    this.replyMarkup = replyMarkup;
    this.initShim = null;
  }

  // The shim only lives during construction; every constructor nulls it, after which accessors
  // read the final fields. It is volatile so a reader sees either the live shim or null.
  private transient volatile InitShim initShim = new InitShim();

  // Tracks, per derived attribute, whether its value is unset, being computed or ready, so that a
  // default which reads the other attribute is computed once and a cycle fails fast.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this value is still being computed means the defaults depend on each
      // other in a loop; without this check it would recurse until the stack overflowed.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableBotInlineMessageMediaGeo.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value given by the builder counts as ready, so the interface default is never called for
     * it.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      // Same cycle guard as for identifier: a flags default that ends up reading flags again fails
      // here.
      if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = ImmutableBotInlineMessageMediaGeo.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute caught mid-initialisation, e.g. both identifier and flags when their
     * defaults call each other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build BotInlineMessageMediaGeo, attribute initializers form cycle " + attributes;
    }
  }

  // Falls back to the default declared on the interface, used when no explicit identifier was
  // given.
  private int identifierInitialize() {
    return BotInlineMessageMediaGeo.super.identifier();
  }

  // Falls back to the default declared on the interface, used when no explicit flags value was
  // given.
  private int flagsInitialize() {
    return BotInlineMessageMediaGeo.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read the volatile field once so the null check and the use see the same reference during
    // construction.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    // Same single read of the shim as in identifier(); after construction this always returns the
    // final field.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code geo} attribute
   */
  @Override
  public GeoPoint geo() {
    return geo;
  }

  /**
   * @return The value of the {@code heading} attribute
   */
  @Override
  public @Nullable Integer heading() {
    return heading;
  }

  /**
   * @return The value of the {@code period} attribute
   */
  @Override
  public @Nullable Integer period() {
    return period;
  }

  /**
   * @return The value of the {@code proximityNotificationRadius} attribute
   */
  @Override
  public @Nullable Integer proximityNotificationRadius() {
    return proximityNotificationRadius;
  }

  /**
   * @return The value of the {@code replyMarkup} attribute
   */
  @Override
  public @Nullable ReplyMarkup replyMarkup() {
    return replyMarkup;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMessageMediaGeo#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaGeo withIdentifier(int value) {
    // Primitive ints compare by value, so an equal value returns this same instance with no
    // allocation.
    if (this.identifier == value) return this;
    return new ImmutableBotInlineMessageMediaGeo(value, this.flags, this.geo, this.heading, this.period, this.proximityNotificationRadius, this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMessageMediaGeo#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaGeo withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBotInlineMessageMediaGeo(this.identifier, value, this.geo, this.heading, this.period, this.proximityNotificationRadius, this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMessageMediaGeo#geo() geo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for geo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaGeo withGeo(GeoPoint value) {
    // The reference check runs before the null check, so passing the current geo never throws;
    // passing null to a different value throws a NullPointerException.
    if (this.geo == value) return this;
    GeoPoint newValue = Objects.requireNonNull(value, "geo");
    return new ImmutableBotInlineMessageMediaGeo(this.identifier, this.flags, newValue, this.heading, this.period, this.proximityNotificationRadius, this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMessageMediaGeo#heading() heading} attribute (can be {@code null}).
   * An equals comparison is used against null-safe to prevent copying of the same value by returning {@code this}.
   * @param value A new value for heading
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaGeo withHeading(@Nullable Integer value) {
    // Boxed values are compared with equals, not ==, so an equal Integer held in another object
    // still returns this instance; null counts as equal to null.
    if (Objects.equals(this.heading, value)) return this;
    return new ImmutableBotInlineMessageMediaGeo(this.identifier, this.flags, this.geo, value, this.period, this.proximityNotificationRadius, this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMessageMediaGeo#period() period} attribute (can be {@code null}).
   * An equals comparison is used against null-safe to prevent copying of the same value by returning {@code this}.
   * @param value A new value for period
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaGeo withPeriod(@Nullable Integer value) {
    if (Objects.equals(this.period, value)) return this;
    return new ImmutableBotInlineMessageMediaGeo(this.identifier, this.flags, this.geo, this.heading, value, this.proximityNotificationRadius, this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMessageMediaGeo#proximityNotificationRadius() proximityNotificationRadius} attribute (can be {@code null}).
   * An equals comparison is used against null-safe to prevent copying of the same value by returning {@code this}.
   * @param value A new value for proximityNotificationRadius
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaGeo withProximityNotificationRadius(@Nullable Integer value) {
    if (Objects.equals(this.proximityNotificationRadius, value)) return this;
    return new ImmutableBotInlineMessageMediaGeo(this.identifier, this.flags, this.geo, this.heading, this.period, value, this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMessageMediaGeo#replyMarkup() replyMarkup} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replyMarkup (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaGeo withReplyMarkup(@Nullable ReplyMarkup value) {
    // Only the exact same reference short-circuits; an equal but distinct ReplyMarkup still makes
    // a new copy.
    if (this.replyMarkup == value) return this;
    return new ImmutableBotInlineMessageMediaGeo(this.identifier, this.flags, this.geo, this.heading, this.period, this.proximityNotificationRadius, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotInlineMessageMediaGeo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBotInlineMessageMediaGeo
        && equalTo(0, (ImmutableBotInlineMessageMediaGeo) another);
  }

  // The unused int argument is ignored; geo is never null after construction, so calling equals on
  // it directly is fine, while the nullable fields go through Objects.equals.
  private boolean equalTo(int synthetic, ImmutableBotInlineMessageMediaGeo another) {
    return identifier == another.identifier
        && flags == another.flags
        && geo.equals(another.geo)
        && Objects.equals(heading, another.heading)
        && Objects.equals(period, another.period)
        && Objects.equals(proximityNotificationRadius, another.proximityNotificationRadius)
        && Objects.equals(replyMarkup, another.replyMarkup);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code geo}, {@code heading}, {@code period}, {@code proximityNotificationRadius}, {@code replyMarkup}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and, for each attribute, adds h*32 plus its hash, so h becomes h*33 + value.
    // For example, after identifier 7, h = 5381*33 + 7 = 177580. Overflow wraps silently, which is
    // fine for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + geo.hashCode();
    h += (h << 5) + Objects.hashCode(heading);
    h += (h << 5) + Objects.hashCode(period);
    h += (h << 5) + Objects.hashCode(proximityNotificationRadius);
    h += (h << 5) + Objects.hashCode(replyMarkup);
    return h;
  }

  /**
   * Prints the immutable value {@code BotInlineMessageMediaGeo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotInlineMessageMediaGeo{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", geo=" + geo
        + ", heading=" + heading
        + ", period=" + period
        + ", proximityNotificationRadius=" + proximityNotificationRadius
        + ", replyMarkup=" + replyMarkup
        + "}";
  }

  /**
   * Construct a new immutable {@code BotInlineMessageMediaGeo} instance.
   * @param geo The value for the {@code geo} attribute
   * @return An immutable BotInlineMessageMediaGeo instance
   */
  public static ImmutableBotInlineMessageMediaGeo of(GeoPoint geo) {
    return new ImmutableBotInlineMessageMediaGeo(geo);
  }

  /**
   * Creates an immutable copy of a {@link BotInlineMessageMediaGeo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotInlineMessageMediaGeo instance
   */
  public static ImmutableBotInlineMessageMediaGeo copyOf(BotInlineMessageMediaGeo instance) {
    // An instance that is already immutable is returned as is, not copied; any other
    // implementation is rebuilt through the builder, which reads all of its accessors.
    if (instance instanceof ImmutableBotInlineMessageMediaGeo) {
      return (ImmutableBotInlineMessageMediaGeo) instance;
    }
    return ImmutableBotInlineMessageMediaGeo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotInlineMessageMediaGeo ImmutableBotInlineMessageMediaGeo}.
   *
   * <pre>
   * ImmutableBotInlineMessageMediaGeo.builder()
   *    .identifier(int) // optional {@link BotInlineMessageMediaGeo#identifier() identifier}
   *    .flags(int) // optional {@link BotInlineMessageMediaGeo#flags() flags}
   *    .geo(melnorix.tl.GeoPoint) // required {@link BotInlineMessageMediaGeo#geo() geo}
   *    .heading(Integer | null) // nullable {@link BotInlineMessageMediaGeo#heading() heading}
   *    .period(Integer | null) // nullable {@link BotInlineMessageMediaGeo#period() period}
   *    .proximityNotificationRadius(Integer | null) // nullable {@link BotInlineMessageMediaGeo#proximityNotificationRadius() proximityNotificationRadius}
   *    .replyMarkup(melnorix.tl.ReplyMarkup | null) // nullable {@link BotInlineMessageMediaGeo#replyMarkup() replyMarkup}
   *    .build();
   * </pre>
   * @return A new ImmutableBotInlineMessageMediaGeo builder
   */
  public static ImmutableBotInlineMessageMediaGeo.Builder builder() {
    return new ImmutableBotInlineMessageMediaGeo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotInlineMessageMediaGeo ImmutableBotInlineMessageMediaGeo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @SuppressWarnings({"all"})
  public static final class Builder {
    // A set bit in initBits means a required attribute is still missing; geo is the only one, so
    // the field starts at 0x1.
    private static final long INIT_BIT_GEO = 0x1L;
    private long initBits = 0x1L;

    // optBits records which defaulted attributes were set explicitly, so that 0 can still be told
    // apart from "never set".
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long optBits;

    private int identifier;
    private int flags;
    private GeoPoint geo;
    private @Nullable Integer heading;
    private @Nullable Integer period;
    private @Nullable Integer proximityNotificationRadius;
    private @Nullable ReplyMarkup replyMarkup;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotInlineMessageMediaGeo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaGeo.Builder from(BotInlineMessageMediaGeo instance) {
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
    public final ImmutableBotInlineMessageMediaGeo.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotInlineMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaGeo.Builder from(BotInlineMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    // The bits bitmask stops an attribute shared by several supertypes from being copied twice:
    // 0x1 is identifier, 0x2 is replyMarkup and 0x4 is flags. Once the first matching branch
    // copies one of them, the later branches skip it.
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BotInlineMessageMediaGeo) {
        BotInlineMessageMediaGeo instance = (BotInlineMessageMediaGeo) object;
        // geo is required, so it is always copied; a null here fails in geo(...) with a
        // NullPointerException.
        geo(instance.geo());
        if ((bits & 0x1L) == 0) { // Unloaded deferred attribute
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Null optional values are skipped, so they do not wipe out a value already set on the
        // builder.
        Integer periodValue = instance.period();
        if (periodValue != null) {
          period(periodValue);
        }
        Integer headingValue = instance.heading();
        if (headingValue != null) {
          heading(headingValue);
        }
        if ((bits & 0x2L) == 0) { // Unloaded deferred attribute
          ReplyMarkup replyMarkupValue = instance.replyMarkup();
          if (replyMarkupValue != null) {
            replyMarkup(replyMarkupValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) { // Unloaded deferred attribute
          flags(instance.flags());
          bits |= 0x4L;
        }
        Integer proximityNotificationRadiusValue = instance.proximityNotificationRadius();
        if (proximityNotificationRadiusValue != null) {
          proximityNotificationRadius(proximityNotificationRadiusValue);
        }
      }
      // Reached for a plain TlObject that is not the geo type, and then only identifier is
      // available.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) { // Unloaded deferred attribute
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Covers other BotInlineMessage kinds; it fills only flags, identifier and replyMarkup if
      // the geo branch above has not already done so.
      if (object instanceof BotInlineMessage) {
        BotInlineMessage instance = (BotInlineMessage) object;
        if ((bits & 0x4L) == 0) { // Unloaded deferred attribute
          flags(instance.flags());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) { // Unloaded deferred attribute
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) { // Unloaded deferred attribute
          ReplyMarkup replyMarkupValue = instance.replyMarkup();
          if (replyMarkupValue != null) {
            replyMarkup(replyMarkupValue);
          }
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaGeo#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotInlineMessageMediaGeo#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaGeo.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marking the bit makes the instance use this value instead of the interface default, even
      // when the value is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaGeo#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotInlineMessageMediaGeo#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaGeo.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaGeo#geo() geo} attribute.
     * @param geo The value for geo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaGeo.Builder geo(GeoPoint geo) {
      this.geo = Objects.requireNonNull(geo, "geo");
      // Clears the missing-geo bit; setting geo again keeps it cleared.
      initBits &= ~INIT_BIT_GEO;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaGeo#heading() heading} attribute.
     * @param heading The value for heading (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaGeo.Builder heading(@Nullable Integer heading) {
      // null is accepted and clears a value set earlier; nothing is checked for range.
      this.heading = heading;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaGeo#period() period} attribute.
     * @param period The value for period (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaGeo.Builder period(@Nullable Integer period) {
      this.period = period;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaGeo#proximityNotificationRadius() proximityNotificationRadius} attribute.
     * @param proximityNotificationRadius The value for proximityNotificationRadius (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaGeo.Builder proximityNotificationRadius(@Nullable Integer proximityNotificationRadius) {
      this.proximityNotificationRadius = proximityNotificationRadius;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaGeo#replyMarkup() replyMarkup} attribute.
     * @param replyMarkup The value for replyMarkup (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaGeo.Builder replyMarkup(@Nullable ReplyMarkup replyMarkup) {
      this.replyMarkup = replyMarkup;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotInlineMessageMediaGeo ImmutableBotInlineMessageMediaGeo}.
     * @return An immutable instance of BotInlineMessageMediaGeo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBotInlineMessageMediaGeo build() {
      // Any set bit in initBits means a required attribute, here only geo, was never given, so
      // building fails with the list of what is missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Passing the builder itself lets the constructor see which optional attributes were set
      // explicitly.
      return new ImmutableBotInlineMessageMediaGeo(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GEO) != 0) attributes.add("geo");
      return "Cannot build BotInlineMessageMediaGeo, some of required attributes are not set " + attributes;
    }
  }
}
