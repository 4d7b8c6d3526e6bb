/*
 * Request value for joining an InputGroupCall as a given InputPeer with DataJSON parameters,
 * answered by Updates; two optional booleans and an optional invite hash are carried in flags().
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.DataJSON;
import melnorix.tl.InputGroupCall;
import melnorix.tl.InputPeer;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface JoinGroupCall extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xb132ff7b;

    default int flags() {
        // Each bit follows one option: muted gives 0x1, a non-null inviteHash 0x2 and videoStopped
        // 0x4. For example, muted with videoStopped and no hash gives 0x5.
        return (muted() ? 0x1 : 0) | (videoStopped() ? 0x4 : 0) | (inviteHash() != null ? 0x2 : 0);
    }

    default boolean muted() {
        return false;
    }

    default boolean videoStopped() {
        return false;
    }

    InputGroupCall call();

    InputPeer joinAs();

    @Nullable
    String inviteHash();

    DataJSON params();

    static ImmutableJoinGroupCall.Builder builder() {
        return ImmutableJoinGroupCall.builder();
    }
}
