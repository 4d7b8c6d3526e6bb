/*
 * Immutable request carrying one InputUser as userId, built via the generated builder;
 * identifier() returns the ID constant and the declared result is UserInfo.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.InputUser;
import melnorix.tl.api.TlMethod;
import melnorix.tl.help.UserInfo;

@Value.Immutable
public interface GetUserInfo extends TlMethod<UserInfo> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x038a08d3;

    InputUser userId();

    static ImmutableGetUserInfo.Builder builder() {
        return ImmutableGetUserInfo.builder();
    }
}
