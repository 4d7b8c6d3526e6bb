/*
 * Holds an immutable external-document media input with a required url string, an optional
 * ttlSeconds, and identifier and flags that default to the InputMediaDocumentExternal interface
 * defaults. Objects are made by of(url), the Builder, copyOf, or the withX copy methods. While a
 * constructor runs, InitShim settles identifier and flags, taking builder values when set and
 * calling the interface defaults otherwise. It throws if defaults read each other in a loop. The
 * shim is then dropped and the accessors return the stored fields.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "CheckReturnValue"})
public final class ImmutableInputMediaDocumentExternal
    implements InputMediaDocumentExternal {
  private final int identifier;
  private final int flags;
  private final String url;
  private final @Nullable Integer ttlSeconds;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Backs of(url). The url must be non-null, ttlSeconds starts null, and both defaultable
  // attributes come from the interface defaults.
  private ImmutableInputMediaDocumentExternal(String url) {
    this.url = Objects.requireNonNull(url, "url");
    this.ttlSeconds = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  // Explicit builder values are loaded into the shim first, so only unset attributes run their
  // defaults. The url is already checked, because build() requires url() to have been called and
  // url() rejects null.
  private ImmutableInputMediaDocumentExternal(ImmutableInputMediaDocumentExternal.Builder builder) {
    this.url = builder.url;
    this.ttlSeconds = builder.ttlSeconds;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  // Used only by the withX methods. It takes already valid values as they are and resolves no
  // defaults.
  private ImmutableInputMediaDocumentExternal(
      int identifier,
      int flags,
      String url,
      @Nullable Integer ttlSeconds) {
    this.identifier = identifier;
    this.flags = flags;
    this.url = url;
    this.ttlSeconds = ttlSeconds;
    this.initShim = null;
  }

  // Initialized before any constructor body runs and nulled at the end of every constructor, so a
  // non-null shim means construction is still in progress.
  private transient volatile InitShim initShim = new InitShim();

  // Resolves default attribute values during construction and detects initializer cycles
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * The first call marks the stage INITIALIZING before running the default. If that default
     * leads back to identifier() on this object, the re-entrant call sees INITIALIZING and throws
     * rather than overflowing the stack.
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

    /**
     * Marks the value final so the default is skipped.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build InputMediaDocumentExternal, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return InputMediaDocumentExternal.super.identifier();
  }

  private int flagsInitialize() {
    return InputMediaDocumentExternal.super.flags();
  }

  // During construction this routes through the shim, so a default that reads identifier() sees
  // the settled value. Afterwards it returns the field.
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public @Nullable Integer ttlSeconds() {
    return ttlSeconds;
  }

  public final ImmutableInputMediaDocumentExternal withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputMediaDocumentExternal(value, this.flags, this.url, this.ttlSeconds);
  }

  public final ImmutableInputMediaDocumentExternal withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputMediaDocumentExternal(this.identifier, value, this.url, this.ttlSeconds);
  }

  // The url is null-checked first and then compared by value. An equal string held in a different
  // object therefore returns this, and null always throws.
  public final ImmutableInputMediaDocumentExternal withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableInputMediaDocumentExternal(this.identifier, this.flags, newValue, this.ttlSeconds);
  }

  public final ImmutableInputMediaDocumentExternal withTtlSeconds(@Nullable Integer value) {
    if (Objects.equals(this.ttlSeconds, value)) return this;
    return new ImmutableInputMediaDocumentExternal(this.identifier, this.flags, this.url, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputMediaDocumentExternal
        && equalTo(0, (ImmutableInputMediaDocumentExternal) another);
  }

  // Compares all four attributes. The ttlSeconds comparison uses Objects.equals, so null matches
  // only null.
  private boolean equalTo(int synthetic, ImmutableInputMediaDocumentExternal another) {
    return identifier == another.identifier
        && flags == another.flags
        && url.equals(another.url)
        && Objects.equals(ttlSeconds, another.ttlSeconds);
  }

  @Override
  public int hashCode() {
    // Computes h = h * 33 + field for each attribute from 5381. A null ttlSeconds contributes 0,
    // which agrees with equalTo.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + url.hashCode();
    h += (h << 5) + Objects.hashCode(ttlSeconds);
    return h;
  }

  @Override
  public String toString() {
    return "InputMediaDocumentExternal{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", url=" + url
        + ", ttlSeconds=" + ttlSeconds
        + "}";
  }

  public static ImmutableInputMediaDocumentExternal of(String url) {
    return new ImmutableInputMediaDocumentExternal(url);
  }

  // An existing instance of this class is reused. Other implementations are rebuilt through the
  // builder, which needs a non-null source and a non-null url.
  public static ImmutableInputMediaDocumentExternal copyOf(InputMediaDocumentExternal instance) {
    if (instance instanceof ImmutableInputMediaDocumentExternal) {
      return (ImmutableInputMediaDocumentExternal) instance;
    }
    return ImmutableInputMediaDocumentExternal.builder()
        .from(instance)
        .build();
  }

  public static ImmutableInputMediaDocumentExternal.Builder builder() {
    return new ImmutableInputMediaDocumentExternal.Builder();
  }

  // The initBits field starts with the url bit set and build() fails until url() clears it. The
  // optBits field records whether identifier and flags were given, so the constructor can skip
  // their defaults.
  public static final class Builder {
    private static final long INIT_BIT_URL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private String url;
    private @Nullable Integer ttlSeconds;

    private Builder() {
    }

    public final ImmutableInputMediaDocumentExternal.Builder from(InputMediaDocumentExternal instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputMediaDocumentExternal.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputMediaDocumentExternal.Builder from(InputMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Only the first matching branch supplies identifier, tracked by the local bits, so a
     * document-external source beats its TlObject or InputMedia view. A document-external source
     * also copies flags, url and a non-null ttlSeconds. A null ttlSeconds keeps the builder's
     * previous value. Other sources set identifier only and leave url required.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputMediaDocumentExternal) {
        InputMediaDocumentExternal instance = (InputMediaDocumentExternal) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        Integer ttlSecondsValue = instance.ttlSeconds();
        if (ttlSecondsValue != null) {
          ttlSeconds(ttlSecondsValue);
        }
        url(instance.url());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMedia) {
        InputMedia instance = (InputMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * The option bit makes even 0 stick instead of the interface default.
     */
    public final ImmutableInputMediaDocumentExternal.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutableInputMediaDocumentExternal.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    public final ImmutableInputMediaDocumentExternal.Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    public final ImmutableInputMediaDocumentExternal.Builder ttlSeconds(@Nullable Integer ttlSeconds) {
      this.ttlSeconds = ttlSeconds;
      return this;
    }

    /**
     * Throws while url is missing. For example, builder().build() reports [url].
     */
    public ImmutableInputMediaDocumentExternal build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputMediaDocumentExternal(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build InputMediaDocumentExternal, some of required attributes are not set " + attributes;
    }
  }
}
