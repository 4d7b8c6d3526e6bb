package melnorix.tl;

import org.immutables.value.Value;

/**
 * Discarded call keeps id and accessHash and adds a required int duration.
 */
@Value.Immutable
public interface GroupCallDiscarded extends GroupCall {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7780bcb4;

    @Override
    long id();

    @Override
    long accessHash();

    int duration();

    static ImmutableGroupCallDiscarded.Builder builder() {
        return ImmutableGroupCallDiscarded.builder();
    }
}
