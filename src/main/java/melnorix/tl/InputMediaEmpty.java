package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

/**
 * Media variant with no attributes; only its constructor id distinguishes it.
 */
@Value.Immutable
public interface InputMediaEmpty extends EmptyObject, InputMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9664f57f;

    static ImmutableInputMediaEmpty.Builder builder() {
        return ImmutableInputMediaEmpty.builder();
    }

    /**
     * Returns an instance without a builder, since there is nothing to set.
     */
    static ImmutableInputMediaEmpty of() {
        return ImmutableInputMediaEmpty.of();
    }
}
