package melnorix.tl;

import org.immutables.value.Value;

/**
 * AttachMenuBots variant with no fields; only its constructor id tells it apart.
 */
@Value.Immutable
public interface AttachMenuBotsNotModified extends AttachMenuBots {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf1d88a5c;

    static ImmutableAttachMenuBotsNotModified.Builder builder() {
        return ImmutableAttachMenuBotsNotModified.builder();
    }
}
