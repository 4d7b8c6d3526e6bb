/*
 * Holds the parameters of a delete-channel request as an immutable value: a required, non-null
 * channel and an identifier that falls back to the DeleteChannel interface's default method unless
 * given. Instances come from of, copyOf or the Builder, and withIdentifier and withChannel return
 * copies, or this when nothing changes. With only one defaulted attribute, the default is computed
 * directly in the constructors without a lazy shim.
 */
package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

public final class ImmutableDeleteChannel implements DeleteChannel {
  private final int identifier;
  private final InputChannel channel;

  private ImmutableDeleteChannel(InputChannel channel) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.identifier = DeleteChannel.super.identifier();
  }

  /**
   * The builder's channel is non-null because build() checks initBits. Identifier takes the
   * builder value only when its optBits bit is set, so an explicit 0 still wins over the default.
   */
  private ImmutableDeleteChannel(ImmutableDeleteChannel.Builder builder) {
    this.channel = builder.channel;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : DeleteChannel.super.identifier();
  }

  private ImmutableDeleteChannel(int identifier, InputChannel channel) {
    this.identifier = identifier;
    this.channel = channel;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputChannel channel() {
    return channel;
  }

  public final ImmutableDeleteChannel withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableDeleteChannel(value, this.channel);
  }

  /**
   * The reference check comes first; any other value, including null, reaches requireNonNull, so
   * withChannel(null) throws a NullPointerException.
   */
  public final ImmutableDeleteChannel withChannel(InputChannel value) {
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableDeleteChannel(this.identifier, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeleteChannel
        && equalTo(0, (ImmutableDeleteChannel) another);
  }

  private boolean equalTo(int synthetic, ImmutableDeleteChannel another) {
    return identifier == another.identifier
        && channel.equals(another.channel);
  }

  @Override
  public int hashCode() {
    // Same scheme, h = h * 33 + value starting from 5381, so the first step yields 177573 +
    // identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DeleteChannel{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + "}";
  }

  public static ImmutableDeleteChannel of(InputChannel channel) {
    return new ImmutableDeleteChannel(channel);
  }

  /**
   * An instance of this class is returned as is; others go through the builder and need a non-null
   * channel.
   */
  public static ImmutableDeleteChannel copyOf(DeleteChannel instance) {
    if (instance instanceof ImmutableDeleteChannel) {
      return (ImmutableDeleteChannel) instance;
    }
    return ImmutableDeleteChannel.builder()
        .from(instance)
        .build();
  }

  public static ImmutableDeleteChannel.Builder builder() {
    return new ImmutableDeleteChannel.Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputChannel channel;

    private Builder() {
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(DeleteChannel instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Here the TlObject branch runs first and sets identifier, so for an object that is both a
     * TlObject and a DeleteChannel, the DeleteChannel branch copies only the channel.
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
      if (object instanceof DeleteChannel) {
        DeleteChannel instance = (DeleteChannel) object;
        channel(instance.channel());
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

    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Throws an IllegalStateException naming channel when it was never set, since initBits starts
     * at 0x1 and only channel() clears it.
     */
    public ImmutableDeleteChannel build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeleteChannel(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      return "Cannot build DeleteChannel, some of required attributes are not set " + attributes;
    }
  }
}
