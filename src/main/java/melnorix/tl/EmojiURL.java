package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Constructor with a single required url string and no optional fields.
 */
@Value.Immutable
public interface EmojiURL extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa575739d;

    String url();

    static ImmutableEmojiURL.Builder builder() {
        return ImmutableEmojiURL.builder();
    }
}
