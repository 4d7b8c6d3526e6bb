package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for InputEncryptedFileUploaded. md5Checksum is the only reference attribute and
 * is kept non-null on every path that accepts it from outside.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableInputEncryptedFileUploaded implements InputEncryptedFileUploaded {

  private final int identifier;
  private final long id;
  private final int parts;
  private final String md5Checksum;
  private final int keyFingerprint;

  private ImmutableInputEncryptedFileUploaded(
      long id,
      int parts,
      String md5Checksum,
      int keyFingerprint) {
    this.id = id;
    this.parts = parts;
    // Rejects a null checksum early, so equals and hashCode can call md5Checksum methods without a
    // null check.
    this.md5Checksum = Objects.requireNonNull(md5Checksum, "md5Checksum");
    this.keyFingerprint = keyFingerprint;
    this.identifier = InputEncryptedFileUploaded.super.identifier();
  }

  private ImmutableInputEncryptedFileUploaded(ImmutableInputEncryptedFileUploaded.Builder builder) {
    this.id = builder.id;
    this.parts = builder.parts;
    // No null check is needed here because build() only reaches this after md5Checksum(String) has
    // cleared its bit, and that setter rejects null.
    this.md5Checksum = builder.md5Checksum;
    this.keyFingerprint = builder.keyFingerprint;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputEncryptedFileUploaded.super.identifier();
  }

  private ImmutableInputEncryptedFileUploaded(
      int identifier,
      long id,
      int parts,
      String md5Checksum,
      int keyFingerprint) {
    this.identifier = identifier;
    this.id = id;
    this.parts = parts;
    // Callers of this raw constructor pass either an existing field or an already null-checked
    // value.
    this.md5Checksum = md5Checksum;
    this.keyFingerprint = keyFingerprint;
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
   * @return The value of the {@code parts} attribute
   */
  @Override
  public int parts() {
    return parts;
  }

  /**
   * @return The value of the {@code md5Checksum} attribute
   */
  @Override
  public String md5Checksum() {
    return md5Checksum;
  }

  /**
   * @return The value of the {@code keyFingerprint} attribute
   */
  @Override
  public int keyFingerprint() {
    return keyFingerprint;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputEncryptedFileUploaded#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputEncryptedFileUploaded withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputEncryptedFileUploaded(value, this.id, this.parts, this.md5Checksum, this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputEncryptedFileUploaded#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputEncryptedFileUploaded withId(long value) {
    if (this.id == value) return this;
    return new ImmutableInputEncryptedFileUploaded(this.identifier, value, this.parts, this.md5Checksum, this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputEncryptedFileUploaded#parts() parts} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputEncryptedFileUploaded withParts(int value) {
    if (this.parts == value) return this;
    return new ImmutableInputEncryptedFileUploaded(this.identifier, this.id, value, this.md5Checksum, this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputEncryptedFileUploaded#md5Checksum() md5Checksum} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for md5Checksum
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputEncryptedFileUploaded withMd5Checksum(String value) {
    // The null check runs before the equality test, so a null argument throws even when the
    // comparison would not be needed.
    String newValue = Objects.requireNonNull(value, "md5Checksum");
    // Equal content returns this, comparing string values rather than references.
    if (this.md5Checksum.equals(newValue)) return this;
    return new ImmutableInputEncryptedFileUploaded(this.identifier, this.id, this.parts, newValue, this.keyFingerprint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputEncryptedFileUploaded#keyFingerprint() keyFingerprint} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyFingerprint
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputEncryptedFileUploaded withKeyFingerprint(int value) {
    if (this.keyFingerprint == value) return this;
    return new ImmutableInputEncryptedFileUploaded(this.identifier, this.id, this.parts, this.md5Checksum, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputEncryptedFileUploaded} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputEncryptedFileUploaded
        && equalTo(0, (ImmutableInputEncryptedFileUploaded) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputEncryptedFileUploaded another) {
    return identifier == another.identifier
        && id == another.id
        && parts == another.parts
        && md5Checksum.equals(another.md5Checksum)
        && keyFingerprint == another.keyFingerprint;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code parts}, {@code md5Checksum}, {@code keyFingerprint}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + parts;
    // Relies on md5Checksum being non-null, which every constructor path guarantees.
    h += (h << 5) + md5Checksum.hashCode();
    h += (h << 5) + keyFingerprint;
    return h;
  }

  /**
   * Prints the immutable value {@code InputEncryptedFileUploaded} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputEncryptedFileUploaded{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", parts=" + parts
        + ", md5Checksum=" + md5Checksum
        + ", keyFingerprint=" + keyFingerprint
        + "}";
  }

  /**
   * Construct a new immutable {@code InputEncryptedFileUploaded} instance.
   * @param id The value for the {@code id} attribute
   * @param parts The value for the {@code parts} attribute
   * @param md5Checksum The value for the {@code md5Checksum} attribute
   * @param keyFingerprint The value for the {@code keyFingerprint} attribute
   * @return An immutable InputEncryptedFileUploaded instance
   */
  public static ImmutableInputEncryptedFileUploaded of(long id, int parts, String md5Checksum, int keyFingerprint) {
    return new ImmutableInputEncryptedFileUploaded(id, parts, md5Checksum, keyFingerprint);
  }

  /**
   * Creates an immutable copy of a {@link InputEncryptedFileUploaded} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputEncryptedFileUploaded instance
   */
  public static ImmutableInputEncryptedFileUploaded copyOf(InputEncryptedFileUploaded instance) {
    if (instance instanceof ImmutableInputEncryptedFileUploaded) {
      return (ImmutableInputEncryptedFileUploaded) instance;
    }
    return ImmutableInputEncryptedFileUploaded.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputEncryptedFileUploaded ImmutableInputEncryptedFileUploaded}.
   * <pre>
   * ImmutableInputEncryptedFileUploaded.builder()
   *    .identifier(int) // optional {@link InputEncryptedFileUploaded#identifier() identifier}
   *    .id(long) // required {@link InputEncryptedFileUploaded#id() id}
   *    .parts(int) // required {@link InputEncryptedFileUploaded#parts() parts}
   *    .md5Checksum(String) // required {@link InputEncryptedFileUploaded#md5Checksum() md5Checksum}
   *    .keyFingerprint(int) // required {@link InputEncryptedFileUploaded#keyFingerprint() keyFingerprint}
   *    .build();
   * </pre>
   * @return A new ImmutableInputEncryptedFileUploaded builder
   */
  public static ImmutableInputEncryptedFileUploaded.Builder builder() {
    return new ImmutableInputEncryptedFileUploaded.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputEncryptedFileUploaded ImmutableInputEncryptedFileUploaded}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_PARTS = 0x2L;
    private static final long INIT_BIT_MD5_CHECKSUM = 0x4L;
    private static final long INIT_BIT_KEY_FINGERPRINT = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0xf is the four required bits 0x1|0x2|0x4|0x8 for id, parts, md5Checksum and keyFingerprint.
     * Only identifier is optional.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private long id;
    private int parts;
    private String md5Checksum;
    private int keyFingerprint;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputEncryptedFileUploaded} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputEncryptedFileUploaded instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code InputEncryptedFile} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputEncryptedFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Only the InputEncryptedFileUploaded branch supplies the required fields. Starting from a
     * TlObject or InputEncryptedFile alone sets just identifier, so build() then throws listing
     * all four required names.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputEncryptedFileUploaded) {
        InputEncryptedFileUploaded instance = (InputEncryptedFileUploaded) object;
        // Goes through the setter, so a null checksum from the source object fails here rather
        // than at build().
        md5Checksum(instance.md5Checksum());
        parts(instance.parts());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
        keyFingerprint(instance.keyFingerprint());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputEncryptedFile) {
        InputEncryptedFile instance = (InputEncryptedFile) object;
        // Skipped once an earlier branch has taken identifier. All branches read the same
        // identifier() method, so the first match wins with an identical value.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputEncryptedFileUploaded#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputEncryptedFileUploaded#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputEncryptedFileUploaded#parts() parts} attribute.
     * @param parts The value for parts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder parts(int parts) {
      this.parts = parts;
      initBits &= ~INIT_BIT_PARTS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputEncryptedFileUploaded#md5Checksum() md5Checksum} attribute.
     * @param md5Checksum The value for md5Checksum 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder md5Checksum(String md5Checksum) {
      // Null is rejected at set time, which keeps the build-time path free of null checks.
      this.md5Checksum = Objects.requireNonNull(md5Checksum, "md5Checksum");
      initBits &= ~INIT_BIT_MD5_CHECKSUM;
      return this;
    }

    /**
     * Initializes the value for the {@link InputEncryptedFileUploaded#keyFingerprint() keyFingerprint} attribute.
     * @param keyFingerprint The value for keyFingerprint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder keyFingerprint(int keyFingerprint) {
      this.keyFingerprint = keyFingerprint;
      initBits &= ~INIT_BIT_KEY_FINGERPRINT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputEncryptedFileUploaded ImmutableInputEncryptedFileUploaded}.
     * @return An immutable instance of InputEncryptedFileUploaded
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputEncryptedFileUploaded build() {
      // Every required setter must have run at least once. Calling a setter again just overwrites
      // the value.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputEncryptedFileUploaded(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * The missing names appear in declaration order. For example, with only id set, the message
     * ends with "[parts, md5Checksum, keyFingerprint]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_PARTS) != 0) attributes.add("parts");
      if ((initBits & INIT_BIT_MD5_CHECKSUM) != 0) attributes.add("md5Checksum");
      if ((initBits & INIT_BIT_KEY_FINGERPRINT) != 0) attributes.add("keyFingerprint");
      return "Cannot build InputEncryptedFileUploaded, some of required attributes are not set " + attributes;
    }
  }
}
