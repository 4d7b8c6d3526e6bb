/*
 * Immutable settings value with four defaulted-false booleans and an optional list of token
 * buffers. flags() derives the mask from them on each call.
 */
package melnorix.tl;

import java.util.List;
import java.util.Optional;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface CodeSettings extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8a6469c2;

    /**
     * A present Optional sets 0x40 even when its list is empty. For example, allowFlashcall with
     * tokens present gives 0x1 | 0x40 = 0x41.
     */
    default int flags() {
        return (allowFlashcall() ? 0x1 : 0) | (currentNumber() ? 0x2 : 0) | (allowAppHash() ? 0x10 : 0)
                | (allowMissedCall() ? 0x20 : 0) | (logoutTokens().isPresent() ? 0x40 : 0);
    }

    default boolean allowFlashcall() {
        return false;
    }

    default boolean currentNumber() {
        return false;
    }

    default boolean allowAppHash() {
        return false;
    }

    default boolean allowMissedCall() {
        return false;
    }

    Optional<List<ByteBuf>> logoutTokens();

    static ImmutableCodeSettings.Builder builder() {
        return ImmutableCodeSettings.builder();
    }
}
