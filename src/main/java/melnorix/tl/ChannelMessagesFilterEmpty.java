/*
 * Channel message filter variant with no fields of its own. of() yields an instance directly,
 * while builder() offers the same construction path used by the other types.
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface ChannelMessagesFilterEmpty extends ChannelMessagesFilter, EmptyObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x94d42ee7;

    static ImmutableChannelMessagesFilterEmpty.Builder builder() {
        return ImmutableChannelMessagesFilterEmpty.builder();
    }

    static ImmutableChannelMessagesFilterEmpty of() {
        return ImmutableChannelMessagesFilterEmpty.of();
    }
}
