/*
 * Immutable request whose generated builder collects optional peer, message, button and URL
 * fields; a flags word records which of them are present.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.UrlAuthResult;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface AcceptUrlAuth extends TlMethod<UrlAuthResult> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xb12c7125;

    /**
     * Bit 0x1 follows writeAllowed and 0x4 a non-null url, while peer, msgId and buttonId all
     * share 0x2; for example msgId alone plus url gives 0x6.
     */
    default int flags() {
        return (writeAllowed() ? 0x1 : 0) | (peer() != null ? 0x2 : 0) | (msgId() != null ? 0x2 : 0)
                | (buttonId() != null ? 0x2 : 0) | (url() != null ? 0x4 : 0);
    }

    default boolean writeAllowed() {
        return false;
    }

    @Nullable
    InputPeer peer();

    @Nullable
    Integer msgId();

    @Nullable
    Integer buttonId();

    @Nullable
    String url();

    static ImmutableAcceptUrlAuth.Builder builder() {
        return ImmutableAcceptUrlAuth.builder();
    }
}
