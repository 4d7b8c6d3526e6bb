package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Indicates an ogg/opus file saved locally, to be used as notification sound
 */
public final class ImmutableNotificationSoundLocal implements NotificationSoundLocal {

  private final int identifier;
  private final String title;
  private final String data;

  /**
   * Used by of(): title and data must be non-null; identifier takes the NotificationSoundLocal
   * default.
   */
  private ImmutableNotificationSoundLocal(String title, String data) {
    this.title = Objects.requireNonNull(title, "title");
    this.data = Objects.requireNonNull(data, "data");
    this.identifier = NotificationSoundLocal.super.identifier();
  }

  /**
   * title and data are already non-null because build() requires their setters, which reject null.
   */
  private ImmutableNotificationSoundLocal(Builder builder) {
    this.title = builder.title;
    this.data = builder.data;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : NotificationSoundLocal.super.identifier();
  }

  /**
   * Copy constructor for the with* methods; arguments come from an existing instance or are
   * checked by the caller.
   */
  private ImmutableNotificationSoundLocal(int identifier, String title, String data) {
    this.identifier = identifier;
    this.title = title;
    this.data = data;
  }

  /**
   * Identifier of current TL object.
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Field {@code #0}: Notification sound name, should be shown to the user.
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * Field {@code #1}: To play the notification sound, the client should locally fetch the file //&lt;data&gt;
   * @return The value of the {@code data} attribute
   */
  @Override
  public String data() {
    return data;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NotificationSoundLocal#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationSoundLocal withIdentifier(int value) {
    if (this.identifier == value) return this;
    // No canonical instance for this type, so a changed identifier always yields a new object.
    return new ImmutableNotificationSoundLocal(value, this.title, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NotificationSoundLocal#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationSoundLocal withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    // Null is rejected before comparing; an equal string returns this unchanged.
    if (this.title.equals(newValue)) return this;
    return new ImmutableNotificationSoundLocal(this.identifier, newValue, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NotificationSoundLocal#data() data} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for data
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationSoundLocal withData(String value) {
    String newValue = Objects.requireNonNull(value, "data");
    if (this.data.equals(newValue)) return this;
    return new ImmutableNotificationSoundLocal(this.identifier, this.title, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNotificationSoundLocal} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNotificationSoundLocal
        && equalTo(0, (ImmutableNotificationSoundLocal) another);
  }

  /**
   * title and data are never null, so equals is called on them directly; the int argument is
   * unused.
   */
  private boolean equalTo(int synthetic, ImmutableNotificationSoundLocal another) {
    return identifier == another.identifier
        && title.equals(another.title)
        && data.equals(another.data);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code title}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h*33 + value per attribute from 5381, wrapping on overflow; strings use String.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + data.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code NotificationSoundLocal} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NotificationSoundLocal{"
        + "identifier=" + identifier
        + ", title=" + title
        + ", data=" + data
        + "}";
  }

  /**
   * Construct a new immutable {@code NotificationSoundLocal} instance.
   * @param title The value for the {@code title} attribute
   * @param data The value for the {@code data} attribute
   * @return An immutable NotificationSoundLocal instance
   */
  public static ImmutableNotificationSoundLocal of(String title, String data) {
    return new ImmutableNotificationSoundLocal(title, data);
  }

  /**
   * Creates an immutable copy of a {@link NotificationSoundLocal} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NotificationSoundLocal instance
   */
  public static ImmutableNotificationSoundLocal copyOf(NotificationSoundLocal instance) {
    if (instance instanceof ImmutableNotificationSoundLocal) {
      return (ImmutableNotificationSoundLocal) instance;
    }
    return ImmutableNotificationSoundLocal.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNotificationSoundLocal ImmutableNotificationSoundLocal}.
   * <pre>
   * ImmutableNotificationSoundLocal.builder()
   *    .identifier(int) // optional {@link NotificationSoundLocal#identifier() identifier}
   *    .title(String) // required {@link NotificationSoundLocal#title() title}
   *    .data(String) // required {@link NotificationSoundLocal#data() data}
   *    .build();
   * </pre>
   * @return A new ImmutableNotificationSoundLocal builder
   */
  public static ImmutableNotificationSoundLocal.Builder builder() {
    return new ImmutableNotificationSoundLocal.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNotificationSoundLocal ImmutableNotificationSoundLocal}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x3 for title and data; both must be cleared by their setters before
     * build.
     */
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_DATA = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String title;
    private String data;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code NotificationSound} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NotificationSound instance) {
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
     * Fill a builder with attribute values from the provided {@code NotificationSoundLocal} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NotificationSoundLocal instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is copied once from the first matching interface; a NotificationSoundLocal also
     * supplies title and data, which their setters reject if null.
     */
    private void from(Object object) {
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
      if (object instanceof NotificationSoundLocal) {
        NotificationSoundLocal instance = (NotificationSoundLocal) object;
        data(instance.data());
        title(instance.title());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link NotificationSoundLocal#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NotificationSoundLocal#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link NotificationSoundLocal#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link NotificationSoundLocal#data() data} attribute.
     * @param data The value for data 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder data(String data) {
      this.data = Objects.requireNonNull(data, "data");
      initBits &= ~INIT_BIT_DATA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNotificationSoundLocal ImmutableNotificationSoundLocal}.
     * @return An immutable instance of NotificationSoundLocal
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNotificationSoundLocal build() {
      // A missing title or data stops the build with an IllegalStateException naming each absent
      // attribute.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNotificationSoundLocal(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
      return "Cannot build NotificationSoundLocal, some of required attributes are not set " + attributes;
    }
  }
}
