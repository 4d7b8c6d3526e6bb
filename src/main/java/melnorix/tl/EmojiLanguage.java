package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Constructor with a single required langCode string and no optional fields.
 */
@Value.Immutable
public interface EmojiLanguage extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb3fb5361;

    String langCode();

    static ImmutableEmojiLanguage.Builder builder() {
        return ImmutableEmojiLanguage.builder();
    }
}
