package melnorix.tl.help;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface SupportName extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8c05f1c9;

    String name();

    static ImmutableSupportName.Builder builder() {
        return ImmutableSupportName.builder();
    }
}
