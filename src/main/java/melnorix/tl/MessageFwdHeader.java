/*
 * Immutable value for a forwarded-message header, built through the generated builder; flags()
 * packs which optional fields are present into one bitmask alongside the fields themselves.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface MessageFwdHeader extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5f777dce;

    /**
     * Each set bit marks a present field; savedFromPeer and savedFromMsgId share 0x10, so either
     * one alone sets it. Example: imported, fromId and channelPost set gives 0x80|0x1|0x4 = 0x85.
     */
    default int flags() {
        return (imported() ? 0x80 : 0) | (fromId() != null ? 0x1 : 0) | (fromName() != null ? 0x20 : 0)
                | (channelPost() != null ? 0x4 : 0) | (postAuthor() != null ? 0x8 : 0)
                | (savedFromPeer() != null ? 0x10 : 0) | (savedFromMsgId() != null ? 0x10 : 0)
                | (psaType() != null ? 0x40 : 0);
    }

    default boolean imported() {
        return false;
    }

    @Nullable
    Peer fromId();

    @Nullable
    String fromName();

    int date();

    @Nullable
    Integer channelPost();

    @Nullable
    String postAuthor();

    @Nullable
    Peer savedFromPeer();

    @Nullable
    Integer savedFromMsgId();

    @Nullable
    String psaType();

    static ImmutableMessageFwdHeader.Builder builder() {
        return ImmutableMessageFwdHeader.builder();
    }
}
