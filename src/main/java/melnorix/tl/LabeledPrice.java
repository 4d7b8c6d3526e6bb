package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface LabeledPrice extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xcb296bf8;

    String label();

    /**
     * Held as a long, so values beyond Integer.MAX_VALUE fit without overflow.
     */
    long amount();

    static ImmutableLabeledPrice.Builder builder() {
        return ImmutableLabeledPrice.builder();
    }
}
