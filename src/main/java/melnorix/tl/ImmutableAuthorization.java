package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * {@code Immutable} implementation of the
 * {@link Authorization}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAuthorization.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableAuthorization.of()}.
 */
@SuppressWarnings({"all", "Immutable"})
public final class ImmutableAuthorization implements Authorization {
  private final int identifier;
  private final int flags;
  private final boolean current;
  private final boolean officialApp;
  private final boolean passwordPending;
  private final boolean encryptedRequestsDisabled;
  private final boolean callRequestsDisabled;
  private final long hash;
  private final String deviceModel;
  private final String platform;
  private final String systemVersion;
  private final int apiId;
  private final String appName;
  private final String appVersion;
  private final int dateCreated;
  private final int dateActive;
  private final String ip;
  private final String country;
  private final String region;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used by of(). Only the twelve required attributes are given, so all seven defaulted attributes
  // come from the Authorization defaults through the shim. Null checks run first, so a null string
  // argument fails before any default is evaluated.
  private ImmutableAuthorization(
      long hash,
      String deviceModel,
      String platform,
      String systemVersion,
      int apiId,
      String appName,
      String appVersion,
      int dateCreated,
      int dateActive,
      String ip,
      String country,
      String region) {
    this.hash = hash;
    this.deviceModel = Objects.requireNonNull(deviceModel, "deviceModel");
    this.platform = Objects.requireNonNull(platform, "platform");
    this.systemVersion = Objects.requireNonNull(systemVersion, "systemVersion");
    this.apiId = apiId;
    this.appName = Objects.requireNonNull(appName, "appName");
    this.appVersion = Objects.requireNonNull(appVersion, "appVersion");
    this.dateCreated = dateCreated;
    this.dateActive = dateActive;
    this.ip = Objects.requireNonNull(ip, "ip");
    this.country = Objects.requireNonNull(country, "country");
    this.region = Objects.requireNonNull(region, "region");
    // Reading through the shim in this fixed order fills each final field. A default that depends
    // on a later attribute is computed on demand, and a mutual dependency throws
    // IllegalStateException.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.current = initShim.current();
    this.officialApp = initShim.officialApp();
    this.passwordPending = initShim.passwordPending();
    this.encryptedRequestsDisabled = initShim.encryptedRequestsDisabled();
    this.callRequestsDisabled = initShim.callRequestsDisabled();
    // Clearing the shim switches the accessors over to the final fields. It is volatile so other
    // threads that see null also see the assigned fields.
    this.initShim = null;
  }

  // Used by build(). Required values are taken without rechecking, because the builder setters
  // already rejected null and build() checked that all of them were set.
  private ImmutableAuthorization(ImmutableAuthorization.Builder builder) {
    this.hash = builder.hash;
    this.deviceModel = builder.deviceModel;
    this.platform = builder.platform;
    this.systemVersion = builder.systemVersion;
    this.apiId = builder.apiId;
    this.appName = builder.appName;
    this.appVersion = builder.appVersion;
    this.dateCreated = builder.dateCreated;
    this.dateActive = builder.dateActive;
    this.ip = builder.ip;
    this.country = builder.country;
    this.region = builder.region;
    // Only attributes the caller set explicitly are pushed into the shim. Any attribute left out
    // is later filled from its interface default, not from the builder's zero or false.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.currentIsSet()) {
      initShim.current(builder.current);
    }
    if (builder.officialAppIsSet()) {
      initShim.officialApp(builder.officialApp);
    }
    if (builder.passwordPendingIsSet()) {
      initShim.passwordPending(builder.passwordPending);
    }
    if (builder.encryptedRequestsDisabledIsSet()) {
      initShim.encryptedRequestsDisabled(builder.encryptedRequestsDisabled);
    }
    if (builder.callRequestsDisabledIsSet()) {
      initShim.callRequestsDisabled(builder.callRequestsDisabled);
    }
    // Resolves every defaulted attribute before the shim is dropped. This is where a default cycle
    // surfaces as IllegalStateException from build().
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.current = initShim.current();
    this.officialApp = initShim.officialApp();
    this.passwordPending = initShim.passwordPending();
    this.encryptedRequestsDisabled = initShim.encryptedRequestsDisabled();
    this.callRequestsDisabled = initShim.callRequestsDisabled();
    this.initShim = null;
  }

  // Used by the with* copy methods. All nineteen values are already resolved, so no defaults run
  // and no null checks repeat. The shim is still cleared, because its field initializer ran before
  // this body.
  private ImmutableAuthorization(
      int identifier,
      int flags,
      boolean current,
      boolean officialApp,
      boolean passwordPending,
      boolean encryptedRequestsDisabled,
      boolean callRequestsDisabled,
      long hash,
      String deviceModel,
      String platform,
      String systemVersion,
      int apiId,
      String appName,
      String appVersion,
      int dateCreated,
      int dateActive,
      String ip,
      String country,
      String region) {
    this.identifier = identifier;
    this.flags = flags;
    this.current = current;
    this.officialApp = officialApp;
    this.passwordPending = passwordPending;
    this.encryptedRequestsDisabled = encryptedRequestsDisabled;
    this.callRequestsDisabled = callRequestsDisabled;
    this.hash = hash;
    this.deviceModel = deviceModel;
    this.platform = platform;
    this.systemVersion = systemVersion;
    this.apiId = apiId;
    this.appName = appName;
    this.appVersion = appVersion;
    this.dateCreated = dateCreated;
    this.dateActive = dateActive;
    this.ip = ip;
    this.country = country;
    this.region = region;
    this.initShim = null;
  }

  // Holds the seven attributes that have defaults until every constructor has settled them, then
  // is set to null. While non-null, the public accessors read through it rather than the final
  // fields, so a default that calls another accessor during construction sees a consistent value.
  private transient volatile ImmutableAuthorization.InitShim initShim = new ImmutableAuthorization.InitShim();

  // Per-instance memo for the attributes with interface defaults. Each attribute has a stage byte:
  // uninitialized, initializing or initialized. A read that finds "initializing" means a default
  // reached itself through other accessors, and it fails with a message naming every attribute
  // caught in the cycle.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while the default for identifier is still being computed is a cycle. Throwing
      // here stops endless recursion between defaults that read each other.
      if (identifierBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before calling the default so a re-entrant read is caught by the
        // check above. If the default throws, the stage stays at "initializing" and construction
        // fails anyway.
        identifierBuildStage = STAGE_INITIALIZING;
        // Calls the interface default through this instance, so that default can read other
        // accessors that already route through the shim.
        this.identifier = ImmutableAuthorization.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Used by the builder constructor for an explicitly set value. Marking the stage initialized
     * means the interface default is never consulted for this attribute.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    /**
     * Same lazy, cycle-checked scheme as identifier().
     */
    int flags() {
      if (flagsBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = ImmutableAuthorization.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte currentBuildStage = STAGE_UNINITIALIZED;
    private boolean current;

    /**
     * Same lazy, cycle-checked scheme as identifier().
     */
    boolean current() {
      if (currentBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (currentBuildStage == STAGE_UNINITIALIZED) {
        currentBuildStage = STAGE_INITIALIZING;
        this.current = ImmutableAuthorization.this.currentInitialize();
        currentBuildStage = STAGE_INITIALIZED;
      }
      return this.current;
    }

    void current(boolean current) {
      this.current = current;
      currentBuildStage = STAGE_INITIALIZED;
    }

    private byte officialAppBuildStage = STAGE_UNINITIALIZED;
    private boolean officialApp;

    /**
     * Same lazy, cycle-checked scheme as identifier().
     */
    boolean officialApp() {
      if (officialAppBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (officialAppBuildStage == STAGE_UNINITIALIZED) {
        officialAppBuildStage = STAGE_INITIALIZING;
        this.officialApp = ImmutableAuthorization.this.officialAppInitialize();
        officialAppBuildStage = STAGE_INITIALIZED;
      }
      return this.officialApp;
    }

    void officialApp(boolean officialApp) {
      this.officialApp = officialApp;
      officialAppBuildStage = STAGE_INITIALIZED;
    }

    private byte passwordPendingBuildStage = STAGE_UNINITIALIZED;
    private boolean passwordPending;

    /**
     * Same lazy, cycle-checked scheme as identifier().
     */
    boolean passwordPending() {
      if (passwordPendingBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (passwordPendingBuildStage == STAGE_UNINITIALIZED) {
        passwordPendingBuildStage = STAGE_INITIALIZING;
        this.passwordPending = ImmutableAuthorization.this.passwordPendingInitialize();
        passwordPendingBuildStage = STAGE_INITIALIZED;
      }
      return this.passwordPending;
    }

    void passwordPending(boolean passwordPending) {
      this.passwordPending = passwordPending;
      passwordPendingBuildStage = STAGE_INITIALIZED;
    }

    private byte encryptedRequestsDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean encryptedRequestsDisabled;

    /**
     * Same lazy, cycle-checked scheme as identifier().
     */
    boolean encryptedRequestsDisabled() {
      if (encryptedRequestsDisabledBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (encryptedRequestsDisabledBuildStage == STAGE_UNINITIALIZED) {
        encryptedRequestsDisabledBuildStage = STAGE_INITIALIZING;
        this.encryptedRequestsDisabled = ImmutableAuthorization.this.encryptedRequestsDisabledInitialize();
        encryptedRequestsDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.encryptedRequestsDisabled;
    }

    void encryptedRequestsDisabled(boolean encryptedRequestsDisabled) {
      this.encryptedRequestsDisabled = encryptedRequestsDisabled;
      encryptedRequestsDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte callRequestsDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean callRequestsDisabled;

    /**
     * Same lazy, cycle-checked scheme as identifier().
     */
    boolean callRequestsDisabled() {
      if (callRequestsDisabledBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (callRequestsDisabledBuildStage == STAGE_UNINITIALIZED) {
        callRequestsDisabledBuildStage = STAGE_INITIALIZING;
        this.callRequestsDisabled = ImmutableAuthorization.this.callRequestsDisabledInitialize();
        callRequestsDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.callRequestsDisabled;
    }

    void callRequestsDisabled(boolean callRequestsDisabled) {
      this.callRequestsDisabled = callRequestsDisabled;
      callRequestsDisabledBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still in the initializing stage, in declaration order. With two
     * defaults that call each other, the message names both of them, for example [flags, current].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (currentBuildStage == STAGE_INITIALIZING) attributes.add("current");
      if (officialAppBuildStage == STAGE_INITIALIZING) attributes.add("officialApp");
      if (passwordPendingBuildStage == STAGE_INITIALIZING) attributes.add("passwordPending");
      if (encryptedRequestsDisabledBuildStage == STAGE_INITIALIZING) attributes.add("encryptedRequestsDisabled");
      if (callRequestsDisabledBuildStage == STAGE_INITIALIZING) attributes.add("callRequestsDisabled");
      return "Cannot build Authorization, attribute initializers form cycle " + attributes;
    }
  }

  // Wrappers around the interface defaults. The shim calls these to fill attributes the caller did
  // not supply.
  private int identifierInitialize() {
    return Authorization.super.identifier();
  }

  private int flagsInitialize() {
    return Authorization.super.flags();
  }

  private boolean currentInitialize() {
    return Authorization.super.current();
  }

  private boolean officialAppInitialize() {
    return Authorization.super.officialApp();
  }

  private boolean passwordPendingInitialize() {
    return Authorization.super.passwordPending();
  }

  private boolean encryptedRequestsDisabledInitialize() {
    return Authorization.super.encryptedRequestsDisabled();
  }

  private boolean callRequestsDisabledInitialize() {
    return Authorization.super.callRequestsDisabled();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The local copy reads the volatile field once, so the null test and the use see the same
    // shim. A null shim means construction has finished and the final field holds the value.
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
    // Same pattern as identifier(): the shim during construction, the final field afterwards.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code current} attribute
   */
  @Override
  public boolean current() {
    // Same pattern as identifier(): the shim during construction, the final field afterwards.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.current()
        : this.current;
  }

  /**
   * @return The value of the {@code officialApp} attribute
   */
  @Override
  public boolean officialApp() {
    // Same pattern as identifier(): the shim during construction, the final field afterwards.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.officialApp()
        : this.officialApp;
  }

  /**
   * @return The value of the {@code passwordPending} attribute
   */
  @Override
  public boolean passwordPending() {
    // Same pattern as identifier(): the shim during construction, the final field afterwards.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.passwordPending()
        : this.passwordPending;
  }

  /**
   * @return The value of the {@code encryptedRequestsDisabled} attribute
   */
  @Override
  public boolean encryptedRequestsDisabled() {
    // Same pattern as identifier(): the shim during construction, the final field afterwards.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.encryptedRequestsDisabled()
        : this.encryptedRequestsDisabled;
  }

  /**
   * @return The value of the {@code callRequestsDisabled} attribute
   */
  @Override
  public boolean callRequestsDisabled() {
    // Same pattern as identifier(): the shim during construction, the final field afterwards.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.callRequestsDisabled()
        : this.callRequestsDisabled;
  }

  /**
   * Hash
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Device model
   * @return The value of the {@code deviceModel} attribute
   */
  @Override
  public String deviceModel() {
    return deviceModel;
  }

  /**
   * Platform
   * @return The value of the {@code platform} attribute
   */
  @Override
  public String platform() {
    return platform;
  }

  /**
   * System version
   * @return The value of the {@code systemVersion} attribute
   */
  @Override
  public String systemVersion() {
    return systemVersion;
  }

  /**
   * API id
   * @return The value of the {@code apiId} attribute
   */
  @Override
  public int apiId() {
    return apiId;
  }

  /**
   * App name
   * @return The value of the {@code appName} attribute
   */
  @Override
  public String appName() {
    return appName;
  }

  /**
   * App version
   * @return The value of the {@code appVersion} attribute
   */
  @Override
  public String appVersion() {
    return appVersion;
  }

  /**
   * Date created
   * @return The value of the {@code dateCreated} attribute
   */
  @Override
  public int dateCreated() {
    return dateCreated;
  }

  /**
   * Date active
   * @return The value of the {@code dateActive} attribute
   */
  @Override
  public int dateActive() {
    return dateActive;
  }

  /**
   * IP
   * @return The value of the {@code ip} attribute
   */
  @Override
  public String ip() {
    return ip;
  }

  /**
   * Country
   * @return The value of the {@code country} attribute
   */
  @Override
  public String country() {
    return country;
  }

  /**
   * Region
   * @return The value of the {@code region} attribute
   */
  @Override
  public String region() {
    return region;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#identifier() identifier} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for identifier
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withIdentifier(int value) {
    // Reads the field directly, because with* is only reachable on a constructed instance whose
    // shim is already null. Equal values return this, so no allocation happens.
    if (this.identifier == value) return this;
    // The new value replaces only the identifier position. The other eighteen values are carried
    // over in constructor order, which must match the parameter list exactly, since several
    // neighbours share a type and a swap would still compile.
    return new ImmutableAuthorization(
        value,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#flags() flags} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for flags
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withFlags(int value) {
    // Same identity short-circuit as withIdentifier.
    if (this.flags == value) return this;
    return new ImmutableAuthorization(
        this.identifier,
        value,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#current() current} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for current
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withCurrent(boolean value) {
    // Same identity short-circuit as withIdentifier.
    if (this.current == value) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        value,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#officialApp() officialApp} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for officialApp
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withOfficialApp(boolean value) {
    if (this.officialApp == value) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        value,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#passwordPending() passwordPending} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for passwordPending
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withPasswordPending(boolean value) {
    if (this.passwordPending == value) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        value,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#encryptedRequestsDisabled() encryptedRequestsDisabled} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for encryptedRequestsDisabled
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withEncryptedRequestsDisabled(boolean value) {
    if (this.encryptedRequestsDisabled == value) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        value,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#callRequestsDisabled() callRequestsDisabled} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for callRequestsDisabled
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withCallRequestsDisabled(boolean value) {
    if (this.callRequestsDisabled == value) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        value,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#hash() hash} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for hash (Hash)
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withHash(long value) {
    // Compares the long value, so any equal hash returns the same instance.
    if (this.hash == value) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        value,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#deviceModel() deviceModel} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for deviceModel (Device model)
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withDeviceModel(String value) {
    // The null check comes before equals. A null argument throws NullPointerException naming
    // deviceModel instead of silently comparing unequal.
    String newValue = Objects.requireNonNull(value, "deviceModel");
    // String equality, not identity: an equal but distinct string still returns this instance.
    if (this.deviceModel.equals(newValue)) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        newValue,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#platform() platform} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for platform (Platform)
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withPlatform(String value) {
    // Null is rejected first, then an equal string returns this instance.
    String newValue = Objects.requireNonNull(value, "platform");
    if (this.platform.equals(newValue)) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        newValue,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#systemVersion() systemVersion} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for systemVersion (System version)
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withSystemVersion(String value) {
    // Null is rejected first, then an equal string returns this instance.
    String newValue = Objects.requireNonNull(value, "systemVersion");
    if (this.systemVersion.equals(newValue)) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        newValue,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#apiId() apiId} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for apiId (API id)
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withApiId(int value) {
    if (this.apiId == value) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        value,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#appName() appName} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for appName (App name)
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withAppName(String value) {
    // Null is rejected first, then an equal string returns this instance.
    String newValue = Objects.requireNonNull(value, "appName");
    if (this.appName.equals(newValue)) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        newValue,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#appVersion() appVersion} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for appVersion (App version)
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withAppVersion(String value) {
    // Null is rejected first, then an equal string returns this instance.
    String newValue = Objects.requireNonNull(value, "appVersion");
    if (this.appVersion.equals(newValue)) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        newValue,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#dateCreated() dateCreated} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for dateCreated (Date created)
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withDateCreated(int value) {
    if (this.dateCreated == value) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        value,
        this.dateActive,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#dateActive() dateActive} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for dateActive (Date active)
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withDateActive(int value) {
    if (this.dateActive == value) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        value,
        this.ip,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#ip() ip} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for ip (IP)
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withIp(String value) {
    // Null is rejected first, then an equal string returns this instance.
    String newValue = Objects.requireNonNull(value, "ip");
    if (this.ip.equals(newValue)) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        newValue,
        this.country,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#country() country} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for country (Country)
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withCountry(String value) {
    // Null is rejected first, then an equal string returns this instance.
    String newValue = Objects.requireNonNull(value, "country");
    if (this.country.equals(newValue)) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        newValue,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authorization#region() region} attribute.
   * A value equal to the current one will return the same instance
   * @param value A new value for region (Region)
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthorization withRegion(String value) {
    // Null is rejected first, then an equal string returns this instance.
    String newValue = Objects.requireNonNull(value, "region");
    if (this.region.equals(newValue)) return this;
    return new ImmutableAuthorization(
        this.identifier,
        this.flags,
        this.current,
        this.officialApp,
        this.passwordPending,
        this.encryptedRequestsDisabled,
        this.callRequestsDisabled,
        this.hash,
        this.deviceModel,
        this.platform,
        this.systemVersion,
        this.apiId,
        this.appName,
        this.appVersion,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.country,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAuthorization} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only instances of this class can be equal. Another Authorization implementation holding the
    // same values compares unequal, so use copyOf before comparing mixed instances.
    return another instanceof ImmutableAuthorization
        && equalTo(0, (ImmutableAuthorization) another);
  }

  // Compares every attribute, including the defaulted ones. String fields are dereferenced without
  // null checks, which relies on every constructor path refusing null strings. The unused int
  // parameter only keeps the signature distinct.
  private boolean equalTo(int synthetic, ImmutableAuthorization another) {
    return identifier == another.identifier
        && flags == another.flags
        && current == another.current
        && officialApp == another.officialApp
        && passwordPending == another.passwordPending
        && encryptedRequestsDisabled == another.encryptedRequestsDisabled
        && callRequestsDisabled == another.callRequestsDisabled
        && hash == another.hash
        && deviceModel.equals(another.deviceModel)
        && platform.equals(another.platform)
        && systemVersion.equals(another.systemVersion)
        && apiId == another.apiId
        && appName.equals(another.appName)
        && appVersion.equals(another.appVersion)
        && dateCreated == another.dateCreated
        && dateActive == another.dateActive
        && ip.equals(another.ip)
        && country.equals(another.country)
        && region.equals(another.region);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code current}, {@code officialApp}, {@code passwordPending}, {@code encryptedRequestsDisabled}, {@code callRequestsDisabled}, {@code hash}, {@code deviceModel}, {@code platform}, {@code systemVersion}, {@code apiId}, {@code appName}, {@code appVersion}, {@code dateCreated}, {@code dateActive}, {@code ip}, {@code country}, {@code region}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hashing starts from 5381 and folds each attribute as h = h * 33 + value, because h += (h <<
    // 5) + v equals h*33 + v. Int overflow wraps silently, which is fine for a hash. Example: with
    // identifier 0, the first step gives 5381 * 33 = 177573. The attribute order matches equalTo,
    // so equal instances always hash alike.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Boolean.hashCode maps true to 1231 and false to 1237, so flipping a flag always changes the
    // step.
    h += (h << 5) + Boolean.hashCode(current);
    h += (h << 5) + Boolean.hashCode(officialApp);
    h += (h << 5) + Boolean.hashCode(passwordPending);
    h += (h << 5) + Boolean.hashCode(encryptedRequestsDisabled);
    h += (h << 5) + Boolean.hashCode(callRequestsDisabled);
    // Long.hashCode xors the high and low 32 bits, so both halves of hash contribute.
    h += (h << 5) + Long.hashCode(hash);
    h += (h << 5) + deviceModel.hashCode();
    h += (h << 5) + platform.hashCode();
    h += (h << 5) + systemVersion.hashCode();
    h += (h << 5) + apiId;
    h += (h << 5) + appName.hashCode();
    h += (h << 5) + appVersion.hashCode();
    h += (h << 5) + dateCreated;
    h += (h << 5) + dateActive;
    h += (h << 5) + ip.hashCode();
    h += (h << 5) + country.hashCode();
    h += (h << 5) + region.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Authorization} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Prints every attribute, including ip and region, as stored. String values are not quoted, so
    // an empty string shows as nothing after "=".
    return "Authorization{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", current=" + current
        + ", officialApp=" + officialApp
        + ", passwordPending=" + passwordPending
        + ", encryptedRequestsDisabled=" + encryptedRequestsDisabled
        + ", callRequestsDisabled=" + callRequestsDisabled
        + ", hash=" + hash
        + ", deviceModel=" + deviceModel
        + ", platform=" + platform
        + ", systemVersion=" + systemVersion
        + ", apiId=" + apiId
        + ", appName=" + appName
        + ", appVersion=" + appVersion
        + ", dateCreated=" + dateCreated
        + ", dateActive=" + dateActive
        + ", ip=" + ip
        + ", country=" + country
        + ", region=" + region
        + "}";
  }

  /**
   * Construct a new immutable {@code Authorization} instance.
   * @param hash The value for the {@code hash} attribute
   * @param deviceModel The value for the {@code deviceModel} attribute
   * @param platform The value for the {@code platform} attribute
   * @param systemVersion The value for the {@code systemVersion} attribute
   * @param apiId The value for the {@code apiId} attribute
   * @param appName The value for the {@code appName} attribute
   * @param appVersion The value for the {@code appVersion} attribute
   * @param dateCreated The value for the {@code dateCreated} attribute
   * @param dateActive The value for the {@code dateActive} attribute
   * @param ip The value for the {@code ip} attribute
   * @param country The value for the {@code country} attribute
   * @param region The value for the {@code region} attribute
   * @return An immutable Authorization instance
   */
  public static ImmutableAuthorization of(long hash, String deviceModel, String platform, String systemVersion, int apiId, String appName, String appVersion, int dateCreated, int dateActive, String ip, String country, String region) {
    // Only the required attributes can be passed here. Identifier, flags and the five booleans
    // always take their interface defaults with this factory.
    return new ImmutableAuthorization(hash, deviceModel, platform, systemVersion, apiId, appName, appVersion, dateCreated, dateActive, ip, country, region);
  }

  /**
   * Creates an immutable copy of a {@link Authorization} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Authorization instance
   */
  public static ImmutableAuthorization copyOf(Authorization instance) {
    // An existing ImmutableAuthorization is returned as is, not copied. That is sound only because
    // every field is final and the instance cannot change.
    if (instance instanceof ImmutableAuthorization) {
      return (ImmutableAuthorization) instance;
    }
    // Other implementations are copied through their accessors. Missing required values or null
    // strings fail inside the builder, not here.
    return ImmutableAuthorization.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAuthorization ImmutableAuthorization}.
   * <pre>{@code
   * ImmutableAuthorization.builder()
   *    .identifier(int) // optional identifier
   *    .flags(int) // optional flags
   *    .current(boolean) // optional current
   *    .officialApp(boolean) // optional officialApp
   *    .passwordPending(boolean) // optional passwordPending
   *    .encryptedRequestsDisabled(boolean) // optional encryptedRequestsDisabled
   *    .callRequestsDisabled(boolean) // optional callRequestsDisabled
   *    .hash(long) // required hash
   *    .deviceModel(String) // required deviceModel
   *    .platform(String) // required platform
   *    .systemVersion(String) // required systemVersion
   *    .apiId(int) // required apiId
   *    .appName(String) // required appName
   *    .appVersion(String) // required appVersion
   *    .dateCreated(int) // required dateCreated
   *    .dateActive(int) // required dateActive
   *    .ip(String) // required ip
   *    .country(String) // required country
   *    .region(String) // required region
   *    .build();
   * }</pre>
   * @return A new ImmutableAuthorization builder
   */
  public static ImmutableAuthorization.Builder builder() {
    return new ImmutableAuthorization.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAuthorization ImmutableAuthorization}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. A setter clears its bit, and build() refuses to run
     * while any bit remains.
     */
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long INIT_BIT_DEVICE_MODEL = 0x2L;
    private static final long INIT_BIT_PLATFORM = 0x4L;
    private static final long INIT_BIT_SYSTEM_VERSION = 0x8L;
    private static final long INIT_BIT_API_ID = 0x10L;
    private static final long INIT_BIT_APP_NAME = 0x20L;
    private static final long INIT_BIT_APP_VERSION = 0x40L;
    private static final long INIT_BIT_DATE_CREATED = 0x80L;
    private static final long INIT_BIT_DATE_ACTIVE = 0x100L;
    private static final long INIT_BIT_IP = 0x200L;
    private static final long INIT_BIT_COUNTRY = 0x400L;
    private static final long INIT_BIT_REGION = 0x800L;
    /**
     * Optional attributes have their own bit space, separate from initBits. A set bit means the
     * caller supplied the value and its default must not run. The numbers overlap INIT_BIT_* on
     * purpose, because they live in a different mask.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_CURRENT = 0x4L;
    private static final long OPT_BIT_OFFICIAL_APP = 0x8L;
    private static final long OPT_BIT_PASSWORD_PENDING = 0x10L;
    private static final long OPT_BIT_ENCRYPTED_REQUESTS_DISABLED = 0x20L;
    private static final long OPT_BIT_CALL_REQUESTS_DISABLED = 0x40L;
    /**
     * 0xfff sets the low twelve bits, one per required attribute from hash (0x1) to region
     * (0x800). Adding a required attribute means adding a bit and widening this mask, or build()
     * would never check it.
     */
    private long initBits = 0xfffL;
    /**
     * Starts at zero, so no optional attribute counts as set until its setter runs.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean current;
    private boolean officialApp;
    private boolean passwordPending;
    private boolean encryptedRequestsDisabled;
    private boolean callRequestsDisabled;
    private long hash;
    private String deviceModel;
    private String platform;
    private String systemVersion;
    private int apiId;
    private String appName;
    private String appVersion;
    private int dateCreated;
    private int dateActive;
    private String ip;
    private String country;
    private String region;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Authorization} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder from(Authorization instance) {
      // The public overloads only reject null and then delegate. The cast to Object picks the
      // private overload instead of recursing.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be copied, which may eventually be overwritten by
     * another call to {@code from} or by special builder methods.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * A single private copier serves both the Authorization and the TlObject overloads. The local
     * bits mask makes sure identifier is copied only once when the object implements both types.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof Authorization) {
        Authorization instance = (Authorization) object;
        // Bit 0x1 records that identifier has been taken from the Authorization view, so the
        // TlObject branch below skips it.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Every accessor value is copied, including the defaulted ones. That marks all optional
        // bits, so the built copy keeps the source's resolved values instead of rerunning
        // defaults. Any null string from the source throws NullPointerException here, leaving the
        // builder partly filled.
        country(instance.country());
        appVersion(instance.appVersion());
        dateActive(instance.dateActive());
        appName(instance.appName());
        ip(instance.ip());
        flags(instance.flags());
        passwordPending(instance.passwordPending());
        systemVersion(instance.systemVersion());
        platform(instance.platform());
        current(instance.current());
        encryptedRequestsDisabled(instance.encryptedRequestsDisabled());
        dateCreated(instance.dateCreated());
        callRequestsDisabled(instance.callRequestsDisabled());
        deviceModel(instance.deviceModel());
        officialApp(instance.officialApp());
        region(instance.region());
        hash(instance.hash());
        apiId(instance.apiId());
      }
      // A TlObject that is not an Authorization contributes only its identifier. The required
      // attributes stay unset, and build() then reports them as missing.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link Authorization#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder identifier(int identifier) {
      // Setting an optional attribute again overwrites the value. The bit stays set, so the
      // explicit value still wins over the default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#current() current} attribute.
     * @param current The value for current 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder current(boolean current) {
      this.current = current;
      optBits |= OPT_BIT_CURRENT;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#officialApp() officialApp} attribute.
     * @param officialApp The value for officialApp 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder officialApp(boolean officialApp) {
      this.officialApp = officialApp;
      optBits |= OPT_BIT_OFFICIAL_APP;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#passwordPending() passwordPending} attribute.
     * @param passwordPending The value for passwordPending 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder passwordPending(boolean passwordPending) {
      this.passwordPending = passwordPending;
      optBits |= OPT_BIT_PASSWORD_PENDING;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#encryptedRequestsDisabled() encryptedRequestsDisabled} attribute.
     * @param encryptedRequestsDisabled The value for encryptedRequestsDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder encryptedRequestsDisabled(boolean encryptedRequestsDisabled) {
      this.encryptedRequestsDisabled = encryptedRequestsDisabled;
      optBits |= OPT_BIT_ENCRYPTED_REQUESTS_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#callRequestsDisabled() callRequestsDisabled} attribute.
     * @param callRequestsDisabled The value for callRequestsDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder callRequestsDisabled(boolean callRequestsDisabled) {
      this.callRequestsDisabled = callRequestsDisabled;
      optBits |= OPT_BIT_CALL_REQUESTS_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#hash() hash} attribute.
     * @param hash The value for hash (Hash) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder hash(long hash) {
      // Clearing the bit is idempotent, so setting hash twice is allowed and the last value wins.
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#deviceModel() deviceModel} attribute.
     * @param deviceModel The value for deviceModel (Device model) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder deviceModel(String deviceModel) {
      // Null is rejected here, and the bit is cleared only after the check. A failed call leaves
      // deviceModel still counted as missing.
      this.deviceModel = Objects.requireNonNull(deviceModel, "deviceModel");
      initBits &= ~INIT_BIT_DEVICE_MODEL;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#platform() platform} attribute.
     * @param platform The value for platform (Platform) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder platform(String platform) {
      this.platform = Objects.requireNonNull(platform, "platform");
      initBits &= ~INIT_BIT_PLATFORM;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#systemVersion() systemVersion} attribute.
     * @param systemVersion The value for systemVersion (System version) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder systemVersion(String systemVersion) {
      this.systemVersion = Objects.requireNonNull(systemVersion, "systemVersion");
      initBits &= ~INIT_BIT_SYSTEM_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#apiId() apiId} attribute.
     * @param apiId The value for apiId (API id) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder apiId(int apiId) {
      this.apiId = apiId;
      initBits &= ~INIT_BIT_API_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#appName() appName} attribute.
     * @param appName The value for appName (App name) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder appName(String appName) {
      this.appName = Objects.requireNonNull(appName, "appName");
      initBits &= ~INIT_BIT_APP_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#appVersion() appVersion} attribute.
     * @param appVersion The value for appVersion (App version) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder appVersion(String appVersion) {
      this.appVersion = Objects.requireNonNull(appVersion, "appVersion");
      initBits &= ~INIT_BIT_APP_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#dateCreated() dateCreated} attribute.
     * @param dateCreated The value for dateCreated (Date created) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder dateCreated(int dateCreated) {
      this.dateCreated = dateCreated;
      initBits &= ~INIT_BIT_DATE_CREATED;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#dateActive() dateActive} attribute.
     * @param dateActive The value for dateActive (Date active) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder dateActive(int dateActive) {
      this.dateActive = dateActive;
      initBits &= ~INIT_BIT_DATE_ACTIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#ip() ip} attribute.
     * @param ip The value for ip (IP) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder ip(String ip) {
      this.ip = Objects.requireNonNull(ip, "ip");
      initBits &= ~INIT_BIT_IP;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#country() country} attribute.
     * @param country The value for country (Country) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder country(String country) {
      this.country = Objects.requireNonNull(country, "country");
      initBits &= ~INIT_BIT_COUNTRY;
      return this;
    }

    /**
     * Initializes the value for the {@link Authorization#region() region} attribute.
     * @param region The value for region (Region) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAuthorization.Builder region(String region) {
      this.region = Objects.requireNonNull(region, "region");
      initBits &= ~INIT_BIT_REGION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAuthorization ImmutableAuthorization}.
     * @return An immutable instance of Authorization
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAuthorization build() {
      // Any remaining bit means a required attribute was never set. The exception lists each
      // missing name rather than failing on the first one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder is not consumed. Calling build() again, or after further setter calls, yields
      // a new independent instance.
      return new ImmutableAuthorization(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean currentIsSet() {
      return (optBits & OPT_BIT_CURRENT) != 0;
    }

    private boolean officialAppIsSet() {
      return (optBits & OPT_BIT_OFFICIAL_APP) != 0;
    }

    private boolean passwordPendingIsSet() {
      return (optBits & OPT_BIT_PASSWORD_PENDING) != 0;
    }

    private boolean encryptedRequestsDisabledIsSet() {
      return (optBits & OPT_BIT_ENCRYPTED_REQUESTS_DISABLED) != 0;
    }

    private boolean callRequestsDisabledIsSet() {
      return (optBits & OPT_BIT_CALL_REQUESTS_DISABLED) != 0;
    }

    /**
     * Missing names are checked in bit order, hash through region, so the message order is stable.
     * Example: with only hash and ip set, initBits is 0xdfe and the message lists every other
     * required name.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      if ((initBits & INIT_BIT_DEVICE_MODEL) != 0) attributes.add("deviceModel");
      if ((initBits & INIT_BIT_PLATFORM) != 0) attributes.add("platform");
      if ((initBits & INIT_BIT_SYSTEM_VERSION) != 0) attributes.add("systemVersion");
      if ((initBits & INIT_BIT_API_ID) != 0) attributes.add("apiId");
      if ((initBits & INIT_BIT_APP_NAME) != 0) attributes.add("appName");
      if ((initBits & INIT_BIT_APP_VERSION) != 0) attributes.add("appVersion");
      if ((initBits & INIT_BIT_DATE_CREATED) != 0) attributes.add("dateCreated");
      if ((initBits & INIT_BIT_DATE_ACTIVE) != 0) attributes.add("dateActive");
      if ((initBits & INIT_BIT_IP) != 0) attributes.add("ip");
      if ((initBits & INIT_BIT_COUNTRY) != 0) attributes.add("country");
      if ((initBits & INIT_BIT_REGION) != 0) attributes.add("region");
      return "Cannot build Authorization, some of required attributes are not set " + attributes;
    }
  }
}
