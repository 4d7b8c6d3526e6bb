package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link SetDiscussionGroup}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetDiscussionGroup.builder()}.
 */
@SuppressWarnings({"all", "unchecked", "CheckReturnValue"})
public final class ImmutableSetDiscussionGroup implements SetDiscussionGroup {
  // The identifier is stored per instance, so an explicit value overrides the interface default.
  private final int identifier;
  private final InputChannel broadcast;
  private final InputChannel group;

  // Both channels must be non-null; the null check on broadcast runs first, so it is reported
  // first when both are null.
  private ImmutableSetDiscussionGroup(
      InputChannel broadcast,
      InputChannel group) {
    this.broadcast = Objects.requireNonNull(broadcast, "broadcast");
    this.group = Objects.requireNonNull(group, "group");
    this.identifier = SetDiscussionGroup.super.identifier();
  }

  // build() has confirmed that both broadcast and group are set, so they are not null here.
  private ImmutableSetDiscussionGroup(ImmutableSetDiscussionGroup.Builder builder) {
    this.broadcast = builder.broadcast;
    this.group = builder.group;
    // An explicitly set identifier is kept, including zero.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SetDiscussionGroup.super.identifier();
  }

  // Serves the with-methods; its values are already validated or come from this instance.
  private ImmutableSetDiscussionGroup(
      int identifier,
      InputChannel broadcast,
      InputChannel group) {
    this.identifier = identifier;
    this.broadcast = broadcast;
    this.group = group;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputChannel broadcast() {
    return broadcast;
  }

  @Override
  public InputChannel group() {
    return group;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetDiscussionGroup#identifier() identifier} attribute.
   * A value equal to the attribute's value is a no-op.
   * @param value A new value for identifier (initializes the value for the {@link SetDiscussionGroup#identifier() identifier} attribute)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetDiscussionGroup withIdentifier(int value) {
    // An equal identifier returns this.
    if (this.identifier == value) return this;
    return new ImmutableSetDiscussionGroup(value, this.broadcast, this.group);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetDiscussionGroup#broadcast() broadcast} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for broadcast
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetDiscussionGroup withBroadcast(InputChannel value) {
    // The same reference returns this before requireNonNull.
    if (this.broadcast == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "broadcast");
    return new ImmutableSetDiscussionGroup(this.identifier, newValue, this.group);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetDiscussionGroup#group() group} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for group
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetDiscussionGroup withGroup(InputChannel value) {
    // The same reference returns this, with no null check and no copy.
    if (this.group == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "group");
    return new ImmutableSetDiscussionGroup(this.identifier, this.broadcast, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetDiscussionGroup} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetDiscussionGroup
        && equalTo(0, (ImmutableSetDiscussionGroup) another);
  }

  private boolean equalTo(int synthetic, ImmutableSetDiscussionGroup another) {
    // broadcast and group are compared by equals, so two instances with equal but distinct channel
    // objects are still equal.
    return identifier == another.identifier
        && broadcast.equals(another.broadcast)
        && group.equals(another.group);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code broadcast}, {@code group}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field, so swapping broadcast and group gives a different hash in
    // general.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + broadcast.hashCode();
    h += (h << 5) + group.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetDiscussionGroup} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetDiscussionGroup{"
        + "identifier=" + identifier
        + ", broadcast=" + broadcast
        + ", group=" + group
        + "}";
  }

  /**
   * Construct a new immutable {@code SetDiscussionGroup} instance.
   * @param broadcast The value for the {@code broadcast} attribute
   * @param group The value for the {@code group} attribute
   * @return An immutable SetDiscussionGroup instance
   */
  public static ImmutableSetDiscussionGroup of(InputChannel broadcast, InputChannel group) {
    return new ImmutableSetDiscussionGroup(broadcast, group);
  }

  /**
   * Creates an immutable copy of a {@link SetDiscussionGroup} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetDiscussionGroup instance
   */
  public static ImmutableSetDiscussionGroup copyOf(SetDiscussionGroup instance) {
    // Immutable inputs are returned unchanged.
    if (instance instanceof ImmutableSetDiscussionGroup) {
      return (ImmutableSetDiscussionGroup) instance;
    }
    return ImmutableSetDiscussionGroup.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetDiscussionGroup ImmutableSetDiscussionGroup}.
   * <pre>
   * ImmutableSetDiscussionGroup.builder()
   *    .identifier(int) // optional {@link SetDiscussionGroup#identifier() identifier}
   *    .broadcast(melnorix.tl.InputChannel) // required {@link SetDiscussionGroup#broadcast() broadcast}
   *    .group(melnorix.tl.InputChannel) // required {@link SetDiscussionGroup#group() group}
   *    .build();
   * </pre>
   * @return A new ImmutableSetDiscussionGroup builder
   */
  public static ImmutableSetDiscussionGroup.Builder builder() {
    return new ImmutableSetDiscussionGroup.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetDiscussionGroup ImmutableSetDiscussionGroup}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_BROADCAST = 0x1L;
    private static final long INIT_BIT_GROUP = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means both broadcast (0x1) and group (0x2) are still missing.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputChannel broadcast;
    private InputChannel group;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetDiscussionGroup} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetDiscussionGroup instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits flag keeps the identifier from being copied twice; here the SetDiscussionGroup
     * branch runs first.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetDiscussionGroup) {
        SetDiscussionGroup instance = (SetDiscussionGroup) object;
        // Either copied channel throws if the source returns null.
        broadcast(instance.broadcast());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        group(instance.group());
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
     * Initializes the value for the {@link SetDiscussionGroup#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetDiscussionGroup#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetDiscussionGroup#broadcast() broadcast} attribute.
     * @param broadcast The value for broadcast 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder broadcast(InputChannel broadcast) {
      this.broadcast = Objects.requireNonNull(broadcast, "broadcast");
      initBits &= ~INIT_BIT_BROADCAST;
      return this;
    }

    /**
     * Initializes the value for the {@link SetDiscussionGroup#group() group} attribute.
     * @param group The value for group 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder group(InputChannel group) {
      this.group = Objects.requireNonNull(group, "group");
      initBits &= ~INIT_BIT_GROUP;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetDiscussionGroup ImmutableSetDiscussionGroup}.
     * @return An immutable instance of SetDiscussionGroup
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetDiscussionGroup build() {
      // Fails if broadcast, group or both were never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetDiscussionGroup(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the missing names in the order broadcast, then group.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BROADCAST) != 0) attributes.add("broadcast");
      if ((initBits & INIT_BIT_GROUP) != 0) attributes.add("group");
      return "Cannot build SetDiscussionGroup, some of required attributes are not set " + attributes;
    }
  }
}
