package melnorix.tl;

import org.immutables.value.Value;

/**
 * Has no attributes, so only its constructor id sets it apart.
 */
@Value.Immutable
public interface MessageActionHistoryClear extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9fbab604;

    static ImmutableMessageActionHistoryClear.Builder builder() {
        return ImmutableMessageActionHistoryClear.builder();
    }
}
