package melnorix.tl;

import org.immutables.value.Value;

/**
 * Wraps one required RichText, with no optional parts and no flags().
 */
@Value.Immutable
public interface TextUnderline extends RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc12622c4;

    RichText text();

    static ImmutableTextUnderline.Builder builder() {
        return ImmutableTextUnderline.builder();
    }
}
