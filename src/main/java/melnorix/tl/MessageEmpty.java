/*
 * Immutable empty-message constructor that still carries an id and an optional peer; it is both an
 * EmptyObject and a Message.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface MessageEmpty extends EmptyObject, Message {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x90a6ca84;

    /**
     * Implements Message.flags() by deriving it: 1 when peerId() is non-null, otherwise 0.
     */
    @Override
    default int flags() {
        return (peerId() != null ? 0x1 : 0);
    }

    @Override
    int id();

    @Nullable
    Peer peerId();

    static ImmutableMessageEmpty.Builder builder() {
        return ImmutableMessageEmpty.builder();
    }
}
