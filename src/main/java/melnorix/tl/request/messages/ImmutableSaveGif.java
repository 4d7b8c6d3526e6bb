/*
 * Holds an immutable request value made of a non-null document reference, an unsave flag and an
 * integer identifier. Instances come from of(), from the Builder, or from the with* methods, which
 * copy. When no identifier is supplied, it falls back to SaveGif's default identifier(). copyOf
 * returns an existing ImmutableSaveGif unchanged and rebuilds any other SaveGif through the
 * builder. equals and hashCode cover all three fields.
 */
package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputDocument;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableSaveGif implements SaveGif {
  private final int identifier;
  private final InputDocument id;
  private final boolean unsave;

  // Rejects a null id here, because this path bypasses the builder's checks.
  private ImmutableSaveGif(InputDocument id, boolean unsave) {
    this.id = Objects.requireNonNull(id, "id");
    this.unsave = unsave;
    this.identifier = SaveGif.super.identifier();
  }

  // No null check is needed because build() only reaches this constructor after id() has rejected
  // null. The identifier comes from the builder only when its opt bit is set, so an explicit 0 is
  // kept rather than replaced by the default.
  private ImmutableSaveGif(ImmutableSaveGif.Builder builder) {
    this.id = builder.id;
    this.unsave = builder.unsave;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = SaveGif.super.identifier();
    }
  }

  // Only the with* methods call this constructor, passing values taken from an existing instance
  // or already checked, so it applies no defaults or checks.
  private ImmutableSaveGif(
      int identifier,
      InputDocument id,
      boolean unsave) {
    this.identifier = identifier;
    this.id = id;
    this.unsave = unsave;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputDocument id() {
    return id;
  }

  @Override
  public boolean unsave() {
    return unsave;
  }

  // Returning this when the value is unchanged avoids allocating an identical copy.
  public final ImmutableSaveGif withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSaveGif(value, this.id, this.unsave);
  }

  public final ImmutableSaveGif withId(InputDocument value) {
    // The comparison is by reference, so an equal but distinct document still yields a new
    // instance.
    if (this.id == value) return this;
    InputDocument newValue = Objects.requireNonNull(value, "id");
    return new ImmutableSaveGif(this.identifier, newValue, this.unsave);
  }

  public final ImmutableSaveGif withUnsave(boolean value) {
    if (this.unsave == value) return this;
    return new ImmutableSaveGif(this.identifier, this.id, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSaveGif
        && equalTo(0, (ImmutableSaveGif) another);
  }

  private boolean equalTo(int synthetic, ImmutableSaveGif another) {
    return identifier == another.identifier
        && id.equals(another.id)
        && unsave == another.unsave;
  }

  @Override
  public int hashCode() {
    // Each step computes h*33 + value, since (h << 5) adds 32h. For example, identifier 0 gives
    // 5381*33 = 177573 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Boolean.hashCode(unsave);
    return h;
  }

  @Override
  public String toString() {
    return "SaveGif{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", unsave=" + unsave
        + "}";
  }

  public static ImmutableSaveGif of(InputDocument id, boolean unsave) {
    return new ImmutableSaveGif(id, unsave);
  }

  // Non-immutable inputs go through the builder, so a null id from the source fails in id().
  public static ImmutableSaveGif copyOf(SaveGif instance) {
    if (instance instanceof ImmutableSaveGif) {
      return (ImmutableSaveGif) instance;
    }
    return ImmutableSaveGif.builder()
        .from(instance)
        .build();
  }

  public static ImmutableSaveGif.Builder builder() {
    return new ImmutableSaveGif.Builder();
  }


  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_UNSAVE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set, and id() and unsave() each clear one. With only id() called,
     * initBits is 0x2 and build() reports [unsave].
     */
    private long initBits = 0x3L;
    /**
     * Records whether identifier() was called, so that the constructor can choose between the
     * given value and the default.
     */
    private long optBits;

    private int identifier;
    private InputDocument id;
    private boolean unsave;

    private Builder() {
    }

    public final ImmutableSaveGif.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableSaveGif.Builder from(SaveGif instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * For an object that is both a TlObject and a SaveGif, the identifier is read once, in the
     * TlObject branch, and the local bits check skips the second read.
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
      if (object instanceof SaveGif) {
        SaveGif instance = (SaveGif) object;
        unsave(instance.unsave());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
      }
    }

    public final ImmutableSaveGif.Builder identifier(int identifier) {
      this.identifier = identifier;
      this.optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutableSaveGif.Builder id(InputDocument id) {
      this.id = Objects.requireNonNull(id, "id");
      this.initBits &= ~INIT_BIT_ID;
      return this;
    }

    public final ImmutableSaveGif.Builder unsave(boolean unsave) {
      this.unsave = unsave;
      this.initBits &= ~INIT_BIT_UNSAVE;
      return this;
    }

    public ImmutableSaveGif build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSaveGif(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_UNSAVE) != 0) attributes.add("unsave");
      return "Cannot build SaveGif, some of required attributes are not set " + attributes;
    }
  }
}
