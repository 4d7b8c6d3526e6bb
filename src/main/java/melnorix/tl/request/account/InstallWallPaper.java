/*
 * Request pairing a required InputWallPaper with required WallPaperSettings, typed as
 * TlMethod<Boolean>; the generated builder must get both before build(), and identifier() returns
 * ID.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputWallPaper;
import melnorix.tl.WallPaperSettings;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface InstallWallPaper extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xfeed5769;

    InputWallPaper wallpaper();

    WallPaperSettings settings();

    static ImmutableInstallWallPaper.Builder builder() {
        return ImmutableInstallWallPaper.builder();
    }
}
