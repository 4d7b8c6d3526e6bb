/*
 * Parameterless immutable request created through the generated builder; identifier() returns the
 * ID constant and the declared result type is SupportName.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.help.SupportName;

@Value.Immutable
public interface GetSupportName extends TlMethod<SupportName> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xd360e72c;

    static ImmutableGetSupportName.Builder builder() {
        return ImmutableGetSupportName.builder();
    }
}
