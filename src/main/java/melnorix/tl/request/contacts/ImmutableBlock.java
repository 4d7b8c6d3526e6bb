package melnorix.tl.request.contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * MTProto API entity representing the contacts.block method.
 *
 * <p>
 * <b>Parameter description:</b>
 * <div class="ulist"><ul>
 *   <li>{@link Block#id() id} - User/bot ID.</li>
 * </ul></div>
 */
public final class ImmutableBlock implements Block {
  /**
   * No lazy shim here: identifier has only one default, with no other defaulted attribute to
   * depend on, so it is resolved directly in each constructor.
   */
  private final int identifier;
  private final InputPeer id;

  private ImmutableBlock(InputPeer id) {
    this.id = Objects.requireNonNull(id, "id");
    // The default is taken after id is assigned, in case the interface default reads it.
    this.identifier = Block.super.identifier();
  }

  private ImmutableBlock(Builder builder) {
    this.id = builder.id;
    // An explicit builder value wins, even 0; otherwise the interface default is used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : Block.super.identifier();
  }

  private ImmutableBlock(int identifier, InputPeer id) {
    this.identifier = identifier;
    this.id = id;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * User/bot ID.
   * @return The value of the {@code id} attribute
   */
  @Override
  public InputPeer id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Block#identifier() identifier} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBlock withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBlock(value, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Block#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBlock withId(InputPeer value) {
    // Reference comparison only; an equal but distinct InputPeer still gives a new copy. A null
    // value fails only when it differs from the current id.
    if (this.id == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "id");
    return new ImmutableBlock(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBlock} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBlock
        && equalTo(0, (ImmutableBlock) another);
  }

  /**
   * The unused int parameter only separates this overload from equals(Object).
   */
  private boolean equalTo(int synthetic, ImmutableBlock another) {
    return identifier == another.identifier
        && id.equals(another.id);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-multiplier fold as in other types: 5381*33 + identifier, then times 33 plus id's
    // hash, wrapping on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Block} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Block{"
        + "identifier=" + identifier
        + ", id=" + id
        + "}";
  }

  /**
   * Construct a new immutable {@code Block} instance.
   * @param id The value for the {@code id} attribute
   * @return An immutable Block instance
   */
  public static ImmutableBlock of(InputPeer id) {
    return new ImmutableBlock(id);
  }

  /**
   * Creates an immutable copy of a {@link Block} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Block instance
   */
  public static ImmutableBlock copyOf(Block instance) {
    if (instance instanceof ImmutableBlock) {
      return (ImmutableBlock) instance;
    }
    return ImmutableBlock.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBlock ImmutableBlock}.
   * <pre>
   * ImmutableBlock.builder()
   *    .identifier(int) // optional {@link Block#identifier() identifier}
   *    .id(melnorix.tl.InputPeer) // required {@link Block#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableBlock builder
   */
  public static ImmutableBlock.Builder builder() {
    return new ImmutableBlock.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBlock ImmutableBlock}.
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
    private InputPeer id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Block} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Block instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject check runs first here, so identifier is taken from that branch and the bits
     * mask stops the Block branch from setting it again; id is still copied from Block.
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
      if (object instanceof Block) {
        Block instance = (Block) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
      }
    }

    /**
     * Initializes the value for the {@link Block#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link Block#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(InputPeer id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBlock ImmutableBlock}.
     * @return An immutable instance of Block
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBlock build() {
      // Only the id bit (0x1) can remain, so a failure always names id.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBlock(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build Block, some of required attributes are not set " + attributes;
    }
  }
}
