/*
 * Request with one primitive silent boolean, typed as TlMethod<Boolean>; identifier() returns ID,
 * and the generated builder must be given silent before build().
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetContactSignUpNotification extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xcff43f61;

    boolean silent();

    static ImmutableSetContactSignUpNotification.Builder builder() {
        return ImmutableSetContactSignUpNotification.builder();
    }
}
