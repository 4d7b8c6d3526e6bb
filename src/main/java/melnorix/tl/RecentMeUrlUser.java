package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface RecentMeUrlUser extends RecentMeUrl {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb92c09e2;

    @Override
    String url();

    /**
     * Identifies the user by a long id only; no user object is embedded here.
     */
    long userId();

    static ImmutableRecentMeUrlUser.Builder builder() {
        return ImmutableRecentMeUrlUser.builder();
    }
}
