package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for ChatEmpty holding an int identifier and a long id; equality, hashing and the
 * with-copies compare these two fields only.
 */
public final class ImmutableChatEmpty implements ChatEmpty {
  private final int identifier;
  private final long id;

  private ImmutableChatEmpty(long id) {
    this.id = id;
    // With no identifier given, the interface's default identifier() is used, so of(id) always
    // carries the type's default identifier.
    this.identifier = ChatEmpty.super.identifier();
  }

  private ImmutableChatEmpty(ImmutableChatEmpty.Builder builder) {
    this.id = builder.id;
    // An identifier set explicitly on the builder wins over the interface default, even when it
    // equals zero; the opt bit, not the value, decides.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChatEmpty.super.identifier();
  }

  /**
   * Copy path for withX methods: takes both fields as is, with no defaulting or checks.
   */
  private ImmutableChatEmpty(
      int identifier,
      long id) {
    this.identifier = identifier;
    this.id = id;
  }

  /**
   * Returns object identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public long id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatEmpty#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatEmpty withIdentifier(int value) {
    // Returns the same instance when nothing changes, so callers may get back this rather than a
    // fresh object.
    if (this.identifier == value) return this;
    return new ImmutableChatEmpty(value, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatEmpty#id() id} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatEmpty withId(long value) {
    if (this.id == value) return this;
    return new ImmutableChatEmpty(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChatEmpty
        && equalTo(0, (ImmutableChatEmpty) another);
  }

  /**
   * The unused int parameter only keeps this helper's signature apart; it plays no part in the
   * comparison.
   */
  private boolean equalTo(int synthetic, ImmutableChatEmpty another) {
    return identifier == another.identifier
        && id == another.id;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and folds each field as h = h*33 + value in int arithmetic, overflow wrapping
    // silently. For identifier 1, id 2 this gives 5381*33+1 = 177574, then 177574*33+2 = 5859944.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    return h;
  }

  /**
   * Prints the immutable value {@code ChatEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatEmpty{"
        + "identifier=" + identifier
        + ", id=" + id
        + "}";
  }

  /**
   * Construct a new immutable {@code ChatEmpty} instance.
   * @param id The value for the {@code id} attribute
   * @return An immutable ChatEmpty instance
   */
  public static ImmutableChatEmpty of(long id) {
    return new ImmutableChatEmpty(id);
  }

  /**
   * Creates an immutable copy of a {@link ChatEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatEmpty instance
   */
  public static ImmutableChatEmpty copyOf(ChatEmpty instance) {
    // An instance already of this class is returned unchanged instead of being copied.
    if (instance instanceof ImmutableChatEmpty) {
      return (ImmutableChatEmpty) instance;
    }
    return ImmutableChatEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChatEmpty ImmutableChatEmpty}.
   * <pre>
   * ImmutableChatEmpty.builder()
   *    .identifier(int) // optional {@link ChatEmpty#identifier() identifier}
   *    .id(long) // required {@link ChatEmpty#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableChatEmpty builder
   */
  public static ImmutableChatEmpty.Builder builder() {
    return new ImmutableChatEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatEmpty ImmutableChatEmpty}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT and OPT bits live in separate words, so both can use 0x1 without clashing.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the id bit set; build() fails until id(long) clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatEmpty.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatEmpty.Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatEmpty.Builder from(ChatEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Chat} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatEmpty.Builder from(Chat instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits stop identifier and id from being copied again when the object implements
     * several of the checked interfaces, so the first matching branch supplies each value. Only
     * identifier and id are read; an object that is neither ChatEmpty nor Chat leaves id unset and
     * build() then throws.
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
      if (object instanceof ChatEmpty) {
        ChatEmpty instance = (ChatEmpty) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
      if (object instanceof Chat) {
        Chat instance = (Chat) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChatEmpty#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatEmpty#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatEmpty.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatEmpty#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatEmpty.Builder id(long id) {
      this.id = id;
      // Clears the required bit; calling id twice keeps the last value.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatEmpty ImmutableChatEmpty}.
     * @return An immutable instance of ChatEmpty
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChatEmpty build() {
      // Any bit still set in initBits names a required attribute that was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChatEmpty(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      // Lists the missing names, e.g. "[id]" when id(long) was never called.
      return "Cannot build ChatEmpty, some of required attributes are not set " + attributes;
    }
  }
}
