/*
 * Immutable request searching one peer for text q under a MessagesFilter, bounded by minDate,
 * maxDate, maxId and minId, paged by offsetId, addOffset and limit, and carrying a long hash;
 * typed to return Messages.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.MessagesFilter;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.Messages;

@Value.Immutable
public interface Search extends TlMethod<Messages> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa0fda762;

    /**
     * A non-null fromId sets 0x1 and a non-null topMsgId sets 0x2; both set gives 3, and neither
     * gives 0.
     */
    default int flags() {
        return (fromId() != null ? 0x1 : 0) | (topMsgId() != null ? 0x2 : 0);
    }

    InputPeer peer();

    String q();

    @Nullable
    InputPeer fromId();

    @Nullable
    Integer topMsgId();

    MessagesFilter filter();

    int minDate();

    int maxDate();

    int offsetId();

    int addOffset();

    int limit();

    int maxId();

    int minId();

    long hash();

    static ImmutableSearch.Builder builder() {
        return ImmutableSearch.builder();
    }
}
