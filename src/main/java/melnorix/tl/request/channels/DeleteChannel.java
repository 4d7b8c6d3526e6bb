/*
 * Immutable TlMethod value parameterized by Updates, holding one InputChannel; identifier()
 * reports ID and builder() delegates to the generated ImmutableDeleteChannel builder.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface DeleteChannel extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xc0111fe3;

    InputChannel channel();

    static ImmutableDeleteChannel.Builder builder() {
        return ImmutableDeleteChannel.builder();
    }
}
