/*
 * Immutable TlMethod value parameterized by ExportedAuthorization, holding one int dcId;
 * identifier() reports the ID constant and builder() delegates to the generated
 * ImmutableExportAuthorization builder.
 */
package melnorix.tl.request.auth;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.auth.ExportedAuthorization;

@Value.Immutable
public interface ExportAuthorization extends TlMethod<ExportedAuthorization> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xe5bfffcd;

    int dcId();

    static ImmutableExportAuthorization.Builder builder() {
        return ImmutableExportAuthorization.builder();
    }
}
