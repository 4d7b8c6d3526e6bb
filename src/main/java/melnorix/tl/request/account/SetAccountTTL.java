/*
 * Request holding one required AccountDaysTTL, typed as TlMethod<Boolean>; identifier() returns ID
 * and builder() delegates to the generated ImmutableSetAccountTTL builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.AccountDaysTTL;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetAccountTTL extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x2442485e;

    AccountDaysTTL ttl();

    static ImmutableSetAccountTTL.Builder builder() {
        return ImmutableSetAccountTTL.builder();
    }
}
