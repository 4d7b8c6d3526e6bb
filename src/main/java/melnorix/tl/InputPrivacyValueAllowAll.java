package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-free rule; ID 0x184b35ce is the only thing that separates it from the other rules.
 */
@Value.Immutable
public interface InputPrivacyValueAllowAll extends InputPrivacyRule {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x184b35ce;

    static ImmutableInputPrivacyValueAllowAll.Builder builder() {
        return ImmutableInputPrivacyValueAllowAll.builder();
    }
}
