/*
 * Immutable request creating a group call in a peer, answered with Updates. Here randomId is an
 * int, and flags() is derived from rtmpStream and two optional fields.
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface CreateGroupCall extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x48cdc6d8;

    default int flags() {
        // rtmpStream adds 0x4, a non-null title 0x1 and a non-null scheduleDate 0x2; e.g. a
        // titled, scheduled call without rtmpStream gives 0x3.
        return (rtmpStream() ? 0x4 : 0) | (title() != null ? 0x1 : 0) | (scheduleDate() != null ? 0x2 : 0);
    }

    default boolean rtmpStream() {
        return false;
    }

    InputPeer peer();

    int randomId();

    @Nullable
    String title();

    @Nullable
    Integer scheduleDate();

    static ImmutableCreateGroupCall.Builder builder() {
        return ImmutableCreateGroupCall.builder();
    }
}
