package melnorix.tl.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface AffectedMessages extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x84d19185;

    /**
     * pts and ptsCount are both mandatory ints; build() fails if either was left unset.
     */
    int pts();

    int ptsCount();

    static ImmutableAffectedMessages.Builder builder() {
        return ImmutableAffectedMessages.builder();
    }
}
