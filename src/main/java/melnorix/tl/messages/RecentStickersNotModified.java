package melnorix.tl.messages;

import org.immutables.value.Value;

/**
 * Has no attributes, so the constructor id alone tells it apart from sibling constructors.
 */
@Value.Immutable
public interface RecentStickersNotModified extends RecentStickers {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0b17f890;

    static ImmutableRecentStickersNotModified.Builder builder() {
        return ImmutableRecentStickersNotModified.builder();
    }
}
