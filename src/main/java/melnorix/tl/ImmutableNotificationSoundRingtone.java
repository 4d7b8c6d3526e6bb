package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with an int identifier and a required long id. There is no shared instance and
 * no validate step, so of and every successful build create a new object.
 */
public final class ImmutableNotificationSoundRingtone implements NotificationSoundRingtone {
  private final int identifier;
  private final long id;

  private ImmutableNotificationSoundRingtone(long id) {
    this.id = id;
    // identifier takes the interface default here; only the builder and withIdentifier can give it
    // another value.
    this.identifier = NotificationSoundRingtone.super.identifier();
  }

  private ImmutableNotificationSoundRingtone(Builder builder) {
    this.id = builder.id;
    // id is read without a check because build has already thrown if id(long) was never called.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : NotificationSoundRingtone.super.identifier();
  }

  private ImmutableNotificationSoundRingtone(int identifier, long id) {
    this.identifier = identifier;
    this.id = id;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NotificationSoundRingtone#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationSoundRingtone withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableNotificationSoundRingtone(value, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NotificationSoundRingtone#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationSoundRingtone withId(long value) {
    // A plain long compare decides whether a copy is needed; id 0 is an ordinary value here, not a
    // marker for unset.
    if (this.id == value) return this;
    return new ImmutableNotificationSoundRingtone(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNotificationSoundRingtone} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNotificationSoundRingtone
        && equalTo(0, (ImmutableNotificationSoundRingtone) another);
  }

  private boolean equalTo(int synthetic, ImmutableNotificationSoundRingtone another) {
    return identifier == another.identifier
        && id == another.id;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Extends the h * 33 + x chain with Long.hashCode(id), which XORs the high 32 bits into the
    // low ones. Example: identifier 0 and id 1 give 177573 * 33 + 1 = 5859910.
    h += (h << 5) + Long.hashCode(id);
    return h;
  }

  /**
   * Prints the immutable value {@code NotificationSoundRingtone} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NotificationSoundRingtone{"
        + "identifier=" + identifier
        + ", id=" + id
        + "}";
  }

  /**
   * Constructs a new immutable {@link NotificationSoundRingtone} instance.
   * @param id The value for the {@code id} attribute 
   * @return An immutable NotificationSoundRingtone instance
   */
  public static ImmutableNotificationSoundRingtone of(long id) {
    return new ImmutableNotificationSoundRingtone(id);
  }

  /**
   * Creates an immutable copy of a {@link NotificationSoundRingtone} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NotificationSoundRingtone instance
   */
  public static ImmutableNotificationSoundRingtone copyOf(NotificationSoundRingtone instance) {
    if (instance instanceof ImmutableNotificationSoundRingtone) {
      return (ImmutableNotificationSoundRingtone) instance;
    }
    return ImmutableNotificationSoundRingtone.builder()
        .from(instance)
        .build();
  }

  /**
   * @return A new ImmutableNotificationSoundRingtone builder
   */
  public static ImmutableNotificationSoundRingtone.Builder builder() {
    return new ImmutableNotificationSoundRingtone.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNotificationSoundRingtone ImmutableNotificationSoundRingtone}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_ID and OPT_BIT_IDENTIFIER share the value 0x1L but live in separate words, so they
     * never clash. A set bit in initBits means a required attribute is still missing; a set bit in
     * optBits means an optional one was given.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starting at 0x1L marks id as missing until id(long) clears the bit.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code NotificationSound} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotificationSoundRingtone.Builder from(NotificationSound instance) {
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
    public final ImmutableNotificationSoundRingtone.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NotificationSoundRingtone} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotificationSoundRingtone.Builder from(NotificationSoundRingtone instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits tracks only identifier. The first matching type copies it and later branches skip it,
      // since they read the same object.
      long bits = 0;
      if (object instanceof NotificationSound) {
        NotificationSound instance = (NotificationSound) object;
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
      // id is copied only when the source is a NotificationSoundRingtone. Filling from any other
      // NotificationSound or TlObject leaves id unset, and a later build throws.
      if (object instanceof NotificationSoundRingtone) {
        NotificationSoundRingtone instance = (NotificationSoundRingtone) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
      }
    }

    /**
     * Initializes the value for the {@link NotificationSoundRingtone#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NotificationSoundRingtone#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotificationSoundRingtone.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link NotificationSoundRingtone#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNotificationSoundRingtone.Builder id(long id) {
      this.id = id;
      // Clearing this bit is what lets build succeed; id 0 counts as set once this method has run.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNotificationSoundRingtone ImmutableNotificationSoundRingtone}.
     * @return An immutable instance of NotificationSoundRingtone
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNotificationSoundRingtone build() {
      // Any bit still set means a required attribute was never supplied. For example, a fresh
      // builder given only identifier fails with "... not set [id]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNotificationSoundRingtone(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Each missing required attribute adds its name, so the list here holds at most "id".
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build NotificationSoundRingtone, some of required attributes are not set " + attributes;
    }
  }
}
