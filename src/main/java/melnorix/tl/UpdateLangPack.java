package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateLangPack extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x56022f4d;

    /**
     * One required difference and no optional fields, hence no flags().
     */
    LangPackDifference difference();

    static ImmutableUpdateLangPack.Builder builder() {
        return ImmutableUpdateLangPack.builder();
    }
}
