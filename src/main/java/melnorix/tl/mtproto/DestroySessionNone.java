package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface DestroySessionNone extends DestroySessionRes, MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x62d350c9;

    /**
     * Same sessionId() as DestroySessionRes; the Ok and None constructors differ only in type and
     * ID.
     */
    @Override
    long sessionId();

    static ImmutableDestroySessionNone.Builder builder() {
        return ImmutableDestroySessionNone.builder();
    }
}
