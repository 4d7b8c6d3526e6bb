/*
 * Immutable TL constructor locating a group-call stream as an InputFileLocation: the required
 * call, timeMs and scale go with two optional integers that feed the computed flags word.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputGroupCallStream extends InputFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0598a92a;

    default int flags() {
        return (videoChannel() != null ? 0x1 : 0) | (videoQuality() != null ? 0x1 : 0);
    }

    InputGroupCall call();

    long timeMs();

    int scale();

    @Nullable
    Integer videoChannel();

    @Nullable
    Integer videoQuality();

    static ImmutableInputGroupCallStream.Builder builder() {
        return ImmutableInputGroupCallStream.builder();
    }
}
