package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateChat extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf89a6a4e;

    /**
     * Holds only chatId; nothing else is needed to build.
     */
    long chatId();

    static ImmutableUpdateChat.Builder builder() {
        return ImmutableUpdateChat.builder();
    }
}
