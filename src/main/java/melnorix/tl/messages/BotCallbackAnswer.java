/*
 * Immutable TL value for a callback answer: three boolean switches that default to false, an
 * optional message and url, and a required cacheTime.
 */
package melnorix.tl.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface BotCallbackAnswer extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x36585ea4;

    /**
     * Booleans and nullable strings share one mask. For example, alert with a message and a url
     * gives 0x2|0x1|0x4 = 0x7.
     */
    default int flags() {
        return (alert() ? 0x2 : 0) | (hasUrl() ? 0x8 : 0) | (nativeUi() ? 0x10 : 0) | (message() != null ? 0x1 : 0)
                | (url() != null ? 0x4 : 0);
    }

    /**
     * Defaulting to false keeps this bit clear unless the builder sets it.
     */
    default boolean alert() {
        return false;
    }

    default boolean hasUrl() {
        return false;
    }

    default boolean nativeUi() {
        return false;
    }

    @Nullable
    String message();

    @Nullable
    String url();

    int cacheTime();

    static ImmutableBotCallbackAnswer.Builder builder() {
        return ImmutableBotCallbackAnswer.builder();
    }
}
