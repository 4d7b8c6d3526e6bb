/*
 * Holds an immutable pair of required int values, id and flags, plus an identifier that comes from
 * the ReceivedNotifyMessage interface's default unless a value is given. Instances are made by of,
 * by the Builder, by copyOf or by withIdentifier, withId and withFlags, which return the same
 * object when the value is unchanged. The default is computed directly in the constructor, with no
 * cycle detection, after id and flags are stored.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableReceivedNotifyMessage implements ReceivedNotifyMessage {
  private final int identifier;
  private final int id;
  private final int flags;

  // id and flags are assigned before the interface default runs, so a default that reads id() or
  // flags() sees the stored values rather than zero.
  private ImmutableReceivedNotifyMessage(int id, int flags) {
    this.id = id;
    this.flags = flags;
    this.identifier = ReceivedNotifyMessage.super.identifier();
  }

  // An identifier set on the builder wins; otherwise the default is computed as in the of
  // constructor.
  private ImmutableReceivedNotifyMessage(ImmutableReceivedNotifyMessage.Builder builder) {
    this.id = builder.id;
    this.flags = builder.flags;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ReceivedNotifyMessage.super.identifier();
    }
  }

  // Used by the with* methods; stores all three values as given without calling the default.
  private ImmutableReceivedNotifyMessage(int identifier, int id, int flags) {
    this.identifier = identifier;
    this.id = id;
    this.flags = flags;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public int flags() {
    return flags;
  }

  public final ImmutableReceivedNotifyMessage withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableReceivedNotifyMessage(value, this.id, this.flags);
  }

  public final ImmutableReceivedNotifyMessage withId(int value) {
    if (this.id == value) return this;
    return new ImmutableReceivedNotifyMessage(this.identifier, value, this.flags);
  }

  public final ImmutableReceivedNotifyMessage withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableReceivedNotifyMessage(this.identifier, this.id, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Compares all three ints; another ReceivedNotifyMessage implementation is never equal because
    // this exact class is required.
    return another instanceof ImmutableReceivedNotifyMessage
        && equalTo(0, (ImmutableReceivedNotifyMessage) another);
  }

  private boolean equalTo(int synthetic, ImmutableReceivedNotifyMessage another) {
    return identifier == another.identifier
        && id == another.id
        && flags == another.flags;
  }

  @Override
  public int hashCode() {
    // Each step equals h * 33 + value, wrapping on int overflow; with identifier 0 and id 1 the
    // first two steps give 177573 and then 5859910.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id;
    h += (h << 5) + flags;
    return h;
  }

  @Override
  public String toString() {
    return "ReceivedNotifyMessage{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", flags=" + flags
        + "}";
  }

  public static ImmutableReceivedNotifyMessage of(int id, int flags) {
    return new ImmutableReceivedNotifyMessage(id, flags);
  }

  // Returns an existing ImmutableReceivedNotifyMessage unchanged; any other implementation is
  // copied attribute by attribute through the builder.
  public static ImmutableReceivedNotifyMessage copyOf(ReceivedNotifyMessage instance) {
    if (instance instanceof ImmutableReceivedNotifyMessage) {
      return (ImmutableReceivedNotifyMessage) instance;
    }
    return ImmutableReceivedNotifyMessage.builder()
        .from(instance)
        .build();
  }

  public static ImmutableReceivedNotifyMessage.Builder builder() {
    return new ImmutableReceivedNotifyMessage.Builder();
  }

  public static final class Builder {
    /**
     * initBits starts at 0x3 with one bit per required attribute (id, flags), and each setter
     * clears its bit; optBits records whether identifier was given explicitly.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int id;
    private int flags;

    private Builder() {
    }

    public final ImmutableReceivedNotifyMessage.Builder from(ReceivedNotifyMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableReceivedNotifyMessage.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * ReceivedNotifyMessage is checked first, and the local bits then stops the TlObject branch
     * from copying identifier a second time. A TlObject that is not a ReceivedNotifyMessage
     * contributes only identifier, leaving id and flags to be set before build.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ReceivedNotifyMessage) {
        ReceivedNotifyMessage instance = (ReceivedNotifyMessage) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final ImmutableReceivedNotifyMessage.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutableReceivedNotifyMessage.Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    public final ImmutableReceivedNotifyMessage.Builder flags(int flags) {
      this.flags = flags;
      initBits &= ~INIT_BIT_FLAGS;
      return this;
    }

    /**
     * Throws IllegalStateException naming the unset required attributes, e.g. "[id, flags]" for a
     * fresh builder.
     */
    public ImmutableReceivedNotifyMessage build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReceivedNotifyMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_FLAGS) != 0) attributes.add("flags");
      return "Cannot build ReceivedNotifyMessage, some of required attributes are not set " + attributes;
    }
  }
}
