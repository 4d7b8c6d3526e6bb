package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface Pong extends MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x347773c5;

    /**
     * Two required longs; the builder will not produce a Pong until both are set.
     */
    long msgId();

    long pingId();

    static ImmutablePong.Builder builder() {
        return ImmutablePong.builder();
    }
}
