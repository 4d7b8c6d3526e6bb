package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionGeoProximityReached extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x98e0d697;

    Peer fromId();

    Peer toId();

    /**
     * Both peers and distance are required. distance is a plain int with no flag.
     */
    int distance();

    static ImmutableMessageActionGeoProximityReached.Builder builder() {
        return ImmutableMessageActionGeoProximityReached.builder();
    }
}
