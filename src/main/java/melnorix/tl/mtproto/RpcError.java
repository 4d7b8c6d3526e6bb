package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface RpcError extends MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x2144ca19;

    int errorCode();

    /**
     * Required and non-null: an empty string passes, while a null makes build() throw.
     */
    String errorMessage();

    static ImmutableRpcError.Builder builder() {
        return ImmutableRpcError.builder();
    }
}
