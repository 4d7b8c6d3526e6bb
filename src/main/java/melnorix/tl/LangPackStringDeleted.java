package melnorix.tl;

import org.immutables.value.Value;

/**
 * Only the key remains for a deleted string; there are no value accessors.
 */
@Value.Immutable
public interface LangPackStringDeleted extends LangPackString {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x2979eeb2;

    @Override
    String key();

    static ImmutableLangPackStringDeleted.Builder builder() {
        return ImmutableLangPackStringDeleted.builder();
    }
}
