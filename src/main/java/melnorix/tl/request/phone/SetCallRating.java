/*
 * Request value holding an InputPhoneCall, an int rating and a String comment, all required,
 * answered by Updates.
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;

import melnorix.tl.InputPhoneCall;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetCallRating extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x59ead627;

    /**
     * Only userInitiative sets bit 0x1, so the default gives 0.
     */
    default int flags() {
        return (userInitiative() ? 0x1 : 0);
    }

    default boolean userInitiative() {
        return false;
    }

    InputPhoneCall peer();

    int rating();

    String comment();

    static ImmutableSetCallRating.Builder builder() {
        return ImmutableSetCallRating.builder();
    }
}
