/*
 * Request value holding two InputPeer attributes, peer and joinAs, both required before build(),
 * answered by a Boolean; identifier() returns ID.
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SaveDefaultGroupCallJoinAs extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x575e1f8c;

    InputPeer peer();

    InputPeer joinAs();

    static ImmutableSaveDefaultGroupCallJoinAs.Builder builder() {
        return ImmutableSaveDefaultGroupCallJoinAs.builder();
    }
}
