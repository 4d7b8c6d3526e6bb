package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputStickerSetDice extends InputStickerSet {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe67f520e;

    /**
     * Required String; the builder throws on build() without it and rejects null.
     */
    String emoticon();

    static ImmutableInputStickerSetDice.Builder builder() {
        return ImmutableInputStickerSetDice.builder();
    }
}
