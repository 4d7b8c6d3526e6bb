package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputBotInlineMessageID variant with a long id alongside an int dcId and a long access hash.
 */
@Value.Immutable
public interface BaseInputBotInlineMessageID extends InputBotInlineMessageID {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x890c3d89;

    @Override
    int dcId();

    long id();

    @Override
    long accessHash();

    static ImmutableBaseInputBotInlineMessageID.Builder builder() {
        return ImmutableBaseInputBotInlineMessageID.builder();
    }
}
