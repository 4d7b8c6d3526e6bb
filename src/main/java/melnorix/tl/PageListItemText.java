package melnorix.tl;

import org.immutables.value.Value;

/**
 * List item whose content is one required RichText; it has no flags word.
 */
@Value.Immutable
public interface PageListItemText extends PageListItem {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb92fb6cd;

    RichText text();

    static ImmutablePageListItemText.Builder builder() {
        return ImmutablePageListItemText.builder();
    }
}
