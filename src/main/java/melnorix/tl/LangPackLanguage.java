/*
 * Immutable TL value describing one language pack entry: names, codes, string counts and a
 * translations URL. Three boolean markers and an optional base code are folded into flags().
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface LangPackLanguage extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xeeca5ce3;

    /**
     * Bits are official 0x1, baseLangCode present 0x2, rtl 0x4 and beta 0x8. For example, an
     * official rtl language without a base code gives 0x1|0x4 = 5.
     */
    default int flags() {
        return (official() ? 0x1 : 0) | (rtl() ? 0x4 : 0) | (beta() ? 0x8 : 0) | (baseLangCode() != null ? 0x2 : 0);
    }

    /**
     * Each boolean marker defaults to false, so its bit stays clear unless it is set on the
     * builder.
     */
    default boolean official() {
        return false;
    }

    default boolean rtl() {
        return false;
    }

    default boolean beta() {
        return false;
    }

    String name();

    String nativeName();

    String langCode();

    @Nullable
    String baseLangCode();

    String pluralCode();

    int stringsCount();

    int translatedCount();

    String translationsUrl();

    static ImmutableLangPackLanguage.Builder builder() {
        return ImmutableLangPackLanguage.builder();
    }
}
