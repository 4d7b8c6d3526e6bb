/*
 * Request value pairing an InputGroupCall with DataJSON parameters, both required before build(),
 * answered by Updates; identifier() returns ID.
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;

import melnorix.tl.DataJSON;
import melnorix.tl.InputGroupCall;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface JoinGroupCallPresentation extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xcbea6bc4;

    InputGroupCall call();

    DataJSON params();

    static ImmutableJoinGroupCallPresentation.Builder builder() {
        return ImmutableJoinGroupCallPresentation.builder();
    }
}
