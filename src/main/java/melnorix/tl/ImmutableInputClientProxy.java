/*
 * Holds an immutable proxy address and port plus an identifier that defaults to the value from
 * InputClientProxy. Address and port are mandatory: of() takes both, and the Builder tracks them
 * in initBits and refuses to build until each is set. There is no shared instance or validate
 * step, so of(), build() and every changed with* call yield a new object.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableInputClientProxy implements InputClientProxy {
  private final int identifier;
  private final String address;
  private final int port;

  /**
   * A null address is rejected; identifier takes the interface default.
   */
  private ImmutableInputClientProxy(String address, int port) {
    this.address = Objects.requireNonNull(address, "address");
    this.port = port;
    this.identifier = InputClientProxy.super.identifier();
  }

  /**
   * No null check is needed here: build() only gets this far after address() has stored a non-null
   * value.
   */
  private ImmutableInputClientProxy(ImmutableInputClientProxy.Builder builder) {
    this.address = builder.address;
    this.port = builder.port;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputClientProxy.super.identifier();
  }

  /**
   * Used by the with* methods, whose values come from an existing instance that already holds a
   * non-null address.
   */
  private ImmutableInputClientProxy(int identifier, String address, int port) {
    this.identifier = identifier;
    this.address = address;
    this.port = port;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public int port() {
    return port;
  }

  public final ImmutableInputClientProxy withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputClientProxy(value, this.address, this.port);
  }

  /**
   * Compares by value, so an equal string returns this; a null value throws NullPointerException
   * before the comparison.
   */
  public final ImmutableInputClientProxy withAddress(String value) {
    String newValue = Objects.requireNonNull(value, "address");
    if (this.address.equals(newValue)) return this;
    return new ImmutableInputClientProxy(this.identifier, newValue, this.port);
  }

  public final ImmutableInputClientProxy withPort(int value) {
    if (this.port == value) return this;
    return new ImmutableInputClientProxy(this.identifier, this.address, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputClientProxy
        && equalTo(0, (ImmutableInputClientProxy) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputClientProxy another) {
    return identifier == another.identifier
        && address.equals(another.address)
        && port == another.port;
  }

  /**
   * Applies h = 33 * h + value for each attribute in turn from 5381; address contributes its
   * String hash.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + address.hashCode();
    h += (h << 5) + port;
    return h;
  }

  @Override
  public String toString() {
    return "InputClientProxy{"
        + "identifier=" + identifier
        + ", address=" + address
        + ", port=" + port
        + "}";
  }

  public static ImmutableInputClientProxy of(String address, int port) {
    return new ImmutableInputClientProxy(address, port);
  }

  /**
   * An existing immutable instance is returned unchanged; others are copied through the builder,
   * which throws NullPointerException if the source address is null.
   */
  public static ImmutableInputClientProxy copyOf(InputClientProxy instance) {
    if (instance instanceof ImmutableInputClientProxy) {
      return (ImmutableInputClientProxy) instance;
    }
    return ImmutableInputClientProxy.builder()
        .from(instance)
        .build();
  }

  public static ImmutableInputClientProxy.Builder builder() {
    return new ImmutableInputClientProxy.Builder();
  }

  public static final class Builder {
    /**
     * initBits starts with both required bits set and each setter clears one. optBits is a
     * separate word, so INIT_BIT_ADDRESS and OPT_BIT_IDENTIFIER sharing 0x1 do not clash.
     */
    private static final long INIT_BIT_ADDRESS = 0x1L;
    private static final long INIT_BIT_PORT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String address;
    private int port;

    private Builder() {
    }

    public final ImmutableInputClientProxy.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputClientProxy.Builder from(InputClientProxy instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * TlObject is checked first, so it supplies the identifier and the local bits makes the
     * InputClientProxy branch skip that copy. Port and address are then copied, and address
     * rejects null.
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
      if (object instanceof InputClientProxy) {
        InputClientProxy instance = (InputClientProxy) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        port(instance.port());
        address(instance.address());
      }
    }

    public final ImmutableInputClientProxy.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * A null address throws before initBits is touched, so the bit is cleared only for a real
     * value.
     */
    public final ImmutableInputClientProxy.Builder address(String address) {
      this.address = Objects.requireNonNull(address, "address");
      initBits &= ~INIT_BIT_ADDRESS;
      return this;
    }

    public final ImmutableInputClientProxy.Builder port(int port) {
      this.port = port;
      initBits &= ~INIT_BIT_PORT;
      return this;
    }

    /**
     * Fails while initBits is non-zero; e.g. after only port(8080), initBits is 0x3 & ~0x2 = 0x1
     * and the message lists [address].
     */
    public ImmutableInputClientProxy build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputClientProxy(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ADDRESS) != 0) attributes.add("address");
      if ((initBits & INIT_BIT_PORT) != 0) attributes.add("port");
      return "Cannot build InputClientProxy, some of required attributes are not set " + attributes;
    }
  }
}
