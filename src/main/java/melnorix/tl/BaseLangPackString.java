package melnorix.tl;

import org.immutables.value.Value;

/**
 * LangPackString variant mapping the inherited key to a single value string.
 */
@Value.Immutable
public interface BaseLangPackString extends LangPackString {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xcad181f6;

    @Override
    String key();

    String value();

    static ImmutableBaseLangPackString.Builder builder() {
        return ImmutableBaseLangPackString.builder();
    }
}
