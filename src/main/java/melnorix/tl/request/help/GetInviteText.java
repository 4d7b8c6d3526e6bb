/*
 * Parameterless immutable request created through the generated builder; identifier() returns the
 * ID constant and the declared result type is InviteText.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.help.InviteText;

@Value.Immutable
public interface GetInviteText extends TlMethod<InviteText> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x4d392343;

    static ImmutableGetInviteText.Builder builder() {
        return ImmutableGetInviteText.builder();
    }
}
