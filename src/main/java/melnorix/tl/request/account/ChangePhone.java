/*
 * Immutable request typed to return a User, carrying phoneNumber, phoneCodeHash and phoneCode
 * strings. As non-nullable Immutables attributes, all three must be set before build().
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.User;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ChangePhone extends TlMethod<User> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x70c32edb;

    String phoneNumber();

    String phoneCodeHash();

    String phoneCode();

    static ImmutableChangePhone.Builder builder() {
        return ImmutableChangePhone.builder();
    }
}
