/*
 * Request with a required InputWallPaper, an unsave boolean and required WallPaperSettings, typed
 * as TlMethod<Boolean>; identifier() returns ID, and construction goes through the generated
 * ImmutableSaveWallPaper builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputWallPaper;
import melnorix.tl.WallPaperSettings;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SaveWallPaper extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x6c5a5b37;

    InputWallPaper wallpaper();

    boolean unsave();

    WallPaperSettings settings();

    static ImmutableSaveWallPaper.Builder builder() {
        return ImmutableSaveWallPaper.builder();
    }
}
