/*
 * Immutable group-call connection update carrying DataJSON params; flags() mirrors the
 * presentation boolean.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateGroupCallConnection extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0b783982;

    /**
     * Returns 1 when presentation() is true and 0 otherwise. params plays no part in the value.
     */
    default int flags() {
        return (presentation() ? 0x1 : 0);
    }

    default boolean presentation() {
        return false;
    }

    DataJSON params();

    static ImmutableUpdateGroupCallConnection.Builder builder() {
        return ImmutableUpdateGroupCallConnection.builder();
    }
}
