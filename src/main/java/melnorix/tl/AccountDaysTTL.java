package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Immutable TL value; days() is required, so build() fails if it was never set.
 */
@Value.Immutable
public interface AccountDaysTTL extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb8d0afdf;

    int days();

    static ImmutableAccountDaysTTL.Builder builder() {
        return ImmutableAccountDaysTTL.builder();
    }
}
