package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a file uploaded in parts; every field is final and no method mutates it, so
 * instances can be shared freely.
 */
public final class ImmutableInputFileBig implements InputFileBig {
  private final int identifier;
  private final long id;
  private final int parts;
  private final String name;

  private ImmutableInputFileBig(long id, int parts, String name) {
    this.id = id;
    this.parts = parts;
    this.name = Objects.requireNonNull(name, "name");
    // The identifier defaults to the interface's value when built through of(); only the builder
    // and withIdentifier can store a different one.
    this.identifier = InputFileBig.super.identifier();
  }

  private ImmutableInputFileBig(ImmutableInputFileBig.Builder builder) {
    this.id = builder.id;
    this.parts = builder.parts;
    this.name = builder.name;
    // An identifier set explicitly on the builder wins; otherwise the interface default is used,
    // so copying an instance keeps its identifier.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = InputFileBig.super.identifier();
    }
  }

  /**
   * No null check here: every caller passes either fields already checked or a value checked just
   * before the call.
   */
  private ImmutableInputFileBig(
      int identifier,
      long id,
      int parts,
      String name) {
    this.identifier = identifier;
    this.id = id;
    this.parts = parts;
    this.name = name;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Random file identifier created by the client.
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * Number of parts into which the file was split.
   * @return The value of the {@code parts} attribute
   */
  @Override
  public int parts() {
    return parts;
  }

  /**
   * Name of the uploaded file.
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputFileBig#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputFileBig withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputFileBig(value, this.id, this.parts, this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputFileBig#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputFileBig withId(long value) {
    if (this.id == value) return this;
    return new ImmutableInputFileBig(this.identifier, value, this.parts, this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputFileBig#parts() parts} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputFileBig withParts(int value) {
    if (this.parts == value) return this;
    return new ImmutableInputFileBig(this.identifier, this.id, value, this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputFileBig#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputFileBig withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    // The null check runs before the equality test, so withName(null) always throws even though
    // name can never be null.
    if (this.name.equals(newValue)) return this;
    return new ImmutableInputFileBig(this.identifier, this.id, this.parts, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputFileBig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Equality requires the exact ImmutableInputFileBig class, so another InputFileBig
    // implementation with the same values is never equal.
    if (this == another) return true;
    return another instanceof ImmutableInputFileBig
         && equalTo(0, (ImmutableInputFileBig) another);
  }

  @SuppressWarnings("MethodCanBeStatic")
  private boolean equalTo(int synthetic, ImmutableInputFileBig another) {
    return identifier == another.identifier
        && id == another.id
        && parts == another.parts
        && name.equals(another.name);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code parts}, {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash mixing: each step computes h*33 + field, with overflow wrapping silently. For example,
    // starting at 5381 with identifier 0 gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + parts;
    h += (h << 5) + name.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputFileBig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputFileBig{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", parts=" + parts
        + ", name=" + name
        + "}";
  }

  /**
   * Construct a new immutable {@code InputFileBig} instance.
   * @param id The value for the {@code id} attribute
   * @param parts The value for the {@code parts} attribute
   * @param name The value for the {@code name} attribute
   * @return An immutable InputFileBig instance
   */
  public static ImmutableInputFileBig of(long id, int parts, String name) {
    return new ImmutableInputFileBig(id, parts, name);
  }

  /**
   * Creates an immutable copy of a {@link InputFileBig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputFileBig instance
   */
  public static ImmutableInputFileBig copyOf(InputFileBig instance) {
    // Returns the same instance instead of a copy, which is only sound because the class is
    // immutable.
    if (instance instanceof ImmutableInputFileBig) {
      return (ImmutableInputFileBig) instance;
    }
    return ImmutableInputFileBig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputFileBig ImmutableInputFileBig}.
   * <pre>
   * ImmutableInputFileBig.builder()
   *    .identifier(int) // optional {@link InputFileBig#identifier() identifier}
   *    .id(long) // required {@link InputFileBig#id() id}
   *    .parts(int) // required {@link InputFileBig#parts() parts}
   *    .name(String) // required {@link InputFileBig#name() name}
   *    .build();
   * </pre>
   * @return A new ImmutableInputFileBig builder
   */
  public static ImmutableInputFileBig.Builder builder() {
    return new ImmutableInputFileBig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputFileBig ImmutableInputFileBig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_PARTS = 0x2L;
    private static final long INIT_BIT_NAME = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * All three required bits start set, and each required setter clears one. build() succeeds
     * only when the mask has reached zero.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long id;
    private int parts;
    private String name;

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
     * Fill a builder with attribute values from the provided {@code InputFileBig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputFileBig instance) {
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

    private void from(Object object) {
      // The local bits mask ensures each attribute is copied once, even when the object matches
      // several of the interfaces below. The first branch that runs supplies the value.
      long bits = 0;
      if (object instanceof InputFile) {
        InputFile instance = (InputFile) object;
        // Bit 0x8 here tracks id and is unrelated to INIT_BIT_ID; these bits exist only within
        // this call.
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
      if (object instanceof InputFileBig) {
        InputFileBig instance = (InputFileBig) object;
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
      // For a plain TlObject only the identifier is copied, so build() will still throw unless id,
      // parts and name are set separately.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputFileBig#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputFileBig#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputFileBig#parts() parts} attribute.
     * @param parts The value for parts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder parts(int parts) {
      this.parts = parts;
      initBits &= ~INIT_BIT_PARTS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputFileBig#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      // Rejecting null here means build() never needs to null-check name.
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputFileBig ImmutableInputFileBig}.
     * @return An immutable instance of InputFileBig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputFileBig build() {
      // Fails listing every missing required attribute. For example, setting only id reports
      // [parts, name].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputFileBig(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_PARTS) != 0) attributes.add("parts");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build InputFileBig, some of required attributes are not set " + attributes;
    }
  }
}
