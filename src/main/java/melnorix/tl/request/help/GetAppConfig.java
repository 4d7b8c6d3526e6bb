/*
 * Parameterless immutable request built through the generated builder; identifier() returns the ID
 * constant and the result is declared as a Jackson JsonNode.
 */
package melnorix.tl.request.help;

import com.fasterxml.jackson.databind.JsonNode;
import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetAppConfig extends TlMethod<JsonNode> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x98914110;

    static ImmutableGetAppConfig.Builder builder() {
        return ImmutableGetAppConfig.builder();
    }
}
