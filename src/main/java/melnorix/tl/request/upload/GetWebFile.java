/*
 * Request value holding an InputWebFileLocation, an int offset and an int limit, all required
 * before build(), answered by WebFile; unlike GetFile, the offset here is an int.
 */
package melnorix.tl.request.upload;

import org.immutables.value.Value;

import melnorix.tl.InputWebFileLocation;
import melnorix.tl.api.TlMethod;
import melnorix.tl.upload.WebFile;

@Value.Immutable
public interface GetWebFile extends TlMethod<WebFile> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x24e6818d;

    InputWebFileLocation location();

    int offset();

    int limit();

    static ImmutableGetWebFile.Builder builder() {
        return ImmutableGetWebFile.builder();
    }
}
