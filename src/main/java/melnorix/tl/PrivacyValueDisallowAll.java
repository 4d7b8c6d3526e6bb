package melnorix.tl;

import org.immutables.value.Value;

/**
 * Fieldless counterpart of PrivacyValueAllowAll; the two differ only in constructor ID.
 */
@Value.Immutable
public interface PrivacyValueDisallowAll extends PrivacyRule {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8b73e763;

    static ImmutablePrivacyValueDisallowAll.Builder builder() {
        return ImmutablePrivacyValueDisallowAll.builder();
    }
}
