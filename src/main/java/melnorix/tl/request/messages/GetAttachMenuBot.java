/*
 * Immutable request typed as a TlMethod of AttachMenuBotsBot, whose sole required attribute is the
 * InputUser bot, supplied through builder().
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.AttachMenuBotsBot;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetAttachMenuBot extends TlMethod<AttachMenuBotsBot> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x77216192;

    InputUser bot();

    static ImmutableGetAttachMenuBot.Builder builder() {
        return ImmutableGetAttachMenuBot.builder();
    }
}
