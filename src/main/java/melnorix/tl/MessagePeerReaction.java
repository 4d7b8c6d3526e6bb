/*
 * Immutable record of one peer's reaction, with two boolean markers that default to false and
 * appear in flags().
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface MessagePeerReaction extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x51b67eff;

    /**
     * big adds 0x1 and unread adds 0x2, so both true gives 0x3.
     */
    default int flags() {
        return (big() ? 0x1 : 0) | (unread() ? 0x2 : 0);
    }

    default boolean big() {
        return false;
    }

    default boolean unread() {
        return false;
    }

    Peer peerId();

    String reaction();

    static ImmutableMessagePeerReaction.Builder builder() {
        return ImmutableMessagePeerReaction.builder();
    }
}
