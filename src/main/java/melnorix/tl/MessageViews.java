/*
 * Immutable per-message counters in which views, forwards and replies may each be missing (null).
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface MessageViews extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x455b853d;

    /**
     * Each present field sets its own bit: views and replies without forwards gives 0x1|0x4 = 0x5.
     */
    default int flags() {
        return (views() != null ? 0x1 : 0) | (forwards() != null ? 0x2 : 0) | (replies() != null ? 0x4 : 0);
    }

    @Nullable
    Integer views();

    @Nullable
    Integer forwards();

    @Nullable
    MessageReplies replies();

    static ImmutableMessageViews.Builder builder() {
        return ImmutableMessageViews.builder();
    }
}
