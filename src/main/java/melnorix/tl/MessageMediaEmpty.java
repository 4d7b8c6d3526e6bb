package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface MessageMediaEmpty extends EmptyObject, MessageMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3ded6320;

    static ImmutableMessageMediaEmpty.Builder builder() {
        return ImmutableMessageMediaEmpty.builder();
    }

    static ImmutableMessageMediaEmpty of() {
        return ImmutableMessageMediaEmpty.of();
    }
}
