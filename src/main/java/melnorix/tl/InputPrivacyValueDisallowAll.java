package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-free rule. Its ID is above 0x7fffffff, so the Java int is negative.
 */
@Value.Immutable
public interface InputPrivacyValueDisallowAll extends InputPrivacyRule {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd66b66c9;

    static ImmutableInputPrivacyValueDisallowAll.Builder builder() {
        return ImmutableInputPrivacyValueDisallowAll.builder();
    }
}
