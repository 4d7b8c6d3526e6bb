package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * lastTimestampMs is a long; an int count of milliseconds would overflow after about 24.8 days.
 */
@Value.Immutable
public interface GroupCallStreamChannel extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x80eb48af;

    int channel();

    int scale();

    long lastTimestampMs();

    static ImmutableGroupCallStreamChannel.Builder builder() {
        return ImmutableGroupCallStreamChannel.builder();
    }
}
