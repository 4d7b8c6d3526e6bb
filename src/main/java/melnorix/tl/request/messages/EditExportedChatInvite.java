/*
 * Immutable request keyed by a required peer and link, with four optional fields whose presence,
 * together with the revoked switch, is recorded in a flags word.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.ExportedChatInvite;

@Value.Immutable
public interface EditExportedChatInvite extends TlMethod<ExportedChatInvite> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xbdca2f75;

    /**
     * The bits are expireDate 0x1, usageLimit 0x2, revoked 0x4, requestNeeded 0x8 and title 0x10;
     * because requestNeeded is a nullable Boolean, a supplied false still sets 0x8, so
     * requestNeeded=false alone yields 0x8.
     */
    default int flags() {
        return (revoked() ? 0x4 : 0) | (expireDate() != null ? 0x1 : 0) | (usageLimit() != null ? 0x2 : 0)
                | (requestNeeded() != null ? 0x8 : 0) | (title() != null ? 0x10 : 0);
    }

    default boolean revoked() {
        return false;
    }

    InputPeer peer();

    String link();

    @Nullable
    Integer expireDate();

    @Nullable
    Integer usageLimit();

    @Nullable
    Boolean requestNeeded();

    @Nullable
    String title();

    static ImmutableEditExportedChatInvite.Builder builder() {
        return ImmutableEditExportedChatInvite.builder();
    }
}
