package melnorix.tl.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.EncryptedFile;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link SentEncryptedFile}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSentEncryptedFile.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableSentEncryptedFile implements SentEncryptedFile {
  // The identifier is stored in a field rather than read from the interface default, so
  // withIdentifier and the builder can give it a value other than that default.
  private final int identifier;
  private final int date;
  private final EncryptedFile file;

  private ImmutableSentEncryptedFile(int date, EncryptedFile file) {
    this.date = date;
    this.file = Objects.requireNonNull(file, "file");
    // Instances made through of() always take the interface's default identifier; only the builder
    // and withIdentifier can set a different one.
    this.identifier = SentEncryptedFile.super.identifier();
  }

  // The builder has already checked date and file in build(), so neither is checked again here.
  private ImmutableSentEncryptedFile(Builder builder) {
    this.date = builder.date;
    this.file = builder.file;
    // If identifier() was never called on the builder, the interface default is used, so zero is
    // not taken as "not set".
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SentEncryptedFile.super.identifier();
  }

  // This is the constructor used by the with-methods; it does no null check, so every caller must
  // pass a file that is not null.
  private ImmutableSentEncryptedFile(
      int identifier,
      int date,
      EncryptedFile file) {
    this.identifier = identifier;
    this.date = date;
    this.file = file;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * @return The value of the {@code file} attribute
   */
  @Override
  public EncryptedFile file() {
    return file;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SentEncryptedFile#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSentEncryptedFile withIdentifier(int value) {
    // Returning this when the value is unchanged avoids creating a new object; the result still
    // compares equal either way.
    if (this.identifier == value) return this;
    return new ImmutableSentEncryptedFile(value, this.date, this.file);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SentEncryptedFile#date() date} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSentEncryptedFile withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableSentEncryptedFile(this.identifier, value, this.file);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SentEncryptedFile#file() file} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for file
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSentEncryptedFile withFile(EncryptedFile value) {
    // This is a reference check, so a file that is equal but a different object still produces a
    // copy. The null check comes after it, so passing null is always rejected unless this.file
    // were null, which the constructors rule out.
    if (this.file == value) return this;
    EncryptedFile newValue = Objects.requireNonNull(value, "file");
    return new ImmutableSentEncryptedFile(this.identifier, this.date, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSentEncryptedFile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSentEncryptedFile
        && equalTo(0, (ImmutableSentEncryptedFile) another);
  }

  // The synthetic parameter is ignored. file cannot be null here, because every constructor path
  // rejects a null file.
  private boolean equalTo(int synthetic, ImmutableSentEncryptedFile another) {
    return identifier == another.identifier
        && date == another.date
        && file.equals(another.file);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code date}, {@code file}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h*33 + value, with int overflow wrapping around. Starting from 5381, an
    // identifier of 0 gives 5381*33 = 177573 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + date;
    h += (h << 5) + file.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SentEncryptedFile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SentEncryptedFile{"
        + "identifier=" + identifier
        + ", date=" + date
        + ", file=" + file
        + "}";
  }

  /**
   * Construct a new immutable {@code SentEncryptedFile} instance.
   * @param date The value for the {@code date} attribute
   * @param file The value for the {@code file} attribute
   * @return An immutable SentEncryptedFile instance
   */
  public static ImmutableSentEncryptedFile of(int date, EncryptedFile file) {
    return new ImmutableSentEncryptedFile(date, file);
  }

  /**
   * Creates an immutable copy of a {@link SentEncryptedFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SentEncryptedFile instance
   */
  public static ImmutableSentEncryptedFile copyOf(SentEncryptedFile instance) {
    // An instance that is already immutable is returned as it is, since its fields can never
    // change.
    if (instance instanceof ImmutableSentEncryptedFile) {
      return (ImmutableSentEncryptedFile) instance;
    }
    return ImmutableSentEncryptedFile.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSentEncryptedFile ImmutableSentEncryptedFile}.
   * <pre>
   * ImmutableSentEncryptedFile.builder()
   *    .identifier(int) // optional {@link SentEncryptedFile#identifier() identifier}
   *    .date(int) // required {@link SentEncryptedFile#date() date}
   *    .file(melnorix.tl.EncryptedFile) // required {@link SentEncryptedFile#file() file}
   *    .build();
   * </pre>
   * @return A new ImmutableSentEncryptedFile builder
   */
  public static ImmutableSentEncryptedFile.Builder builder() {
    return new ImmutableSentEncryptedFile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSentEncryptedFile ImmutableSentEncryptedFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The INIT bits track required attributes and start out set (0x3 means date and file are both
     * missing); each setter clears its bit. The OPT bits track whether an optional attribute was
     * supplied. The two bit sets are separate, so both may use 0x1.
     */
    private static final long INIT_BIT_DATE = 0x1L;
    private static final long INIT_BIT_FILE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int date;
    private EncryptedFile file;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SentEncryptedFile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SentEncryptedFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SentEncryptedMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SentEncryptedMessage instance) {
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
     * Within this method the local bits mark an attribute as already copied, so that an object
     * matching several interfaces is read only once. In these bits 0x1 is date and 0x2 is
     * identifier, which differs from the INIT bit numbering.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SentEncryptedFile) {
        SentEncryptedFile instance = (SentEncryptedFile) object;
        if ((bits & 0x1L) == 0) {
          date(instance.date());
          bits |= 0x1L;
        }
        // The identifier is copied through identifier(), which sets the OPT bit, so a copied
        // identifier always overrides the interface default.
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
        // Only a SentEncryptedFile supplies file; a SentEncryptedMessage or a bare TlObject leaves
        // file unset, and build() then fails.
        file(instance.file());
      }
      if (object instanceof SentEncryptedMessage) {
        SentEncryptedMessage instance = (SentEncryptedMessage) object;
        if ((bits & 0x1L) == 0) {
          date(instance.date());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SentEncryptedFile#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SentEncryptedFile#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SentEncryptedFile#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link SentEncryptedFile#file() file} attribute.
     * @param file The value for file 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder file(EncryptedFile file) {
      this.file = Objects.requireNonNull(file, "file");
      initBits &= ~INIT_BIT_FILE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSentEncryptedFile ImmutableSentEncryptedFile}.
     * @return An immutable instance of SentEncryptedFile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSentEncryptedFile build() {
      // Any bit that is still set names a required attribute that was never given. Setting an
      // attribute twice is allowed, and the last value wins.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSentEncryptedFile(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * For example, if only date was set then initBits is 0x2, and the message ends with "[file]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_FILE) != 0) attributes.add("file");
      return "Cannot build SentEncryptedFile, some of required attributes are not set " + attributes;
    }
  }
}
