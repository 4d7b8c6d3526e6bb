/*
 * Request value holding an InputFileLocation and a long offset, both required before build(),
 * answered by a list of FileHash; identifier() returns ID.
 */
package melnorix.tl.request.upload;

import java.util.List;

import org.immutables.value.Value;

import melnorix.tl.FileHash;
import melnorix.tl.InputFileLocation;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetFileHashes extends TlMethod<List<FileHash>> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x9156982a;

    InputFileLocation location();

    long offset();

    static ImmutableGetFileHashes.Builder builder() {
        return ImmutableGetFileHashes.builder();
    }
}
