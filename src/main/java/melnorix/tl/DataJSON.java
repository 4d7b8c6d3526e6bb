package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Wraps the JSON as a raw String. Nothing in this type parses or validates it.
 */
@Value.Immutable
public interface DataJSON extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7d748d04;

    String data();

    static ImmutableDataJSON.Builder builder() {
        return ImmutableDataJSON.builder();
    }
}
