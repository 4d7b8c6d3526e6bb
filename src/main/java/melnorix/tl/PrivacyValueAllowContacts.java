package melnorix.tl;

import org.immutables.value.Value;

/**
 * Fieldless rule identified only by its constructor ID; it declares no attributes.
 */
@Value.Immutable
public interface PrivacyValueAllowContacts extends PrivacyRule {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xfffe1bac;

    static ImmutablePrivacyValueAllowContacts.Builder builder() {
        return ImmutablePrivacyValueAllowContacts.builder();
    }
}
