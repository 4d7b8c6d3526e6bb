/*
 * Holds an immutable PollAnswer: an int identifier, a required non-null text and a ByteBuf option,
 * with equality and hashing over the option's readable content. During construction an InitShim
 * computes the interface's identifier default on first use, detects re-entry as a cycle, and is
 * cleared once the instance is complete. The with methods return this when unchanged. The
 * Builder's bit masks mark text as required and identifier as optional. The option is exposed only
 * as a duplicate and must be supplied to the builder, while of(text) starts it as an empty buffer.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

@SuppressWarnings("unused")
public final class ImmutablePollAnswer implements PollAnswer {

  private final int identifier;
  private final String text;
  private final ByteBuf option;

  /**
   * This is the of() path: option starts as the shared empty buffer. The identifier takes the
   * interface default through the shim, which is then discarded.
   */
  private ImmutablePollAnswer(String text) {
    this.text = Objects.requireNonNull(text, "text");
    this.option = Unpooled.EMPTY_BUFFER;
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * An explicit builder identifier is handed to the shim before it is read, so the default is
   * never computed. option_build() throws NullPointerException if option was never set.
   */
  private ImmutablePollAnswer(Builder builder) {
    this.text = builder.text;
    this.option = builder.option_build();
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutablePollAnswer(int identifier, String text, ByteBuf option) {
    this.identifier = identifier;
    this.text = text;
    this.option = option;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Exists only while a constructor runs. It is volatile so identifier() sees the cleared
   * reference, and transient so it is not serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  // Computes default attribute values during construction and detects initializer cycles
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * A read that arrives while the default is still being computed throws IllegalStateException
     * naming identifier, instead of recursing without end.
     */
    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build PollAnswer, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return PollAnswer.super.identifier();
  }

  /**
   * Goes through the shim during construction and uses the final field once the shim has been
   * cleared.
   */
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public String text() {
    return text;
  }

  /**
   * Returns a duplicate so callers can read or move indices without affecting the stored buffer.
   * equals and hashCode also go through this, so they leave the stored indices alone.
   */
  @Override
  public ByteBuf option() {
    return option.duplicate();
  }

  public final ImmutablePollAnswer withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePollAnswer(value, this.text, this.option);
  }

  public final ImmutablePollAnswer withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutablePollAnswer(this.identifier, newValue, this.option);
  }

  /**
   * Compares the stored buffer with the value returned by copyAsUnpooled by reference, not by
   * content.
   */
  public ImmutablePollAnswer withOption(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.option == newValue) return this;
    return new ImmutablePollAnswer(this.identifier, this.text, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePollAnswer
        && equalTo(0, (ImmutablePollAnswer) another);
  }

  private boolean equalTo(int synthetic, ImmutablePollAnswer another) {
    return identifier == another.identifier
        && text.equals(another.text)
        && option().equals(another.option());
  }

  @Override
  public int hashCode() {
    // Folds h = h * 33 + field, starting at 5381. With identifier 0 the first step leaves 177573,
    // and the text and option hashes then fold in the same way.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + option().hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PollAnswer{"
        + "identifier=" + identifier
        + ", text=" + text
        + ", option=" + ByteBufUtil.hexDump(option)
        + "}";
  }

  public static ImmutablePollAnswer of(String text) {
    return new ImmutablePollAnswer(text);
  }

  public static ImmutablePollAnswer copyOf(PollAnswer instance) {
    if (instance instanceof ImmutablePollAnswer) {
      return (ImmutablePollAnswer) instance;
    }
    return ImmutablePollAnswer.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new ImmutablePollAnswer.Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private ByteBuf option_value = null;
    private int identifier;
    private String text;

    private Builder() {
    }

    public final Builder from(PollAnswer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    // bits tracks attributes already copied so each is taken from the first matching supertype only
    private void from(Object object) {
      // Only the PollAnswer branch copies text and option, and it always does. From a bare
      // TlObject just the identifier is taken, leaving text and option unset, so build() would
      // fail.
      long bits = 0;
      if (object instanceof PollAnswer) {
        PollAnswer instance = (PollAnswer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        text(instance.text());
        // option() already returns a duplicate, so reading it here does not disturb the source's
        // indices.
        option(instance.option());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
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

    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    public Builder option(ByteBuf value) {
      // Stores whatever copyAsUnpooled returns; a later call replaces the earlier value.
      this.option_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Fails with IllegalStateException when text is missing. A missing option shows up afterwards
     * as a NullPointerException from the constructor.
     */
    public ImmutablePollAnswer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePollAnswer(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build PollAnswer, some of required attributes are not set " + attributes;
    }

    private ByteBuf option_build() {
      return Objects.requireNonNull(option_value);
    }
  }
}
