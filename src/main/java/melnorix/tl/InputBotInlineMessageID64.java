package melnorix.tl;

import org.immutables.value.Value;

/**
 * Variant carrying a long ownerId alongside an int id, plus the shared dcId and accessHash.
 */
@Value.Immutable
public interface InputBotInlineMessageID64 extends InputBotInlineMessageID {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb6d915d7;

    @Override
    int dcId();

    long ownerId();

    int id();

    @Override
    long accessHash();

    static ImmutableInputBotInlineMessageID64.Builder builder() {
        return ImmutableInputBotInlineMessageID64.builder();
    }
}
