/*
 * Channel location variant with no fields of its own. of() yields an instance directly, while
 * builder() offers the same construction path used by the other types.
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface ChannelLocationEmpty extends ChannelLocation, EmptyObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbfb5ad8b;

    static ImmutableChannelLocationEmpty.Builder builder() {
        return ImmutableChannelLocationEmpty.builder();
    }

    static ImmutableChannelLocationEmpty of() {
        return ImmutableChannelLocationEmpty.of();
    }
}
