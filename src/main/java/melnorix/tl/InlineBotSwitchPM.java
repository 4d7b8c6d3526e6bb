package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Holds text and startParam, both required strings, so the constructor has no flags.
 */
@Value.Immutable
public interface InlineBotSwitchPM extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3c20629f;

    String text();

    String startParam();

    static ImmutableInlineBotSwitchPM.Builder builder() {
        return ImmutableInlineBotSwitchPM.builder();
    }
}
