/*
 * Immutable TL value with two boolean switches and an optional title, all folded into flags().
 */
package melnorix.tl.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface HistoryImportParsed extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5e0fb7b9;

    /**
     * For example, group set to true with a title gives 0x2|0x4 = 0x6, and all defaults give 0.
     */
    default int flags() {
        return (pm() ? 0x1 : 0) | (group() ? 0x2 : 0) | (title() != null ? 0x4 : 0);
    }

    default boolean pm() {
        return false;
    }

    default boolean group() {
        return false;
    }

    @Nullable
    String title();

    static ImmutableHistoryImportParsed.Builder builder() {
        return ImmutableHistoryImportParsed.builder();
    }
}
