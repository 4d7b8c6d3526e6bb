package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface SearchResultsPosition extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7f648b67;

    int msgId();

    int date();

    /**
     * Stored as given with no range check, so negative values pass through build().
     */
    int offset();

    static ImmutableSearchResultsPosition.Builder builder() {
        return ImmutableSearchResultsPosition.builder();
    }
}
