/*
 * Holds an immutable pair of an int identifier and a non-null type string for the PhotoSizeEmpty
 * contract, with value equality, a hash and a readable string. Instances come from three places.
 * of(type) takes the identifier default from the interface. copyOf reuses an existing instance or
 * copies one through the builder. The with methods return this when the value is unchanged. The
 * nested Builder records in bit masks which attributes were set, and build() refuses to create an
 * instance until type has been given.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

@SuppressWarnings("unused")
public final class ImmutablePhotoSizeEmpty implements PhotoSizeEmpty {

  private final int identifier;
  private final String type;

  /**
   * Used by of(). The null check makes a missing type fail here with a NullPointerException naming
   * "type", and identifier falls back to the interface's default method.
   */
  private ImmutablePhotoSizeEmpty(String type) {
    this.type = Objects.requireNonNull(type, "type");
    this.identifier = PhotoSizeEmpty.super.identifier();
  }

  /**
   * Relies on the builder: build() has already checked that type was set, and type() rejected
   * null. An explicitly set identifier, even 0, wins over the default because the set flag is
   * tested, not the value.
   */
  private ImmutablePhotoSizeEmpty(Builder builder) {
    this.type = builder.type;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = PhotoSizeEmpty.super.identifier();
    }
  }

  /**
   * Used by the with methods and skips null checks, because each caller passes either an existing
   * field or a value it has already checked.
   */
  private ImmutablePhotoSizeEmpty(int identifier, String type) {
    this.identifier = identifier;
    this.type = type;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public String type() {
    return type;
  }

  /**
   * Returns this when nothing changes, so a caller can compare references to see whether a new
   * instance was made.
   */
  public final ImmutablePhotoSizeEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePhotoSizeEmpty(value, this.type);
  }

  public final ImmutablePhotoSizeEmpty withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutablePhotoSizeEmpty(this.identifier, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePhotoSizeEmpty
        && equalTo(0, (ImmutablePhotoSizeEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutablePhotoSizeEmpty another) {
    return identifier == another.identifier
        && type.equals(another.type);
  }

  /**
   * Folds each field as h = h * 33 + field, starting at 5381. For identifier 7 the first step
   * gives 5381 * 33 + 7 = 177580; int overflow just wraps.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + type.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PhotoSizeEmpty{"
        + "identifier=" + identifier
        + ", type=" + type
        + "}";
  }

  public static ImmutablePhotoSizeEmpty of(String type) {
    return new ImmutablePhotoSizeEmpty(type);
  }

  /**
   * An ImmutablePhotoSizeEmpty is returned as is, since it cannot change. Any other implementation
   * is copied attribute by attribute and must report a non-null type, or the builder throws.
   */
  public static ImmutablePhotoSizeEmpty copyOf(PhotoSizeEmpty instance) {
    if (instance instanceof ImmutablePhotoSizeEmpty) {
      return (ImmutablePhotoSizeEmpty) instance;
    }
    return ImmutablePhotoSizeEmpty.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new ImmutablePhotoSizeEmpty.Builder();
  }

  public static final class Builder {
    /**
     * initBits starts with the required type bit set, and type() clears it. optBits only records
     * whether identifier was set, so the constructor can tell an explicit value from the default.
     */
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String type;

    private Builder() {
    }

    public final Builder from(PhotoSizeEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(PhotoSize instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    // bits tracks attributes already copied so each is taken from the first matching supertype only
    private void from(Object object) {
      // bits is local, so each call to from starts fresh and may overwrite values set by an
      // earlier call. If the object implements several of these types, each attribute is still
      // read only once.
      long bits = 0;
      if (object instanceof PhotoSizeEmpty) {
        PhotoSizeEmpty instance = (PhotoSizeEmpty) object;
        if ((bits & 0x2L) == 0) {
          type(instance.type());
          bits |= 0x2L;
        }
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
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PhotoSize) {
        PhotoSize instance = (PhotoSize) object;
        if ((bits & 0x2L) == 0) {
          type(instance.type());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Throws IllegalStateException listing the required attributes still missing; here that can
     * only be type.
     */
    public ImmutablePhotoSizeEmpty build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePhotoSizeEmpty(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build PhotoSizeEmpty, some of required attributes are not set " + attributes;
    }
  }
}
