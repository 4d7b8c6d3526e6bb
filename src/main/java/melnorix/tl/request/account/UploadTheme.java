/*
 * Request typed as TlMethod<Document> with a required file, fileName and mimeType and an optional
 * thumb, which is the only part flags() reports.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.Document;
import melnorix.tl.InputFile;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface UploadTheme extends TlMethod<Document> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x1c3db333;

    /**
     * Only thumb is optional, so bit 0x1 is the whole mask: 0x1 with a thumb and 0 without.
     */
    default int flags() {
        return (thumb() != null ? 0x1 : 0);
    }

    InputFile file();

    @Nullable
    InputFile thumb();

    String fileName();

    String mimeType();

    static ImmutableUploadTheme.Builder builder() {
        return ImmutableUploadTheme.builder();
    }
}
