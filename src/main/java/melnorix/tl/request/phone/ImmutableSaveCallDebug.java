package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.DataJSON;
import melnorix.tl.InputPhoneCall;
import melnorix.tl.api.TlObject;

/**
 * Send phone call debug data to server
 */
public final class ImmutableSaveCallDebug implements SaveCallDebug {
  private final int identifier;
  private final InputPhoneCall peer;
  private final DataJSON debug;

  /**
   * Used by of(): the identifier always comes from the interface default, and both arguments are
   * checked for null here.
   */
  private ImmutableSaveCallDebug(InputPhoneCall peer, DataJSON debug) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.debug = Objects.requireNonNull(debug, "debug");
    this.identifier = SaveCallDebug.super.identifier();
  }

  private ImmutableSaveCallDebug(ImmutableSaveCallDebug.Builder builder) {
    this.peer = builder.peer;
    this.debug = builder.debug;
    // A builder identifier, including one copied by from(), takes precedence over the interface
    // default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SaveCallDebug.super.identifier();
  }

  /**
   * Copy constructor for the with* methods; it does no checks, because its callers pass values
   * that have already been validated.
   */
  private ImmutableSaveCallDebug(int identifier, InputPhoneCall peer, DataJSON debug) {
    this.identifier = identifier;
    this.peer = peer;
    this.debug = debug;
  }

  /**
   * Method identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Field {@code peer#0}
   */
  @Override
  public InputPhoneCall peer() {
    return peer;
  }

  /**
   * Field {@code debug#0}
   */
  @Override
  public DataJSON debug() {
    return debug;
  }

  /**
   * Copy the immutable object with the specified {@code identifier} attribute value.
   * @param value A new value for the {@code identifier} attribute
   * @return A modified copy, or {@code this} if {@code identifier} is equal to the specified value
   */
  public final ImmutableSaveCallDebug withIdentifier(int value) {
    // The identifier is a plain int, so == is a full equality test here.
    if (this.identifier == value) return this;
    return new ImmutableSaveCallDebug(value, this.peer, this.debug);
  }

  /**
   * Copy the immutable object with the specified {@code peer} attribute value.
   * @param value A new value for the {@code peer} attribute
   * @return A modified copy, or {@code this} if {@code peer} is equal to the specified value
   */
  public final ImmutableSaveCallDebug withPeer(InputPhoneCall value) {
    // This is reference identity, not equals(), so a value that is equal but a different object
    // still produces a new copy.
    if (this.peer == value) return this;
    InputPhoneCall newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSaveCallDebug(this.identifier, newValue, this.debug);
  }

  /**
   * Copy the immutable object with the specified {@code debug} attribute value.
   * @param value A new value for the {@code debug} attribute
   * @return A modified copy, or {@code this} if {@code debug} is equal to the specified value
   */
  public final ImmutableSaveCallDebug withDebug(DataJSON value) {
    if (this.debug == value) return this;
    DataJSON newValue = Objects.requireNonNull(value, "debug");
    return new ImmutableSaveCallDebug(this.identifier, this.peer, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSaveCallDebug} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSaveCallDebug
        && equalTo(0, (ImmutableSaveCallDebug) another);
  }

  private boolean equalTo(int synthetic, ImmutableSaveCallDebug another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && debug.equals(another.debug);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code debug}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h*33 + value with int overflow, seeded at 5381. For example, identifier 0
    // gives 5381*33 = 177573 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + debug.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SaveCallDebug} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SaveCallDebug{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", debug=" + debug
        + "}";
  }

  /**
   * Construct a new immutable {@code SaveCallDebug} instance.
   * @param peer The value for the {@code peer} attribute
   * @param debug The value for the {@code debug} attribute
   * @return An immutable SaveCallDebug instance
   */
  public static ImmutableSaveCallDebug of(InputPhoneCall peer, DataJSON debug) {
    return new ImmutableSaveCallDebug(peer, debug);
  }

  /**
   * Creates an immutable copy of a {@link SaveCallDebug} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SaveCallDebug instance
   */
  public static ImmutableSaveCallDebug copyOf(SaveCallDebug instance) {
    // The instance is already immutable, so it is shared rather than copied.
    if (instance instanceof ImmutableSaveCallDebug) {
      return (ImmutableSaveCallDebug) instance;
    }
    return ImmutableSaveCallDebug.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSaveCallDebug ImmutableSaveCallDebug}.
   * <pre>
   * ImmutableSaveCallDebug.builder()
   *    .identifier(int) // optional {@link SaveCallDebug#identifier() identifier}
   *    .peer(melnorix.tl.InputPhoneCall) // required {@link SaveCallDebug#peer() peer}
   *    .debug(melnorix.tl.DataJSON) // required {@link SaveCallDebug#debug() debug}
   *    .build();
   * </pre>
   * @return A new ImmutableSaveCallDebug builder
   */
  public static ImmutableSaveCallDebug.Builder builder() {
    return new ImmutableSaveCallDebug.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSaveCallDebug ImmutableSaveCallDebug}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x3, one bit for each required attribute. Setting peer clears 0x1 and
     * setting debug clears 0x2, and build() needs both cleared.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_DEBUG = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPhoneCall peer;
    private DataJSON debug;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.phone.SaveCallDebug} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SaveCallDebug instance) {
      Objects.requireNonNull(instance, "instance");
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
     * The local bits make sure identifier is taken once, from the first branch that matches, even
     * when the object implements both types.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SaveCallDebug) {
        SaveCallDebug instance = (SaveCallDebug) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
        debug(instance.debug());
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
     * Initializes the value for the {@link SaveCallDebug#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveCallDebug#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPhoneCall peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveCallDebug#debug() debug} attribute.
     * @param debug The value for debug 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder debug(DataJSON debug) {
      this.debug = Objects.requireNonNull(debug, "debug");
      initBits &= ~INIT_BIT_DEBUG;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSaveCallDebug ImmutableSaveCallDebug}.
     * @return An immutable instance of SaveCallDebug
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSaveCallDebug build() {
      // Each missing required attribute is named in the message. For example, initBits 0x2 reports
      // only debug.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSaveCallDebug(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_DEBUG) != 0) attributes.add("debug");
      return "Cannot build SaveCallDebug, some of required attributes are not set " + attributes;
    }
  }
}
