/*
 * Immutable TL constructor pairing a MessagesFilter with an int count, where the flags word is not
 * stored but derived each time from the optional inexact switch.
 */
package melnorix.tl.messages;

import org.immutables.value.Value;

import melnorix.tl.MessagesFilter;
import melnorix.tl.api.TlObject;

@Value.Immutable
public interface SearchCounter extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe844ebff;

    /**
     * Only bit 0x2 is ever set, so inexact true gives 2 and false gives 0.
     */
    default int flags() {
        return (inexact() ? 0x2 : 0);
    }

    /**
     * Left unset in the builder, this stays false and flags() returns 0.
     */
    default boolean inexact() {
        return false;
    }

    MessagesFilter filter();

    int count();

    static ImmutableSearchCounter.Builder builder() {
        return ImmutableSearchCounter.builder();
    }
}
