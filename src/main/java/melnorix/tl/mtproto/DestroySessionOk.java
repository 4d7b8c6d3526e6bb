package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface DestroySessionOk extends DestroySessionRes, MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe22045fc;

    /**
     * Shares sessionId() with DestroySessionNone; the outcome is told apart by type or
     * identifier(), not by fields.
     */
    @Override
    long sessionId();

    static ImmutableDestroySessionOk.Builder builder() {
        return ImmutableDestroySessionOk.builder();
    }
}
