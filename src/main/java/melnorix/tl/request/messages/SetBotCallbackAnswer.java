/*
 * Immutable request with a Boolean result that answers a bot callback query by queryId. flags() is
 * derived from alert and the optional message and url.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetBotCallbackAnswer extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xd58f130a;

    default int flags() {
        // alert adds 0x2, a non-null message 0x1 and a non-null url 0x4; e.g. alert with a url but
        // no message gives 0x6.
        return (alert() ? 0x2 : 0) | (message() != null ? 0x1 : 0) | (url() != null ? 0x4 : 0);
    }

    default boolean alert() {
        return false;
    }

    long queryId();

    @Nullable
    String message();

    @Nullable
    String url();

    int cacheTime();

    static ImmutableSetBotCallbackAnswer.Builder builder() {
        return ImmutableSetBotCallbackAnswer.builder();
    }
}
