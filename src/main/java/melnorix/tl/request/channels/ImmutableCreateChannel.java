/*
 * Holds the parameters of a create-channel request as an immutable value. Title and about are
 * required, and geoPoint and address may be null. Identifier, flags, broadcast, megagroup and
 * forImport fall back to the CreateChannel interface's default methods when they are not supplied.
 * Instances come from of, copyOf or the nested Builder, and each withX method returns a copy with
 * one field changed, or the same object when the value is unchanged. During construction the
 * InitShim inner object resolves the five defaulted values lazily and detects cycles among their
 * default methods; once a constructor finishes, the shim is dropped and the accessors read the
 * final fields directly.
 */
package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputGeoPoint;
import melnorix.tl.api.TlObject;

public final class ImmutableCreateChannel implements CreateChannel {
  private final int identifier;
  private final int flags;
  private final boolean broadcast;
  private final boolean megagroup;
  private final boolean forImport;
  private final String title;
  private final String about;
  private final @Nullable InputGeoPoint geoPoint;
  private final @Nullable String address;
  /**
   * Per-attribute states used by InitShim: INITIALIZING marks a default method that is currently
   * running, so reaching that state again means the defaults depend on each other in a loop.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of: only title and about are supplied, so all five defaulted attributes are computed
   * through the shim. A null title or about fails at once with a NullPointerException naming the
   * attribute.
   */
  private ImmutableCreateChannel(String title, String about) {
    this.title = Objects.requireNonNull(title, "title");
    this.about = Objects.requireNonNull(about, "about");
    this.geoPoint = null;
    this.address = null;
    // The shim calls run in this order, but initShim is still non-null while the constructor runs,
    // so a default method that reads another accessor pulls that value in first.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.broadcast = initShim.broadcast();
    this.megagroup = initShim.megagroup();
    this.forImport = initShim.forImport();
    // Clearing the shim switches every defaulted accessor over to the final fields; it has to stay
    // the last step, after all five values have been copied out.
    this.initShim = null;
  }

  /**
   * Builder values marked as set are seeded into the shim before any default is computed, so a
   * default method that reads, for example, flags() sees the builder's value instead of a
   * recomputed default. Title and about are not checked here because build() refuses to proceed
   * without them.
   */
  private ImmutableCreateChannel(ImmutableCreateChannel.Builder builder) {
    this.title = builder.title;
    this.about = builder.about;
    this.geoPoint = builder.geoPoint;
    this.address = builder.address;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.broadcastIsSet()) {
      initShim.broadcast(builder.broadcast);
    }
    if (builder.megagroupIsSet()) {
      initShim.megagroup(builder.megagroup);
    }
    if (builder.forImportIsSet()) {
      initShim.forImport(builder.forImport);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.broadcast = initShim.broadcast();
    this.megagroup = initShim.megagroup();
    this.forImport = initShim.forImport();
    this.initShim = null;
  }

  /**
   * Used only by the withX methods: all nine values are already resolved, so no default method
   * runs and the shim is cleared straight away. No null checks happen here; callers pass values
   * taken from an existing instance or checked beforehand.
   */
  private ImmutableCreateChannel(
      int identifier,
      int flags,
      boolean broadcast,
      boolean megagroup,
      boolean forImport,
      String title,
      String about,
      @Nullable InputGeoPoint geoPoint,
      @Nullable String address) {
    this.identifier = identifier;
    this.flags = flags;
    this.broadcast = broadcast;
    this.megagroup = megagroup;
    this.forImport = forImport;
    this.title = title;
    this.about = about;
    this.geoPoint = geoPoint;
    this.address = address;
    this.initShim = null;
  }

  /**
   * The field initializer runs before any constructor body, so the shim exists while fields are
   * being assigned. Volatile makes the nulling at the end of construction visible to the
   * accessors, and transient keeps the shim out of Java serialization.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Holds one stage byte and one cached value per defaulted attribute. The getter computes the
   * default on first use and caches it. The setter stores a builder value and marks it
   * initialized, so that default is never computed.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Example: if the identifier default reads flags() and the flags default reads identifier(),
      // the second identifier() call finds the INITIALIZING stage and throws, with a message
      // listing both identifier and flags.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableCreateChannel.this.identifierInitialize();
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
        this.flags = ImmutableCreateChannel.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte broadcastBuildStage = STAGE_UNINITIALIZED;
    private boolean broadcast;

    boolean broadcast() {
      if (broadcastBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (broadcastBuildStage == STAGE_UNINITIALIZED) {
        broadcastBuildStage = STAGE_INITIALIZING;
        this.broadcast = ImmutableCreateChannel.this.broadcastInitialize();
        broadcastBuildStage = STAGE_INITIALIZED;
      }
      return this.broadcast;
    }

    void broadcast(boolean broadcast) {
      this.broadcast = broadcast;
      broadcastBuildStage = STAGE_INITIALIZED;
    }

    private byte megagroupBuildStage = STAGE_UNINITIALIZED;
    private boolean megagroup;

    boolean megagroup() {
      if (megagroupBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (megagroupBuildStage == STAGE_UNINITIALIZED) {
        megagroupBuildStage = STAGE_INITIALIZING;
        this.megagroup = ImmutableCreateChannel.this.megagroupInitialize();
        megagroupBuildStage = STAGE_INITIALIZED;
      }
      return this.megagroup;
    }

    void megagroup(boolean megagroup) {
      this.megagroup = megagroup;
      megagroupBuildStage = STAGE_INITIALIZED;
    }

    private byte forImportBuildStage = STAGE_UNINITIALIZED;
    private boolean forImport;

    boolean forImport() {
      if (forImportBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forImportBuildStage == STAGE_UNINITIALIZED) {
        forImportBuildStage = STAGE_INITIALIZING;
        this.forImport = ImmutableCreateChannel.this.forImportInitialize();
        forImportBuildStage = STAGE_INITIALIZED;
      }
      return this.forImport;
    }

    void forImport(boolean forImport) {
      this.forImport = forImport;
      forImportBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose stage is INITIALIZING at the moment of the throw, which is every
     * default method still in progress on the current call stack.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (broadcastBuildStage == STAGE_INITIALIZING) attributes.add("broadcast");
      if (megagroupBuildStage == STAGE_INITIALIZING) attributes.add("megagroup");
      if (forImportBuildStage == STAGE_INITIALIZING) attributes.add("forImport");
      return "Cannot build CreateChannel, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Each xInitialize method calls the CreateChannel interface's own default implementation, not
   * this class's override, so the shim does not call back into itself.
   */
  private int identifierInitialize() {
    return CreateChannel.super.identifier();
  }

  private int flagsInitialize() {
    return CreateChannel.super.flags();
  }

  private boolean broadcastInitialize() {
    return CreateChannel.super.broadcast();
  }

  private boolean megagroupInitialize() {
    return CreateChannel.super.megagroup();
  }

  private boolean forImportInitialize() {
    return CreateChannel.super.forImport();
  }

  /**
   * While the shim exists, which happens only during construction, the value comes from the shim
   * and may trigger a default method; afterwards the final field is returned. Reading the volatile
   * field once into a local keeps the null check and the call on the same object.
   */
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
  public boolean broadcast() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.broadcast()
        : this.broadcast;
  }

  @Override
  public boolean megagroup() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.megagroup()
        : this.megagroup;
  }

  @Override
  public boolean forImport() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forImport()
        : this.forImport;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String about() {
    return about;
  }

  @Override
  public @Nullable InputGeoPoint geoPoint() {
    return geoPoint;
  }

  @Override
  public @Nullable String address() {
    return address;
  }

  /**
   * Returns this when the value is unchanged, so the result may be the same instance; otherwise it
   * builds a copy through the all-values constructor.
   */
  public final ImmutableCreateChannel withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableCreateChannel(
        value,
        this.flags,
        this.broadcast,
        this.megagroup,
        this.forImport,
        this.title,
        this.about,
        this.geoPoint,
        this.address);
  }

  public final ImmutableCreateChannel withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableCreateChannel(
        this.identifier,
        value,
        this.broadcast,
        this.megagroup,
        this.forImport,
        this.title,
        this.about,
        this.geoPoint,
        this.address);
  }

  public final ImmutableCreateChannel withBroadcast(boolean value) {
    if (this.broadcast == value) return this;
    return new ImmutableCreateChannel(
        this.identifier,
        this.flags,
        value,
        this.megagroup,
        this.forImport,
        this.title,
        this.about,
        this.geoPoint,
        this.address);
  }

  public final ImmutableCreateChannel withMegagroup(boolean value) {
    if (this.megagroup == value) return this;
    return new ImmutableCreateChannel(
        this.identifier,
        this.flags,
        this.broadcast,
        value,
        this.forImport,
        this.title,
        this.about,
        this.geoPoint,
        this.address);
  }

  public final ImmutableCreateChannel withForImport(boolean value) {
    if (this.forImport == value) return this;
    return new ImmutableCreateChannel(
        this.identifier,
        this.flags,
        this.broadcast,
        this.megagroup,
        value,
        this.title,
        this.about,
        this.geoPoint,
        this.address);
  }

  /**
   * Null is rejected before the comparison, so withTitle(null) throws rather than returning this;
   * an equal string returns the same instance.
   */
  public final ImmutableCreateChannel withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableCreateChannel(
        this.identifier,
        this.flags,
        this.broadcast,
        this.megagroup,
        this.forImport,
        newValue,
        this.about,
        this.geoPoint,
        this.address);
  }

  public final ImmutableCreateChannel withAbout(String value) {
    String newValue = Objects.requireNonNull(value, "about");
    if (this.about.equals(newValue)) return this;
    return new ImmutableCreateChannel(
        this.identifier,
        this.flags,
        this.broadcast,
        this.megagroup,
        this.forImport,
        this.title,
        newValue,
        this.geoPoint,
        this.address);
  }

  /**
   * The current geoPoint is compared with ==, not equals, so an equal but distinct InputGeoPoint
   * still yields a new copy.
   */
  public final ImmutableCreateChannel withGeoPoint(@Nullable InputGeoPoint value) {
    if (this.geoPoint == value) return this;
    return new ImmutableCreateChannel(
        this.identifier,
        this.flags,
        this.broadcast,
        this.megagroup,
        this.forImport,
        this.title,
        this.about,
        value,
        this.address);
  }

  /**
   * Objects.equals treats two nulls as equal, so setting an already-null address to null returns
   * this.
   */
  public final ImmutableCreateChannel withAddress(@Nullable String value) {
    if (Objects.equals(this.address, value)) return this;
    return new ImmutableCreateChannel(
        this.identifier,
        this.flags,
        this.broadcast,
        this.megagroup,
        this.forImport,
        this.title,
        this.about,
        this.geoPoint,
        value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreateChannel
        && equalTo(0, (ImmutableCreateChannel) another);
  }

  /**
   * Compares all nine fields. Title and about are non-null in every instance, so equals is called
   * on them directly, while geoPoint and address go through Objects.equals to allow null.
   */
  private boolean equalTo(int synthetic, ImmutableCreateChannel another) {
    return identifier == another.identifier
        && flags == another.flags
        && broadcast == another.broadcast
        && megagroup == another.megagroup
        && forImport == another.forImport
        && title.equals(another.title)
        && about.equals(another.about)
        && Objects.equals(geoPoint, another.geoPoint)
        && Objects.equals(address, another.address);
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, since h + (h << 5) is 33h. Worked start: 5381 * 33 =
    // 177573, so after the first step h = 177573 + identifier. Later steps may overflow int, which
    // simply wraps. Booleans contribute 1231 for true and 1237 for false.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(broadcast);
    h += (h << 5) + Boolean.hashCode(megagroup);
    h += (h << 5) + Boolean.hashCode(forImport);
    h += (h << 5) + title.hashCode();
    h += (h << 5) + about.hashCode();
    h += (h << 5) + Objects.hashCode(geoPoint);
    h += (h << 5) + Objects.hashCode(address);
    return h;
  }

  @Override
  public String toString() {
    // Reads the fields directly rather than through the accessors, and prints null references as
    // the text null.
    return "CreateChannel{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", broadcast=" + broadcast
        + ", megagroup=" + megagroup
        + ", forImport=" + forImport
        + ", title=" + title
        + ", about=" + about
        + ", geoPoint=" + geoPoint
        + ", address=" + address
        + "}";
  }

  /**
   * Sets only the two required fields. The five defaulted attributes come from the interface
   * defaults, and geoPoint and address are null.
   */
  public static ImmutableCreateChannel of(String title, String about) {
    return new ImmutableCreateChannel(title, about);
  }

  /**
   * An instance of this class is returned as is. Any other CreateChannel is copied through the
   * builder, so its title and about must be non-null or the copy fails.
   */
  public static ImmutableCreateChannel copyOf(CreateChannel instance) {
    if (instance instanceof ImmutableCreateChannel) {
      return (ImmutableCreateChannel) instance;
    }
    return ImmutableCreateChannel.builder()
        .from(instance)
        .build();
  }

  public static ImmutableCreateChannel.Builder builder() {
    return new ImmutableCreateChannel.Builder();
  }

  /**
   * Collects values for one instance. initBits starts with one bit per required attribute (title
   * 0x1, about 0x2), and each required setter clears its bit. optBits gains a bit each time a
   * defaulted attribute is set explicitly, so the constructor can tell an explicit false or 0 from
   * an unset one.
   */
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_ABOUT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_BROADCAST = 0x4L;
    private static final long OPT_BIT_MEGAGROUP = 0x8L;
    private static final long OPT_BIT_FOR_IMPORT = 0x10L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean broadcast;
    private boolean megagroup;
    private boolean forImport;
    private String title;
    private String about;
    private @Nullable InputGeoPoint geoPoint;
    private @Nullable String address;

    private Builder() {
    }

    public final Builder from(CreateChannel instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies values from a source that may implement both CreateChannel and TlObject. The local
     * bits mask records that identifier has been copied, so for an object that is both, the
     * CreateChannel branch supplies identifier and the TlObject branch skips it. A null address or
     * geoPoint is not copied, so the builder keeps whatever it held before.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof CreateChannel) {
        CreateChannel instance = (CreateChannel) object;
        broadcast(instance.broadcast());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        String addressValue = instance.address();
        if (addressValue != null) {
          address(addressValue);
        }
        flags(instance.flags());
        about(instance.about());
        title(instance.title());
        InputGeoPoint geoPointValue = instance.geoPoint();
        if (geoPointValue != null) {
          geoPoint(geoPointValue);
        }
        forImport(instance.forImport());
        megagroup(instance.megagroup());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Marks identifier as explicit in optBits, so even 0 overrides the interface default at build
     * time.
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    public final Builder broadcast(boolean broadcast) {
      this.broadcast = broadcast;
      optBits |= OPT_BIT_BROADCAST;
      return this;
    }

    public final Builder megagroup(boolean megagroup) {
      this.megagroup = megagroup;
      optBits |= OPT_BIT_MEGAGROUP;
      return this;
    }

    public final Builder forImport(boolean forImport) {
      this.forImport = forImport;
      optBits |= OPT_BIT_FOR_IMPORT;
      return this;
    }

    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    public final Builder about(String about) {
      this.about = Objects.requireNonNull(about, "about");
      initBits &= ~INIT_BIT_ABOUT;
      return this;
    }

    /**
     * Optional and nullable, so no bit is involved and null is accepted as is.
     */
    public final Builder geoPoint(@Nullable InputGeoPoint geoPoint) {
      this.geoPoint = geoPoint;
      return this;
    }

    public final Builder address(@Nullable String address) {
      this.address = address;
      return this;
    }

    /**
     * Example: with only title set, initBits is 0x2, so build throws an IllegalStateException
     * listing [about]. Once both bits are clear, the constructor resolves defaults for any
     * optional attribute still unset.
     */
    public ImmutableCreateChannel build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCreateChannel(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean broadcastIsSet() {
      return (optBits & OPT_BIT_BROADCAST) != 0;
    }

    private boolean megagroupIsSet() {
      return (optBits & OPT_BIT_MEGAGROUP) != 0;
    }

    private boolean forImportIsSet() {
      return (optBits & OPT_BIT_FOR_IMPORT) != 0;
    }

    /**
     * Names each required attribute whose bit in initBits is still set, title before about.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_ABOUT) != 0) attributes.add("about");
      return "Cannot build CreateChannel, some of required attributes are not set " + attributes;
    }
  }
}
