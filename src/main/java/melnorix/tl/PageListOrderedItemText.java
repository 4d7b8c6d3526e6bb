package melnorix.tl;

import org.immutables.value.Value;

/**
 * Ordered list item pairing a String num() label with a required RichText body.
 */
@Value.Immutable
public interface PageListOrderedItemText extends PageListOrderedItem {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5e068047;

    @Override
    String num();

    RichText text();

    static ImmutablePageListOrderedItemText.Builder builder() {
        return ImmutablePageListOrderedItemText.builder();
    }
}
