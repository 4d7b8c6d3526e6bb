package melnorix.tl;

import org.immutables.value.Value;

/**
 * Fieldless counterpart of PrivacyValueAllowContacts, distinguished from it solely by constructor
 * ID.
 */
@Value.Immutable
public interface PrivacyValueDisallowContacts extends PrivacyRule {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf888fa1a;

    static ImmutablePrivacyValueDisallowContacts.Builder builder() {
        return ImmutablePrivacyValueDisallowContacts.builder();
    }
}
