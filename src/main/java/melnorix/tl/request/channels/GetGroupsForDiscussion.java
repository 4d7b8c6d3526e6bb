/*
 * Immutable TlMethod value with no attributes, parameterized by Chats; identifier() reports ID and
 * builder() delegates to the generated Immutables builder.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.Chats;

@Value.Immutable
public interface GetGroupsForDiscussion extends TlMethod<Chats> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf5dad378;

    static ImmutableGetGroupsForDiscussion.Builder builder() {
        return ImmutableGetGroupsForDiscussion.builder();
    }
}
