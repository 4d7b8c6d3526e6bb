package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface SecurePlainPhone extends SecurePlainData {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7d6099dd;

    /**
     * Held as a plain String; no format or length check is applied to it.
     */
    String phone();

    static ImmutableSecurePlainPhone.Builder builder() {
        return ImmutableSecurePlainPhone.builder();
    }
}
