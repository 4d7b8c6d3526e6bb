package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Both address and port are required; port is a plain int with no range check here.
 */
@Value.Immutable
public interface InputClientProxy extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x75588b3f;

    String address();

    int port();

    static ImmutableInputClientProxy.Builder builder() {
        return ImmutableInputClientProxy.builder();
    }
}
