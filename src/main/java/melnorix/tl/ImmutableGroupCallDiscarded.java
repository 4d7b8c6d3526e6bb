package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Represents a group call that has ended.
 */
public final class ImmutableGroupCallDiscarded implements GroupCallDiscarded {
  /**
   * Unlike GlobalPrivacySettings, identifier is resolved eagerly in each constructor, so no init
   * shim is needed.
   */
  private final int identifier;
  private final long id;
  private final long accessHash;
  private final int duration;

  /**
   * Used by of(); identifier always takes the interface default here.
   */
  private ImmutableGroupCallDiscarded(long id, long accessHash, int duration) {
    this.id = id;
    this.accessHash = accessHash;
    this.duration = duration;
    this.identifier = GroupCallDiscarded.super.identifier();
  }

  /**
   * build() has already checked the required attributes; only identifier is optional and falls
   * back to the interface default.
   */
  private ImmutableGroupCallDiscarded(Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.duration = builder.duration;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GroupCallDiscarded.super.identifier();
    }
  }

  /**
   * Copy path for the with* methods; every value, identifier included, is taken as given.
   */
  private ImmutableGroupCallDiscarded(
      int identifier,
      long id,
      long accessHash,
      int duration) {
    this.identifier = identifier;
    this.id = id;
    this.accessHash = accessHash;
    this.duration = duration;
  }

  /** {@inheritDoc} */
  @Override
  public int identifier() {
    return identifier;
  }

  /** {@inheritDoc} */
  @Override
  public long id() {
    return id;
  }

  /** {@inheritDoc} */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /** {@inheritDoc} */
  @Override
  public int duration() {
    return duration;
  }

  /**
   * Copy current immutable object with the specified {@code int} value for the {@code identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value New value
   * @return A {@code ImmutableGroupCallDiscarded} instance with the attribute changed
   */
  public final ImmutableGroupCallDiscarded withIdentifier(int value) {
    if (this.identifier == value) return this;
    // No canonical instance exists for this type, so every change allocates a new object.
    return new ImmutableGroupCallDiscarded(value, this.id, this.accessHash, this.duration);
  }

  /**
   * Copy current immutable object with the specified {@code long} value for the {@code id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value New value
   * @return A {@code ImmutableGroupCallDiscarded} instance with the attribute changed
   */
  public final ImmutableGroupCallDiscarded withId(long value) {
    if (this.id == value) return this;
    return new ImmutableGroupCallDiscarded(this.identifier, value, this.accessHash, this.duration);
  }

  /**
   * Copy current immutable object with the specified {@code long} value for the {@code accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value New value
   * @return A {@code ImmutableGroupCallDiscarded} instance with the attribute changed
   */
  public final ImmutableGroupCallDiscarded withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableGroupCallDiscarded(this.identifier, this.id, value, this.duration);
  }

  /**
   * Copy current immutable object with the specified {@code int} value for the {@code duration} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value New value
   * @return A {@code ImmutableGroupCallDiscarded} instance with the attribute changed
   */
  public final ImmutableGroupCallDiscarded withDuration(int value) {
    if (this.duration == value) return this;
    return new ImmutableGroupCallDiscarded(this.identifier, this.id, this.accessHash, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGroupCallDiscarded} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGroupCallDiscarded
        && equalTo(0, (ImmutableGroupCallDiscarded) another);
  }

  private boolean equalTo(int synthetic, ImmutableGroupCallDiscarded another) {
    return identifier == another.identifier
        && id == another.id
        && accessHash == another.accessHash
        && duration == another.duration;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code accessHash}, {@code duration}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-multiplier scheme as the other types; the long fields go through Long.hashCode,
    // which folds the upper and lower 32 bits together.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + duration;
    return h;
  }

  /**
   * Prints the immutable value {@code GroupCallDiscarded} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GroupCallDiscarded{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", duration=" + duration
        + "}";
  }

  /**
   * Construct a new immutable {@code GroupCallDiscarded} instance.
   * @param id The value for the {@code id} attribute 
   * @param accessHash The value for the {@code accessHash} attribute 
   * @param duration The value for the {@code duration} attribute 
   * @return An immutable GroupCallDiscarded instance
   */
  public static ImmutableGroupCallDiscarded of(long id, long accessHash, int duration) {
    return new ImmutableGroupCallDiscarded(id, accessHash, duration);
  }

  /**
   * Creates an immutable copy of a {@link GroupCallDiscarded} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GroupCallDiscarded instance
   */
  public static ImmutableGroupCallDiscarded copyOf(GroupCallDiscarded instance) {
    if (instance instanceof ImmutableGroupCallDiscarded) {
      return (ImmutableGroupCallDiscarded) instance;
    }
    return ImmutableGroupCallDiscarded.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGroupCallDiscarded ImmutableGroupCallDiscarded}.
   * <pre>
   * ImmutableGroupCallDiscarded.builder()
   *    .identifier(int) // optional {@link GroupCallDiscarded#identifier() identifier}
   *    .id(long) // required {@link GroupCallDiscarded#id() id}
   *    .accessHash(long) // required {@link GroupCallDiscarded#accessHash() accessHash}
   *    .duration(int) // required {@link GroupCallDiscarded#duration() duration}
   *    .build();
   * </pre>
   * @return A new ImmutableGroupCallDiscarded builder
   */
  public static ImmutableGroupCallDiscarded.Builder builder() {
    return new ImmutableGroupCallDiscarded.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGroupCallDiscarded ImmutableGroupCallDiscarded}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts with all three required bits set (0x7) and each setter clears its own; build
     * requires the mask to reach 0.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_DURATION = 0x4L;
    /**
     * This uses a separate mask from initBits, so reusing the value 0x1 does not collide with
     * INIT_BIT_ID.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long id;
    private long accessHash;
    private int duration;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GroupCall instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GroupCallDiscarded instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Local bits numbering (1 identifier, 2 accessHash, 4 id) is independent of the builder masks
     * and only guards against copying a value twice across the branches.
     */
    private void from(Object object) {
      long bits = 0;
      // A GroupCall source supplies identifier, accessHash and id, but not duration, so build
      // still needs duration set separately.
      if (object instanceof GroupCall) {
        GroupCall instance = (GroupCall) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          accessHash(instance.accessHash());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // duration is copied unconditionally; the shared attributes are skipped when an earlier
      // branch already copied them.
      if (object instanceof GroupCallDiscarded) {
        GroupCallDiscarded instance = (GroupCallDiscarded) object;
        duration(instance.duration());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          accessHash(instance.accessHash());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GroupCallDiscarded#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GroupCallDiscarded#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupCallDiscarded#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupCallDiscarded#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupCallDiscarded#duration() duration} attribute.
     * @param duration The value for duration 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder duration(int duration) {
      this.duration = duration;
      initBits &= ~INIT_BIT_DURATION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGroupCallDiscarded ImmutableGroupCallDiscarded}.
     * @return An immutable instance of GroupCallDiscarded
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableGroupCallDiscarded build() {
      // Any bit still set names a required attribute that was never given; a zero value passed to
      // a setter still counts as set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGroupCallDiscarded(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the missing required attributes so that the exception names all of them at once.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_DURATION) != 0) attributes.add("duration");
      return "Cannot build GroupCallDiscarded, some of required attributes are not set " + attributes;
    }
  }
}
