/*
 * Holds an immutable document-media input value made of a required InputDocument id, optional
 * ttlSeconds and query, and identifier and flags that fall back to the InputMediaDocument
 * interface defaults when not given. Instances come from of(id), from the Builder, from copyOf, or
 * from the withX methods, which carry every other field into a fresh object. During construction
 * the InitShim resolves identifier and flags. It prefers values set on the builder, otherwise
 * calls the interface defaults, and reports a cycle if a default reads itself back through this
 * object. Each constructor then clears the shim, and the accessors return the stored fields.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "CheckReturnValue"})
public final class ImmutableInputMediaDocument implements InputMediaDocument {
  private final int identifier;
  private final int flags;
  private final InputDocument id;
  private final @Nullable Integer ttlSeconds;
  private final @Nullable String query;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used by of(id). The id must be non-null, and ttlSeconds and query stay null. Both identifier
  // and flags come from the interface defaults through the shim before it is cleared.
  private ImmutableInputMediaDocument(InputDocument id) {
    this.id = Objects.requireNonNull(id, "id");
    this.ttlSeconds = null;
    this.query = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  // Values set explicitly on the builder are pushed into the shim first, so their defaults are
  // never computed. The id needs no null check here because build() runs only after id() was
  // called, and id() rejects null.
  private ImmutableInputMediaDocument(ImmutableInputMediaDocument.Builder builder) {
    this.id = builder.id;
    this.ttlSeconds = builder.ttlSeconds;
    this.query = builder.query;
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

  // Copying constructor for the withX methods. It stores the values as given, computes no defaults
  // and checks nothing, so callers must pass an id already known to be non-null.
  private ImmutableInputMediaDocument(
      int identifier,
      int flags,
      InputDocument id,
      @Nullable Integer ttlSeconds,
      @Nullable String query) {
    this.identifier = identifier;
    this.flags = flags;
    this.id = id;
    this.ttlSeconds = ttlSeconds;
    this.query = query;
    this.initShim = null;
  }

  // Instance field initializers run before any constructor body, so the shim exists while
  // identifier and flags are being resolved. Every constructor sets it to null at the end, and
  // that is how the accessors tell construction apart from later use.
  private transient volatile InitShim initShim = new InitShim();

  // Resolves default attribute values during construction and detects initializer cycles
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Resolves identifier at most once. Suppose the stage is UNINITIALIZED: it becomes
     * INITIALIZING and the default runs. If that default reaches identifier() again on this
     * object, for instance through flags(), the second call finds INITIALIZING and throws instead
     * of recursing.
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
      return "Cannot build InputMediaDocument, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return InputMediaDocument.super.identifier();
  }

  private int flagsInitialize() {
    return InputMediaDocument.super.flags();
  }

  // The shim is non-null only inside a constructor. While it is set, reads go through it, so an
  // interface default that reads identifier() gets the resolved or explicitly set value.
  // Afterwards the final field is returned.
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
  public InputDocument id() {
    return id;
  }

  @Override
  public @Nullable Integer ttlSeconds() {
    return ttlSeconds;
  }

  @Override
  public @Nullable String query() {
    return query;
  }

  public final ImmutableInputMediaDocument withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputMediaDocument(value, this.flags, this.id, this.ttlSeconds, this.query);
  }

  public final ImmutableInputMediaDocument withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputMediaDocument(this.identifier, value, this.id, this.ttlSeconds, this.query);
  }

  // The identity check runs before the null check, so an equal but distinct InputDocument still
  // yields a new instance. A null argument fails in requireNonNull, because the stored id is never
  // null.
  public final ImmutableInputMediaDocument withId(InputDocument value) {
    if (this.id == value) return this;
    InputDocument newValue = Objects.requireNonNull(value, "id");
    return new ImmutableInputMediaDocument(this.identifier, this.flags, newValue, this.ttlSeconds, this.query);
  }

  public final ImmutableInputMediaDocument withTtlSeconds(@Nullable Integer value) {
    if (Objects.equals(this.ttlSeconds, value)) return this;
    return new ImmutableInputMediaDocument(this.identifier, this.flags, this.id, value, this.query);
  }

  public final ImmutableInputMediaDocument withQuery(@Nullable String value) {
    if (Objects.equals(this.query, value)) return this;
    return new ImmutableInputMediaDocument(this.identifier, this.flags, this.id, this.ttlSeconds, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputMediaDocument
        && equalTo(0, (ImmutableInputMediaDocument) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputMediaDocument another) {
    return identifier == another.identifier
        && flags == another.flags
        && id.equals(another.id)
        && Objects.equals(ttlSeconds, another.ttlSeconds)
        && Objects.equals(query, another.query);
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field, starting at 5381. With identifier 0 the first step
    // gives 5381 + 172192 + 0 = 177573. A null ttlSeconds or query adds 0.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(ttlSeconds);
    h += (h << 5) + Objects.hashCode(query);
    return h;
  }

  @Override
  public String toString() {
    return "InputMediaDocument{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", id=" + id
        + ", ttlSeconds=" + ttlSeconds
        + ", query=" + query
        + "}";
  }

  public static ImmutableInputMediaDocument of(InputDocument id) {
    return new ImmutableInputMediaDocument(id);
  }

  // An instance already of this class is returned as is. Any other implementation is copied
  // through the builder, which rejects a null argument and requires the source to report a
  // non-null id.
  public static ImmutableInputMediaDocument copyOf(InputMediaDocument instance) {
    if (instance instanceof ImmutableInputMediaDocument) {
      return (ImmutableInputMediaDocument) instance;
    }
    return ImmutableInputMediaDocument.builder()
        .from(instance)
        .build();
  }

  public static ImmutableInputMediaDocument.Builder builder() {
    return new ImmutableInputMediaDocument.Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private InputDocument id;
    private @Nullable Integer ttlSeconds;
    private @Nullable String query;

    private Builder() {
    }

    public final ImmutableInputMediaDocument.Builder from(InputMediaDocument instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputMediaDocument.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputMediaDocument.Builder from(InputMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies from each of the three types the object implements. The local bits makes only the
     * first matching branch supply identifier, so a document source's value wins over the TlObject
     * and InputMedia branches. The flags value is always copied from a document source and marked
     * as set. Non-null ttlSeconds and query are copied, while a null leaves the builder's earlier
     * value in place. A plain TlObject or InputMedia supplies only identifier, so id stays
     * required.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputMediaDocument) {
        InputMediaDocument instance = (InputMediaDocument) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
        Integer ttlSecondsValue = instance.ttlSeconds();
        if (ttlSecondsValue != null) {
          ttlSeconds(ttlSecondsValue);
        }
        String queryValue = instance.query();
        if (queryValue != null) {
          query(queryValue);
        }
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
     * Setting the option bit makes the built object keep this value, even 0, instead of the
     * interface default.
     */
    public final ImmutableInputMediaDocument.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutableInputMediaDocument.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    public final ImmutableInputMediaDocument.Builder id(InputDocument id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    public final ImmutableInputMediaDocument.Builder ttlSeconds(@Nullable Integer ttlSeconds) {
      this.ttlSeconds = ttlSeconds;
      return this;
    }

    public final ImmutableInputMediaDocument.Builder query(@Nullable String query) {
      this.query = query;
      return this;
    }

    /**
     * Fails while any required bit remains set. For example, builder().build() with no id() call
     * throws, and the message ends in [id].
     */
    public ImmutableInputMediaDocument build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputMediaDocument(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build InputMediaDocument, some of required attributes are not set " + attributes;
    }
  }
}
