package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface RecentMeUrlChatInvite extends RecentMeUrl {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xeb49081d;

    @Override
    String url();

    /**
     * Mandatory and non-null; build() fails if no ChatInvite was given to the builder.
     */
    ChatInvite chatInvite();

    static ImmutableRecentMeUrlChatInvite.Builder builder() {
        return ImmutableRecentMeUrlChatInvite.builder();
    }
}
