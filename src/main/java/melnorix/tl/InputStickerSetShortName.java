package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputStickerSetShortName extends InputStickerSet {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x861cc8a0;

    /**
     * Required String; this type carries no id or accessHash.
     */
    String shortName();

    static ImmutableInputStickerSetShortName.Builder builder() {
        return ImmutableInputStickerSetShortName.builder();
    }
}
