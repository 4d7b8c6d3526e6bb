/*
 * Immutable request with no attributes, typed to return AccountDaysTTL. builder().build() needs no
 * setters.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.AccountDaysTTL;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetAccountTTL extends TlMethod<AccountDaysTTL> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x08fc711d;

    static ImmutableGetAccountTTL.Builder builder() {
        return ImmutableGetAccountTTL.builder();
    }
}
