/*
 * Immutable request holding a user, a first and last name and a phone, plus a flags word derived
 * from one boolean; the declared result type is Updates.
 */
package melnorix.tl.request.contacts;

import org.immutables.value.Value;

import melnorix.tl.InputUser;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface AddContact extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xe8f463d0;

    /**
     * Recomputed on every call: bit 0x1 is set exactly when addPhonePrivacyException() returns
     * true, so with the default false the result is 0.
     */
    default int flags() {
        return (addPhonePrivacyException() ? 0x1 : 0);
    }

    default boolean addPhonePrivacyException() {
        return false;
    }

    InputUser id();

    String firstName();

    String lastName();

    String phone();

    static ImmutableAddContact.Builder builder() {
        return ImmutableAddContact.builder();
    }
}
