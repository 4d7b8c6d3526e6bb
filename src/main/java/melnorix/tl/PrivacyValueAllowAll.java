package melnorix.tl;

import org.immutables.value.Value;

/**
 * Fieldless rule; its constructor ID alone separates it from the other privacy values.
 */
@Value.Immutable
public interface PrivacyValueAllowAll extends PrivacyRule {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x65427b82;

    static ImmutablePrivacyValueAllowAll.Builder builder() {
        return ImmutablePrivacyValueAllowAll.builder();
    }
}
