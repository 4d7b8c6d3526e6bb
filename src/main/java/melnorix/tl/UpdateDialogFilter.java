/*
 * Immutable dialog-filter update whose flags() reflects whether a filter is attached.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface UpdateDialogFilter extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x26ffde7d;

    /**
     * Returns 1 when filter is non-null and 0 when it is null. The id is always present and does
     * not affect the value.
     */
    default int flags() {
        return (filter() != null ? 0x1 : 0);
    }

    int id();

    @Nullable
    DialogFilter filter();

    static ImmutableUpdateDialogFilter.Builder builder() {
        return ImmutableUpdateDialogFilter.builder();
    }
}
