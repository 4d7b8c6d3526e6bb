package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.DataJSON;
import melnorix.tl.InputGroupCall;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for JoinGroupCallPresentation, with non-null call and params. The only attribute
 * with a default is identifier, so it needs no cycle-tracking shim.
 */
public final class ImmutableJoinGroupCallPresentation
    implements JoinGroupCallPresentation {
  private final int identifier;
  private final InputGroupCall call;
  private final DataJSON params;

  private ImmutableJoinGroupCallPresentation(InputGroupCall call, DataJSON params) {
    this.call = Objects.requireNonNull(call, "call");
    this.params = Objects.requireNonNull(params, "params");
    // The default comes from the interface. It is computed after call and params are assigned, so
    // a default that reads them sees their values.
    this.identifier = JoinGroupCallPresentation.super.identifier();
  }

  /**
   * Runs after build() has confirmed call and params are set. The default is used only when
   * identifier was not given explicitly.
   */
  private ImmutableJoinGroupCallPresentation(Builder builder) {
    this.call = builder.call;
    this.params = builder.params;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = JoinGroupCallPresentation.super.identifier();
    }
  }

  /**
   * Used by the with* methods to copy resolved values directly. Callers must pass non-null call
   * and params.
   */
  private ImmutableJoinGroupCallPresentation(int identifier, InputGroupCall call, DataJSON params) {
    this.identifier = identifier;
    this.call = call;
    this.params = params;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputGroupCall call() {
    return call;
  }

  @Override
  public DataJSON params() {
    return params;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JoinGroupCallPresentation#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJoinGroupCallPresentation withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableJoinGroupCallPresentation(value, this.call, this.params);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JoinGroupCallPresentation#call() call} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for call (initializes the attribute value)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJoinGroupCallPresentation withCall(InputGroupCall value) {
    // The identity check comes before the null check. A null argument never matches the non-null
    // call field, so it always throws.
    if (this.call == value) return this;
    InputGroupCall newValue = Objects.requireNonNull(value, "call");
    return new ImmutableJoinGroupCallPresentation(this.identifier, newValue, this.params);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JoinGroupCallPresentation#params() params} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for params (initializes the attribute value)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJoinGroupCallPresentation withParams(DataJSON value) {
    if (this.params == value) return this;
    DataJSON newValue = Objects.requireNonNull(value, "params");
    return new ImmutableJoinGroupCallPresentation(this.identifier, this.call, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableJoinGroupCallPresentation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableJoinGroupCallPresentation
        && equalTo(0, (ImmutableJoinGroupCallPresentation) another);
  }

  private boolean equalTo(int synthetic, ImmutableJoinGroupCallPresentation another) {
    return identifier == another.identifier
        && call.equals(another.call)
        && params.equals(another.params);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code call}, {@code params}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same djb2-style mix as above, h = h * 33 + value starting at 5381. A call hash of 0 still
    // changes h through the multiply.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + call.hashCode();
    h += (h << 5) + params.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JoinGroupCallPresentation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "JoinGroupCallPresentation{"
        + "identifier=" + identifier
        + ", call=" + call
        + ", params=" + params
        + "}";
  }

  /**
   * Construct a new immutable {@code JoinGroupCallPresentation} instance.
   * @param call The value for the {@code call} attribute
   * @param params The value for the {@code params} attribute
   * @return An immutable JoinGroupCallPresentation instance
   */
  public static ImmutableJoinGroupCallPresentation of(InputGroupCall call, DataJSON params) {
    return new ImmutableJoinGroupCallPresentation(call, params);
  }

  /**
   * Creates an immutable copy of a {@link JoinGroupCallPresentation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable JoinGroupCallPresentation instance
   */
  public static ImmutableJoinGroupCallPresentation copyOf(JoinGroupCallPresentation instance) {
    if (instance instanceof ImmutableJoinGroupCallPresentation) {
      return (ImmutableJoinGroupCallPresentation) instance;
    }
    return ImmutableJoinGroupCallPresentation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableJoinGroupCallPresentation ImmutableJoinGroupCallPresentation}.
   * <pre>
   * ImmutableJoinGroupCallPresentation.builder()
   *    .identifier(int) // optional {@link JoinGroupCallPresentation#identifier() identifier}
   *    .call(melnorix.tl.InputGroupCall) // required {@link JoinGroupCallPresentation#call() call}
   *    .params(melnorix.tl.DataJSON) // required {@link JoinGroupCallPresentation#params() params}
   *    .build();
   * </pre>
   * @return A new ImmutableJoinGroupCallPresentation builder
   */
  public static ImmutableJoinGroupCallPresentation.Builder builder() {
    return new ImmutableJoinGroupCallPresentation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableJoinGroupCallPresentation ImmutableJoinGroupCallPresentation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required-attribute bits. The starting value 0x3 means neither call nor params is set, and
     * build() needs both to be cleared.
     */
    private static final long INIT_BIT_CALL = 0x1L;
    private static final long INIT_BIT_PARAMS = 0x2L;
    /**
     * Records whether identifier was set explicitly, since 0 is also a legitimate value.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputGroupCall call;
    private DataJSON params;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.phone.JoinGroupCallPresentation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent value attributes will be left unchanged, even if they were previously filled.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(JoinGroupCallPresentation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent value attributes will be left unchanged, even if they were previously filled.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Because JoinGroupCallPresentation is checked first here, it supplies identifier. The later
     * TlObject branch is skipped through the bits flag.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof JoinGroupCallPresentation) {
        JoinGroupCallPresentation instance = (JoinGroupCallPresentation) object;
        call(instance.call());
        params(instance.params());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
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
     * Initializes the value for the {@link JoinGroupCallPresentation#identifier() identifier} attribute.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link JoinGroupCallPresentation#call() call} attribute.
     * @param call The value for call
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder call(InputGroupCall call) {
      this.call = Objects.requireNonNull(call, "call");
      initBits &= ~INIT_BIT_CALL;
      return this;
    }

    /**
     * Initializes the value for the {@link JoinGroupCallPresentation#params() params} attribute.
     * @param params The value for params
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder params(DataJSON params) {
      this.params = Objects.requireNonNull(params, "params");
      initBits &= ~INIT_BIT_PARAMS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableJoinGroupCallPresentation ImmutableJoinGroupCallPresentation}.
     * @return An immutable instance of JoinGroupCallPresentation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableJoinGroupCallPresentation build() {
      // Throws IllegalStateException listing the unset required attributes before any instance is
      // created.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableJoinGroupCallPresentation(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
      if ((initBits & INIT_BIT_PARAMS) != 0) attributes.add("params");
      return "Cannot build JoinGroupCallPresentation, some of required attributes are not set " + attributes;
    }
  }
}
