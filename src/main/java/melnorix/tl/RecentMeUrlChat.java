package melnorix.tl;

import org.immutables.value.Value;

/**
 * Variant naming a chat by id; both url and chatId must be set before build().
 */
@Value.Immutable
public interface RecentMeUrlChat extends RecentMeUrl {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb2da71d2;

    @Override
    String url();

    long chatId();

    static ImmutableRecentMeUrlChat.Builder builder() {
        return ImmutableRecentMeUrlChat.builder();
    }
}
