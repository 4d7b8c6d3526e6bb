/*
 * Immutable request carrying a username string, built through the generated builder; identifier()
 * returns the ID constant and the declared result type is ResolvedPeer.
 */
package melnorix.tl.request.contacts;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.contacts.ResolvedPeer;

@Value.Immutable
public interface ResolveUsername extends TlMethod<ResolvedPeer> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf93ccba3;

    String username();

    static ImmutableResolveUsername.Builder builder() {
        return ImmutableResolveUsername.builder();
    }
}
