package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

/**
 * An empty rich-text node with no attributes, so of() needs no arguments; builder() is the other
 * way in.
 */
@Value.Immutable
public interface TextEmpty extends EmptyObject, RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xdc3d824f;

    static ImmutableTextEmpty.Builder builder() {
        return ImmutableTextEmpty.builder();
    }

    static ImmutableTextEmpty of() {
        return ImmutableTextEmpty.of();
    }
}
