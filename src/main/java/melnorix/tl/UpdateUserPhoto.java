package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateUserPhoto extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf227868c;

    long userId();

    int date();

    UserProfilePhoto photo();

    /**
     * A plain required boolean, not a flag bit; this type defines no flags().
     */
    boolean previous();

    static ImmutableUpdateUserPhoto.Builder builder() {
        return ImmutableUpdateUserPhoto.builder();
    }
}
