package melnorix.tl;

import org.immutables.value.Value;

/**
 * phone is a required String; there is no flag to mark it absent.
 */
@Value.Immutable
public interface UpdateUserPhone extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x05492a13;

    long userId();

    String phone();

    static ImmutableUpdateUserPhone.Builder builder() {
        return ImmutableUpdateUserPhone.builder();
    }
}
