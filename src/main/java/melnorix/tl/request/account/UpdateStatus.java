/*
 * Request with one primitive offline boolean, typed as TlMethod<Boolean>; identifier() returns ID
 * and builder() delegates to the generated ImmutableUpdateStatus builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface UpdateStatus extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x6628562c;

    boolean offline();

    static ImmutableUpdateStatus.Builder builder() {
        return ImmutableUpdateStatus.builder();
    }
}
