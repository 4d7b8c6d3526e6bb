package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateGroupCall extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x14b24500;

    /**
     * chatId is a long beside the required call, and neither may be left unset.
     */
    long chatId();

    GroupCall call();

    static ImmutableUpdateGroupCall.Builder builder() {
        return ImmutableUpdateGroupCall.builder();
    }
}
