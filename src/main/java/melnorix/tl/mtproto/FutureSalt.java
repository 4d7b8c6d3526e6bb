package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface FutureSalt extends MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0949d9dc;

    /**
     * Both bounds are plain ints, and nothing here checks that validSince() comes before
     * validUntil().
     */
    int validSince();

    int validUntil();

    long salt();

    static ImmutableFutureSalt.Builder builder() {
        return ImmutableFutureSalt.builder();
    }
}
