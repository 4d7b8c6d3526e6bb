package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface NewSession extends MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9ec20908;

    /**
     * Three required longs; leaving any of them unset makes build() throw IllegalStateException.
     */
    long firstMsgId();

    long uniqueId();

    long serverSalt();

    static ImmutableNewSession.Builder builder() {
        return ImmutableNewSession.builder();
    }
}
