package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface NearestDc extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8e1a1775;

    String country();

    int thisDc();

    int nearestDc();

    static ImmutableNearestDc.Builder builder() {
        return ImmutableNearestDc.builder();
    }
}
