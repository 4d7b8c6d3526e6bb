/*
 * Request pairing a required InputNotifyPeer with required InputPeerNotifySettings, typed as
 * TlMethod<Boolean>; identifier() returns ID, and the generated builder needs both attributes
 * before build().
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputNotifyPeer;
import melnorix.tl.InputPeerNotifySettings;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface UpdateNotifySettings extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x84be5b93;

    InputNotifyPeer peer();

    InputPeerNotifySettings settings();

    static ImmutableUpdateNotifySettings.Builder builder() {
        return ImmutableUpdateNotifySettings.builder();
    }
}
