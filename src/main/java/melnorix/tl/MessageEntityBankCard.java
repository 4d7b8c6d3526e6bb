package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageEntityBankCard extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x761e6af4;

    /**
     * offset and length are both required; this entity carries no other data.
     */
    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityBankCard.Builder builder() {
        return ImmutableMessageEntityBankCard.builder();
    }
}
