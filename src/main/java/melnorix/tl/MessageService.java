/*
 * Immutable service message implementing both BaseMessageFields and Message and carrying an
 * action; builder() hands out the generated builder, and flags() rebuilds the bitmask from the
 * boolean markers and nullable fields.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface MessageService extends BaseMessageFields, Message {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x2b085862;

    /**
     * Six booleans, all false by default, and three nullable fields each own one bit; an outgoing
     * message with a sender and a reply header gives 0x2|0x100|0x8 = 0x10A, and a TTL period adds
     * 0x2000000.
     */
    @Override
    default int flags() {
        return (out() ? 0x2 : 0) | (mentioned() ? 0x10 : 0) | (mediaUnread() ? 0x20 : 0) | (silent() ? 0x2000 : 0)
                | (post() ? 0x4000 : 0) | (legacy() ? 0x80000 : 0) | (fromId() != null ? 0x100 : 0)
                | (replyTo() != null ? 0x8 : 0) | (ttlPeriod() != null ? 0x2000000 : 0);
    }

    @Override
    default boolean out() {
        return false;
    }

    @Override
    default boolean mentioned() {
        return false;
    }

    @Override
    default boolean mediaUnread() {
        return false;
    }

    @Override
    default boolean silent() {
        return false;
    }

    @Override
    default boolean post() {
        return false;
    }

    @Override
    default boolean legacy() {
        return false;
    }

    @Override
    int id();

    @Override
    @Nullable
    Peer fromId();

    @Override
    Peer peerId();

    @Override
    @Nullable
    MessageReplyHeader replyTo();

    @Override
    int date();

    MessageAction action();

    @Override
    @Nullable
    Integer ttlPeriod();

    @Override
    @Nullable
    MessageFwdHeader fwdFrom();

    static ImmutableMessageService.Builder builder() {
        return ImmutableMessageService.builder();
    }
}
