/*
 * Request pairing a required InputTheme with a primitive unsave boolean, typed as
 * TlMethod<Boolean>; identifier() returns ID, and the generated builder needs both attributes.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputTheme;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SaveTheme extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf257106c;

    InputTheme theme();

    boolean unsave();

    static ImmutableSaveTheme.Builder builder() {
        return ImmutableSaveTheme.builder();
    }
}
