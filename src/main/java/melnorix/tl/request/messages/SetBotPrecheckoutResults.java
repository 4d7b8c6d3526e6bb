/*
 * Immutable request with a Boolean result that answers a pre-checkout query identified by queryId.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetBotPrecheckoutResults extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x09c2dd95;

    default int flags() {
        // success adds 0x2 and a non-null error adds 0x1; success true with a null error gives
        // 0x2, and a set error with success false gives 0x1.
        return (success() ? 0x2 : 0) | (error() != null ? 0x1 : 0);
    }

    default boolean success() {
        return false;
    }

    long queryId();

    @Nullable
    String error();

    static ImmutableSetBotPrecheckoutResults.Builder builder() {
        return ImmutableSetBotPrecheckoutResults.builder();
    }
}
