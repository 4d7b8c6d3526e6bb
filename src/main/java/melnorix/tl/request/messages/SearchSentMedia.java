/*
 * Immutable request with a query string, a MessagesFilter and an int limit, and no peer or offset
 * fields, typed to return Messages.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.MessagesFilter;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.Messages;

@Value.Immutable
public interface SearchSentMedia extends TlMethod<Messages> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x107e31a0;

    String q();

    MessagesFilter filter();

    int limit();

    static ImmutableSearchSentMedia.Builder builder() {
        return ImmutableSearchSentMedia.builder();
    }
}
