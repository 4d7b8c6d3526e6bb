/*
 * Immutable request asking a bot for inline results on a query string and offset string within a
 * peer, with an optional geo point; its TlMethod result type is BotResults.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputGeoPoint;
import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.BotResults;

@Value.Immutable
public interface GetInlineBotResults extends TlMethod<BotResults> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x514e999d;

    /**
     * Bit 0x1 is set only when geoPoint is non-null, so a request with a location yields 1 and one
     * without yields 0.
     */
    default int flags() {
        return (geoPoint() != null ? 0x1 : 0);
    }

    InputUser bot();

    InputPeer peer();

    @Nullable
    InputGeoPoint geoPoint();

    String query();

    String offset();

    static ImmutableGetInlineBotResults.Builder builder() {
        return ImmutableGetInlineBotResults.builder();
    }
}
