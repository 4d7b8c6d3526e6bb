package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-free rule. The leading zero in 0x0d09e07b does not change the int value.
 */
@Value.Immutable
public interface InputPrivacyValueAllowContacts extends InputPrivacyRule {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0d09e07b;

    static ImmutableInputPrivacyValueAllowContacts.Builder builder() {
        return ImmutableInputPrivacyValueAllowContacts.builder();
    }
}
