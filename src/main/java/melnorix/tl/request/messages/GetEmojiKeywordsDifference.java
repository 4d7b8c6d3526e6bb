/*
 * Immutable request typed as a TlMethod of EmojiKeywordsDifference that pairs a langCode string
 * with an int fromVersion, both required by the generated builder.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.EmojiKeywordsDifference;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetEmojiKeywordsDifference extends TlMethod<EmojiKeywordsDifference> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x1508b6af;

    String langCode();

    int fromVersion();

    static ImmutableGetEmojiKeywordsDifference.Builder builder() {
        return ImmutableGetEmojiKeywordsDifference.builder();
    }
}
