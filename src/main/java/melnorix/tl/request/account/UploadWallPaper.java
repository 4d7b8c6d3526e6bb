/*
 * Request carrying a required InputFile, a mimeType string and WallPaperSettings, typed as
 * TlMethod<WallPaper>; identifier() returns ID, and construction goes through the generated
 * ImmutableUploadWallPaper builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputFile;
import melnorix.tl.WallPaper;
import melnorix.tl.WallPaperSettings;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface UploadWallPaper extends TlMethod<WallPaper> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xdd853661;

    InputFile file();

    String mimeType();

    WallPaperSettings settings();

    static ImmutableUploadWallPaper.Builder builder() {
        return ImmutableUploadWallPaper.builder();
    }
}
