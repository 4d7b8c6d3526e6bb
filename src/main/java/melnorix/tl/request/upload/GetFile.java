/*
 * Request value holding an InputFileLocation, a long offset and an int limit, answered by File,
 * with two optional booleans carried in flags().
 */
package melnorix.tl.request.upload;

import org.immutables.value.Value;

import melnorix.tl.InputFileLocation;
import melnorix.tl.api.TlMethod;
import melnorix.tl.upload.File;

@Value.Immutable
public interface GetFile extends TlMethod<File> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xbe5335be;

    default int flags() {
        // precise gives 0x1 and cdnSupported gives 0x2, so both set gives 0x3 and neither gives 0.
        return (precise() ? 0x1 : 0) | (cdnSupported() ? 0x2 : 0);
    }

    default boolean precise() {
        return false;
    }

    default boolean cdnSupported() {
        return false;
    }

    InputFileLocation location();

    long offset();

    int limit();

    static ImmutableGetFile.Builder builder() {
        return ImmutableGetFile.builder();
    }
}
