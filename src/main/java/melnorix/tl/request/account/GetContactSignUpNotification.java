/*
 * Request value with no attributes: identifier() returns the ID constant and builder() delegates
 * to the Immutables-generated ImmutableGetContactSignUpNotification builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetContactSignUpNotification extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x9f07c728;

    static ImmutableGetContactSignUpNotification.Builder builder() {
        return ImmutableGetContactSignUpNotification.builder();
    }
}
