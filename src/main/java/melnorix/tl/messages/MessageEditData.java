/*
 * Immutable TL value whose only content is the caption switch, reported as bit 0x1 of flags().
 */
package melnorix.tl.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface MessageEditData extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x26b5dde6;

    default int flags() {
        return (caption() ? 0x1 : 0);
    }

    /**
     * If the builder leaves it unset, caption stays false and flags() returns 0.
     */
    default boolean caption() {
        return false;
    }

    static ImmutableMessageEditData.Builder builder() {
        return ImmutableMessageEditData.builder();
    }
}
