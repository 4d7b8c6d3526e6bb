/*
 * Immutable request typed as a TlMethod of EmojiKeywordsDifference that takes only a required
 * langCode string; it shares that result type with the request that also carries fromVersion.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.EmojiKeywordsDifference;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetEmojiKeywords extends TlMethod<EmojiKeywordsDifference> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x35a0e062;

    String langCode();

    static ImmutableGetEmojiKeywords.Builder builder() {
        return ImmutableGetEmojiKeywords.builder();
    }
}
