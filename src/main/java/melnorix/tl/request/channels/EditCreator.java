/*
 * Immutable TlMethod value parameterized by Updates, holding a channel, an InputUser and an
 * InputCheckPasswordSRP password; identifier() reports ID and builder() delegates to the generated
 * ImmutableEditCreator builder.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.InputCheckPasswordSRP;
import melnorix.tl.InputUser;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface EditCreator extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x8f38cd1f;

    InputChannel channel();

    InputUser userId();

    InputCheckPasswordSRP password();

    static ImmutableEditCreator.Builder builder() {
        return ImmutableEditCreator.builder();
    }
}
