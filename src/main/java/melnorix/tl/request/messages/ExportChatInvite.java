/*
 * Immutable request on a required peer, with two boolean switches and three optional fields
 * combined into a flags word.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.ExportedChatInvite;
import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ExportChatInvite extends TlMethod<ExportedChatInvite> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa02ce5d5;

    default int flags() {
        // The bits are expireDate 0x1, usageLimit 0x2, legacyRevokePermanent 0x4, requestNeeded
        // 0x8 and title 0x10; requestNeeded is a primitive switch here, so 0x8 appears only when
        // it is true, and usageLimit plus title gives 0x12.
        return (legacyRevokePermanent() ? 0x4 : 0) | (requestNeeded() ? 0x8 : 0) | (expireDate() != null ? 0x1 : 0)
                | (usageLimit() != null ? 0x2 : 0) | (title() != null ? 0x10 : 0);
    }

    default boolean legacyRevokePermanent() {
        return false;
    }

    default boolean requestNeeded() {
        return false;
    }

    InputPeer peer();

    @Nullable
    Integer expireDate();

    @Nullable
    Integer usageLimit();

    @Nullable
    String title();

    static ImmutableExportChatInvite.Builder builder() {
        return ImmutableExportChatInvite.builder();
    }
}
