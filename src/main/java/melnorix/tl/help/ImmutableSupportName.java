/*
 * Immutable value of an identifier and a required, non-null name string; the identifier defaults
 * from the SupportName interface when it is not given. of(name), copyOf and the Builder create
 * instances. The builder must receive a name before build(), and from() can fill it from a
 * SupportName source. withName and withIdentifier return a copy, or this when the value is
 * unchanged.
 */
package melnorix.tl.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableSupportName implements SupportName {
  private final int identifier;
  private final String name;

  private ImmutableSupportName(String name) {
    // of(name) goes through this constructor, so a null name fails at once with a
    // NullPointerException naming "name".
    this.name = Objects.requireNonNull(name, "name");
    this.identifier = SupportName.super.identifier();
  }

  private ImmutableSupportName(ImmutableSupportName.Builder builder) {
    // Copied without a check because build() has confirmed that name(...) ran, and that setter
    // rejects null.
    this.name = builder.name;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SupportName.super.identifier();
  }

  private ImmutableSupportName(int identifier, String name) {
    this.identifier = identifier;
    this.name = name;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public String name() {
    return name;
  }

  public final ImmutableSupportName withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSupportName(value, this.name);
  }

  public final ImmutableSupportName withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    // Compares by content, so an equal but distinct String returns this.
    if (this.name.equals(newValue)) return this;
    return new ImmutableSupportName(this.identifier, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSupportName
        && equalTo(0, (ImmutableSupportName) another);
  }

  private boolean equalTo(int synthetic, ImmutableSupportName another) {
    return identifier == another.identifier
        && name.equals(another.name);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // The result is h = 33 * (33 * 5381 + identifier) + name.hashCode(), wrapping on overflow.
    // Equal names give equal hashes because String.hashCode is based on content.
    h += (h << 5) + name.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SupportName{"
        + "identifier=" + identifier
        + ", name=" + name
        + "}";
  }

  public static ImmutableSupportName of(String name) {
    return new ImmutableSupportName(name);
  }

  public static ImmutableSupportName copyOf(SupportName instance) {
    if (instance instanceof ImmutableSupportName) {
      return (ImmutableSupportName) instance;
    }
    return ImmutableSupportName.builder()
        .from(instance)
        .build();
  }

  public static ImmutableSupportName.Builder builder() {
    return new ImmutableSupportName.Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String name;

    private Builder() {
    }

    public final ImmutableSupportName.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableSupportName.Builder from(SupportName instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // TlObject is checked before SupportName, so the identifier is read through the TlObject
      // view and the SupportName branch skips it via the 0x1 bit. name is copied unconditionally.
      // A TlObject that is not a SupportName supplies only an identifier, so build() then throws.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SupportName) {
        SupportName instance = (SupportName) object;
        this.name(instance.name());
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final ImmutableSupportName.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutableSupportName.Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    public ImmutableSupportName build() {
      // initBits stays at 0x1 until name(...) is called; until then the message reads "... not set
      // [name]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSupportName(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build SupportName, some of required attributes are not set " + attributes;
    }
  }
}
