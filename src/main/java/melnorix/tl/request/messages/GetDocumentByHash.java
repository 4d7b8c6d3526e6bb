/*
 * Immutable request typed as a TlMethod of Document, carrying a Netty ByteBuf sha256, a long size
 * and a mimeType string, all required.
 */
package melnorix.tl.request.messages;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.Document;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetDocumentByHash extends TlMethod<Document> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xb1f2061f;

    ByteBuf sha256();

    long size();

    String mimeType();

    static ImmutableGetDocumentByHash.Builder builder() {
        return ImmutableGetDocumentByHash.builder();
    }
}
