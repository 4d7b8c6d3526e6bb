/*
 * Parameterless immutable request created through the generated builder; identifier() returns the
 * ID constant and the declared result type is TermsOfServiceUpdate.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.help.TermsOfServiceUpdate;

@Value.Immutable
public interface GetTermsOfServiceUpdate extends TlMethod<TermsOfServiceUpdate> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x2ca51fd1;

    static ImmutableGetTermsOfServiceUpdate.Builder builder() {
        return ImmutableGetTermsOfServiceUpdate.builder();
    }
}
