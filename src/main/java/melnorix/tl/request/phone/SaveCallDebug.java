/*
 * Request value pairing an InputPhoneCall with DataJSON debug data, both required before build(),
 * answered by a Boolean; identifier() returns ID.
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;

import melnorix.tl.DataJSON;
import melnorix.tl.InputPhoneCall;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SaveCallDebug extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x277add7e;

    InputPhoneCall peer();

    DataJSON debug();

    static ImmutableSaveCallDebug.Builder builder() {
        return ImmutableSaveCallDebug.builder();
    }
}
