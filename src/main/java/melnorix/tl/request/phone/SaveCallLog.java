/*
 * Request value pairing an InputPhoneCall with an InputFile, both required before build(),
 * answered by a Boolean; identifier() returns ID.
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;

import melnorix.tl.InputFile;
import melnorix.tl.InputPhoneCall;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SaveCallLog extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x41248786;

    InputPhoneCall peer();

    InputFile file();

    static ImmutableSaveCallLog.Builder builder() {
        return ImmutableSaveCallLog.builder();
    }
}
