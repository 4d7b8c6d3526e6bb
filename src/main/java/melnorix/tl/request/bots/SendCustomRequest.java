/*
 * Immutable TlMethod value parameterized by DataJSON, carrying a customMethod name string and
 * DataJSON params; identifier() reports ID and builder() delegates to the generated Immutables
 * builder.
 */
package melnorix.tl.request.bots;

import org.immutables.value.Value;

import melnorix.tl.DataJSON;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SendCustomRequest extends TlMethod<DataJSON> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xaa2769ed;

    String customMethod();

    DataJSON params();

    static ImmutableSendCustomRequest.Builder builder() {
        return ImmutableSendCustomRequest.builder();
    }
}
