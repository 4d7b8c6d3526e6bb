/*
 * Immutable TlMethod value parameterized by Boolean with a single ChatAdminRights attribute; it
 * differs from SetBotGroupDefaultAdminRights only in its ID, which identifier() reports.
 */
package melnorix.tl.request.bots;

import org.immutables.value.Value;

import melnorix.tl.ChatAdminRights;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetBotBroadcastDefaultAdminRights extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x788464e1;

    ChatAdminRights adminRights();

    static ImmutableSetBotBroadcastDefaultAdminRights.Builder builder() {
        return ImmutableSetBotBroadcastDefaultAdminRights.builder();
    }
}
