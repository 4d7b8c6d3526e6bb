package melnorix.tl.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface SentEmailCode extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x811f854f;

    /**
     * Both attributes are mandatory: emailPattern must be non-null and length must be set before
     * build().
     */
    String emailPattern();

    int length();

    static ImmutableSentEmailCode.Builder builder() {
        return ImmutableSentEmailCode.builder();
    }
}
