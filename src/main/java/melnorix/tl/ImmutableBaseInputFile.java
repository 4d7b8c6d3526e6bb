package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of BaseInputFile. name and md5Checksum are never null: of() and the with-methods
 * check them, and so do the builder setters.
 */
public final class ImmutableBaseInputFile implements BaseInputFile {
  private final int identifier;
  private final long id;
  private final int parts;
  private final String name;
  private final String md5Checksum;

  private ImmutableBaseInputFile(long id, int parts, String name, String md5Checksum) {
    this.id = id;
    this.parts = parts;
    // A null name or md5Checksum fails here with a NullPointerException naming the attribute.
    this.name = Objects.requireNonNull(name, "name");
    this.md5Checksum = Objects.requireNonNull(md5Checksum, "md5Checksum");
    // The identifier comes from the interface default, evaluated after the other four fields are
    // set.
    this.identifier = BaseInputFile.super.identifier();
  }

  private ImmutableBaseInputFile(Builder builder) {
    this.id = builder.id;
    this.parts = builder.parts;
    // The setters already rejected null, and build() ensured all four required values were set.
    this.name = builder.name;
    this.md5Checksum = builder.md5Checksum;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseInputFile.super.identifier();
  }

  /**
   * Used by the with-methods. There are no checks here, so callers must pass non-null strings.
   */
  private ImmutableBaseInputFile(
      int identifier,
      long id,
      int parts,
      String name,
      String md5Checksum) {
    this.identifier = identifier;
    this.id = id;
    this.parts = parts;
    this.name = name;
    this.md5Checksum = md5Checksum;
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
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code md5Checksum} attribute
   */
  @Override
  public String md5Checksum() {
    return md5Checksum;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputFile#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputFile withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseInputFile(value, this.id, this.parts, this.name, this.md5Checksum);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputFile#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputFile withId(long value) {
    if (this.id == value) return this;
    return new ImmutableBaseInputFile(this.identifier, value, this.parts, this.name, this.md5Checksum);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputFile#parts() parts} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputFile withParts(int value) {
    if (this.parts == value) return this;
    return new ImmutableBaseInputFile(this.identifier, this.id, value, this.name, this.md5Checksum);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputFile#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputFile withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    // Strings are compared by content. An equal name returns this even when it is a different
    // String object.
    if (this.name.equals(newValue)) return this;
    return new ImmutableBaseInputFile(this.identifier, this.id, this.parts, newValue, this.md5Checksum);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputFile#md5Checksum() md5Checksum} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for md5Checksum
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputFile withMd5Checksum(String value) {
    String newValue = Objects.requireNonNull(value, "md5Checksum");
    if (this.md5Checksum.equals(newValue)) return this;
    return new ImmutableBaseInputFile(this.identifier, this.id, this.parts, this.name, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputFile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseInputFile
        && equalTo(0, (ImmutableBaseInputFile) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseInputFile another) {
    // name and md5Checksum are never null, so equals is called on them directly.
    return identifier == another.identifier
        && id == another.id
        && parts == another.parts
        && name.equals(another.name)
        && md5Checksum.equals(another.md5Checksum);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code parts}, {@code name}, {@code md5Checksum}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, and overflow wraps. For identifier 1 the first step
    // gives 5381 + 172192 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + parts;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + md5Checksum.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputFile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputFile{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", parts=" + parts
        + ", name=" + name
        + ", md5Checksum=" + md5Checksum
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseInputFile} instance.
   * @param id The value for the {@code id} attribute
   * @param parts The value for the {@code parts} attribute
   * @param name The value for the {@code name} attribute
   * @param md5Checksum The value for the {@code md5Checksum} attribute
   * @return An immutable BaseInputFile instance
   */
  public static ImmutableBaseInputFile of(long id, int parts, String name, String md5Checksum) {
    return new ImmutableBaseInputFile(id, parts, name, md5Checksum);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputFile instance
   */
  public static ImmutableBaseInputFile copyOf(BaseInputFile instance) {
    if (instance instanceof ImmutableBaseInputFile) {
      return (ImmutableBaseInputFile) instance;
    }
    return ImmutableBaseInputFile.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputFile ImmutableBaseInputFile}.
   * <pre>
   * ImmutableBaseInputFile.builder()
   *    .identifier(int) // optional {@link BaseInputFile#identifier() identifier}
   *    .id(long) // required {@link BaseInputFile#id() id}
   *    .parts(int) // required {@link BaseInputFile#parts() parts}
   *    .name(String) // required {@link BaseInputFile#name() name}
   *    .md5Checksum(String) // required {@link BaseInputFile#md5Checksum() md5Checksum}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputFile builder
   */
  public static ImmutableBaseInputFile.Builder builder() {
    return new ImmutableBaseInputFile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputFile ImmutableBaseInputFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits marks required attributes still missing, and optBits marks an explicit identifier.
     * The two masks are separate even though both use 0x1.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_PARTS = 0x2L;
    private static final long INIT_BIT_NAME = 0x4L;
    private static final long INIT_BIT_MD5_CHECKSUM = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0xf means id, parts, name and md5Checksum are all missing. build() needs every bit cleared.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private long id;
    private int parts;
    private String name;
    private String md5Checksum;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputFile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputFile instance) {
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
     * Fill a builder with attribute values from the provided {@code BaseInputFile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseInputFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits use their own masks: 0x1 identifier, 0x2 parts, 0x4 name, 0x8 id. These are
     * not the INIT_BIT values, where id is 0x1. Each attribute is copied once, from the first
     * matching type in the order InputFile, TlObject, BaseInputFile.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputFile) {
        InputFile instance = (InputFile) object;
        if ((bits & 0x2L) == 0) {
          parts(instance.parts());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          name(instance.name());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x8L) == 0) {
          id(instance.id());
          bits |= 0x8L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // md5Checksum has no local bit and is always copied from a BaseInputFile. The other
      // attributes are copied here only if an earlier block has not already done so.
      if (object instanceof BaseInputFile) {
        BaseInputFile instance = (BaseInputFile) object;
        // A null md5Checksum from the instance fails in the setter with a NullPointerException.
        md5Checksum(instance.md5Checksum());
        if ((bits & 0x2L) == 0) {
          parts(instance.parts());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          name(instance.name());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x8L) == 0) {
          id(instance.id());
          bits |= 0x8L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseInputFile#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputFile#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputFile#parts() parts} attribute.
     * @param parts The value for parts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder parts(int parts) {
      this.parts = parts;
      initBits &= ~INIT_BIT_PARTS;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputFile#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      // A null name fails immediately, not later at build().
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputFile#md5Checksum() md5Checksum} attribute.
     * @param md5Checksum The value for md5Checksum 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder md5Checksum(String md5Checksum) {
      this.md5Checksum = Objects.requireNonNull(md5Checksum, "md5Checksum");
      initBits &= ~INIT_BIT_MD5_CHECKSUM;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputFile ImmutableBaseInputFile}.
     * @return An immutable instance of BaseInputFile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputFile build() {
      // The exception lists every required attribute still missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputFile(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Missing names are listed in bit order: id, parts, name, md5Checksum.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_PARTS) != 0) attributes.add("parts");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_MD5_CHECKSUM) != 0) attributes.add("md5Checksum");
      return "Cannot build BaseInputFile, some of required attributes are not set " + attributes;
    }
  }
}
