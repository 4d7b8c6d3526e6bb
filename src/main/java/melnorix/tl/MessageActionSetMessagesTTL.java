package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionSetMessagesTTL extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xaa1afbfd;

    /**
     * period is a required int; this type has no optional fields.
     */
    int period();

    static ImmutableMessageActionSetMessagesTTL.Builder builder() {
        return ImmutableMessageActionSetMessagesTTL.builder();
    }
}
