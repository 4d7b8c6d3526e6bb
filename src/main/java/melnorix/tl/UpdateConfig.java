package melnorix.tl;

import org.immutables.value.Value;

/**
 * No attributes; the constructor id alone identifies the event.
 */
@Value.Immutable
public interface UpdateConfig extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa229dd06;

    static ImmutableUpdateConfig.Builder builder() {
        return ImmutableUpdateConfig.builder();
    }
}
