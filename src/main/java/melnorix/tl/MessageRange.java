package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface MessageRange extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0ae30253;

    int minId();

    int maxId();

    static ImmutableMessageRange.Builder builder() {
        return ImmutableMessageRange.builder();
    }
}
