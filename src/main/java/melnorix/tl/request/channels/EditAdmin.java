/*
 * Immutable TlMethod value parameterized by Updates, combining a channel, an InputUser, a
 * ChatAdminRights set and a rank string; identifier() reports ID and builder() delegates to the
 * generated Immutables builder.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.ChatAdminRights;
import melnorix.tl.InputChannel;
import melnorix.tl.InputUser;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface EditAdmin extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xd33c8902;

    InputChannel channel();

    InputUser userId();

    ChatAdminRights adminRights();

    String rank();

    static ImmutableEditAdmin.Builder builder() {
        return ImmutableEditAdmin.builder();
    }
}
