package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Immutable TL value pairing a name with an int color; the builder requires both.
 */
@Value.Immutable
public interface AttachMenuBotIconColor extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x4576f3f0;

    String name();

    int color();

    static ImmutableAttachMenuBotIconColor.Builder builder() {
        return ImmutableAttachMenuBotIconColor.builder();
    }
}
