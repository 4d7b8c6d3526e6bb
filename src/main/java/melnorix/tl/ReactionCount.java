/*
 * Immutable count of one reaction string, with a chosen switch that flags() encodes.
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface ReactionCount extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6fb250d1;

    /**
     * The mask is 0x1 when chosen is true and 0 otherwise.
     */
    default int flags() {
        return (chosen() ? 0x1 : 0);
    }

    /**
     * This defaults to false, so a builder that omits it produces a mask of 0.
     */
    default boolean chosen() {
        return false;
    }

    String reaction();

    int count();

    static ImmutableReactionCount.Builder builder() {
        return ImmutableReactionCount.builder();
    }
}
