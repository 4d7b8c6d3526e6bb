/*
 * Immutable record of one web authorization: hash, botId, domain, browser, platform, ip, region
 * and two int timestamps, all required and with no flag mask.
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface WebAuthorization extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa6f8f452;

    /**
     * Plain long; with no optional fields there is no flags() mask to keep in step.
     */
    long hash();

    long botId();

    String domain();

    String browser();

    String platform();

    int dateCreated();

    int dateActive();

    String ip();

    String region();

    static ImmutableWebAuthorization.Builder builder() {
        return ImmutableWebAuthorization.builder();
    }
}
