/*
 * Request carrying a required InputFile plus fileName and mimeType strings, typed as
 * TlMethod<Document>; identifier() returns ID, and the generated builder needs all three
 * attributes.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.Document;
import melnorix.tl.InputFile;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface UploadRingtone extends TlMethod<Document> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x831a83a2;

    InputFile file();

    String fileName();

    String mimeType();

    static ImmutableUploadRingtone.Builder builder() {
        return ImmutableUploadRingtone.builder();
    }
}
