package melnorix.tl.api;

/**
 * A value of the MTProto service schema.
 */
public interface MTProtoObject extends TlObject {
}
