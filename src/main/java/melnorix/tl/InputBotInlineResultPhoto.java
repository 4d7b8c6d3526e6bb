/*
 * Immutable inline result carrying an input photo, with a type string and the message to send,
 * tagged by ID through identifier(). It declares no flags word and no nullable fields, so every
 * attribute is required.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputBotInlineResultPhoto extends InputBotInlineResult {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa8d864a7;

    @Override
    String id();

    String type();

    InputPhoto photo();

    @Override
    InputBotInlineMessage sendMessage();

    static ImmutableInputBotInlineResultPhoto.Builder builder() {
        return ImmutableInputBotInlineResultPhoto.builder();
    }
}
