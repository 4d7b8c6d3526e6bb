/*
 * Immutable TlMethod value parameterized by Boolean carrying one ChatAdminRights; identifier()
 * returns ID, the only thing setting it apart from SetBotBroadcastDefaultAdminRights.
 */
package melnorix.tl.request.bots;

import org.immutables.value.Value;

import melnorix.tl.ChatAdminRights;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetBotGroupDefaultAdminRights extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x925ec9ea;

    ChatAdminRights adminRights();

    static ImmutableSetBotGroupDefaultAdminRights.Builder builder() {
        return ImmutableSetBotGroupDefaultAdminRights.builder();
    }
}
