package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Immutable TL value made of a url and a name, both required strings.
 */
@Value.Immutable
public interface BankCardOpenUrl extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf568028a;

    String url();

    String name();

    static ImmutableBankCardOpenUrl.Builder builder() {
        return ImmutableBankCardOpenUrl.builder();
    }
}
