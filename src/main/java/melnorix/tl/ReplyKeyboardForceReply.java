/*
 * Immutable force-reply markup whose flags() bit mask is derived from singleUse(), selective() and
 * whether a placeholder is set, so no separate flags value is stored or kept in sync.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface ReplyKeyboardForceReply extends ReplyMarkup {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x86b40b08;

    /**
     * With the defaults and a placeholder set this gives 0x8; with no placeholder it gives 0. An
     * override returning true for singleUse() adds 0x2.
     */
    default int flags() {
        return (singleUse() ? 0x2 : 0) | (selective() ? 0x4 : 0) | (placeholder() != null ? 0x8 : 0);
    }

    default boolean singleUse() {
        return false;
    }

    default boolean selective() {
        return false;
    }

    @Nullable
    String placeholder();

    static ImmutableReplyKeyboardForceReply.Builder builder() {
        return ImmutableReplyKeyboardForceReply.builder();
    }
}
