package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateChannel extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x635b4c09;

    /**
     * Holds only channelId, and build() needs nothing else.
     */
    long channelId();

    static ImmutableUpdateChannel.Builder builder() {
        return ImmutableUpdateChannel.builder();
    }
}
