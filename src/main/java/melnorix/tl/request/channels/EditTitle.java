/*
 * Immutable TlMethod value parameterized by Updates, pairing an InputChannel with a title string;
 * identifier() reports ID and builder() delegates to the generated ImmutableEditTitle.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface EditTitle extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x566decd0;

    InputChannel channel();

    String title();

    static ImmutableEditTitle.Builder builder() {
        return ImmutableEditTitle.builder();
    }
}
