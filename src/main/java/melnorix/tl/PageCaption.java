package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Caption used by photo and video blocks: required text and credit, with no flags.
 */
@Value.Immutable
public interface PageCaption extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6f747657;

    RichText text();

    RichText credit();

    static ImmutablePageCaption.Builder builder() {
        return ImmutablePageCaption.builder();
    }
}
