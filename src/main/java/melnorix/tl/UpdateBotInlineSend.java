/*
 * Immutable inline-send update; flags() reports which of its two nullable fields are present.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface UpdateBotInlineSend extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x12f12a07;

    /**
     * Bit 0x1 is set for a non-null geo and bit 0x2 for a non-null msgId. Both null yields 0, and
     * both set yields 3.
     */
    default int flags() {
        return (geo() != null ? 0x1 : 0) | (msgId() != null ? 0x2 : 0);
    }

    long userId();

    String query();

    @Nullable
    GeoPoint geo();

    String id();

    @Nullable
    InputBotInlineMessageID msgId();

    static ImmutableUpdateBotInlineSend.Builder builder() {
        return ImmutableUpdateBotInlineSend.builder();
    }
}
