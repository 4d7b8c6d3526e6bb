package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

/**
 * Variant of InputChannel with no attributes; only its constructor id distinguishes it.
 */
@Value.Immutable
public interface InputChannelEmpty extends EmptyObject, InputChannel {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xee8c1e86;

    static ImmutableInputChannelEmpty.Builder builder() {
        return ImmutableInputChannelEmpty.builder();
    }

    /**
     * Returns an instance without a builder, since there is nothing to set.
     */
    static ImmutableInputChannelEmpty of() {
        return ImmutableInputChannelEmpty.of();
    }
}
