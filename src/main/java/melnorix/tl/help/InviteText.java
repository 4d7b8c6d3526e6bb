package melnorix.tl.help;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface InviteText extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x18cb9f78;

    String message();

    static ImmutableInviteText.Builder builder() {
        return ImmutableInviteText.builder();
    }
}
