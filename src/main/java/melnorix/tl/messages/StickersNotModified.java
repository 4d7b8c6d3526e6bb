package melnorix.tl.messages;

import org.immutables.value.Value;

/**
 * Field-less Stickers constructor, so checks must go by type or identifier(), not by fields.
 */
@Value.Immutable
public interface StickersNotModified extends Stickers {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf1749a22;

    static ImmutableStickersNotModified.Builder builder() {
        return ImmutableStickersNotModified.builder();
    }
}
