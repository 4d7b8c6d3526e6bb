/*
 * Immutable request with a Boolean result that switches a bot's attach-menu entry; enabled is a
 * required boolean field, not a flag bit.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputUser;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ToggleBotInAttachMenu extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x1aee33af;

    InputUser bot();

    boolean enabled();

    static ImmutableToggleBotInAttachMenu.Builder builder() {
        return ImmutableToggleBotInAttachMenu.builder();
    }
}
