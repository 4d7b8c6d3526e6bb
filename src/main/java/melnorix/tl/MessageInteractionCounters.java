package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface MessageInteractionCounters extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xad4fc9bd;

    int msgId();

    int views();

    int forwards();

    static ImmutableMessageInteractionCounters.Builder builder() {
        return ImmutableMessageInteractionCounters.builder();
    }
}
