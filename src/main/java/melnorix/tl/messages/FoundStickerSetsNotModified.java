package melnorix.tl.messages;

import org.immutables.value.Value;

/**
 * Attribute-free constructor; its constructor id is the only thing an instance holds.
 */
@Value.Immutable
public interface FoundStickerSetsNotModified extends FoundStickerSets {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0d54b65d;

    static ImmutableFoundStickerSetsNotModified.Builder builder() {
        return ImmutableFoundStickerSetsNotModified.builder();
    }
}
