package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Holds a single required count. The int is not range-checked in this type.
 */
@Value.Immutable
public interface ChatOnlines extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf041e250;

    int onlines();

    static ImmutableChatOnlines.Builder builder() {
        return ImmutableChatOnlines.builder();
    }
}
