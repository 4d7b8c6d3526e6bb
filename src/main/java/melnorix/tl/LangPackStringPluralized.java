/*
 * Immutable TL value for a keyed pluralized string. It has five optional plural forms, each
 * tracked by its own flag bit, and a required otherValue.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface LangPackStringPluralized extends LangPackString {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6c47ac9f;

    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark non-null zero, one, two, few and many values. For
     * example, setting only one and many gives 0x2|0x10 = 18.
     */
    default int flags() {
        return (zeroValue() != null ? 0x1 : 0) | (oneValue() != null ? 0x2 : 0) | (twoValue() != null ? 0x4 : 0)
                | (fewValue() != null ? 0x8 : 0) | (manyValue() != null ? 0x10 : 0);
    }

    @Override
    String key();

    @Nullable
    String zeroValue();

    @Nullable
    String oneValue();

    @Nullable
    String twoValue();

    @Nullable
    String fewValue();

    @Nullable
    String manyValue();

    String otherValue();

    static ImmutableLangPackStringPluralized.Builder builder() {
        return ImmutableLangPackStringPluralized.builder();
    }
}
