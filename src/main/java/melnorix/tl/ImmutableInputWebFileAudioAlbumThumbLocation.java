package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with three defaulted attributes, identifier, flags and small, and three nullable
 * references. Default-equal builds collapse to one shared INSTANCE.
 */
public final class ImmutableInputWebFileAudioAlbumThumbLocation implements InputWebFileAudioAlbumThumbLocation {
  private final int identifier;
  private final int flags;
  private final boolean small;
  private final @Nullable InputDocument document;
  private final @Nullable String title;
  private final @Nullable String performer;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableInputWebFileAudioAlbumThumbLocation() {
    this.document = null;
    this.title = null;
    this.performer = null;
    // The no-arg constructor sets no values, so every defaulted field is filled from the initShim
    // defaults before the shim is dropped.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.small = initShim.small();
    // Nulling the shim marks construction as done. From then on the accessors read the final
    // fields and not the shim.
    this.initShim = null;
  }

  private ImmutableInputWebFileAudioAlbumThumbLocation(Builder builder) {
    this.document = builder.document;
    this.title = builder.title;
    this.performer = builder.performer;
    // Explicit builder values are pushed into the shim first, so that a default initializer
    // calling another accessor sees the supplied value instead of recomputing it.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.smallIsSet()) {
      initShim.small(builder.small);
    }
    // Reading through the shim resolves any attribute not set above by calling its interface
    // default, at most once each.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.small = initShim.small();
    this.initShim = null;
  }

  private ImmutableInputWebFileAudioAlbumThumbLocation(
      int identifier,
      int flags,
      boolean small,
      @Nullable InputDocument document,
      @Nullable String title,
      @Nullable String performer) {
    this.identifier = identifier;
    this.flags = flags;
    this.small = small;
    this.document = document;
    this.title = title;
    this.performer = performer;
    // With every value given, there is nothing to resolve lazily, so the shim is dropped at once.
    this.initShim = null;
  }

  /**
   * The field initializer runs before each constructor body, so the shim exists while the defaults
   * are computed. Since it is volatile, other threads see the nulled shim once construction ends.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks a per-attribute stage: uninitialized, initializing or initialized. This lets defaults
   * depend on each other and turns a dependency loop into an error instead of endless recursion.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching an attribute that is still INITIALIZING means its own default led back to it.
      // That is a cycle, and it is reported rather than recursed into.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Setting a value directly marks it INITIALIZED, so the default is never computed for it.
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

    private byte smallBuildStage = STAGE_UNINITIALIZED;
    private boolean small;

    boolean small() {
      if (smallBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (smallBuildStage == STAGE_UNINITIALIZED) {
        smallBuildStage = STAGE_INITIALIZING;
        this.small = smallInitialize();
        smallBuildStage = STAGE_INITIALIZED;
      }
      return this.small;
    }

    void small(boolean small) {
      this.small = small;
      smallBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute caught mid-initialization so that the message names the whole cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (smallBuildStage == STAGE_INITIALIZING) attributes.add("small");
      return "Cannot build InputWebFileAudioAlbumThumbLocation, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default for identifier. Only the shim does this, once, during
   * construction.
   */
  private int identifierInitialize() {
    return InputWebFileAudioAlbumThumbLocation.super.identifier();
  }

  private int flagsInitialize() {
    return InputWebFileAudioAlbumThumbLocation.super.flags();
  }

  private boolean smallInitialize() {
    return InputWebFileAudioAlbumThumbLocation.super.small();
  }

  /**
   * @return The identifier for this object.
   */
  @Override
  public int identifier() {
    // The shim is read into a local once. A default method may call this accessor during
    // construction, while the shim is non-null and the field is not yet set.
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

  /**
   * @return The value of the {@code small} attribute
   */
  @Override
  public boolean small() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.small()
        : this.small;
  }

  /**
   * @return The value of the {@code document} attribute
   */
  @Override
  public @Nullable InputDocument document() {
    return document;
  }

  @Override
  public @Nullable String title() {
    return title;
  }

  @Override
  public @Nullable String performer() {
    return performer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputWebFileAudioAlbumThumbLocation#identifier() identifier} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputWebFileAudioAlbumThumbLocation withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate swaps the copy for the shared INSTANCE when it equals the defaults, so
    // default-valued results stay the same reference.
    return validate(new ImmutableInputWebFileAudioAlbumThumbLocation(value, this.flags, this.small, this.document, this.title, this.performer));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputWebFileAudioAlbumThumbLocation#flags() flags} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputWebFileAudioAlbumThumbLocation withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableInputWebFileAudioAlbumThumbLocation(this.identifier, value, this.small, this.document, this.title, this.performer));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputWebFileAudioAlbumThumbLocation#small() small} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for small
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputWebFileAudioAlbumThumbLocation withSmall(boolean value) {
    if (this.small == value) return this;
    return validate(new ImmutableInputWebFileAudioAlbumThumbLocation(this.identifier, this.flags, value, this.document, this.title, this.performer));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputWebFileAudioAlbumThumbLocation#document() document} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for document (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputWebFileAudioAlbumThumbLocation withDocument(@Nullable InputDocument value) {
    // document is compared by reference only. An equal but distinct InputDocument still makes a
    // new copy.
    if (this.document == value) return this;
    return validate(new ImmutableInputWebFileAudioAlbumThumbLocation(this.identifier, this.flags, this.small, value, this.title, this.performer));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputWebFileAudioAlbumThumbLocation#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputWebFileAudioAlbumThumbLocation withTitle(@Nullable String value) {
    // Objects.equals handles null on either side. Going from null to null returns this.
    if (Objects.equals(this.title, value)) return this;
    return validate(new ImmutableInputWebFileAudioAlbumThumbLocation(this.identifier, this.flags, this.small, this.document, value, this.performer));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputWebFileAudioAlbumThumbLocation#performer() performer} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for performer (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputWebFileAudioAlbumThumbLocation withPerformer(@Nullable String value) {
    if (Objects.equals(this.performer, value)) return this;
    return validate(new ImmutableInputWebFileAudioAlbumThumbLocation(this.identifier, this.flags, this.small, this.document, this.title, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputWebFileAudioAlbumThumbLocation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputWebFileAudioAlbumThumbLocation
        && equalTo(0, (ImmutableInputWebFileAudioAlbumThumbLocation) another);
  }

  /**
   * Fields are read directly. This is only called on fully built instances, where the shim is
   * already gone.
   */
  private boolean equalTo(int synthetic, ImmutableInputWebFileAudioAlbumThumbLocation another) {
    return identifier == another.identifier
        && flags == another.flags
        && small == another.small
        && Objects.equals(document, another.document)
        && Objects.equals(title, another.title)
        && Objects.equals(performer, another.performer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code small}, {@code document}, {@code title}, {@code performer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-multiplier scheme. A null reference adds 0 through Objects.hashCode, and small adds
    // Boolean.hashCode, which is 1231 or 1237.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(small);
    h += (h << 5) + Objects.hashCode(document);
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(performer);
    return h;
  }

  @Override
  public String toString() {
    return "InputWebFileAudioAlbumThumbLocation{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", small=" + small
        + ", document=" + document
        + ", title=" + title
        + ", performer=" + performer
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is still null, so validate returns the new object
   * itself. The null guard in validate exists for this reason.
   */
  private static final ImmutableInputWebFileAudioAlbumThumbLocation INSTANCE =
      validate(new ImmutableInputWebFileAudioAlbumThumbLocation());

  /**
   * Returns the shared instance with default attribute values.
   * @return A non-null immutable InputWebFileAudioAlbumThumbLocation instance
   */
  public static ImmutableInputWebFileAudioAlbumThumbLocation of() {
    return INSTANCE;
  }

  // Returns the shared default instance when the given one is equal to it
  private static ImmutableInputWebFileAudioAlbumThumbLocation validate(ImmutableInputWebFileAudioAlbumThumbLocation instance) {
    // The INSTANCE null check covers the time during class initialization before INSTANCE is
    // assigned.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputWebFileAudioAlbumThumbLocation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputWebFileAudioAlbumThumbLocation instance
   */
  public static ImmutableInputWebFileAudioAlbumThumbLocation copyOf(InputWebFileAudioAlbumThumbLocation instance) {
    if (instance instanceof ImmutableInputWebFileAudioAlbumThumbLocation) {
      return (ImmutableInputWebFileAudioAlbumThumbLocation) instance;
    }
    return ImmutableInputWebFileAudioAlbumThumbLocation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputWebFileAudioAlbumThumbLocation ImmutableInputWebFileAudioAlbumThumbLocation}.
   * <pre>
   * ImmutableInputWebFileAudioAlbumThumbLocation.builder()
   *    .identifier(int) // optional {@link InputWebFileAudioAlbumThumbLocation#identifier() identifier}
   *    .flags(int) // optional {@link InputWebFileAudioAlbumThumbLocation#flags() flags}
   *    .small(boolean) // optional {@link InputWebFileAudioAlbumThumbLocation#small() small}
   *    .document(melnorix.tl.InputDocument | null) // nullable {@link InputWebFileAudioAlbumThumbLocation#document() document}
   *    .title(String | null) // nullable {@link InputWebFileAudioAlbumThumbLocation#title() title}
   *    .performer(String | null) // nullable {@link InputWebFileAudioAlbumThumbLocation#performer() performer}
   *    .build();
   * </pre>
   * @return A new ImmutableInputWebFileAudioAlbumThumbLocation builder
   */
  public static ImmutableInputWebFileAudioAlbumThumbLocation.Builder builder() {
    return new ImmutableInputWebFileAudioAlbumThumbLocation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputWebFileAudioAlbumThumbLocation ImmutableInputWebFileAudioAlbumThumbLocation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * All attributes are optional, so there are no init bits and build() cannot fail for a missing
     * value. The opt bits only record which defaults were overridden.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SMALL = 0x4L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean small;
    private @Nullable InputDocument document;
    private @Nullable String title;
    private @Nullable String performer;

    private Builder() {
    }

    /**
     * Fills the values of {@link InputWebFileAudioAlbumThumbLocation#identifier() identifier}, {@link InputWebFileAudioAlbumThumbLocation#flags() flags}, {@link InputWebFileAudioAlbumThumbLocation#small() small}, {@link InputWebFileAudioAlbumThumbLocation#document() document}, {@link InputWebFileAudioAlbumThumbLocation#title() title}, {@link InputWebFileAudioAlbumThumbLocation#performer() performer} attributes from the provided object.
     * Null values of optional attributes are not copied.
     * @param object the value object
     * @return {@code this} builder for use in a chained invocation
     * @see #from(Object)
     */
    @SuppressWarnings("unchecked")
    public final Builder from(InputWebFileLocation object) {
      Objects.requireNonNull(object, "instance");
      from((Object) object);
      return this;
    }

    @SuppressWarnings("unchecked")
    public final Builder from(TlObject object) {
      Objects.requireNonNull(object, "instance");
      from((Object) object);
      return this;
    }

    @SuppressWarnings("unchecked")
    public final Builder from(InputWebFileAudioAlbumThumbLocation object) {
      Objects.requireNonNull(object, "instance");
      from((Object) object);
      return this;
    }

    /**
     * identifier comes from the first matching view. small and flags are always copied from the
     * specific interface, while null nullable values are skipped, so a null never clears a value
     * already set on the builder.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputWebFileLocation) {
        InputWebFileLocation instance = (InputWebFileLocation) object;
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
      if (object instanceof InputWebFileAudioAlbumThumbLocation) {
        InputWebFileAudioAlbumThumbLocation instance = (InputWebFileAudioAlbumThumbLocation) object;
        small(instance.small());
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        String performerValue = instance.performer();
        if (performerValue != null) {
          performer(performerValue);
        }
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        InputDocument documentValue = instance.document();
        if (documentValue != null) {
          document(documentValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link InputWebFileAudioAlbumThumbLocation#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link InputWebFileAudioAlbumThumbLocation#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputWebFileAudioAlbumThumbLocation#flags() flags} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link InputWebFileAudioAlbumThumbLocation#flags() flags}.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputWebFileAudioAlbumThumbLocation#small() small} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link InputWebFileAudioAlbumThumbLocation#small() small}.
     * @param small The value for small 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder small(boolean small) {
      this.small = small;
      optBits |= OPT_BIT_SMALL;
      return this;
    }

    /**
     * Initializes the value for the {@link InputWebFileAudioAlbumThumbLocation#document() document} attribute.
     * @param document The value for document (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder document(@Nullable InputDocument document) {
      this.document = document;
      return this;
    }

    /**
     * Initializes the value for the {@link InputWebFileAudioAlbumThumbLocation#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link InputWebFileAudioAlbumThumbLocation#performer() performer} attribute.
     * @param performer The value for performer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder performer(@Nullable String performer) {
      this.performer = performer;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputWebFileAudioAlbumThumbLocation ImmutableInputWebFileAudioAlbumThumbLocation}.
     * @return An immutable instance of InputWebFileAudioAlbumThumbLocation
     */
    public ImmutableInputWebFileAudioAlbumThumbLocation build() {
      // Goes through validate, so building with all defaults returns the shared INSTANCE and not a
      // new object.
      return ImmutableInputWebFileAudioAlbumThumbLocation.validate(new ImmutableInputWebFileAudioAlbumThumbLocation(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean smallIsSet() {
      return (optBits & OPT_BIT_SMALL) != 0;
    }
  }
}
