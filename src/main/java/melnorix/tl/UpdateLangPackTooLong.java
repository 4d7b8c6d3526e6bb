package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateLangPackTooLong extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x46560264;

    /**
     * langCode is the only attribute and is required to build.
     */
    String langCode();

    static ImmutableUpdateLangPackTooLong.Builder builder() {
        return ImmutableUpdateLangPackTooLong.builder();
    }
}
