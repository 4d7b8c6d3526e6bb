/*
 * Immutable TlMethod value parameterized by Updates, holding a channel and a maxId plus a
 * forEveryone option that flags() encodes.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface DeleteHistory extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x9baa9647;

    /**
     * Bit 0x1 mirrors forEveryone, which defaults to false, so the default flags value is 0.
     */
    default int flags() {
        return (forEveryone() ? 0x1 : 0);
    }

    default boolean forEveryone() {
        return false;
    }

    InputChannel channel();

    int maxId();

    static ImmutableDeleteHistory.Builder builder() {
        return ImmutableDeleteHistory.builder();
    }
}
