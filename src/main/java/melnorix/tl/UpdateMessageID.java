package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateMessageID extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x4e90bfd6;

    int id();

    /**
     * id is an int and randomId is a long; both must be set before build().
     */
    long randomId();

    static ImmutableUpdateMessageID.Builder builder() {
        return ImmutableUpdateMessageID.builder();
    }
}
