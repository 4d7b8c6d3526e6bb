/*
 * Immutable TL value holding device, app, network and date fields plus five booleans; flags()
 * folds the booleans into one bitmask, and identifier() reports ID.
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface Authorization extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xad01d61d;

    /**
     * Each true boolean adds its bit: current 0x1, officialApp 0x2, passwordPending 0x4,
     * encryptedRequestsDisabled 0x8, callRequestsDisabled 0x10. For example, current and
     * passwordPending true gives 0x5.
     */
    default int flags() {
        return (current() ? 0x1 : 0) | (officialApp() ? 0x2 : 0) | (passwordPending() ? 0x4 : 0)
                | (encryptedRequestsDisabled() ? 0x8 : 0) | (callRequestsDisabled() ? 0x10 : 0);
    }

    /**
     * All five booleans return false unless an implementation overrides them, so by default
     * flags() is 0.
     */
    default boolean current() {
        return false;
    }

    default boolean officialApp() {
        return false;
    }

    default boolean passwordPending() {
        return false;
    }

    default boolean encryptedRequestsDisabled() {
        return false;
    }

    default boolean callRequestsDisabled() {
        return false;
    }

    long hash();

    String deviceModel();

    String platform();

    String systemVersion();

    int apiId();

    String appName();

    String appVersion();

    int dateCreated();

    int dateActive();

    String ip();

    String country();

    String region();

    static ImmutableAuthorization.Builder builder() {
        return ImmutableAuthorization.builder();
    }
}
