/*
 * Immutable record of a user who used an invite, holding user id and date plus optional about text
 * and approver.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface ChatInviteImporter extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8c5adfd9;

    /**
     * A non-null about sets 0x4 and a non-null approvedBy sets 0x2. requested alone gives 0x1, and
     * all three give 0x7.
     */
    default int flags() {
        return (requested() ? 0x1 : 0) | (about() != null ? 0x4 : 0) | (approvedBy() != null ? 0x2 : 0);
    }

    default boolean requested() {
        return false;
    }

    long userId();

    int date();

    @Nullable
    String about();

    @Nullable
    Long approvedBy();

    static ImmutableChatInviteImporter.Builder builder() {
        return ImmutableChatInviteImporter.builder();
    }
}
