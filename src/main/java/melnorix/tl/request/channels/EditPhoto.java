/*
 * Immutable TlMethod value parameterized by Updates, pairing an InputChannel with an
 * InputChatPhoto; identifier() reports ID and builder() delegates to the generated
 * ImmutableEditPhoto builder.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.InputChatPhoto;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface EditPhoto extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf12e57c9;

    InputChannel channel();

    InputChatPhoto photo();

    static ImmutableEditPhoto.Builder builder() {
        return ImmutableEditPhoto.builder();
    }
}
