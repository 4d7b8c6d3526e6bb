/*
 * Immutable request carrying a phone string, built through the generated builder; identifier()
 * returns the ID constant and the declared result type is ResolvedPeer.
 */
package melnorix.tl.request.contacts;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.contacts.ResolvedPeer;

@Value.Immutable
public interface ResolvePhone extends TlMethod<ResolvedPeer> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x8af94344;

    String phone();

    static ImmutableResolvePhone.Builder builder() {
        return ImmutableResolvePhone.builder();
    }
}
