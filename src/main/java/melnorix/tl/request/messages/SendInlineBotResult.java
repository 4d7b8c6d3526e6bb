/*
 * Immutable request that sends a chosen inline bot result into a peer, answered with Updates.
 * flags() derives the flags word from four boolean options and three nullable fields, so the word
 * is never stored separately.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SendInlineBotResult extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x7aa11297;

    default int flags() {
        // The booleans map to 0x20, 0x40, 0x80 and 0x800, and a non-null replyToMsgId,
        // scheduleDate or sendAs maps to 0x1, 0x400 or 0x2000. Example: silent with replyToMsgId 7
        // gives 0x20 | 0x1 = 0x21.
        return (silent() ? 0x20 : 0) | (background() ? 0x40 : 0) | (clearDraft() ? 0x80 : 0) | (hideVia() ? 0x800 : 0)
                | (replyToMsgId() != null ? 0x1 : 0) | (scheduleDate() != null ? 0x400 : 0)
                | (sendAs() != null ? 0x2000 : 0);
    }

    default boolean silent() {
        return false;
    }

    default boolean background() {
        return false;
    }

    default boolean clearDraft() {
        return false;
    }

    default boolean hideVia() {
        return false;
    }

    InputPeer peer();

    @Nullable
    Integer replyToMsgId();

    long randomId();

    long queryId();

    String id();

    @Nullable
    Integer scheduleDate();

    @Nullable
    InputPeer sendAs();

    static ImmutableSendInlineBotResult.Builder builder() {
        return ImmutableSendInlineBotResult.builder();
    }
}
