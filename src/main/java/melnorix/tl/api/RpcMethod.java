package melnorix.tl.api;

/**
 * An MTProto service message that is sent as an RPC.
 */
public interface RpcMethod extends MTProtoObject {
}
