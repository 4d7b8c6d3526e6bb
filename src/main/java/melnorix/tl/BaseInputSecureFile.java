package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputSecureFile variant; id overrides the parent, while accessHash is declared here.
 */
@Value.Immutable
public interface BaseInputSecureFile extends InputSecureFile {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5367e5be;

    @Override
    long id();

    long accessHash();

    static ImmutableBaseInputSecureFile.Builder builder() {
        return ImmutableBaseInputSecureFile.builder();
    }
}
