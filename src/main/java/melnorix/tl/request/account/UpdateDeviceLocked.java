/*
 * Request with one int period attribute, typed as TlMethod<Boolean>; identifier() returns ID and
 * builder() delegates to the generated ImmutableUpdateDeviceLocked builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface UpdateDeviceLocked extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x38df3532;

    int period();

    static ImmutableUpdateDeviceLocked.Builder builder() {
        return ImmutableUpdateDeviceLocked.builder();
    }
}
