/*
 * Immutable request typed as a TlMethod of EmojiURL whose only attribute is a required langCode
 * string.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.EmojiURL;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetEmojiURL extends TlMethod<EmojiURL> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xd5b10c26;

    String langCode();

    static ImmutableGetEmojiURL.Builder builder() {
        return ImmutableGetEmojiURL.builder();
    }
}
