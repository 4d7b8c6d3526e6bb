package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-free rule; as with the other three rules, builder() builds with nothing set.
 */
@Value.Immutable
public interface InputPrivacyValueDisallowContacts extends InputPrivacyRule {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0ba52007;

    static ImmutableInputPrivacyValueDisallowContacts.Builder builder() {
        return ImmutableInputPrivacyValueDisallowContacts.builder();
    }
}
