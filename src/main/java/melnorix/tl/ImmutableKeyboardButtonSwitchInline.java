package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Button to force a user to switch to inline mode: pressing the button will prompt the user to select one of their chats, open
 * that chat and insert the bot's username and the specified inline query in the input field.
 */
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableKeyboardButtonSwitchInline implements KeyboardButtonSwitchInline {
  private final int identifier;
  private final int flags;
  private final boolean samePeer;
  private final String text;
  private final String query;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim;

  private ImmutableKeyboardButtonSwitchInline(String text, String query) {
    this.text = Objects.requireNonNull(text, "text");
    this.query = Objects.requireNonNull(query, "query");
    this.initShim = new InitShim();
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.samePeer = initShim.samePeer();
    this.initShim = null;
  }

  private ImmutableKeyboardButtonSwitchInline(ImmutableKeyboardButtonSwitchInline.Builder builder) {
    this.text = builder.text;
    this.query = builder.query;
    this.initShim = new InitShim();
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.samePeerIsSet()) {
      initShim.samePeer(builder.samePeer);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.samePeer = initShim.samePeer();
    this.initShim = null;
  }

  private ImmutableKeyboardButtonSwitchInline(
      int identifier,
      int flags,
      boolean samePeer,
      String text,
      String query) {
    this.identifier = identifier;
    this.flags = flags;
    this.samePeer = samePeer;
    this.text = text;
    this.query = query;
    this.initShim = null;
  }

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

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

    private byte samePeerBuildStage = STAGE_UNINITIALIZED;
    private boolean samePeer;

    boolean samePeer() {
      if (samePeerBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (samePeerBuildStage == STAGE_UNINITIALIZED) {
        samePeerBuildStage = STAGE_INITIALIZING;
        this.samePeer = samePeerInitialize();
        samePeerBuildStage = STAGE_INITIALIZED;
      }
      return this.samePeer;
    }

    void samePeer(boolean samePeer) {
      this.samePeer = samePeer;
      samePeerBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (samePeerBuildStage == STAGE_INITIALIZING) attributes.add("samePeer");
      return "Cannot build KeyboardButtonSwitchInline, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return KeyboardButtonSwitchInline.super.identifier();
  }

  private int flagsInitialize() {
    return KeyboardButtonSwitchInline.super.flags();
  }

  private boolean samePeerInitialize() {
    return KeyboardButtonSwitchInline.super.samePeer();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code samePeer} attribute
   */
  @Override
  public boolean samePeer() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.samePeer()
        : this.samePeer;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code query} attribute
   */
  @Override
  public String query() {
    return query;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonSwitchInline#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonSwitchInline withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableKeyboardButtonSwitchInline(value, this.flags, this.samePeer, this.text, this.query);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonSwitchInline#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonSwitchInline withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableKeyboardButtonSwitchInline(this.identifier, value, this.samePeer, this.text, this.query);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonSwitchInline#samePeer() samePeer} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for samePeer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonSwitchInline withSamePeer(boolean value) {
    if (this.samePeer == value) return this;
    return new ImmutableKeyboardButtonSwitchInline(this.identifier, this.flags, value, this.text, this.query);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonSwitchInline#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonSwitchInline withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableKeyboardButtonSwitchInline(this.identifier, this.flags, this.samePeer, newValue, this.query);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonSwitchInline#query() query} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for query
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonSwitchInline withQuery(String value) {
    String newValue = Objects.requireNonNull(value, "query");
    if (this.query.equals(newValue)) return this;
    return new ImmutableKeyboardButtonSwitchInline(this.identifier, this.flags, this.samePeer, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableKeyboardButtonSwitchInline} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyboardButtonSwitchInline
        && equalTo(0, (ImmutableKeyboardButtonSwitchInline) another);
  }

  private boolean equalTo(int synthetic, ImmutableKeyboardButtonSwitchInline another) {
    return identifier == another.identifier
        && flags == another.flags
        && samePeer == another.samePeer
        && text.equals(another.text)
        && query.equals(another.query);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code samePeer}, {@code text}, {@code query}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(samePeer);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + query.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code KeyboardButtonSwitchInline} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "KeyboardButtonSwitchInline{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", samePeer=" + samePeer
        + ", text=" + text
        + ", query=" + query
        + "}";
  }

  /**
   * Construct a new immutable {@code KeyboardButtonSwitchInline} instance.
   * @param text The value for the {@code text} attribute
   * @param query The value for the {@code query} attribute
   * @return An immutable KeyboardButtonSwitchInline instance
   */
  public static ImmutableKeyboardButtonSwitchInline of(String text, String query) {
    return new ImmutableKeyboardButtonSwitchInline(text, query);
  }

  /**
   * Creates an immutable copy of a {@link KeyboardButtonSwitchInline} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable KeyboardButtonSwitchInline instance
   */
  public static ImmutableKeyboardButtonSwitchInline copyOf(KeyboardButtonSwitchInline instance) {
    if (instance instanceof ImmutableKeyboardButtonSwitchInline) {
      return (ImmutableKeyboardButtonSwitchInline) instance;
    }
    return ImmutableKeyboardButtonSwitchInline.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableKeyboardButtonSwitchInline ImmutableKeyboardButtonSwitchInline}.
   * <pre>
   * ImmutableKeyboardButtonSwitchInline.builder()
   *    .identifier(int) // optional {@link KeyboardButtonSwitchInline#identifier() identifier}
   *    .flags(int) // optional {@link KeyboardButtonSwitchInline#flags() flags}
   *    .samePeer(boolean) // optional {@link KeyboardButtonSwitchInline#samePeer() samePeer}
   *    .text(String) // required {@link KeyboardButtonSwitchInline#text() text}
   *    .query(String) // required {@link KeyboardButtonSwitchInline#query() query}
   *    .build();
   * </pre>
   * @return A new ImmutableKeyboardButtonSwitchInline builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableKeyboardButtonSwitchInline ImmutableKeyboardButtonSwitchInline}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_QUERY = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SAME_PEER = 0x4L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean samePeer;
    private String text;
    private String query;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code KeyboardButtonSwitchInline} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButtonSwitchInline instance) {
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

    /**
     * Fill a builder with attribute values from the provided {@code KeyboardButton} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButton instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof KeyboardButtonSwitchInline) {
        KeyboardButtonSwitchInline instance = (KeyboardButtonSwitchInline) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        samePeer(instance.samePeer());
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
        query(instance.query());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof KeyboardButton) {
        KeyboardButton instance = (KeyboardButton) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link KeyboardButtonSwitchInline#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonSwitchInline#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonSwitchInline#samePeer() samePeer} attribute.
     * @param samePeer The value for samePeer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder samePeer(boolean samePeer) {
      this.samePeer = samePeer;
      optBits |= OPT_BIT_SAME_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonSwitchInline#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonSwitchInline#query() query} attribute.
     * @param query The value for query 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder query(String query) {
      this.query = Objects.requireNonNull(query, "query");
      initBits &= ~INIT_BIT_QUERY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableKeyboardButtonSwitchInline ImmutableKeyboardButtonSwitchInline}.
     * @return An immutable instance of KeyboardButtonSwitchInline
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableKeyboardButtonSwitchInline build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableKeyboardButtonSwitchInline(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean samePeerIsSet() {
      return (optBits & OPT_BIT_SAME_PEER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_QUERY) != 0) attributes.add("query");
      return "Cannot build KeyboardButtonSwitchInline, some of required attributes are not set " + attributes;
    }
  }
}
