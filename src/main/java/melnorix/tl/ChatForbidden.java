package melnorix.tl;

import org.immutables.value.Value;

/**
 * Keeps only id() and title(). Unlike ChannelForbidden, it has no access hash and no flags.
 */
@Value.Immutable
public interface ChatForbidden extends Chat {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6592a1a7;

    @Override
    long id();

    String title();

    static ImmutableChatForbidden.Builder builder() {
        return ImmutableChatForbidden.builder();
    }
}
