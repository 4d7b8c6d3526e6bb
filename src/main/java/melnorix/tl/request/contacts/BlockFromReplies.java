/*
 * Immutable request for one message id whose flags word is derived from three booleans;
 * identifier() returns the ID constant and the declared result type is Updates.
 */
package melnorix.tl.request.contacts;

import org.immutables.value.Value;

import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface BlockFromReplies extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x29a8962c;

    /**
     * Each boolean owns one bit, deleteMessage 0x1, deleteHistory 0x2 and reportSpam 0x4; for
     * example deleteHistory and reportSpam true give 0x2 | 0x4 = 0x6.
     */
    default int flags() {
        return (deleteMessage() ? 0x1 : 0) | (deleteHistory() ? 0x2 : 0) | (reportSpam() ? 0x4 : 0);
    }

    default boolean deleteMessage() {
        return false;
    }

    default boolean deleteHistory() {
        return false;
    }

    default boolean reportSpam() {
        return false;
    }

    int msgId();

    static ImmutableBlockFromReplies.Builder builder() {
        return ImmutableBlockFromReplies.builder();
    }
}
