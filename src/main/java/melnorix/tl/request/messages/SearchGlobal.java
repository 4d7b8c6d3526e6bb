/*
 * Immutable request for text q with no target peer, under a MessagesFilter and date bounds, paged
 * by offsetRate, offsetPeer, offsetId and limit; typed to return Messages.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.MessagesFilter;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.Messages;

@Value.Immutable
public interface SearchGlobal extends TlMethod<Messages> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x4bc6589a;

    /**
     * Only folderId is optional, and the test is for null, not zero, so folderId 0 still sets the
     * mask to 1.
     */
    default int flags() {
        return (folderId() != null ? 0x1 : 0);
    }

    @Nullable
    Integer folderId();

    String q();

    MessagesFilter filter();

    int minDate();

    int maxDate();

    int offsetRate();

    InputPeer offsetPeer();

    int offsetId();

    int limit();

    static ImmutableSearchGlobal.Builder builder() {
        return ImmutableSearchGlobal.builder();
    }
}
