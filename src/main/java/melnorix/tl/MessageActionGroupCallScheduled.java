package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionGroupCallScheduled extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb3a07661;

    InputGroupCall call();

    /**
     * Unlike MessageActionGroupCall, this type has no optional fields and therefore no flags.
     */
    int scheduleDate();

    static ImmutableMessageActionGroupCallScheduled.Builder builder() {
        return ImmutableMessageActionGroupCallScheduled.builder();
    }
}
