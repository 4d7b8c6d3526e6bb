package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * id and accessHash are both required; InputGroupCallStream embeds this type as call().
 */
@Value.Immutable
public interface InputGroupCall extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd8aa840f;

    long id();

    long accessHash();

    static ImmutableInputGroupCall.Builder builder() {
        return ImmutableInputGroupCall.builder();
    }
}
