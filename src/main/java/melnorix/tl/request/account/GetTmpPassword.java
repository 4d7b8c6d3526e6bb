/*
 * Request pairing a required InputCheckPasswordSRP with an int period, typed as
 * TlMethod<TmpPassword>; neither attribute is @Nullable, so the generated builder needs both
 * before build().
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputCheckPasswordSRP;
import melnorix.tl.account.TmpPassword;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetTmpPassword extends TlMethod<TmpPassword> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x449e0b51;

    InputCheckPasswordSRP password();

    int period();

    static ImmutableGetTmpPassword.Builder builder() {
        return ImmutableGetTmpPassword.builder();
    }
}
