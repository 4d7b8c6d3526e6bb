package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Pairs a filter with its description; extends TlObject directly, so it is not itself a
 * DialogFilter.
 */
@Value.Immutable
public interface DialogFilterSuggested extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x77744d4a;

    DialogFilter filter();

    String description();

    static ImmutableDialogFilterSuggested.Builder builder() {
        return ImmutableDialogFilterSuggested.builder();
    }
}
