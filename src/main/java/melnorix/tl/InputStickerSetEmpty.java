/*
 * Attribute-less sticker-set placeholder that also implements EmptyObject, so it can be handled as
 * an empty marker.
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface InputStickerSetEmpty extends EmptyObject, InputStickerSet {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xffb62b95;

    static ImmutableInputStickerSetEmpty.Builder builder() {
        return ImmutableInputStickerSetEmpty.builder();
    }

    /**
     * of() returns an instance directly; with no attributes to set, builder() offers nothing
     * beyond it.
     */
    static ImmutableInputStickerSetEmpty of() {
        return ImmutableInputStickerSetEmpty.of();
    }
}
