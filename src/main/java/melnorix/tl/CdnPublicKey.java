package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Pairs a dcId with its publicKey string; the builder requires both.
 */
@Value.Immutable
public interface CdnPublicKey extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc982eaba;

    int dcId();

    String publicKey();

    static ImmutableCdnPublicKey.Builder builder() {
        return ImmutableCdnPublicKey.builder();
    }
}
