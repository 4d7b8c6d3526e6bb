package melnorix.tl.messages;

import org.immutables.value.Value;

/**
 * Has no attributes; identifier() returning ID is all an instance carries.
 */
@Value.Immutable
public interface FavedStickersNotModified extends FavedStickers {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9e8fa6d3;

    static ImmutableFavedStickersNotModified.Builder builder() {
        return ImmutableFavedStickersNotModified.builder();
    }
}
