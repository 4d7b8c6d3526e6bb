/*
 * Holds one immutable reaction entry: a required reaction string and count, plus identifier, flags
 * and chosen, which fall back to the ReactionCount interface's default methods when not given.
 * Instances come from of, from the Builder, from copyOf or from the with* methods, each of which
 * yields a new object unless the value is unchanged. While a constructor runs, the initShim field
 * routes accessor calls through InitShim. A default method that reads another defaulted attribute
 * then gets its computed value, and a default that leads back to itself raises an
 * IllegalStateException instead of recursing. Every constructor ends by setting initShim to null,
 * after which accessors read the final fields directly.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableReactionCount implements ReactionCount {
  private final int identifier;
  private final int flags;
  private final boolean chosen;
  private final String reaction;
  private final int count;
  // Stage markers kept per defaulted attribute in InitShim; INITIALIZING means that attribute's
  // default is being computed right now, so reaching it again signals a cycle.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used by of: reaction is checked for null, and all three defaulted attributes are computed
  // through the shim in the order identifier, flags, chosen before the shim is dropped.
  private ImmutableReactionCount(String reaction, int count) {
    this.reaction = Objects.requireNonNull(reaction, "reaction");
    this.count = count;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.chosen = initShim.chosen();
    // Clearing the shim switches identifier(), flags() and chosen() over to reading the final
    // fields.
    this.initShim = null;
  }

  // reaction needs no null check here because build only calls this after reaction(...) has been
  // called, and that setter rejects null.
  private ImmutableReactionCount(ImmutableReactionCount.Builder builder) {
    this.reaction = builder.reaction;
    this.count = builder.count;
    // Values set on the builder are pushed into the shim first, so a default computed below that
    // reads one of them sees the builder's value rather than running that attribute's own default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.chosenIsSet()) {
      initShim.chosen(builder.chosen);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.chosen = initShim.chosen();
    this.initShim = null;
  }

  // Used by the with* methods: takes every attribute as given and runs no default methods, so the
  // shim is only cleared.
  private ImmutableReactionCount(
      int identifier,
      int flags,
      boolean chosen,
      String reaction,
      int count) {
    this.identifier = identifier;
    this.flags = flags;
    this.chosen = chosen;
    this.reaction = reaction;
    this.count = count;
    this.initShim = null;
  }

  // Field initializers run before constructor bodies, so the shim exists when the constructors
  // above use it; accessors copy it into a local so the null check and the call use the same
  // reference.
  private transient volatile InitShim initShim = new InitShim();

  // Computes default attribute values lazily during construction and detects initializer cycles
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Returns the cached value, computing it once from the interface default; a call that arrives
     * while that computation is still running means the default depends on itself, directly or
     * through flags or chosen.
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
     * Marks the attribute as done, so identifier() never runs the default for a value given
     * explicitly.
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

    private byte chosenBuildStage = STAGE_UNINITIALIZED;
    private boolean chosen;

    boolean chosen() {
      if (chosenBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (chosenBuildStage == STAGE_UNINITIALIZED) {
        chosenBuildStage = STAGE_INITIALIZING;
        this.chosen = chosenInitialize();
        chosenBuildStage = STAGE_INITIALIZED;
      }
      return this.chosen;
    }

    void chosen(boolean chosen) {
      this.chosen = chosen;
      chosenBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Names each attribute whose default was mid-computation when the cycle was found, e.g.
     * "[identifier, flags]" if identifier's default called flags() and flags' default called
     * identifier().
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (chosenBuildStage == STAGE_INITIALIZING) attributes.add("chosen");
      return "Cannot build ReactionCount, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the ReactionCount default for identifier on this half-built object; flags and chosen
  // below follow the same pattern.
  private int identifierInitialize() {
    return ReactionCount.super.identifier();
  }

  private int flagsInitialize() {
    return ReactionCount.super.flags();
  }

  private boolean chosenInitialize() {
    return ReactionCount.super.chosen();
  }

  // During construction the shim is non-null and supplies the value, computing the default if
  // needed; afterwards the stored field is returned.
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
  public boolean chosen() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.chosen()
        : this.chosen;
  }

  @Override
  public String reaction() {
    return reaction;
  }

  @Override
  public int count() {
    return count;
  }

  // Returns this when the value is unchanged; otherwise copies every other attribute into a new
  // instance without rerunning defaults.
  public final ImmutableReactionCount withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableReactionCount(value, this.flags, this.chosen, this.reaction, this.count);
  }

  public final ImmutableReactionCount withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableReactionCount(this.identifier, value, this.chosen, this.reaction, this.count);
  }

  public final ImmutableReactionCount withChosen(boolean value) {
    if (this.chosen == value) return this;
    return new ImmutableReactionCount(this.identifier, this.flags, value, this.reaction, this.count);
  }

  // Null is rejected before comparing, and the comparison uses String.equals, so an equal but
  // distinct string still returns this.
  public final ImmutableReactionCount withReaction(String value) {
    String newValue = Objects.requireNonNull(value, "reaction");
    if (this.reaction.equals(newValue)) return this;
    return new ImmutableReactionCount(this.identifier, this.flags, this.chosen, newValue, this.count);
  }

  public final ImmutableReactionCount withCount(int value) {
    if (this.count == value) return this;
    return new ImmutableReactionCount(this.identifier, this.flags, this.chosen, this.reaction, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableReactionCount can be equal; any other ReactionCount implementation
    // compares unequal even with the same values.
    return another instanceof ImmutableReactionCount
        && equalTo(0, (ImmutableReactionCount) another);
  }

  private boolean equalTo(int synthetic, ImmutableReactionCount another) {
    return identifier == another.identifier
        && flags == another.flags
        && chosen == another.chosen
        && reaction.equals(another.reaction)
        && count == another.count;
  }

  @Override
  public int hashCode() {
    // Each step computes h * 33 + value with int overflow wrapping; e.g. starting at 5381 with
    // identifier 0, the first step gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(chosen);
    h += (h << 5) + reaction.hashCode();
    h += (h << 5) + count;
    return h;
  }

  @Override
  public String toString() {
    return "ReactionCount{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", chosen=" + chosen
        + ", reaction=" + reaction
        + ", count=" + count
        + "}";
  }

  public static ImmutableReactionCount of(String reaction, int count) {
    return new ImmutableReactionCount(reaction, count);
  }

  // An instance that is already immutable is returned as is; any other implementation is copied
  // through the builder, which throws if its reaction is null.
  public static ImmutableReactionCount copyOf(ReactionCount instance) {
    if (instance instanceof ImmutableReactionCount) {
      return (ImmutableReactionCount) instance;
    }
    return ImmutableReactionCount.builder()
        .from(instance)
        .build();
  }

  public static ImmutableReactionCount.Builder builder() {
    return new ImmutableReactionCount.Builder();
  }

  public static final class Builder {
    /**
     * INIT bits track required attributes still missing: initBits starts with both set and each
     * setter clears its bit. OPT bits record which optional attributes were set explicitly, so
     * unset ones fall back to defaults.
     */
    private static final long INIT_BIT_REACTION = 0x1L;
    private static final long INIT_BIT_COUNT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_CHOSEN = 0x4L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean chosen;
    private String reaction;
    private int count;

    private Builder() {
    }

    public final ImmutableReactionCount.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableReactionCount.Builder from(ReactionCount instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits keeps identifier from being copied twice when the object is both a TlObject
     * and a ReactionCount, and the TlObject branch runs first and takes it. A plain TlObject
     * supplies only identifier, so reaction and count must still be set before build.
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
      if (object instanceof ReactionCount) {
        ReactionCount instance = (ReactionCount) object;
        flags(instance.flags());
        count(instance.count());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        reaction(instance.reaction());
        chosen(instance.chosen());
      }
    }

    public final ImmutableReactionCount.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutableReactionCount.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    public final ImmutableReactionCount.Builder chosen(boolean chosen) {
      this.chosen = chosen;
      optBits |= OPT_BIT_CHOSEN;
      return this;
    }

    public final ImmutableReactionCount.Builder reaction(String reaction) {
      this.reaction = Objects.requireNonNull(reaction, "reaction");
      initBits &= ~INIT_BIT_REACTION;
      return this;
    }

    public final ImmutableReactionCount.Builder count(int count) {
      this.count = count;
      initBits &= ~INIT_BIT_COUNT;
      return this;
    }

    /**
     * Fails with a message listing every missing required attribute, e.g. "[count]" when only
     * reaction was set.
     */
    public ImmutableReactionCount build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReactionCount(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean chosenIsSet() {
      return (optBits & OPT_BIT_CHOSEN) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REACTION) != 0) attributes.add("reaction");
      if ((initBits & INIT_BIT_COUNT) != 0) attributes.add("count");
      return "Cannot build ReactionCount, some of required attributes are not set " + attributes;
    }
  }
}
