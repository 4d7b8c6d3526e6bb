package melnorix.tl.help;

import org.immutables.value.Value;

/**
 * Has no attributes, so its constructor id alone tells it apart from sibling constructors.
 */
@Value.Immutable
public interface PassportConfigNotModified extends PassportConfig {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbfb9f457;

    static ImmutablePassportConfigNotModified.Builder builder() {
        return ImmutablePassportConfigNotModified.builder();
    }
}
