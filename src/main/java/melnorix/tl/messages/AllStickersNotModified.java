package melnorix.tl.messages;

import org.immutables.value.Value;

/**
 * Has no attributes; the constructor id is the only data an instance carries.
 */
@Value.Immutable
public interface AllStickersNotModified extends AllStickers {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe86602c3;

    static ImmutableAllStickersNotModified.Builder builder() {
        return ImmutableAllStickersNotModified.builder();
    }
}
