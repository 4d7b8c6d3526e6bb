package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateUserName extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc3f202e0;

    long userId();

    String firstName();

    String lastName();

    String username();

    static ImmutableUpdateUserName.Builder builder() {
        return ImmutableUpdateUserName.builder();
    }
}
