/*
 * Immutable request with a Boolean result whose only content is a flags word built from two
 * boolean options.
 */
package melnorix.tl.request.payments;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ClearSavedInfo extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xd83d70c1;

    default int flags() {
        // credentials adds 0x1 and info adds 0x2; both true gives 0x3, while both at the default
        // false gives 0.
        return (credentials() ? 0x1 : 0) | (info() ? 0x2 : 0);
    }

    default boolean credentials() {
        return false;
    }

    default boolean info() {
        return false;
    }

    static ImmutableClearSavedInfo.Builder builder() {
        return ImmutableClearSavedInfo.builder();
    }
}
