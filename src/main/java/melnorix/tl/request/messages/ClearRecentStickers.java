/*
 * Immutable Boolean-typed request whose flags word is derived from the attached switch.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ClearRecentStickers extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x8999602d;

    /**
     * flags is 0x1 when attached() is true and 0 otherwise; as declared here, attached() returns
     * false.
     */
    default int flags() {
        return (attached() ? 0x1 : 0);
    }

    default boolean attached() {
        return false;
    }

    static ImmutableClearRecentStickers.Builder builder() {
        return ImmutableClearRecentStickers.builder();
    }
}
