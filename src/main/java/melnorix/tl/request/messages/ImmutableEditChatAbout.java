package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable request value holding a peer and an about string, both non-null.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableEditChatAbout implements EditChatAbout {
  private final int identifier;
  private final InputPeer peer;
  private final String about;

  // Rejects nulls; identifier takes the interface default.
  private ImmutableEditChatAbout(InputPeer peer, String about) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.about = Objects.requireNonNull(about, "about");
    this.identifier = EditChatAbout.super.identifier();
  }

  // The required setters already rejected null before build() could reach here.
  private ImmutableEditChatAbout(ImmutableEditChatAbout.Builder builder) {
    this.peer = builder.peer;
    this.about = builder.about;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : EditChatAbout.super.identifier();
  }

  private ImmutableEditChatAbout(
      int identifier,
      InputPeer peer,
      String about) {
    this.identifier = identifier;
    this.peer = peer;
    this.about = about;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code about} attribute
   */
  @Override
  public String about() {
    return about;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatAbout#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatAbout withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableEditChatAbout(value, this.peer, this.about);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatAbout#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatAbout withPeer(InputPeer value) {
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableEditChatAbout(this.identifier, newValue, this.about);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditChatAbout#about() about} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for about
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditChatAbout withAbout(String value) {
    // The null check runs before comparison because equals is called on the stored value; equal
    // strings return this.
    String newValue = Objects.requireNonNull(value, "about");
    if (this.about.equals(newValue)) return this;
    return new ImmutableEditChatAbout(this.identifier, this.peer, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEditChatAbout} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEditChatAbout
        && equalTo(0, (ImmutableEditChatAbout) another);
  }

  // The int parameter is ignored; about is compared by content.
  private boolean equalTo(int synthetic, ImmutableEditChatAbout another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && about.equals(another.about);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code about}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + about.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EditChatAbout} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EditChatAbout{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", about=" + about
        + "}";
  }

  /**
   * Construct a new immutable {@code EditChatAbout} instance.
   * @param peer The value for the {@code peer} attribute
   * @param about The value for the {@code about} attribute
   * @return An immutable EditChatAbout instance
   */
  public static ImmutableEditChatAbout of(InputPeer peer, String about) {
    return new ImmutableEditChatAbout(peer, about);
  }

  /**
   * Creates an immutable copy of a {@link EditChatAbout} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EditChatAbout instance
   */
  public static ImmutableEditChatAbout copyOf(EditChatAbout instance) {
    if (instance instanceof ImmutableEditChatAbout) {
      return (ImmutableEditChatAbout) instance;
    }
    return ImmutableEditChatAbout.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEditChatAbout ImmutableEditChatAbout}.
   * <pre>
   * ImmutableEditChatAbout.builder()
   *    .identifier(int) // optional {@link EditChatAbout#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link EditChatAbout#peer() peer}
   *    .about(String) // required {@link EditChatAbout#about() about}
   *    .build();
   * </pre>
   * @return A new ImmutableEditChatAbout builder
   */
  public static ImmutableEditChatAbout.Builder builder() {
    return new ImmutableEditChatAbout.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEditChatAbout ImmutableEditChatAbout}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_ABOUT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private String about;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EditChatAbout} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EditChatAbout instance) {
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
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The EditChatAbout branch runs first here and sets the bit, so the TlObject branch skips
     * identifier when both types apply.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof EditChatAbout) {
        EditChatAbout instance = (EditChatAbout) object;
        about(instance.about());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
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
     * Initializes the value for the {@link EditChatAbout#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EditChatAbout#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditChatAbout#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditChatAbout#about() about} attribute.
     * @param about The value for about 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder about(String about) {
      // Empty strings are accepted; only null is rejected.
      this.about = Objects.requireNonNull(about, "about");
      initBits &= ~INIT_BIT_ABOUT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEditChatAbout ImmutableEditChatAbout}.
     * @return An immutable instance of EditChatAbout
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEditChatAbout build() {
      checkRequiredAttributes();
      return new ImmutableEditChatAbout(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean peerIsSet() {
      return (initBits & INIT_BIT_PEER) == 0;
    }

    private boolean aboutIsSet() {
      return (initBits & INIT_BIT_ABOUT) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    /**
     * Lists the missing names in declaration order, e.g. "[about]" when only peer was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!peerIsSet()) attributes.add("peer");
      if (!aboutIsSet()) attributes.add("about");
      return "Cannot build EditChatAbout, some of required attributes are not set " + attributes;
    }
  }
}
