package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ChatInvitePublicJoinRequests}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableChatInvitePublicJoinRequests.of()}.
 * Use the builder to create immutable instances:
 * {@code ImmutableChatInvitePublicJoinRequests.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableChatInvitePublicJoinRequests implements ChatInvitePublicJoinRequests {
  // The only attribute is identifier, so all instances with the default identifier share one
  // canonical object.
  private final int identifier;

  private ImmutableChatInvitePublicJoinRequests() {
    this.identifier = ChatInvitePublicJoinRequests.super.identifier();
  }

  // An unset builder identifier falls back to the interface default, the same value the
  // no-argument constructor uses.
  private ImmutableChatInvitePublicJoinRequests(ImmutableChatInvitePublicJoinRequests.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChatInvitePublicJoinRequests.super.identifier();
  }

  private ImmutableChatInvitePublicJoinRequests(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy current immutable object with a value for the {@link ChatInvitePublicJoinRequests#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChatInvitePublicJoinRequests withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Passing through validate hands back the shared INSTANCE when the new value matches it,
    // instead of a fresh object.
    return validate(new ImmutableChatInvitePublicJoinRequests(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatInvitePublicJoinRequests} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChatInvitePublicJoinRequests
        && equalTo(0, (ImmutableChatInvitePublicJoinRequests) another);
  }

  private boolean equalTo(int synthetic, ImmutableChatInvitePublicJoinRequests another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code ChatInvitePublicJoinRequests} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatInvitePublicJoinRequests{"
        + "identifier=" + identifier
        + "}";
  }

  // During this initializer INSTANCE is still null, so validate returns the new object itself, and
  // that object becomes the canonical one.
  private static final ImmutableChatInvitePublicJoinRequests INSTANCE = validate(new ImmutableChatInvitePublicJoinRequests());

  /**
   * Returns an immutable instance of {@code ChatInvitePublicJoinRequests}.
   * @return An immutable instance of ChatInvitePublicJoinRequests
   */
  public static ImmutableChatInvitePublicJoinRequests of() {
    return INSTANCE;
  }

  // Any instance whose identifier equals INSTANCE's is replaced by INSTANCE, so equal values built
  // through build() or withIdentifier may share a reference.
  private static ImmutableChatInvitePublicJoinRequests validate(ImmutableChatInvitePublicJoinRequests instance) {
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link ChatInvitePublicJoinRequests} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatInvitePublicJoinRequests instance
   */
  public static ImmutableChatInvitePublicJoinRequests copyOf(ChatInvitePublicJoinRequests instance) {
    if (instance instanceof ImmutableChatInvitePublicJoinRequests) {
      return (ImmutableChatInvitePublicJoinRequests) instance;
    }
    return ImmutableChatInvitePublicJoinRequests.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a new builder for {@link ImmutableChatInvitePublicJoinRequests ImmutableChatInvitePublicJoinRequests}.
   * @return A new ImmutableChatInvitePublicJoinRequests builder
   */
  public static ImmutableChatInvitePublicJoinRequests.Builder builder() {
    return new ImmutableChatInvitePublicJoinRequests.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatInvitePublicJoinRequests ImmutableChatInvitePublicJoinRequests}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatInvitePublicJoinRequests} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatInvitePublicJoinRequests instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExportedChatInvite} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ExportedChatInvite instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Identifier is taken from the first matching type, checked in the order
     * ChatInvitePublicJoinRequests, ExportedChatInvite, TlObject. The bits local stops later
     * branches from overwriting it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChatInvitePublicJoinRequests) {
        ChatInvitePublicJoinRequests instance = (ChatInvitePublicJoinRequests) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ExportedChatInvite) {
        ExportedChatInvite instance = (ExportedChatInvite) object;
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
     * Initializes the value for the {@link ChatInvitePublicJoinRequests#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatInvitePublicJoinRequests ImmutableChatInvitePublicJoinRequests}.
     * @return An immutable instance of ChatInvitePublicJoinRequests
     */
    public ImmutableChatInvitePublicJoinRequests build() {
      // There are no required attributes, so build() never throws. The result is routed through
      // validate so that a default identifier maps to the shared INSTANCE.
      return ImmutableChatInvitePublicJoinRequests.validate(new ImmutableChatInvitePublicJoinRequests(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
