package melnorix.tl.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface Takeout extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x4dba4501;

    /**
     * A 64-bit attribute the builder requires, so there is no implicit zero default.
     */
    long id();

    static ImmutableTakeout.Builder builder() {
        return ImmutableTakeout.builder();
    }
}
